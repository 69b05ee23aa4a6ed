/*
 * Shows a camera's live video with arming, flip and full-screen controls, or only the header and
 * arming button for either gateway type, which skips every video step. onCreate checks the device
 * is online, builds the header and views, then loadRoomsByAddress pushes device settings and
 * creates the player and its callback. Each onResume plays through setPlayback on a worker thread
 * and onPause stops it on another. Both hold the activity's lock and flip stopOnPause, so a stream
 * that still reports bitrate after a pause is stopped from the callback.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ipc.IpcManager;
import app.data.device.lan.LanManager;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.SelectDialog;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.base.LANCommunication;
import com.norvivik.base.MediaSDK;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面说明： 摄像头/网关播放态
 */

public class PlaySmallCammerActivity extends BaseActivity {
   private SurfaceView surfaceView;
    /**
     * Singleton SDK used for the watch requests, the device settings and the image flip.
     */
    private SDK sdk2 = SDK.getInstance();
    /**
     * Device read from the "ipc" extra; nearly every method reads it, so onCreate sets it before
     * anything else runs.
     */
    private SDKCommonDef.IpcInfomation ipcInfo;
    private Button defenceButton;
    /**
     * Current arming state, seeded from the passed device, corrected from the reloaded device list
     * and flipped only after a successful arming call.
     */
    private boolean armed;
    private HeaderLayout header;
    /**
     * Orientation last applied by onConfigurationChanged; full requests the opposite one.
     */
    private boolean landscape;
    private RelativeLayout surfaceLayout;
    /**
     * Last cloud watch request, whose RTSP URL is released on stop; it is not set when the stream
     * comes from the LAN.
     */
    private SDKCommonDef.ReqWatchIpc watchIpcReq;
    private LinearLayout controlLayout;
    private MediaSDK mediaSdk;
    private MediaSDK.Callback mediaCallback;//播放监控状态回调类
    /**
     * -1 means nothing is playing; setPlayback stops only a non-negative handle and then resets it
     * to -1.
     */
    private int playHandle = -1;//播放句柄，播放的唯一标识
    /**
     * Holder of the surface view, set only for cameras in loadRoomsByAddress and handed to Play
     * and SetBackgroundImage.
     */
    private Object surfaceHolder;
    /**
     * Set true by the play thread just before it plays and cleared after onPause stops playback;
     * both hold the activity's lock. While false, onBitrateChanged stops any stream that still
     * reports.
     */
    private volatile boolean stopOnPause = false;
    /**
     * Stream type of the current session: the type the cloud granted, or sub 720P once a LAN
     * stream starts.
     */
    private SDKCommonDef.EStreamType ssType = SDKCommonDef.EStreamType.E_STR_NOTYPE;
    /**
     * Asks the SDK for a fresh online status by serial number; when offline it shows a toast,
     * drops any loading dialog and finishes. finish only schedules the close, so onCreate still
     * runs the rest of its setup.
     */
    private void checkOnline() {
        if (!SDK.getInstance().refreshIpcIsOnline(this.ipcInfo.ipc_serial_number).getIsOnline()) {
            Toast.makeText(getApplicationContext(), "该摄像头/网关不在线，请先进行WIFI配置", Toast.LENGTH_LONG).show();
            LoadingDialogUtil.dismiss();
            finish();
        }
    }
    /**
     * Does nothing for either gateway type, since they have no player.
     */
    private void beginPlayback() {
        SDKCommonDef.ESensorType sensorType = ipcInfo.sensor_type;
        if (sensorType == SDKCommonDef.ESensorType.E_CONTROLLER_AUDIO_GATEWAY || sensorType == SDKCommonDef.ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY) {
            //gateway
        } else {
            // Clears LAN state before playing; setPlayback then looks up LAN info by serial number
            // to choose between the LAN and the cloud path.
            LanManager.reset();
            LoadingDialogUtil.dismiss();
            // Cancelling the dialog leaves the page; setPlayback dismisses it once Play returns.
            LoadingDialogUtil.show(this, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Plays off the UI thread, after a 200 ms delay.
                    SystemClock.sleep(200);
                    // Waits for a pause's stop still running; the flag is set after it and before
                    // the play, or the new stream's first bitrate report would stop it.
                    synchronized (PlaySmallCammerActivity.this) {
                        stopOnPause = true;
                        setPlayback(true);
                    }
                }
            }).start();
        }
    }

    /**
     * Sends the opposite of the current state for this device id on the executor, then on the UI
     * thread changes armed and the button only when the result is ERR_OK. Example: armed false
     * sends true; on ERR_OK armed becomes true and the button is selected, while any other code
     * leaves both unchanged.
     */
    private void toggleArming() {
        LoadingDialogUtil.show(this, "正在操作", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.ErrorCode code = sdk.setIPCArming(new String[]{ipcInfo.ipc_id}, !armed);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == SDKCommonDef.ErrorCode.ERR_OK) {
                            armed = !armed;
                            String operationName = armed ? "布防" : "撤防";
                            defenceButton.setSelected(armed);
                            SingleToast.show(activity, operationName + "成功");
                        } else {
                            SingleToast.show(activity, "操作失败");
                        }
                        LoadingDialogUtil.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Requests the orientation opposite to landscape; the configuration change that follows
     * resizes the views.
     */
    public void full(View view) {
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    /**
     * Pushes OSD text, time zone and alarm sound to the device on a new thread, and for cameras
     * prepares the holder, the media player and the callback that setPlayback uses.
     */
    public void loadRoomsByAddress() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sdk2.setIpcOsd(ipcInfo.ipc_id, " ");
                // 28800 is the GMT+8 offset in seconds: 8 × 3600.
                sdk2.setIPCTimeZone(ipcInfo.ipc_id, "GMT+8", 28800);
                sdk2.setIPCAlarmSound(ipcInfo.ipc_id, true);    //声光报警打开用这个
            }
        }).start();

        SDKCommonDef.ESensorType sensorType = ipcInfo.sensor_type;
        // Gateways get no player, so mediaSdk and mediaCallback stay null for them.
        if (sensorType!=SDKCommonDef.ESensorType.E_CONTROLLER_AUDIO_GATEWAY&& sensorType !=SDKCommonDef.ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY){
            //camer
            surfaceHolder = surfaceView.getHolder();
            mediaSdk = new MediaSDK(getApplicationContext());
            mediaSdk.SetRootPath("/sdcard/NorvivikSDK/");
            mediaCallback = new MediaSDK.Callback() {
                @Override
                public void onStatusChanged(int caller, int status) {

                }

                @Override
                public void onPosChanged(int caller, int pos) {
                }

                @Override
                public void onDownloadPlayPosChanged(int caller, int pos) {
                }

                @Override
                public void onResolutionChanged(int caller, int w, int h) {
                    System.out.println("onResolutionChanged " + caller + ": " + w + ", " + (h));
                }

                @Override
                public void onBitrateChanged(int caller, int bitrate) {
                    // bitrate is read as bits per second. For example, 819200 / 8 / 1024 = 100 KB/s.
                    System.out.println("onBitrateChanged " + caller + ": " + (bitrate / 8d / 1024) + " KB/s");
                    // caller is the play handle. Stopping it here ends a stream that outlived onPause.
                    if (!stopOnPause) {//屏灭
                        mediaSdk.CloseSound(caller);
                        mediaSdk.Stop(caller);
                    }
                }

                @Override
                public void onResult(int caller, int result) {
                }

                @Override
                public void onNetStatus(int caller, int netStatus) {
                }
            };
        }

    }
    /**
     * Binds views and listeners; it reads ipcInfo, so onCreate calls it after reading the extra.
     */
    public void initViews() {
        surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        surfaceLayout = (RelativeLayout) findViewById(R.id.rel_surface);
        controlLayout = (LinearLayout) findViewById(R.id.line_control);
        Button finishButton = (Button) findViewById(R.id.btn_hang_off);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        defenceButton = (Button) findViewById(R.id.btn_defence);
        // Shows the passed device's arming state at once; the device list loaded below may correct
        // it.
        armed = ipcInfo.getSafe_status();
        defenceButton.setSelected(armed);
        defenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleArming();
            }
        });
        final List<SDKCommonDef.IpcInfomation> deviceList = new ArrayList<>();
        // Reloads the device list and copies the safe status of the entry with the same serial
        // number into ipcInfo, armed and the button; on error the first state stays.
        IpcManager.getInstance().loadIpcs(activity, deviceList, new IpcManager.OperationListener() {

            @Override
            public void onSuccess() {
                for (SDKCommonDef.IpcInfomation ipc : deviceList) {
                    if (ipc.ipc_serial_number.equals(ipcInfo.ipc_serial_number)) {
                        ipcInfo.setSafe_status(ipc.getSafe_status());
                        armed = ipcInfo.getSafe_status();
                        defenceButton.setSelected(armed);
                        break;
                    }
                }
            }

            @Override
            public void onError(SDKCommonDef.ErrorCode error) {
            }
        });
        SDKCommonDef.ESensorType sensorType = ipcInfo.sensor_type;
        if (sensorType!=SDKCommonDef.ESensorType.E_CONTROLLER_AUDIO_GATEWAY&& sensorType != SDKCommonDef.ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY){
            SurfaceHolder hodler = surfaceView.getHolder();
            hodler.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Covers a surface created before the player exists.
                    if (ipcInfo == null || mediaSdk == null)
                        return;
                    surfaceView.setBackgroundColor(Color.TRANSPARENT);
                    // Passes the stored holder field rather than the callback's argument; both
                    // come from the same surface view.
                    mediaSdk.SetBackgroundImage(ipcInfo.ipc_id, surfaceHolder, false, true);
                }
                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

                }
                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                }
            });
        }else {
            // Gateways have no video, so their video controls are hidden.
            controlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * In landscape, goes full screen, hides the header and stretches the video to fill its parent;
     * in portrait, clears those flags, shows the header and sets the video to full width and 200
     * dp high. The same params object is set on the surface view and its RelativeLayout, so both
     * take one size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            header.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            System.out.println(ViewGroup.LayoutParams.FILL_PARENT);
            surfaceView.setLayoutParams(params);
            surfaceLayout.setLayoutParams(params);
            landscape = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            header.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = dpToPx(200);
            System.out.println(params.width);
            surfaceView.setLayoutParams(params);
            surfaceLayout.setLayoutParams(params);
            landscape = false;
        }
    }

    /**
     * setTitle creates header, which onConfigurationChanged uses; loadRoomsByAddress follows
     * initViews because it reads surfaceView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_small_cammer);
        ipcInfo = (SDKCommonDef.IpcInfomation)getIntent().getSerializableExtra("ipc");
        checkOnline();
        setTitle(ipcInfo.name);
        initViews();
        loadRoomsByAddress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Devices whose serial number is longer than 10 characters skip the stop, so their stream
        // and stopOnPause are left as they are.
        if (ipcInfo.ipc_serial_number.length() > 10) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stops before clearing the flag, on a worker thread, never while a resume plays.
                synchronized (PlaySmallCammerActivity.this) {
                    setPlayback(false);
                    stopOnPause = false;
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        // Starts playback on every resume, including the first one after onCreate.
        super.onResume();
        beginPlayback();
    }

    /**
     * Offers four flip choices; position + 1 goes to fromInt, so position 0 sends 1 and the last
     * choice, position 3, sends 4.
     */
    public void translate(View view) {
        List<String> items = new ArrayList<String>();
        items.add("垂直反转");
        items.add("水平反转");
        items.add("水平和垂直都反转");
        items.add("正常");
        SelectDialog.show(activity, "反转方式", items, true, null, new SelectDialog.OnItemSelectListener() {
            @Override
            public void select(int position) {
                sdk2.setIpcImageReverse(ipcInfo.ipc_id, SDKCommonDef.EImageReverseType.fromInt(position + 1));
            }
        });
    }

    /**
     * Runs on worker threads under the activity's lock. With LAN info for the serial number it
     * plays the LAN main stream directly; without it, it asks the cloud for a sub 720P stream and,
     * when that request fails, retries with no stream type. Stopping ends the handle and, for
     * cloud sessions, releases the watch URL.
     */
    private void setPlayback(boolean play) {
        LANCommunication.IPCInfo lanInfo = LanManager.getLanInfo(ipcInfo.ipc_serial_number);
        if (play) {
            if (lanInfo == null) {
                watchIpcReq = sdk2.reqWatchIpc(SDKCommonDef.EStreamType.E_STR_SUB_720P, ipcInfo.ipc_id);
                if (SDKCommonDef.ErrorCode.ERR_OK == watchIpcReq.res) {
                    ssType = watchIpcReq.ss_type;
                    // Returns without playing when no RTSP URL came back.
                    if (watchIpcReq.url_address_rtsp == null) {
                        return;
                    }
                    playHandle = mediaSdk.Play(watchIpcReq.url_address_rtsp, surfaceHolder,
                            true, 1, 200, "", ipcInfo.ipc_id, true,
                            true, mediaCallback);
                    LoadingDialogUtil.dismiss();
                    // A negative handle means Play failed, so the granted stream request is
                    // released at once.
                    if (playHandle < 0) {
                        sdk2.reqStopWatchIpc(ipcInfo.ipc_id, watchIpcReq.url_address_rtsp, true);
                    }
                } else {
                    // Retries with no stream type and plays with the shorter Play overload.
                    watchIpcReq = sdk2.reqWatchIpc(SDKCommonDef.EStreamType.E_STR_NOTYPE, ipcInfo.ipc_id);
                    if (SDKCommonDef.ErrorCode.ERR_OK == watchIpcReq.res) {
                        ssType = watchIpcReq.ss_type;
                        playHandle = mediaSdk.Play(watchIpcReq.url_address_rtsp, surfaceHolder,
                                true, 1, 200, "", ipcInfo.ipc_id, false,
                                mediaCallback);

                        LoadingDialogUtil.dismiss();
                        if (playHandle < 0) {
                            sdk2.reqStopWatchIpc(ipcInfo.ipc_id, watchIpcReq.url_address_rtsp, true);
                        }
                    }
                }
            } else {
                // No cloud request is made on this path, so stopping needs only the handle.
                playHandle = mediaSdk.Play(lanInfo.mainStreamUrl, surfaceHolder,
                        true, 1, 200, "", ipcInfo.ipc_id, false,
                        mediaCallback);
                LoadingDialogUtil.dismiss();
                if (playHandle >= 0) {
                    ssType = SDKCommonDef.EStreamType.E_STR_SUB_720P;
                }
            }
        } else {
            if (lanInfo == null) {
                if (playHandle >= 0) {
                    mediaSdk.Stop(playHandle);
                    playHandle = -1;
                }
                // Releases the last cloud URL with false as the last argument, where a failed play
                // passes true.
                if (watchIpcReq != null) {
                    sdk2.reqStopWatchIpc(ipcInfo.ipc_id, watchIpcReq.url_address_rtsp, false);
                }
            } else {
                if (playHandle >= 0) {
                    mediaSdk.Stop(playHandle);
                    playHandle = -1;
                }
            }
        }
    }

    /**
     * Overrides the base title to set the header field, in a two-button style whose back button
     * finishes the page.
     */
    @Override
    public void setTitle(String title) {
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setTitleStyle(HeaderLayout.TitleStyle.TITLE_DOUBLE_BUTTON);
        header.setDefaultTitle(title);
        header.setLeftButton(R.drawable.base_action_bar_back_bg_selector,"",new HeaderLayout.OnLeftButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }
}
