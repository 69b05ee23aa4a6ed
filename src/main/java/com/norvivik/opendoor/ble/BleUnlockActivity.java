/*
 * Runs a Bluetooth door-unlock screen. It checks for BLE hardware, asks for location permission
 * and gets Bluetooth and location services turned on, then builds a BleUnlocker that filters on
 * the house code and is sent the unlock code. The code is read from a cache first and then fetched
 * asynchronously. The fetch callbacks and onStatusChanged share resultCode, fetchFailed and
 * keyOverdue to decide whether to resend the fresh code, wait for it, or give up. Unlocking starts
 * at once, or on each detected shake when the shake preference is on. Any status that reaches the
 * end of onStatusChanged shows a large coloured toast and closes the screen.
 */
package com.norvivik.opendoor.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.ble.BleUnlocker;
import app.ble.StatusListener;

import com.norvivik.common.json.BluetoothCodeUtils;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.common.util.ToastUtils;
import com.norvivik.common.view.WaveRippleView;
import com.norvivik.opendoor.R;
import com.norvivik.opendoor.util.LocationUtils;
import com.chenenyu.router.annotation.Route;

/**
 * Registers the screen with the router under this path. Because the class implements
 * StatusListener, the unlocker reports each attempt's outcome back through onStatusChanged.
 */
@Route(" openDoor/ble")
public class BleUnlockActivity extends BaseActivity implements StatusListener {

    private WaveRippleView waveView;
    private BleUnlocker bleClient;
    private SensorManager sensorManager;
    private ShakeListener shakeListener;
    private TextView msgView;
    private Vibrator vibrator;
    private SoundPool soundPool;
    private int soundId;
    private String lockId;
    private String houseCode;

    private String[] locationPermissions() {
        // API 29 and above get the fine location permission; older versions get the coarse one.
        // The array always holds exactly one entry, which onRequestPermissionsResult reads as
        // grantResults[0].
        String permission = Build.VERSION.SDK_INT >= 29 ? Manifest.permission.ACCESS_FINE_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION;
        return new String[]{permission};
    }

