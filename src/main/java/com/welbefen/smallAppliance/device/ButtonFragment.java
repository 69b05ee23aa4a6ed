/*
 * Edits the per-button child entities of a one-, two- or three-button device, where each visible
 * row pairs a room picked from a stored room list with a button name. onActivityCreated copies the
 * device type, id and Gson from the hosting AddDeviceActivity and reveals rows two and three
 * according to sensorChannelCount, so it has to run before applyEntities or collectEntities.
 * applyEntities fills the rows from existing entities and records their rooms, showRoomPicker
 * updates one row when the user picks a room, and collectEntities validates the rows and turns
 * them back into entities. The selectedRoom fields are the state these paths share, and
 * buildEntity reads each room id from them.
 */
package com.welbefen.smallAppliance.device;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddDeviceActivity;
import com.welbefen.smallAppliance.beans.RoomType;
import com.welbefen.utill.ui.SelectDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.Logger;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ButtonFragment extends DeviceFragment implements View.OnClickListener {

    /**
     * Rows for the second and third buttons; onActivityCreated makes them visible according to the
     * channel count and otherwise leaves them as the layout sets them.
     */
    private LinearLayout btnLine2Layout;
    private LinearLayout btnLine3Layout;
    /**
     * Copied from the activity; it decides the channel count, the button numbering and the type
     * written into each built entity.
     */
    private int deviceType;
    /**
     * Written into every built entity's sensor_mac.
     */
    private String deviceMac;
    private TextView room1Text;
    private TextView room2Text;
    private TextView room3Text;
    private EditText button1Edit;
    private EditText button2Edit;
    private EditText button3Edit;
    /**
     * Taken from the activity and used to parse the stored room list and to log the built
     * entities.
     */
    private Gson gson;
    private AddDeviceActivity activity;
    /**
     * Room chosen for each row, set either by the picker or by matchRoom when existing entities
     * are applied; buildEntity reads its id, and it stays null until one of those has run for that
     * row.
     */
    private RoomType selectedRoom1;
    private RoomType selectedRoom2;
    private RoomType selectedRoom3;

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.small_fg_btn_dev, null);
        btnLine2Layout = (LinearLayout) rootView.findViewById(R.id.line_btn2);
        btnLine3Layout = (LinearLayout) rootView.findViewById(R.id.line_btn3);

        rootView.findViewById(R.id.rel_sel_room1).setOnClickListener(this);
        rootView.findViewById(R.id.rel_sel_room2).setOnClickListener(this);
        rootView.findViewById(R.id.rel_sel_room3).setOnClickListener(this);
        TextView ipcName = (TextView) rootView.findViewById(R.id.tv_ipc_name);
        room1Text = (TextView) rootView.findViewById(R.id.tv_room_name1);
        room2Text = (TextView) rootView.findViewById(R.id.tv_room_name2);
        room3Text = (TextView) rootView.findViewById(R.id.tv_room_name3);
        EditText nameEdit = (EditText) rootView.findViewById(R.id.et_dev_name);
        button1Edit = (EditText) rootView.findViewById(R.id.et_btn1);
        button2Edit = (EditText) rootView.findViewById(R.id.et_btn2);
        button3Edit= (EditText) rootView.findViewById(R.id.et_btn3);
        return rootView;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AddDeviceActivity) getActivity();
        deviceType = activity.deviceType;
        deviceMac = activity.deviceId;
        gson = activity.gson;
        // Only two- and three-channel types show extra rows; one channel, the default, runs
        // neither branch. For example, type 15 gives 3 and shows both rows, while type 10 gives 2
        // and shows only row two.
        int channels = sensorChannelCount(deviceType);
        switch (channels) {
            case 2:
                btnLine2Layout.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnLine2Layout.setVisibility(View.VISIBLE);
                btnLine3Layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        // Each room row opens the picker with its 1-based row number, which the dialog callback
        // uses to choose the text view and selectedRoom field to update.
        if (id == R.id.rel_sel_room1) {
            showRoomPicker(1);
        } else if (id == R.id.rel_sel_room2) {
            showRoomPicker(2);
        } else if (id == R.id.rel_sel_room3) {
            showRoomPicker(3);
        }
    }

    /**
     * Passes one or more characters that are not whitespace or are inner spaces, e.g. "Living
     * room". An empty string fails.
     */
    private boolean isNoWhitespace(String str){
        // Callers trim first, so a value made only of spaces becomes empty and fails; tabs or
        // newlines inside the text also fail, because the class adds only the plain space to \S.
        Pattern p = Pattern.compile("^[\\S ]+$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    private void showRoomPicker(final int room) {
        // The room list is stored as a JSON array string; an empty result means no rooms are
        // saved, so the user is told and no dialog opens.
        String rooms = loadRoomInfo(activity);
        if ("".equals(rooms)) {
            SingleToast.show(activity, getString(R.string.check_has_add_room));
            return;
        }
        Type listType = new TypeToken<ArrayList<RoomType>>() {
        }.getType();
        // roomNames is built in the same order as rooms2, so a dialog position indexes both lists
        // to the same room.
        final ArrayList<RoomType> rooms2 = gson.fromJson(rooms, listType);
        final ArrayList<String> roomNames = new ArrayList<>();
        for (RoomType roomType : rooms2) {
            roomNames.add(roomType.getRoomName());
        }
        SelectDialog.show(activity, getString(R.string.sel_room), roomNames, new SelectDialog.OnItemSelectListener() {
            @Override public void select(int position) {
                // room is captured from the call, so the callback updates only the row that opened
                // the dialog.
                switch (room) {
                    case 1:
                        room1Text.setText(roomNames.get(position));
                        selectedRoom1 = rooms2.get(position);
                        break;
                    case 2:
                        room2Text.setText(roomNames.get(position));
                        selectedRoom2 = rooms2.get(position);
                        break;
                    case 3:
                        room3Text.setText(roomNames.get(position));
                        selectedRoom3 = rooms2.get(position);
                        break;
                }
            }
        });
    }

    @Override public void applyEntities(ArrayList<SDKCommonDef.SensorChildEntity> childList) {
        // Without a stored room list nothing is filled in, not even the button names.
        String rooms = loadRoomInfo(activity);
        Logger.debug("roomInfo:", rooms);
        if ("".equals(rooms)) {
            return;
        }
        Type listType = new TypeToken<ArrayList<RoomType>>() {
        }.getType();
        ArrayList<RoomType> rooms2 = gson.fromJson(rooms, listType);
        SDKCommonDef.SensorChildEntity child1 = null;
        SDKCommonDef.SensorChildEntity child2 = null;
        SDKCommonDef.SensorChildEntity child3 = null;
        // Each entity goes into one of three row slots by its device_num. Numbers outside the
        // expected range are ignored, and a later entity with the same number replaces an earlier
        // one; for example, a non-special entity numbered 3 lands in child2.
        for (SDKCommonDef.SensorChildEntity entity : childList) {
            // Types 7, 11 and 15 number their buttons from 1, all others from 2
            if (isSpecialType(entity.getDevice_type())) {
                switch (entity.getDevice_num()) {
                    case 1:
                        child1 = entity;
                        break;
                    case 2:
                        child2 = entity;
                        break;
                    case 3:
                        child3 = entity;
                        break;
                }
            } else {
                switch (entity.getDevice_num()) {
                    case 2:
                        child1 = entity;
                        break;
                    case 3:
                        child2 = entity;
                        break;
                    case 4:
                        child3 = entity;
                        break;
                }
            }
        }
        // Row one is always filled; matchRoom returns an empty name and leaves selectedRoom1
        // unchanged when child1 is null or its room id is not in the list.
        String global1 = matchRoom(rooms2, child1, 1);
        room1Text.setText(global1);
        button1Edit.setText(child1 != null ? child1.device_name : "");
        // Rows two and three are filled only when the channel count shows them, matching the
        // visibility set in onActivityCreated.
        switch (sensorChannelCount(deviceType)) {
            case 2:
                String global2 = matchRoom(rooms2, child2, 2);
                room2Text.setText(global2);
                button2Edit.setText(child2 != null ? child2.device_name : "");
                break;
            case 3:
                String global2_1 = matchRoom(rooms2, child2, 2);
                room2Text.setText(global2_1);
                button2Edit.setText(child2 != null ? child2.device_name : "");

                String global3 = matchRoom(rooms2, child3, 3);
                room3Text.setText(global3);
                button3Edit.setText(child3 != null ? child3.device_name : "");
                break;
        }
    }

    @Override
    public ArrayList<SDKCommonDef.SensorChildEntity> collectEntities() {
        // Values are read from the views and trimmed, so validation checks the displayed room
        // text, not the selectedRoom fields.
        String room1 = room1Text.getText().toString().trim();
        String room2 = room2Text.getText().toString().trim();
        String room3 = room3Text.getText().toString().trim();
        String btn1Txt = button1Edit.getText().toString().trim();
        String btn2Txt = button2Edit.getText().toString().trim();
        String btn3Txt = button3Edit.getText().toString().trim();
        // Null tells the caller the form is incomplete, as opposed to an empty list.
        if (!validateInputs(room1, room2, room3, btn1Txt, btn2Txt, btn3Txt)) {
            return null;
        }
        ArrayList<SDKCommonDef.SensorChildEntity> childList = new ArrayList<>();
        // Numbering follows the same rule as applyEntities, so a one-button non-special device
        // yields a single entity numbered 2.
        if (isSpecialType(deviceType)) {
            childList.add(buildEntity(btn1Txt, 1, selectedRoom1));
        } else {
            childList.add(buildEntity(btn1Txt, 2, selectedRoom1));
        }
        switch (sensorChannelCount(deviceType)) {
            case 2:
                if (isSpecialType(deviceType)) {
                    childList.add(buildEntity(btn2Txt, 2, selectedRoom2));
                } else {
                    childList.add(buildEntity(btn2Txt, 3, selectedRoom2));
                }
                break;
            // Only type 15 has three channels and it is special, so numbers 2 and 3 here follow
            // the scheme that starts at 1.
            case 3:
                childList.add(buildEntity(btn2Txt, 2, selectedRoom2));
                childList.add(buildEntity(btn3Txt, 3, selectedRoom3));
                break;
        }
        Logger.debug("childList:", gson.toJson(childList));
        return childList;
    }

    /**
     * Row one is always checked, and rows two and three only when the channel count shows them, so
     * text left in hidden rows does not affect the result.
     */
    private boolean validateInputs(String room1, String room2, String room3, String btn1Txt, String btn2Txt, String btn3Txt) {
        if (!isNoWhitespace(room1) || !isNoWhitespace(btn1Txt)) {
            return false;
        }
        switch (sensorChannelCount(deviceType)) {
            case 2:
                if (!isNoWhitespace(room2) || !isNoWhitespace(btn2Txt)) {
                    return false;
                }
                break;
            case 3:
                if (!isNoWhitespace(room2)
                    || !isNoWhitespace(btn2Txt)
                    || !isNoWhitespace(room3)
                    || !isNoWhitespace(btn3Txt)
                    ) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * The entity carries the fragment's device type both as a number and as converted by
     * ESensorType.fromInt, plus the device id. The room id comes from the passed selectedRoom
     * field, so the picker or matchRoom must have set it first.
     */
    private SDKCommonDef.SensorChildEntity buildEntity(String btnTxt, int deviceNum, RoomType room) {
        SDKCommonDef.SensorChildEntity entity = new SDKCommonDef.SensorChildEntity();
        entity.device_name = btnTxt;
        entity.setDevice_num(deviceNum);
        entity.sensor_type = SDKCommonDef.ESensorType.fromInt(deviceType);
        entity.setDevice_type(deviceType);
        entity.roomid = room.getRoomId();
        entity.sensor_mac = deviceMac;
        return entity;
    }

    /**
     * Linear search for the room whose id equals the child's roomid. The first match supplies the
     * shown name and is stored in the channel's selectedRoom field, so a later collectEntities
     * keeps that room; a channel outside 1 to 3 still returns the name but stores nothing.
     */
    private String matchRoom(ArrayList<RoomType> rooms, SDKCommonDef.SensorChildEntity child, int channel) {
        if (null == child) {
            return "";
        }
        String room = "";
        for (RoomType roomType : rooms) {
            if (!roomType.getRoomId().equals(child.roomid)) {
                continue;
            }
            room = roomType.getRoomName();
            switch (channel) {
                case 1:
                    selectedRoom1 = roomType;
                    break;
                case 2:
                    selectedRoom2 = roomType;
                    break;
                case 3:
                    selectedRoom3 = roomType;
                    break;
            }
            break;
        }
        return room;
    }

    /**
     * Number of button rows per device type: types 10, 11, 13 and 31 have two, 15 has three, and
     * any other type has one.
     */
    private int sensorChannelCount(int deviceType) {
        switch (deviceType) {
            case 10:
            case 11:
            case 13:
            case 31:
                return 2;
            case 15:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Used both when reading and when building entities, so both sides number buttons the same
     * way.
     */
    private boolean isSpecialType(int deviceType) {
        switch (deviceType) {
            case 7:
            case 11:
            case 15:
                return true;
            default:
                return false;
        }
    }
}
