/*
 * Shows a pending app update from the VersionInfo passed in the "version" extra and lets the user
 * open its download link or, unless the update is forced, dismiss it. onCreate fills the labels
 * and hides each optional row whose value is empty. Back presses are swallowed, so only the cancel
 * button closes the screen, and finish fades the screen out.
 */
package com.norvivik.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.user.R;

public class ShowUpgradeActivity extends BaseActivity  {
    private VersionInfo versionInfo;
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate and setContentView, because window features cannot
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        versionInfo = (VersionInfo)getIntent().getSerializableExtra("version");
        // Without the extra there is nothing to show, so the screen closes before the layout is
        // inflated.
        if (versionInfo == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_show_upgrad);
        View cancel = findViewById(R.id.btn_no);
        // For a forced update the cancel button is disabled, and with back also swallowed the only
        // action left is the download.
        cancel.setEnabled(versionInfo.isForceUpdate() == false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the download URL to whatever app handles ACTION_VIEW; this screen stays
                // open behind it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(versionInfo.getUrl()));
                startActivity(intent);
            }
        });
        ((TextView)findViewById(R.id.version_name)).setText("版本："+versionInfo.getVersionName());
        TextView versionSize = ((TextView)findViewById(R.id.version_size));
        // Size, description and time are optional: a null or empty value hides its row instead of
        // showing a bare label.
        if (TextUtils.isEmpty(versionInfo.getSize())) {
            versionSize.setVisibility(View.GONE);
        }
        else {
            versionSize.setText("包大小："+versionInfo.getSize());
        }
        TextView versionDescribe = ((TextView)findViewById(R.id.version_describe));
        if (TextUtils.isEmpty(versionInfo.getDescribe())) {
            versionDescribe.setVisibility(View.GONE);
        }
        else {
            versionDescribe.setText("更新说明：\n"+versionInfo.getDescribe());
        }
        TextView versionTime = ((TextView)findViewById(R.id.version_time));
        if (TextUtils.isEmpty(versionInfo.getTime())) {
            versionTime.setVisibility(View.GONE);
        }
        else {
            versionTime.setText("更新时间："+versionInfo.getTime());
        }
    }

    @Override
    public void onBackPressed() {
        // 不允许返回
    }
}
