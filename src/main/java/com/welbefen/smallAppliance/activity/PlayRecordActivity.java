/*
 * Plays a recorded video full screen from the "path" extra, showing the image from the "back"
 * extra in an ImageView while a loading dialog waits for playback. onCreate finds the views.
 * loadRoomsByAddress then loads the image, attaches a MediaController, shows the dialog and calls
 * playVideo, whose listeners end the wait. Preparation hides the image and starts playback, while
 * an error closes the screen.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.view.MyVideoView;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.common.util.SingleToast;
import com.bumptech.glide.Glide;

public class PlayRecordActivity extends BaseActivity {

    private String videoPath;
    private MyVideoView videoView;
    private String backImageUrl;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.small_activity_play_record);
        // Hides the status bar for playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.videoPath = getIntent().getStringExtra("path");
        this.backImageUrl = getIntent().getStringExtra("back");
        initViews();
        loadRoomsByAddress();
    }

    public void playVideo(String path) {
        Uri uri = Uri.parse(path);
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Preparation ends the loading wait; the back image, shown until now, is hidden
                // and playback starts.
                LoadingDialogUtil.dismiss();
                backButton.setVisibility(View.GONE);
                mediaPlayer.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // On failure the loading dialog is closed, the screen finished and a read-failure
                // toast shown.
                LoadingDialogUtil.dismiss();
                finish();
                SingleToast.show(PlayRecordActivity.this, "视频读取失败");
                // Returning true marks the error as handled, so no default dialog is shown and the
                // completion listener is not called.
                return true;
            }
        });
    }

    public void loadRoomsByAddress() {
        // Glide loads the back image asynchronously into the ImageView that preparation later
        // hides.
        Glide.with(this).load(backImageUrl).into(backButton);
        videoView.setMediaController(new MediaController(this));
        // Cancelling the dialog during loading leaves the screen.
        LoadingDialogUtil.show(this, "正在加载", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        playVideo(videoPath);
    }

    public void initViews() {
        videoView = (MyVideoView) findViewById(R.id.video_view);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

}
