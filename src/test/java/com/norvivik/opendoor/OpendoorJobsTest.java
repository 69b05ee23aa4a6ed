package com.norvivik.opendoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.chenenyu.router.apt.OpendoorRouteTable;
import com.google.gson.JsonObject;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;
import com.norvivik.opendoor.ble.BleUnlockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;
import stub.ble.DoorLock;

/**
 * The door jobs as a user tries them, against the backend stand-in and the stand-in lock.
 */
@RunWith(RobolectricTestRunner.class)
public class OpendoorJobsTest {
    private Backend backend;
    private Application app;
    private JsonObject house;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = Backend.start();
        backend.reset();
        // TEMP until the user part's seed and UserApi land
        JsonObject user = new JsonObject();
        user.addProperty("phone", "13800000001");
        user.addProperty("token", "tok");
        backend.state.table("users").add(user);
        house = new JsonObject();
        house.addProperty("housecode", "0102030405");
        house.addProperty("estatecode", "E01");
        house.addProperty("isCdoor", 1);
        house.addProperty("bluetoothCode", "AAECAwQFBgcICQoLDA0ODxA");
        backend.state.table("houses").add(house);
        backend.on("opendoor/getBluetoothCode", r -> {
            backend.state.user(r);
            return house.get("bluetoothCode").getAsString();
        });
        Http.init(app, "http://127.0.0.1:18080/cloudhome");
        HttpConfig.getInstance().addParam("phone", "13800000001");
        HttpConfig.getInstance().addParam("token", "tok");
        HttpConfig.getInstance().addParam("dyId", "0");
        HouseData.init(app, "{\"housecode\":\"0102030405\",\"estatecode\":\"E01\",\"isCdoor\":1}");
        Router.initialize(new OpendoorRouteTable());
    }

    /** Idles the main looper in 100 ms steps of the clock until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the Bluetooth screen by its route and answers the permission questions with yes. */
    private BleUnlockActivity openBle() {
        Intent intent = Router.build(" openDoor/ble").getIntent(app);
        BleUnlockActivity activity = Robolectric.buildActivity(BleUnlockActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.plus_car_lock_sure).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(333, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    @Test
    public void bleUnlockWithTheIssuedCodeOpensTheDoor() {
        DoorLock lock = new DoorLock(backend, "0102030405", "AA:BB:CC:DD:EE:01");
        lock.install(app);
        BleUnlockActivity activity = openBle();
        TextView msg = activity.findViewById(R.id.tv_ble_msg);
        waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.toast_open_success), msg.getText().toString());
        assertEquals(Color.GREEN, msg.getCurrentTextColor());
        assertEquals(1, lock.openCount());
    }
}
