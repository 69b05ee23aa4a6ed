/*
 * Handles the reply to the complaint post. On success it clears the picture library's cache
 * directory. It then calls the target fragment's onActivityResult with its request code,
 * RESULT_CANCELED and no intent, and pops the back stack.
 */
package com.welbefen.community.complaint.ui;

import android.app.Activity;
import android.content.Context;

import com.norvivik.common.http.ProgressDialogCallback;
import com.luck.picture.lib.tools.PictureFileUtils;

class AddComplaintCallback extends ProgressDialogCallback<Object> {

    final NewComplaintFragment fragment;

    AddComplaintCallback(NewComplaintFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Object data, String msg) {
        PictureFileUtils.deleteCacheDirFile(fragment.getContext());
        fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(),Activity.RESULT_CANCELED,null);
        fragment.getFragmentManager().popBackStack();

    }
}
