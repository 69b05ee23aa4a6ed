/*
 * Incoming-call screen that a CallInController drives through the CallView callbacks. The buttons
 * answer, hang up, call confirmAnswer and switch the speaker. The controller in turn ends the
 * screen, marks the call answered, shows an unlock result toast and takes the video area. While
 * the screen is open, the window dismisses the keyguard and stays on. A proximity wake lock held
 * for up to two minutes blanks the screen when something is near the sensor. When record-audio
 * permission is missing, a bottom dialog asks before the runtime request.
 */
package com.welbefen.called;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.call.talk.CallInController;
import com.welbefen.call.talk.CallView;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.AppUtils;
import com.norvivik.common.util.ToastUtils;

public class CalledActivity extends BaseActivity implements CallView {
    /**
     * Used as the wake lock tag.
     */
    public static final String className = CalledActivity.class.getName();
    private Context context = null;
    private CallInController callController = null;
    private TextView hangOnButton;

    private TextView hangOffButton;
    private TextView unlockButton;
    private TextView spaceLeft;
    private TextView spaceRight;
    private RelativeLayout videoArea;

    private PowerManager.WakeLock wakeLock = null;
    /**
     * Mirrors the last setKeepAwake argument and is applied to videoArea's keep-screen-on.
     */
    private boolean screenOn = false; //指定屏幕常亮
    private NotificationManager notificationManager = null;
    /**
     * Must match the code checked in onRequestPermissionsResult, where other codes are ignored.
     */
    private int requestCode = 11;

    private static final String[] REQUIRED_PERMISSIONS = new String[] { Manifest.permission.RECORD_AUDIO }; //权限让用户手动开启

        /**
         * With a proximity screen-off lock, the screen turns off while something, such as a face,
         * covers the proximity sensor.
         */
        int wakeLockFlags = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK;

