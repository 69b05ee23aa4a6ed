/*
 * Lists the fingerprint entries stored on one lock sensor and opens LockPassActivity to add or
 * edit them. onCreate takes the sensor MAC and IPC id from the intent, wires the header's add
 * button, binds the list and calls initList. initList creates the adapter over a shared list and
 * starts the first fetch. loadFingerPrints queries the SDK on the executor and replaces the list
 * contents on the UI thread, and any child screen that returns RESULT_OK triggers another fetch.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.adapt.FingerPrintSceneAdapt;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LockPassListActivity extends BaseActivity {

    private ListView listView;
    /**
     * Shared with the adapter and cleared and refilled in place, never replaced, so the adapter
     * keeps seeing the same list.
     */
    private List<SDKCommonDef.FingerPrintScence> fingerPrints;
    private FingerPrintSceneAdapt adapter;
    private String sensorMac;
    private String ipcId;
    private Gson gson;

    /**
     * Request code 0 means add; the editor receives the MAC and IPC id so the new entry is tied to
     * this sensor.
     */
    private void openAddFingerPrint() {
        Intent intent = new Intent(this, LockPassActivity.class);
        intent.putExtra("mac", sensorMac);
        intent.putExtra("ipc_id", ipcId);
        startActivityForResult(intent, 0);
    }

    private void loadFingerPrints() {
        LoadingDialogUtil.show(this, "正在获取", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final SDKCommonDef.GetLockFingerPrint result = sdk.getLockFingerPrint(sensorMac);

                // The result is applied on the UI thread because it changes the adapter's list and
                // dismisses the dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtil.dismiss();
                        if (result.res == SDKCommonDef.ErrorCode.ERR_OK) {
                            fingerPrints.clear();
                            fingerPrints.addAll(result.FPScences);
                            adapter.notifyDataSetChanged();
                        } else {
                            SingleToast.show(activity, "获取失败");
                        }
                    }
                });
            }
        });
    }

    public void initList() {
        fingerPrints = new ArrayList<>();
        adapter = new FingerPrintSceneAdapt(this, fingerPrints);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Edit mode sends only the selected entry as JSON; LockPassActivity takes the MAC
                // and IPC id from that entry, so they are not added here.
                Intent intent = new Intent(activity, LockPassActivity.class);
                intent.putExtra("modify", true);
                intent.putExtra("finger", gson.toJson(fingerPrints.get(position)));
                startActivityForResult(intent, 1);
            }
        });
        loadFingerPrints();
    }

    public void bindViews() {
        listView = (ListView) findViewById(R.id.list_pass);
    }

    /**
     * Both request codes are handled alike: any RESULT_OK reloads the whole list, and a cancelled
     * child changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            loadFingerPrints();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.small_activity_lock_pass_list);
        sensorMac = getIntent().getStringExtra("mac");
        ipcId = getIntent().getStringExtra("ipc_id");
        gson = new Gson();
        setTitleWithButtons("密码列表", 0, "添加", new HeaderLayout.OnRightButtonClickListener() {

            @Override
            public void onClick(View v) {
                openAddFingerPrint();
            }
        });
        bindViews();

        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
