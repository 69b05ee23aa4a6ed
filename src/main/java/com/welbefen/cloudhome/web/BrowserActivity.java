package com.welbefen.cloudhome.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.norvivik.common.base.BaseActivity;
import com.welbefen.cloudhome.R;

/**
 * A web page on its own screen: a BrowserFragment under the title bar. The title is the one given,
 * or the page's own title.
 */
public class BrowserActivity extends BaseActivity implements BrowserFragment.TitleCallback {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_PAGE_TITLE = "pageTitle";

    /** A page without a given title; with pageTitle the bar shows the page's title. */
    public static Intent createIntentNoTitle(Context context, String url, boolean pageTitle) {
        return new Intent(context, BrowserActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_PAGE_TITLE, pageTitle);
    }

    public static Intent createIntentWithTitle(Context context, String url, String title) {
        return new Intent(context, BrowserActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setBackEnabled(true);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // The toolbar is the action bar: its title follows the activity's.
        setTitle(title == null ? "" : title);
        if (savedInstanceState == null) {
            BrowserFragment fragment = new BrowserFragment();
            fragment.loadUrl(getIntent().getStringExtra(EXTRA_URL));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment).commit();
        }
    }

    /** The page's title comes back here, also to a fragment the system made anew. */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BrowserFragment) {
            ((BrowserFragment) fragment).setTitleCallback(this);
        }
    }

    @Override
    public void onTitleReceived(String title) {
        if (getIntent().getBooleanExtra(EXTRA_PAGE_TITLE, false)) {
            setTitle(title);
        }
    }
}
