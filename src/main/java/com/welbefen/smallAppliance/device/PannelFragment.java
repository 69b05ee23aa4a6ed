/*
 * Edits a four-slot scene panel, binding each slot numbered 1 to 4 to a scene id chosen from a
 * scene list stored for the current login. onCreateView creates the Gson instance that
 * onActivityCreated then uses to parse that list, so the usual fragment order, view first, is
 * required. The selectedScenes map, keyed by slot number, is the shared state: applyEntities and
 * the picker write to it, and collectEntities builds one entity per slot only when four slots are
 * set. Each built entity takes its device type, id and room from the hosting AddDeviceActivity.
 */
package com.welbefen.smallAppliance.device;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddDeviceActivity;
import com.welbefen.utill.ui.SelectDialog;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.Logger;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PannelFragment extends DeviceFragment implements View.OnClickListener {

    private TextView sceneText1;
    private TextView sceneText2;
    private TextView sceneText3;
    private TextView sceneText4;

    private AddDeviceActivity activity;
    private Gson gson;
    private ArrayList<SDKCommonDef.ScenceEntity> scenes;
    /**
     * Slot number to scene id; putting the same slot again replaces the earlier choice, so size
     * counts distinct slots.
     */
    private HashMap<Integer, String> selectedScenes = new HashMap<>();

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AddDeviceActivity) getActivity();
        IpcManager sdk = IpcManager.getInstance();
        String sceneInfo = PrefsStore.load(activity, "senseinfo"+sdk.loginKey);
        Logger.debug("senceInfo", sceneInfo);
        Type listType = new TypeToken<ArrayList<SDKCommonDef.ScenceEntity>>() {}.getType();
        // Gson returns null for a null or empty string, which leaves scenes null; findSceneName
        // and showScenePicker check for that.
        scenes = gson.fromJson(sceneInfo, listType);
    }

    @Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.small_pannel_fragment, null);
        rootView.findViewById(R.id.rel_sel_sense1).setOnClickListener(this);
        rootView.findViewById(R.id.rel_sel_sense2).setOnClickListener(this);
        rootView.findViewById(R.id.rel_sel_sense3).setOnClickListener(this);
        rootView.findViewById(R.id.rel_sel_sense4).setOnClickListener(this);

        sceneText1 = (TextView) rootView.findViewById(R.id.tv_sense1);
        sceneText2 = (TextView) rootView.findViewById(R.id.tv_sense2);
        sceneText3 = (TextView) rootView.findViewById(R.id.tv_sense3);
        sceneText4 = (TextView) rootView.findViewById(R.id.tv_sense4);
        gson = new Gson();
        return rootView;
    }

    /**
     * Returns the name of the first scene with the given id, or empty when the list is missing or
     * nothing matches.
     */
    private String findSceneName(String id) {
        if (null == scenes) {
            return "";
        }
        for (SDKCommonDef.ScenceEntity entity : scenes) {
            if (entity.scence_id.equals(id)) {
                return entity.scence_name;
            }
        }
        return "";
    }

    @Override public void applyEntities(ArrayList<SDKCommonDef.SensorChildEntity> childList) {
        for (SDKCommonDef.SensorChildEntity entity : childList) {
            // The scene id is recorded for any slot number, but only slots 1 to 4 have a text view
            // to show its name.
            selectedScenes.put(entity.getDevice_num(), entity.Scence_id);
            if (entity.getDevice_num() == 1) {
                sceneText1.setText(findSceneName(entity.Scence_id));
            } else if (entity.getDevice_num() == 2) {
                sceneText2.setText(findSceneName(entity.Scence_id));
            } else if (entity.getDevice_num() == 3) {
                sceneText3.setText(findSceneName(entity.Scence_id));
            } else if (entity.getDevice_num() == 4) {
                sceneText4.setText(findSceneName(entity.Scence_id));
            }
        }
    }

    @Override public ArrayList<SDKCommonDef.SensorChildEntity> collectEntities() {
        // Fewer than four chosen slots make the form incomplete, which null reports to the caller.
        if (selectedScenes.size() != 4) {
            return null;
        }
        ArrayList<SDKCommonDef.SensorChildEntity> childs = new ArrayList<>();
        childs.add(buildEntity(1));
        childs.add(buildEntity(2));
        childs.add(buildEntity(3));
        childs.add(buildEntity(4));
        return childs;
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_sel_sense1) {
            showScenePicker(1, sceneText1);
        } else if (id == R.id.rel_sel_sense2) {
            showScenePicker(2, sceneText2);
        } else if (id == R.id.rel_sel_sense3) {
            showScenePicker(3, sceneText3);
        } else if (id == R.id.rel_sel_sense4) {
            showScenePicker(4, sceneText4);
        }
    }

    /**
     * The scene id comes from this slot's map entry; collectEntities calls this only after its
     * size check.
     */
    private SDKCommonDef.SensorChildEntity buildEntity(int deviceNum) {
        SDKCommonDef.SensorChildEntity entity = new SDKCommonDef.SensorChildEntity();
        entity.setDevice_num(deviceNum);
        entity.Scence_id = selectedScenes.get(deviceNum);
        entity.setDevice_type(activity.deviceType);
        entity.sensor_type = SDKCommonDef.ESensorType.fromInt(activity.deviceType);
        entity.sensor_mac = activity.deviceId;
        // Every slot gets the room chosen on the activity's form, not a per-slot room.
        entity.roomid = activity.selected_roomType.getRoomId();
        return entity;
    }

    /**
     * room is the slot number; the callback captures it together with the text view, so only that
     * slot changes. sceneNames follows the order of scenes, so a position indexes both lists.
     */
    private void showScenePicker(final int room, final TextView sceneText) {
        if (null == scenes) {
            SingleToast.show(activity, "请先检查是否有添加情景");
            return;
        }
        final ArrayList<String> sceneNames = new ArrayList<>();
        for (int i=0; i<scenes.size(); i++) {
            sceneNames.add(scenes.get(i).scence_name);
        }
        SelectDialog.show(activity, "选择对应情景", sceneNames, true, null, new SelectDialog.OnItemSelectListener() {
            @Override public void select(int position) {
                sceneText.setText(sceneNames.get(position));
                selectedScenes.put(room, scenes.get(position).scence_id);
            }
        });
    }
}
