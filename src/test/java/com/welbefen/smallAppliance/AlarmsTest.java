/*
 * Robolectric tests for the small-appliance alarm list and for the screens its rows open, run
 * against the stub Cloud and the shadowed native devices. Alarms are raised on the cloud for
 * Home.CAMERA before the activity is built. The first test checks paging ten at a time, the type
 * filter and deletion, and reads the SDK's event list again to confirm the deletion. The second
 * opens a row's recording and its live view, then drives arming, full screen and image flip,
 * checking the cloud camera's state after each step.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.EAlarmType;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.PlayRecordActivity;
import com.welbefen.smallAppliance.activity.PlaySmallCammerActivity;
import com.welbefen.smallAppliance.activity.SmallAlarmActivity;
import com.welbefen.smallAppliance.beans.MyAlarmEventInfo;
import com.welbefen.smallAppliance.view.LoadListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stub.sdk.Cloud;
import stub.sdk.ShadowNativeDevices;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    private static int count(SmallAlarmActivity activity) {
        ListView list = activity.findViewById(R.id.list_item);
        // Counts only alarm rows by subtracting LoadListView's header and footer views from the
        // adapter total.
        return list.getAdapter().getCount() - ((LoadListView) list).getHeaderViewsCount() - ((LoadListView) list).getFooterViewsCount();
    }

    private static MyAlarmEventInfo item(SmallAlarmActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list_item);
        // Adds the header count so that position 0 is the first alarm, not a header.
        return (MyAlarmEventInfo) list.getAdapter().getItem(position + list.getHeaderViewsCount());
    }

    @Test
    public void alarmsPageFilterAndDelete() {
        Home home = new Home();
        // Today's: the filter starts at today's midnight.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Twenty-five alarms, one second apart after midnight. Every fifth one (5, 10, 15, 20, 25)
        // is a door alarm, so five door alarms and twenty infrared ones.
        for (int i = 1; i <= 25; i++) {
            Cloud.get().raiseAlarm(Home.CAMERA, i % 5 == 0 ? EAlarmType.E_ALARM_MAGNETIC_DOOR : EAlarmType.E_ALARM_INFRARED_DETECTOR,
                    String.format("%s 00:00:%02d", today, i), null, null);
        }
        final SmallAlarmActivity activity = (SmallAlarmActivity) Robolectric.buildActivity(SmallAlarmActivity.class,
                Router.build("xbalarm").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        LoadListView list = activity.findViewById(R.id.list_item);
        Wait.until(() -> count(activity) == 10);
        // The list is newest first, so second 25 comes at the top of the first page of ten.
        assertEquals(today + " 00:00:25", item(activity, 0).getAlarmEventinfo().alarm_time);

        // Load-more pages on from the events already listed, to the last one.
        list.loadMore();
        Wait.until(() -> count(activity) == 20);
        list.loadMore();
        // The third page holds only the last five, 25 in all, and the oldest (second 01) is at
        // position 24.
        Wait.until(() -> count(activity) == 25);
        assertEquals(today + " 00:00:01", item(activity, 24).getAlarmEventinfo().alarm_time);

        // Filter by type: door alarms only.
        activity.showSelDialog(null);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.tv_type)).setText("门磁报警");
        filter.findViewById(R.id.btn_sure).performClick();
        Wait.until(() -> count(activity) == 5);

        // Edit mode: check one, delete after confirming.
        activity.showCheck(null);
        // The id is read before deletion, so that the SDK's list can be checked afterwards for its
        // absence.
        String deleted = item(activity, 0).getAlarmEventinfo().alarmid;
        item(activity, 0).setChecked(true);
        activity.deleteAlarm(null);
        ShadowDialog.getLatestDialog().findViewById(com.welbefen.myutill.R.id.ensure).performClick();
        Wait.until(() -> count(activity) == 4);
        // Read straight from the SDK with 100 and 0, the unfiltered list holds 25 - 1 = 24 events
        // of all types.
        SDKCommonDef.ReAlarmEventList_02 left = home.sdk.getAlarmEventListByAddress(home.addressId, 100, 0, 0, "", "");
        assertEquals(24, left.AlarmEvents.size());
        for (SDKCommonDef.AlarmEventinfo alarm : left.AlarmEvents) {
            assertTrue(!alarm.alarmid.equals(deleted));
        }
    }

    @Test
    public void alarmRowOpensLiveViewWithArmingAndFlipAndThumbnailPlaysTheRecord() {
        Home home = new Home();
        // A local media URL given as the alarm's recording, which the play-record screen is later
        // started with.
        String video = "http://127.0.0.1:18080/media/alarm.mp4";
        Cloud.get().raiseAlarm(Home.CAMERA, EAlarmType.E_ALARM_INFRARED_DETECTOR, "2020-01-01 10:00:00", null, video);
        final SmallAlarmActivity alarms = Robolectric.buildActivity(SmallAlarmActivity.class).setup().get();
        Wait.until(() -> count(alarms) == 1);
        ListView list = alarms.findViewById(R.id.list_item);

        // The thumbnail plays the recording.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(R.id.rel_video).performClick();
        Intent record = shadowOf(alarms).getNextStartedActivity();
        assertEquals(PlayRecordActivity.class.getName(), record.getComponent().getClassName());
        // ShadowMediaPlayer needs media info registered for this data source before the player
        // screen prepares it; here the duration is 1000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Robolectric.buildActivity(PlayRecordActivity.class, record).setup();

        // The row opens the live view of its camera, played from the cloud's stream.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent live = shadowOf(alarms).getNextStartedActivity();
        final PlaySmallCammerActivity player = Robolectric.buildActivity(PlaySmallCammerActivity.class, live).setup().get();
        // The live view is playing once the shadowed media SDK holds the camera's sub-720p RTSP
        // URL.
        Wait.until(() -> ShadowNativeDevices.ShadowMediaSDK.playing.containsValue("rtsp://127.0.0.1:8554/" + Home.CAMERA + "/"
                + SDKCommonDef.EStreamType.E_STR_SUB_720P.value()));

        // The first click arms the camera (the success toast appears and safe_status is true), and
        // the second click disarms it.
        player.findViewById(R.id.btn_defence).performClick();
        Wait.until(() -> "布防成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Cloud.get().ipc(Home.CAMERA).getSafe_status());
        player.findViewById(R.id.btn_defence).performClick();
        Wait.until(() -> "撤防成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!Cloud.get().ipc(Home.CAMERA).getSafe_status());

        player.full(null);
        // full() asks for landscape orientation.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

        player.translate(null);
        Dialog flip = ShadowDialog.getLatestDialog();
        ListView choices = flip.findViewById(com.welbefen.myutill.R.id.list);
        // Choosing entry 1 in the flip dialog makes the cloud camera's reverse type equal
        // EImageReverseType.fromInt(2).
        choices.performItemClick(null, 1, 1);
        Wait.until(() -> Cloud.get().ipc(Home.CAMERA).reversetype == SDKCommonDef.EImageReverseType.fromInt(2));
    }
}
