/*
 * Shows a live camera stream. startMonitor builds a GL surface sized to the screen width,
 * initialises the decoder, hands it the main-thread handler and starts a daemon CallSocketThread
 * for the stream. Decoded frames arrive as handler messages that either size or redraw the
 * renderer. Socket errors are posted to the main thread, shown as a toast and end in
 * callback.hangUp. stopMonitor turns the output off, drops queued frames and shuts the thread
 * down; nulling socketThread there is what makes a late error post do nothing.
 */
package com.welbefen.call.talk;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RelativeLayout;

import com.norvivik.common.util.SingleToast;
import com.welbefen.call.socket.CallSocketThread;
import com.welbefen.ffmpeg.FfmpegTest;
import com.welbefen.ffmpeg.VideoRenderer;

/**
 * Live video of a unit or public door camera: CallSocketThread asks the proxy for the stream, the
 * decoder's frames go to a VideoRenderer in the screen's video area. When the stream fails or the
 * station closes it, the screen hangs up.
 */
public class MonitorPresenter {
    private final Activity activity;
    private final MonitorCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallSocketThread socketThread;
    private VideoRenderer renderer;

    /**
     * Runs on the main thread. what 0 gives the frame size, and what 1 draws the frame held in
     * FfmpegTest's static buffers, with arg1 and arg2 as width and height. A message with arg1 of
     * 0, or one that arrives before a renderer exists, is dropped.
     */
    private final Handler videoHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (renderer != null && msg.arg1 != 0) {
                if (msg.what == 0) {
                    renderer.setFrameSize(msg.arg1, msg.arg2);
                } else if (msg.what == 1) {
                    renderer.renderYuv(FfmpegTest.frame, FfmpegTest.outbuff, FfmpegTest.outbuff2, msg.arg1, msg.arg2);
                }
            }
            return true;
        }
    });

    public MonitorPresenter(Activity activity, MonitorCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** address: the proxy lookup URL; houseNo: the camera's code. */
    public void startMonitor(String address, String houseNo) {
        RelativeLayout area = callback.getVideoArea();
        area.removeAllViews();
        GLSurfaceView surfaceView = new GLSurfaceView(activity);
        surfaceView.setEGLContextClientVersion(2);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Keeps the 352:288 frame shape. A 1080-pixel-wide screen gives 1080*288/352 = 883 by
        // integer division.
        int height = width * 288 / 352;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        area.addView(surfaceView, lp);
        renderer = new VideoRenderer(null, surfaceView, width, height);
        surfaceView.setRenderer(renderer);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        FfmpegTest.h264DecodeInit();
        socketThread = new CallSocketThread(address, houseNo);
        // The handler and the show flag are set before the thread starts, so frames decoded from
        // the first packets already have a handler to reach.
        FfmpegTest.sethandle(videoHandler);
        FfmpegTest.setShowVideo(true);
        socketThread.setListener(new CallSocketThread.CallListener() {
            @Override
            public void onStreamReady() {
            }

            @Override
            public void onConnect() {
            }

            @Override
            public void onError(final int type) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // stopMonitor nulls socketThread, so an error that reaches the main thread
                        // after the stop shows no toast and does not call hangUp.
                        if (socketThread == null) {
                            return;
                        }
                        SingleToast.show(activity, type == 1 ? "监控已结束" : type == 2 ? "获取视频服务失败" : "视频中断");
                        callback.hangUp();
                    }
                });
            }
        });
        socketThread.setDaemon(true);
        socketThread.start();
    }

    /** Ends the stream; safe to call more than once. */
    public void stopMonitor() {
        FfmpegTest.setShowVideo(false);
        // Drops size and frame messages that are still queued, so nothing is drawn after the stop.
        videoHandler.removeCallbacksAndMessages(null);
        if (socketThread != null) {
            socketThread.shutdown();
            socketThread = null;
        }
    }
}
