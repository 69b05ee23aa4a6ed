package com.norvivik.common.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.norvivik.common.R;
import com.norvivik.common.util.SingleToast;
import com.norvivik.common.view.LoadingDialog;

import java.util.List;

/**
 * Base of the app's screens. When the layout holds a title bar (ids toolbar, toolbar_title and
 * optionally id_titleBar) it is bound in setContentView; the title setters write into it. Back
 * is offered first to the fragment on screen (BaseFragment.isLazy returns true when it took it).
 */
public class BaseActivity extends AppCompatActivity {
    protected Toolbar toolbar;
    protected TextView titleView;
    public View titleBarLayout;
    private LoadingDialog loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindTitleBar();
    }

    private void bindTitleBar() {
        View bar = findViewById(R.id.toolbar);
        toolbar = bar instanceof Toolbar ? (Toolbar) bar : null;
        titleView = findViewById(R.id.toolbar_title);
        titleBarLayout = findViewById(R.id.id_titleBar);
        if (titleBarLayout == null) {
            titleBarLayout = bar;
        }
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            setTitle(title);
        }
    }

    /**
     * Title plus a back arrow, for screens whose toolbar is only a title bar.
     */
    public void setToolbarTitle(String title) {
        setTitleText(title);
        setBackEnabled(true);
    }

    public void setHeaderTitle(String title) {
        setTitleText(title);
    }

    /**
     * Shows or hides the back arrow; a tap on it acts as Back.
     */
    public void setBackEnabled(boolean enabled) {
        if (toolbar != null) {
            if (enabled) {
                toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else {
                toolbar.setNavigationIcon(null);
            }
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(enabled);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The screen's loading dialog. A request's ProgressDialogCallback reuses it and closes it with
     * the response.
     */
    public void showLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = LoadingDialog.show(this, "", false, null);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        showLoading();
    }

    public void showMessage(String msg) {
        SingleToast.show(this, msg);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Hooks for the permission answers; screens that ask for permissions override them.
     */
    protected void onPermissionDenied() {
    }

    protected void handlePermissionResult() {
    }

    @Override
    public void onBackPressed() {
        Fragment current = currentFragment();
        if (current instanceof BaseFragment && ((BaseFragment) current).isLazy()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The last added fragment that is on screen and visible to the user.
     */
    private Fragment currentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isVisible() && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }
}