    /**
     * Runs before callController is created. Click handlers read callController only when tapped,
     * so they see the controller built afterwards in onCreate.
     */
    private void initViews() {
        TextView orientation = (TextView) findViewById(R.id.title);
        hangOnButton = (TextView) findViewById(R.id.btn_hang_on);
        hangOffButton = (TextView) findViewById(R.id.btn_hang_off);

        spaceLeft = (TextView) findViewById(R.id.space_left);
        spaceRight = (TextView) findViewById(R.id.space_right);

        unlockButton = (TextView) findViewById(R.id.btn_unlock);
        TextView speakerOnButton =(TextView) findViewById(R.id.btn_speaker_on);
        TextView speakerOffButton =(TextView) findViewById(R.id.btn_speaker_off);
        videoArea = (RelativeLayout) findViewById(R.id.rlyt_video_area);
        String houseNo = CallHelper.getHouseNo(getApplicationContext());

        // Builds the proximity lock and acquires it. setKeepAwake also sets keep-screen-on on
        // videoArea, which is already assigned at this point.
        createWakeLock(getApplicationContext(), 6);// 获取PowerManager.WakeLock对象
        setKeepAwake(true);
        hangOffButton.setVisibility(View.VISIBLE);
        unlockButton.setVisibility(View.VISIBLE);
        hangOnButton.setVisibility(View.VISIBLE);

        hangOnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The same view changes as onCallAnswered. Disabling the button keeps a repeated
                // tap from calling answerCall twice.
                hangOnButton.setVisibility(View.GONE);
                spaceLeft.setVisibility(View.VISIBLE);
                spaceRight.setVisibility(View.VISIBLE);
                callController.answerCall();
                hangOnButton.setEnabled(false);
            }
        });

        hangOffButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Disabled first, so a second tap does nothing while the call ends.
                hangOffButton.setEnabled(false);
                callController.hangUp();
            }
        });

        unlockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callController.confirmAnswer();
            }
        });

        speakerOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callController.setSpeakerOn(true);
            }
        });

        speakerOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callController.setSpeakerOn(false);
            }
        });
    }

    /*********
     * 申请录音权限
     */
    private void requestRecordPermission() {
        requestCode = 11;
        // Runtime permission requests exist only from API 23. Below that, permissions are granted
        // at install and nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(REQUIRED_PERMISSIONS, requestCode);
        }
    }


    /**
     * 权限设置弹框
     */
    private void showPermissionDialog() {

        // "Allow" starts the runtime request and dismisses the dialog. "Cancel" only dismisses it,
        // leaving recording without permission.
        final Dialog dialog = new Dialog(this, R.style.BottomDialogThemeBottom);
        View contentView = View.inflate(this, R.layout.dialog_plus_car_lock_show, null);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_title = (TextView) dialog.findViewById(R.id.plus_car_lock_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.plus_car_lock_message);
        final TextView tv_cancel = (TextView) dialog.findViewById(R.id.plus_car_lock_cancel);
        final TextView tv_sure = (TextView) dialog.findViewById(R.id.plus_car_lock_sure);
        tv_title.setText("申请录音权限");
        tv_content.setText("使用云对讲功能，需要使用录音权限，进行音视频通话功能，是否允许获取该权限？");
        tv_cancel.setText("取消");
        tv_sure.setText("允许");
        ToastUtils.log("弹窗提示:"+"申请录音权限");

        /***************
         * 确定按钮
         */
        tv_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                requestRecordPermission();
                dialog.dismiss();
            }
        });

        /***************
         * 取消按钮
         */
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Skipped while the activity is finishing, since a dialog cannot attach to a closing
        // window, and skipped if already shown.
        if (!isFinishing() && (!dialog.isShowing())) {
            dialog.show();
        }
    }

    /**
     * videoArea is null until initViews assigns it, and the flag is then just kept in screenOn.
     */
    private void updateKeepScreenOn() {
        if (videoArea != null) {
            videoArea.setKeepScreenOn(screenOn);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = CalledActivity.this;
        setContentView(R.layout.activity_called);
        AppUtils.init(this);
        // Shows the call over the lock screen and keeps the display on for the whole activity,
        // independently of the wake lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);// 解除锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 设置常亮
        initViews();
        callController = new CallInController(CalledActivity.this, this);
        //获取通知栏
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // cancelAll removes every notification this app posted, including the incoming-call
        // notification that can open this screen.
        if (notificationManager != null) {// 消除所有通知
            ToastUtils.log("清空通知");
            notificationManager.cancelAll();
            ToastUtils.log("清空结束");
        }
        // The dialog appears on each creation while permission is missing. The runtime request
        // starts only from the dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            showPermissionDialog();
        } else {

            ToastUtils.log("已授权RECORD_AUDIO");
        }
    }

    @Override
    public void onDestroy() {
        // The controller is torn down before the wake lock is released and the keep-screen-on flag
        // is cleared.
        callController.destroy();
        // 移除休眠状态
        setKeepAwake(false);
        if (null != notificationManager) {
            notificationManager = null;
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation. "Yes" hangs up through the controller, and "Cancel" only
        // closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(getString(android.R.string.dialog_alert_title));
            dialog.setMessage(getString(R.string.call_note_exit));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.yes), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    callController.hangUp();
                }
            });

            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
            // consumed, so Back does not also close the screen behind the dialog
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    //申请权限结果返回处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ToastUtils.log("权限申请结果: ");
        ToastUtils.log("权限申请结果: " + requestCode);
        ToastUtils.log("权限申请结果: ");
        // Granted and denied both call handlePermissionResult. They differ only in the toast text.
        if (requestCode == this.requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意权限,执行我们的操作
                handlePermissionResult();
                ToastUtils.showToast(this, "已允许麦克风等录音权限...");
            } else {
                //用户不同意，向用户展示该权限作用
                handlePermissionResult();
                ToastUtils.showToast(this, "请允许使用录音权限,用户可在应用权限中进行设置麦克风等录音权限...");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Acquires only when not held and releases only when held, so repeated calls with the same
     * value change nothing. acquire(2 * 60 * 1000L) = 120000 ms, so the lock ends by itself after
     * two minutes even if the call goes on.
     */
    private void setKeepAwake(boolean visible) {

        if (wakeLock != null) {
            if (visible && !wakeLock.isHeld()) {
                wakeLock.acquire(2 * 60 * 1000L);
            } else if (!visible && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
        screenOn = visible;
        updateKeepScreenOn();
    }
    /**
     * @param context
     * @param level
     * @Description 创建PowerManager.WakeLock,获取PowerManager对象，并指定WakeLock
     * 属性和Tag
     */
    public void createWakeLock(Context context, int level) {
        PowerManager pManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager, wakeLock stays null and setKeepAwake only updates the screen
        // flag.
        if (pManager != null) {
            wakeLock = pManager.newWakeLock(wakeLockFlags, className);//第二个参数是activity的class name
            // Not reference counted, so a single release frees the lock however often it was
            // acquired.
            wakeLock.setReferenceCounted(false);
        }
    }
    @Override
    public void onCallEnd() {
        finish();
    }

    @Override
    public void onCallAnswered() {
        // Lets an answer that starts in the controller show the same layout as tapping the answer
        // button.
        hangOnButton.setVisibility(View.GONE);
        spaceLeft.setVisibility(View.VISIBLE);
        spaceRight.setVisibility(View.VISIBLE);
        hangOnButton.setEnabled(false);
    }

    @Override
    public void showUnlockResult(boolean result) {
        // Builds a custom toast view: green text with unlock_true on success, red with
        // unlock_false otherwise. It is placed at the top, offset by toast_door_margin_top.
        TextView textView = new TextView(context);

        if (result) {
            textView.setTextColor(getResources().getColor(R.color.green));
            textView.setText(R.string.unlock_true);
        } else {
            textView.setTextColor(getResources().getColor(R.color.red));
            textView.setText(R.string.unlock_false);
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.toast_door_text_size));

        Toast toast = new Toast(getApplicationContext());
        toast.setView(textView);

        toast.setGravity(Gravity.TOP, 0, getResources().getDimensionPixelOffset(R.dimen.toast_door_margin_top));
        toast.show();
    }

    @Override
    public RelativeLayout getVideoArea() {
        // The layout assigned in initViews, which onCreate runs before building the controller.
        return videoArea;
    }
}
