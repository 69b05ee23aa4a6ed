/*
 * Shows the house's cameras and intercom devices in one expandable list and lets the user act on
 * them. onActivityCreated reads the house and estate codes from HouseData, then setupList builds a
 * CameraListAdapter over two shared lists and starts both loads: ipcList goes through
 * IpcManager.loadIpcs, and deviceList through an HTTP request. Tapping a camera through the
 * adapter's listener stores its serial number and opens a popup whose buttons lead to rename or
 * delete, and both act on that stored serial. Adding a camera starts an activity with request code
 * 2, and a successful return reloads the cameras.
 */
package com.welbefen.called.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

import com.welbefen.called.MonitorActivity;
import com.welbefen.called.R;
import com.welbefen.called.adapter.CameraListAdapter;
import com.welbefen.called.bean.DeviceInfo;
import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.smallAppliance.activity.AddDeviceByInputActivity;
import com.welbefen.smallAppliance.activity.PlaySmallCammerActivity;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.SDKCommonDef.ErrorCode;
import com.norvivik.SDKCommonDef.IpcInfomation;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;

//看护小区
public class MonitorFragment extends BasePagerFragment {

    private FragmentActivity activity;
    private ExpandableListView listView;
    private String tag = MonitorFragment.class.getSimpleName();
    private HouseData userManager;
    private RelativeLayout baseLayout;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Starts empty and is replaced from HouseData in onActivityCreated. loadDevices sends nothing
     * while houseCode is null or empty.
     */
    private String houseCode = "";
    private String estateCode = "";
    /**
     * The adapter holds this same instance, and it is also passed to loadIpcs and removeIpc, so
     * after either call only notifyDataSetChanged is needed.
     */
    List<IpcInfomation> ipcList = new ArrayList<>();
    private CameraListAdapter adapter;
    /**
     * Set by onIpcClick before the popup opens. Rename and delete both act on this serial number.
     */
    private String selectedSerialNumber = "";
    /**
     * The adapter holds this same instance. loadDevices clears and refills it instead of replacing
     * it, and children of group 2 are looked up in it by child position.
     */
    private ArrayList<DeviceInfo> deviceList = new ArrayList<>();

    public MonitorFragment() {

    }

    /**
     * Assigned in onCreateView. It must exist before setupList calls refreshList.
     */
    private IpcManager ipcService;


