/*
 * Entry screen for inviting visitors, registered with the router under "openDoor/visitor".
 * onCreate reads isCdoor from HouseData once. The password and QR handlers refuse with a toast
 * when it is 0; otherwise they open QrCodeProduceActivity with isQRorTemPass set to 1 or 2. The
 * health code handler skips that check and opens HealthCodeProduceActivity with 3. The menu item
 * opens PassCardRecordActivity.
 */
package com.norvivik.opendoor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;

import com.norvivik.common.model.HouseData;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.SingleToast;
import com.chenenyu.router.annotation.Route;

@SuppressLint("InflateParams")
@Route("openDoor/visitor")
public class VisitorActivity extends BaseActivity {
    /**
     * Read only in onCreate, so a change to HouseData while this screen is open is not seen until
     * it is recreated.
     */
    private int isCdoor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        //设置ToolBar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        setTitle("访客邀请");

        isCdoor = HouseData.getInstance(this).getIsCdoor();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unlock_record, menu);
        return true;
    }

    /**
     * 点击开门记录界面跳转
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.action_record) {
            // Opens the visitor pass record list.
            Intent intent = new Intent(this, PassCardRecordActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 口令密码通行证
     */
    public void onPasswordUnlock(View view) {
        // Only 0 blocks the action; any other value lets it proceed.
        if (isCdoor == 0) {
            SingleToast.show(this, "当前云对讲住宅没有此权限");
            return;
        }

        Intent intent = new Intent(this, QrCodeProduceActivity.class);
        // Mode 1 makes QrCodeProduceActivity show the pass texts and open LstxzActivity after a
        // successful request.
        intent.putExtra("isQRorTemPass", 1);
        startActivity(intent);
    }

    /**
     * 生成二维码通行证
     */
    public void onQrRCodeUnlock(View view) {
        if (isCdoor == 0) {
            SingleToast.show(this, "当前云对讲住宅没有此权限");
            return;
        }

        Intent intent = new Intent(this, QrCodeProduceActivity.class);
        // Mode 2 makes QrCodeProduceActivity show the QR texts and open QRCodeDetailActivity with
        // the returned pass.
        intent.putExtra("isQRorTemPass", 2);
        startActivity(intent);
    }

    /**
     * 生成健康通行码
     */
    public void onHealthCodeUnlock(View view) {
        // No isCdoor check guards this path; the value 3 goes to HealthCodeProduceActivity under
        // the same extra key.
        Intent intent = new Intent(this, HealthCodeProduceActivity.class);
        intent.putExtra("isQRorTemPass", 3);
        startActivity(intent);
    }
}
