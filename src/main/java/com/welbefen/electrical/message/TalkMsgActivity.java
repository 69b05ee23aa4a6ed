/*
 * Shows a notification screen with four swipeable tabs, one fragment per tab, reached through the
 * router path on the class. onCreate inflates the layout and reads the boolean extra "baojing" to
 * pick the starting tab. It then calls initViews, which builds the pager adapter with this
 * activity as fragment provider, links the tab strip to the pager and jumps to that tab.
 */
package com.welbefen.electrical.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.CommonTabPagerAdapter;
import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

import java.util.Arrays;

@Route("electrical/message")
public class TalkMsgActivity extends BaseActivity implements CommonTabPagerAdapter.FragmentProvider {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CommonTabPagerAdapter pagerAdapter;
    /**
     * Set by onCreate before initViews reads it; 1 opens the second tab.
     */
    int initialTab = 0;
    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new CommonTabPagerAdapter(getSupportFragmentManager(),
                4, Arrays.asList("对讲记录", "防区警报", "布防撤防", "云家电"),
                this);
        // 设置 FragmentProvider 的实现
        pagerAdapter.setFragmentProvider(this);
        viewPager.setAdapter(pagerAdapter);
        // 保留相邻页面，避免切换 tab 时 Fragment 被销毁重建
        viewPager.setOffscreenPageLimit(3);
        tabLayout = (TabLayout) findViewById(R.id.line_title);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(initialTab);
    }

    @Override
    public Fragment getFragment(int position) {
        // Positions 0 to 3 follow the order of the four titles given to the adapter; any other
        // position yields null.
        switch (position) {
            case 0:
                return new CallMsgFragment();
            case 1:
                return new AlarmMsgFragment();
            case 2:
                return new BcfFragment();
            case 3:
                return new InformFragment();
        }
        return null;
    }


    Boolean alarmFlag = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_talk_msg);
        alarmFlag = getIntent().getBooleanExtra("baojing",false);
        setHeaderTitle("通知");
        // This must run before initViews, since that is where the pager moves to initialTab.
        if (alarmFlag) {
            initialTab = 1;
        }
        initViews();
    }

    @Override
    public void onStop() {
            super.onStop();
    }

}
