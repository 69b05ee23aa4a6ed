/*
 * Plays a monitoring video for the address passed in the intent, through a MonitorPresenter that
 * receives this activity as its MonitorCallback and can reach the video container through
 * getVideoArea. Monitoring starts at the end of onCreate, once the presenter and views exist. The
 * hang-up callback, back key, back button, hang-off button and onPause all call stopMonitor, and
 * onStop finishes the activity, so the screen is not kept in the background.
 */
package com.welbefen.called;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.call.talk.MonitorCallback;
import com.welbefen.call.talk.MonitorPresenter;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.AppUtils;

/**
 * 监控界面 播放视频
 */
public class MonitorActivity extends BaseActivity implements MonitorCallback {
    // 顶部返回按钮
    private TextView backButton;
    private String houseNo;
    // 挂断按钮
    private TextView hangOffButton;
    // MonitorActivity的presenter
    private MonitorPresenter monitorPresenter;
    // 视频播放的层
    private RelativeLayout videoArea;

    @Override
    public void hangUp() {
        monitorPresenter.stopMonitor();
        finish();
    }

    @Override
    public void onBackPressed() {
        monitorPresenter.stopMonitor();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor);
        AppUtils.setupActivity(this);
        // 房屋编号
        houseNo = getIntent().getStringExtra("houseNo");
        // 监控地址
        String stringExtra = getIntent().getStringExtra("address");
        // 标题
        String title = getIntent().getStringExtra("title");
        TextView centerTitle = (TextView) findViewById(R.id.top_title);
        centerTitle.setText(title);
        backButton = (TextView) findViewById(R.id.top_back_btn);
        videoArea = (RelativeLayout) findViewById(R.id.rlyt_video_area);
        // The presenter is created before the click listeners and startMonitor, which both use it.
        monitorPresenter = new MonitorPresenter(this, this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monitorPresenter.stopMonitor();
                finish();
            }
        });
        hangOffButton = (TextView) findViewById(R.id.btn_hang_off);
        hangOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monitorPresenter.stopMonitor();
                finish();
            }
        });
        // 进入页面后开始监控
        monitorPresenter.startMonitor(stringExtra, houseNo);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // On the button paths finish triggers onPause as well, so stopMonitor can run twice during
        // one exit.
        monitorPresenter.stopMonitor();
    }

    @Override
    protected void onStop() {
        // Finishing in onStop means the screen never comes back from the background; showing it
        // again needs a new start with fresh extras.
        finish();
        super.onStop();
    }

    @Override
    public RelativeLayout getVideoArea() {
        return videoArea;
    }
}
