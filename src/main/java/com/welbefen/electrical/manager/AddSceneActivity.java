/*
 * Lets the user create or edit a scene: a name, one of eight pictures, and a set of devices with a
 * target state for each, sent to the server as a single JSON payload. The group spinner chooses
 * which devices are listed; the "all devices" list and each group's device list are fetched on
 * first use and kept for reuse. When editing, the saved scene is fetched only after the
 * preselected group's devices have arrived, so its channel states can be matched onto those
 * `Device` objects. Row clicks open a dimmer, curtain or infrared dialog, or toggle on/off, chosen
 * by the type digits inside the device code. Saving, deleting and going back all finish the
 * activity, with result codes 1, 2 and 3 for create, edit and delete.
 */
package com.welbefen.electrical.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter.ButtonStyle;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter.DeviceSwitchViewHolder;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceGroup;
import com.welbefen.electrical.model.DeviceStatus;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.GroupBase;
import com.welbefen.electrical.model.Scene;
import com.welbefen.electrical.model.SceneDetail;
import com.welbefen.electrical.model.SceneDetail.SceneChannel;
import com.welbefen.electrical.view.HeaderLayout;
import com.welbefen.electrical.view.HeaderLayout.OnLeftButtonClickListener;
import com.welbefen.electrical.view.HeaderLayout.OnRightButtonClickListener;
import com.welbefen.electrical.view.HeaderLayout.TitleMode;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSceneActivity extends BaseActivity {
	
	private EditText nameInput;
	private Spinner groupSpinner;
	private HeaderLayout headerLayout;
	
	private AddSceneActivity context;
	/**
	 * Spinner position to preselect on entry: 1 for "all devices", 2 or more for a group, and -1
	 * when nothing should be preselected. It is also how fetch callbacks decide whether to load
	 * the saved scene state.
	 */
	protected int selectedGroupPosition = -1;
	/**
	 * True only when neither a group nor a scene was passed in. It drives the title bar, whether
	 * the name field is prefilled, and whether a successful save returns 1 or 2.
	 */
	private boolean isCreating;

	/**
	 * -1 while the spinner's prompt entry is selected, which blocks saving; 0 for "all devices";
	 * otherwise the selected group's id.
	 */
	private int groupId;
	public String sceneName;

	private Family family;
	private GroupBase group;
	private Scene scene;
	private ArrayList<Device> allDevices;
	private ArrayList<DeviceGroup> groups;
	/**
	 * The list handed to `deviceAdapter`. It is only ever cleared and refilled in place, so the
	 * adapter keeps seeing the same instance.
	 */
	protected ArrayList<Device> devices;
	
	private Dialog pictureDialog;
	private ImageView pictureView;
	private GridView pictureGrid;
	private View pictureDialogView;
	protected DeviceSwitchAdapter deviceAdapter;
	/**
	 * Index into `pictureResIds`; it is also the value sent as "picture" when saving.
	 */
	private int pictureIndex = 0;
	
	int[] pictureResIds = {
			R.drawable.ico_all_on_true,
			R.drawable.ico_all_off_true,
			R.drawable.ico_night_up_true,
			R.drawable.ico_receive_true,
			R.drawable.ico_rest_true,
			R.drawable.ico_reading_true,
			R.drawable.ico_eating_true,
			R.drawable.ico_leave_true };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_add_scene);
		
		family = (Family) getIntent().getSerializableExtra("house");
		group = (GroupBase) getIntent().getSerializableExtra("group");
		scene = (Scene) getIntent().getSerializableExtra("scene");
		groups = (ArrayList<DeviceGroup>) getIntent().getSerializableExtra("groupList");
		// A missing `family` ends the activity at once, because every request below needs its id.
		isCreating = group == null && scene == null;
		
		if (family == null) {
			finish();
			return;
		}
		
		if (isCreating) {
			setTitleOnly(getResources().getString(R.string.tjqjms));
		} else {
			// Set before `initViews`, which shows `pictureResIds[pictureIndex]` in the preview.
			pictureIndex = scene.getPicture();
			setTitleWithDelete(getResources().getString(R.string.xgqjms));
		}

		// `initViews` must run first, because the spinner listener uses `devices`, `deviceAdapter`
		// and `groupSpinner`, which it creates.
		initViews();
		setupGroupSpinner();
	}

	/**
	 * 创建操作确认按钮点击事件
	 */
	public void onSubmit(View view) {
		// Checks run in order and stop at the first failure: prompt entry still chosen, empty
		// device list, blank name, and finally no device ticked.
		if (groupId == -1) {
			Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.qxzwfzsb), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			return;
		}
		if (devices.size() == 0) {
			Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.mysbsj), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			return;
		}
		sceneName = nameInput.getText().toString();
		if (sceneName.equals("")) {
			Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.qsrqjmc), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			return;
		}
		// Only ticked devices go into the scene, each as its channel id, the state set in the
		// dialogs, and its device code.
		ArrayList<DeviceStatus> selectedDevices = new ArrayList<DeviceStatus>();

		for (Device device : devices) {
			if (device.isSelect()) {
				selectedDevices.add(new DeviceStatus(device.getChannelId(), device.getState(), device.getDeviceCode()));
			}
		}
		if (selectedDevices.size() == 0) {
			Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.myxzsb), Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			return;
		}
		
		
		HashMap<String, Object> params = new HashMap<>();
		// The global request params are copied into the payload by hand, which is why
		// `setUseGlobalParams(false)` is used below.
		params.putAll(Http.getConfig(this).getParams());
		params.put("familyId", family.getFamilyId());
		params.put("sceneName", sceneName);
		// A sceneId of 0 marks a new scene. In edit mode the existing id is sent, so the same
		// endpoint updates the scene.
		params.put("sceneId", scene == null ? 0 : scene.getSceneId());
		params.put("picture", pictureIndex);

		HashMap<String, Object> data = new HashMap<>();
		data.put("groupId", groupId);
		data.put("content", selectedDevices);
		params.put("data", data);

		HttpRequest<String> request = Http.newRequest("scene/addScene");
		request.setUseGlobalParams(false);
		// The whole map, nested "data" object included, is serialized into one "data" form field.
		request.addParam("data", JsonUtils.toJson(params));
		request.postAsync(new ProgressDialogCallback<Integer>(this) {

			@Override
			public void onSuccess(Integer sceneId, String errorCode) {
				// The caller gets 1 after a create and 2 after an edit.
				if(isCreating) {
					AddSceneActivity.this.setResult(1);
				} else {
					AddSceneActivity.this.setResult(2);
				}
				AddSceneActivity.this.finish();
			}
		});
	}

	/**
	 * 控制红外转发器场景
	 */
	private void showInfraredDialog(final DeviceSwitchViewHolder holder, final int position) {
		// A bottom-anchored, full-width dialog with six buttons; the index of the button pressed
		// becomes the device's state.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_infrared_transponder2);
		dialog.setCanceledOnTouchOutside(true);
		
		Device device = holder.devices.get(position);
		
		final Button[] buttonList = new Button[] {
				(Button) dialog.findViewById(R.id.btn_on),
				(Button) dialog.findViewById(R.id.btn_off),
				(Button) dialog.findViewById(R.id.btn1),
				(Button) dialog.findViewById(R.id.btn2),
				(Button) dialog.findViewById(R.id.btn3),
				(Button) dialog.findViewById(R.id.btn4)};

		// Marks the current state's button; `% 6` keeps any stored state within the six buttons,
		// e.g. state 7 selects index 1.
		buttonList[device.getState() % 6].setSelected(true);

		final View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each button's tag is its index 0–5 (set in the loop below), so pressing the
				// third button stores state 2.
				int tag = (int) v.getTag();
				holder.devices.get(position).setState(tag);
				for (Button btn : buttonList) {
					btn.setSelected(false);
				}
				v.setSelected(true);
			}
		};
		
		String[] keyNames = device.getKeyNames();
		for (int i = 0; i < 6; i++) {
			// A button gets the device's key name at the same index, or a blank label when there
			// are fewer than six names.
			if (keyNames != null && keyNames.length > i) {
				buttonList[i].setText(keyNames[i]);
			} else {
				buttonList[i].setText("");
			}
			buttonList[i].setTag(i);
			buttonList[i].setOnClickListener(onClickListener);
		}

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setBackgroundDrawable(null);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	/**
	 * 创建分组下拉列表
	 */
	void setupGroupSpinner() {
		
		if (family == null) return;

		String[] spinName;
		int size = groups.size();
		// Entries 0 and 1 are always the prompt and the "all devices" entry, so group i appears at
		// position i + 2.
		if (size > 0) {
			spinName = new String[size + 2];
		} else {
			spinName = new String[2];
		}
		spinName[0] = getResources().getString(R.string.qxzwfzsb);
		spinName[1] = getResources().getString(R.string.qw);
		for (int i = 0; i < size; i++) {
			GroupBase groupBase = groups.get(i);
			spinName[i + 2] = groupBase.getGroupName();
		}

		// Preselection is only done when a group was passed in. Group id 0 maps to position 1; any
		// other id is looked up in `groups`, and if it is not found the position stays -1.
		if (group != null) {
			groupId = group.getGroupId();
			if (groupId != 0) {
				int i = 2;
				for (GroupBase group : groups) {
					if (group.getGroupId() == groupId) {
						selectedGroupPosition = i;
						break;
					}
					i++;
				}
			} else {
				selectedGroupPosition = 1;
			}
		}

		groupSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View itemView, final int position, long arg3) {
						// The prompt entry empties the list and sets groupId to -1, which
						// `onSubmit` rejects.
						if (position == 0) {
							groupId = -1;
							devices.clear();
							deviceAdapter.notifyDataSetChanged();
						} else if (position == 1) {
							// "All devices" is fetched only the first time; after that the cached
							// `allDevices` is reused.
							devices.clear();
							groupId = 0;
							if (allDevices == null) {
								HttpRequest<String> request = Http.newRequest("device/listFamilyDevice");
								request.setUseGlobalParams(true);
								request.addParam("familyId", family.getFamilyId());
								showProgressDialog();
								request.postAsync(new ProgressDialogCallback<Device[]>(AddSceneActivity.this) {

									@Override
									public void onSuccess(Device[] devices, String errorCode) {
										// On a null response the cache is still set to an empty
										// list and the server's error code is shown.
										allDevices = new ArrayList<>();
										if (devices != null) {
											Collections.addAll(allDevices, devices);
										} else {
											showToast(errorCode);
										}
										AddSceneActivity.this.devices.addAll(allDevices);
										deviceAdapter.notifyDataSetChanged();
										// The saved scene is loaded only when this response is for
										// the position preselected on entry, so its states land on
										// the objects just listed.
										if (AddSceneActivity.this.selectedGroupPosition == position) {
											loadSceneState();
										}
									}
								});
							} else {
								devices.addAll(allDevices);
								deviceAdapter.notifyDataSetChanged();
							}
						} else {
							devices.clear();
							// Positions from 2 upward map to `groups.get(position - 2)`, e.g.
							// position 3 is the second group.
							final DeviceGroup selectedGroup = groups.get(position - 2);
							groupId = selectedGroup.getGroupId();
							// This local variable hides the field, so the code below uses
							// `AddSceneActivity.this.devices` to reach the adapter's list.
							List<Device> devices = selectedGroup.getDevices();
							if (devices == null) {
								HttpRequest<String> request = Http.newRequest("device/group/getGroupDevice");
								request.setUseGlobalParams(true);
								request.addParam("familyId", family.getFamilyId());
								request.addParam("groupId", selectedGroup.getGroupId());
								showProgressDialog();
								request.postAsync(new ProgressDialogCallback<Device[]>(AddSceneActivity.this) {

									@Override
									public void onSuccess(Device[] args, String errorCode) {
										final ArrayList<Device> gDevices = new ArrayList<>();
										if (args != null) {
											Collections.addAll(gDevices, args);
										} else {
											showToast(errorCode);
										}
										// The fetched list, even an empty one, is stored on the
										// group itself, so later selections of the same group take
										// the cached branch.
										selectedGroup.setDevices(gDevices);
										AddSceneActivity.this.devices.clear();
										AddSceneActivity.this.devices.addAll(gDevices);
										// On this path `loadSceneState` calls notifyDataSetChanged
										// itself once it has applied the saved states.
										if (AddSceneActivity.this.selectedGroupPosition == position) {
											loadSceneState();
										} else {
											deviceAdapter.notifyDataSetChanged();
										}
									}
								});
							} else {
								AddSceneActivity.this.devices.addAll(devices);
								deviceAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, spinName);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		groupSpinner.setAdapter(adapter);
		
		// Calling `setSelection` fires `onItemSelected`, which loads the devices for the
		// preselected entry.
		if (this.selectedGroupPosition != -1) {
			groupSpinner.setSelection(this.selectedGroupPosition);
		}
	}

	/**
	 * 加载场景状态
	 */
	private void loadSceneState() {
		// Fetches the saved scene and marks its channels on the already loaded `Device` objects:
		// the chosen group's cached list, or `allDevices` for position 1.
		HttpRequest<String> request = Http.newRequest("scene/getScene");
		request.setUseGlobalParams(true);
		request.addParam("sceneId", scene.getSceneId());
		request.addParam("familyId", family.getFamilyId());
		request.postAsync(new ProgressDialogCallback<SceneDetail>(this) {

			@Override
			public void onSuccess(SceneDetail args, String errorCode) {
				if (args == null) {
					showToast(errorCode);
					return;
				}
				final List<SceneChannel> channels = args.getScene();
				final List<Device> devices;
				// The device list comes from the same cache the spinner filled, so these objects
				// are the ones the adapter's list holds.
				if (selectedGroupPosition > 1) {
					devices = groups.get(selectedGroupPosition - 2).getDevices();
				} else if (selectedGroupPosition == 1) {
					devices = allDevices;
				} else {
					showToast("error");
					return;
				}
				
				// The server's picture number is used directly as an index into the eight-entry
				// `pictureResIds`.
				pictureIndex = args.getPicture();
				pictureView.setImageResource(pictureResIds[pictureIndex]);
				
				// Each saved channel marks the first device with a matching channel id as ticked
				// and copies its state. Channels with no match are ignored.
				for (SceneChannel channel : channels) {
					for (Device d : devices) {
						if (d.getChannelId() == channel.getChannelId()) {
							d.setState(channel.getState());
							d.setSelect(true);
							break;
						}
					}
				}
				deviceAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Binds the form views, creates the device list and its adapter, and builds the picture
	 * dialog. A row tap flips its checkbox and copies the checked state into the device's
	 * selection flag.
	 */
	void initViews() {
		TextView image_pick = (TextView) findViewById(R.id.sp_image_select);
		groupSpinner = (Spinner) findViewById(R.id.sp_group_select);
		nameInput = (EditText) findViewById(R.id.et_scene_name);
		ListView listview = (ListView) findViewById(R.id.lv_scene_device);
		devices = new ArrayList<Device>();
		deviceAdapter = new DeviceSwitchAdapter(getApplicationContext(), devices, ButtonStyle.CHECKBOX_BUTTON, new DeviceItemClickListener());
		listview.setAdapter(deviceAdapter);
		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DeviceSwitchViewHolder holder = (DeviceSwitchViewHolder) view.getTag();
				// The row's holder comes from the view's tag; the device is taken from the
				// holder's list at the clicked position.
				holder.checkBox.toggle();
				holder.devices.get(position).setSelect(holder.checkBox.isChecked());
			}
		});

		if (!isCreating) {
			nameInput.setText(scene.getSceneName());
		}

		// The picture dialog must exist before the preview is tapped; the preview first shows the
		// picture chosen in `onCreate`.
		initPictureDialog();
		pictureView = (ImageView) findViewById(R.id.iv_scren);
		pictureView.setImageResource(pictureResIds[pictureIndex]);
		
		image_pick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pictureDialog.show();
			}
		});
	}
	
	private void initPictureDialog() {
		pictureDialog = new Dialog(this);
		pictureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pictureDialogView = LayoutInflater.from(context).inflate(R.layout.pop_scren, null);
		pictureGrid = (GridView) pictureDialogView.findViewById(R.id.gridview);
		pictureDialog.setContentView(pictureDialogView);
		setupPictureGrid();
	}
	
	/**
	 * Fills the grid with one item per entry of `pictureResIds`, so a grid position equals a
	 * picture index. Tapping an item updates `pictureIndex` and the preview, then closes the
	 * dialog.
	 */
	private void setupPictureGrid() {
		List<Map<String, Object>> items = new ArrayList<>();
		for (int i = 0; i < pictureResIds.length; i++) {
			Map<String, Object> item = new HashMap<>();
			item.put("img", pictureResIds[i]);
			items.add(item);
		}
		pictureGrid.setAdapter(new SimpleAdapter(this,
				items, 
				R.layout.item_scene_picture,
				new String[] { "img" },
				new int[] { R.id.scene_img }));
		pictureGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				pictureIndex = position;
				pictureView.setImageResource(pictureResIds[pictureIndex]);
				pictureDialog.dismiss();
			}
		});
	}

	/**
	 * Handles taps on a row's own button. The code reads the row position from the view's id and
	 * the holder from its tag.
	 */
	private class DeviceItemClickListener implements OnClickListener {
		public void onClick(View v) {
			int position = v.getId();
			DeviceSwitchViewHolder holder = (DeviceSwitchViewHolder) v.getTag();
			Device device = holder.devices.get(position);
			// 设备类型：deviceCode 第 2~6 位的十六进制值
			String deviceType = device.getDeviceCode().substring(2, 6);
			
			// Four hex characters are parsed as a number, e.g. "0131" gives 0x131 = 305, which
			// opens the dimmer dialog.
			switch (Integer.valueOf(deviceType, 16)) {
			case 305:
			case 306:
			case 17185:
			case 17186:
			case 17187:
				showDimmerDialog(holder, position);
				break;
			case 321:
			case 322:
			case 17201:
			case 17202:
				showCurtainDialog(holder, position);
				break;
			case 1057:
			case 17425:
				showInfraredDialog(holder, position);
				break;
			default:
				// For any other type the tap flips the button, and the state becomes 1 when it is
				// selected and 0 when it is not.
				v.setSelected(!v.isSelected());
				holder.devices.get(position).setState(v.isSelected() ? 1 : 0);
				break;
			}

		}
	}

	/**
	 * Edits a dimmable device in a bottom sheet: a seek bar with nine steps plus an on/off button,
	 * both writing straight to the row's `Device`.
	 */
	public void showDimmerDialog(final DeviceSwitchViewHolder holder, final int position) {
		final Dialog dialog = new Dialog(AddSceneActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_dimmer_switch);
		dialog.setCanceledOnTouchOutside(true);

		final SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.dimmer_bark);
		final Button btn = (Button) dialog.findViewById(R.id.btn_dimmer_switch);
		// With progress 0–8 and state = progress + 2, an on state ranges from 2 to 10, and 0 means
		// off.
		seekBar.setMax(8);

		class DimmerTag {
			public SeekBar bar;
			public Device device;
			public Button button;
		}

		DimmerTag tag = new DimmerTag();
		tag.bar = seekBar;
		tag.button = btn;
		tag.device = holder.devices.get(position);
		int state = tag.device.getState();

		// A stored state of 5 puts the slider at 3 and shows the button as on. For an off device
		// the slider starts at 4, the middle.
		if (state > 0) {
			btn.setSelected(true);
			seekBar.setProgress(state - 2);
		} else {
			seekBar.setProgress(4);
		}
		
		// The button and the bar share one tag, so each listener can reach the other widget and
		// the device.
		btn.setTag(tag);
		btn.setId(position);
		seekBar.setTag(tag);
		seekBar.setId(position);
		
		// 开关按钮：打开时状态为进度+2，关闭时为0
		btn.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				DimmerTag tag = (DimmerTag) v.getTag();
				v.setSelected(!v.isSelected());
				if (v.isSelected()) {
					tag.device.setState(tag.bar.getProgress() + 2);
				} else {
					tag.device.setState(0);
				}
				deviceAdapter.notifyDataSetChanged();
			}
		});
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				DimmerTag tag = (DimmerTag) seekBar.getTag();
				// Moving the slider always stores progress + 2 and shows the button as on, even if
				// it was off.
				tag.device.setState(seekBar.getProgress() + 2);
				tag.button.setSelected(true);
				deviceAdapter.notifyDataSetChanged();
			}
		});

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setBackgroundDrawable(null);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	/**
	 * Edits a curtain device with a five-step seek bar. `DeviceCatalog` converts between the
	 * stored state and the slider position in both directions.
	 */
	public void showCurtainDialog(DeviceSwitchViewHolder holder, int position) {
		final Dialog dialog = new Dialog(AddSceneActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_curtain_set);
		dialog.setCanceledOnTouchOutside(true);

		final SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.dimmer_bark);
		seekBar.setMax(4);
		// The holder and row position ride on the bar's tag and id, and the change listener reads
		// them back from there.
		seekBar.setTag(holder);
		seekBar.setId(position);
		seekBar.setProgress(DeviceCatalog.getCountIndex(holder.devices.get(position).getState()));
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				DeviceSwitchViewHolder holder = (DeviceSwitchViewHolder) seekBar.getTag();
				int id = seekBar.getId();
				// Each slider move writes the code for the new position into the device's state
				// and refreshes the list.
				int state = DeviceCatalog.getCountCode(seekBar.getProgress());
				holder.devices.get(id).setState(state);
				deviceAdapter.notifyDataSetChanged();
			}
		});

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setBackgroundDrawable(null);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
		dialog.show();
	}
	
	/**
	 * Title bar for create mode, with only a back button.
	 */
	public void setTitleOnly(String name) {
		headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
		headerLayout.setMode(TitleMode.TITLE_LEFT_BUTTON);
		headerLayout.setDefaultTitle(name);
		headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, null, new BackClickListener());
	}
	/**
	 * Title bar for edit mode, with a back button and a delete button on the right.
	 */
	public void setTitleWithDelete(String name) {
		headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
		headerLayout.setMode(TitleMode.TITLE_DOUBLE_BUTTON);
		headerLayout.setDefaultTitle(name);
		headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, null, new BackClickListener());
		headerLayout.setRightButton(R.drawable.ico_delect, null, new DeleteClickListener());
	}
	
	
	public class BackClickListener implements OnLeftButtonClickListener {

		@Override
		public void onClick2() {
			AddSceneActivity.this.finish();
		}
	}
	
	/**
	 * Asks for confirmation, then deletes the scene on the server. In `onSuccess` the returned
	 * message is shown and the activity finishes with result 3.
	 */
	public class DeleteClickListener implements OnRightButtonClickListener {
		
		@Override
		public void onClick(View v) {
			final AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddSceneActivity.this);
			alertDialog.setTitle(AddSceneActivity.this.getResources().getString(R.string.note));
			alertDialog.setMessage(AddSceneActivity.this.getResources().getString(R.string.qrsczgfz));
			alertDialog.setPositiveButton(AddSceneActivity.this.getResources().getString(R.string.ok), 
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					HttpRequest<String> request = Http.newRequest("scene/deleteSceneControl");
					request.setUseGlobalParams(true);
					request.addParam("familyId", family.getFamilyId());
					request.addParam("sceneId", scene.getSceneId());
					showProgressDialog();
					request.postAsync(new ProgressDialogCallback<Object>(AddSceneActivity.this) {

						@Override
						public void onSuccess(Object data, String errorCode) {
							showToast(errorCode);
							AddSceneActivity.this.setResult(3); // delete scene
							AddSceneActivity.this.finish();
						}
					});
				}
			});
			alertDialog.setNegativeButton(AddSceneActivity.this.getResources().getString(R.string.cancle), null);
			alertDialog.show();
		}
	}

}
