/*
 * Robolectric tests for device groups and scenes in a family's settings screen. setUp logs in,
 * opens the settings through EleTest.familySettings and switches to the device tab, which starts
 * with two groups. Group tests create, edit and delete through AddDeviceGroupActivity and its
 * device picker AddDeviceToGroupActivity; scene tests use the scene tab's expandable list and
 * AddSceneActivity. Each child screen's result is passed back with returnResult, and the outcome
 * is then checked in the refreshed list and in the backend's group, channel and scene tables.
 */
package com.welbefen.electrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.welbefen.electrical.manager.AddDeviceGroupActivity;
import com.welbefen.electrical.manager.AddDeviceToGroupActivity;
import com.welbefen.electrical.manager.AddSceneActivity;
import com.welbefen.electrical.manager.HouseSetActivity;
import com.welbefen.electrical.model.DeviceGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Wait;

/** Device groups and scenes, from the family settings' second and third tabs. */
@RunWith(RobolectricTestRunner.class)
public class GroupSceneJobsTest {
    private HouseSetActivity settings;
    /**
     * The settings' shared list, which shows groups once setUp has switched to the device tab.
     */
    private ListView content;

    @Before
    public void setUp() {
        EleTest.login();
        settings = EleTest.familySettings();
        content = (ListView) settings.findViewById(R.id.lv_content);
        // The device tab reuses lv_content, and its two seeded groups are the count the create and
        // delete tests compare against.
        settings.findViewById(R.id.btn_device).performClick();
        Wait.until(() -> content.getAdapter().getCount() == 2);
    }

    private static int rows(ListView list) {
        // Counts every adapter entry, including header or footer rows, so the expected numbers
        // below include them.
        return list.getAdapter().getCount();
    }

    @Test
    public void createAGroupRefusingAnEmptySelection() {
        // On the device tab, iv_add opens group creation with an empty selection over all seven
        // candidate devices.
        settings.findViewById(R.id.iv_add).performClick();
        AddDeviceGroupActivity create = EleTest.next(settings, AddDeviceGroupActivity.class);
        ListView devices = (ListView) create.findViewById(R.id.lv_device);
        Wait.until(() -> rows(devices) == 7);
        EleTest.type(create, R.id.et_group_name, "书房");
        // A name without any device is refused: the expected toast appears, the screen stays open
        // and no group row is written.
        EleTest.tap(create, "保存");
        assertEquals("没有选择设备", EleTest.toast());
        assertEquals(false, create.isFinishing());
        assertNull(EleTest.row("ele_groups", "groupName", "书房"));

        // Selecting the first candidate is enough to save. The assertion below expects that
        // candidate to be channel 104.
        EleTest.clickRow(devices, 0);
        EleTest.tap(create, "保存");
        Wait.until(create::isFinishing);
        EleTest.returnResult(settings, create);
        assertEquals(3, rows(content));
        JsonObject group = EleTest.row("ele_groups", "groupName", "书房");
        // Compares the raw JSON elements, so the group id must be stored in the same form in both
        // tables.
        assertEquals(group.get("groupId"), EleTest.row("ele_channels", "channelId", 104).get("groupId"));
    }

