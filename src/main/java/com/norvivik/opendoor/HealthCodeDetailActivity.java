/*
 * Shows one temporary pass received in the intent extra TempPassRecode: the name, the ID card
 * number, a status and the start-to-end time. It also offers a delete action. onCreate sets the
 * layout and finds the views before bindData writes into them. The toolbar's back arrow only
 * finishes the activity. Delete is confirmed in a dialog, then the pass id is posted; on success
 * the activity returns result 1 and closes.
 */
package com.norvivik.opendoor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.util.DateUtils;
import com.norvivik.opendoor.visitor.QrPassVisitor;

/**
 * 查看临时凭证
 */
public class HealthCodeDetailActivity extends BaseActivity {

    private TextView nameText;
    private TextView cardNumText;
    private TextView statusText;
    private TextView timeText;

    //权限数据
    private QrPassVisitor passRecord;

    /**
     * The toolbar becomes the support action bar before setTitle, so the title shows on it.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.top_view);
        setSupportActionBar(toolbar);
        setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindData() {
        nameText.setText(passRecord.getName());
        cardNumText.setText(passRecord.getIdentityCard());
        // The red 失效 label is the default. Only when both date checks below pass does it become
        // the green 有效 label, which DateUtils decides by comparing the stored start and end
        // strings with the current time.
        statusText.setTextColor( getResources().getColor(R.color.red));
        String status = "失效";

        //根据时间判断 是否有效
        if (DateUtils.getDateTimeDiffMillis(passRecord.getEndTime(), DateUtils.getCurrentTime()) <= 0
                && DateUtils.getDateTimeDiffMillis(passRecord.getStartTime(), DateUtils.getCurrentTime()) >= 0){
            statusText.setTextColor( getResources().getColor(R.color.green));
            status = "有效";
        }


        statusText.setText(status);
        String sTime = passRecord.getStartTime();
        String eTime = passRecord.getEndTime();
        // The period is shown as the two stored strings joined by 至, with no reformatting.
        timeText.setText(sTime+"至"+eTime);

    }

    private void bindViews() {
        nameText = (TextView) findViewById(R.id.health_code_detail_name_text);
        cardNumText = (TextView) findViewById(R.id.health_code_detail_cardNum_text);
        statusText = (TextView) findViewById(R.id.health_code_detail_status_text);
        timeText = (TextView) findViewById(R.id.health_code_detail_time_text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_code_detail);
        // bindData reads passRecord, so the extra is loaded before it. The extra must hold a
        // QrPassVisitor for this cast.
        passRecord = (QrPassVisitor)getIntent().getSerializableExtra("TempPassRecode");
        bindViews();
        setupToolbar("" + getResources().getString(R.string.health_code_detail));
        bindData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_delete, menu);
        return true;
    }

    /**
     * Delete asks first, then removes the pass on the server and returns result 1 to the list.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            new AlertDialog.Builder(this).setTitle(R.string.delete).setMessage(R.string.scztjl)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HttpRequest<String> request = Http.newRequest("opendoor/deleteTempPass");
                            // With global params turned on, the pass id is the only parameter
                            // added here.
                            request.setUseGlobalParams(true);
                            request.addParam("id", passRecord.getId());
                            request.postAsync(new ProgressDialogCallback<String>(HealthCodeDetailActivity.this) {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    Toast.makeText(HealthCodeDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    // Result 1 is set only inside onSuccess, so cancelling the
                                    // dialog or a request that never succeeds leaves the activity
                                    // open with no result set here.
                                    setResult(1);
                                    finish();
                                }
                            });
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
