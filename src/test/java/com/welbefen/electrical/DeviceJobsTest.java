/*
 * Covers the management of a gateway's devices against the EleTest backend: adding a device by
 * code, editing, replacing and deleting one, linking scenes to a panel or to the gateway, naming
 * infrared keys and binding wired gangs. setUp walks from home through the family settings to the
 * first gateway and waits for its 12 devices. Each test then opens AddDeviceActivity or
 * AddDevice2Activity through EleTest.next and checks each save in the backend rows. Child
 * activities are built by hand, so a finished child's result is passed back with returnResult
 * before the device list is expected to reload.
 */
package com.welbefen.electrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.electrical.manager.AddDevice2Activity;
import com.welbefen.electrical.manager.AddDeviceActivity;
import com.welbefen.electrical.manager.GatewayManagerActivity;
import com.welbefen.electrical.manager.HouseSetActivity;
import com.welbefen.electrical.scan.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Wait;

/** A gateway's devices: adding by code, replacing, naming and deleting, panel set-up, scene links. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Shared by all tests; the row count of devices tracks adds and deletes.
     */
    private GatewayManagerActivity gateway;
    private ListView devices;

    @Before
    public void setUp() {
        EleTest.login();
        HouseSetActivity settings = EleTest.familySettings();
        ListView gateways = (ListView) settings.findViewById(R.id.lv_content);
        Wait.until(() -> gateways.getAdapter().getCount() == 1);
        // A null view is passed, so the row's click handler can use only the position.
        gateways.performItemClick(null, 0, 0);
        gateway = EleTest.next(settings, GatewayManagerActivity.class);
        devices = (ListView) gateway.findViewById(R.id.lv_content);
        // Twelve seeded devices; the add test expects 13 afterwards and the delete test 11.
        Wait.until(() -> devices.getAdapter().getCount() == 12);
    }

    /**
     * Positions follow the list order: 0 is the device holding channel 101, 3 an infrared device,
     * 4 a scene panel and 5 a wired panel.
     */
    private AddDevice2Activity openDevice(int position) {
        devices.performItemClick(null, position, position);
        return EleTest.next(gateway, AddDevice2Activity.class);
    }

    /**
     * The code field shows the code in space-separated groups; stripping the spaces gives the 16
     * characters stored in the backend.
     */
    private static String code(TextView view) {
        return view.getText().toString().replace(" ", "");
    }

    @Test
    public void addADeviceByTypedOrScannedCode() {
        gateway.findViewById(R.id.rel_add).performClick();
        AddDeviceActivity add = EleTest.next(gateway, AddDeviceActivity.class);
        // A four-character code is refused with a toast before any request is made.
        EleTest.type(add, R.id.et_device_id, "0101");
        EleTest.tap(add, "下一步");
        assertEquals("请输入16位设备编码", EleTest.toast());

        EleTest.tap(add, "扫描设备ID");
        Intent scan = shadowOf(add).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Result code 2 with idScan stands in for the scanner; the code is shown upper-cased in
        // groups of four, so h01 becomes 0H01.
        shadowOf(add).receiveResult(scan, 2, new Intent().putExtra("idScan", "0101120000000h01"));
        assertEquals("0101 1200 0000 0H01", ((TextView) add.findViewById(R.id.et_device_id)).getText().toString());
        EleTest.tap(add, "下一步");
        AddDevice2Activity name = EleTest.next(add, AddDevice2Activity.class);
        LinearLayout channels = (LinearLayout) name.findViewById(R.id.lv_channel);
        // This code gives two channel rows to name, and both are saved as ele_channels rows under
        // the upper-cased code.
        assertEquals(2, channels.getChildCount());
        EleTest.type(name, R.id.et_device_name, "书房灯");
        ((EditText) channels.getChildAt(0).findViewById(R.id.tv_channel_name)).setText("左");
        ((EditText) channels.getChildAt(1).findViewById(R.id.tv_channel_name)).setText("右");
        EleTest.tap(name, "保存");
        Wait.until(name::isFinishing);
        assertEquals(2, EleTest.backend.state.where("ele_channels", "deviceCode", "0101120000000H01").size());

        // Results go back child first, from name to add and then from add to gateway, whose reload
        // adds the new device.
        EleTest.returnResult(add, name);
        EleTest.returnResult(gateway, add);
        Wait.until(() -> devices.getAdapter().getCount() == 13);
    }

    @Test
    public void renameReplaceAndDeleteADevice() {
        AddDevice2Activity edit = openDevice(0);
        LinearLayout channels = (LinearLayout) edit.findViewById(R.id.lv_channel);
        // The edit screen loads the existing channel names asynchronously.
        Wait.until(() -> channels.getChildCount() == 1
                && "主灯".equals(((EditText) channels.getChildAt(0).findViewById(R.id.tv_channel_name)).getText().toString()));

        // Replacing takes a new code on AddDeviceActivity; saving moves channel 101 to that code,
        // and the edit screen shows it once the result is delivered.
        edit.findViewById(R.id.btn_change_device).performClick();
        AddDeviceActivity replace = EleTest.next(edit, AddDeviceActivity.class);
        EleTest.type(replace, R.id.et_device_id, "0101110000000A09");
        EleTest.tap(replace, "保存");
        Wait.until(replace::isFinishing);
        EleTest.returnResult(edit, replace);
        assertEquals("0101110000000A09", code((TextView) edit.findViewById(R.id.et_device_id)));
        assertEquals("0101110000000A09", EleTest.row("ele_channels", "channelId", 101).get("deviceCode").getAsString());

        // The new names are saved under the replacement code, which shows the replacement was
        // applied first.
        EleTest.type(edit, R.id.et_device_name, "吊灯");
        ((EditText) channels.getChildAt(0).findViewById(R.id.tv_channel_name)).setText("灯带");
        EleTest.tap(edit, "保存");
        Wait.until(edit::isFinishing);
        assertEquals("吊灯", EleTest.row("ele_devices", "deviceCode", "0101110000000A09").get("deviceName").getAsString());
        assertEquals("灯带", EleTest.row("ele_channels", "channelId", 101).get("channelName").getAsString());
        EleTest.returnResult(gateway, edit);

        AddDevice2Activity delete = openDevice(0);
        // The header's right button asks for confirmation; confirming removes the channel row and
        // the list drops to 11.
        EleTest.headerRight(delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(delete::isFinishing);
        assertNull(EleTest.row("ele_channels", "channelId", 101));
        EleTest.returnResult(gateway, delete);
        Wait.until(() -> devices.getAdapter().getCount() == 11);
    }

    /** The scene button of the panel's scene list, as SceneControlAdapter draws it. */
    private static View sceneButton(ExpandableListView list, int group, int sceneId) {
        return list.getExpandableListAdapter().getChildView(group, 0, true, null, list).findViewById(sceneId);
    }

    @Test
    public void scenePanelAndGatewayLinkToScenes() {
        ExpandableListView gatewayScenes = (ExpandableListView) ((LinearLayout) gateway.findViewById(R.id.line_scenario)).getChildAt(0);
        // Scene 1 starts selected for the gateway; clicking scene 2 adds it, so saving stores
        // [1,2] and finishes the gateway screen.
        Wait.until(() -> gatewayScenes.getExpandableListAdapter().getGroupCount() == 2 && sceneButton(gatewayScenes, 0, 1).isSelected());
        sceneButton(gatewayScenes, 0, 2).performClick();
        gateway.findViewById(R.id.btn_set).performClick();
        Wait.until(gateway::isFinishing);
        assertEquals("[1,2]", EleTest.row("ele_gateways", "gatewayCode", "0A00000000000001").get("sceneIds").toString());

        AddDevice2Activity panel = openDevice(4);
        ExpandableListView scenes = (ExpandableListView) ((LinearLayout) panel.findViewById(R.id.lv_channel)).getChildAt(0);
        // The panel starts with scene 2 linked; clicking it removes it and clicking scene 3 in the
        // second group adds that one, so [3] is saved.
        Wait.until(() -> scenes.getExpandableListAdapter().getGroupCount() == 2 && sceneButton(scenes, 0, 2).isSelected());
        sceneButton(scenes, 0, 2).performClick();
        sceneButton(scenes, 1, 3).performClick();
        EleTest.tap(panel, "保存");
        Wait.until(panel::isFinishing);
        assertEquals("[3]", EleTest.row("ele_devices", "deviceCode", "0104410000000E01").get("sceneIds").toString());
    }

    @Test
    public void infraredKeysAndWiredPanelGangs() {
        AddDevice2Activity infrared = openDevice(3);
        LinearLayout keys = (LinearLayout) infrared.findViewById(R.id.lv_channel);
        // The third key's name field shows its seeded name before it is edited.
        EditText third = (EditText) keys.getChildAt(2).findViewById(R.id.tv_channel_name);
        Wait.until(() -> "音量+".equals(third.getText().toString()));
        third.setText("静音");
        EleTest.tap(infrared, "保存");
        Wait.until(infrared::isFinishing);
        // Key names are stored as an array indexed by key, so index 2 holds the renamed third key.
        assertEquals("静音", EleTest.row("ele_devices", "deviceCode", "0104210000000D01").getAsJsonArray("keyNames").get(2).getAsString());

        AddDevice2Activity wired = openDevice(5);
        LinearLayout gangs = (LinearLayout) wired.findViewById(R.id.lv_channel);
        TextView first = (TextView) gangs.getChildAt(0).findViewById(R.id.tv_channel);
        Wait.until(() -> "有线开关模块-筒灯".equals(first.getText().toString()));
        // Unbinding the first gang clears its label and leaves the wired list empty.
        gangs.getChildAt(0).findViewById(R.id.tv_un_bind).performClick();
        Wait.until(() -> first.getText().length() == 0);
        assertEquals("[]", EleTest.row("ele_devices", "deviceCode", "0141120000000F01").get("wired").toString());

        gangs.getChildAt(1).findViewById(R.id.tv_channel).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        // Picking the second option binds gang 2 to channel 107, stored with the gang number as a
        // string.
        ListView options = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(null, 1, 1);
        TextView second = (TextView) gangs.getChildAt(1).findViewById(R.id.tv_channel);
        Wait.until(() -> "有线开关模块-射灯".equals(second.getText().toString()));
        assertEquals("[{\"number\":\"2\",\"channelId\":107}]",
                EleTest.row("ele_devices", "deviceCode", "0141120000000F01").get("wired").toString());
    }
}
