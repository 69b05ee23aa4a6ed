package com.welbefen.cloudhome;

import android.os.Bundle;

import com.norvivik.common.base.BaseActivity;

/**
 * Elevator call (route callLift, from the function grid): the screen with its title and the
 * notice that no elevator is linked to the house yet.
 */
public class LiftActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift);
        setTitleText("呼叫电梯");
        setBackEnabled(true);
    }
}
