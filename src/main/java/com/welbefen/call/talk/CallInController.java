/*
 * Runs one incoming door-station call inside an Activity, from ringing through talk to hang-up.
 * The constructor reads the station's address, ports and SSRC from the launching intent, listens
 * for cancel and unlock broadcasts, builds the video area and, if CallHelper reports a call,
 * starts ringing and the video stream. Decoded frames come back through videoHandler, and
 * answering starts a 60-second countdown and two-way UDP audio. Every ending path stops media and
 * posts message 500 half a second later, which calls listener.onCallEnd; the "isCallIn" and
 * "isSetup" preferences carry call state between these steps.
 */
package com.welbefen.call.talk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.call.doorbell.DebugLog;
import com.welbefen.call.doorbell.PacketTemplates;
import com.welbefen.call.doorbell.PreferenceStore;
import com.welbefen.call.service.KeepAliveService;
import com.welbefen.call.socket.AudioController;
import com.welbefen.ffmpeg.FfmpegTest;
import com.welbefen.ffmpeg.VideoRenderer;
import com.welbefen.ffmpeg.stream.VideoStreamReceiver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class CallInController {

    private Activity activity;
    private CallView listener;
    /**
     * Station address, ports and SSRC come from the launching intent's extras; without extras
     * hostIp stays null and port values stay 0.
     */
    private String hostIp;
    private int port;
    private int udpPort;
    private int ssrc;

    private VideoStreamReceiver streamReceiver = null;
    private TimerTask timeoutTask = null;
    private Timer timeoutTimer = null;
    /**
     * Ticks counted by the talk countdown; it starts at zero and is not reset here, so the
     * countdown assumes a single run.
     */
    private long elapsedSeconds = 0;
    private TimerTask ringTask = null;
    private Timer ringTimer = null;
    /**
     * One-second ticks since ringing began; at 61 ringing ends by timeout.
     */
    private long ringSeconds = 0;
    private VideoRenderer renderer = null;
    /**
     * Countdown label; %1$s receives the two remaining-seconds digits, e.g. "00:42  ".
     */
    private String timeFormat = "00:%1$s  ";
    private MediaPlayer ringtonePlayer;
    private ImageView waitImage;
    private TextView countdownText;
    private boolean hasPendingCall;
    /**
     * Set by every path that has already ended the call (timeout, station cancel, user hang-up) so
     * destroy() does not send the hang-up packet again.
     */
    private boolean isHungUp;
    private PreferenceStore prefs;
    private AudioController audioController;
    private CallEventReceiver receiver;

    /**
     * Receives decoder messages; arg1 of 0 means no frame data, so both cases skip the renderer
     * then.
     */
    private Handler.Callback videoCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (msg.arg1 != 0) {
                        renderer.setFrameSize(msg.arg1, msg.arg2);
                    }

                    // The wait picture is hidden on the first size message, so it shows only until
                    // video arrives.
                    if (waitImage.getVisibility() == View.VISIBLE) {
                        waitImage.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (msg.arg1 != 0) {
                        // Frame pixels are read from FfmpegTest's static buffers, so this must run
                        // before the decoder overwrites them.
                        renderer.renderYuv(FfmpegTest.frame, FfmpegTest.outbuff, FfmpegTest.outbuff2, msg.arg1, msg.arg2);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    };
    /**
     * Handlers built as field initializers attach to the constructing thread's Looper, so the
     * controller must be created on the UI thread, which also owns the views they touch.
     */
    private Handler videoHandler = new Handler(videoCallback);
    /**
     * Codes: 300 is posted by CallEventReceiver when the station cancels; 500 is the delayed final
     * step of each ending path; 200 is only ever removed in this class.
     */
    private Handler.Callback controlCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    resetState();
                    stopMedia();
                    stopAudio();
                    // The 500 ms delay lets stop commands settle before the screen is told the
                    // call ended.
                    controlHandler.sendEmptyMessageDelayed(500, 500);
                    System.out.println("超时自动挂机信号");
                    break;
                case 300:
                    // Marked hung up so destroy() does not send a hang-up back to a station that
                    // already ended the call.
                    isHungUp = true;
                    resetState();
                    stopMedia();
                    stopAudio();
                    controlHandler.sendEmptyMessageDelayed(500, 500);
                    System.out.println("主机挂断信号");
                    break;
                case 500:
                    System.out.println(KeepAliveService.getFlag(activity, KeepAliveService.KEY_FLAG));
                    // The keep-alive service and doorbell are re-enabled only when its stored flag
                    // is set.
                    if (KeepAliveService.getFlag(activity, KeepAliveService.KEY_FLAG)) {
                        CallHelper.setDoorBellEnabled(activity, true);
                        KeepAliveService.restart(activity);
                    }
                    System.out.println(KeepAliveService.getFlag(activity, KeepAliveService.KEY_FLAG));
                    listener.onCallEnd();
                    break;
                default:
                    break;
            }
            return true;
        }
    };
    private Handler controlHandler = new Handler(controlCallback);

    public CallInController(Activity activity, CallView listener) {
        this.activity = activity;
        this.listener = listener;

        Intent intent = activity.getIntent();
        if (intent.getExtras() != null) {
            this.hostIp = intent.getExtras().getString("HOST_IP");
            this.port = intent.getExtras().getInt("PORT");
            this.udpPort = intent.getExtras().getInt("UDP_PORT");
            this.ssrc = intent.getExtras().getInt("ssrc");
            String logMessage = this.hostIp + ":" + this.port + " UDP_PORT:" + this.udpPort + "  SSRC:" + this.ssrc;
        }
        receiver = new CallEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("called.unlock");
        filter.addAction("called.in");
        filter.addAction("called.cancel");
        // The filter admits "called.in", but CallEventReceiver acts only on cancel and unlock.
        activity.registerReceiver(receiver, filter);
        audioController = new AudioController(activity);
        initVideoLayout(listener.getVideoArea());
        // Runs last because startRinging may call listener.onCallEnd at once and needs the views
        // built just above.
        startRinging();
    }

    private void stopMedia() {
        if (videoHandler != null) {
            videoHandler.removeMessages(1);
        }
        if (FfmpegTest.mDecodeHandler != null) {
            FfmpegTest.mDecodeHandler.removeMessages(1);
        }
        FfmpegTest.setShowVideo(false);
        if (streamReceiver != null) {
            streamReceiver.shutdown();
            streamReceiver = null;
        }
    }

    /**
     * Also creates prefs, and the constructor always calls it, so prefs is non-null for every
     * later public call.
     */
    private void startRinging() {

        hasPendingCall = CallHelper.isCallIn(activity);
        if (prefs == null) {
            prefs = new PreferenceStore(activity);
        }
        // With no pending call the screen is closed at once and no stream or timer starts.
        if (hasPendingCall) {
            startStream();
            // Any earlier ring timer is cancelled first so only one counts ticks.
            if (ringTask != null) {
                ringTask.cancel();
                ringTask = null;
            }
            if (ringTimer != null) {
                ringTimer.cancel();
                ringTimer = null;
            }
            ringTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick is posted to controlHandler so the counter and endOnTimeout run on
                    // the handler thread instead of the Timer thread.
                    controlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ringSeconds++;
                            if (ringSeconds >= 61) {
                                endOnTimeout();
                            }
                        }
                    });
                }
            };
            ringTimer = new Timer(true);
            // First tick after 1 s, then every second; the 61st tick, about 61 s in, ends the
            // call.
            ringTimer.schedule(ringTask, 1000, 1000);
        } else {
            listener.onCallEnd();
        }
    }

    /**
     * Synchronized with stopRingtone so a start and a stop cannot interleave on the same player.
     */
    private synchronized void playRingtone() {
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
        try {
            AssetFileDescriptor fd = activity.getAssets().openFd("call_in.ogg");
            ringtonePlayer = new MediaPlayer();
            ringtonePlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // MediaPlayer keeps its own reference once setDataSource returns, so the descriptor
            // can be closed before prepare().
            fd.close();
            ringtonePlayer.prepare();
            ringtonePlayer.start();
            // Restarting on completion loops the ringtone until stopRingtone releases the player.
            ringtonePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                    ringtonePlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches from ringing to talking; answerCall calls it before starting audio.
     */
    private void startTalkCountdown() {
        if (ringTask != null) {
            ringTask.cancel();
            ringTask = null;
        }
        if (ringTimer != null) {
            ringTimer.cancel();
            ringTimer = null;
        }
        Intent intent = new Intent();
        intent.setAction("com.welbefen.call.SENDCMD");
        intent.putExtra("cmd", PacketTemplates.packetCmd31);
        activity.sendBroadcast(intent);
        try {
            // Blocks the calling thread for 500 ms after the packet is broadcast and before local
            // state changes.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        resetState();
        // Setting isSetup here is what makes later answerCall or confirmAnswer calls skip a second
        // answer.
        prefs.putBoolean("isSetup", true);
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        // The label starts at 59 and the first tick shows 58.
        countdownText.setText(String.format(timeFormat, 59));
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                controlHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        elapsedSeconds++;
                        if (elapsedSeconds >= 60) {
                            endOnTimeout();
                        } else {
                            // remaining seconds as two digits
                            countdownText.setText(String.format(timeFormat, String.valueOf(159 - elapsedSeconds).substring(1)));
                        }
                    }
                });
            }
        };
        timeoutTimer = new Timer(true);
        // Daemon timer, so it does not keep the process alive; it must be cancelled on every
        // ending path.
        timeoutTimer.schedule(timeoutTask, 1000, 1000);
    }

    private void startStream() {
        if (prefs == null) {
            prefs = new PreferenceStore(activity);
        }
        // The ringtone and decoder start before the address check, so they run even when hostIp is
        // empty and no stream is opened.
        playRingtone();
        FfmpegTest.h264DecodeInit();
        FfmpegTest.sethandle(videoHandler);
        FfmpegTest.setShowVideo(true);
        // Only one receiver thread may feed the decoder, so any previous one is shut down first.
        if (streamReceiver != null) {
            streamReceiver.shutdown();
            streamReceiver = null;
        }
        String infos = "IP=" + hostIp + "端口=" + port;
        if (TextUtils.isEmpty(hostIp)) {
            return;
        }

        streamReceiver = new VideoStreamReceiver(hostIp, port, activity);
        streamReceiver.setDaemon(true);
        streamReceiver.start();
        // In debug-info mode the call is answered automatically and recorded as an auto-test run.
        if (CallHelper.isDebugInfoMode(activity)) {
            answerCall();
            CallHelper.saveAutoTestHistory(activity);
        }
    }

    private synchronized void stopRingtone() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
    }

    /**
     * A freshly created store clears both flags, but an existing one only clears isCallIn, so an
     * answered call keeps isSetup true.
     */
    private void resetState() {
        if (prefs == null && activity != null) {
            prefs = new PreferenceStore(activity);
            prefs.putBoolean("isCallIn", false);
            prefs.putBoolean("isSetup", false);
        } else if (prefs != null) {
            prefs.putBoolean("isCallIn", false);
        }
        if (controlHandler != null) {
            controlHandler.removeMessages(200);
        }
        stopRingtone();
    }

    /**
     * Stops then releases the audio path; destroy() later calls audioController.destroy()
     * separately.
     */
    private void stopAudio() {
        audioController.stop();
        audioController.release();
    }

    /**
     * Ringing or talk time is up: the station is told, as with a hang-up, and the timers stop so
     * it is told once.
     */
    private void endOnTimeout() {
        if (isHungUp) {
            return;
        }
        isHungUp = true;
        Intent intent = new Intent();
        intent.setAction("com.welbefen.call.SENDCMD");
        intent.putExtra("cmd", PacketTemplates.packetCmd32);
        activity.sendBroadcast(intent);
        if (ringTimer != null) {
            ringTimer.cancel();
            ringTimer = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        stopAudio();
        // Ringtone and video are not stopped here; destroy() stops them when the screen closes.
        controlHandler.sendEmptyMessageDelayed(500, 500);
    }

    public void hangUp() {
        // destroy() then does not send the hang-up a second time
        isHungUp = true;
        // Clears both flags, so the call can no longer count as answered.
        controlHandler.removeMessages(200);
        prefs.putBoolean("isCallIn", false);
        prefs.putBoolean("isSetup", false);
        Intent intent = new Intent();
        intent.setAction("com.welbefen.call.SENDCMD");
        intent.putExtra("cmd", PacketTemplates.packetCmd32);
        activity.sendBroadcast(intent);
        stopRingtone();
        stopMedia();
        // The ring timer is not cancelled here; destroy() cancels it.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
        stopAudio();
        controlHandler.sendEmptyMessageDelayed(500, 500);
    }

    /**
     * Must run once when the screen goes away, since it unregisters the receiver and unregistering
     * twice throws IllegalArgumentException.
     */
    public void destroy() {
        // Message 500 is left queued, so an end already scheduled still reaches
        // listener.onCallEnd.
        controlHandler.removeMessages(200);
        controlHandler.removeMessages(300);
        hasPendingCall = false;
        activity.unregisterReceiver(receiver);
        CallHelper.setCallIn(activity, false);
        audioController.destroy();
        // The hang-up packet is sent only if no other path already ended the call.
        if (!isHungUp) {
            Intent intent = new Intent();
            intent.setAction("com.welbefen.call.SENDCMD");
            intent.putExtra("cmd", PacketTemplates.packetCmd32);
            activity.sendBroadcast(intent);
        }
        if (prefs == null) {
            prefs = new PreferenceStore(activity);
        }
        prefs.putBoolean("isSetup", false);
        prefs.putBoolean("isCallIn", false);
        setSpeakerOn(false);
        if (ringTask != null) {
            ringTask.cancel();
            ringTask = null;
        }
        if (ringTimer != null) {
            ringTimer.cancel();
            ringTimer = null;
        }
        stopMedia();
        stopRingtone();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * Unanswered: notifies the screen, answers, and waits 500 ms before sending packetCmd33.
     * Already answered: only packetCmd33 is sent again.
     */
    public void confirmAnswer() {
        if (!prefs.getBoolean("isSetup")) {
            listener.onCallAnswered();
            answerCall();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        intent.setAction("com.welbefen.call.SENDCMD");
        intent.putExtra("cmd", PacketTemplates.packetCmd33);
        activity.sendBroadcast(intent);
    }

    public void answerCall() {
        // isSetup is set inside startTalkCountdown, so a second call returns here without
        // restarting audio.
        if (prefs.getBoolean("isSetup")) {
            DebugLog.logDebug("TalkClient", "had answer");
            return;
        }
        DebugLog.logDebug("TalkClient", "answer...");
        startTalkCountdown();
        // The speaker stays off while the audio path is configured and is turned on only after
        // start().
        audioController.setSpeakerOn(false);
        audioController.prepare();
        audioController.setHost(hostIp);
        audioController.setMicEnabled(true);
        audioController.setLocalPort(audioController.getLocalPort());
        // Remote and transport port both use the UDP port from the intent, and the SSRC below
        // comes from the same extras.
        audioController.setRemotePort(udpPort);
        audioController.setTransportPort(udpPort);
        audioController.setEchoCancel(false);
        audioController.setSsrc(ssrc);
        audioController.setStreamEnabled(true);
        audioController.setDecodeEnabled(true);
        audioController.setDuplex(true);
        audioController.start();
        audioController.setSpeakerOn(true);
    }

    /**
     * Builds three children: the GL video surface, a centred wait picture and the countdown label.
     */
    private void initVideoLayout(final RelativeLayout l) {

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        l.removeAllViews();
        GLSurfaceView surfaceView = new GLSurfaceView(activity);
        surfaceView.setEGLContextClientVersion(2);
        // Id 1 is the anchor for the label's ALIGN_BOTTOM and ALIGN_RIGHT rules, placing the
        // countdown at the video's bottom-right corner.
        surfaceView.setId(1);
        l.addView(surfaceView);

        waitImage = new ImageView(activity);
        loadImage(waitImage, "call_wait.png");
        // The wait picture is a 100 dp square converted to pixels for this display.
        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100, metrics);
        RelativeLayout.LayoutParams waitImageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        waitImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        waitImageParams.width = waitImageParams.height = height;
        l.addView(waitImage, waitImageParams);


        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
        textParams.addRule(RelativeLayout.ALIGN_RIGHT, 1);
        textParams.addRule(RelativeLayout.ALIGN_RIGHT, 1);
        countdownText = new TextView(activity);
        countdownText.setTextColor(Color.WHITE);
        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        l.addView(countdownText, textParams);

        int width = metrics.widthPixels;
        // Keeps a 352:288 frame shape across the screen width; a 1080 px wide screen gives 1080 *
        // 288 / 352 = 883 px of height.
        height = width * 288 / 352;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The renderer and the surface's layout are set only the first time, while renderer is
        // still null.
        if (renderer == null) {
            renderer = new VideoRenderer(null, surfaceView, width, height);
            surfaceView.setRenderer(renderer);
            // Render-when-dirty means the surface draws only when the renderer requests it, not
            // continuously.
            surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            surfaceView.setLayoutParams(lp);
        }
    }

    private void loadImage(ImageView img, String name) {
        try {
            InputStream in = img.getContext().getAssets().open(name);
            Drawable drawable = Drawable.createFromStream(in, null);
            in.close();
            img.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setSpeakerOn(boolean flag) {
        audioController.setSpeakerOn(flag);
    }

    /**
     * Station events: "called.cancel" clears isCallIn and ends the call through message 300;
     * "called.unlock" reports an unlock result.
     */
    private class CallEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("called.cancel".equals(intent.getAction())) {
                PreferenceStore pref = new PreferenceStore(context);
                pref.putBoolean("isCallIn", false);
                if (activity != null) {
                    controlHandler.sendEmptyMessage(300);
                }
            } else if ("called.unlock".equals(intent.getAction())) {
                int status = intent.getIntExtra("status", 0);
                // Only status 1 counts as success; any other value, including a missing extra
                // (default 0), is shown as a failure.
                if (status == 1) {
                    listener.showUnlockResult(true);
                } else {
                    listener.showUnlockResult(false);
                }
            }
        }
    }
}
