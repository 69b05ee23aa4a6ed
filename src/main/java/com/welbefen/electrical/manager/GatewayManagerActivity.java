/*
 * Manages one gateway of a family. onCreate checks both extras, fills the header, code and name,
 * and wires the rename, delete, add-device, device-tap and scene-link actions; loadDevices then
 * fetches the gateway's devices into the list the adapter shows. The child screens for adding
 * (request 1) and editing (request 2) report back through onActivityResult, which fetches the list
 * again. Rename posts gateway/modifyGateway and sets result 2 but keeps the screen open; delete
 * asks first, posts gateway/deleteGateway, sets result 3 and closes. Each request this class posts
 * is keyed by the code of the gateway passed in.
 */
package com.welbefen.electrical.manager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.DeviceSwitchAdapter;
import com.welbefen.electrical.manager.panel.ScenePanel;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.view.HeaderLayout;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.http.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One gateway of a family (extras "gateway" and "house"): rename or delete it, list its devices
 * (tap to edit, or add one by code) and link it to scenes. Results: 2 renamed ("gateway" old,
 * "gateway_new"), 3 deleted ("gateway").
 */
public class GatewayManagerActivity extends BaseActivity {
    private Family family;
    private Gateway gateway;
    private EditText nameEdit;
    /**
     * This list is shared with the adapter. loadDevices refills this same list in place and then
     * notifies, and a tapped row's position indexes it directly.
     */
    private ArrayList<Device> devices = new ArrayList<>();
    private DeviceSwitchAdapter adapter;
    private ScenePanel scenePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateway_manager);
        family = (Family) getIntent().getSerializableExtra("house");
        gateway = (Gateway) getIntent().getSerializableExtra("gateway");
        // Without either extra the screen closes before any view is wired, so the code after this
        // can assume both are set.
        if (family == null || gateway == null) {
            finish();
            return;
        }
        HeaderLayout header = (HeaderLayout) findViewById(R.id.common_actionbar);
        header.setMode(HeaderLayout.TitleMode.TITLE_DOUBLE_BUTTON);
        header.setTitleAndLeftButton(gateway.getGatewayName(), R.drawable.base_action_bar_back_bg_selector, null,
                new HeaderLayout.OnLeftButtonClickListener() {
                    @Override
                    public void onClick2() {
                        finish();
                    }
                });
        header.setRightButton(R.drawable.ico_delect, null, new HeaderLayout.OnRightButtonClickListener() {
            @Override
            public void onClick(View view) {
                confirmDelete();
            }
        });
        ((TextView) findViewById(R.id.tv_device_id)).setText(gateway.getGatewayCode());
        nameEdit = (EditText) findViewById(R.id.manage_gateway_name);
        nameEdit.setText(gateway.getGatewayName());
        findViewById(R.id.btn_save_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rename();
            }
        });
        findViewById(R.id.rel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GatewayManagerActivity.this, AddDeviceActivity.class);
                intent.putExtra("house", family);
                intent.putExtra("gateway", gateway);
                // Request code 1. onActivityResult does not look at it and reacts only to result
                // codes 1 to 3.
                startActivityForResult(intent, 1);
            }
        });
        ListView listView = (ListView) findViewById(R.id.lv_content);
        adapter = new DeviceSwitchAdapter(this, devices, DeviceSwitchAdapter.ButtonStyle.DEFAULT_ITEM);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GatewayManagerActivity.this, AddDevice2Activity.class);
                intent.putExtra("house", family);
                intent.putExtra("gateway", gateway);
                // The device at the tapped position is passed along with the family and gateway,
                // and the edit screen is opened under request 2.
                intent.putExtra("device", devices.get(position));
                startActivityForResult(intent, 2);
            }
        });
        scenePanel = new ScenePanel(this, (LinearLayout) findViewById(R.id.line_scenario));
        scenePanel.loadGateway(family.getFamilyId(), gateway);
        findViewById(R.id.btn_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name links the scenes only; the gateway keeps its name.
                scenePanel.saveName("");
            }
        });
        loadDevices();
    }

    /**
     * Adding (request 1) and editing, replacing or deleting a device (request 2) all change the
     * gateway's device list, so it is fetched again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matching is by result code only. Any child that ends with 1, 2 or 3 triggers a new
        // fetch; one closed with back, with no result set, returns RESULT_CANCELED and does not.
        if (resultCode == 1 || resultCode == 2 || resultCode == 3) {
            loadDevices();
        }
    }

    private void loadDevices() {
        HttpRequest<String> request = Http.newRequest("device/listGatewayDevice");
        request.setUseGlobalParams(true);
        request.addParam("gatewayCode", gateway.getGatewayCode());
        request.postAsync(new ResultCallback<Device[]>() {
            @Override
            public void onSuccess(Device[] result, String msg) {
                // The list is cleared before adding, so a new fetch replaces the list rather than
                // appending to it; a null array leaves the list empty.
                devices.clear();
                if (result != null) {
                    Collections.addAll(devices, result);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int result, String msg) {
                // On failure the previous list stays shown and only the server's message appears.
                showMessage(msg);
            }
        });
    }

    private void rename() {
        // Trimmed, so a name of only spaces counts as empty and is rejected before any request is
        // sent.
        final String name = nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            showMessage(getString(R.string.qsrwgmc));
            return;
        }
        HttpRequest<String> request = Http.newRequest("gateway/modifyGateway");
        request.setUseGlobalParams(true);
        request.addParam("gatewayCode", gateway.getGatewayCode());
        request.addParam("gatewayName", name);
        request.postAsync(new ProgressDialogCallback<Gateway>(this) {
            @Override
            public void onSuccess(Gateway renamed, String msg) {
                Intent intent = new Intent();
                // Result 2 carries the gateway as passed in and the renamed one from the server.
                // The field itself is not replaced, so the header title and later requests keep
                // using the passed-in gateway.
                intent.putExtra("gateway", gateway);
                intent.putExtra("gateway_new", renamed);
                setResult(2, intent);
                // The screen stays open after a rename. A delete afterwards replaces result 2 with
                // result 3, since the last setResult before finishing is the one returned.
                showMessage(msg);
            }
        });
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.qr))
                .setMessage(getString(R.string.qrscwg))
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Posted only after the dialog's confirm button. The cancel button has no
                        // listener and just closes the dialog.
                        HttpRequest<String> request = Http.newRequest("gateway/deleteGateway");
                        request.setUseGlobalParams(true);
                        request.addParam("gatewayCode", gateway.getGatewayCode());
                        request.postAsync(new ProgressDialogCallback<Object>(GatewayManagerActivity.this) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                Intent intent = new Intent();
                                // Result 3 carries the gateway as passed in, the one just deleted,
                                // and the screen then closes.
                                intent.putExtra("gateway", gateway);
                                setResult(3, intent);
                                finish();
                            }
                        });
                    }
                })
                .setNegativeButton(getString(R.string.cancle), null)
                .show();
    }
}
