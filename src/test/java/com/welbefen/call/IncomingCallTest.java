/*
 * Runs a door-station call end to end under Robolectric, with a stub DoorStation and the stub
 * backend started and reset before each test. KeepAliveService is built and started as the system
 * would start it, registers the house, and starts CalledActivity when the station rings. Each test
 * builds that screen from the started intent and drives it, checking the station's call state and
 * the commands it received. Timeouts are reached by setting the call controller's counters through
 * reflection, and the main looper is idled by hand so delayed work runs. tearDown destroys any
 * screen or service a test left open.
 */
package com.welbefen.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.model.HouseData;
import com.welbefen.call.service.KeepAliveService;
import com.welbefen.called.CalledActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import stub.backend.Backend;
import stub.intercom.DoorStation;
import testsupport.Wait;

/**
 * A door-station call as it reaches the resident: the keep-alive service registers the house with
 * the proxy, the station rings, the call screen shows the station's video, and answer, unlock and
 * hang-up reach the station; the timeouts and the station's own hang-up end the call.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    /**
     * The house id the stub station checks registrations and rings against.
     */
    private static final String HOUSE = "44030101030201";

    private Application app;
    private DoorStation station;
    private ServiceController<KeepAliveService> service;
    private ActivityController<CalledActivity> screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend backend = Backend.start();
        backend.reset();
        station = DoorStation.start();
        station.reset();
        // Gives every media source a 1000 ms duration so ShadowMediaPlayer accepts the ringtone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Granted up front, because the answered call sends recorded voice.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the seeded resident's default house, as login leaves it
        HouseData.init(app, backend.state.where("houses", "phone", "13800000000").get(0).toString());
        setForeground(true);
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
    }

    private void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The process list holds only this app's process. The background test switches its
        // importance to cached to reach the notification path.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /** Starts the keep-alive service as the system does and waits for the house's registration. */
    private void register() {
        // Start flags 0 and start id 1, as for a first start by the system.
        service = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        Wait.until(() -> station.isRegistered(HOUSE));
    }

    /** The station rings; the call screen opens from the intent the service started. */
    private CalledActivity ring(int ssrc) {
        assertTrue(station.ring(HOUSE, ssrc));
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CalledActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ssrc, intent.getIntExtra("ssrc", 0));
        // Built from the intent the service started, so the screen gets the extras the service put
        // in.
        screen = Robolectric.buildActivity(CalledActivity.class, intent).setup();
        return screen.get();
    }

    private static void click(CalledActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private int count(int command) {
        // Counts how many times a command, such as HANG_UP, appears among what the station
        // received.
        return Collections.frequency(station.commands(), command);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock so that posted and delayed work up to that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; otherwise the toast's custom view is read as a TextView.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    @Test
    public void stationCallRingsShowsVideoAnswersUnlocksAndHangsUp() {
        register();
        CalledActivity activity = ring(4321);

        RelativeLayout video = activity.findViewById(R.id.rlyt_video_area);
        // The second child of the video area is the waiting image, hidden once video is shown.
        View waitImage = video.getChildAt(1);
        Wait.until(() -> waitImage.getVisibility() == View.GONE);

        click(activity, R.id.btn_hang_on);
        // Answering moves the station to TALKING, voice packets arrive with the call's ssrc 4321,
        // and the answer button hides.
        Wait.until(() -> station.callState() == DoorStation.CallState.TALKING);
        Wait.until(() -> station.voicePackets() > 0);
        assertEquals(4321, station.lastVoiceSsrc());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_hang_on).getVisibility());

        click(activity, R.id.btn_unlock);
        Wait.until(() -> app.getString(R.string.unlock_true).equals(toastText()));
        // A jammed lock makes the second unlock report failure.
        station.setLockJammed(true);
        click(activity, R.id.btn_unlock);
        Wait.until(() -> app.getString(R.string.unlock_false).equals(toastText()));

        // Back asks first; the call goes on behind the dialog
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        click(activity, R.id.btn_hang_off);
        Wait.until(() -> station.callState() == DoorStation.CallState.ENDED);
        // The screen finishes after a delay, and one idle second covers it.
        idle(1000);
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        screen = null;
        idle(100);
        // Destroying the screen after the hang-up must not send a second HANG_UP.
        assertEquals("one hang-up reaches the station", 1, count(DoorStation.HANG_UP));
    }

    @Test
    public void unansweredAndTalkTimeoutsAndTheStationsHangUpEndTheCall() throws Exception {
        register();

        CalledActivity ringing = ring(1);
        // A ring counter of 60 makes the next tick pass the unanswered limit, so the screen hangs
        // up by itself without a real minute's wait.
        setField(controller(ringing), "ringSeconds", 60L);
        Wait.until(() -> count(DoorStation.HANG_UP) == 1);
        idle(1000);
        assertTrue("61 s unanswered", ringing.isFinishing());
        screen.pause().stop().destroy();
        idle(100);
        assertEquals(1, count(DoorStation.HANG_UP));

        CalledActivity talking = ring(2);
        click(talking, R.id.btn_hang_on);
        Wait.until(() -> station.callState() == DoorStation.CallState.TALKING);
        // Likewise, a talk counter of 59 reaches the 60-second limit on the next tick, raising the
        // hang-up count to 2.
        setField(controller(talking), "elapsedSeconds", 59L);
        Wait.until(() -> count(DoorStation.HANG_UP) == 2);
        idle(1000);
        assertTrue("60 s talk", talking.isFinishing());
        screen.pause().stop().destroy();

        CalledActivity hungUp = ring(3);
        // The station ends the call itself, and the wait idles the looper 100 ms per poll so the
        // screen's handling runs on the main thread.
        station.hangUp();
        Wait.until(() -> {
            idle(100);
            return hungUp.isFinishing();
        });
    }

    @Test
    public void callFromPushWhileInBackgroundIsAFullScreenNotification() {
        setForeground(false);
        // A push-style start: the payload carries host, TCP and UDP ports and ssrc 77, and the
        // service is then built from the intent startCalling sent.
        KeepAliveService.startCalling(app, "Calling",
                "{\"HOST_IP\":\"127.0.0.1\",\"PORT\":" + station.tcpPort() + ",\"UDP_PORT\":" + station.udpPort() + ",\"ssrc\":77}");
        service = Robolectric.buildService(KeepAliveService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        idle(200);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is one fixed string, used for both the channel and the posted
        // notification.
        assertNotNull("the start class made the call channel", manager.getNotificationChannel("AJBAjjy"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("AJBAjjy", notification.getChannelId());
        // The full-screen intent opens CalledActivity with the pushed ssrc and UDP port.
        Intent opens = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(CalledActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(77, opens.getIntExtra("ssrc", 0));
        assertEquals(station.udpPort(), opens.getIntExtra("UDP_PORT", 0));
    }

    private static Object controller(CalledActivity activity) throws Exception {
        Field field = CalledActivity.class.getDeclaredField("callController");
        field.setAccessible(true);
        return field.get(activity);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the named field must be
        // declared there and not in a superclass.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
