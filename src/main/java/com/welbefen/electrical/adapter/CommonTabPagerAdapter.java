/*
 * Supplies pages to a ViewPager through a FragmentPagerAdapter whose page count and titles are
 * fixed at construction, while the fragments come from a FragmentProvider set afterwards. The
 * pager asks getItem for a page, which hands the position to the provider, and asks getPageTitle
 * for the tab label, which reads the title list by the same position.
 */
package com.welbefen.electrical.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 这是一个通用的返回来viewPager适配器， 通过FragmentProvider接口返回fragment,
 */
public class CommonTabPagerAdapter extends FragmentPagerAdapter {
    public CommonTabPagerAdapter(FragmentManager fm, int count, List<String> titles,
            Context context) {
        super(fm);
        // Arguments are checked at construction, so a null or empty title list or a count of zero
        // or less fails at once with an error.
        if (titles == null || titles.isEmpty()) {
            throw new ExceptionInInitializerError("list can't be null or empty");
        }
        if (count <= 0) {
            throw new ExceptionInInitializerError("count value error");
        }
        this.count = count;
        this.titles = titles;
    }

    private List<String> titles;

    /**
     * data number
     */
    private final int count;

    /**
     * inject the concrete Fragment
     */
    public void setFragmentProvider(FragmentProvider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Stays null until setFragmentProvider is called, and getItem dereferences it, so the provider
     * must be set before the pager first asks for a page.
     */
    private FragmentProvider fragmentProvider;

    public interface FragmentProvider {
        Fragment getFragment(int position);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentProvider.getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles share the page index, so the list needs at least count entries; e.g. count 3 with
        // two titles fails when the third tab's title is requested.
        return titles.get(position);
    }

}