    /**
     * Runs after onCreateView, so listView, popupView and ipcService are already set when
     * setupList uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        userManager = HouseData.getInstance(activity);
        houseCode = userManager.getHousecode();
        estateCode = userManager.getEstatecode();
        setupList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 2 is the one onAddClick passes to startActivityForResult. Only RESULT_OK
            // reloads the cameras.
            switch (requestCode) {
                case 2:
                    SingleToast.show(activity, "配置成功");
                    refreshList();
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single, container, false);
        // Inflated once with no parent and reused for every popup, so showPopup can look up its
        // buttons directly.
        popupView = inflater.inflate(R.layout.poplayout_alert_cammer, null);
        listView = (ExpandableListView) view.findViewById(R.id.ev_control);
        baseLayout = (RelativeLayout) view.findViewById(R.id.layout_base);
        ipcService = IpcManager.getInstance();
        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Asks for confirmation first, then removes the camera selected in onIpcClick.
     */
    private void deleteDevice() {
        // Nothing happens until the user confirms. Cancel leaves both the selection and the list
        // as they are.
        MessageDialog.showConfirm(activity, "删除", "删除后将不能远程访问该摄像头，需重新添加设备，请再次确定", new MessageDialog.SimpleCallback() {
            @Override
            public void onConfirmed() {
                LoadingDialogUtil.show(activity, "正在删除...", null);
                // The shared ipcList is passed along, and on success only a notify follows, so the
                // adapter shows whatever the list holds afterwards.
                ipcService.removeIpc(activity, selectedSerialNumber, new IpcManager.OperationListener() {
                    @Override
                    public void onError(ErrorCode error) {
                        LoadingDialogUtil.dismiss();
                        // The toast needs the fragment's context and string resources, so it is
                        // skipped if the fragment was detached before the callback arrived. The
                        // loading dialog is dismissed in either case.
                        if (MonitorFragment.this.isAdded()) {
                            SingleToast.show(MonitorFragment.this.getActivity(),
                                    MonitorFragment.this.getString(R.string.xtxx_del_faile));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // The cached camera info stored under "ipcinfo" plus the login key is
                        // dropped before the list is redrawn.
                        PrefsStore.remove(activity, "ipcinfo" + IpcManager.loginKey);
                        LoadingDialogUtil.dismiss();
                        adapter.notifyDataSetChanged();
                    }
                }, ipcList);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void refreshList() {
        // Errors are ignored: the list keeps its previous contents and no message is shown.
        ipcService.loadIpcs(activity, ipcList, new IpcManager.OperationListener() {
            @Override
            public void onSuccess() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ErrorCode error) {
            }
        });
    }

    private void setupList() {
        // The adapter gets the same deviceList and ipcList instances that the loaders later fill.
        adapter = new CameraListAdapter(getActivity(), userManager, deviceList, ipcList);
        listView.setAdapter(adapter);
        // Passing null hides the default expand and collapse arrow for every group.
        listView.setGroupIndicator(null);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The type of a child depends on its group. Group 0 holds IpcInfomation objects,
                // and the other groups hold a String that is sent as houseNo. For example, group 2
                // child 1 takes its title from deviceList.get(1), so group 2 must line up one to
                // one with deviceList, and any group above 2 gets an empty title.
                if (groupPosition == 0) {
                    IpcInfomation ipc = (IpcInfomation) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                    Intent intent = new Intent(getActivity(), PlaySmallCammerActivity.class);
                    intent.putExtra("ipc", ipc);
                    getActivity().startActivity(intent);
                } else {
                    String url = (String) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                    Intent intent = new Intent(getActivity(), MonitorActivity.class);
                    intent.putExtra("houseNo", url);
                    intent.putExtra("address", CallHelper.getDebugModeUrl(getActivity()));
                    String showDeviceName = "";
                    if (groupPosition == 1) {
                        showDeviceName = userManager.getEstateName() + userManager.getBuildingName();
                    } else if (groupPosition == 2) {
                        showDeviceName = deviceList.get(childPosition).getDeviceName();
                    }
                    intent.putExtra("title", showDeviceName);
                    getActivity().startActivity(intent);
                }
                // Returning false tells the list view the click was not consumed.
                return false;
            }
        });
        adapter.setCameraActionListener(new CameraListAdapter.CameraActionListener() {
            @Override
            public void onIpcClick(IpcInfomation ipcInfo) {
                // Stored before the popup opens, because renameDevice and deleteDevice read only
                // this field.
                selectedSerialNumber = ipcInfo.ipc_serial_number;
                showPopup(baseLayout);
            }

            @Override
            public void onAddClick() {
                Intent intent = new Intent(getActivity(), AddDeviceByInputActivity.class);
                // Request code 2 is the one onActivityResult checks to reload the cameras.
                startActivityForResult(intent, 2);
            }
        });
        // Both loads run at the same time and finish independently, and each notifies the adapter
        // on its own.
        refreshList();
        loadDevices();
    }


    /**
     * 重命名
     */
    private void renameDevice() {
        // Empty input shows a toast and sends no request. A non-empty name goes to renameIpc with
        // the serial stored by onIpcClick.
        MessageDialog.showInput(activity, "修改名称", "", new MessageDialog.Callback() {
            @Override
            public void onEnsure(MessageDialog dialog) {
                String text = MessageDialog.getInputText(dialog);
                // TextUtils.isEmpty also treats null as empty, so this rejects both a missing and
                // a blank string.
                if (text != null && !TextUtils.isEmpty(text)) {
                    LoadingDialogUtil.show(activity, getString(R.string.qsh), null);
                    ipcService.renameIpc(activity, text, selectedSerialNumber, new IpcManager.OperationListener() {
                        @Override
                        public void onError(ErrorCode error) {
                            LoadingDialogUtil.dismiss();
                            adapter.notifyDataSetChanged();
                            SingleToast.show(activity, "修改名称失败");
                        }

                        @Override
                        public void onSuccess() {
                            LoadingDialogUtil.dismiss();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    SingleToast.show(activity, getString(R.string.dev_name_not_empty));
                }
            }

            @Override
            public void onCancel() {

            }
        }, "请输入摄像头名称");
    }

    @Override
    public void onVisible() {
        // The adapter is null until setupList has run, so a visibility change that comes earlier
        // does nothing.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    void loadDevices() {
        // Without a house code no request is made and deviceList keeps its current contents.
        if (houseCode != null && !"".equals(houseCode)) {
            LoginData session = LoginData.getInstance(getActivity());
            HttpRequest<String> request = Http.newRequest("ipcamera/revealIpcamera");
            request.addParam("dyId", session.getDyId());
            request.addParam("phone", session.getPhone());
            request.addParam("token", session.getToken());
            request.addParam("estatecode", estateCode);
            request.addParam("housecode", houseCode);
            // ProgressDialogCallback is built with the activity. On success the data is copied
            // into the shared list rather than assigned to the field.
            request.postAsync(new ProgressDialogCallback<ArrayList<DeviceInfo>>(getActivity()) {
                @Override
                public void onSuccess(ArrayList<DeviceInfo> data, String msg) {
                    deviceList.clear();
                    deviceList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 展示设置弹出框
     */
    private void showPopup(View view) {
        // Created lazily on first use and reused afterwards. It covers the full screen, and the
        // last argument makes it focusable.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the window on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The listeners are set again on every show. Each call replaces the previous listener on
        // the same view, so opening the popup again does not stack handlers.
        popupView.findViewById(R.id.rel_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.modify_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the dialog opens, so the two never show together.
                popupWindow.dismiss();
                renameDevice();
            }
        });
        popupView.findViewById(R.id.del_dev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                deleteDevice();
            }
        });
    }
}
