/*
 * Screen for naming a device and its channels, used both right after a new device ID is accepted
 * (the isCreate extra) and for editing an existing device. onCreate reads the family, gateway and
 * device extras and takes the channel count from DeviceCatalog, then initView picks a path. In
 * create mode it builds blank channel fields and onSubmit posts device/addDevice. Otherwise a
 * PanelFactory panel, or failing that a fetch of the device details, fills the screen, and
 * onSubmit saves through the panel or posts device/modifyDevice. Callers get result 1 for added, 2
 * for modified or replaced and 3 for deleted.
 */
package com.welbefen.electrical.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.format.DeviceIdFormatter;
import com.welbefen.electrical.manager.panel.DevicePanel;
import com.welbefen.electrical.manager.panel.PanelFactory;
import com.welbefen.electrical.model.ChannelInfo;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceDetail;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDevice2Activity extends BaseActivity {
    private HeaderLayout header;
    private EditText deviceIdEdit;
    private EditText deviceNameEdit;
    private EditText deviceTypeEdit;
    private Family house;
    private Gateway gateway;
    private Device device;
    private android.widget.Toast toast;
    private Button changeButton;
    private String deviceType;
    /**
     * True while the device has not yet been added; addDevice clears it once a panel takes over,
     * so the next submit follows the edit path.
     */
    private boolean createMode;
    /**
     * One name field per channel, indexed from 0; it is filled only by createChannelViews and
     * stays null when that method returns early.
     */
    private EditText[] channelEdits;
    private String deviceCode;
    private LinearLayout channelContainer;
    /**
     * Channel count from DeviceCatalog.getGangCount for the device code read in onCreate; it sets
     * how many channel fields are built and validated.
     */
    public int channelCount;
    /**
     * Panel for the device code, or null when PanelFactory returns none; when set, it replaces the
     * channel fields for loading and saving.
     */
    private DevicePanel deviceStore;



    private void initView() {
        deviceNameEdit = (EditText)this.findViewById(R.id.et_device_name);
        channelContainer=(LinearLayout) this.findViewById(R.id.lv_channel);

        deviceIdEdit = (EditText)this.findViewById(R.id.et_device_id);
        // The formatter is attached before any setText below, so the ID shows in groups of four
        // even though the field is disabled.
        DeviceIdFormatter.attach(deviceIdEdit);
        deviceTypeEdit = (EditText)this.findViewById(R.id.et_type_device);
        deviceIdEdit.setEnabled(false);

        if (createMode) {
            deviceIdEdit.setText(deviceCode);
            deviceTypeEdit.setText(deviceType);
            setupTitleLeft(this.getResources().getString(R.string.xgsb_tjsb));
            createChannelViews();
            // With no channels there is nothing to inspect, so the btn_info button is hidden.
            if (channelCount <= 0) {
                this.findViewById(R.id.btn_info).setVisibility(View.INVISIBLE);//隐藏查看
            }
        } else {
            setupTitleDouble(this.getResources().getString(R.string.xgsb_xgsb));
            // A panel, if the factory gives one, loads the device state itself; otherwise the
            // channel names come from the server.
            if (bindDeviceStore()) {
                createMode = false;
                //在面板上加载设备状态
                deviceStore.loadDevice(house.getFamilyId(), device);
            } else {//否则加载设备通道信息
                loadDeviceDetails();
            }

            changeButton = (Button)this.findViewById(R.id.btn_change_device);
            changeButton.setVisibility(View.VISIBLE);
            changeButton.setOnClickListener(new ChangeClickListener());

            // 设备类型
            deviceType = device.getDeviceType();
            // The change button is hidden when the type text contains "有线" or the catalog reports
            // the code as wired.
            if (deviceType.contains("有线") || DeviceCatalog.isWired(deviceCode)) {
                changeButton.setVisibility(View.INVISIBLE); //隐藏更换设备
            }

            deviceNameEdit.setText(device.getDeviceName());
            deviceIdEdit.setText(device.getDeviceCode());
            deviceTypeEdit.setText(deviceType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is what AddDeviceActivity sets after a successful replace; the request
        // code is not checked. The new device is passed back as result 2 under "deviceNew", so the
        // caller refreshes when this screen closes.
        if (resultCode == 1) {
            Device newDevice = (Device) data.getSerializableExtra("device");
            device = newDevice;
            deviceCode = device.getDeviceCode();
            deviceIdEdit.setText(device.getDeviceCode());
            //返回到上级页面，并刷新
            Intent intent = getIntent();
            intent.putExtra("deviceNew", device);
            AddDevice2Activity.this.setResult(2, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device2);
        house = (Family) getIntent().getSerializableExtra("house");
        gateway = (Gateway) getIntent().getSerializableExtra("gateway");
        device = (Device) getIntent().getSerializableExtra("device");
        createMode = this.getIntent().getBooleanExtra("isCreate", false);
        // Without a family the screen cannot add or load anything, so it closes before touching
        // the device extra.
        if (house == null) {
            finish();
            return;
        }
        this.deviceType = device.getDeviceType();
        this.deviceCode = device.getDeviceCode();
        // Read before initView, because createChannelViews and the btn_info check both depend on
        // it.
        this.channelCount = DeviceCatalog.getGangCount(deviceCode);
        initView();
    }

    public void onSubmit(View view) {
        boolean hasError = false;
        String deviceName = deviceNameEdit.getText().toString();
        //判断名字合法性
        int length = deviceName.length();
        // Names must be 1 to 10 characters; validation keeps going so every empty channel field is
        // flagged as well.
        if (length > 10 || length == 0) {
            deviceNameEdit.setError(getString(R.string.xgsb_mzk));
            deviceNameEdit.requestFocus();
            hasError = true;
        }
        List<ChannelInfo> channels = new ArrayList<>();

        // Each empty channel is marked and takes focus, so focus ends on the last empty one.
        // Channel numbers are 1-based strings, so index 0 is sent as "1".
        for (int i = 0; i < channelCount; i++) {
            if (channelEdits[i].getText().toString().equals(""))//判断通道名字合法性
            {
                channelEdits[i].setError(getString(R.string.xgsb_mcwk) + "  ");
                channelEdits[i].requestFocus();
                hasError = true;
            }
            ChannelInfo channelInfo = new ChannelInfo();
            channelInfo.setChannelName(channelEdits[i].getText().toString());
            channelInfo.setNumber(String.valueOf(i + 1));
            channels.add(channelInfo);
        }
        // No request is made unless the device name and every channel name pass.
        if (hasError) return;

        //当前页是从添加设备进入
        if (createMode) {
            //添加设备时，通道数为0时，默认加一个
            if (DeviceCatalog.getGangCount(this.deviceCode) == 0) {
                // A device with zero channels still gets one entry, number "1" with an empty name,
                // because the loop above added none.
                ChannelInfo channelInfo = new ChannelInfo();
                channelInfo.setNumber(String.valueOf(1));
                channelInfo.setChannelName("");
                channels.add(channelInfo);
            }
            //Api请求添加请求
            addDevice(deviceName, channels);
        }
        //当前页是从其他页面跳入此页面，修改名字
        else {
            // The panel saves only the name; without a panel the name and channel list go to
            // modifyDevice.
            if (deviceStore != null)
                deviceStore.saveName(deviceName);
            else
                modifyDevice(deviceName, channels);
        }
    }

    private boolean bindDeviceStore() {
        // Replaces any previous panel reference, so calling this after a successful add rechecks
        // the same device code.
        deviceStore = PanelFactory.createPanel(this, channelContainer, deviceCode);
        return deviceStore != null;
    }

    /**
     * 加载设备详情
     */
    private void loadDeviceDetails() {
        HttpRequest<String> request = Http.newRequest("device/getDeviceDetails");
        request.setUseGlobalParams(true);
        // Looks up the device by its code, with the shared global request parameters added.
        request.addParam("deviceCode", device.getDeviceCode());

        request.postAsync(new ProgressDialogCallback<DeviceDetail>(this) {
            @Override
            public void onSuccess(DeviceDetail deviceDetail, String msg) {
                // On a null detail the fields keep what initView set.
                if (deviceDetail == null) return;
                deviceNameEdit.setText(deviceDetail.getDeviceName());
                deviceIdEdit.setText(deviceDetail.getDeviceCode());
                deviceType = deviceDetail.getDeviceType();
                deviceTypeEdit.setText(deviceType);

                List<ChannelInfo> chs = deviceDetail.getChannelList();
                //创建页面上的通道列表
                createChannelViews();
                for (ChannelInfo ch : chs) {
                    // Server numbers are 1-based strings, so "3" maps to index 2. Numbers outside
                    // 1 to channelCount are skipped, since the fields were sized from the catalog
                    // count, not from this list.
                    int channelNo = Integer.parseInt(ch.getNumber()) - 1;//因为List从0开始
                    if (channelNo >= channelCount || channelNo < 0) continue;
                    channelEdits[channelNo].setText(ch.getChannelName());
                    // The tag keeps the server's channel number string on the field.
                    channelEdits[channelNo].setTag(ch.getNumber());
                }
            }
        });
    }

    public class BackClickListener implements HeaderLayout.OnLeftButtonClickListener {
        @Override
        public void onClick2() {
            AddDevice2Activity.this.finish();
        }
    }

    public void setupTitleLeft(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        // Create mode uses this header, with only a back button.
        header.setMode(HeaderLayout.TitleMode.TITLE_LEFT_BUTTON);
        header.setDefaultTitle(title);

        // left
        header.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "" + this.getResources().getString(R.string.syb),
                new BackClickListener());
    }

    public void setupTitleDouble(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        // Edit mode uses this header: delete on the right, back on the left.
        header.setMode(HeaderLayout.TitleMode.TITLE_DOUBLE_BUTTON);
        header.setDefaultTitle(title);

        // right
        header.setRightButton(R.drawable.ico_delect, null, new DeleteClickListener());

        // left
        header.setLeftButton(R.drawable.base_action_bar_back_bg_selector, null, new BackClickListener());
    }


    private class DeleteClickListener implements HeaderLayout.OnRightButtonClickListener {
        @Override
        public void onClick(View v) {
            // Deletion needs confirming first; the negative button has no listener, so it only
            // dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(AddDevice2Activity.this);
            builder.setTitle(AddDevice2Activity.this.getString(R.string.qr));
            builder.setMessage(AddDevice2Activity.this.getString(R.string.qrscsb));
            builder.setPositiveButton(AddDevice2Activity.this.getString(R.string.xtxx_del_yes),

                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HttpRequest<String> request = Http.newRequest("device/delete");
                            request.addParam("deviceCode", device.getDeviceCode());
                            request.setUseGlobalParams(true);

                            request.postAsync(new ProgressDialogCallback<Object>(AddDevice2Activity.this) {
                                @Override
                                public void onSuccess(Object result, String msg) {
                                    // Result 3 tells the caller the device was removed; the
                                    // original launch intent is returned as the data.
                                    AddDevice2Activity.this.setResult(3, AddDevice2Activity.this.getIntent());
                                    AddDevice2Activity.this.finish();
                                }
                            });
                        }
                    });

            builder.setNegativeButton(

                    AddDevice2Activity.this.getResources().getString(R.string.xtxx_del_no), null);
            builder.show();
        }

    }

    private class ChangeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A gateway state of 0 blocks replacement with a toast and nothing is launched.
            if (gateway.getState() == 0) {
                showToast(AddDevice2Activity.this.getResources().getString(R.string.wgbzx_wfth));
                return;
            }
            Intent intent = new Intent(AddDevice2Activity.this, AddDeviceActivity.class);
            intent.putExtra("house", house);
            intent.putExtra("gateway", gateway);
            intent.putExtra("device", device);
            // isChange makes AddDeviceActivity replace this device's code; its result comes back
            // through onActivityResult.
            intent.putExtra("isChange", true);
            startActivityForResult(intent, 1);
        }
    }

    void showToast(String text) {
        // A single Toast is reused and its text swapped, so repeated messages replace each other
        // instead of queueing.
        if (toast == null) {
            toast = android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 100);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * 创建设备通道视图
     */
    void createChannelViews() {
        // Returning early leaves channelEdits unset, and onSubmit's loop over channelCount then
        // does nothing.
        if (channelCount <= 0) return;
        channelEdits = new EditText[channelCount];
        for (int i = 0; i < channelCount; i++) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated without attaching so the row can be set up first, then added explicitly
            // with addView.
            View itemView = inflater.inflate(R.layout.item_device_channel, channelContainer, false);
            channelEdits[i] = (EditText) itemView.findViewById(R.id.tv_channel_name);

            TextView number = (TextView) itemView.findViewById(R.id.tv_channel_number);
            // The label joins two string resources around the 1-based channel number.
            number.setText(this.getResources().getString(R.string.button) + (i + 1) + this.getResources().getString(R.string.name));
            channelContainer.addView(itemView);
        }
    }

    private void modifyDevice(final String deviceName, List<ChannelInfo> channels) {
        Map<String, Object> data = new HashMap<String, Object>();
        // The global parameters are copied into the JSON body, so the request below turns off its
        // own global parameters to avoid sending them twice.
        data.putAll(Http.getConfig(this).getParams());

        data.put("channelList", channels);
        data.put("deviceCode", deviceCode);
        data.put("deviceName", deviceName);

        HttpRequest<String> request = Http.newRequest("device/modifyDevice");
        request.setUseGlobalParams(false);
        request.addParam("data", JsonUtils.toJson(data));
        request.postAsync(new ProgressDialogCallback<Object>(this) {
            @Override
            public void onSuccess(Object o, String s) {
                // The in-memory device takes the new name only after the server accepts it, so the
                // "deviceNew" result matches the server.
                device.setDeviceName(deviceName);
                //返回到上级页面，并刷新
                Intent intent = AddDevice2Activity.this.getIntent();
                intent.putExtra("deviceNew", device);
                AddDevice2Activity.this.setResult(2, intent);
                AddDevice2Activity.this.finish();
            }
        });
    }

    /**
     * 添加设备
     */
    private void addDevice(final String deviceName, List<ChannelInfo> channels) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.putAll(Http.getConfig(this).getParams());

        data.put("gatewayCode", gateway.getGatewayCode());
        Map<String, Object> device = new HashMap<String, Object>();
        device.put("deviceName", deviceName);
        device.put("deviceCode", deviceCode);
        device.put("channel", channels);
        // The server takes a list of devices, so the single device map is wrapped in a one-element
        // array under "data".
        data.put("data", new Map[]{device});

        HttpRequest<String> request = Http.newRequest("device/addDevice");
        request.setUseGlobalParams(false);
        request.addParam("data", JsonUtils.toJson(data));

        request.postAsync(new ProgressDialogCallback<Object>(this) {
            @Override
            public void onSuccess(Object o, String s) {
                // This local Device shadows the activity field; it carries only the code, name and
                // type back as result 1.
                final Device device = new Device();
                device.setDeviceCode(deviceCode);
                device.setDeviceName(deviceName);
                device.setDeviceType(deviceType);
                Intent intent = new Intent();
                intent.putExtra("deviceNew", device);
                AddDevice2Activity.this.setResult(1, intent);

                //添加成功后重新检查一次,如果是面板继续配置
                if (bindDeviceStore())
                {
                    // If a panel exists for the new device, the screen stays open for panel setup,
                    // and clearing createMode sends the next submit down the edit path.
                    createMode = false;
                    findViewById(R.id.btn_info).setVisibility(View.VISIBLE);//显示查看
                    // The field device from the launch intent is passed here, not the local one
                    // built above.
                    deviceStore.loadDevice(house.getFamilyId(), AddDevice2Activity.this.device);
                }
                else
                    AddDevice2Activity.this.finish();

            }
        });
    }



}
