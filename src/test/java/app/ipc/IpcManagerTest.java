/*
 * Robolectric tests of the IpcManager singleton against a stub cloud SDK. The login helper signs a
 * phone in and waits until the home's address id is stored in prefs. The tests cover first-login
 * registration, loading, renaming and removing cameras along with their prefs caches, and the
 * heartbeat thread being started again after a session ends. The cloud is reset before each test,
 * but the manager is shared between tests.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.storage.PrefsStore;

import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import stub.sdk.Cloud;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class IpcManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Clears accounts, homes and hardware left by earlier tests.
        Cloud.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Logs in, creating the cloud account and default home on a first login. */
    static String login(Activity activity, String phone) {
        // onOffline is ignored here. The helper returns once both the login callback has fired and
        // the home id is stored.
        final AtomicBoolean loggedIn = new AtomicBoolean();
        IpcManager.getInstance().login(activity, phone, new IpcManager.ConnectionListener() {
            @Override
            public void onLoggedIn() {
                loggedIn.set(true);
            }

            @Override
            public void onOffline() {
            }
        });
        // The key is a fixed prefix plus the phone, so each phone keeps its own stored home id.
        final String key = "ipcaddressid" + phone;
        Wait.until(() -> loggedIn.get() && !PrefsStore.get(activity, key).isEmpty());
        return PrefsStore.get(activity, key);
    }

    @Test
    public void firstLoginRegistersAndCreatesDefaultHome() {
        String addressId = login(activity, "13800000001");

        SDKCommonDef.UserGetAddress addr = SDK.getInstance().userGetAddress();
        // A first login leaves exactly one home, named "AJBYF", whose id matches the stored one,
        // and the session answers a heartbeat with ERR_OK.
        assertEquals(1, addr.my_address.size());
        assertEquals("AJBYF", addr.my_address.get(0).name);
        assertEquals(addressId, addr.my_address.get(0).Address_id);
        assertEquals(SDKCommonDef.ErrorCode.ERR_OK, SDK.getInstance().heartBeat());

        // A second login finds the home instead of adding another.
        PrefsStore.remove(activity, "ipcaddressid13800000001");
        // With the stored id removed, login has to find the home on the cloud. The same id and a
        // count of one show that no second home was added.
        assertEquals(addressId, login(activity, "13800000001"));
        assertEquals(1, SDK.getInstance().userGetAddress().my_address.size());
    }

    @Test
    public void camerasLoadRenameAndRemove() throws InterruptedException {
        String addressId = login(activity, "13800000002");
        // One IPC and one audio gateway are added and both are bound. The load below lists both,
        // so the type does not filter them out.
        Cloud.get().addHardware("ab12cd34", SDKCommonDef.ESensorType.E_CONTROLLER_IPC);
        Cloud.get().addHardware("ef56gh78", SDKCommonDef.ESensorType.E_CONTROLLER_AUDIO_GATEWAY);
        for (String serial : new String[]{"ab12cd34", "ef56gh78"}) {
            SDKCommonDef.IpcInfomation ipc = new SDKCommonDef.IpcInfomation();
            ipc.ipc_serial_number = serial;
            ipc.name = serial;
            assertEquals(SDKCommonDef.ErrorCode.ERR_OK, SDK.getInstance().homeBindIpc(addressId, ipc));
        }
        final List<SDKCommonDef.IpcInfomation> ipcs = new ArrayList<>();
        final AtomicReference<String> outcome = new AtomicReference<>();
        IpcManager.OperationListener listener = new IpcManager.OperationListener() {
            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onError(SDKCommonDef.ErrorCode error) {
                outcome.set(error.name());
            }
        };
        // The shown list changes only on the UI thread: it still holds the old entry once the
        // fetch is cached.
        SDKCommonDef.IpcInfomation shown = new SDKCommonDef.IpcInfomation();
        ipcs.add(shown);
        IpcManager.getInstance().loadIpcs(activity, ipcs, listener);
        // Polls up to 1000 times at 10 ms each, about 10 seconds, for the phone-keyed serial cache
        // that shows the fetch has finished.
        for (int i = 0; i < 1000 && PrefsStore.get(activity, "13800000002ipcnumbers").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Still just the placeholder, because the fetched list has not yet been applied on the UI
        // thread.
        assertEquals(1, ipcs.size());
        Wait.until(() -> outcome.get() != null);
        // After success the placeholder is replaced by both bound cameras.
        assertEquals(2, ipcs.size());
        assertTrue(PrefsStore.get(activity, "ipcinfo13800000002").contains("ef56gh78"));

        outcome.set(null);
        // Renames the second bound camera, which is index 1 in the home's camera list.
        IpcManager.getInstance().renameIpc(activity, "客厅", "ef56gh78", listener);
        Wait.until(() -> outcome.get() != null);
        assertEquals("客厅", SDK.getInstance().userGetAddress().my_address.get(0).ipcs.get(1).name);

        // An unknown serial touches neither the last camera nor the list.
        outcome.set(null);
        IpcManager.getInstance().renameIpc(activity, "X", "NOPE0000", listener);
        Wait.until(() -> outcome.get() != null);
        assertEquals("ERR_FIND_IPC_FAIL", outcome.get());
        outcome.set(null);
        IpcManager.getInstance().removeIpc(activity, "NOPE0000", listener, ipcs);
        Wait.until(() -> outcome.get() != null);
        assertEquals("ERR_FIND_IPC_FAIL", outcome.get());
        assertEquals(2, ipcs.size());
        assertEquals("客厅", SDK.getInstance().userGetAddress().my_address.get(0).ipcs.get(1).name);

        outcome.set(null);
        // Removing the first camera leaves one in the list. The serial cache becomes a JSON array
        // holding only the remaining serial, and the info cache no longer mentions the removed
        // one.
        IpcManager.getInstance().removeIpc(activity, "ab12cd34", listener, ipcs);
        Wait.until(() -> outcome.get() != null);
        assertEquals("ok", outcome.get());
        assertEquals(1, ipcs.size());
        assertEquals("[\"ef56gh78\"]", PrefsStore.get(activity, "13800000002ipcnumbers"));
        assertFalse(PrefsStore.get(activity, "ipcinfo13800000002").contains("ab12cd34"));

        // A failed fetch is reported and leaves the list as it was.
        Cloud.get().endSession();
        outcome.set(null);
        // With the session ended the fetch reports ERR_USER_OFFLINE, and the list keeps its single
        // entry.
        IpcManager.getInstance().loadIpcs(activity, ipcs, listener);
        Wait.until(() -> outcome.get() != null);
        assertEquals("ERR_USER_OFFLINE", outcome.get());
        assertEquals(1, ipcs.size());
    }

    @Test
    public void aLoginAfterGoingOfflineIsWatchedAgain() {
        // Counts offline reports across both rounds. Each round reads it before logging in.
        final AtomicInteger offline = new AtomicInteger();
        final AtomicBoolean loggedIn = new AtomicBoolean();
        IpcManager.ConnectionListener listener = new IpcManager.ConnectionListener() {
            @Override
            public void onLoggedIn() {
                loggedIn.set(true);
            }

            @Override
            public void onOffline() {
                offline.incrementAndGet();
            }
        };
        final IpcManager manager = IpcManager.getInstance();
        // Each round logs in, waits for the heartbeat thread, ends the session and waits for the
        // thread to clear. The second round has to see a new offline report, which shows a login
        // after going offline is watched again.
        for (int login = 0; login < 2; login++) {
            int before = offline.get();
            loggedIn.set(false);
            manager.login(activity, "13800000003", listener);
            // heartbeatThread is read directly from the manager. It is non-null while a heartbeat
            // is running.
            Wait.until(() -> loggedIn.get() && manager.heartbeatThread != null);
            Cloud.get().endSession();
            // Wakes the beat from its minute's sleep.
            Thread beat = manager.heartbeatThread;
            if (beat != null) {
                beat.interrupt();
            }
            Wait.until(() -> manager.heartbeatThread == null);
            // Only the second round asserts the offline report.
            if (login == 1) {
                Wait.until(() -> offline.get() > before);
            }
        }
    }
}
