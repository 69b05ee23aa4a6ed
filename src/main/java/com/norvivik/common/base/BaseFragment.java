/*
 * Base fragment whose isLazy hook reports false unless a subclass overrides it.
 */
package com.norvivik.common.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    public boolean isLazy() {
        return false;
    }
}
