/*
 * Opens the type picker over the activity's alarmTypeNames when the filter dialog's type row is
 * tapped. It passes a TypePickerCallback, which writes the chosen label back into that dialog's
 * type field.
 */
package com.welbefen.smallAppliance.activity;

import android.view.View;
import android.widget.TextView;

import com.welbefen.utill.ui.SelectDialog;

class TypePickerClickListener implements View.OnClickListener {
    final SmallAlarmActivity owner;
    final TextView typeView;

    TypePickerClickListener(SmallAlarmActivity activity, TextView textView) {
        owner = activity;
        typeView = textView;
    }

    @Override
    public void onClick(View v) {
        SelectDialog.show(owner.activity, "选择报警类型", owner.alarmTypeNames, true, null, new TypePickerCallback(this));
    }
}
