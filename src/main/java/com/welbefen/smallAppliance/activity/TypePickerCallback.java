/*
 * Writes the label at the picked position into the filter dialog's type field; positions index
 * alarmTypeNames, the same list the picker was shown with.
 */
package com.welbefen.smallAppliance.activity;

import com.welbefen.utill.ui.SelectDialog;

class TypePickerCallback implements SelectDialog.OnItemSelectListener {
    final TypePickerClickListener listener;

    TypePickerCallback(TypePickerClickListener l) {
        listener = l;
    }

    @Override
    public void select(int itemPos) {
        listener.typeView.setText(listener.owner.alarmTypeNames.get(itemPos));
    }
}
