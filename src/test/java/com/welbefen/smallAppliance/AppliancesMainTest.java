/*
 * Drives the appliance main screen under Robolectric against the stub cloud. A Home fixture seeds
 * a room, a light, a curtain and a scene. The tests then tap the scene grid on the first pager
 * tab, and the switch buttons and curtain popup on the second tab, and read back the values the
 * stub cloud holds. Each check polls through Wait.until because the screen's SDK calls finish
 * after the tap returns. The second test checks that a tap on a device whose camera is offline
 * leaves its value at 0 and shows a toast.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.ESensorType;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.MainAppliancesActivity;
import com.welbefen.smallAppliance.fragment.ApplianceManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import java.time.Duration;

import java.lang.reflect.Field;

import stub.sdk.Cloud;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class AppliancesMainTest {

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the owner's own class,
     * so a field declared in a superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The child row the adapter draws for the room's device, with its click listener bound. */
    private static View row(ExpandableListView list, String roomName, String deviceName) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // convertView is null, so the adapter inflates and binds a fresh child view, and a
                // fresh group view, on each pass. Every call therefore returns new views with
                // their listeners bound at that moment, never a stale row from an earlier call.
                View row = adapter.getChildView(g, c, false, null, list);
                View group = adapter.getGroupView(g, false, null, list);
                // A row matches only when its group's room text and its own device name both
                // match. With no match the method returns null, which is why callers test for null
                // before touching the row.
                if (((TextView) group.findViewById(R.id.textView_group_name)).getText().toString().equals(roomName)
                        && ((TextView) row.findViewById(R.id.text_device_name)).getText().toString().equals(deviceName)) {
                    return row;
                }
            }
        }
        return null;
    }

    @Test
    public void scenesTabRunsASceneAndAppliancesTabSwitchesAndDrivesCurtain() throws Exception {
        Home home = new Home();
        String living = home.addRoom("客厅", 1);
        SDKCommonDef.AppSensorInfo light = home.addDevice("L0000001", ESensorType.E_LIGHT_CONTROL, "吊灯", living);
        home.addDevice("C0000001", ESensorType.E_ELECTRIC_CURTAIN, "窗帘", living);
        // Builds a scene that sets the light with status type 2 and status 1, stored through
        // editScence so the grid has exactly one scene to show.
        SDKCommonDef.ScenceEntity scene = new SDKCommonDef.ScenceEntity();
        scene.scence_name = "回家";
        scene = home.sdk.addScenceByAddress(home.addressId, scene).myscence;
        SDKCommonDef.ScenceDeviceEntity on = new SDKCommonDef.ScenceDeviceEntity();
        on.device_id = light.sensor_id;
        on.setScence_status_type(2);
        on.setScence_status(1);
        home.sdk.editScence(scene, new SDKCommonDef.ScenceDeviceEntity[]{on});

        // The activity is opened through the router path so it gets the intent the router builds.
        // setup() runs it through create, start and resume.
        MainAppliancesActivity activity = (MainAppliancesActivity) Robolectric.buildActivity(MainAppliancesActivity.class,
                Router.build("electrical/xiaobao").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_appliance);
        assertEquals("情景模式", pager.getAdapter().getPageTitle(0));
        assertEquals("家电管理", pager.getAdapter().getPageTitle(1));

        // Tab 0: the scene grid; a tap runs the scene.
        final RecyclerView grid = activity.findViewById(R.id.recycle_icon);
        Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        // Creates and binds cell 0 by hand with view type 0, so the click lands on a view whose
        // text and listener came from the adapter's own bind step.
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(cell, 0);
        assertEquals("回家", ((TextView) cell.itemView.findViewById(R.id.tv_room_name)).getText().toString());
        cell.itemView.findViewById(R.id.rel_icon).performClick();
        // The light's value at 2 (the device number addDevice gave it) turns 1 once the scene has
        // run.
        Wait.until(() -> Cloud.get().deviceValue("L0000001", 2) == 1);

        // Tab 1: rooms with their switches; the status poll shows the scene's result.
        pager.setCurrentItem(1, false);
        // instantiateItem hands back the fragment for page 1. It must be an
        // ApplianceManagerFragment for the private curtainPopup read further down to work.
        Fragment appliances = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(appliances instanceof ApplianceManagerFragment);
        final ExpandableListView list = appliances.getView().findViewById(R.id.expand_list);
        // The 6-second status poll brings the scene's result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Seven seconds of main-looper time covers one full 6-second poll. After it, the light's
        // row shows its switch selected, the state the scene set.
        Wait.until(() -> row(list, "客厅", "吊灯") != null && row(list, "客厅", "吊灯").findViewById(R.id.btn_device_switch).isSelected());

        // A tap on the selected switch turns the light off, which the cloud shows as 0.
        row(list, "客厅", "吊灯").findViewById(R.id.btn_device_switch).performClick();
        Wait.until(() -> Cloud.get().deviceValue("L0000001", 2) == 0);

        row(list, "客厅", "窗帘").findViewById(R.id.btn_device_switch).performClick();
        // The curtain's switch opens a popup instead of sending a command. The fragment keeps that
        // popup in its private field curtainPopup.
        PopupWindow popup = (PopupWindow) field(appliances, "curtainPopup");
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.circle_open).performClick();
        // Open shows in the cloud as 1 for the curtain, and stop as 2.
        Wait.until(() -> Cloud.get().deviceValue("C0000001", 2) == 1);
        popup.getContentView().findViewById(R.id.circle_stop).performClick();
        Wait.until(() -> Cloud.get().deviceValue("C0000001", 2) == 2);

        // A refused command gives the stop icon back its selection.
        Cloud.get().setOnline(Home.CAMERA, false);
        // With the camera offline, the close command is refused. The toast names the curtain and
        // the camera, and the icons fall back to stop, the last command that went through.
        popup.getContentView().findViewById(R.id.circle_close).performClick();
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("窗帘关联的小宝摄像头不在线"));
        assertTrue(popup.getContentView().findViewById(R.id.circle_stop).isSelected());
        assertFalse(popup.getContentView().findViewById(R.id.circle_close).isSelected());
    }

    @Test
    public void switchOfADeviceWhoseCameraIsOfflineStaysUnchanged() throws Exception {
        Home home = new Home();
        String living = home.addRoom("客厅", 1);
        home.addDevice("L0000002", ESensorType.E_LIGHT_CONTROL, "台灯", living);
        // The camera goes offline before the screen opens, so the very first tap is refused.
        Cloud.get().setOnline(Home.CAMERA, false);

        MainAppliancesActivity activity = Robolectric.buildActivity(MainAppliancesActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_appliance);
        pager.setCurrentItem(1, false);
        Fragment appliances = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        final ExpandableListView list = appliances.getView().findViewById(R.id.expand_list);
        Wait.until(() -> row(list, "客厅", "台灯") != null);
        row(list, "客厅", "台灯").findViewById(R.id.btn_device_switch).performClick();
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("台灯关联的小宝摄像头不在线"));
        // 0 is the value before any command was sent, so the refused tap changed nothing.
        assertEquals(0, Cloud.get().deviceValue("L0000002", 2));
    }
}
