/*
 * Base activity that builds its presenter in onCreate, attaches itself as the presenter's view,
 * and detaches in onDestroy.
 */
package com.norvivik.mvpbase;

import android.os.Bundle;

import com.norvivik.common.base.BaseActivity;

/**
 * Activity分MVP
 */
public abstract class MVPBaseActivity<V, T extends MVPBasePresenter<V>> extends BaseActivity {

    protected T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The activity is cast to V, so a subclass must implement that view type.
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    protected abstract T createPresenter();
}