    /**
     * On API 23 and above this asks for the permissions first; below, the client starts at once.
     * The Bluetooth state is read here, before
     * the permission prompt, and onRequestPermissionsResult uses it to decide whether to ask the
     * user to turn Bluetooth on.
     */
    private void checkBluetooth() {
        if (Build.VERSION.SDK_INT >= 23) {
            BluetoothAdapter adapter = getSystemService(BluetoothManager.class).getAdapter();
            if (adapter == null) {
                ToastUtils.showToast(getApplicationContext(), "手机不支持蓝牙...");
                finish();
                return;
            }

            // 系统硬件判断
            PackageManager pm = getPackageManager();
            if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                ToastUtils.showToast(getApplicationContext(), "手机没有蓝牙设备...");
                finish();
                return;
            }

            // Saved here for onRequestPermissionsResult, which runs after the prompt and uses it
            // to choose between showEnableDialog(1) and retryAfterLocation.
            bluetoothEnabled = adapter.isEnabled();

            showPermissionDialog(); // 申请权限
        } else {
            initBleClient();
        }
    }

    /**
     * Bottom-sheet explanation shown before the system permission prompt. Only the confirm button
     * goes on to request permissions, with request code 333. Cancel just closes the sheet and
     * leaves the screen open with no client started.
     */
    private void showPermissionDialog() {

        final Dialog dialog = new Dialog(this, R.style.BottomDialogThemeBottom);
        View view = View.inflate(this, R.layout.dialog_plus_blue_open_show, null);
        dialog.setContentView(view);

        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口大小
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView plusCarLockTitle = dialog.findViewById(R.id.plus_car_lock_title);
        TextView plusCarLockMessage = dialog.findViewById(R.id.plus_car_lock_message);
        TextView plusCarLockCancel = dialog.findViewById(R.id.plus_car_lock_cancel);
        TextView plusCarLockSure = dialog.findViewById(R.id.plus_car_lock_sure);

        String message;
        String title = "申请蓝牙、位置信息权限";
        plusCarLockTitle.setText(title);
        message = "使用蓝牙开门功能，需要开启蓝牙，以及位置信息权限，通过蓝牙扫描附近的门禁设备，进行蓝牙开门，是否允许获取该权限？";
        plusCarLockMessage.setText(message);
        plusCarLockCancel.setText("取消");
        plusCarLockSure.setText("允许");

        ToastUtils.log("弹窗提示:" +title);

        plusCarLockSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(locationPermissions(), 333);
                }
                dialog.dismiss();
            }
        });

        plusCarLockCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Showing a dialog on a finishing activity would attach it to a window that is going away,
        // so it is shown only while the activity is live.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ToastUtils.log("权限申请结果: ");
        ToastUtils.log("权限申请结果: " + requestCode);
        ToastUtils.log("权限申请结果: ");
        // Only the first result is checked, which matches the single permission that
        // locationPermissions returns. A denial hands off to onPermissionDenied and also shows a
        // toast.
        if (requestCode == 333) { // 包含定位权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!bluetoothEnabled) {
                    showEnableDialog(1);
                } else {
                    retryAfterLocation();
                }
            } else {
                onPermissionDenied();
                ToastUtils.showToast(this, "蓝牙开门需要定位权限,请允许获取位置信息权限......");
            }
        }
    }

    /**
     * Detects a shake from accelerometer samples taken at least 70 ms apart. It works out how far
     * the acceleration vector moved since the last accepted sample and scales that by the elapsed
     * time.
     */
    class ShakeListener implements SensorEventListener {

        private long lastTime;
        private float lastX, lastY, lastZ;

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                long nowTime = System.currentTimeMillis();
                long dTime = nowTime - lastTime;
                // Samples closer than 70 ms to the previous one are dropped without updating any
                // state, so dTime is always at least 70 in the check below.
                if (dTime < 70) return;
                lastTime = nowTime;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                float kx = x - lastX;
                float ky = y - lastY;
                float kz = z - lastZ;
                // Euclidean distance between this reading and the previous one, in the sensor's
                // acceleration units.
                double value = Math.sqrt(kx * kx + ky * ky + kz * kz);

                lastX = x;
                lastY = y;
                lastZ = z;

                // value / dTime * 10000 must reach 2200. For example, a change of 15.4 over 70 ms
                // gives 15.4 / 70 * 10000 = 2200, which triggers; the same change over 100 ms
                // gives 1540, which does not. On the first event lastTime is 0, so dTime is the
                // current epoch time and the ratio is near zero.
                if (value / dTime * 10000 >= 2200) {
                    startUnlock();
                    // 500 ms vibration, then the loaded sound at full left and right volume,
                    // priority 0, no loop and normal rate. Every qualifying shake starts another
                    // unlock.
                    vibrator.vibrate(500);
                    try {
                        soundPool.play(soundId, 1, 1, 0, 0, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Read from preferences in onCreate. When true, unlocking waits for a shake and
     * onResume/onPause register and unregister the accelerometer listener.
     */
    private boolean shakeEnabled; //是否开启了手机摇一摇功能

    private void startUnlock() {
        // Runs after 200 ms on the main-thread handler. Nothing is sent if initBleClient has not
        // run yet. onDestroy clears the handler so a pending run does not touch a released client.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleClient != null) {
                    msgView.setText(getString(R.string.unlock_check));
                    waveView.start();
                    bleClient.setCodes(new String[]{lockId});
                }
            }
        }, 200);
    }

    /**
     * 0 until the fetch reports back. The fetch sets it to 1 on success and to the error code on
     * failure. onStatusChanged only tests it for 1.
     */
    private volatile int resultCode;
    /**
     * Becomes true when there is no cached code, when the lock reports status 2, or when the
     * fetched code is sent again after status 3. Once it is true, a fetch success triggers an
     * unlock and a fetch error closes the activity.
     */
    private volatile boolean keyOverdue = false;
    /**
     * Set only by the fetch error callback. onStatusChanged treats it as "no fresh code is coming"
     * and ends the attempt instead of waiting.
     */
    private volatile boolean fetchFailed = false;
    private static final int REQUEST_ENABl_BLE2 = 1666;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the system location settings. Location is re-checked because the user may
        // have come back without turning it on; in that case the screen closes.
        if (requestCode == REQUEST_ENABLE_GPS) { // 从定位设置返回
            if (isLocationEnabled(getApplicationContext())) {
                initBleClient();
            } else {
                // 定位无法打开
                finish();
            }


        }else if(requestCode==REQUEST_ENABl_BLE2){ //再次申请开启
            // Return from the system Bluetooth-enable request. Any result other than RESULT_OK
            // closes the screen.
            if(resultCode == RESULT_OK){
                retryAfterLocation();
            }else {
                finish();
            }
        }
    }

    /**
     * With shake mode on this does nothing, because the accelerometer listener starts each unlock
     * instead.
     */
    private void unlockWithoutShake() {
        if (!shakeEnabled) startUnlock();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_unlock);
        // The views are looked up before the early-finish check because onDestroy and onStop call
        // waveView.stop() even when the screen closes at once.
        waveView = findViewById(R.id.wave_ble);

        msgView = findViewById(R.id.tv_ble_msg);

        // 判断，有没有蓝牙设备
        PackageManager pm = getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_support, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 传感器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 震动器
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // 声效池
        initSound();
        // 摇一摇监听
        shakeListener = new ShakeListener();

        // Must be read before checkBluetooth, since initBleClient may call unlockWithoutShake,
        // which depends on this flag.
        shakeEnabled = PrefsUtils.getBoolean2(BleUnlockActivity.this, "user_SP_FILE_NAME", "SHAKE_ENABLE");
        if (shakeEnabled) msgView.setText("请摇一摇手机开门...");

        checkBluetooth();
    }

    @Override
    protected void onDestroy() {
        waveView.stop();
        if (bleClient != null) {
            bleClient.release();
        }

        // Drops a startUnlock runnable still waiting on its 200 ms delay, so it cannot run against
        // the released client.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Its single View parameter matches the signature a layout click handler needs. It closes the
     * screen without any cleanup beyond onDestroy.
     */
    public void onCancel(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        // Paired with the registration in onResume, so the accelerometer is sampled only while the
        // screen is in front.
        if (shakeEnabled)
            sensorManager.unregisterListener(shakeListener);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shakeEnabled) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_GAME delivers samples more often than the 70 ms spacing that
            // ShakeListener keeps, so the listener itself sets the effective rate.
            sensorManager.registerListener(shakeListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onStop() {
        waveView.stop();
        super.onStop();
    }


    /**
     * Filled in by checkBluetooth on API 23 and above; it stays false otherwise.
     */
    private boolean bluetoothEnabled = false; // 蓝牙是否开启

    /**
     * type 1 asks to enable Bluetooth and type 2 opens location settings. Any other type only
     * changes the text, and its confirm button just closes the dialog. Cancel closes the screen
     * for every type.
     */
    private void showEnableDialog(final int type) {

        final Dialog dialog = new Dialog(this, R.style.BottomDialogThemeBottom);
        View view = View.inflate(this, R.layout.dialog_plus_blue_open_show, null);
        dialog.setContentView(view);

        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口大小
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView plusCarLockTitle = dialog.findViewById(R.id.plus_car_lock_title);
        TextView plusCarLockMessage = dialog.findViewById(R.id.plus_car_lock_message);
        TextView plusCarLockCancel = dialog.findViewById(R.id.plus_car_lock_cancel);
        TextView plusCarLockSure = dialog.findViewById(R.id.plus_car_lock_sure);

        String message;
        String title = "请求开启蓝牙";
        if (type == 1) {
            title = "请求开启蓝牙";
            message = "蓝牙开门，需要打开蓝牙权限，是否立即开启？";
        } else {
            if (type == 2) {
                title = "请求位置信息";
                message = "蓝牙开门，需要开启位置服务，是否立即开启？";
            }else{
                message = "蓝牙开门，需要开启位置服务，是否立即开启？";
                title = "请求蓝牙、位置信息权限";
            }
        }
        plusCarLockTitle.setText(title);
        plusCarLockMessage.setText(message);
        plusCarLockCancel.setText("取消");
        plusCarLockSure.setText("开启");

        ToastUtils.log("弹窗提示:" + title);

        plusCarLockSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    Intent blueIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // The result comes back in onActivityResult under REQUEST_ENABl_BLE2.
                    startActivityForResult(blueIntent,REQUEST_ENABl_BLE2);
                } else if(type == 2){
                    openLocationSettings();
                }
                dialog.dismiss();
            }
        });

        plusCarLockCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }

    }

    private void fetchLockId() {
        // 处理开门
        lockId = BluetoothCodeUtils.getUnlockCode(this);
        BluetoothCodeUtils.fetchUnlockCode(this, new BluetoothCodeUtils.BluetoothCodeCallback() {
            @Override
            public void onSuccess(String code) {
                lockId = code;
                resultCode = 1;
                // When a cached code was used and no wrong-key status has arrived yet, keyOverdue
                // is false here. The fresh code is then only stored, and onStatusChanged sends it
                // if the lock rejects the cached one.
                if (keyOverdue) { // 标签过期，且获取到code，就开门
                    unlockWithoutShake();
                }
            }

            @Override
            public void onError(int code, String msg) {
                String errorMsg;
                resultCode = code;
                fetchFailed = true;
                // Errors are shown and end the screen only once the code is needed. Before that,
                // the failure is just recorded in resultCode and fetchFailed for onStatusChanged.
                // Unlisted codes fall back to the server's message text.
                if (keyOverdue) { // 标签过期，开错了
                    switch (resultCode) {
                        case 2:
                            errorMsg = getString(R.string.room_num_not_exist);
                            break;
                        case 3:
                            errorMsg = getString(R.string.net_error);
                            break;
                        case 1202:
                            errorMsg = getString(R.string.user_not_exist);
                            break;
                        case 1500:
                            errorMsg = getString(R.string.server_exception);
                            break;
                        case 1502:
                            errorMsg = getString(R.string.cell_not_exist);
                            break;
                        case 1506:
                            errorMsg = getString(R.string.user_not_in_fam);
                            break;
                        default:
                            errorMsg = msg;
                            break;
                    }
                    showToast(errorMsg, false);
                    finish();
                }
            }
        });
    }


    /**
     * Created on the thread that builds the activity, which is the main thread, so posted
     * runnables may update views.
     */
    private Handler handler = new Handler();

    private void initBleClient() {
        // The listener is set before init so that no status is missed. The house-code filter is
        // added before any code is sent.
        bleClient = new BleUnlocker(this);
        bleClient.setStatusListener(this);
        bleClient.init();
        houseCode = HouseData.getInstance(this).getHousecode();
        bleClient.addCodeFilter(houseCode);
        fetchLockId();
        // Without a cached code nothing is sent: the fetch's success starts the unlock.
        if (TextUtils.isEmpty(lockId)) keyOverdue = true;
        else unlockWithoutShake();
    }

    private void initSound() {
        // API 21 and above use the builder with media attributes; older versions use the
        // deprecated constructor. Either way up to 10 sounds can play at once.
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
        // Loading is asynchronous, so a shake that comes before loading finishes may play nothing.
        // Failures in play are caught in ShakeListener.
        soundId = soundPool.load(this, R.raw.shake, 1);
    }

    private static final int REQUEST_ENABLE_GPS = 1315;

    private void openLocationSettings() {
        Intent intent = new Intent();
        // Opens the system location settings screen; onActivityResult re-checks location under
        // REQUEST_ENABLE_GPS.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(intent, REQUEST_ENABLE_GPS);
    }

    @Override
    public void onStatusChanged(int status) {
        // Each status ends the ripple animation, including the retry paths that return early and
        // keep the screen open.
        waveView.stop();
        TextView tv = msgView;
        switch (status) {
            case 1: // 开锁成功
                tv.setTextColor(Color.GREEN);
                tv.setText(getString(R.string.toast_open_success));
                break;
            case 2:
                // If a second expired-key status arrives after a retry was already started, the
                // attempt ends here.
                if (keyOverdue) {
                    tv.setText(R.string.key_overdue);
                } else {
                    keyOverdue = true;
                    tv.setTextColor(Color.RED);
                    tv.setText(R.string.key_overdue);
                    // Resends the fresh code and keeps the screen open. If the fetch failed, break
                    // goes on to the toast and close. If the fetch is still pending, the method
                    // returns, and the success callback sends the code because keyOverdue is now
                    // true.
                    if (resultCode == 1) {
                        bleClient.setCodes(new String[]{lockId});
                    } else if (fetchFailed) {
                        break;
                    } else {
                        keyOverdue = true;
                    }
                    return;
                }
                break;
            case 3:
                // A wrong-key result after the fetched code was already tried ends the attempt.
                // Otherwise the fetched code is sent, the attempt ends if the fetch has failed, or
                // the activity waits for the fetch to succeed.
                if (keyOverdue && resultCode == 1) {
                    tv.setText(R.string.key_error);
                    break;
                }
                if (resultCode == 1) {
                    keyOverdue = true;
                    bleClient.setCodes(new String[]{lockId}); // 重新尝试开门
                } else if (fetchFailed) {
                    tv.setText(R.string.key_error);
                    break;
                } else {
                    keyOverdue = true;
                }
                return;
            case 5:
            case 8:
                tv.setTextColor(Color.RED);
                tv.setText(R.string.no_device);
                // With location services off the screen stays open with the message and no toast.
                // With location on, the attempt ends.
                if (!LocationUtils.isLocationEnabled(this)) {
                    return;
                }
                break;
            case 6:
                tv.setTextColor(Color.RED);
                tv.setText(R.string.data_sent_failed);
                break;
            case 7:
                tv.setTextColor(Color.RED);
                tv.setText(R.string.no_respond);
                break;
            default: {
                tv.setTextColor(Color.RED);
                tv.setText(getString(R.string.toast_open_failure));
                break;
            }
        }

        // Success (status 1) gives a green toast; every other status that reaches here gives a red
        // one.
        showToast(tv.getText(), status == 1);
        finish();
    }

    /**
     * 定位后重试
     */
    @SuppressLint("NewApi")
    public void retryAfterLocation() {

        // Location is turned on through the settings dialog only on API 29 and above. Older
        // versions start the client whether or not location is on.
        if (!isLocationEnabled(getApplicationContext())) {

            boolean canRequestLocation2 = Build.VERSION.SDK_INT >= 29;
            if (canRequestLocation2) {
                showEnableDialog(2); // 开启定位
            } else {
                initBleClient();
            }
        } else {
            initBleClient();
        }

    }

    private void showToast(CharSequence msg, boolean isSuccess) {
        TextView tv = new TextView(this);
        tv.setText(msg);
        if (isSuccess) {
            tv.setTextColor(Color.GREEN);
        } else {
            tv.setTextColor(Color.RED);
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        Toast toast = new Toast(this);
        toast.setView(tv);
        // The toast sits 90 dp below the top edge. For example, at a display density of 2.0 that
        // is 180 px.
        toast.setGravity(Gravity.TOP, 0, (int) (90 * getResources().getDisplayMetrics().density));
        toast.show();
    }

    /**
     * 位置信息服务是否开启了
     */
    private boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Either provider counts, so network-based location alone is enough.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }


}
