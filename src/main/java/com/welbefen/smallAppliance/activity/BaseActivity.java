/*
 * Shared base for the appliance screens: on creation it drops a duplicate launcher entry, caches
 * the screen width, SDK and executor handles, and makes sure per-login cached data exists in
 * PrefsStore. Three cache entries are keyed by a prefix plus IpcManager.loginKey: the address id,
 * the IPC list and the room list. When the address id is missing, fetchAddressId queries the SDK
 * on the executor and stores the id. It then calls loadRoomsByAddress on the UI thread, which
 * shows a loading dialog and hands a RoomLoadTask to the executor. Subclasses call setTitle or
 * setTitleWithButtons after setContentView to wire the common header bar.
 */
package com.welbefen.smallAppliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

import app.ipc.IpcManager;
import app.concurrent.ThreadPools;
import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.view.HeaderLayout;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Same object as this, kept so anonymous inner classes and the room loading helpers can reach
     * the activity as a context.
     */
    protected AppCompatActivity activity;
    protected ThreadPoolExecutor executor;
    protected IpcManager appManager;
    protected SDK sdk;

    /**
     * True between onResume and onPause; fetchAddressId reads it from a worker thread to decide
     * whether an empty address list should close the screen.
     */
    protected boolean resumed;
    protected int screenWidth = 0;
    public HeaderLayout headerLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is opened from the launcher but the task already has a root,
        // finishing returns the user to the existing stack rather than stacking a second copy; the
        // return skips all setup below.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        // Runs before any subclass calls setContentView, so subclass layouts are inflated with
        // this theme.
        setTheme(R.style.appCompat_theme);

        activity = this;
        appManager = IpcManager.getInstance();
        executor = ThreadPools.getExecutor();
        sdk = SDK.getInstance();

        resumed = false;

        // An empty stored value means no address id is saved for this login yet, so one is fetched
        // in the background.
        String key = "ipcaddressid" + IpcManager.loginKey;
        String addIdInfo = PrefsStore.get(activity, key);
        if ("".equals(addIdInfo))
            fetchAddressId();

        String ipcInfo = PrefsStore.get(this, "ipcinfo" + IpcManager.loginKey);
        // Both an empty value and the JSON of an empty list count as no cached IPCs; loadIpcs is
        // given a fresh empty list and null as its last argument.
        if ("".equals(ipcInfo) || "[]".equals(ipcInfo)) {
            ArrayList<SDKCommonDef.IpcInfomation> ipcInfos = new ArrayList<>();
            IpcManager.getInstance().loadIpcs(this, ipcInfos, null);
        }

        key = "roominfo" + IpcManager.loginKey;
        String roomInfo = PrefsStore.get(activity, key);
        // Without an address id yet, fetchAddressId loads the rooms once the id has arrived.
        if (("".equals(roomInfo) || "[]".equals(roomInfo)) && !"".equals(addIdInfo)) {
            loadRoomsByAddress();
        }
    }

    /**
     * Reads the cached address id again instead of taking a parameter, so it works both from
     * onCreate and right after fetchAddressId has saved the id. With no id it only shows a failure
     * toast. Otherwise, cancelling the loading dialog finishes the activity, and
     * RoomLoadResultHandler dismisses the dialog when the worker result arrives.
     */
    private void loadRoomsByAddress() {
        String addressId = getIpcAddressId();
        if ("".equals(addressId)) {
            SingleToast.show(activity, getString(R.string.get_home_info_fail));
            return;
        }

        LoadingDialogUtil.show(activity, getString(R.string.qsh), new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        executor.submit(new RoomLoadTask(this, addressId));
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Looks up the header view itself, so it only works after setContentView; the back button
     * finishes the activity. Unlike setTitleWithButtons it does not store the header in the
     * headerLayout field.
     */
    public void setTitle(String title) {
        HeaderLayout headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        headerLayout.setTitleStyle(HeaderLayout.TitleStyle.TITLE_LEFT_BUTTON);
        headerLayout.setDefaultTitle(title);
        headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "", new HeaderLayout.OnLeftButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    //rightText 为 null 时按 "" 处理.
    public void setTitleWithButtons(String title, int rightIconId, String rightText, HeaderLayout.OnRightButtonClickListener listener) {
        headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
        headerLayout.setTitleStyle(HeaderLayout.TitleStyle.TITLE_DOUBLE_BUTTON);
        headerLayout.setDefaultTitle(title);
        if (rightText == null)
            rightText = "";
        headerLayout.setRightButton(rightIconId, rightText, listener);
        headerLayout.setLeftButton(R.drawable.base_action_bar_back_bg_selector, "", new HeaderLayout.OnLeftButtonClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: at density 1.5, 7 dp gives 10.5 +
     * 0.5 = 11.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * An empty result is treated throughout this class as no address id fetched yet.
     */
    public String getIpcAddressId() {
        String key = "ipcaddressid" + IpcManager.loginKey;
        return PrefsStore.get(activity, key);
    }

    /**
     * Also called from the worker thread in fetchAddressId.
     */
    public void saveIpcAddressId(String id) {
        String key = "ipcaddressid" + IpcManager.loginKey;
        PrefsStore.put(activity, key, id);
    }

    public String getIpcInfo() {
        String key = "ipcinfo" + IpcManager.loginKey;
        return PrefsStore.get(activity, key);
    }

    public String getRoomInfo() {
        String key = "roominfo" + IpcManager.loginKey;
        return PrefsStore.get(activity, key);
    }

    /**
     * Runs entirely on the executor, and a result other than ERR_OK does nothing. The first
     * address whose name equals the fixed literal below has its id cached, and rooms are loaded on
     * the UI thread if none are cached yet. If no address matches, nothing is saved or shown. An
     * empty address list finishes the activity and shows a failure toast, but only while the
     * screen is resumed.
     */
    public void fetchAddressId() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                SDK sdk = SDK.getInstance();
                SDKCommonDef.UserGetAddress userGetAddress = sdk.userGetAddress();
                if (SDKCommonDef.ErrorCode.ERR_OK == userGetAddress.res) {
                    List<SDKCommonDef.AddressInfo> addressInfoList = new ArrayList<>();
                    for (SDKCommonDef.AddressInfo info : userGetAddress.my_address) {
                        addressInfoList.add(info);
                    }
                    if (addressInfoList.size() > 0) {
                        for (SDKCommonDef.AddressInfo info : addressInfoList) {
                            if ("AJBYF".equals(info.name)) {
                                saveIpcAddressId(info.Address_id);
                                String rooms = getRoomInfo();
                                if ("".equals(rooms) || "[]".equals(rooms)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadRoomsByAddress();
                                        }
                                    });
                                }
                                // Stops at the first match, so later addresses with the same name
                                // are ignored.
                                return;
                            }
                        }
                    } else {
                        if (!resumed)
                            return;
                        finish();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SingleToast.show(activity, getString(R.string.get_home_info_fail));
                            }
                        });
                    }
                }
            }
        });
    }
}
