/*
 * Runs three intercom screens and the video decode handler under Robolectric, each test starting
 * from the session IntercomLogin seeds in setUp. The monitor test starts a door station and opens
 * the monitor at the unit's house number and debug address. It waits for decoded frames, then lets
 * the station close the monitor and expects the activity to finish. The car-lock and car-code
 * tests read list rows built from the backend's seeded cars; the frame test feeds one oversized
 * buffer straight to the decode handler.
 */
package com.welbefen.called;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.called.fragment.MyCarCodeActivity;
import com.welbefen.ffmpeg.FfmpegTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import stub.backend.Backend;
import stub.intercom.DoorStation;
import testsupport.Wait;

/**
 * The intercom screens that work over the backend and the proxy: the door-camera monitor, the
 * smart car lock, the resident's car plates.
 */
@RunWith(RobolectricTestRunner.class)
public class IntercomScreensTest {
    private Application app;
    private Backend backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = IntercomLogin.login(app);
    }

    @Test
    public void monitorShowsTheUnitDoorCameraUntilTheStationEndsIt() {
        DoorStation station = DoorStation.start();
        // Reset before the screen opens, so that monitorCount below reflects this screen's session
        // alone.
        station.reset();
        // The unit's house number is the estate code, the first four characters of the house code,
        // then 0000: 440301 + 0103 + 0000 gives 14 characters.
        Intent intent = new Intent(app, MonitorActivity.class)
                .putExtra("houseNo", IntercomLogin.ESTATE + IntercomLogin.HOUSE.substring(0, 4) + "0000")
                .putExtra("address", CallHelper.getDebugModeUrl(app))
                .putExtra("title", "幸福小区3栋");
        ActivityController<MonitorActivity> screen = Robolectric.buildActivity(MonitorActivity.class, intent).setup();
        MonitorActivity monitor = screen.get();
        assertEquals("幸福小区3栋", ((TextView) monitor.findViewById(R.id.top_title)).getText().toString());

        // Requires more than two decoded frames, so the stream is flowing before the station's
        // session count is checked.
        Wait.until(() -> FfmpegTest.frameCount > 2);
        assertEquals(1, station.monitorCount());

        // The station ends the session and the screen must finish itself; the controller then runs
        // the rest of the lifecycle.
        station.closeMonitors();
        Wait.until(monitor::isFinishing);
        screen.pause().stop().destroy();
    }

    /**
     * Reads from the list's laid-out children, so callers must populateItems first; row is a child
     * index, not an adapter position.
     */
    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void aVideoFrameOverSixtyFourKilobytesIsTaken() {
        // 70000 bytes is 4464 more than 64 KiB (65536); the whole frame must land in inbuff, whose
        // position then equals its length.
        byte[] frame = new byte[70000];
        // what 1, arg1 0, arg2 the length and the bytes as obj; idling the handler's looper runs
        // the message before the check.
        FfmpegTest.mDecodeHandler.sendMessage(Message.obtain(FfmpegTest.mDecodeHandler, 1, 0, frame.length, frame));
        shadowOf(FfmpegTest.mDecodeHandler.getLooper()).idle();
        assertEquals(frame.length, FfmpegTest.inbuff.position());
    }

    @Test
    public void smartLockCarLocksAPlateAfterTheConfirm() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        Router.build("carLock").go(launcher);
        SmartLockCarActivity screen = Robolectric.buildActivity(SmartLockCarActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.list_lock);
        // Two seeded cars; populateItems lays out the rows so getChildAt works, with row 0
        // unlocked and row 1 locked.
        Wait.until(() -> list.getAdapter().getCount() == 2);
        shadowOf(list).populateItems();
        assertEquals("未锁定", rowText(list, 0, R.id.txt_lock_state));
        assertEquals("已锁定", rowText(list, 1, R.id.txt_lock_state));

        // Lock on the first row asks for a confirm; after ensure, the car's backend state for that
        // plate must become 1.
        list.getChildAt(0).findViewById(R.id.txt_lock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure).performClick();
        Wait.until(() -> "1".equals(backend.state.find("cars", "carNumber", "粤B12345").get("state").getAsString()));
        // Rows are re-populated on every poll because the list is refreshed after the backend
        // write; row 0 must then show locked and offer unlock.
        Wait.until(() -> {
            shadowOf(list).populateItems();
            return "已锁定".equals(rowText(list, 0, R.id.txt_lock_state)) && "解锁".equals(rowText(list, 0, R.id.txt_lock));
        });
    }

    @Test
    public void myCarCodesListsTheResidentsPlates() {
        MyCarCodeActivity screen = Robolectric.buildActivity(MyCarCodeActivity.class,
                new Intent(app, MyCarCodeActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.list_car);
        // A non-null adapter marks the loaded plates; getView builds row 1 directly instead of
        // relying on layout.
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("车牌2", ((TextView) row.findViewById(R.id.text_car)).getText().toString());
        assertEquals("粤B67890", ((TextView) row.findViewById(R.id.text_car_code)).getText().toString());
    }
}
