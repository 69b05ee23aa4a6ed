/*
 * Entry screen for the payment flow, reached under the route "payment", that hosts the payment
 * fragments in one container, starting with the house list.
 */
package com.welbefen.community.payment;

import android.os.Bundle;

import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route(value = "payment")
public class PaymentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        setBackEnabled(true);
        // Only on first creation; after recreation the restored fragments and back stack are kept,
        // and commitNow attaches the house list before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, HouseListFragment.newInstance())
                    .commitNow();
        }
        setTitle("选择房屋");
    }


}
