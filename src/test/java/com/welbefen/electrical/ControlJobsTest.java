/*
 * Exercises device control on the single-device tab of the electrical home screen, using the
 * shared EleTest login and backend. setUp opens the tab from the router intent and waits for
 * SingleFragment and its three-group list. The tests then act on device rows looked up by channel
 * id and read the effects back from the ele_channels and ele_devices tables. Some channels act
 * through dialogs on the home screen, while channels 110 to 114 open ExtendDeviceActivity panels
 * whose commands end up in the device row's status map.
 */
package com.welbefen.electrical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.welbefen.electrical.adapter.DeviceExpandableAdapter;
import com.welbefen.electrical.control.ExtendDeviceActivity;
import com.welbefen.electrical.control.SingleFragment;
import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model.DeviceGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testsupport.Wait;

/** Single-device control on the home's second tab, and the special panels it opens. */
@RunWith(RobolectricTestRunner.class)
public class ControlJobsTest {
    /**
     * Set by setUp for every test; list is the control list inside single, and each button lookup
     * reads it.
     */
    private HouseEleMainActivity home;
    private SingleFragment single;
    private ExpandableListView list;

    @Before
    public void setUp() {
        // Login comes first because it starts and reseeds the backend that the home screen then
        // loads from.
        EleTest.login();
        Intent intent = Router.build("electrical/default").getIntent(RuntimeEnvironment.getApplication());
        home = EleTest.start(HouseEleMainActivity.class, intent);
        // The tab click swaps the child fragment asynchronously, hence the wait before
        // fragment_con is read.
        home.findViewById(R.id.layout_single).performClick();
        HouseEleFragment tabs = (HouseEleFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_ele);
        Wait.until(() -> tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con) instanceof SingleFragment);
        single = (SingleFragment) tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con);
        list = (ExpandableListView) single.getView().findViewById(R.id.ev_control);
        // Three device groups come from the seed data; later lookups rely on this load having
        // finished.
        Wait.until(() -> list.getExpandableListAdapter().getGroupCount() == 3);
    }

    /** The device row of the channel, as the list draws it; its button is what a tap reaches. */
    private View button(int channelId) {
        // Walks every group and child looking for the channel. The child view is drawn fresh with
        // a null convertView, so its selection and tag reflect the adapter's current data, and an
        // unknown channel fails the test.
        DeviceExpandableAdapter adapter = (DeviceExpandableAdapter) list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (adapter.getChild(g, c).getChannelId() == channelId) {
                    return adapter.getChildView(g, c, false, null, list).findViewById(R.id.btn_device_switch);
                }
            }
        }
        throw new AssertionError("no channel " + channelId);
    }

    private Device device(int channelId) {
        // The Device is read from the switch button's tag, so a freshly drawn button gives the
        // latest polled state.
        return (Device) button(channelId).getTag();
    }

    /**
     * Plays a user drag as start, progress change and stop; setProgress alone would call neither
     * the start nor the stop callback.
     */
    private static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /**
     * Acts on the newest dialog, so it must follow the click that opened the picker; idling the
     * main looper lets the button's callback update the screen before the caller asserts.
     */
    private static void pickTime(int hour, int minute, int button) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void switchTogglesAndThePollBringsOutsideChanges() {
        // The first click turns channel 101 on, state 1 in the backend.
        button(101).performClick();
        Wait.until(() -> EleTest.channelState(101) == 1);
        // Someone switches the lamp off at the wall: the 3 s poll shows it.
        EleTest.row("ele_channels", "channelId", 101).addProperty("state", 0);
        Wait.until(() -> device(101).getState() == 0);
        // A device that is off draws its switch button unselected.
        assertEquals(false, button(101).isSelected());
    }

    @Test
    public void dimmerCurtainAndInfraredDialogsSendTheirStates() {
        // These channels open a dialog instead of toggling; each wait checks the backend state
        // that the dialog's control stored for that channel.
        button(102).performClick();
        Dialog dimmer = ShadowDialog.getLatestDialog();
        drag((SeekBar) dimmer.findViewById(R.id.dimmer_bark), 3);
        Wait.until(() -> EleTest.channelState(102) == 8);
        dimmer.dismiss();

        button(103).performClick();
        Dialog curtain = ShadowDialog.getLatestDialog();
        drag((SeekBar) curtain.findViewById(R.id.dimmer_bark), 2);
        Wait.until(() -> EleTest.channelState(103) == 5);
        // Stop is its own command and replaces the state the drag left.
        curtain.findViewById(R.id.btn_curtain_stop).performClick();
        Wait.until(() -> EleTest.channelState(103) == 1);
        curtain.dismiss();

        button(104).performClick();
        Dialog infrared = ShadowDialog.getLatestDialog();
        // The infrared dialog labels its keys with the device's saved key names.
        assertEquals("音量+", ((TextView) infrared.findViewById(R.id.btn1)).getText().toString());
        infrared.findViewById(R.id.btn3).performClick();
        Wait.until(() -> EleTest.channelState(104) == 4);
    }

    /**
     * Tapping a panel device starts ExtendDeviceActivity from home, and next builds it from that
     * intent.
     */
    private ExtendDeviceActivity panel(int channelId) {
        button(channelId).performClick();
        return EleTest.next(home, ExtendDeviceActivity.class);
    }

    /**
     * Parses the device row's status object into a map of strings, which is why values are
     * compared as text such as "27".
     */
    private static Map<String, String> status(String code) {
        @SuppressWarnings("unchecked")
        Map<String, String> map = new com.google.gson.Gson().fromJson(
                EleTest.row("ele_devices", "deviceCode", code).get("status"), Map.class);
        return map;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void floorHeatingWithoutATargetGoesNoLowerThanTenDegrees() {
        // With temperature removed from the status, the panel has no target and shows it as empty
        // text.
        EleTest.row("ele_devices", "deviceCode", "014000000000000D01").getAsJsonObject("status").remove("temperature");
        ExtendDeviceActivity floor = panel(113);
        Wait.until(() -> "18".equals(text(floor, R.id.text_indoor_temp)));
        floor.findViewById(R.id.btn_on).performClick();
        // With no target, a step down is refused with a toast and the target stays blank.
        floor.findViewById(R.id.reduce_temp).performClick();
        assertEquals("地暖设备温度不能低于10℃", EleTest.toast());
        assertEquals("", text(floor, R.id.text_target_temp));
    }

    @Test
    public void specialPanelsShowTheirStatusAndSendCommands() {
        ExtendDeviceActivity air = panel(110);
        // Each panel is first awaited until its reading shows, then one command is sent and its
        // effect awaited; pressing add on 26 stores 27.
        Wait.until(() -> "26".equals(text(air, R.id.tv_temperature)));
        air.findViewById(R.id.btn_add).performClick();
        Wait.until(() -> "27".equals(status("011000000000000A01").get("temperature")));

        ExtendDeviceActivity dry = panel(111);
        Wait.until(() -> "55".equals(text(dry, R.id.text_dry)));
        dry.findViewById(R.id.btn_on).performClick();
        Wait.until(() -> "1".equals(status("012000000000000B01").get("on-off")));

        ExtendDeviceActivity vent = panel(112);
        Wait.until(() -> text(vent, R.id.text_pm25).startsWith("35"));
        vent.findViewById(R.id.btn_off).performClick();
        Wait.until(() -> "0".equals(status("013000000000000C01").get("on-off")));

        ExtendDeviceActivity floor = panel(113);
        Wait.until(() -> "22".equals(text(floor, R.id.text_target_temp)));
        // Before the heating is switched on, raising the target only warns; after btn_on the same
        // click takes 22 to 23.
        floor.findViewById(R.id.add_temp).performClick();
        assertEquals("请先点击下方开启按钮开启设备", EleTest.toast());
        floor.findViewById(R.id.btn_on).performClick();
        floor.findViewById(R.id.add_temp).performClick();
        Wait.until(() -> "23".equals(status("014000000000000D01").get("temperature")));
        floor.findViewById(R.id.btn_clock).performClick();
        // The clock screen is a second ExtendDeviceActivity, started by the floor panel rather
        // than by home.
        ExtendDeviceActivity clock = EleTest.next(floor, ExtendDeviceActivity.class);
        Wait.until(() -> "07:00".equals(text(clock, R.id.text_start_time)));
        // a time confirmed with 选择 shows and is sent; one left with 取消 changes nothing
        clock.findViewById(R.id.rel_end_time).performClick();
        pickTime(23, 30, DialogInterface.BUTTON_POSITIVE);
        assertEquals("23:30", text(clock, R.id.text_end_time));
        clock.findViewById(R.id.rel_start_time).performClick();
        pickTime(6, 15, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("07:00", text(clock, R.id.text_start_time));
        // The switch turns the timer on so that saving stores timer 1; Repetition is asserted as
        // 12345 although this test never changes it.
        clock.findViewById(R.id.iv_switch).performClick();
        clock.findViewById(R.id.btn_save).performClick();
        Wait.until(() -> "1".equals(status("014000000000000D01").get("timer")));
        assertEquals("12345", status("014000000000000D01").get("Repetition"));
        assertEquals("23:30", status("014000000000000D01").get("Off_time"));
        assertEquals("07:00", status("014000000000000D01").get("Boot_time"));

        ExtendDeviceActivity music = panel(114);
        music.findViewById(R.id.play_music).performClick();
        Wait.until(() -> "2".equals(status("015000000000000E01").get("button")));
        // a command the server refuses shows its message
        EleTest.backend.state.table("ele_devices").remove(EleTest.row("ele_devices", "deviceCode", "015000000000000E01"));
        music.findViewById(R.id.next_music).performClick();
        Wait.until(() -> "设备不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The panel's back button finishes it.
        music.findViewById(R.id.top_back_btn).performClick();
        assertEquals(true, music.isFinishing());
    }
}
