/*
 * Drives the cloud-talk screen under Robolectric against the backend and cloud stubs. setUp logs
 * the resident in through IntercomLogin and clears the cloud. It then logs the camera manager in
 * from a bare launcher activity and waits until the address id is stored. Each test opens the
 * screen through the router from that launcher. The camera-list test binds one camera, raises an
 * alarm on it and checks the red dot, the three list groups, rename, delete and add; the
 * secure-zone tests switch tabs and read the resulting mode from the backend's defenceModes row
 * through mode().
 */
package com.welbefen.called;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.JsonObject;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.welbefen.smallAppliance.activity.AddDeviceByInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ipc.IpcManager;
import app.storage.PrefsStore;
import stub.backend.Backend;
import stub.sdk.Cloud;
import testsupport.Wait;

/**
 * Cloud talk ("rl/community"): the camera list with the resident's own cameras (rename, delete,
 * add), the building's door camera and the estate's public cameras; the secure-zone tab's modes,
 * disarming only after the password checks out.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTalkTest {
    /**
     * Serial number shared by the cloud hardware, the bound camera info and the lookups after
     * rename and delete, so all three must agree.
     */
    private static final String CAMERA = "AB12CD34";
    private Application app;
    private Backend backend;
    /**
     * A plain activity that serves as the context for login, prefs and router starts; open() reads
     * the intent the router started from it.
     */
    private Activity launcher;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Resets and seeds the backend and the resident's session before the cloud reset and the
        // camera login below.
        backend = IntercomLogin.login(app);
        Cloud.reset();
        launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // Set only from onLoggedIn; onOffline leaves it false, so the wait below keeps polling.
        AtomicBoolean loggedIn = new AtomicBoolean();
        IpcManager.getInstance().login(launcher, IntercomLogin.PHONE, new IpcManager.ConnectionListener() {
            @Override
            public void onLoggedIn() {
                loggedIn.set(true);
            }

            @Override
            public void onOffline() {
            }
        });
        // Login alone is not enough: the stored address id is also needed, because the camera test
        // binds its camera under that id.
        Wait.until(() -> loggedIn.get() && !PrefsStore.get(launcher, "ipcaddressid" + IntercomLogin.PHONE).isEmpty());
        // Removes the stored ipcinfo entry for this phone after login, so each test starts without
        // it.
        PrefsStore.remove(launcher, "ipcinfo" + IntercomLogin.PHONE);
    }

    /**
     * The router only records the start on the launcher; the started intent is taken from the
     * launcher's shadow and the activity is built from it, so the screen receives the route's
     * extras.
     */
    private CloudTalkActivity open() {
        Router.build("rl/community").go(launcher);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(CloudTalkActivity.class, intent).setup().get();
    }

    /**
     * Builds a fresh child row from the adapter instead of reading on-screen children, so it works
     * whether or not the group is expanded; id picks the TextView inside that row.
     */
    private static String childText(ExpandableListView list, int group, int child, int id) {
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the options popup of the first own camera (group 0, child 0) through its rel_do view,
     * then clicks the given option in the newest popup window; valid only while group 0 has a
     * child.
     */
    private static void manage(ExpandableListView list, int option) {
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.rel_do).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
    }

    @Test
    public void alarmDotAndCameraListWithOwnBuildingAndPublicCamerasAndOwnOnesManaged() {
        // The camera must exist as IPC hardware in the cloud and be bound to the home address that
        // setUp waited for, or it would not be listed in the own-camera group.
        Cloud.get().addHardware(CAMERA, SDKCommonDef.ESensorType.E_CONTROLLER_IPC);
        SDKCommonDef.IpcInfomation ipc = new SDKCommonDef.IpcInfomation();
        ipc.ipc_serial_number = CAMERA;
        ipc.name = "门口";
        ipc.ipc_factory = "ajb-ipc";
        SDK.getInstance().homeBindIpc(PrefsStore.get(launcher, "ipcaddressid" + IntercomLogin.PHONE), ipc);

        // An alarm on the bound camera is what the red dot iv_red is expected to reflect once the
        // screen opens.
        Cloud.get().raiseAlarm(CAMERA, SDKCommonDef.EAlarmType.E_ALARM_MAGNETIC_DOOR, "2026-12-17 08:00:00", null, null);

        CloudTalkActivity screen = open();
        Wait.until(() -> screen.findViewById(R.id.iv_red).getVisibility() == View.VISIBLE);
        ExpandableListView list = screen.findViewById(R.id.ev_control);
        // Waits for three groups, with one child each in the own-camera group 0 and the public
        // group 2; group 1, the building's door camera, is read directly by childText without a
        // count check.
        Wait.until(() -> list.getExpandableListAdapter().getGroupCount() == 3
                && list.getExpandableListAdapter().getChildrenCount(0) == 1
                && list.getExpandableListAdapter().getChildrenCount(2) == 1);
        assertEquals("门口", childText(list, 0, 0, R.id.tv_name));
        assertEquals("幸福小区3栋", childText(list, 1, 0, R.id.monitor_name));
        assertEquals("东门广场摄像头", childText(list, 2, 0, R.id.monitor_name));

        // Rename goes through the dialog's et_input and ensure button; success is checked in the
        // cloud's record for the serial, not in the list.
        manage(list, R.id.modify_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("客厅");
        rename.findViewById(R.id.ensure).performClick();
        Wait.until(() -> "客厅".equals(Cloud.get().ipc(CAMERA).name));

        // Delete confirms in the latest dialog; the own group must empty and the cloud must no
        // longer hold the serial.
        manage(list, R.id.del_dev);
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure).performClick();
        Wait.until(() -> list.getExpandableListAdapter().getChildrenCount(0) == 0);
        assertNull(Cloud.get().ipc(CAMERA));

        // With no own cameras left, the add button is reached through a freshly built header view
        // of group 0, and it must start the input screen for a result.
        View group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        group.findViewById(R.id.btn_add).performClick();
        assertEquals(AddDeviceByInputActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Fills the password field of the newest AlertDialog and presses its positive button; call
     * only after a click that should have shown that dialog.
     */
    private static void disarmWith(String password) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_fqmc)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void secureZoneArmsInAModeAndDisarmsOnlyWithTheRightPassword() {
        // Checking talk_bcf switches to the secure-zone tab; the wait checks for null because its
        // views may not exist yet, then waits for btn_no_secu to be selected by the loaded mode 3.
        CloudTalkActivity screen = open();
        ((RadioButton) screen.findViewById(R.id.talk_bcf)).setChecked(true);
        Wait.until(() -> screen.findViewById(R.id.btn_no_secu) != null && screen.findViewById(R.id.btn_no_secu).isSelected());

        // Rest mode plus change arms without any password prompt, and the backend mode becomes 2.
        screen.findViewById(R.id.btn_rest_secu).performClick();
        screen.findViewById(R.id.btn_change).performClick();
        Wait.until(() -> mode() == 2);
        assertTrue(screen.findViewById(R.id.btn_rest_secu).isSelected());

        // Switching to no security asks for the password; a wrong one only raises the error toast,
        // and the mode stays 2.
        screen.findViewById(R.id.btn_no_secu).performClick();
        screen.findViewById(R.id.btn_change).performClick();
        disarmWith("654321");
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a wrong password leaves the zone armed", 2, mode());

        // A second change with the seeded password disarms: the mode becomes 3 and btn_no_secu is
        // selected.
        screen.findViewById(R.id.btn_change).performClick();
        disarmWith(IntercomLogin.PASSWORD);
        Wait.until(() -> mode() == 3);
        assertTrue(screen.findViewById(R.id.btn_no_secu).isSelected());
    }

    @Test
    public void changeRightAfterLoadingSendsTheLoadedMode() {
        CloudTalkActivity screen = open();
        ((RadioButton) screen.findViewById(R.id.talk_bcf)).setChecked(true);
        Wait.until(() -> screen.findViewById(R.id.btn_no_secu) != null && screen.findViewById(R.id.btn_no_secu).isSelected());
        // Pressing change without choosing a mode sends the loaded mode 3, which, like any disarm,
        // must first show the password dialog.
        screen.findViewById(R.id.btn_change).performClick();
        assertNotNull("the loaded mode 3 asks for the password", ShadowAlertDialog.getLatestDialog());
        disarmWith(IntercomLogin.PASSWORD);
        Wait.until(() -> mode() == 3);
    }

    private int mode() {
        // Looks up the row for the resident's house; -1 stands for no row yet, so waits for 2 or 3
        // keep polling until the write lands.
        JsonObject row = backend.state.find("defenceModes", "housecode", IntercomLogin.HOUSE);
        return row == null ? -1 : row.get("state").getAsInt();
    }
}