    @Test
    public void editAGroupsNameAndDevicesThenDeleteIt() {
        // Row 0 is a seeded group; opening it loads its two member devices into the same lv_device
        // list used for creation.
        content.performItemClick(null, 0, 0);
        AddDeviceGroupActivity edit = EleTest.next(settings, AddDeviceGroupActivity.class);
        ListView members = (ListView) edit.findViewById(R.id.lv_device);
        Wait.until(() -> rows(members) == 2);

        // tv_add_device opens the picker over all seven devices. Picking row 1 and confirming
        // brings the group to three members.
        edit.findViewById(R.id.tv_add_device).performClick();
        AddDeviceToGroupActivity add = EleTest.next(edit, AddDeviceToGroupActivity.class);
        ListView candidates = (ListView) add.findViewById(R.id.lv_device2);
        Wait.until(() -> rows(candidates) == 7);
        EleTest.clickRow(candidates, 1);
        EleTest.tap(add, "确定");
        Wait.until(add::isFinishing);
        EleTest.returnResult(edit, add);
        Wait.until(() -> rows(members) == 3);

        // tv_del_device reuses the picker for removal. Picking row 0 removes channel 101, and the
        // group goes back to two members.
        edit.findViewById(R.id.tv_del_device).performClick();
        AddDeviceToGroupActivity remove = EleTest.next(edit, AddDeviceToGroupActivity.class);
        EleTest.clickRow((ListView) remove.findViewById(R.id.lv_device2), 0);
        EleTest.tap(remove, "确定");
        Wait.until(remove::isFinishing);
        EleTest.returnResult(edit, remove);
        Wait.until(() -> rows(members) == 2);
        // A channel that has left its group is stored with groupId 0.
        assertEquals(0, EleTest.row("ele_channels", "channelId", 101).get("groupId").getAsInt());

        EleTest.type(edit, R.id.et_group_name, "大客厅");
        EleTest.tap(edit, "保存");
        Wait.until(edit::isFinishing);
        EleTest.returnResult(settings, edit);
        assertEquals("大客厅", ((DeviceGroup) content.getAdapter().getItem(0)).getGroupName());

        // The renamed group is reopened and deleted through the header's right button and a
        // confirmation, leaving one group.
        content.performItemClick(null, 0, 0);
        AddDeviceGroupActivity delete = EleTest.next(settings, AddDeviceGroupActivity.class);
        EleTest.headerRight(delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(delete::isFinishing);
        EleTest.returnResult(settings, delete);
        assertEquals(1, rows(content));
    }

    private ExpandableListView openSceneTab() {
        // The scene tab shows its own expandable list; two seeded scene groups mark it as loaded.
        settings.findViewById(R.id.btn_scene).performClick();
        ExpandableListView scenes = (ExpandableListView) settings.findViewById(R.id.elv_content);
        Wait.until(() -> scenes.getExpandableListAdapter().getGroupCount() == 2);
        return scenes;
    }

    @Test
    public void createAScene() {
        openSceneTab();
        settings.findViewById(R.id.iv_add).performClick();
        AddSceneActivity create = EleTest.next(settings, AddSceneActivity.class);
        Spinner groups = (Spinner) create.findViewById(R.id.sp_group_select);
        // The spinner holds four entries, and the test then selects position 1.
        assertEquals(4, groups.getAdapter().getCount());
        // The listener is called by hand with position and id 1, which loads the eleven devices
        // for that choice.
        groups.getOnItemSelectedListener().onItemSelected(groups, null, 1, 1);
        ListView devices = (ListView) create.findViewById(R.id.lv_scene_device);
        Wait.until(() -> rows(devices) == 11);
        EleTest.type(create, R.id.et_scene_name, "回家");
        EleTest.clickRow(devices, 0);
        // the row's switch (its id is the row position) sets the target state: on
        devices.getAdapter().getView(0, null, devices).findViewById(0).performClick();
        EleTest.tap(create, "保存");
        Wait.until(create::isFinishing);
        JsonObject scene = EleTest.row("ele_scenes", "sceneName", "回家");
        // The saved content is a JSON array with one entry per chosen channel, here channel 101
        // with state 1 and its device code. The string comparison also fixes the field order.
        assertEquals("[{\"channelId\":101,\"state\":1,\"deviceCode\":\"0101110000000A01\"}]", scene.get("content").toString());
        EleTest.returnResult(settings, create);
        ExpandableListView list = (ExpandableListView) settings.findViewById(R.id.elv_content);
        // The new scene appears as a third child under group 0 once the result is passed back.
        Wait.until(() -> list.getExpandableListAdapter().getChildrenCount(0) == 3);
    }

    @Test
    public void editASceneShowsItsSavedStatesThenDeleteIt() {
        ExpandableListView scenes = openSceneTab();
        // Expanding group 1 places its scenes among the flat positions; position 2 is the scene
        // that is later checked as sceneId 3.
        scenes.expandGroup(1);
        scenes.performItemClick(null, 2, 2);
        AddSceneActivity edit = EleTest.next(settings, AddSceneActivity.class);
        ListView devices = (ListView) edit.findViewById(R.id.lv_scene_device);
        Spinner groups = (Spinner) edit.findViewById(R.id.sp_group_select);
        // If the devices have not loaded yet, the spinner listener is fired with the current
        // selection to load them.
        if (rows(devices) == 0) {
            groups.getOnItemSelectedListener().onItemSelected(groups, null, groups.getSelectedItemPosition(), 0);
        }
        // Waiting until the first device is also marked selected shows that the scene's saved
        // states were applied to the loaded list.
        Wait.until(() -> rows(devices) == 2 && ((com.welbefen.electrical.model.Device) devices.getAdapter().getItem(0)).isSelect());
        // The saved state for that channel is 8, as opposed to the simple on value that
        // createAScene stores.
        assertEquals(8, ((com.welbefen.electrical.model.Device) devices.getAdapter().getItem(0)).getState());
        EleTest.type(edit, R.id.et_scene_name, "夜读");
        EleTest.tap(edit, "保存");
        Wait.until(edit::isFinishing);
        assertEquals("夜读", EleTest.row("ele_scenes", "sceneId", 3).get("sceneName").getAsString());

        EleTest.returnResult(settings, edit);
        // The same flat position reopens the renamed scene, which is then deleted through the
        // header's right button and a confirmation.
        scenes.performItemClick(null, 2, 2);
        AddSceneActivity delete = EleTest.next(settings, AddSceneActivity.class);
        EleTest.headerRight(delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(delete::isFinishing);
        assertNull(EleTest.row("ele_scenes", "sceneId", 3));
    }
}
