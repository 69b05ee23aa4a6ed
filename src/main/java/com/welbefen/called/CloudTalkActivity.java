/*
 * Hosts a two-tab screen that swaps a monitoring fragment and a secure-zone fragment into one
 * container, starting on monitoring, and shows a red badge when alarm events exist. Each time the
 * screen resumes, a worker thread reads the saved alarm start time and the IPC address id from
 * preferences, asks the SDK for alarm events up to the current time, and posts the result back to
 * the UI thread to set the badge. The tab listener keeps callMode in step with the fragment shown.
 */
package com.welbefen.called;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.called.fragment.MonitorFragment;
import com.welbefen.called.fragment.SecureZoneFragment;
import com.welbefen.smallAppliance.activity.SmallAlarmActivity;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef.ErrorCode;
import com.norvivik.SDKCommonDef.ReAlarmEventList_02;
import com.chenenyu.router.annotation.Route;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 云对讲页面
 */
@Route(value = {"rl/community"})
public class CloudTalkActivity extends AppCompatActivity {
    //监控和安防区域切换的RadioGroup
    private RadioGroup tabGroup;
    //安防区域页面fragment
    private SecureZoneFragment secureZoneFragment;
    //监控页面Fragment
    private MonitorFragment monitorFragment;
    //0：监控页面  1：安防区域页面
    public int callMode;
    //告警消息提示图标
    private ImageView alarmIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_talk);
        // initViews runs before the first onResume, so alarmIcon is already set when the alarm
        // callback uses it.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the badge is refreshed after returning from another screen,
        // such as the alarm list opened from this one.
        loadAlarmState();
    }
    /**
     * 加载告警消息
     */
    private void loadAlarmState() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String alarmStartTime_ = PrefsStore.getString(CloudTalkActivity.this, "alarmtime");
                // An empty stored value falls back to a fixed early date as the lower bound; for
                // example, with nothing saved the query range is "1997-01-01 00:00:00" to the
                // current formatted time.
                String alarmStartTime = "".equals(alarmStartTime_) ? "1997-01-01 00:00:00" : alarmStartTime_;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long nowTimeMillis = System.currentTimeMillis();
                String alarmEndTime = format.format(new Date(nowTimeMillis));
                // The SDK call blocks this worker thread, not the UI thread; result is final so
                // the UI runnable below can read it.
                final ReAlarmEventList_02 result = SDK.getInstance().getAlarmEventListByAddress(getIpcAddressId(), 1, 0, 0, alarmStartTime, alarmEndTime);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The badge only changes when the call returns ERR_OK; on any other code
                        // it keeps its previous visibility. It shows when at least one event is
                        // returned.
                        if (result.res == ErrorCode.ERR_OK) {
                            alarmIcon.setVisibility(result.AlarmEvents.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
        }).start();
    }
    private void initViews() {
        tabGroup = (RadioGroup) findViewById(R.id.talk_home);
        secureZoneFragment = new SecureZoneFragment();
        monitorFragment = new MonitorFragment();
        // Only talk_bcf selects the secure-zone tab with callMode 1; any other checked id falls
        // back to monitoring with callMode 0.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.talk_bcf) {
                    callMode = 1;
                    showFragment(secureZoneFragment);
                } else {
                    callMode = 0;
                    showFragment(monitorFragment);
                }
            }
        });
        // The first fragment is shown directly, without a checked-change event, so callMode stays
        // at its default 0, which matches it.
        showFragment(monitorFragment);
        // 查看报警信息
        TextView textAlarm = (TextView) findViewById(R.id.text_alarm);
        textAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CloudTalkActivity.this, SmallAlarmActivity.class));
            }
        });
        alarmIcon = (ImageView) findViewById(R.id.iv_red);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
    public String getIpcAddressId() {
        // The key is suffixed with IpcManager.loginKey, so each login key reads its own stored
        // address id.
        return PrefsStore.getString(CloudTalkActivity.this, "ipcaddressid" + IpcManager.loginKey);
    }

    private void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is in fragment_con, so only one tab is attached at a
        // time; the same two fragment instances are reused on every switch.
        transaction.replace(R.id.fragment_con, fragment);
        transaction.commit();
    }

}
