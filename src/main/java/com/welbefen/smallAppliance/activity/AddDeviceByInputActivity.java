/*
 * Turns a typed or scanned device ID into the next setup screen. A scan from CaptureActivity comes
 * back through onActivityResult, is cut down to a short ID and placed in the input box. The
 * header's next button then runs submitDeviceId, which checks the ID's shape and prefix and starts
 * either WifiConfigureActivity or AddDeviceActivity for a result. When either of those returns
 * result code 2, this activity reports RESULT_OK to its caller and closes.
 */
package com.welbefen.smallAppliance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.scan.CaptureActivity;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.chenenyu.router.Router;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddDeviceByInputActivity extends BaseActivity {
    private EditText deviceIdInput;

    public void loadRoomsByAddress() {
    }

    public void initViews() {
        deviceIdInput = (EditText) findViewById(R.id.et_device_id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is handled. Any other code, including a cancelled scan, is ignored,
        // so nothing happens unless the started screen returns 2.
        if (resultCode != 2) {
            return;
        }
        switch (requestCode) {

            case 0:  //扫一扫界面传过来的信息
                String id = data.getStringExtra("idScan");
                String t = id + "---";
                // A null or empty scan does nothing and shows no toast.
                if(id != null && !TextUtils.isEmpty(id)) {
                    // The first form is two digits, a middle part of any length and a 16-character
                    // tail, each wrapped in percent signs. For "%12%ab%0123456789ABCDEF%" the
                    // match starts at 0, so start is "12" and end is the 16 characters before the
                    // closing percent sign (m.end()-17 to m.end()-1). That gives the 18-character
                    // "120123456789ABCDEF", which is the long form submitDeviceId accepts.
                    Pattern p = Pattern.compile("%[0-9]{2}%[0-9a-zA-Z]*%[0-9a-zA-Z]{16}%");
                    Matcher m = p.matcher(id);
                    if (m.find()) {
                        String r = m.start() + "";
                        String start = id.substring(m.start() + 1, m.start() + 3);
                        String end = id.substring(m.end() - 17, m.end() - 1);
                        String deviceId = start + end;
                        deviceIdInput.setText(deviceId);
                    } else {
                        // The fallback form is two digits followed by eight characters. For
                        // "%36%AB12CD34xyz", start is "36" and end is taken from offsets 4 to 11
                        // after the match start. That gives the 10-character "36AB12CD34", which
                        // is the short form submitDeviceId accepts.
                        p = Pattern.compile("%[0-9]{2}%[0-9a-zA-Z]{8}.*");
                        m = p.matcher(id);
                        if (m.find()) {
                            String r = m.start() + "";
                            String start = id.substring(m.start() + 1, m.start() + 3);
                            String end = id.substring(m.start() + 4, m.start() + 12);
                            String deviceId = start + end;
                            deviceIdInput.setText(deviceId);
                        } else {
                            // When neither form matches, the text field keeps its old contents.
                            SingleToast.show(AddDeviceByInputActivity.this, getString(R.string.not_dev_of_ipc));
                        }
                    }
                }
                break;

            // Request 1 is AddDeviceActivity and request 2 is WifiConfigureActivity, both started
            // from submitDeviceId. Either one finishing with code 2 ends this screen with
            // RESULT_OK.
            case 1: //手动输设备界面传过来的信息
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case 2: //填写WiFi界面传过来的信息
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_small_device);
        setTitleWithButtons(getString(R.string.tjsb), R.color.transparent, getString(R.string.xgmz_next), new HeaderLayout.OnRightButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitDeviceId();
            }
        });
        // initViews must run before anything reads deviceIdInput. loadRoomsByAddress is empty in
        // this class.
        initViews();
        loadRoomsByAddress();
    }

    @Override
    public void setTitleWithButtons(String title, int rightDrawable, String rightText, HeaderLayout.OnRightButtonClickListener listener) {
        HeaderLayout layout = (HeaderLayout) findViewById(R.id.common_actionbar);
        layout.setTitleStyle(HeaderLayout.TitleStyle.TITLE_DOUBLE_BUTTON);
        layout.setDefaultTitle(title);
        layout.setRightButton(rightDrawable, rightText == null ? "" : rightText, listener);
        layout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "", new HeaderLayout.OnLeftButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    /**
     * 提交设备ID，并判断ID的有效性
     */
    private void submitDeviceId() {
        // The trimmed text decides everything that follows. Nothing is sent anywhere until the ID
        // passes one of the two shape checks.
        String deviceStrId = deviceIdInput.getText().toString().trim();

        // The long form is two digits plus 16 letters or digits. Anything else falls through to
        // the short-form check below.
        Pattern k_ipc = Pattern.compile("^[0-9]{2}[A-Za-z0-9]{16}$");
        Matcher m = k_ipc.matcher(deviceStrId);
        if (!m.matches()) {
            // The short form is exactly 10 letters or digits starting with 01, 35 or 36. The first
            // two characters are dropped and the remaining 8 go to Wi-Fi setup. Any other input
            // only shows a toast.
            if (deviceStrId.matches("^[A-Za-z0-9]{10}$") && (deviceStrId.substring(0, 2).equals("01") || deviceStrId.substring(0, 2).equals("35") || deviceStrId.substring(0, 2).equals("36"))) {
                Intent intent10 = new Intent(this, WifiConfigureActivity.class);
                intent10.putExtra("ipc_number", deviceStrId.substring(2));
                startActivityForResult(intent10, 2);
            } else {
                SingleToast.show(AddDeviceByInputActivity.this, getString(R.string.device_id_not_true));
            }
            return;
        }

        // The pattern above guarantees two leading digits, so parsing cannot throw. For example,
        // "07..." gives 7 and "01..." gives 1.
        int type = Integer.parseInt(deviceStrId.substring(0, 2));
        if (type == 35 || type == 36) {

            Intent intent5 = new Intent(this, WifiConfigureActivity.class);
            intent5.putExtra("ipc_number", deviceStrId.substring(2));
            startActivityForResult(intent5, 2);
        } else if (type == 1) {

            // Long-form IDs of type 01 are rejected, even though the short form accepts the 01
            // prefix.
            SingleToast.show(AddDeviceByInputActivity.this, getString(R.string.device_id_not_true));
        } else {
            // Every other type needs at least one bound camera or gateway. The stored list is read
            // as JSON, and a null or empty list opens a confirm dialog whose confirm button routes
            // to rl/community. The method then returns without starting AddDeviceActivity.
            String ipcListJson = getIpcInfo();
            Gson gson = new Gson();
            ArrayList<SDKCommonDef.IpcInfomation> ipcList = gson.fromJson(ipcListJson,
                    new TypeToken<ArrayList<SDKCommonDef.IpcInfomation>>() {
                    }.getType());
            if (ipcList == null || ipcList.size() < 1) {

                MessageDialog.setButtonTexts(MessageDialog.showConfirm(AddDeviceByInputActivity.this, "请先绑定摄像头或网关", new MessageDialog.SimpleCallback() {
                    @Override
                    public void onConfirmed() {
                        Intent intent = Router.build("rl/community").getIntent(activity);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                }), "取消", "去绑定");
                return;
            }

            // The numeric type and the 16-character remainder are passed separately. Request code
            // 1 routes the result back to onActivityResult.
            Intent intent = new Intent(this, AddDeviceActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("deviceId", deviceStrId.substring(2, deviceStrId.length()));
            startActivityForResult(intent, 1);
        }
    }

    public void onScan(View view) {
        // Request code 0 sends the scan result to the first case in onActivityResult.
        Intent openCameraIntent = new Intent(this, CaptureActivity.class);  //扫一扫界面
        startActivityForResult(openCameraIntent, 0);
    }
}
