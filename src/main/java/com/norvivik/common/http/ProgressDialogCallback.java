/*
 * ResultCallback that shows a loading dialog while the request runs, updates it with an upload
 * percentage, dismisses it on response and toasts error messages. Cancelling the dialog cancels
 * the call, so no response is delivered.
 */
package com.norvivik.common.http;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.norvivik.common.view.LoadingDialog;

public abstract class ProgressDialogCallback<T> extends ResultCallback<T> {
    private Context context;
    private LoadingDialog dialog;

    public ProgressDialogCallback(Context ctx) {
        context = ctx;
    }

    @Override
    public void onStart(final HttpCall call) {
        super.onStart(call);
        dialog = LoadingDialog.show(context, "", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (call != null) {
                    call.cancel();
                }
            }
        });
    }

    @Override
    public void onProgress(long total, long progress) {
        super.onProgress(total, progress);
        // The final report is skipped; otherwise 512 of 2048 bytes, for example, shows 25%.
        if (total == progress) return;
        dialog.updateMessage(progress * 100 / total + "%");
    }

    @Override
    public void onResponse(Response<String> response) {
        // Parsing and onSuccess or onError run first, while the dialog is still showing.
        super.onResponse(response);
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showToast(String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onError(int result, String msg) {
        // Fills the abstract error hook, so every error, including a network failure, shows msg as
        // a centered short toast.
        showToast(msg);
    }
}
