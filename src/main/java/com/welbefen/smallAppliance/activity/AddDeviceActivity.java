/*
 * Screen for adding a sensor device to an IPC and a room, or editing or deleting an existing one.
 * onCreate reads the "modify", "type" and "deviceId" extras, attaches a type-specific fragment for
 * child channels where one exists, and wires the header button to loadRoomsByAddress().
 * loadDeviceInfo() parses the stored IPC list and, when editing, preselects the IPC and room of
 * the device; selIpc() and selRoomOne() let the user change them through dialogs.
 * loadRoomsByAddress() validates the fields, builds or updates an AppSensorInfo and hands it to
 * bindDevice() or modifyDevice(), which call the SDK on the executor and report on the UI thread.
 * selected_roomType and selected_ipcInfomation are shared state that must be set before saving.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.smallAppliance.device.ButtonFragment;
import com.welbefen.smallAppliance.device.DeviceFragment;
import com.welbefen.smallAppliance.device.PannelFragment;
import com.welbefen.smallAppliance.device.WirelessTansferFragment;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.MessageDialog;
import com.welbefen.utill.ui.SelectDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.AppSensorInfo;
import com.norvivik.SDKCommonDef.ESensorType;
import com.norvivik.SDKCommonDef.ErrorCode;
import com.norvivik.SDKCommonDef.IpcInfomation;
import com.norvivik.SDKCommonDef.SensorChildEntity;
import com.norvivik.common.util.Logger;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddDeviceActivity extends BaseActivity {

	private TextView tv_ipc_name;
	private TextView tv_room_name;
	private ImageView iv_dev;
	private EditText et_dev_name;
	/**
	 * Chooses between the edit path (update via homeReSetSensors) and the add path
	 * (homeBindSensors) throughout the class.
	 */
	private boolean isModify;		//是否是修改设备
	public Gson gson;
	/**
	 * Set by selRoomOne() or, when editing, by loadDeviceInfo(); its room id is sent with every
	 * save.
	 */
	public RoomType selected_roomType;	//选中的房间
	/**
	 * Set by selIpc() or, when editing, by loadDeviceInfo(); its ipc_id and name are used by
	 * saving, deleting and the lock password screen.
	 */
	private IpcInfomation selected_ipcInfomation;	//选中的IPC
	/**
	 * Device names are stored as bytes in this encoding and decoded back with it in
	 * loadDeviceInfo().
	 */
	private String charsetName = "UTF-8";
	private List<IpcInfomation> ipcLists;
	public String ipcJson;
	public int deviceType ;
	public String deviceId ;
	private AppSensorInfo mAppSensorInfo;
	/**
	 * Lets onResume() push the stored child entities into the fragment only once, so later resumes
	 * do not overwrite the user's edits.
	 */
	private boolean isLoaded = false;
	/**
	 * Stays null for type codes without a dedicated fragment; the device then gets a single child
	 * entity.
	 */
	private DeviceFragment deviceFragment = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_device_small);
		
		
		Intent intent = getIntent();
		isModify = intent.getBooleanExtra("modify", false);
		deviceType = intent.getIntExtra("type", 0);
		deviceId = intent.getStringExtra("deviceId");
		// A missing id becomes empty; otherwise it is lowercased to match the lowercased
		// serial_number used when editing.
		if(deviceId==null){
			deviceId = "";
		}else{
			deviceId = deviceId.toLowerCase();
		}
		Button btn_sure = findViewById(R.id.btn_sure);
		String wirelessStr = "确定";
		// Type codes 7, 11, 13, 15 and 31 share ButtonFragment, 28 and 23 get their own fragments,
		// and any other code gets none; the choice uses the "type" extra, before edit mode
		// replaces deviceType below.
		switch (deviceType){
			case 7:
			case 11:
			case 13:
			case 15:
			case 31:
				deviceFragment = new ButtonFragment();
				break;
			case 28:					//中央面板
				deviceFragment = new PannelFragment();
				break;
			case 23: 					//转接模块
				deviceFragment = new WirelessTansferFragment();
				break;
		}
		if(deviceFragment!=null){
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction beginTransaction = manager.beginTransaction();
			beginTransaction.replace(R.id.fragment_dv, deviceFragment);
			beginTransaction.commit();
		}
		gson = new Gson();
		if(isModify){	//修改设备
			setTitleWithButtons(getString(R.string.edit_device),0 , "保存", new HeaderLayout.OnRightButtonClickListener() {
				@Override
				public void onClick(View view) {
					loadRoomsByAddress();
				}
			});
			// When editing, the sensor passed in the intent overrides the type and id read from
			// the extras.
			mAppSensorInfo = (AppSensorInfo)intent.getSerializableExtra("appSensorInfo");
			deviceType = mAppSensorInfo.type.value();
			deviceId = mAppSensorInfo.serial_number.toLowerCase();
			btn_sure.setVisibility(View.VISIBLE);
			// Type 29 shows the password row that leads to toPass(); when adding, it changes the
			// header label, and after a successful bind it opens the password list.
			if(deviceType == 29){
				findViewById(R.id.rel_pass).setVisibility(View.VISIBLE);
			}
			Logger.info("mAppSensorInfo", gson.toJson(mAppSensorInfo));
		}else{
			if(deviceType == 29){
				wirelessStr = "下一步";
			}
			setTitleWithButtons(getString(R.string.tjsb),0 , wirelessStr, new HeaderLayout.OnRightButtonClickListener() {
				@Override
				public void onClick(View view) {
					loadRoomsByAddress();
				}
			});
			btn_sure.setVisibility(View.GONE);   //中间的确定按钮
		}
		// bindViews() must run first, because setDeviceIcon() and loadDeviceInfo() write to the
		// views it looks up.
		bindViews();
		setDeviceIcon(deviceType);
		loadDeviceInfo();
	}


	@Override
	protected void onResume() {
		// The fragment committed in onCreate has been attached by the time onResume runs, so the
		// stored child entities are applied here.
		if(deviceFragment!=null&&isModify){
			if(!isLoaded){
				isLoaded = true;
				deviceFragment.applyEntities(mAppSensorInfo.sensor_child);

			}
		}
		super.onResume();
	}


	/**
	 * Type codes not listed here, such as 23 or 29, keep the layout's default image.
	 */
	private void setDeviceIcon(int type){
		switch (type) {
		
		case 10:
			iv_dev.setImageResource(R.drawable.small_dev_cur_one);
			break;
		case 13:
		case 31:
			iv_dev.setImageResource(R.drawable.small_dev_cur_two);
			break;
		case 28: //中央面板
			iv_dev.setImageResource(R.drawable.small_dev_scene_panel);
			break;
		case 15:
			iv_dev.setImageResource(R.drawable.small_dev_light_three);
			break;
		case 11:
			iv_dev.setImageResource(R.drawable.small_dev_light_two);
			break;
		case 7:
			iv_dev.setImageResource(R.drawable.small_dev_light_one);
			break;
		}
	}
	

	/**
	 * Asks for confirmation and only calls removeDevice() on confirm.
	 */
	public void delDevice(View v)
	{
		MessageDialog.showConfirm(activity,getString(R.string.m_scsb), getString(R.string.sure_to_del), new MessageDialog.SimpleCallback() {
			
			@Override
			public void onConfirmed() {
				removeDevice();
			}
			
			@Override
			public void onCancel() {
				
			}
		});
	}
	
	/**
	 * Deletes the sensor from mAppSensorInfo, so it applies only in edit mode; cancelling the
	 * loading dialog closes the screen, and the dialog is dismissed whatever the result.
	 */
	private void removeDevice(){
		LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				AddDeviceActivity.this.finish();
			}
		});
		executor.submit(new Runnable() {
			
			@Override
			public void run() {
				final ErrorCode code = sdk.removeDevice(mAppSensorInfo.sensor_id);

				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// 0 means removed and returns RESULT_OK; 30 adds the selected IPC name to
						// the failure text as not online.
						if(code.value() == 0)
						{
							SingleToast.show(activity, getString(R.string.xtxx_del_success));
							setResult(RESULT_OK);
							finish();
						}
						else if(code.value() == 30){
							SingleToast.show(activity, getString(R.string.xtxx_del_faile) + "," + selected_ipcInfomation.name + getString(R.string.ipc_not_online));
						}
						else {
							SingleToast.show(activity, getString(R.string.xtxx_del_faile));
						}
						LoadingDialogUtil.dismiss();
					}
				});
			}
		});
	}

	/**
	 * Saves the form: it rejects blank fields or incomplete fragment input, then either updates
	 * mAppSensorInfo in place or builds a new sensor.
	 */
	public void loadRoomsByAddress(){
		String ipcName = tv_ipc_name.getText().toString().trim();
		String deviceName = et_dev_name.getText().toString().trim();
		String roomName = tv_room_name.getText().toString().trim();
		// Fields are trimmed first, so a name of only spaces becomes empty and fails the check.
		if(!isValidName(ipcName) ||!isValidName(deviceName) || !isValidName(roomName)){
			SingleToast.show(activity,getString(R.string.all_not_null));
			return;
		}
		if(deviceFragment!=null){
			// A null result from the fragment is treated as incomplete input and stops the save.
			ArrayList<SensorChildEntity> obtemEntities = deviceFragment.collectEntities();
			if(obtemEntities==null){
				SingleToast.show(activity,getString(R.string.all_not_null));
				return;
			}

		}
		SensorChildEntity entity;
		if(isModify){
			try {
				mAppSensorInfo.sensor_name = deviceName.getBytes(charsetName);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			mAppSensorInfo.roomid = selected_roomType.getRoomId();			//房间ID
			mAppSensorInfo.room_name = selected_roomType.getRoomName();
			mAppSensorInfo.ipc_uuid = selected_ipcInfomation.ipc_id;
			// The first child takes the device name and room; then each stored child copies name,
			// room, type and scene id from the first collected entity with the same device_num;
			// unmatched stored children keep their values and unmatched collected ones are not
			// added.
			entity = mAppSensorInfo.sensor_child.get(0);
			entity.device_name = deviceName;
			entity.roomid = selected_roomType.getRoomId();
			if(deviceFragment!=null){
				ArrayList<SensorChildEntity> obtemEntities = deviceFragment.collectEntities();
				for (SensorChildEntity oldEntity:mAppSensorInfo.sensor_child){
					for (SensorChildEntity entity2 :obtemEntities){
						if(entity2.getDevice_num()==oldEntity.getDevice_num()){
							oldEntity.device_name = entity2.device_name;
							oldEntity.roomid = entity2.roomid;
							oldEntity.setDevice_type(entity2.getDevice_type());
							oldEntity.Scence_id = entity2.Scence_id;
							break;
						}
					}
				}
			}


			Logger.info("editDevice:", gson.toJson(mAppSensorInfo));
			modifyDevice(mAppSensorInfo);
		} else {
			AppSensorInfo sensor = new AppSensorInfo();
			sensor.serial_number = deviceId;            //子序列号
			sensor.type = ESensorType.fromInt(deviceType);
			try {
				sensor.sensor_name = deviceName.getBytes(charsetName);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			sensor.roomid = selected_roomType.getRoomId();			//房间ID
			sensor.room_name = selected_roomType.getRoomName();
			sensor.ipc_uuid = selected_ipcInfomation.ipc_id;
			ArrayList<SensorChildEntity> childs = new ArrayList<SDKCommonDef.SensorChildEntity>();
			// Without a fragment the new sensor has one child with device_num 2; with a fragment,
			// its collected list replaces that child list entirely.
			entity = buildChildEntity(deviceName, 2, selected_roomType);
			childs.add(entity);
			sensor.sensor_child = childs;
			if(deviceFragment!=null){
				ArrayList<SensorChildEntity> obtemEntities = deviceFragment.collectEntities();
				sensor.sensor_child = obtemEntities;

			}
			Logger.info("addDeviceToIpc:", gson.toJson(sensor));
			bindDevice(sensor);
		}
	}
	
	/**
	 * Accepts one or more characters that are each non-whitespace or a plain space: "Room 1"
	 * passes, while "" or text with a tab fails.
	 */
	private boolean isValidName(String name){
    	String regex = "^[\\S ]+$";
    	if(name.matches(regex)){
    		return true;
    	}
    	return false;
    }

	/**
	 * Reads the stored IPC JSON; an empty string shows a hint and returns before any preselection.
	 */
	public void loadDeviceInfo(){
		ipcJson = getIpcInfo();
		if("".equals(ipcJson)){
			SingleToast.show(activity,getString(R.string.check_has_add_room));
			return;
		}
		Type type_ipc = new TypeToken<ArrayList<IpcInfomation>>(){}.getType();
		ArrayList<IpcInfomation> ipcl = gson.fromJson(ipcJson, type_ipc);
		ipcLists = ipcl;

		if(isModify){
			String name1 = "";
			String name2 = "";
			for (IpcInfomation ipcInfomation : ipcLists) {
				// If several IPCs share the id the last one wins; if none matches, the label is
				// empty and selected_ipcInfomation stays null.
				if(ipcInfomation.ipc_id.equals(mAppSensorInfo.ipc_uuid)){
					selected_ipcInfomation = ipcInfomation;
					name1 = ipcInfomation.name;
				}
			}
			tv_ipc_name.setText(name1);
			try {
				// Decodes the stored name bytes with the same charset used when saving.
				name2 = new String(mAppSensorInfo.sensor_name,charsetName);
			} catch (UnsupportedEncodingException e2) {
				e2.printStackTrace();
			}
			et_dev_name.setText(name2);
			String roomRecord = getRoomInfo();
			if ("".equals(roomRecord)) {
				return ;
			}
			Type type = new TypeToken<ArrayList<RoomType>>(){}.getType();
			ArrayList<RoomType> roomRecords = gson.fromJson(roomRecord, type);
			String name = "";
			for (RoomType roomType : roomRecords) {
				// Same matching as for the IPC: the last room with an equal id is selected, and
				// none leaves selected_roomType null.
				if(roomType.getRoomId().equals(mAppSensorInfo.roomid)){
					name = roomType.getRoomName();
					selected_roomType = roomType;
				}
			}
			tv_room_name.setText(name);
		}
	}
	
	public void bindViews(){
		tv_ipc_name = (TextView)findViewById(R.id.tv_ipc_name);
		tv_room_name = (TextView)findViewById(R.id.tv_room_name);
		et_dev_name = (EditText)findViewById(R.id.et_dev_name);
		TextView tv_id = (TextView)findViewById(R.id.tv_id);
		tv_id.setText(deviceId);
		iv_dev = findViewById(R.id.iv_dev);
	}

	/**
	 * Parses the IPC JSON again each time and shows a hint when it is empty or holds no entries;
	 * the dialog index maps into names and ipcLists, which are in the same order.
	 */
	public void selIpc(View v){
		if("".equals(ipcJson)){
			SingleToast.show(activity,getString(R.string.not_bind_ipc));
			return ;
		}
		Type type_ipc = new TypeToken<ArrayList<IpcInfomation>>(){}.getType();
		ArrayList<IpcInfomation> ipcl = gson.fromJson(ipcJson, type_ipc);
		ipcLists = ipcl;
		if(ipcLists.size()<1){
			SingleToast.show(activity,getString(R.string.not_bind_ipc));
			return ;
		}
		final List<String> names = new ArrayList<String>();
		for (IpcInfomation ipcInfomation : ipcLists) {
			names.add(ipcInfomation.name);
		}
		SelectDialog.show(activity, getString(R.string.sel_ipc), names, new SelectDialog.OnItemSelectListener() {
			
			@Override
			public void select(int index) {
				tv_ipc_name.setText(names.get(index));
				selected_ipcInfomation = ipcLists.get(index);
			}
		});
	}
	
	/**
	 * 选择房间
	 * @param v
	 */
	public void selRoomOne(View v) {
		// An empty room record shows a hint; otherwise the chosen index selects both the label and
		// the RoomType, as in selIpc().
		String roomRecord = getRoomInfo();
		if ("".equals(roomRecord)) {
			SingleToast.show(activity,getString(R.string.check_has_add_room));
			return ;
		}
		Type type = new TypeToken<ArrayList<RoomType>>(){}.getType();
		final ArrayList<RoomType> roomRecords = gson.fromJson(roomRecord, type);
 
		final List<String> names = new ArrayList<String>();
		for (RoomType roomType : roomRecords) {
			names.add(roomType.getRoomName());
		}

		SelectDialog.show(activity, getString(R.string.sel_room), names, new SelectDialog.OnItemSelectListener() {
			@Override
			public void select(int index) {
				tv_room_name.setText(names.get(index));
				selected_roomType = roomRecords.get(index);
			}
		});
	}
	
	/**
	 * Opens the password list for this device, passing deviceId as "mac" and the selected IPC id,
	 * and closes this screen.
	 */
	public void toPass(View v){
		Intent intent = new Intent(activity, LockPassListActivity.class);
		intent.putExtra("mac", deviceId);
		intent.putExtra("ipc_id", selected_ipcInfomation.ipc_id);
		startActivity(intent);
		finish();
	}

	/**
	 * Sends the edited sensor with the selected room and IPC ids; 0 closes with RESULT_OK, 30
	 * reports the selected IPC as not online, and any other code shows a generic failure.
	 */
	private void modifyDevice(final AppSensorInfo sensor){
		LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				AddDeviceActivity.this.finish();
			}
		});
		executor.submit(new Runnable() {

			@Override
			public void run() {
				final ErrorCode code = sdk.homeReSetSensors(selected_roomType.getRoomId(), selected_ipcInfomation.ipc_id, sensor);

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						switch (code.value()) {
							case 0:
								SingleToast.show(activity, getString(R.string.edit_success));
								setResult(RESULT_OK);
								finish();
								break;
							case 30:
								SingleToast.show(activity, getString(R.string.edit_fail) + "," + selected_ipcInfomation.name + getString(R.string.ipc_not_online));
								break;
							default:
								SingleToast.show(activity, getString(R.string.edit_fail));
								break;
						}
						LoadingDialogUtil.dismiss();
					}
				});
			}
		});
	}
	/**
	 * Binds the new sensor; 207 means already bound, and success returns result code 2 rather than
	 * the RESULT_OK used by edit and delete, except for type 29, which goes to the password list.
	 */
	private void bindDevice(final SDKCommonDef.AppSensorInfo sensor){
		LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				AddDeviceActivity.this.finish();
			}
		});
		executor.submit(new Runnable() {

			@Override
			public void run() {
				final ErrorCode code = sdk.homeBindSensors(selected_roomType.getRoomId(), selected_ipcInfomation.ipc_id, sensor);

				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						switch (code.value()) {
						case 0:
							if(deviceType == 29){
								Intent intent = new Intent(activity, LockPassListActivity.class);
								intent.putExtra("mac", deviceId);
								intent.putExtra("ipc_id", selected_ipcInfomation.ipc_id);
								startActivity(intent);
								finish();
							}else{
								SingleToast.show(activity, getString(R.string.add_success));
								setResult(2);
								finish();
							}
							break;
						case 207:
							SingleToast.show(activity, getString(R.string.dev_has_bind));
							break;
						case 30:
							SingleToast.show(activity, getString(R.string.add_fail) + "," + selected_ipcInfomation.name + getString(R.string.ipc_not_online));
							break;
						default:
							SingleToast.show(activity, getString(R.string.add_fail));
							break;
						}
						LoadingDialogUtil.dismiss();
					}
				});
			}
		});
	}
	/**
	 * The type argument is stored as device_num, while the device type and sensor_type come from
	 * the deviceType field and sensor_mac from deviceId.
	 */
	private SensorChildEntity buildChildEntity(String name, int type, RoomType roomType) {
		SensorChildEntity child = new SensorChildEntity();
		child.device_name = name;
		child.setDevice_num(type);
		child.setDevice_type(deviceType);
		child.sensor_type = ESensorType.fromInt(deviceType);
		child.roomid = roomType.getRoomId();
		child.sensor_mac = deviceId;
		return child;
	}
}
