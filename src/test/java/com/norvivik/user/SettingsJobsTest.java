/*
 * Checks the settings page and the detail screens its rows open, after a resident has logged in. A
 * @Before step runs after UserJobs.fresh. It logs in, builds the settings page from the Router's
 * userSysSet intent and empties the started-activity queue, so next() in each test sees only
 * screens that test opened. Each change made in a detail screen is then checked in HouseData,
 * prefs or the backend's tables. It is also checked on the settings page after that page is paused
 * and resumed.
 */
package com.norvivik.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.JsonObject;
import com.norvivik.common.json.BluetoothCodeUtils;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.model.DefenceItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Wait;

/**
 * The settings jobs, from the settings page the Router opens ("userSysSet") after a login: current
 * house, appliance family, defence zones, door-open mode and QR device type.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends UserJobs {
    /**
     * Replaced in chooseApplianceFamily when the page is reopened, so shown() always reads the
     * current instance.
     */
    private ActivityController<UserSettingActivity> settings;

    @Before
    public void openSettings() {
        loginResident();
        settings = start(UserSettingActivity.class, Router.build("userSysSet").getIntent(app));
        shadowOf(app).clearNextStartedActivities();
    }

    private String shown(int id) {
        return ((TextView) settings.get().findViewById(id)).getText().toString();
    }

    /** Taps a settings row and opens the detail screen it starts, once its list has the rows. */
    private ListView openList(int row, int rows) {
        Activity detail = openDetail(row);
        ListView list = detail.findViewById(R.id.listView);
        // Waits for the exact row count because the adapter may be set or filled after the detail
        // screen opens.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private Activity openDetail(int row) {
        settings.get().findViewById(row).performClick();
        return next(UserSetDetailActivity.class);
    }

    private static View row(ListView list, int position) {
        // Each call builds a fresh row view from the adapter with no recycled view, so it reflects
        // the adapter's current data rather than what is on screen.
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    private static boolean ticked(ListView list, int position) {
        // A row counts as chosen when its check image is visible.
        return row(list, position).findViewById(R.id.imageView).getVisibility() == View.VISIBLE;
    }

    private void backToSettings() {
        // Pausing and resuming makes the settings page refresh its labels, as coming back from a
        // detail screen would.
        settings.pause().resume();
    }

    @Test
    public void overviewShowsTheCurrentHouse() {
        // Waits on the first label because the house arrives asynchronously; the other labels are
        // asserted once it is there.
        Wait.until(() -> shown(R.id.tv_ydj).equals("幸福小区3栋"));
        assertEquals("01030201号房", shown(R.id.tv_ydj_fh));
        assertEquals("我的家", shown(R.id.tv_yjd));
        assertEquals("点击后立即开门", shown(R.id.tv_shake));
        assertEquals("分体扫码设备", shown(R.id.tv_ertype));
    }

    @Test
    public void chooseHouseMakesItTheDefaultWithItsBleCode() {
        ListView houses = openList(R.id.layout_estate, 2);
        assertTrue(ticked(houses, 0));
        assertFalse(ticked(houses, 1));
        // Choosing the second house changes the BLE unlock code and makes its housecode the
        // default, both on the phone and in the backend's user row.
        houses.performItemClick(null, 1, 1);
        Wait.until(() -> "ex0PI-TGqFkSAQABAgMEBQY".equals(BluetoothCodeUtils.getUnlockCode(app)));
        assertEquals("12010201", HouseData.getInstance(app).getHousecode());
        assertEquals("12010201", user(PHONE).get("housecode").getAsString());
        assertTrue(ticked(houses, 1));
        backToSettings();
        assertEquals("阳光花园12栋", shown(R.id.tv_ydj));
    }

    @Test
    public void chooseApplianceFamily() {
        ListView families = openList(R.id.layout_electric, 2);
        assertTrue(ticked(families, 0));
        families.performItemClick(null, 1, 1);
        Wait.until(() -> HouseData.getInstance(app).getFamilyId() == 2);
        assertTrue(ticked(families, 1));
        // The backend's house row records the chosen family.
        assertEquals(2, backend.state.find("houses", "housecode", "01030201").get("familyId").getAsInt());
        // reopened, settings shows what the server answers, not what the phone held
        HouseData.getInstance(app).setFamilyName("我的家");
        settings = start(UserSettingActivity.class, Router.build("userSysSet").getIntent(app));
        Wait.until(() -> "父母家".equals(shown(R.id.tv_yjd)));
    }

    @Test
    public void defenceZonesRenameAndDelete() {
        // The seeded house has ten zones.
        ListView zones = openList(R.id.layout_fq, 10);
        Activity detail = (Activity) zones.getContext();
        // Only some rows offer a delete box: row 7 hides it and row 8 shows it.
        assertEquals(View.INVISIBLE, row(zones, 7).findViewById(R.id.tv_ck).getVisibility());
        assertEquals(View.VISIBLE, row(zones, 8).findViewById(R.id.tv_ck).getVisibility());

        row(zones, 0).findViewById(R.id.tv_sector).performClick();
        // Peeked before next() consumes it, so the rename result can be sent back under this
        // intent.
        Intent renameIntent = shadowOf(app).peekNextStartedActivity();
        ChangeSectorNameActivity rename = next(ChangeSectorNameActivity.class);
        type(rename, R.id.et_name, "入户门磁");
        rename.findViewById(R.id.toolbar_right).performClick();
        Wait.until(rename::isFinishing);
        ShadowActivity result = shadowOf(rename);
        // Handing the result to the detail screen by hand updates the adapter's first zone, and
        // the backend row holds the new name.
        shadowOf(detail).receiveResult(renameIntent, result.getResultCode(), result.getResultIntent());
        assertEquals("入户门磁", ((DefenceItem) zones.getAdapter().getItem(0)).getDefenceName());
        assertEquals("入户门磁", backend.state.find("defenceZones", "defenceId", "101").get("defenceName").getAsString());

        ((CheckBox) row(zones, 9).findViewById(R.id.tv_ck)).setChecked(true);
        // The toolbar's right button deletes the ticked zone on the phone and in the backend,
        // while zone 109 keeps its name.
        detail.findViewById(R.id.toolbar_right).performClick();
        Wait.until(() -> zones.getAdapter().getCount() == 9);
        assertEquals(9, backend.state.table("defenceZones").size());
        JsonObject kept = backend.state.find("defenceZones", "defenceId", "109");
        assertEquals("无线门磁", kept.get("defenceName").getAsString());
    }

    @Test
    public void doorOpenModeAndQrTypeArePrefs() {
        // The door-open and QR-type screens share this detail activity and its layout ids; in the
        // door-open screen the click-and-shake row turns SHAKE_ENABLE on.
        openDetail(R.id.layout_km).findViewById(R.id.layout_clickandshake).performClick();
        assertTrue(PrefsUtils.getBoolean2(app, "user_SP_FILE_NAME", "SHAKE_ENABLE"));
        Activity qr = openDetail(R.id.layout_ertype);
        assertEquals(View.INVISIBLE, qr.findViewById(R.id.iv_clickandshake).getVisibility());
        qr.findViewById(R.id.layout_clickandshake).performClick();
        assertEquals(View.VISIBLE, qr.findViewById(R.id.iv_clickandshake).getVisibility());
        assertEquals(View.INVISIBLE, qr.findViewById(R.id.iv_click).getVisibility());
        backToSettings();
        // The settings labels follow both choices.
        assertEquals("点击后摇一摇开门", shown(R.id.tv_shake));
        assertEquals("一体扫码设备", shown(R.id.tv_ertype));

        Activity door = openDetail(R.id.layout_km);
        assertEquals(View.VISIBLE, door.findViewById(R.id.iv_clickandshake).getVisibility());
        door.findViewById(R.id.layout_click).performClick();
        // Choosing click-only turns the pref off again.
        assertFalse(PrefsUtils.getBoolean2(app, "user_SP_FILE_NAME", "SHAKE_ENABLE"));
    }
}
