/*
 * Routable screen, registered under the path complaint, that hosts ComplaintFragment in
 * R.id.container with a back button and a fixed title.
 */
package com.welbefen.community.complaint;

import android.os.Bundle;

import com.welbefen.community.complaint.ui.ComplaintFragment;
import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route("complaint")
public class ComplaintActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaint);
        setBackEnabled(true);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (null == savedInstanceState) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, ComplaintFragment.newInstance())
                .commitNow();
        }
        setTitle("物业维护");
    }
}
