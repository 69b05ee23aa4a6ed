/*
 * Supplies the given fragments to a ViewPager and titles the first two pages from string
 * resources.
 */
package com.welbefen.smallAppliance.adapt;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welbefen.com.smallappliances.R;

import java.util.List;

public class MainApplianceAdapt extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[]titles;

    public MainApplianceAdapt(FragmentManager fm, List<Fragment> fragments,Context context) {
        super(fm);
        titles=new String[]{context.getString(R.string.btn_qjms),context.getString(R.string.btn_jdgl)};
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the two titles fall back to the first one, so position 2 shows
        // titles[0]. The page count follows the fragment list, not the titles.
        return titles[position>=titles.length?0:position];
    }

}
