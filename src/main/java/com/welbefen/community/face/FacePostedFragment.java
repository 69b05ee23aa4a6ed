/*
 * Shows the submission confirmation layout; its isLazy override finishes the host activity and
 * returns true whenever BaseFragment calls it.
 */
package com.welbefen.community.face;

import android.support.design.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivik.common.base.BaseFragment;

public class FacePostedFragment extends BaseFragment {

    // Closes the host activity and reports the event as handled.
    @Override
    public boolean isLazy() {
        getActivity().finish();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_posted, container, false);
        return view;
    }
}
