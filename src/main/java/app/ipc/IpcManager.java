/*
 * Runs the IPC account session against the SDK singleton. login configures the SDK and signs in on
 * the shared executor with the device's Android ID; on success it notifies the listener, starts a
 * once-a-minute heartbeat and makes sure a home address exists. loadIpcs gathers IPC entries from
 * three address groups, caches them as JSON keyed by loginKey and swaps them into the shared list
 * on the UI thread. Rename and remove run as separate tasks that read and write this manager's
 * ipcs, currentIpc and gson, so a login has to set loginKey before the caches are written.
 */
package app.ipc;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;

import app.concurrent.ThreadPools;
import app.storage.PrefsStore;

import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Ipc登录，状态控制
 */
public class IpcManager {

    public interface ConnectionListener {
        void onLoggedIn();

        void onOffline();
    }

    private static IpcManager instance;
    static SDK sdk = SDK.getInstance();
    private ThreadPoolExecutor executor = ThreadPools.getExecutor();
    /**
     * Set at the start of each login run and part of every cache key; it is null until the first
     * login task has run.
     */
    public static String loginKey;

    /**
     * The list last passed to loadIpcs; it is the caller's own object, refilled in place and
     * searched by UpdateIpcTask.
     */
    List<SDKCommonDef.IpcInfomation> ipcs;

    /**
     * The entry the last rename or remove worked on; UpdateIpcResultTask reads it to roll back a
     * failed rename.
     */
    SDKCommonDef.IpcInfomation currentIpc;
    Gson gson = new Gson();

    private IpcManager() {
    }

