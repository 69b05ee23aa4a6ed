/*
 * Hosts face registration: sets the layout, back button and title, and adds a new FaceFragment to
 * the container only on first creation, since a restored instance already gets its fragment back
 * from the fragment manager.
 */
package com.welbefen.community.face;

import android.os.Bundle;
import android.support.design.R;

import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route("face")
public class FaceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        setBackEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FaceFragment.newInstance())
                    .commitNow();
        }
        setTitle("人脸注册");
    }
}
