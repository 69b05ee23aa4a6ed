/*
 * Drives the door features end to end under Robolectric. It performs a real login through
 * LoginActivity, then exercises the Bluetooth unlock screen, the owner and visitor hubs, pass
 * generation, sharing and saving, and the pass history. A Backend started in setUp keeps its data
 * in backend.state tables; tests edit those tables before logging in again, or read them
 * afterwards to see what the app stored or deleted. Each test installs a DoorLock into the app,
 * which counts how often it was opened. waitFor advances the main looper's clock in 100 ms steps
 * so asynchronous replies and timers get delivered.
 */
package com.norvivik.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.chenenyu.router.apt.OpendoorRouteTable;
import com.google.gson.JsonObject;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.opendoor.ble.BleUnlockActivity;
import com.norvivik.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;
import stub.ble.DoorLock;

/**
 * The door jobs as a user tries them, against the backend stand-in and the stand-in lock.
 */
@RunWith(RobolectricTestRunner.class)
public class OpendoorJobsTest {
    private static final String PHONE = "13800000000";
    /**
     * This is the seeded house the resident logs into, and the locks and pass rows below are tied
     * to it.
     */
    private static final String HOUSE = "01030201";
    private Backend backend;
    private Application app;
    private JsonObject house;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // reset runs before each test so table edits made by one test do not reach the next.
        backend = Backend.start();
        backend.reset();
        // house is the live row in the backend table, so adding or removing its properties changes
        // what the next login receives.
        house = backend.state.find("houses", "housecode", HOUSE);
        login();
    }

    /** Logs the seeded resident in through the login screen, as a new process would. */
    private void login() throws Exception {
        // Nulls the mInstance statics of LoginData and HouseData by reflection, then clears the
        // global params and the preferences file. The login therefore starts from nothing and
        // reloads the house row as the test edited it.
        for (Class<?> type : new Class<?>[]{LoginData.class, HouseData.class}) {
            Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        HttpConfig.getInstance().getParams().clear();
        app.getSharedPreferences("user_SP_FILE_NAME", 0).edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checked_read)).setChecked(true);
        // The wait ends only once main has been started and HouseData holds the expected house
        // code, meaning the house data has been fetched as well.
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null && HOUSE.equals(HouseData.getInstance(app).getHousecode()));
        // the login opened main; the door screens start from here
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    /** Idles the main looper in 100 ms steps of the clock until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time while the looper clock moves in simulated steps, so 15
        // s bounds real waiting, not simulated time.
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads, such as the HTTP client's, time
                // to post replies that the next idle can deliver.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the Bluetooth screen by its route and answers the permission questions with yes. */
    private BleUnlockActivity openBle() {
        return openBle(false);
    }

    private BleUnlockActivity openBle(boolean withAccelerometer) {
        Intent intent = Router.build(" openDoor/ble").getIntent(app);
        // Only create() runs here, so an accelerometer can be added to the activity's
        // SensorManager before start() and resume() run.
        ActivityController<BleUnlockActivity> controller = Robolectric.buildActivity(BleUnlockActivity.class, intent).create();
        BleUnlockActivity activity = controller.get();
        if (withAccelerometer) {
            shadowOf((SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        controller.start().resume().visible();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the dialog shown on start, then grants fine location and delivers a granted
        // result for it under request code 333.
        dialog.findViewById(R.id.plus_car_lock_sure).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(333, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    @Test
    public void bleUnlockWithTheIssuedCodeOpensTheDoor() {
        // The lock belongs to the logged-in house, so the code issued at login fits it. Exactly
        // one opening is expected, and the screen must finish showing the success text in green.
        DoorLock lock = new DoorLock(backend, HOUSE, "AA:BB:CC:DD:EE:01");
        lock.install(app);
        BleUnlockActivity activity = openBle();
        TextView msg = activity.findViewById(R.id.tv_ble_msg);
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.toast_open_success), msg.getText().toString());
        assertEquals(Color.GREEN, msg.getCurrentTextColor());
        assertEquals(1, lock.openCount());
    }

    @Test
    public void bleUnlockAtAnotherHousesDoorShowsRed() {
        // Adds a neighbouring house with its own code and a lock registered to it. The resident's
        // code does not fit that lock, so the failure text in red and no opening are expected.
        JsonObject neighbour = new JsonObject();
        neighbour.addProperty("housecode", "01030202");
        neighbour.addProperty("bluetoothCode", "ZZZZZZZZZZZZZZZZZZZZZZZ");
        backend.state.table("houses").add(neighbour);
        DoorLock lock = new DoorLock(backend, "01030202", "AA:BB:CC:DD:EE:03");
        lock.install(app);
        BleUnlockActivity activity = openBle();
        TextView msg = activity.findViewById(R.id.tv_ble_msg);
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.toast_open_failure), msg.getText().toString());
        assertEquals(Color.RED, msg.getCurrentTextColor());
        assertEquals(0, lock.openCount());
    }

    @Test
    public void bleUnlockWithoutACodeShowsRedAndSendsNothing() throws Exception {
        DoorLock lock = new DoorLock(backend, HOUSE, "AA:BB:CC:DD:EE:01");
        lock.install(app);
        // With the code removed from the house row and a fresh login, the app holds no code. It
        // must show a red toast and never send anything to the lock.
        house.remove("bluetoothCode");
        login();
        BleUnlockActivity activity = openBle();
        waitFor(activity::isFinishing);
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(Color.RED, toast.getCurrentTextColor());
        assertEquals(0, lock.openCount());
    }

    @Test
    public void bleUnlockFromAnotherBuildingFindsNoDevice() {
        // The lock is registered to a house in another building, so the screen is expected to show
        // no_device in red. The test waits for that text rather than for the screen to finish.
        DoorLock lock = new DoorLock(backend, "12010201", "AA:BB:CC:DD:EE:02");
        lock.install(app);
        BleUnlockActivity activity = openBle();
        TextView msg = activity.findViewById(R.id.tv_ble_msg);
        waitFor(() -> app.getString(R.string.no_device).equals(msg.getText().toString()));
        assertEquals(Color.RED, msg.getCurrentTextColor());
        assertEquals(0, lock.openCount());
    }

    @Test
    public void shakeModeOpensOnlyAfterAShake() throws Exception {
        DoorLock lock = new DoorLock(backend, HOUSE, "AA:BB:CC:DD:EE:01");
        lock.install(app);
        // With SHAKE_ENABLE set, the screen must wait for motion: a full second of idled looper
        // time may neither open the door nor finish.
        PrefsUtils.setBoolean(app, "user_SP_FILE_NAME", "SHAKE_ENABLE", true);
        BleUnlockActivity activity = openBle(true);
        SensorManager sensors = (SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, lock.openCount());
        assertFalse(activity.isFinishing());
        // Sends a still reading, then after 100 ms of real time a reading with x at 60, and
        // expects this jump to count as a shake that opens the door once.
        shake(sensors, 0f);
        Thread.sleep(100);
        shake(sensors, 60f);
        waitFor(activity::isFinishing);
        assertEquals(1, lock.openCount());
    }

    private static void shake(SensorManager sensors, float x) throws Exception {
        // SensorEvent has no public constructor; its int argument is the length of the values
        // array, 3 for an accelerometer's x, y and z.
        Constructor<SensorEvent> c = SensorEvent.class.getDeclaredConstructor(int.class);
        c.setAccessible(true);
        SensorEvent event = c.newInstance(3);
        event.sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        event.values[0] = x;
        // The shadow hands the event to the listeners registered on this SensorManager.
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    @Test
    public void ownerHubBarsTheDoorButtonsWithoutTheRight() throws Exception {
        // With isCdoor at 0, the owner hub is expected to refuse the Bluetooth button with a toast
        // and start nothing. After a fresh login with isCdoor at 1, both the Bluetooth and the QR
        // buttons start their screens.
        house.addProperty("isCdoor", 0);
        login();
        Activity owner = Robolectric.buildActivity(OwnerActivity.class, Router.build("openDoor/owner").getIntent(app)).setup().get();
        ((OwnerActivity) owner).onBleUnlock(null);
        assertEquals("当前云对讲住宅没有此权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(owner).getNextStartedActivity());

        house.addProperty("isCdoor", 1);
        login();
        owner = Robolectric.buildActivity(OwnerActivity.class, Router.build("openDoor/owner").getIntent(app)).setup().get();
        ((OwnerActivity) owner).onBleUnlock(null);
        assertEquals(BleUnlockActivity.class.getName(), shadowOf(owner).getNextStartedActivity().getComponent().getClassName());
        ((OwnerActivity) owner).onQrRCodeUnlock(null);
        assertEquals(QRCodeActivity.class.getName(), shadowOf(owner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownerQrCodeShowsAndCountsDown() {
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        TextView tip = qr.findViewById(R.id.qr_code_time_tip_text);
        // Waits until the tip shows the count of 5, then checks that the QR image has been drawn.
        waitFor(() -> tip.getText().toString().contains("5"));
        assertEquals(app.getString(R.string.ewmsxts, "5"), tip.getText().toString());
        assertNotNull(((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable());
        TextView valid = qr.findViewById(R.id.tv_valid);
        TextView time = qr.findViewById(R.id.tv_time);
        // After 2 s of looper time the pass still reads tv_eff and the countdown reads djs
        // followed by 4:5, so less than five minutes remain. After five more minutes it must read
        // tv_noeff in red.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.tv_eff), valid.getText().toString());
        assertTrue(time.getText().toString().startsWith(app.getString(R.string.djs) + "4:5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(app.getString(R.string.tv_noeff), valid.getText().toString());
        assertEquals(app.getColor(R.color.red), valid.getCurrentTextColor());
    }

    @Test
    public void visitorHubGatesPassesButNotTheHealthPass() throws Exception {
        // With isCdoor at 0, the visitor hub is expected to start nothing for the password and QR
        // passes, yet still open the health pass form. Its toolbar's record item must open the
        // history.
        house.addProperty("isCdoor", 0);
        login();
        VisitorActivity visitor = Robolectric.buildActivity(VisitorActivity.class, Router.build("openDoor/visitor").getIntent(app)).setup().get();
        visitor.onPasswordUnlock(null);
        visitor.onQrRCodeUnlock(null);
        assertNull(shadowOf(visitor).getNextStartedActivity());
        visitor.onHealthCodeUnlock(null);
        assertEquals(HealthCodeProduceActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());
        // Idling runs pending main-thread work, such as setting up the toolbar menu, before the
        // menu item is invoked.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = visitor.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_record, 0));
        assertEquals(PassCardRecordActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills in the visitor form the hub opens for the pass type and generates the pass. */
    private Intent producePass(int type, String guest) {
        // Type 1 goes through the password button and any other value goes through the QR button.
        // The intent the hub started is then fed to a new QrCodeProduceActivity.
        VisitorActivity visitor = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        if (type == 1) {
            visitor.onPasswordUnlock(null);
        } else {
            visitor.onQrRCodeUnlock(null);
        }
        QrCodeProduceActivity produce = Robolectric.buildActivity(QrCodeProduceActivity.class,
                shadowOf(visitor).getNextStartedActivity()).setup().get();
        ((EditText) produce.findViewById(R.id.et_input_fkxm)).setText(guest);
        ((EditText) produce.findViewById(R.id.et_card_id)).setText("A12345");
        produce.onCreateQrcode(null);
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, because getNextStartedActivity
        // removes it from the queue once it has been read.
        waitFor(() -> (next[0] = shadowOf(produce).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void temporaryPasswordPassIsMadeAndSharedAsText() {
        Intent intent = producePass(1, "Li Lei");
        assertEquals(LstxzActivity.class.getName(), intent.getComponent().getClassName());
        LstxzActivity pass = Robolectric.buildActivity(LstxzActivity.class, intent).setup().get();
        String code = ((TextView) pass.findViewById(R.id.et_kmyzm)).getText().toString();
        // The temporary password is expected to be *# followed by six digits.
        assertTrue(code, code.matches("\\*#\\d{6}"));
        pass.findViewById(R.id.btn_send).performClick();
        GridView grid = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
        // Each grid item starts a chooser whose EXTRA_INTENT holds the actual share. Position 0
        // sends plain text containing the code, and position 2 sends an smsto message naming the
        // guest.
        grid.performItemClick(null, 0, 0);
        Intent text = shadowOf(pass).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        // WeChat is not installed here: the OpenSDK refuses and nothing opens
        grid.performItemClick(null, 1, 1);
        assertNull(shadowOf(pass).getNextStartedActivity());
        grid.performItemClick(null, 2, 2);
        Intent sms = shadowOf(pass).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("smsto", sms.getData().getScheme());
        assertTrue(sms.getStringExtra("sms_body").contains("Li Lei"));
    }

    @Test
    public void qrPassIsMadeSharedAsImageAndSaved() {
        Intent intent = producePass(2, "Han Mei");
        assertEquals(QRCodeDetailActivity.class.getName(), intent.getComponent().getClassName());
        QRCodeDetailActivity pass = Robolectric.buildActivity(QRCodeDetailActivity.class, intent).setup().get();
        assertNotNull(((ImageView) pass.findViewById(R.id.qr_code_image)).getDrawable());

        pass.findViewById(R.id.btn_send).performClick();
        GridView grid = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
        // Positions 0 and 2 must both share the QR as a PNG, through a content Uri whose authority
        // is the app's file provider.
        for (int item : new int[]{0, 2}) {
            grid.performItemClick(null, item, item);
            Intent image = shadowOf(pass).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/png", image.getType());
            Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.welbefen.cloudhome.fileprovider", stream.getAuthority());
        }

        // Saving asks for a file name prefilled with qrcode_. Confirming must leave exactly one
        // MediaStore image with that name plus .png.
        pass.findViewById(R.id.btn_save).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        String name = ((EditText) save.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(name, name.startsWith("qrcode_"));
        save.findViewById(R.id.right_btn).performClick();
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        try (Cursor saved = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{name + ".png"}, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void healthPassChecksTheIdAndIsStoredAsSent() {
        HealthCodeProduceActivity form = Robolectric.buildActivity(HealthCodeProduceActivity.class,
                new Intent(app, HealthCodeProduceActivity.class).putExtra("isQRorTemPass", 3)).setup().get();
        ((EditText) form.findViewById(R.id.opendoor_healthCode_name)).setText("Wang Wu");
        ((TextView) form.findViewById(R.id.opendoor_healthCode_starttime)).setText("2030-01-01 09:00");
        ((TextView) form.findViewById(R.id.opendoor_healthCode_startend)).setText("2030-01-01 10:00");
        ((EditText) form.findViewById(R.id.opendoor_healthCode_number)).setText("110105194912310021");
        // The two ID numbers differ only in their final character. The first must be rejected with
        // a toast and nothing stored, and the second accepted.
        form.onCreateHealthCode(null);
        assertEquals("身份证号码不正确！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.table("visitorPasses").isEmpty());

        ((EditText) form.findViewById(R.id.opendoor_healthCode_number)).setText("11010519491231002X");
        form.onCreateHealthCode(null);
        waitFor(form::isFinishing);
        JsonObject stored = backend.state.table("visitorPasses").get(0);
        // The stored start time gains seconds, and the stored data must not hold the visitor's
        // name as plain text.
        assertEquals("2030-01-01 09:00:00", stored.get("startTime").getAsString());
        assertFalse(stored.get("data").getAsString().contains("Wang"));
    }

    /**
     * A null residentPhone builds a password-type row, with isQRorTP 1, a fixed tempPass and
     * valiateTime as the end. Otherwise it builds a row with startTime and endTime, which the
     * history shows as the health type.
     */
    private JsonObject passRow(String id, String createTime, String until, String residentPhone) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("ownerPhone", PHONE);
        row.addProperty("housecode", HOUSE);
        row.addProperty("guestName", "G" + id);
        row.addProperty("createTime", createTime);
        if (residentPhone == null) {
            row.addProperty("isQRorTP", 1);
            row.addProperty("tempPass", "123456");
            row.addProperty("valiateTime", until);
        } else {
            row.addProperty("residentPhone", residentPhone);
            row.addProperty("startTime", createTime);
            row.addProperty("endTime", until);
        }
        backend.state.table("visitorPasses").add(row);
        return row;
    }

    @Test
    public void historyIsNewestFirstWithSwipeDeleteAndDetails() {
        // The rows are added out of order. By createTime, row 2 is newest and row 1 oldest, so the
        // list should read 2, 3, 1. Row 2 is still valid, while rows 1 and 3 have expired.
        passRow("1", "2020-01-01 08:00:00", "2020-01-02 08:00:00", null);
        passRow("2", "2020-03-01 08:00:00", "2099-01-01 08:00:00", PHONE);
        passRow("3", "2020-02-01 08:00:00", "2020-02-02 08:00:00", null);
        PassCardRecordActivity list = Robolectric.buildActivity(PassCardRecordActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv_list);
        // The list loads from the backend asynchronously, so the adapter is awaited until all
        // three rows are present.
        waitFor(() -> lv.getAdapter().getCount() == 3);
        ListAdapter rows = lv.getAdapter();
        View newest = rows.getView(0, null, lv);
        assertEquals(app.getString(R.string.txz_healthtype), ((TextView) newest.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(app.getString(R.string.yx), ((TextView) newest.findViewById(R.id.tv_isvalid)).getText().toString());
        assertEquals(app.getString(R.string.sx), ((TextView) rows.getView(1, null, lv).findViewById(R.id.tv_isvalid)).getText().toString());

        // the health pass opens its own detail, shown valid
        lv.performItemClick(newest, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        HealthCodeDetailActivity health = Robolectric.buildActivity(HealthCodeDetailActivity.class, detail).setup().get();
        TextView status = health.findViewById(R.id.health_code_detail_status_text);
        assertEquals("有效", status.getText().toString());
        assertEquals(app.getColor(R.color.green), status.getCurrentTextColor());

        // the expired password pass opens as expired, and its delete menu removes it
        lv.performItemClick(rows.getView(1, null, lv), 1, 1);
        detail = shadowOf(list).getNextStartedActivity();
        LstxzActivity pass = Robolectric.buildActivity(LstxzActivity.class, detail).setup().get();
        assertEquals(View.GONE, pass.findViewById(R.id.btn_send).getVisibility());
        assertEquals(app.getString(R.string.sysx), ((TextView) pass.findViewById(R.id.tv_state)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = pass.findViewById(R.id.top_view);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_delete, 0));
        // Confirms the deletion. Once the detail finishes, row 3 must be gone from the backend,
        // and replaying result code 1 to the list is expected to drop it from the adapter.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(pass::isFinishing);
        assertNull(backend.state.find("visitorPasses", "id", "3"));
        shadowOf(list).receiveResult(detail, 1, null);
        assertEquals(2, rows.getCount());

        // swipe delete of the oldest
        rows.getView(1, null, lv).findViewById(R.id.btn_del).performClick();
        waitFor(() -> rows.getCount() == 1);
        assertNull(backend.state.find("visitorPasses", "id", "1"));
    }
}
