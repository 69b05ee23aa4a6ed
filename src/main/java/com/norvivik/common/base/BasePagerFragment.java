/*
 * Fragment base for pager pages that loads data lazily: onPrepareLoad runs once, and only when the
 * page has the user-visible hint and its activity has been created. setUserVisibleHint goes
 * through dispatchVisibility, and so do onResume and onPause while the hint is set.
 * dispatchVisibility first tries the load, then calls onVisible or onInvisible only if the view
 * exists and the fragment is resumed.
 */
package com.norvivik.common.base;

import android.os.Bundle;

import com.norvivik.common.util.LogUtils;

public class BasePagerFragment extends BaseFragment {
    /**
     * Set in onActivityCreated; before that, visibility changes neither load nor dispatch.
     */
    protected boolean viewCreated;
    protected boolean dataLoaded;

    protected void dispatchVisibility(boolean visible) {
        loadIfNeeded(false);

        if (this.viewCreated && isResumed()) {
            if (visible) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    public boolean loadIfNeeded(boolean force) {
        // dataLoaded is never cleared here, so after the first load only force repeats
        // onPrepareLoad.
        if (getUserVisibleHint() && this.viewCreated && (!this.dataLoaded || force)) {
            onPrepareLoad();
            this.dataLoaded = true;
            return true;
        }
        return false;
    }

    public void onInvisible() {
        LogUtils.d("BasePagerFragment", "onInvisible");
    }

    public void onPrepareLoad() {
        LogUtils.d("BasePagerFragment", "onPrepareLoad");
    }

    public void onVisible() {
        LogUtils.d("BasePagerFragment", "onVisible");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewCreated = true;
        loadIfNeeded(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getUserVisibleHint()) {
            dispatchVisibility(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint())
            dispatchVisibility(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        dispatchVisibility(isVisibleToUser);
    }

    public boolean isUserVisible() {
        return (isVisible()) && (getUserVisibleHint());
    }
}
