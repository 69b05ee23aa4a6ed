package com.welbefen.electrical.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain Dialog with the default theme and no behavior of its own.
 */
public class SimpleDialog extends Dialog {
    public SimpleDialog(Context context) {
        super(context);
    }
}
