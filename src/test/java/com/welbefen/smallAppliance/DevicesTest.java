/*
 * Exercises adding, listing, editing and removing sub-devices under Robolectric against the stub
 * SDK. Each test builds a Home fixture, opens the typed-id screen and waits until it has cached
 * the camera and room lists under the phone's keys. typeId then moves from the typed id to the
 * device form; the test fills it in and saves through the header's right button. Dialog choices go
 * through choose, and results are read straight from the SDK through devices, which flattens each
 * sensor to serial, name and numbered channels.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.norvivik.SDKCommonDef;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddDeviceActivity;
import com.welbefen.smallAppliance.activity.AddDeviceByInputActivity;
import com.welbefen.smallAppliance.activity.BaseActivity;
import com.welbefen.smallAppliance.activity.ManageDeviceActivity;
import com.welbefen.smallAppliance.activity.ManageRoomOrScenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.storage.PrefsStore;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    /**
     * Taps the first child of the action bar's right-hand container. These tests use it both to go
     * on from the id screen and to save a form.
     */
    private static void clickHeaderRight(BaseActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.common_actionbar).findViewById(R.id.header_layout_rightview_container))
                .getChildAt(0).performClick();
    }

    /** Picks an entry of the selection dialog the last tap opened. */
    private static void choose(int position) {
        // Only the latest dialog is used, so each choose must follow the tap that opened its
        // dialog and come before any other dialog opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(com.welbefen.myutill.R.id.list);
        items.performItemClick(null, position, position);
    }

    private static ArrayList<String> devices(Home home) throws Exception {
        ArrayList<String> names = new ArrayList<>();
        // Each entry reads serial:name/ followed by each channel as number and name. For example,
        // the two-channel switch gives abcdef0123456780:双键/1主灯 2灯带.
        for (SDKCommonDef.AppSensorInfo sensor : home.sdk.getHomeAllSensor(home.addressId).sensors) {
            StringBuilder children = new StringBuilder();
            for (SDKCommonDef.SensorChildEntity child : sensor.sensor_child) {
                children.append(child.getDevice_num()).append(child.device_name).append(' ');
            }
            // sensor_name holds bytes and is decoded as UTF-8, matching how Home.addDevice encodes
            // it.
            names.add(sensor.serial_number + ":" + new String(sensor.sensor_name, "utf-8") + "/" + children.toString().trim());
        }
        return names;
    }

    /** The typed id opens the device form for its type; the form binds to the chosen camera and room. */
    private static AddDeviceActivity typeId(AddDeviceByInputActivity input, String id) {
        ((EditText) input.findViewById(R.id.et_device_id)).setText(id);
        clickHeaderRight(input);
        // The id screen starts the form for a result. Robolectric only records that start, so the
        // recorded intent is replayed in a newly built activity.
        ShadowActivity.IntentForResult next = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(AddDeviceActivity.class.getName(), next.intent.getComponent().getClassName());
        AddDeviceActivity form = Robolectric.buildActivity(AddDeviceActivity.class, next.intent).setup().get();
        // Picks entry 0 for both camera and room. Those entries come from the camera and room
        // caches each test waits for first.
        form.selIpc(null);
        choose(0);
        form.selRoomOne(null);
        choose(0);
        return form;
    }

    /** A two-way light switch: the button form names each channel (主灯, 灯带) and its room. */
    private static void saveLightSwitch(AddDeviceByInputActivity input) {
        AddDeviceActivity light = typeId(input, "11ABCDEF0123456780");
        ((EditText) light.findViewById(R.id.et_dev_name)).setText("双键");
        ((EditText) light.findViewById(R.id.et_btn1)).setText("主灯");
        ((EditText) light.findViewById(R.id.et_btn2)).setText("灯带");
        // Each channel has its own room picker, and both take entry 0.
        light.findViewById(R.id.rel_sel_room1).performClick();
        choose(0);
        light.findViewById(R.id.rel_sel_room2).performClick();
        choose(0);
        clickHeaderRight(light);
        // Waiting on isFinishing keeps the caller from reading the SDK before the form's save is
        // done.
        Wait.until(light::isFinishing);
    }

    @Test
    public void devicesAreAddedByIdListedEditedAndRemoved() throws Exception {
        final Home home = new Home();
        home.addRoom("客厅", 1);
        final AddDeviceByInputActivity input = Robolectric.buildActivity(AddDeviceByInputActivity.class).setup().get();
        // Home removed the camera and room caches, so this waits for the screen to load them again
        // before any picker is used.
        Wait.until(() -> PrefsStore.get(input, "ipcinfo" + Home.PHONE).contains(Home.CAMERA)
                && !PrefsStore.get(input, "roominfo" + Home.PHONE).isEmpty());

        // A socket: one channel, named on the form.
        AddDeviceActivity socket = typeId(input, "16ABCDEF0123456789");
        ((EditText) socket.findViewById(R.id.et_dev_name)).setText("插座");
        clickHeaderRight(socket);
        Wait.until(socket::isFinishing);
        // Adding a new device hands back result code 2, while an edit hands back RESULT_OK further
        // down.
        assertEquals(2, shadowOf(socket).getResultCode());

        saveLightSwitch(input);
        // A wireless adapter: the sensor type it relays and its name.
        AddDeviceActivity adapter = typeId(input, "23ABCDEF0123456783");
        ((EditText) adapter.findViewById(R.id.et_dev_name)).setText("转接");
        ((EditText) adapter.findViewById(R.id.et_name)).setText("阳台门磁");
        adapter.findViewById(R.id.rel_sel_sensor).performClick();
        choose(0);
        clickHeaderRight(adapter);
        Wait.until(adapter::isFinishing);
        // Each typed id is saved without its first two characters and in lower case:
        // 16ABCDEF0123456789 becomes abcdef0123456789. The socket's single channel is number 2,
        // and the adapter's is number 1.
        assertEquals("[abcdef0123456789:插座/2插座, abcdef0123456780:双键/1主灯 2灯带, abcdef0123456783:转接/1阳台门磁]",
                devices(home).toString());
        // Removes the third sensor, the adapter, straight through the SDK, leaving the socket and
        // the switch.
        home.sdk.removeDevice(home.sdk.getHomeAllSensor(home.addressId).sensors.get(2).sensor_id);

        // The same id again is refused.
        AddDeviceActivity again = typeId(input, "16ABCDEF0123456789");
        ((EditText) again.findViewById(R.id.et_dev_name)).setText("插座2");
        clickHeaderRight(again);
        // A second bind of the same id ends in this toast instead of the form finishing.
        Wait.until(() -> "设备已被绑定".equals(ShadowToast.getTextOfLatestToast()));

        // The device list opens a device for editing, then removal.
        final ManageDeviceActivity manage = Robolectric.buildActivity(ManageDeviceActivity.class).setup().get();
        final ExpandableListView list = manage.findViewById(R.id.list_dev);
        // Waits until group 0 holds the two devices that remain.
        Wait.until(() -> list.getExpandableListAdapter().getGroupCount() > 0
                && list.getExpandableListAdapter().getChildrenCount(0) == 2);
        list.expandGroup(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Expanding group 0 and idling the looper lays its children out. Flat position 1 is then
        // the first child under the group header at 0, which is the socket, as the rename check
        // shows.
        list.performItemClick(null, 1, 0);
        // This edit intent is reused below to open the removal form.
        Intent edit = shadowOf(manage).getNextStartedActivityForResult().intent;
        AddDeviceActivity form = Robolectric.buildActivity(AddDeviceActivity.class, edit).setup().get();
        ((EditText) form.findViewById(R.id.et_dev_name)).setText("客厅插座");
        clickHeaderRight(form);
        Wait.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The socket, first in the SDK's list, now carries the new name.
        assertTrue(devices(home).get(0).startsWith("abcdef0123456789:客厅插座"));

        AddDeviceActivity remove = Robolectric.buildActivity(AddDeviceActivity.class, edit).setup().get();
        // delDevice opens a confirm dialog, and the device is removed after its ensure button is
        // tapped.
        remove.delDevice(null);
        ShadowDialog.getLatestDialog().findViewById(com.welbefen.myutill.R.id.ensure).performClick();
        Wait.until(remove::isFinishing);
        // Only the switch is left: the adapter went through the SDK and the socket through the
        // form.
        assertEquals(1, devices(home).size());
    }

    @Test
    public void aSwitchThatLostItsFirstButtonStillOpensForEditing() throws Exception {
        Home home = new Home();
        home.addRoom("客厅", 1);
        AddDeviceByInputActivity input = Robolectric.buildActivity(AddDeviceByInputActivity.class).setup().get();
        Wait.until(() -> PrefsStore.get(input, "ipcinfo" + Home.PHONE).contains(Home.CAMERA)
                && !PrefsStore.get(input, "roominfo" + Home.PHONE).isEmpty());
        saveLightSwitch(input);

        SDKCommonDef.AppSensorInfo saved = home.sdk.getHomeAllSensor(home.addressId).sensors.get(0);
        // Drops the 主灯 channel from the returned sensor, then opens the edit form directly with
        // the sensor, the modify flag and its type value as extras.
        saved.sensor_child.removeIf(child -> "主灯".equals(child.device_name));
        Intent edit = new Intent(input, AddDeviceActivity.class).putExtra("appSensorInfo", saved)
                .putExtra("modify", true).putExtra("type", saved.type.value());
        AddDeviceActivity form = Robolectric.buildActivity(AddDeviceActivity.class, edit).setup().get();
        // With the first button's channel gone, the first field stays empty while the second still
        // shows its name.
        assertEquals("", ((EditText) form.findViewById(R.id.et_btn1)).getText().toString());
        assertEquals("灯带", ((EditText) form.findViewById(R.id.et_btn2)).getText().toString());
    }

    @Test
    public void scenePanelBindsEachKeyToAScene() throws Exception {
        Home home = new Home();
        home.addRoom("客厅", 1);
        for (String name : new String[]{"回家", "离家", "睡眠", "会客"}) {
            SDKCommonDef.ScenceEntity scene = new SDKCommonDef.ScenceEntity();
            scene.scence_name = name;
            home.sdk.addScenceByAddress(home.addressId, scene);
        }
        final ManageRoomOrScenceActivity scenes = Robolectric.buildActivity(ManageRoomOrScenceActivity.class).setup().get();
        // Waits until the scene cache holds the last added scene, and the camera and room caches
        // are filled, before the panel's pickers are used.
        Wait.until(() -> PrefsStore.get(scenes, "senseinfo" + Home.PHONE).contains("会客")
                && PrefsStore.get(scenes, "ipcinfo" + Home.PHONE).contains(Home.CAMERA)
                && !PrefsStore.get(scenes, "roominfo" + Home.PHONE).isEmpty());

        AddDeviceByInputActivity input = Robolectric.buildActivity(AddDeviceByInputActivity.class).setup().get();
        AddDeviceActivity panel = typeId(input, "28ABCDEF0123456782");
        ((EditText) panel.findViewById(R.id.et_dev_name)).setText("面板");
        for (int key = 1; key <= 4; key++) {
            // The array starts with a placeholder 0 so that index key selects key's own picker.
            panel.findViewById(new int[]{0, R.id.rel_sel_sense1, R.id.rel_sel_sense2, R.id.rel_sel_sense3, R.id.rel_sel_sense4}[key]).performClick();
            // Key 1 takes entry 3 and key 4 takes entry 0. Scenes are listed in the order they
            // were added, so keys 1 to 4 get 会客, 睡眠, 离家 and 回家.
            choose(4 - key);
        }
        clickHeaderRight(panel);
        Wait.until(panel::isFinishing);
        SDKCommonDef.AppSensorInfo bound = home.sdk.getHomeAllSensor(home.addressId).sensors.get(0);
        StringBuilder keys = new StringBuilder();
        for (SDKCommonDef.SensorChildEntity child : bound.sensor_child) {
            // Each channel stores a scene id, and matching it against the scene list turns it back
            // into a name.
            for (SDKCommonDef.ScenceEntity scene : home.sdk.getAllScenceByAddress(home.addressId).allscence) {
                if (scene.scence_id.equals(child.Scence_id)) {
                    keys.append(child.getDevice_num()).append(scene.scence_name).append(' ');
                }
            }
        }
        assertEquals("1会客 2睡眠 3离家 4回家", keys.toString().trim());
    }

    @Test
    public void scannedCodesGiveTheDeviceId() {
        new Home();
        AddDeviceByInputActivity input = Robolectric.buildActivity(AddDeviceByInputActivity.class).setup().get();
        input.onScan(null);
        // onScan starts the scanner for a result. Its intent is kept so scanned text can be fed
        // back to the screen.
        ShadowActivity.IntentForResult scan = shadowOf(input).getNextStartedActivityForResult();
        EditText id = input.findViewById(R.id.et_device_id);
        // Result code 2 with the scanned text in idScan. %16%V2%ABCDEF0123456789% fills the field
        // with 16ABCDEF0123456789.
        shadowOf(input).receiveResult(scan.intent, 2, new Intent().putExtra("idScan", "%16%V2%ABCDEF0123456789%"));
        assertEquals("16ABCDEF0123456789", id.getText().toString());
        // A second shape of code: %01%77AA88BB-x gives 0177AA88BB.
        shadowOf(input).receiveResult(scan.intent, 2, new Intent().putExtra("idScan", "%01%77AA88BB-x"));
        assertEquals("0177AA88BB", id.getText().toString());
        shadowOf(input).receiveResult(scan.intent, 2, new Intent().putExtra("idScan", "hello"));
        // Text with no recognisable id leaves the field alone and shows this toast instead.
        assertEquals("请先绑定小宝摄像头或网关", ShadowToast.getTextOfLatestToast());
    }
}
