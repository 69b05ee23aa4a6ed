/*
 * Keeps at most one LoadingDialog in a static field: show() closes any current dialog before
 * opening a new one.
 */
package com.welbefen.utill.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.norvivik.common.view.LoadingDialog;

public class LoadingDialogUtil {

    private static LoadingDialog loadingDialog;

    public static void show(Context context, String msg, DialogInterface.OnCancelListener OnCancelListener) {
        dismiss();
        loadingDialog = LoadingDialog.show(context, msg, false, OnCancelListener);
    }

    public static void dismiss() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when the dialog was not showing, so the static field does not keep a closed
        // dialog and its Context.
        loadingDialog = null;
    }
}
