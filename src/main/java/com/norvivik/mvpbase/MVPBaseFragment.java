/*
 * Base fragment that creates its presenter when attached to a context and detaches the view in
 * onDestroy.
 */
package com.norvivik.mvpbase;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * fragment分MVP
 */
public abstract class MVPBaseFragment<V, T extends MVPBasePresenter<V>> extends Fragment {

    protected T presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = createPresenter();
        // The fragment itself is cast to V, so a subclass must implement that view type.
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    protected abstract T createPresenter();
}
