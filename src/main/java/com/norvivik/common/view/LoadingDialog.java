package com.norvivik.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A spinner with a line of text. Each screen has one: a show while it is up reuses it (new text
 * and cancel listener), so whoever closes the last request's dialog closes the one the screen
 * opened before the request too.
 */
public class LoadingDialog extends Dialog {
    private static final Map<Context, LoadingDialog> shown = new WeakHashMap<>();
    private final TextView messageView;

    private LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(pad, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
    }

    /**
     * Back cancels the dialog (and so calls the listener); touchOutside also lets a tap beside it
     * cancel it.
     */
    public static LoadingDialog show(Context context, String msg, boolean touchOutside,
                                     DialogInterface.OnCancelListener listener) {
        LoadingDialog dialog = shown.get(context);
        if (dialog == null || !dialog.isShowing()) {
            dialog = new LoadingDialog(context);
            shown.put(context, dialog);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(touchOutside);
        dialog.setOnCancelListener(listener);
        dialog.updateMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public void updateMessage(String msg) {
        messageView.setText(msg);
    }
}
