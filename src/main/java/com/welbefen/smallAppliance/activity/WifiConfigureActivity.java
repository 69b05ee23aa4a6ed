/*
 * Puts a camera (IPC) on a Wi-Fi network. onCreate reads the camera serial from the launching
 * intent, asks for location services, binds the views and starts a Wi-Fi scan. The OK menu action
 * checks the input, then works on a background thread: it binds the camera to the user's home
 * through the SDK, or skips binding when the serial is already stored. It then starts
 * configuration. Configuration first asks whether the camera is online; if not, it shows a QR code
 * with the credentials and starts the one-key config. The scan receiver and the config callback
 * both post to one Handler, which fills the shared scan list or closes the screen with the
 * outcome.
 */
package com.welbefen.smallAppliance.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.ScanResultAdapter;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.base.WiFiOneKeyConfig;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Result code 2 is set only when the config result counts as success or the camera is already
 * online; every other exit leaves the result unset.
 */
public class WifiConfigureActivity extends BaseActivity {

    private WifiManager wifiManager;
    private EditText ssidEdit;
    private EditText passwordEdit;
    private EditText nameEdit;
    private RelativeLayout ssidLayout, switchLayout;
    private PopupWindow ssidPopup;
    private ListView popupList;
    /**
     * Holds this instance so anonymous listeners and worker-thread code can pass it as a Context.
     */
    private WifiConfigureActivity activity;
    private SDK sdk = SDK.getInstance();
    /**
     * Shared by the handler, which replaces its contents when a scan arrives, and the SSID popup,
     * whose adapter and click handler both index into it by position.
     */
    private List<ScanResult> scanResults = new ArrayList<>();
    private String addressId;
    private String ipcNumber;
    private WiFiOneKeyConfig oneKeyConfig;
    /**
     * True when ipcNumber appears in the stored serial list; the name field is then hidden and
     * submission skips binding.
     */
    private boolean knownIpc = false;
    /**
     * Guards both places that unregister scanReceiver so it is unregistered at most once; Android
     * throws IllegalArgumentException when a receiver that is not registered is unregistered.
     */
    private boolean scanReceiverRegistered = false;
    /**
     * Kept so onDestroy can dismiss the QR dialog if it is still showing.
     */
    private Dialog qrDialog;

    BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scan results are passed to the handler as a what=2 message instead of being written
            // to the list here.
            Message message = new Message();
            message.what = 2;
            message.obj = wifiManager.getScanResults();
            handler.sendMessage(message);
        }
    };
    SupplicantState supplicantState = null;
    BroadcastReceiver supplicantReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Only the last reported state is kept, and it is only logged.
            supplicantState = (SupplicantState) intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
            if(supplicantState != null){
                System.out.println("SUPPLICANT_STATE_CHANGED_ACTION " + supplicantState);
            }
        }
    };

    /**
     * Registers both receivers before scanning so the scan broadcast is not missed, and turns
     * Wi-Fi on first because a scan needs it. It then reads the known serials, stored as a JSON
     * string array under the login key plus "ipcnumbers".
     */
    private void initWifi() {
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        scanReceiverRegistered = true;
        registerReceiver(supplicantReceiver, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();

        String name = PrefsStore.getString(activity, IpcManager.loginKey + "ipcnumbers");
        String[] names = new Gson().fromJson(name, String[].class);

        // A null array leaves knownIpc false, so the name field stays visible and the camera will
        // be bound.
        if(names == null){
            return;
        }

        for (int i = 0; i < names.length; i++) {
            name = names[i];
            // ipcNumber was lowercased in onCreate and equals is case-sensitive, so a stored
            // serial matches only if it is stored in lowercase.
            if(names[i].equals(ipcNumber)){
                knownIpc = true;
                break;
            }
        }

        if(knownIpc) nameEdit.setVisibility(View.GONE);

    }

    /**
     * Only on API 29 and above with the GPS provider off: it shows a toast and opens the location
     * settings screen with request code 1315. Older versions never get the prompt.
     */
    private void checkLocationEnabled(){
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!isGpsOn && Build.VERSION.SDK_INT >= 29){
            Toast.makeText(this,"该功能需要启动GPS",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        }
    }

    /**
     * Binds the fields and opens the scan popup when the switch row is tapped. It builds the
     * one-key config with the MTK, Sound and QRCode types and fills in the SSID of the network the
     * phone is on.
     */
    private void initViews() {
        ssidEdit = findViewById(R.id.et_ssid);
        passwordEdit = findViewById(R.id.et_pass);
        nameEdit = findViewById(R.id.et_name);
        ssidLayout = findViewById(R.id.rel_ssid);
        switchLayout = findViewById(R.id.rel_switch);
        switchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSsidPopup();
            }
        });

        oneKeyConfig = WiFiOneKeyConfig.getInstance(this, WiFiOneKeyConfig.IPCWiFiType.MTK,WiFiOneKeyConfig.IPCWiFiType.Sound, WiFiOneKeyConfig.IPCWiFiType.QRCode);
        oneKeyConfig.setCallback(new WiFiOneKeyConfig.Callback() {
            @Override
            public void onResult(WiFiOneKeyConfig.ConfigResult result) {
                // The config result is passed as a what=1 message so the UI work in handleMessage
                // runs on the handler's thread.
                Message message = new Message();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        });
        String currSsid = oneKeyConfig.getCurrentSSID();
        ssidEdit.setText(currSsid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_configure);
        activity = this;
        setBackEnabled(true);
        setTitle(R.string.net_connet);

        // The launching intent must carry an ipc_number extra. It is lowercased once here, and
        // later code lowercases it again before use.
        ipcNumber = getIntent().getStringExtra("ipc_number").toLowerCase();

        checkLocationEnabled();

        // initViews must come before initWifi, because initWifi may hide nameEdit, which stays
        // null until initViews binds it.
        initViews();

        initWifi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single OK action, always shown in the action bar; returning false lets normal menu
        // handling go on after submitConfig starts its work.
        menu.add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        submitConfig();
                        return false;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    //更新 ui
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is a field, so it is built on the main thread and handles messages
            // there. Every message, scan updates included, first dismisses the loading dialog.
            LoadingDialogUtil.dismiss();
            switch (msg.what) {
                case 1:
                    WiFiOneKeyConfig.ConfigResult result = (WiFiOneKeyConfig.ConfigResult) msg.obj;
                    // Succeed and SoundConfirm both count as success. Any other result shows its
                    // name after a string resource, plus advice to reset the camera and retry
                    // closer, then closes the screen.
                    if (result == WiFiOneKeyConfig.ConfigResult.Succeed || result == WiFiOneKeyConfig.ConfigResult.SoundConfirm){
                        setResult(2);
                        finish();
                    }
                    else {
                        String msgContent = getString(R.string.wifi_config_res) + result;
                        SingleToast.show(activity, msgContent);
                        Toast.makeText(getApplicationContext(), "若确认密码正确，请尝试恢复摄像头出厂设置，" +
                                "并把手机靠近摄像头重新配置", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    // finish only asks for the activity to close, so config is still stopped here
                    // in both branches.
                    oneKeyConfig.StopConfig(true);
                    break;
                case 2:
                    List<ScanResult> results = (List<ScanResult>) msg.obj;
                    scanResults.clear();
                    scanResults.addAll(results);
                    // Once a non-empty scan arrives the receiver is removed, so the list stays at
                    // that snapshot. An empty scan keeps the receiver listening for the next one.
                    if (!results.isEmpty() && scanReceiverRegistered) {
                        unregisterReceiver(scanReceiver);
                        scanReceiverRegistered = false;
                    }
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered without a check because initWifi always registers it. The scan receiver may
        // already be gone, hence the flag.
        unregisterReceiver(supplicantReceiver);
        if (scanReceiverRegistered) {
            unregisterReceiver(scanReceiver);
            scanReceiverRegistered = false;
        }
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
        }
        oneKeyConfig.StopConfig(true);
    }

    /**
     * 显示wifi列表
     */
    private void showSsidPopup() {
        // The popup and its list view are created once and reused. The adapter is rebuilt on each
        // opening so it shows the current scanResults.
        if (ssidPopup == null) {
            View contentView = View.inflate(this, R.layout.pop_sel_ssid, null);
            ssidPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ssidPopup.setContentView(contentView);

            popupList = (ListView) contentView.findViewById(R.id.pop_sel);
        }

        ScanResultAdapter adapter = new ScanResultAdapter(scanResults, this);
        popupList.setAdapter(adapter);

        // 获取屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 设置下拉列表宽度
        ssidPopup.setWidth((screenWidth / 3) * 2);
        ssidPopup.setFocusable(true);
        ssidPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        ssidPopup.setOutsideTouchable(true);
        // The popup is two thirds of the screen wide and shifted a sixth of the screen to the
        // right. At 1080 px it is 720 px wide with a 180 px offset, leaving 180 px on each side
        // when the anchor spans the screen.
        ssidPopup.showAsDropDown(ssidLayout, screenWidth / 3 / 2, 10);
        popupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into scanResults because the adapter was built from
                // that same list.
                ScanResult result = scanResults.get(position);
                ssidEdit.setText(result.SSID);
                ssidPopup.dismiss();
            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75, 200 dp gives
     * 550.5, which becomes 550.
     */
    public int dpToPx(int dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Checks run in order (SSID, password, then the name only for unknown cameras). The first
     * empty value shows a toast and stops. For a known camera the name field is never read, and
     * the known path never passes a name on.
     */
    public void submitConfig() {
        final String ssid = ssidEdit.getText().toString();
        if (ssid == null || TextUtils.isEmpty(ssid)) {
            SingleToast.show(activity, getString(R.string.not_select_wifi));
            return;
        }
        final String password = passwordEdit.getText().toString();
        if (password == null || TextUtils.isEmpty(password)) {
            SingleToast.show(activity, getString(R.string.wifi_pass_not_empty));
            return;
        }

        String name = "123";
        if(!knownIpc){
            name = nameEdit.getText().toString();
            if (name == null || TextUtils.isEmpty(name)) {
                SingleToast.show(activity, getString(R.string.dev_name_not_empty));
                return;
            }
        }

        // Cancelling the loading dialog closes the whole screen, not just the pending work.
        LoadingDialogUtil.show(this, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });

        final String finalName = name;
        // Binding and configuration run on this new thread; any UI change from them goes through
        // runOnUiThread or the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(knownIpc){
                    startWifiConfig(ssid,password);
                }else {
                    bindIpc(finalName,ssid, password);
                }
            }
        }).start();
    }

    /**
     * Runs on the worker thread. The home address id is read from prefs under "ipcaddressid" plus
     * the login key. An empty value means it is not there yet, so the user is told to retry in a
     * few seconds and the screen closes.
     */
    private void bindIpc(String name, final String ssid, final String password) {
        addressId = PrefsStore.getString(activity, "ipcaddressid" + IpcManager.getInstance().loginKey);
        if("".equals(addressId)){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SingleToast.show(activity,"家庭信息还未获取请稍后几秒再试");
                    LoadingDialogUtil.dismiss();
                    finish();
                }
            });
            return;
        }
        final SDKCommonDef.IpcInfomation ipcInfo = new SDKCommonDef.IpcInfomation();
        ipcInfo.address_id = addressId;
        ipcInfo.ipc_serial_number = ipcNumber.toLowerCase();
        ipcInfo.name = name;
        ipcInfo.ipc_factory = "ajb-ipc";
        // ERR_OK continues to configuration. ERR_IPC_ISBIND reports that someone else has bound
        // the camera. Any other code reports a generic bind failure. Both failure paths only
        // dismiss the loading dialog and leave the screen open.
        SDKCommonDef.ErrorCode code = sdk.homeBindIpc(addressId, ipcInfo);
        if (SDKCommonDef.ErrorCode.ERR_OK == code) {
            //绑定成功
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sdk.setIpcOsd(ipcInfo.ipc_id, " ");
                    sdk.setIPCTimeZone(ipcInfo.ipc_id, "GMT+8", 28800);
                }
            }).start();
            startWifiConfig(ssid, password);
        } else if (SDKCommonDef.ErrorCode.ERR_IPC_ISBIND == code) {
            //被人绑定
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "该摄像头被他人绑定了", Toast.LENGTH_SHORT).show();
                    LoadingDialogUtil.dismiss();
                }
            });
        } else {
            //绑定失败
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), getString(R.string.bind_failed), Toast.LENGTH_SHORT).show();
                    LoadingDialogUtil.dismiss();
                }
            });
        }
    }

    /**
     * Called on the worker thread. If the SDK reports the camera online, the screen returns result
     * 2 at once. Otherwise it shows the QR dialog, starts the one-key config with a value of 180,
     * and posts a toast telling the user to wait for the beep.
     */
    private void startWifiConfig(final String ssid, final String password) {
        LoadingDialogUtil.dismiss();
        SDKCommonDef.refreshIpcIsOnline isOnline = sdk.refreshIpcIsOnline(ipcNumber.toLowerCase());
        if (isOnline != null && isOnline.getIsOnline()) {
            setResult(2);
            finish();
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(activity);
                // Stored so onDestroy can dismiss it.
                qrDialog = dialog;
                View view = View.inflate(activity, R.layout.small_wifi_conf_qr, null);
                ImageView qr = view.findViewById(R.id.iv_qr);
                qr.setImageBitmap(generateQrCode(ssid, password, ipcNumber, dpToPx(200)));
                dialog.setContentView(view);
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                // Touching outside does not close the dialog, but Back still cancels it, and
                // cancelling stops the config.
                dialog.setCanceledOnTouchOutside(false);

                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        oneKeyConfig.StopConfig(true);
                    }
                });
            }
        });
        oneKeyConfig.StartConfig(ipcNumber.toLowerCase(), ssid, password, true, 180);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),
                        "开始对IPC进行WiFi配置，听到\"嘀\"声后即可点击停止配置，并等待IPC上线", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 生成二维码图片
     */
    Bitmap generateQrCode(String ssid, String pass, String id, int size) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);//容错级别,这里选最低的L
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); //编码方式
        hints.put(EncodeHintType.MARGIN, 1); //设置二维码边的空度，非负数
        String qr = WiFiOneKeyConfig.GenQRCodeText(ssid, pass, id);
        //生成二维码
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(qr, BarcodeFormat.QR_CODE, size, size, hints);
            //二维码图片大小
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            // Pixels are stored row by row at y * width + x. In a 550-wide matrix the module at
            // x=3, y=2 lands at index 1103, drawn black if set and white if not.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y))
                        pixels[y * width + x] = Color.BLACK;
                    else
                        pixels[y * width + x] = Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any encoding exception, for example text too long for a QR code, is logged and yields
        // null, so the image view is left empty.
        return null;
    }
}
