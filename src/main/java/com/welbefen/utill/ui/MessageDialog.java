/*
 * Builds and shows custom dialogs from two layouts: a single-button layout without input, and a
 * two-button layout with a hidden input field. create() sets the layout, fills the message view,
 * wires the buttons through bindButtons and shows the dialog; the showMessage, showInput and
 * showConfirm factories then adjust the title and input views of the dialog it returns. Button
 * clicks dismiss the dialog and report to a Callback; with no callback, the ensure button cancels
 * the dialog instead, which runs any OnCancelListener.
 */
package com.welbefen.utill.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.myutill.R;

public class MessageDialog extends Dialog {
    private TextView messageView;
    private EditText inputView;
    private Button cancelButton;
    private Button ensureButton;
    private TextView titleView;
    /**
     * true为单中文button样式，不含有输入框,false 为双button样式,有输入框
     */
    private boolean singleButton = false;

    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void setButtonTexts(MessageDialog dialog, CharSequence btnLeft, CharSequence btnRight) {
        dialog.ensureButton.setText(btnRight);
        // Only the two-button layout has a cancel button, so btnLeft is ignored for single-button
        // dialogs.
        if (!dialog.singleButton) {
            dialog.cancelButton.setText(btnLeft);
        }
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
    }

    public void setButtonTexts(CharSequence btnLeft, CharSequence btnRight) {
        setButtonTexts(this, btnLeft, btnRight);
    }

    public static MessageDialog showMessage(Context context, CharSequence message, CharSequence title, DialogInterface.OnCancelListener OnCancelListener) {
        return showMessage(context, message, title, OnCancelListener, null);
    }

    public static MessageDialog showMessage(Context context, CharSequence message, CharSequence title, DialogInterface.OnCancelListener OnCancelListener, final Callback callback) {

        MessageDialog dialog = create(context, title, true, OnCancelListener, true, callback);
        // create has put the title argument into the message view, and here the message argument
        // is placed in the title view.
        dialog.titleView.setVisibility(View.VISIBLE);
        dialog.titleView.setText(message);
        return dialog;
    }

    /**
     * @param message  提示
     * @param hint     输入框
     */
    public static MessageDialog showInput(Context context, CharSequence message, CharSequence title, Callback callback, String hint) {
        MessageDialog dialog = create(context, title, true, null, false, callback);
        // A null hint becomes an empty string; the input view exists because showInput uses the
        // two-button layout.
        dialog.inputView.setHint(hint == null ? "" : hint);
        dialog.inputView.setVisibility(View.VISIBLE);
        dialog.titleView.setVisibility(View.VISIBLE);
        dialog.titleView.setText(message);
        // The message view holds the title argument, so it is hidden when the title is null or
        // empty.
        dialog.messageView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return dialog;
    }

    /**
     * Needs a dialog built with the two-button layout, since only that path assigns inputView.
     */
    public static String getInputText(MessageDialog dialog) {
        return dialog.inputView.getText().toString();
    }

    public static MessageDialog showConfirm(Context context, CharSequence message, Callback callback) {
        // Two-button dialog where the message goes to the message view and the title view keeps
        // its layout state.
        return create(context, message, true, null, false, callback);
    }


    public static MessageDialog showConfirm(Context context, CharSequence message, CharSequence title, Callback callback) {
        MessageDialog dialog = create(context, title, true, null, false, callback);
        dialog.titleView.setVisibility(View.VISIBLE);
        dialog.titleView.setText(message);
        return dialog;
    }

    public static MessageDialog create(Context context, CharSequence message, boolean canceledOnTouchOutside, DialogInterface.OnCancelListener OnCancelListener, boolean isSingleButton, Callback callback) {
        MessageDialog dialog = new MessageDialog(context, R.style.Custom_Progress);
        if (isSingleButton) {//单button样式
            dialog.singleButton = true;
            dialog.setContentView(R.layout.dialog_custom_single);
        } else {
            dialog.setContentView(R.layout.dialog_custom_double);
            dialog.inputView = (EditText) dialog.findViewById(R.id.et_input);
            dialog.inputView.setVisibility(View.GONE);
            dialog.inputView.setText("");
            dialog.inputView.setHint("");
        }

        dialog.messageView = (TextView) dialog.findViewById(R.id.msg);
        dialog.messageView.setVisibility(View.VISIBLE);

        dialog.titleView = (TextView) dialog.findViewById(R.id.title);
        // LinkMovementMethod makes link spans in the message text clickable.
        dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.messageView.setText(message);
        bindButtons(isSingleButton, callback, dialog);

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnCancelListener(OnCancelListener);
        // The dialog is already visible when create returns, so the factories change its views
        // after it is shown.
        dialog.show();
        return dialog;
    }

    public static void bindButtons(boolean isSingleButton, final Callback callback, final MessageDialog dialog) {

        dialog.ensureButton = (Button) dialog.findViewById(R.id.ensure);

        dialog.ensureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a callback the dialog is dismissed, not cancelled, so the OnCancelListener
                // does not run; without one, cancel() does run it.
                if (callback != null) {
                    dialog.dismiss();
                    callback.onEnsure(dialog);
                } else {
                    dialog.cancel();
                }
            }
        });

        if (!isSingleButton) {
            dialog.cancelButton = (Button) dialog.findViewById(R.id.cancer);
            dialog.cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // dismiss() does not trigger the OnCancelListener, so on this path only
                    // callback.onCancel reports the cancellation.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }

    public interface Callback {

        void onCancel();

        void onEnsure(MessageDialog dialog);
    }

    /**
     * Routes onEnsure to onConfirmed for callers that do not need the dialog; subclasses must
     * still implement onCancel.
     */
    public static abstract class SimpleCallback implements Callback {
        @Override
        public void onEnsure(MessageDialog dialog) {
            onConfirmed();
        }

        public abstract void onConfirmed();
    }
}
