/*
 * A LinearLayout, horizontal by default, holding a default title button followed by a container
 * for one custom title view. setDefaultTitle sets the button text or hides the button when given
 * null, and setTitle replaces whatever the container holds.
 */
package com.welbefen.utill.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class TitleBarLayout extends LinearLayout {
    private Button titleButton;
    private LinearLayout contentLayout;

    /**
     * The default title button comes first, then the layout that holds a custom title view.
     */
    protected TitleBarLayout(Context context) {
        super(context);
        titleButton = new Button(context);
        contentLayout = new LinearLayout(context);
        addView(titleButton);
        addView(contentLayout);
    }

    public void setDefaultTitle(CharSequence text) {
        if (text != null) {
            titleButton.setText(text);
        } else {
            // A later non-null call sets the text but does not make the button visible again.
            titleButton.setVisibility(View.GONE);
        }
    }

    public void setTitle(View view) {
        // Removing first keeps the container to a single title view.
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
