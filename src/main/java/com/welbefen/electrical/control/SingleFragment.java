/*
 * Shows the family's single-control devices in an expandable list, fetched from the server and
 * kept current by a background thread that requests every device's state every three seconds.
 * Tapping a device opens the extended-device screen or a dimmer, curtain or infrared dialog, or
 * toggles it as a plain switch. Each control goes through controlDevice, whose reply updates the
 * device and redraws the list and any open dialog. The groups list is shared by the adapter, the
 * poll thread and the load callback, and the ready flag gates polling: a tap that reaches a
 * control clears it, and opening a dialog, a control reply or a successful poll sets it again.
 * Loading starts from onCreateView, polling starts from onResume and from load completion, and
 * onStop ends the thread.
 */
package com.welbefen.electrical.control;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.DeviceCatalog;
import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.DeviceExpandableAdapter;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceGroup;
import com.welbefen.electrical.view.SimpleDialog;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.http.Response;
import com.norvivik.common.http.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 普通设备
 */
public class SingleFragment extends Fragment {
    private String TAG = "SingleFragment";
    private ExpandableListView expandListView;
    private SimpleDialog infraredDialog;
    ControlDialog dimmerDialog;
    ControlDialog curtainDialog;
    private DeviceExpandableAdapter adapter;
    List<DeviceGroup> groups = new ArrayList<>();
    private Context context;
    /**
     * 是否可用
     */
    public volatile Boolean ready = false;
    /**
     * Cleared only in onStop. Together with the pollThread identity it forms the poll loop's exit
     * condition, and startPolling does nothing while it is false.
     */
    volatile Boolean running = true;
    /**
     * Public switch that pauses the poll request without stopping the thread.
     */
    public Boolean refreshEnabled = true;
    volatile PollThread pollThread;
    /**
     * A single Toast is reused, so a new message replaces the text of the previous one instead of
     * queuing another.
     */
    private Toast toast;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cleared on attach, so a reattached fragment starts from an empty list until loadDevices
        // fills it.
        groups.clear();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ensureContext();
        View view = inflater.inflate(R.layout.fragment_single, container, false);

