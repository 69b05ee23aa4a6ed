/*
 * Lets an owner choose between QR-code and Bluetooth door opening. onCreate reads the house's door
 * flag into permission once, and each handler checks it before starting QRCodeActivity or
 * BleUnlockActivity, showing a toast instead when it is 0.
 */
package com.norvivik.opendoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.SingleToast;
import com.norvivik.opendoor.ble.BleUnlockActivity;
import com.chenenyu.router.annotation.Route;

/**
 * 业主界面，用于选择查看二维码开门和蓝牙开门
 */
@Route("openDoor/owner")
public class OwnerActivity extends BaseActivity {
    /**
     * Copied from HouseData.getIsCdoor() in onCreate; 0 blocks both unlock screens and any other
     * value allows them.
     */
    private int permission;

    /**
     * The View parameter gives the signature Android requires for a layout onClick handler; v
     * itself is not used.
     */
    public void onBleUnlock(View v) {
        if (permission == 0) {
            SingleToast.show(this, "当前云对讲住宅没有此权限");
            return;
        }
        startActivity(new Intent(this, BleUnlockActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OwnerActivity.this.finish();
            }
        });

        this.setTitle("手机开门");

        permission = HouseData.getInstance(this).getIsCdoor();
    }

    public void onQrRCodeUnlock(View v) {
        if (permission == 0) {
            SingleToast.show(this, "当前云对讲住宅没有此权限");
            return;
        }
        startActivity(new Intent(this, QRCodeActivity.class));
    }
}
