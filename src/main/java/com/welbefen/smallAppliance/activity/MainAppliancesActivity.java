/*
 * Main appliance screen, registered under the router path in its Route annotation, with two tabs
 * backed by fragments: scene mode first, appliance management second. onCreate inflates the
 * layout, installs a header whose right button opens a drop-down menu, and binds the tab bar and
 * pager. It then builds the pages and starts listening for SDK push messages, which onDestroy
 * stops. The menu leads to room, scene and device management and to adding a device; a successful
 * add reloads rooms in the appliance fragment and switches to its tab.
 */
package com.welbefen.smallAppliance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.MainApplianceAdapt;
import com.welbefen.smallAppliance.fragment.ApplianceManagerFragment;
import com.welbefen.smallAppliance.fragment.SceneModeFragment;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.Logger;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route("electrical/xiaobao")
public class MainAppliancesActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private MainApplianceAdapt pagerAdapter;
    /**
     * Created on the first menu open and reused afterwards.
     */
    private PopupWindow popupWindow;
    private HeaderLayout headerLayout2;
    private TextView roomMenuItem;
    private TextView deviceMenuItem;
    private TextView addMenuItem;
    private TextView sceneMenuItem;
    private ApplianceManagerFragment applianceManagerFragment;
    private SceneModeFragment sceneModeFragment;

    /*
    弹出菜单选项
     */
    private void showPopupMenu() {
        // The popup and its four item views are inflated only once. Making it focusable and
        // outside-touchable with a background lets a tap outside dismiss it.
        if (popupWindow == null) {
            View convertView = View.inflate(this, R.layout.pop_menu, null);
            popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            roomMenuItem = (TextView) convertView.findViewById(R.id.txt_man_room);
            sceneMenuItem = (TextView) convertView.findViewById(R.id.txt_man_scene);
            addMenuItem = (TextView) convertView.findViewById(R.id.txt_add);
            deviceMenuItem = (TextView) convertView.findViewById(R.id.txt_man_dev);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popupWindow.setOutsideTouchable(true);
        }
        // Drops below the tab bar, shifted right by screenWidth minus 180 dp. On a 1080-pixel
        // screen at density 3 that is 1080 - 540 = 540 pixels, so it relies on
        // BaseActivity.onCreate having set screenWidth.
        popupWindow.showAsDropDown(tabLayout, screenWidth - dpToPx(180), 0);

        // Listeners are reattached on every open, and each call replaces the previous listener, so
        // every item keeps a single handler that first dismisses the popup.
        roomMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, ManageRoomOrScenceActivity.class);
                // The room extra selects room management; the scene item starts the same activity
                // without it.
                intent.putExtra("room", true);
                startActivity(intent);
            }
        });

        sceneMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, ManageRoomOrScenceActivity.class);
                startActivity(intent);
            }
        });

        deviceMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, ManageDeviceActivity.class);
                startActivity(intent);
            }
        });

        addMenuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, AddDeviceByInputActivity.class);
                // Request code 0 is the only one onActivityResult acts on.
                startActivityForResult(intent, 0);
            }
        });
    }


    /**
     * List order fixes the tab positions: index 0 is scene mode and index 1 is appliance
     * management, which onActivityResult relies on when it selects page 1.
     */
    public void initPages() {

        fragments = new ArrayList<>();
        sceneModeFragment = new SceneModeFragment();
        fragments.add(sceneModeFragment);
        applianceManagerFragment = new ApplianceManagerFragment();
        fragments.add(applianceManagerFragment);
        pagerAdapter = new MainApplianceAdapt(getSupportFragmentManager(), fragments, activity);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Pushed messages are only logged; the listener stays active until onDestroy calls
        // stopListenNew.
        sdk.startListenNew(new SDK.MessagePushCallback() {
            @Override
            public void onMessagePushed(SDKCommonDef.AJBPushMessage ajbPushMessage) {
                Logger.info("ajbPushMessage:", ajbPushMessage.srv_msg_count + "  ------------");
            }
        });
    }

    public void bindViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_title);
        viewPager = (ViewPager) findViewById(R.id.vp_appliance);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // Uses the fragment instance kept by initPages, so it must run after onCreate
                // built the pages.
                applianceManagerFragment.reloadRooms();
                viewPager.setCurrentItem(1, false);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_appliances);
        setTitle(getString(R.string.smart_appliance));
        bindViews();

        initPages();
    }

    @Override
    protected void onDestroy() {
        // Listening is stopped before the superclass tears the activity down.
        sdk.stopListenNew();
        super.onDestroy();
    }

    /**
     * Replaces the base left-button header with a two-button style whose right icon opens the
     * popup menu. The header is kept in headerLayout2, leaving the inherited headerLayout field
     * unset.
     */
    @Override
    public void setTitle(String title) {
        headerLayout2 = (HeaderLayout) findViewById(R.id.common_actionbar);
        headerLayout2.setTitleStyle(HeaderLayout.TitleStyle.TITLE_DOUBLE_BUTTON);

        headerLayout2.setDefaultTitle(title);
        headerLayout2.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "", new HeaderLayout.OnLeftButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        headerLayout2.setRightButton(R.drawable.ioc_left_hw, "", new HeaderLayout.OnRightButtonClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu();
            }
        });

    }
}
