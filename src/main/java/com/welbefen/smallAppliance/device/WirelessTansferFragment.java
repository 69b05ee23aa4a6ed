/*
 * Edits a single child entity that links one sensor of a chosen type to a name the user enters.
 * onActivityCreated fills options with five type-and-label pairs, and selectedIndex records the
 * chosen one, set either by applyEntities matching an existing entity's type or by the picker
 * dialog. collectEntities turns the chosen option and the name into one entity numbered 1, with
 * its room taken from the hosting AddDeviceActivity.
 */
package com.welbefen.smallAppliance.device;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddDeviceActivity;
import com.welbefen.utill.ui.SelectDialog;
import com.norvivik.SDKCommonDef;

import java.util.ArrayList;
import java.util.List;

public class WirelessTansferFragment extends DeviceFragment implements View.OnClickListener {

    private TextView sensorText;
    private EditText nameEdit;
    private AddDeviceActivity activity;
    private ArrayList<SensorOption> options = new ArrayList<>();
    /**
     * Index into options; -1 means nothing has been chosen yet.
     */
    private int selectedIndex = -1;

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.small_frg_tansfer, null);
        rootView.findViewById(R.id.rel_sel_sensor).setOnClickListener(this);
        sensorText = (TextView) rootView.findViewById(R.id.tv_sensor);
        nameEdit = (EditText) rootView.findViewById(R.id.et_name);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AddDeviceActivity) getActivity();
        options.add(new SensorOption(4, "无线门窗磁"));
        options.add(new SensorOption(5, "红外人体感应"));
        options.add(new SensorOption(6, "紧急按钮"));
        options.add(new SensorOption(17, "煤气"));
        options.add(new SensorOption(18, "烟感"));
    }

    @Override
    public void applyEntities(ArrayList<SDKCommonDef.SensorChildEntity> childList) {
        // Only the first entity is used; an empty list leaves the form as it is.
        if (childList.isEmpty()) {
            return;
        }
        SDKCommonDef.SensorChildEntity entity = childList.get(0);
        nameEdit.setText(entity.device_name);
        // Finds the option whose type equals the entity's device type; if none matches, the name
        // is still filled in but selectedIndex and the sensor text keep their values.
        for (int i=0; i<options.size(); i++) {
            SensorOption option = options.get(i);
            if (option.getType() == entity.getDevice_type()) {
                selectedIndex = i;
                sensorText.setText(option.getLabel());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_sel_sensor) {
            // Labels are built in options order, so the dialog position is also the index into
            // options.
            final List<String> labels = new ArrayList<>();
            for (int i=0; i<options.size(); i++) {
                SensorOption option = options.get(i);
                labels.add(new String(option.getLabel()));
            }
            SelectDialog.show(activity, "选择要关联的设备", labels, true, null, new SelectDialog.OnItemSelectListener() {
                @Override public void select(int position) {
                    sensorText.setText(labels.get(position));
                    selectedIndex = position;
                }
            });
        }
    }

    @Override
    public ArrayList<SDKCommonDef.SensorChildEntity> collectEntities() {
        String label = sensorText.getText().toString().trim();
        String labelName = nameEdit.getText().toString().trim();
        // Both the sensor label and the name must be non-empty after trim. Inner spaces are allowed.
        if (TextUtils.isEmpty(label)
                || TextUtils.isEmpty(labelName)
                ) {
            return null;
        }
        // selectedIndex is set together with the sensor text, both in applyEntities and in the
        // picker callback.
        SensorOption option = options.get(selectedIndex);
        ArrayList<SDKCommonDef.SensorChildEntity> childs = new ArrayList<>();
        SDKCommonDef.SensorChildEntity entity = new SDKCommonDef.SensorChildEntity();
        entity.setDevice_type(option.getType());
        entity.setDevice_num(1);
        entity.roomid = activity.selected_roomType.getRoomId();
        entity.device_name = labelName;
        childs.add(entity);
        return childs;
    }

    /**
     * Pairs a sensor type code with the label shown in the picker.
     */
    private class SensorOption {
        private int type;
        private String label;

        public SensorOption(int type, String label) {
            this.type = type;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public int getType() {
            return type;
        }
    }
}
