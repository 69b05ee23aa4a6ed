/*
 * Keeps the attached view only through a weak reference, which detachView clears and drops.
 */
package com.norvivik.mvpbase;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * View分MVP
 */
public abstract class MVPBasePresenter<T> {

    protected Reference<T> viewRef;

    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        // The null check makes repeated detach calls do nothing.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
