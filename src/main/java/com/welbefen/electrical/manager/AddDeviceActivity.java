/*
 * Entry screen for a device ID, typed in groups of four or scanned, used both to add a device and
 * to replace an existing device's code. The Next or Save header button runs NextListener, which
 * strips spaces, uppercases the ID and checks it. In replace mode (the isChange extra) it posts
 * device/replace and returns result 1 with the updated device. In add mode it asks the server for
 * the device type and, if DeviceCatalog knows the code, opens AddDevice2Activity with request code
 * 1, whose results are passed on to this screen's caller.
 */
package com.welbefen.electrical.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.format.DeviceIdFormatter;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.scan.CaptureActivity;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * 添加设备
 */
public class AddDeviceActivity extends Activity {

    private HeaderLayout header;
    private AddDeviceActivity context;
    private EditText deviceIdEdit;

    private Family house;
    private Gateway gateway;

    private Device device;
    /**
     * Decides what NextListener does; the header title and button label depend on whether a device
     * extra was given instead.
     */
    private boolean changeMode;
    private String deviceCode;

    /*
     * 监听返回按钮
     */
    public class BackListener implements
            HeaderLayout.OnLeftButtonClickListener {
        @Override
        public void onClick2() {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case 1:
                // Any result other than OK or CANCELED (1 for added, 2 or 3 from the name screen)
                // is passed up unchanged and this screen closes; a plain back from the name screen
                // leaves it open.
                if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
                    this.setResult(resultCode, data);
                    this.finish();
                }

                break;
            case 2:
                // The scanner reports an ID with result 2 under "idScan"; it is uppercased before
                // the formatter regroups it.
                if (resultCode == 2) {
                    String idScan = data.getStringExtra("idScan").toUpperCase();
                    deviceIdEdit.setText(idScan);
                }
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_device);
        context = this;
        house = (Family) this.getIntent().getSerializableExtra("house");
        gateway = (Gateway) this.getIntent().getSerializableExtra("gateway");

        device = (Device) this.getIntent().getSerializableExtra("device");
        changeMode = this.getIntent().getBooleanExtra("isChange", false);
        // Without a family this screen closes before the header and ID field are set up.
        if (house == null) {
            this.finish();
            return;
        }

        if (device != null)
            setupChangeHeader(this.getResources().getString(R.string.thsb));
        else
            setupAddHeader(this.getResources().getString(R.string.tjsb));

        // Finds the ID field and attaches the formatter; onCreate runs this before state is
        // restored, so the restored text is regrouped too.
        attachIdFormatter();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The saved ID has no spaces, so setText passes it through the formatter again:
        // "ABCD1234EFGH5678" comes back as "ABCD 1234 EFGH 5678".
        deviceIdEdit.setText(savedInstanceState.getString("deviceId"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved without spaces, so restoring it does not stack the formatter's grouping on old
        // spaces.
        outState.putString("deviceId", deviceIdEdit.getText().toString().replace(" ", ""));
    }

    // 扫描设备ID
    public void onScan(View view) {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 2 routes the scanner's result to the scan branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    /**
     * 设备更换模式的顶部栏及相关事件设置
     */
    public void setupChangeHeader(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setMode(HeaderLayout.TitleMode.TITLE_DOUBLE_BUTTON);
        header.setDefaultTitle(title);

        // right
        header.setRightButton(0, this.getResources().getString(R.string.save),
                new NextListener());

        // left
        header.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "",
                new BackListener());
    }

    private void attachIdFormatter() {
        deviceIdEdit = (EditText)this.findViewById(R.id.et_device_id);
        DeviceIdFormatter.attach(deviceIdEdit);
    }

    /**
     * 设备添加模式下的顶部栏及相关事件设置
     */
    public void setupAddHeader(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setMode(HeaderLayout.TitleMode.TITLE_DOUBLE_BUTTON);
        header.setDefaultTitle(title);

        // right
        header.setRightButton(0, this.getResources().getString(R.string.xgmz_next),
                new NextListener());

        // left
        header.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "",
                new BackListener());
    }

    public class NextListener implements HeaderLayout.OnRightButtonClickListener {
        @Override
        public void onClick(View v) {
            // Undoes the formatter's grouping and case, so "abcd 1234 efgh 5678" becomes
            // "ABCD1234EFGH5678".
            deviceCode = deviceIdEdit.getText().toString().replace(" ", "")
                    .toUpperCase();
            // Exactly 16 uppercase letters or digits are accepted; anything else shows a toast and
            // sends no request.
            Pattern reg = Pattern.compile("^[A-Z0-9]{16}$");
            if (!reg.matcher(deviceCode).matches()) {
                Toast toast = Toast.makeText(getApplicationContext(),
                        AddDeviceActivity.this.getResources().getString(R.string.wgmxztwo),
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            if (changeMode)// 选中的设备更换
            {
                HttpRequest<String> request = Http.newRequest("device/replace");
                request.setUseGlobalParams(true);

                // The server swaps the old code for the new one; on success only the code of the
                // passed-in device changes.
                request.addParam("oldDeviceCode", device.getDeviceCode());
                request.addParam("newDeviceCode", deviceCode);

                request.postAsync(new ProgressDialogCallback<Object>(context) {
                    @Override
                    public void onSuccess(Object o, String s) {
                        this.showToast(s);
                        device.setDeviceCode(deviceCode);

                        Intent intent = new Intent();

                        intent.putExtra("device", device);
                        // Result 1 is what AddDevice2Activity.onActivityResult checks to pick up
                        // the replaced device.
                        AddDeviceActivity.this.setResult(1, intent);
                        AddDeviceActivity.this.finish();

                    }
                });
            } else//添加设备
            {
                //根据设备编码查询设备类型，请求Api


                HttpRequest<String> request = Http.newRequest("device/getDeviceType");
                // The server is asked about the code first; an empty or null reply shows the
                // server message instead of going on.
                request.setUseGlobalParams(true);
                request.addParam("deviceCode", deviceCode);
                //Api请求
                request.postAsync(new ProgressDialogCallback<Map<String, String>>(context) {
                    @Override
                    public void onSuccess(Map<String, String> map, String msg) {
                        if (map != null && map.size() > 0) {
                            int deviceType = DeviceCatalog.getDeviceType(deviceCode);
                            // A server-known device whose code DeviceCatalog cannot place gets an
                            // alert, and the name screen is not opened.
                            if(deviceType==-1)
                            {
                                AlertDialog.Builder builder =new AlertDialog.Builder(context);
                                builder.setTitle("类型错误");
                                builder.setMessage("不支持该类型设备，请更新APP");
                                builder.create().show();

                            }else{
                                Intent intent=new Intent();
                                intent.putExtra("house", house);
                                intent.putExtra("gateway", gateway);
                                Device device=new Device();
                                device.setDeviceCode(deviceCode);
                                device.setDeviceType(map.get("deviceType"));
                                intent.putExtra("device", device);
                                // isCreate puts AddDevice2Activity into add mode; the type text
                                // comes from the server reply, not from the catalog.
                                intent.putExtra("isCreate", true);
                                int typeResult = Integer.valueOf(map.get("typeResult")).intValue();
                                intent.setClass(AddDeviceActivity.this,
                                        AddDevice2Activity.class);
                                AddDeviceActivity.this.startActivityForResult(intent, 1);
                            }

                        }
                        else
                            showToast(msg);
                    }
                });
            }
        }
    }


}