        initViews(view);
        return view;
    }


    public void onResume() {
        super.onResume();
        // Re-arms both flags so that polling, if started here, issues requests straight away.
        this.ready = running = true;
        startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing running and nulling pollThread both make the poll loop's condition false. The
        // interrupt cuts short its three-second sleep so it exits promptly, and onResume will
        // start a fresh thread.
        ready = false;
        context = null;
        running = false;
        if (pollThread != null) {
            pollThread.interrupt();
            pollThread = null;
        }
    }

    // 确保context存在
    private void ensureContext() {
        if (context == null) {
            context = getActivity();
        }
    }

    private void showInfraredDialog(Device device) {
        // Re-enables the polling that the device tap paused.
        ready = true;
        // 打开红外窗口
        infraredDialog = new SimpleDialog(getActivity());
        infraredDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infraredDialog.setContentView(R.layout.dialog_infrared_transponder);
        infraredDialog.setCanceledOnTouchOutside(true);
        Button btnON = (Button) infraredDialog.findViewById(R.id.btn_on);
        Button btnOFF = (Button) infraredDialog.findViewById(R.id.btn_off);
        Button btn1 = (Button) infraredDialog.findViewById(R.id.btn1);
        Button btn2 = (Button) infraredDialog.findViewById(R.id.btn2);
        Button btn3 = (Button) infraredDialog.findViewById(R.id.btn3);
        Button btn4 = (Button) infraredDialog.findViewById(R.id.btn4);
        // The order matches the key ids in ButtonClickListener: on, off, then keys 1 to 4, as ids
        // 0 to 5.
        List<Button> btnlList = new ArrayList<>();
        btnlList.clear();
        // 控制红外
        ButtonClickListener buttonClickListener = new ButtonClickListener(device);
        btnON.setOnClickListener(buttonClickListener);
        btnOFF.setOnClickListener(buttonClickListener);
        btn1.setOnClickListener(buttonClickListener);
        btn2.setOnClickListener(buttonClickListener);
        btn3.setOnClickListener(buttonClickListener);
        btn4.setOnClickListener(buttonClickListener);
        btnlList.add(btnON);
        btnlList.add(btnOFF);
        btnlList.add(btn1);
        btnlList.add(btn2);
        btnlList.add(btn3);
        btnlList.add(btn4);

        // 按键上显示的名称
        String[] keyNames = device.getKeyNames();

        if (keyNames != null) {
            // Only the first six names have buttons; extra names are skipped, and buttons without
            // a name keep the layout's text.
            for (int i = 0; i < keyNames.length; i++) {
                if (i > 5) break;
                btnlList.get(i).setText("" + keyNames[i]);
            }
        }
        Window window = infraredDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full-width sheet pinned to the bottom of the screen; the dimmer and curtain dialogs
        // repeat the same window setup.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        infraredDialog.show();

    }

    private void showToast(String text) {
        // Gives up only when there is neither a saved context nor an attached activity to take one
        // from.
        if (context == null && !isAdded()) return;
        if (context == null) {
            context = getActivity();
        }
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }


    public void loadDevices() {
        HttpRequest<String> httpRequest = Http.newRequest("device/showFamilySingCtrl");
        httpRequest.setUseGlobalParams(true);
        httpRequest.postAsync(new ProgressDialogCallback<DeviceGroup[]>(getContext()) {
            @Override
            public void onSuccess(DeviceGroup[] groups, String detail) {
                // The server's groups replace the list in place, keeping the same List object the
                // adapter was built with.
                SingleFragment.this.groups.clear();
                if (groups != null && groups.length > 0) {
                    for (int i = 0; i < groups.length; i++) {
                        SingleFragment.this.groups.add(groups[i]);
                    }
                    ready = true;
                } else {
                    // An empty answer leaves ready false, so the poll thread keeps looping without
                    // sending requests until something sets ready again.
                    ready = false;
                    showToast("无设备");
                }
                adapter.notifyDataSetChanged();// 刷新数据
                // Polling is started after both outcomes; this does nothing if a poll thread is
                // already registered.
                startPolling();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                SingleFragment.this.groups.clear();
                ready = false;
                adapter.notifyDataSetChanged();// 刷新数据
                startPolling();
            }
        });
    }

    // 初始化控件
    private void initViews(View view) {
        expandListView = (ExpandableListView) view.findViewById(R.id.ev_control);
        // The adapter holds the same groups list that loadDevices and the poll thread change.
        adapter = new DeviceExpandableAdapter(getActivity(), groups, new DeviceClickListener());
        expandListView.setAdapter(adapter);
        expandListView.setGroupIndicator(null);
        //子列表选中事件
        expandListView.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) -> {
                    @SuppressWarnings("ConstantConditions")
                    DeviceExpandableAdapter.ChildViewHolder holder = (DeviceExpandableAdapter.ChildViewHolder) v.getTag();
                    Device device = (Device) holder.switchButton.getTag();// 获取数据
                    //判断扩展设备
                    if (device.getDeviceCode().length() == 18) {
                        Intent intent = new Intent(getActivity(), ExtendDeviceActivity.class);
                        intent.putExtra("device", device);
                        startActivity(intent);
                    }
                    // Returning false leaves the click unconsumed, so the list's default child
                    // handling still runs.
                    return false;
                }
        );
        loadDevices();
    }

    private void showDimmerDialog(Device device) {
        // Kept in ControlDialog.tag so the reused dialog can be pointed at another device without
        // new view lookups.
        class DimmerHolder {
            public SeekBar seekBar;
            public Button switchButton;
        }
        // The dialog is built once and then reused: later taps point its seek bar and button at
        // the new device and let the update callback redraw them from that device's state.
        if (dimmerDialog != null) {
            DimmerHolder holder = (DimmerHolder) dimmerDialog.tag;
            holder.seekBar.setTag(device);
            holder.switchButton.setTag(device);
            if (!dimmerDialog.isShowing()) {
                dimmerDialog.show();
                SingleFragment.this.ready = true;
            }
            dimmerDialog.invokeCallback();
            return;
        }
        SingleFragment.this.ready = true;
        dimmerDialog = new ControlDialog(getActivity());
        dimmerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dimmerDialog.setContentView(R.layout.dialog_dimmer_switch);
        dimmerDialog.setCanceledOnTouchOutside(true);
        SeekBar seekBar = (SeekBar) dimmerDialog.findViewById(R.id.dimmer_bark);
        Button button = (Button) dimmerDialog.findViewById(R.id.btn_dimmer_switch);
        DimmerHolder data = new DimmerHolder();
        data.seekBar = seekBar;

        data.switchButton = button;
        dimmerDialog.tag = data;

        // Stops 0 to 4 stand for dim levels through state = progress * 2 + 2, giving states 2, 4,
        // 6, 8 and 10; a device in state 6 opens at (6 - 2) / 2 = 2.
        seekBar.setMax(4);
        if (device.getState() > 0) {
            button.setSelected(true);
            seekBar.setProgress((device.getState() - 2) / 2);
        } else {// 关闭
            // An off dimmer opens at the middle stop.
            seekBar.setProgress(2);
        }
        seekBar.setTag(device);
        seekBar.setOnSeekBarChangeListener(new DimmerSeekListener());
        button.setTag(device);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Device tag = (Device) v.getTag();
                // A selected button means on, so tapping it sends 0 and tapping an unselected one
                // sends 1; the selection flips before the reply arrives.
                int state = v.isSelected() ? 0 : 1;
                v.setSelected(!v.isSelected());
                tag.setCtrlState(state);
                controlDevice(tag, state);
            }
        });

        dimmerDialog.setCallback(new DialogCallback() {
            @Override
            public void onUpdate(ControlDialog dialog) {
                DimmerHolder data = (DimmerHolder) dialog.tag;
                SeekBar bar = data.seekBar;
                Button switchButton = data.switchButton;
                Device tag = (Device) switchButton.getTag();

                if (tag.getState() > 0) {
                    switchButton.setSelected(true);
                    // A state of 1 lights the button but leaves the bar where it is; only states
                    // above 1 map to a stop.
                    if (tag.getState() > 1)
                        bar.setProgress((tag.getState() - 2) / 2);
                } else {// 关闭
                    switchButton.setSelected(false);
                }
            }
        });
        Window window = dimmerDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        dimmerDialog.show();
    }

    private void showCurtainDialog(Device device) {
        class CurtainHolder {
            public SeekBar seekBar;
            public TextView stopView;
        }
        // 打开窗帘窗口
        if (curtainDialog != null) {
            CurtainHolder data = (CurtainHolder) curtainDialog.tag;
            data.stopView.setTag(device);

            data.seekBar.setTag(device);
            if (!curtainDialog.isShowing()) {
                curtainDialog.show();
                SingleFragment.this.ready = true;
            }
            curtainDialog.invokeCallback();
            return;
        }
        SingleFragment.this.ready = true;
        curtainDialog = new ControlDialog(getActivity());
        curtainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        curtainDialog.setContentView(R.layout.dialog_curtain_control);
        curtainDialog.setCanceledOnTouchOutside(true);
        SeekBar curtainBark = (SeekBar) curtainDialog.findViewById(R.id.dimmer_bark);
        TextView curtainStop = (TextView) curtainDialog.findViewById(R.id.btn_curtain_stop);
        CurtainHolder data = new CurtainHolder();
        data.stopView = curtainStop;
        data.seekBar = curtainBark;
        curtainDialog.tag = data;
        curtainStop.setTag(device);
        curtainStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Device tag = (Device) v.getTag();
                // Records the current state as the control state, while the request carries state
                // 1.
                tag.setCtrlState(tag.getState());
                controlDevice(tag, 1);
            }
        });
        curtainDialog.setCallback(new DialogCallback() {
            @Override
            public void onUpdate(ControlDialog dialog) {
                CurtainHolder data = (CurtainHolder) dialog.tag;
                // DeviceCatalog converts the device state to a bar stop; CurtainSeekListener uses
                // getCountCode for the reverse.
                int index = DeviceCatalog.getCountIndex(((Device) data.seekBar.getTag()).getState());
                data.seekBar.setProgress(index);
            }
        });

        curtainBark.setMax(4);
        curtainBark.setTag(device);
        curtainBark.setProgress(DeviceCatalog.getCountIndex(device.getState()));
        curtainBark.setOnSeekBarChangeListener(new CurtainSeekListener());

        Window window = curtainDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        curtainDialog.show();
    }


    private void startPolling() {
        // Starts at most one thread; while one is registered in pollThread, or after onStop, calls
        // do nothing.
        if (pollThread == null && running) {
            pollThread = new PollThread();
            pollThread.start();
        }
    }

    // 发送控制指令
    private void controlDevice(Device device, int state) {
        // Marks the device as under control before sending; onResponse calls finish, and onError
        // reads isControlling to decide whether to show a toast.
        device.start();

        HttpRequest<String> httpRequest = Http.newRequest("device/controlDevice");
        httpRequest.setUseGlobalParams(true);
        // The state is the value to apply: 0 or 1 from switch buttons, a dim level, a curtain code
        // or an infrared key id.
        httpRequest.addParam("state", state);
        httpRequest.addParam("channelId", device.getChannelId());

        httpRequest.postAsync(new ResultCallback<Map<String, Integer>>() {
            @Override
            public void onResponse(Response<String> response) {
                super.onResponse(response);
                device.finish();
                // Any reply resumes the polling that the device tap paused.
                ready = true;
            }

            @Override
            public void onSuccess(Map<String, Integer> result, String detail) {
                if (result != null) {
                    // The server may return the resulting state; without it, the device keeps its
                    // previous state.
                    Integer newState = result.get("state");
                    if (newState != null)
                        device.setState(newState);
                }
                refreshAll();
            }

            @Override
            public void onError(int code, String message) {
                // Errors with code -1 stay silent while the device is still marked as controlling;
                // every other error is shown.
                if (code != -1 || !device.isControlling())
                    showToast(message);
                refreshAll();
            }
        });
    }

    // 刷新已显示的控制窗口和列表
    private void refreshAll() {
        // Only dialogs that are currently showing are redrawn, while the list is always refreshed.
        if (dimmerDialog != null && dimmerDialog.isShowing())
            dimmerDialog.invokeCallback();
        if (curtainDialog != null && curtainDialog.isShowing())
            curtainDialog.invokeCallback();
        adapter.notifyDataSetChanged();
    }

    /**
     * 普通设备点击事件
     */
    private class DeviceClickListener implements View.OnClickListener {

        public void onClick(final View view) {
            Device device = (Device) view.getTag();
            // An offline device, state 0xFF, gets a toast, but the tap still carries on below.
            if (device.getState() == 0xFF) {
                showToast(device.getDeviceName() + getString(R.string.dev_outline));
            }
            if (device.getDeviceCode().length() == 18) {
                Intent intent = new Intent(getActivity(), ExtendDeviceActivity.class);
                intent.putExtra("device", device);
                startActivity(intent);
                return;
            }
            // Characters 2 to 5 of the code are read as hexadecimal to get the type: a slice of
            // 0142 gives 0x0142 and opens the curtain dialog.
            int deviceTypeCode = Integer.valueOf(device.getDeviceCode().substring(2, 6), 16);
            // Pauses the poll's requests until a dialog opens or a control reply arrives.
            ready = false;
            switch (deviceTypeCode) {
                case 0x0131:// 调光
                case 0x0132:
                case 0x4321:
                case 0x4322:
                case 0x4323: {
                    showDimmerDialog(device);
                    break;
                }
                case 0x0141:// 窗帘
                case 0x0142:
                case 0x4331:
                case 0x4332: {
                    showCurtainDialog(device);
                    break;
                }
                case 0x0421:// 红外转发
                case 0x4411: {
                    showInfraredDialog(device);
                    break;
                }
                default: {// 开关
                    // Any unlisted type is treated as a switch: a selected row sends 0 and an
                    // unselected one sends 1, and the row's selection flips right away.
                    int state = view.isSelected() ? 0 : 1;
                    view.setSelected(!view.isSelected());
                    device.setCtrlState(state);
                    controlDevice(device, state);
                }
            }
        }
    }

    class ButtonClickListener implements View.OnClickListener {

        Device device;

        public ButtonClickListener(Device device) {
            this.device = device;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Ids 0 to 5 follow the button order used when labelling them in showInfraredDialog,
            // and the key id is sent as the state.
            int keyId = 0;
            if (id == R.id.btn_on) {
                keyId = 0;
            } else if (id == R.id.btn_off) {
                keyId = 1;
            } else if (id == R.id.btn1) {
                keyId = 2;
            } else if (id == R.id.btn2) {
                keyId = 3;
            } else if (id == R.id.btn3) {
                keyId = 4;
            } else if (id == R.id.btn4) {
                keyId = 5;
            }
            controlDevice(device, keyId);
        }
    }

    class DimmerSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Set by any progress change and cleared on release, so a touch that leaves the bar
         * unchanged sends nothing.
         */
        private boolean dragged = false;
        private Device device;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            dragged = true;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (dragged) {
                device = (Device) seekBar.getTag();
                // Inverse of the dimmer mapping: stop 3 sends state 3 * 2 + 2 = 8.
                int state = seekBar.getProgress() * 2 + 2;
                device.setCtrlState(state);
                controlDevice(device, state);
                dimmerDialog.invokeCallback();
                dragged = false;
            } else {
                // No change, so it just resumes polling.
                ready = true;
            }
        }
    }

    private class CurtainSeekListener implements SeekBar.OnSeekBarChangeListener {
        private boolean dragged = false;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            this.dragged = true;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (dragged) {
                dragged = false;
                int progress = seekBar.getProgress();
                // DeviceCatalog turns the stop into the curtain state, which is both recorded and
                // sent.
                progress = DeviceCatalog.getCountCode(progress);
                Device device = (Device) seekBar.getTag();
                device.setCtrlState(progress);
                controlDevice(device, progress);

            } else {
                ready = true;
            }
        }
    }


    interface DialogCallback {
        void onUpdate(ControlDialog dialog);
    }

    /**
     * A Dialog carrying a holder object in tag and one update callback. invokeCallback needs
     * setCallback to have run first, and both show methods call it before showing.
     */
    class ControlDialog extends Dialog {
        private DialogCallback callback;
        public Object tag;

        public ControlDialog(Context context) {
            super(context);
        }

        public void setCallback(DialogCallback callback) {
            this.callback = callback;
        }

        void invokeCallback() {
            callback.onUpdate(this);
        }
    }

    /**
     * 轮询查询设备状态
     */
    class PollThread extends Thread {

        public void run() {
            // 每三秒轮询一次;
            while (running && pollThread == this) {
                // Polls only while ready and refreshEnabled are both true; otherwise it just
                // sleeps.
                if (ready && refreshEnabled) {
                    HttpRequest<String> httpRequest = Http.newRequest("device/listFamilyDeviceState");
                    httpRequest.setUseGlobalParams(true);
                    httpRequest.postSync(new ResultCallback<Device[]>() {
                        @Override
                        public void onSuccess(Device[] result, String detail) {
                            applyStates(result);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                }
                try {
                    // The three-second period; an interrupt from onStop ends the sleep early, and
                    // the loop condition then stops the thread.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        private void applyStates(Device[] result) {
            // Nothing happens, not even setting ready, when the reply or the list is empty.
            if (result != null && result.length > 0) {
                if (groups != null && groups.size() > 0) {
                    for (Device device : result) {
                        for (int i = 0; i < groups.size(); i++) {
                            List<Device> de = groups.get(i).getDevices();
                            if (de == null || de.size() == 0) continue;
                            for (int j = 0; j < groups.get(i).getDevices().size(); j++) {
                                // Devices are matched by channel id; the break only leaves the
                                // current group, so a channel listed in several groups is updated
                                // in each.
                                if (device.getChannelId() == de.get(j).getChannelId()) {
                                    groups.get(i).getDevices().get(j).setState(device.getState());
                                    break;
                                }
                            }
                        }
                    }
                    // A successful update resumes polling and redraws any open dialog from the new
                    // states.
                    ready = true;
                    if (dimmerDialog != null && dimmerDialog.isShowing()) {
                        dimmerDialog.invokeCallback();
                    }
                    if (curtainDialog != null && curtainDialog.isShowing()) {
                        curtainDialog.invokeCallback();
                    }
                }
            }
        }
    }
}
