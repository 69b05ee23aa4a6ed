/*
 * Activity for the "electrical/default" route. It shows the appliance layout with a header titled
 * from the smart_appliance string, and the header's back button closes the activity.
 */
package com.welbefen.electrical;

import android.os.Bundle;

import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route("electrical/default")
public class HouseEleMainActivity extends BaseActivity {

    private HeaderLayout header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_ele);
        setHeaderTitle(getString(R.string.smart_appliance));
    }

    public void setHeaderTitle(String title) {
        // Looks the header up on every call, so it must run after setContentView. The left button
        // only calls finish().
        header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setMode(HeaderLayout.TitleMode.TITLE_LEFT_BUTTON);
        header.setDefaultTitle(title);
        header.setLeftButton(R.drawable.base_action_bar_back_bg_selector,
                "", new HeaderLayout.OnLeftButtonClickListener() {
                    @Override
                    public void onClick2() {
                        finish();
                    }
                });
    }
}