    /**
     * The test server override is applied only when testServer is true; otherwise the SDK keeps
     * whatever server it already has.
     */
    public void configure(final boolean debug, final boolean testServer) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (testServer) {
                    sdk.setServiceInfo("sdk-test.example",
                            9005, 9007);
                }
                sdk.setDebug(debug);
                sdk.setUserOfflineCallback(new SDK.UserOfflineCallback() {
                    @Override
                    public void onUserOffline() {
                    }
                });
            }
        });
    }

    public static IpcManager getInstance() {
        if (instance == null) {
            synchronized (IpcManager.class) {
                if (instance == null) {
                    instance = new IpcManager();
                }
            }

        }
        return instance;
    }

    /**
     * Adds a home named AJBYF for this key and, only when the SDK reports ERR_OK, stores its
     * address id under "ipcaddressid" plus the key.
     */
    private void createHome(Context context, String key) {
        SDKCommonDef.UserAddHome result = sdk.userAddHome("AJBYF", key, "AJBYF");
        if (SDKCommonDef.ErrorCode.ERR_OK == result.res) {
            PrefsStore.put(context, "ipcaddressid" + key, result.address_id);
        }
    }

    /**
     * The heartbeat sets this false after an offline report; the next login starts a new beat.
     */
    private volatile boolean heartbeatRunning = true;
    volatile Thread heartbeatThread = null;

    /**
     * Returns at once; the SDK login and its follow-ups run on the executor, and the listener is
     * called from that worker thread, not the UI thread.
     */
    public void login(final Context context, final String key, final ConnectionListener listener) {
        String loginMessage = "示例管家第三方登录: " + key;
        // The SDK is set up (release server, no debug log) before the session starts.
        configure(false, false);
        executor.submit(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void run() {
                String runLoginMessage = "示例管家第三方登录: " + key;
                loginKey = key;
                String androidId = key;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                String androidIdMessage = "Secure.ANDROID_ID: " + androidId;
                int state = sdk.thirdPartyLogin(loginKey, null,
                        true, androidId);

                ToastUtils.log("示例管家登录状态：" + state);
                // Only state 0 counts as success; any other state leaves the listener uncalled and
                // starts no heartbeat.
                if (state == 0) {
                    if (listener != null)
                        listener.onLoggedIn();
                    startHeartbeat(context, listener);
                    checkAddress(context, loginKey);

                }
            }
        });
    }

    public interface OperationListener {
        void onSuccess();

        void onError(SDKCommonDef.ErrorCode error);
    }


    public void loadIpcs(final Activity context, List<SDKCommonDef.IpcInfomation> ipcs, final OperationListener listener) {
        // 加载成功的时候，保存到缓存里面
        this.ipcs = ipcs;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Filled here and handed to the caller's list on the UI thread, which may be
                // drawing it; the caller's list keeps its contents until the fetch succeeds.
                final List<SDKCommonDef.IpcInfomation> loaded = new ArrayList<>();
                final SDKCommonDef.UserGetAddress addr = sdk.userGetAddress();
                if (SDKCommonDef.ErrorCode.ERR_OK == addr.res) {
                    // Entries are appended in group order: own addresses, then invited ones, then
                    // public ones; an IPC listed in more than one group appears once per group.
                    for (SDKCommonDef.AddressInfo address : addr.my_address) {
                        for (SDKCommonDef.IpcInfomation ipc : address.ipcs) {
                            loaded.add(ipc);
                        }
                    }
                    for (SDKCommonDef.AddressInfo address : addr.invite_address) {
                        for (SDKCommonDef.IpcInfomation ipc : address.ipcs) {
                            loaded.add(ipc);
                        }
                    }
                    for (SDKCommonDef.AddressInfo address : addr.public_address) {
                        for (SDKCommonDef.IpcInfomation ipc : address.ipcs) {
                            loaded.add(ipc);
                        }
                    }
                    // The JSON cache is written from the worker thread before the UI list is
                    // swapped, under "ipcinfo" plus the login key.
                    final String result = gson.toJson(loaded);
                    PrefsStore.put(context, "ipcinfo" + loginKey, result);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IpcManager.this.ipcs.clear();
                            IpcManager.this.ipcs.addAll(loaded);
                            if (listener != null)
                                listener.onSuccess();
                        }
                    });
                    // Reads the local loaded list rather than the shared one, which the UI thread
                    // may still be refilling.
                    saveIpcNumbers(context, loaded);
                } else {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onError(addr.res);
                        }
                    });
                }
            }
        });
    }

    public void renameIpc(final Activity context, final String name, final String number, final OperationListener listener) {
        executor.submit(new UpdateIpcTask(this, number, name, context, listener));
    }

    /**
     * Unlike rename, removal works on the list the caller passes here, not the one stored by
     * loadIpcs.
     */
    public void removeIpc(final Activity context, final String number, final OperationListener listener, List<SDKCommonDef.IpcInfomation> ipcs) {
        executor.submit(new RemoveIpcTask(this, ipcs, number, context, listener));
    }

    /**
     * Stores the serial numbers as a JSON string array under the login key plus "ipcnumbers"; for
     * two entries with serials A and B the value is ["A","B"].
     */
    void saveIpcNumbers(Context context, List<SDKCommonDef.IpcInfomation> ipcs) {
        String[] numbers = new String[ipcs.size()];
        for (int i = 0; i < ipcs.size(); i++) {
            numbers[i] = ipcs.get(i).ipc_serial_number;
        }
        PrefsStore.put(context, loginKey + "ipcnumbers", gson.toJson(numbers));
    }

    /**
     * Runs on its own new thread rather than the executor. The first own address named AJBYF has
     * its id saved and ends the search; if none matches, a home is created. A failed address fetch
     * does neither.
     */
    public void checkAddress(final Context context, final String key) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SDKCommonDef.UserGetAddress addr = sdk.userGetAddress();
                if (SDKCommonDef.ErrorCode.ERR_OK == addr.res) {
                    final String result = gson.toJson(addr.my_address);
                    for (SDKCommonDef.AddressInfo address : addr.my_address) {
                        if ("AJBYF".equals(address.name)) {
                            PrefsStore.put(context, "ipcaddressid" + key, address.Address_id);
                            return;
                        }
                    }
                    // 创建默认地址
                    createHome(context, key);
                }
            }
        }).start();
    }

    /**
     * Only one heartbeat thread at a time. It polls the SDK and ends after the first offline
     * report, so a login after that starts it again.
     */
    private void startHeartbeat(final Context context, final ConnectionListener listener) {
        // A second login while a beat is alive reuses it, so the first listener, not the new one,
        // hears the offline report.
        if (heartbeatThread == null) {
            heartbeatRunning = true;
            heartbeatThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (heartbeatRunning) {
                        if (sdk.heartBeat() == SDKCommonDef.ErrorCode.ERR_USER_OFFLINE) {
                            heartbeatRunning = false;
                            // The field is cleared before onOffline so a login started from inside
                            // the listener can start a fresh heartbeat.
                            heartbeatThread = null;
                            if (listener != null)
                                listener.onOffline();
                            break;
                        }
                        try {
                            // 60000 ms makes one beat a minute; an interrupt only cuts the current
                            // wait short and the loop goes on.
                            Thread.sleep(60000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            heartbeatThread.start();

        }

    }
}
