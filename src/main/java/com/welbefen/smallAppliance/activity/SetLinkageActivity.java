/*
 * Lets the user choose up to eight sensors to link to one scene and saves that choice. onCreate
 * adds a save button, binds the list and calls loadRoomsByAddress, which parses the sensor list
 * from the "alarm" extra as JSON, drops acousto-optic alarms, fills the adapter and fetches the
 * scene's current links to preselect them. Taps toggle positions in selectedIndices, a set shared
 * with the adapter, and saveLinkage sends one entry for each checked position.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.LinkageSensorAdapt;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SetLinkageActivity extends BaseActivity {
    private ListView listView;
    private LinkageSensorAdapt adapter;
    /**
     * Holds positions into sensors, not serial numbers, so it depends on the filtered list keeping
     * its order.
     */
    private HashSet<Integer> selectedIndices;

    private Gson gson;
    private ArrayList<SDKCommonDef.AppSensorInfo> sensors;
    /**
     * Scene id from the "id" extra, sent with every fetch and save.
     */
    private String scenceId;

    public void initViews() {
        listView = (ListView) findViewById(R.id.list_alarm);
    }

    /**
     * With no sensors it skips the request. Otherwise it fetches the scene's links on the executor
     * and, on the UI thread, marks the first sensor whose serial number equals each alarm's
     * sensor_id; alarms with no match are ignored and repeats collapse in the set.
     */
    private void loadLinkage() {
        if (sensors.size() < 1)
            return;

        LoadingDialogUtil.show(this, "正在获取", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.GetLinkageScenceAlarm result = sdk.getLinkageScenceAlarm(scenceId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();
                        if (result.res == SDKCommonDef.ErrorCode.ERR_OK) {
                            for (SDKCommonDef.LinkageScenceAlarm alarm : result.ipc_linkagescences) {
                                for (int i = 0; i < sensors.size(); i++) {
                                    if (sensors.get(i).serial_number.equals(alarm.sensor_id)) {
                                        selectedIndices.add(i);
                                        break;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            SingleToast.show(activity, "获取联动信息失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * More than eight checked positions is refused before any request: nine checked shows a toast
     * and sends nothing. Each position becomes an enabled linkage entry built from that sensor's
     * IPC uuid, its serial number and the scene id.
     */
    private void saveLinkage() {
        HashSet<Integer> selected = adapter.getCheckedPositions();
        if (selected.size() > 8) {
            SingleToast.show(activity, "最多只能选择八个设备");
            return;
        }

        final List<SDKCommonDef.LinkageScenceAlarm> alarms = new ArrayList<>();
        for (int position : selected) {
            SDKCommonDef.AppSensorInfo info = sensors.get(position);
            SDKCommonDef.LinkageScenceAlarm alarm = new SDKCommonDef.LinkageScenceAlarm();
            alarm.ipc_uuid = info.ipc_uuid;
            alarm.ipc_factory = "ajb-ipc";
            alarm.setRunstatus(true);
            alarm.sensor_id = info.serial_number;
            alarm.scence_uuid = scenceId;
            alarms.add(alarm);
        }

        LoadingDialogUtil.show(activity, "正在保存", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Sends the whole list in one call; an empty selection sends an empty array.
                final SDKCommonDef.ErrorCode code = sdk.appMutiLinkageScenceAlarm(scenceId, alarms.toArray(new SDKCommonDef.LinkageScenceAlarm[alarms.size()]));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();
                        if (code == SDKCommonDef.ErrorCode.ERR_OK) {
                            SingleToast.show(activity, "保存成功");
                        } else {
                            SingleToast.show(activity, "保存失败");
                        }
                    }
                });
            }
        });
    }


    public void loadRoomsByAddress() {
        String alarmsJson = getIntent().getStringExtra("alarm");
        scenceId = getIntent().getStringExtra("id");
        Type type = new TypeToken<ArrayList<SDKCommonDef.AppSensorInfo>>() {
        }.getType();
        gson = new Gson();
        sensors = gson.fromJson(alarmsJson, type);
        // Walks backward so that removing an item does not shift indices not yet visited.
        for (int i = sensors.size() - 1; i >= 0; i--) {
            if (sensors.get(i).type == SDKCommonDef.ESensorType.E_AcoustoOpticAlarm) {
                sensors.remove(i);
            }
        }
        selectedIndices = new HashSet<>();
        // The adapter gets this same set instance, so changes to it show after
        // notifyDataSetChanged.
        adapter = new LinkageSensorAdapt(sensors, this, selectedIndices);
        listView.setAdapter(adapter);

        loadLinkage();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectedIndices.contains(position)) {
                    // Set.remove takes the boxed position, so it deletes that value, not an index.
                    selectedIndices.remove(position);
                } else {
                    selectedIndices.add(position);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.small_activity_set_linkage);
        setTitleWithButtons("联动设置", 0, "保存", new HeaderLayout.OnRightButtonClickListener() {
            @Override
            public void onClick(View btnRight) {
                saveLinkage();
            }
        });
        // initViews runs first because loadRoomsByAddress sets the adapter on listView.
        initViews();
        loadRoomsByAddress();
    }
}
