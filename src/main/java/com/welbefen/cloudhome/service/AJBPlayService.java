/*
 * Plays the R.raw.call_in sound once each time the service is started. onCreate prepares an empty
 * player. onHandleIntent stops any current playback and hands playback to a new thread. onDestroy
 * marks the service destroyed and releases the player. mediaPlayer and destroyed are shared with
 * that thread and the completion listener, and each change to them is made while holding the
 * service's monitor.
 */
package com.welbefen.cloudhome.service;

import android.app.IntentService;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.welbefen.cloudhome.R;
import com.welbefen.cloudhome.app.AppLogger;

public class AJBPlayService extends IntentService {

    public AJBPlayService() {
        super("AJBPlayService");
    }

    private MediaPlayer mediaPlayer;

    /**
     * Set only in onDestroy; it tells the completion listener that no one else will release the
     * finishing player.
     */
    private boolean destroyed;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.log("创建播放");
        // The player built here is released before onHandleIntent replaces it.
        if (mediaPlayer == null) {
            // 创建播放器实例
            mediaPlayer = new MediaPlayer();
        }
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        AppLogger.log("停止播放");
        destroyed = true;
        // Stops a sound that is still playing and releases the player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected synchronized void onHandleIntent(@Nullable Intent intent) {
        AppLogger.log("开始播放");
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Playback runs on its own thread so that it outlasts onHandleIntent. An IntentService
            // stops itself once its queue is empty, so onDestroy may run before this thread takes
            // the lock. In that case the thread still creates and starts a player.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (AJBPlayService.this) {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.call_in);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                synchronized (AJBPlayService.this) {
                                    // Releases only when the service is already gone and mp is
                                    // still the current player. Otherwise onDestroy or a later
                                    // start owns the release.
                                    if (destroyed && mediaPlayer == mp) {
                                        mp.release();
                                        mediaPlayer = null;
                                    }
                                }
                            }
                        });
                        mediaPlayer.start();
                        mediaPlayer.setLooping(false);
                    }
                }
            }).start();
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
