/*
 * Robolectric tests that drive the appliance home's family tab end to end. setUp logs in, starts
 * HouseEleMainActivity from the router's default route, switches to the third tab and waits until
 * the family list holds two rows. Each test then opens screens from that list or from the home's
 * buttons and checks both the UI and rows in the backend's tables. Screens started by a click are
 * picked up with EleTest.next. Their results go back through EleTest.returnResult, so the calling
 * screen's list is updated before it is asserted.
 */
package com.welbefen.electrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.welbefen.electrical.manager.GatewayInfoActivity;
import com.welbefen.electrical.manager.GatewayManagerActivity;
import com.welbefen.electrical.manager.HouseInfoActivity;
import com.welbefen.electrical.manager.HouseSetActivity;
import com.welbefen.electrical.manager.JoinFamilyActivity;
import com.welbefen.electrical.manager.ManageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Wait;

/** My families (the home's third tab): settings, members, joining, creating and gateways. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    /**
     * Started fresh in setUp for every test, and used as the caller that EleTest.next and
     * returnResult pair with.
     */
    private HouseEleMainActivity home;
    /**
     * The ManageFragment's family list; its rows are indexed by position in openFamily and counted
     * after families are created or deleted.
     */
    private ListView families;

    @Before
    public void setUp() {
        EleTest.login();
        Intent intent = Router.build("electrical/default").getIntent(RuntimeEnvironment.getApplication());
        home = EleTest.start(HouseEleMainActivity.class, intent);
        // Clicking the third tab's layout swaps ManageFragment into the container, but not
        // synchronously, hence the wait before the list is looked up.
        home.findViewById(R.id.layout_jdgl).performClick();
        HouseEleFragment tabs = (HouseEleFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_ele);
        Wait.until(() -> tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con) instanceof ManageFragment);
        // Read only after the wait, because until the swap the container holds a different
        // fragment and lv_house would not be found.
        families = (ListView) tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con).getView().findViewById(R.id.lv_house);
        // Two seeded families is the baseline the create-and-delete test compares against (two,
        // then three, then two again).
        Wait.until(() -> families.getAdapter().getCount() == 2);
    }

    /**
     * Uses position as both position and id, and returns the HouseSetActivity that the click
     * started, with position 0 being the family whose name the first test checks.
     */
    private HouseSetActivity openFamily(int position) {
        families.performItemClick(null, position, position);
        return EleTest.next(home, HouseSetActivity.class);
    }

    /**
     * The settings screen reuses one ListView for several tabs, so this counts whatever the
     * current tab shows, header rows included on the member tab.
     */
    private static int count(HouseSetActivity settings) {
        return ((ListView) settings.findViewById(R.id.lv_content)).getAdapter().getCount();
    }

    /** The member list's action button of the row, as UserAdapter draws and tags it. */
    private static View action(HouseSetActivity settings, int position) {
        ListView list = (ListView) settings.findViewById(R.id.lv_content);
        // A new row is built from the adapter on each call, with no convertView, so the button
        // exists even if the list never laid out that position.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.bt_name_item);
    }

    @Test
    public void settingsTabsListGatewaysGroupsScenesAndMembers() {
        HouseSetActivity settings = openFamily(0);
        assertEquals("我的家", ((TextView) settings.findViewById(R.id.manage_house_name)).getText().toString());
        // Before any tab button is pressed, the list shows one row; the device tab then shows two.
        Wait.until(() -> count(settings) == 1);
        settings.findViewById(R.id.btn_device).performClick();
        Wait.until(() -> count(settings) == 2);
        settings.findViewById(R.id.btn_scene).performClick();
        // Scenes use a separate expandable list, counted by groups rather than rows.
        ExpandableListView scenes = (ExpandableListView) settings.findViewById(R.id.elv_content);
        Wait.until(() -> scenes.getExpandableListAdapter().getGroupCount() == 2);
        settings.findViewById(R.id.btn_user_manager).performClick();
        // header, one application, header, two members
        Wait.until(() -> count(settings) == 5);

        // Row 1 is the pending application; the add button in its dialog approves it.
        action(settings, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_new_home).performClick();
        // The application row and its header both go (minus two) and the applicant joins as a
        // third member (plus one): 5 - 1 - 1 + 1 = 4, which is one header and three members.
        Wait.until(() -> count(settings) == 5 - 1 - 1 + 1);
        assertNull(EleTest.row("ele_applications", "phone", "13900000003"));
        assertEquals(3, EleTest.backend.state.where("ele_members", "familyId", "1").size());

        // remove the second member (13900000001)
        action(settings, 2).performClick();
        // Kept in a variable so the test can check afterwards that this same dialog was dismissed.
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.btn_delete_new_home).performClick();
        assertTrue(!chooser.isShowing());
        // After the removal, one header and two members remain, so the count is 3.
        Wait.until(() -> count(settings) == 3);
        assertEquals(2, EleTest.backend.state.where("ele_members", "familyId", "1").size());

        // hand the admin role to the remaining member: the screen closes with result 3
        action(settings, 2).performClick();
        // On a member row, the same add button leads to an admin-transfer confirmation, which is
        // accepted through the alert's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_new_home).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only finishing is awaited; the new admin is then checked in the families table rather
        // than through the result code.
        Wait.until(settings::isFinishing);
        assertEquals("13900000003", EleTest.row("ele_families", "familyId", 1).get("adminPhone").getAsString());
    }

    @Test
    public void applyToJoinAFamily() {
        home.findViewById(R.id.iv_join_family).performClick();
        JoinFamilyActivity join = EleTest.next(home, JoinFamilyActivity.class);
        // An unknown ID is tried first; the expected toast appears and the screen stays open, so
        // the same form can be resubmitted.
        EleTest.type(join, R.id.house_id, "99");
        EleTest.type(join, R.id.request_msg, "我是朋友");
        EleTest.tap(join, "提交申请");
        assertEquals("家庭ID不存在", EleTest.toast());
        // ID 3 exists in the backend, so the application is stored under the logged-in phone and
        // the screen closes.
        EleTest.type(join, R.id.house_id, "3");
        EleTest.tap(join, "提交申请");
        Wait.until(join::isFinishing);
        assertEquals("3", EleTest.row("ele_applications", "phone", EleTest.PHONE).get("familyId").getAsString());
    }

    @Test
    public void createRenameAndDeleteAFamily() {
        home.findViewById(R.id.iv_add_family).performClick();
        HouseInfoActivity create = EleTest.next(home, HouseInfoActivity.class);
        EleTest.type(create, R.id.et_new_name, "新家");
        create.findViewById(R.id.btn_save_change).performClick();
        Wait.until(create::isFinishing);
        // Passing the create screen's result to home adds the new family, so the count goes from
        // two to three.
        EleTest.returnResult(home, create);
        assertEquals(3, families.getAdapter().getCount());
        // a created family opens its settings
        HouseSetActivity settings = EleTest.next(home, HouseSetActivity.class);
        assertEquals("新家", ((TextView) settings.findViewById(R.id.manage_house_name)).getText().toString());

        // manage_house reopens HouseInfoActivity, this time for the existing family, first to
        // rename it and then to delete it.
        settings.findViewById(R.id.manage_house).performClick();
        HouseInfoActivity info = EleTest.next(settings, HouseInfoActivity.class);
        EleTest.type(info, R.id.et_new_name, "新的家");
        info.findViewById(R.id.btn_save_change).performClick();
        Wait.until(info::isFinishing);
        EleTest.returnResult(settings, info);
        assertEquals("新的家", ((TextView) settings.findViewById(R.id.manage_house_name)).getText().toString());
        assertNotNull(EleTest.row("ele_families", "familyName", "新的家"));

        settings.findViewById(R.id.manage_house).performClick();
        HouseInfoActivity delete = EleTest.next(settings, HouseInfoActivity.class);
        // Deletion needs a confirmation; the positive button of the latest alert confirms it.
        delete.findViewById(R.id.btn_del).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(delete::isFinishing);
        EleTest.returnResult(settings, delete);
        // The info screen's delete result also finishes the settings screen. Its own result then
        // brings home's list back to two.
        assertTrue(settings.isFinishing());
        EleTest.returnResult(home, settings);
        assertEquals(2, families.getAdapter().getCount());
        assertNull(EleTest.row("ele_families", "familyName", "新的家"));
    }

    @Test
    public void addAndRenameAGateway() {
        HouseSetActivity settings = openFamily(0);
        Wait.until(() -> count(settings) == 1);
        // On the default tab, iv_add opens the gateway form.
        settings.findViewById(R.id.iv_add).performClick();
        GatewayInfoActivity add = EleTest.next(settings, GatewayInfoActivity.class);
        // The gateway code typed here is also the key used to look up the gateway row after it is
        // renamed.
        EleTest.type(add, R.id.et_input, "0A00000000000002");
        EleTest.type(add, R.id.et_name, "卧室网关");
        add.findViewById(R.id.btn_submit).performClick();
        Wait.until(add::isFinishing);
        EleTest.returnResult(settings, add);
        assertEquals(2, count(settings));

        ((ListView) settings.findViewById(R.id.lv_content)).performItemClick(null, 1, 1);
        GatewayManagerActivity manager = EleTest.next(settings, GatewayManagerActivity.class);
        EleTest.type(manager, R.id.manage_gateway_name, "主卧网关");
        manager.findViewById(R.id.btn_save_change).performClick();
        // Saving sets result 2 without finishing the screen, so the test finishes it itself before
        // passing that result back.
        Wait.until(() -> org.robolectric.Shadows.shadowOf(manager).getResultCode() == 2);
        assertEquals("主卧网关", EleTest.row("ele_gateways", "gatewayCode", "0A00000000000002").get("gatewayName").getAsString());
        manager.finish();
        EleTest.returnResult(settings, manager);
        ListAdapter gateways = ((ListView) settings.findViewById(R.id.lv_content)).getAdapter();
        // The settings adapter's items are Gateway objects, so the rename is read from the
        // refreshed model, not from a view.
        assertEquals("主卧网关", ((com.welbefen.electrical.model.Gateway) gateways.getItem(1)).getGatewayName());
    }
}
