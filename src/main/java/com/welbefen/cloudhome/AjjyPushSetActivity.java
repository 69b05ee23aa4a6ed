/*
 * Shows a switch for push delivery and a link to the app's system settings, keeping the switch,
 * the push channel and a stored preference in step.
 */
package com.welbefen.cloudhome;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.welbefen.cloudhome.push.PushChannelHelper;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.common.util.ToastUtils;
import com.chenenyu.router.annotation.Route;

@Route("AjjyPushSetActivity")
public class AjjyPushSetActivity extends BaseActivity {

    private Switch pushSwitch;
    private TextView pushDetailView;
    /**
     * Flag read from preferences in initViews; true means push is off.
     */
    private boolean pushStatus = false;

    private void initViews() {
        pushSwitch = findViewById(R.id.switch_push);
        pushDetailView = ((TextView) findViewById(R.id.btn_push_detail));
        // The stored flag is true while push is turned off
        pushStatus = PrefsUtils.getBoolean(this, "AjjyPush", "PushStatus");
        ToastUtils.log("推送状态:" + pushStatus);
        // The switch is checked exactly when the stored flag is false.
        if (!pushStatus) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the state when the
        // screen opens does not open or close the push channel.
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ToastUtils.log("推送状态:" + isChecked);
                // Turning the switch on opens the channel and stores false; turning it off closes
                // the channel and stores true, matching the inverted flag.
                if (isChecked) {
                    PushChannelHelper.openPushChannel();
                    PrefsUtils.setBoolean(getApplicationContext(), "AjjyPush", "PushStatus", false);
                } else {
                    PushChannelHelper.closePushChannel();
                    PrefsUtils.setBoolean(getApplicationContext(), "AjjyPush", "PushStatus", true);
                }
            }
        });
        pushDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's settings page through MainActivity's helper.
                MainActivity.openAppSettings(AjjyPushSetActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_set_activity);
        setTitleText("推送服务设置");
        initViews();
    }
}
