/*
 * Takes one scene through creation, editing and alarm linkage, on a home with one room holding a
 * light and nine door sensors and a second room holding twenty lights. Creation spans two screens:
 * step one names the scene and returns to the manager, and the manager then starts step two, where
 * device rows are ticked and given target states. Each screen is built from the intent the screen
 * before it started, and Wait.until idles the main looper between steps. Results are read back
 * from the SDK through targets. Step two's ticked devices are read through reflection, so the test
 * can wait until saved states have loaded.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.ESensorType;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddOrModifySceneStepOneActivity;
import com.welbefen.smallAppliance.activity.AddOrModifySceneStepTwoActivity;
import com.welbefen.smallAppliance.activity.ManageRoomOrScenceActivity;
import com.welbefen.smallAppliance.activity.SetLinkageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

    /**
     * Searches every group's children for the row whose device-name text matches, building each
     * row afresh through getChildView with no convertView, so it works on a list that is neither
     * expanded nor laid out; returns null when nothing matches, which lets the waits poll until
     * the list has loaded.
     */
    private static View row(ExpandableListView list, String deviceName) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View row = adapter.getChildView(g, c, false, null, list);
                if (((TextView) row.findViewById(R.id.text_device_name)).getText().toString().equals(deviceName)) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Renders the scene's devices as mac=status pairs joined by spaces, in SDK order; one light
     * with MAC L0000001 set to on gives "L0000001=1".
     */
    private static String targets(Home home, String sceneId) {
        StringBuilder text = new StringBuilder();
        for (SDKCommonDef.DeviceEntity device : home.sdk.getScenceInfo(sceneId).scence_device) {
            text.append(device.sensor_mac).append('=').append(device.getDevice_status()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * Reads step two's private selectedIds list by reflection; a failed lookup becomes an
     * AssertionError, so the test fails with the cause attached.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<String> selected(AddOrModifySceneStepTwoActivity stepTwo) {
        try {
            java.lang.reflect.Field field = AddOrModifySceneStepTwoActivity.class.getDeclaredField("selectedIds");
            field.setAccessible(true);
            return (java.util.List<String>) field.get(stepTwo);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the first child of the header's right container, where step two and the linkage
     * screen each put their action.
     */
    private static void clickHeaderRight(com.welbefen.smallAppliance.activity.BaseActivity activity) {
        ((ViewGroup) activity.headerLayout.findViewById(R.id.header_layout_rightview_container)).getChildAt(0).performClick();
    }

    @Test
    public void sceneIsCreatedWithDeviceStatesEditedAndLinkedToAtMostEightAlarms() throws Exception {
        Home home = new Home();
        String living = home.addRoom("客厅", 1);
        home.addDevice("L0000001", ESensorType.E_LIGHT_CONTROL, "吊灯", living);
        // Nine door sensors, one more than the linkage limit, so the linkage screen offers more
        // alarms than it will accept.
        for (int i = 1; i <= 9; i++) {
            home.addDevice("D000000" + i, ESensorType.E_MAGNETIC_DOOR, "门磁" + i, living);
        }
        String bedroom = home.addRoom("卧室", 0);
        SDKCommonDef.AppSensorInfo last = null;
        // Twenty lights in a second room push the last one far down the list, so its row is never
        // drawn during the edit; last keeps that final light, MAC L0000029.
        for (int i = 10; i <= 29; i++) {
            last = home.addDevice("L00000" + i, ESensorType.E_LIGHT_CONTROL, "灯" + i, bedroom);
        }
        // Opened without the "room" extra, the manager lists scenes.
        ManageRoomOrScenceActivity manage = Robolectric.buildActivity(ManageRoomOrScenceActivity.class).setup().get();

        // Step one: name and icon create the scene.
        manage.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult toStepOne = shadowOf(manage).getNextStartedActivityForResult();
        AddOrModifySceneStepOneActivity stepOne = Robolectric.buildActivity(AddOrModifySceneStepOneActivity.class, toStepOne.intent).setup().get();
        ((EditText) stepOne.findViewById(R.id.et_name)).setText("回家");
        stepOne.nextStep(null);
        Wait.until(stepOne::isFinishing);
        // Step one's result intent is replayed together with its data; after that the manager
        // starts step two by itself, and that activity is picked up below.
        shadowOf(manage).receiveResult(toStepOne.intent, Activity.RESULT_OK, shadowOf(stepOne).getResultIntent());
        final RecyclerView grid = manage.findViewById(R.id.recycle_icon);
        Wait.until(() -> grid.getAdapter().getItemCount() == 1);
        // Only one scene exists, so index 0 gives the new scene's id, and every later SDK check
        // uses it.
        String sceneId = home.sdk.getAllScenceByAddress(home.addressId).allscence.get(0).scence_id;

        // Step two: tick the light and set its target to on.
        Intent toStepTwo = shadowOf(manage).getNextStartedActivityForResult().intent;
        AddOrModifySceneStepTwoActivity stepTwo = Robolectric.buildActivity(AddOrModifySceneStepTwoActivity.class, toStepTwo).setup().get();
        final ExpandableListView list = stepTwo.findViewById(R.id.expand_list);
        // The rows come from a load that finishes on the looper, so the search is polled until the
        // light appears.
        Wait.until(() -> row(list, "吊灯") != null);
        View light = row(list, "吊灯");
        ((CheckBox) light.findViewById(R.id.item_cbx)).setChecked(true);
        // The switch tap sets the light's target to on, which targets reads back as status 1.
        light.findViewById(R.id.btn_device_switch).performClick();
        stepTwo.saveOrModifyScene(null);
        Wait.until(stepTwo::isFinishing);
        assertEquals("L0000001=1", targets(home, sceneId));

        // Edit: a tap opens step two with the saved states; saving keeps the devices whose rows
        // were never drawn (the last light is far below the screen).
        SDKCommonDef.ScenceDeviceEntity lightOn = new SDKCommonDef.ScenceDeviceEntity();
        // sensors.get(0) is expected to be the light added first; both entries get the same status
        // type and status as that light saved through the screen, so targets later prints =1 for
        // each.
        lightOn.device_id = home.sdk.getHomeAllSensor(home.addressId).sensors.get(0).sensor_id;
        lightOn.setScence_status_type(2);
        lightOn.setScence_status(1);
        SDKCommonDef.ScenceDeviceEntity lastOn = new SDKCommonDef.ScenceDeviceEntity();
        lastOn.device_id = last.sensor_id;
        lastOn.setScence_status_type(2);
        lastOn.setScence_status(1);
        // Saving these two devices straight into the SDK puts a device whose row is far off screen
        // into the scene, the case the edit below has to keep.
        home.sdk.editScence(home.sdk.getAllScenceByAddress(home.addressId).allscence.get(0),
                new SDKCommonDef.ScenceDeviceEntity[]{lightOn, lastOn});
        // The scene cell is built and bound directly, as in RoomsTest, and its tap opens step two
        // for editing.
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(cell, 0);
        cell.itemView.findViewById(R.id.rel_icon).performClick();
        Intent toEdit = shadowOf(manage).getNextStartedActivityForResult().intent;
        final AddOrModifySceneStepTwoActivity edit = Robolectric.buildActivity(AddOrModifySceneStepTwoActivity.class, toEdit).setup().get();
        // Two selected ids show that both saved states, including the undrawn light's, loaded
        // before the save.
        Wait.until(() -> selected(edit).size() == 2);
        ((EditText) edit.findViewById(R.id.et_name)).setText("回家了");
        edit.saveOrModifyScene(null);
        Wait.until(edit::isFinishing);
        assertEquals("回家了", home.sdk.getAllScenceByAddress(home.addressId).allscence.get(0).scence_name);
        // Both devices survive the save in order, so the undrawn row's state was not dropped.
        assertEquals("L0000001=1 L0000029=1", targets(home, sceneId));

        // Linkage: nine alarm sensors offered, at most eight saved.
        clickHeaderRight(edit);
        // The linkage screen is started plainly, not for a result, so it is read with
        // getNextStartedActivity.
        SetLinkageActivity linkage = Robolectric.buildActivity(SetLinkageActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        ListView alarms = linkage.findViewById(R.id.list_alarm);
        // Only the nine door sensors count as alarms here, not any of the lights.
        assertEquals(9, alarms.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            // Clicking all nine rows selects one more than allowed; the position is also passed as
            // the row id.
            alarms.performItemClick(null, i, i);
        }
        clickHeaderRight(linkage);
        // Saving nine is refused with the at-most-eight toast.
        Wait.until(() -> "最多只能选择八个设备".equals(ShadowToast.getTextOfLatestToast()));
        // Clicking row 8 again deselects it, leaving eight.
        alarms.performItemClick(null, 8, 8);
        clickHeaderRight(linkage);
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SDK then holds exactly eight linked alarms for the scene.
        assertEquals(8, home.sdk.getLinkageScenceAlarm(sceneId).ipc_linkagescences.size());
    }
}
