package com.welbefen.utill.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {
    private Button titleButton;
    private LinearLayout contentLayout;

    protected TitleBarLayout() {
        super(null);
    }

    /**
     * Null text hides the button. A later non-null text does not make it visible again.
     */
    public void setDefaultTitle(CharSequence text) {
        if (text != null) {
            titleButton.setText(text);
        } else {
            titleButton.setVisibility(View.GONE);
        }
    }

    /**
     * This replaces any previous title view. The view must not already have a parent, or addView
     * throws.
     */
    public void setTitle(View view) {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
    }

    public static interface OnLeftButtonClickListener {
    }

    public static interface OnRightButtonClickListener {
    }
}
