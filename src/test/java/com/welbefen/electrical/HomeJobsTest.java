/*
 * Robolectric tests for the appliance home started through the router's default route. setUp logs
 * in and starts HouseEleMainActivity; the tests then read whichever fragment HouseEleFragment has
 * placed in its container. One test clicks through the scene, single-device and family tabs and
 * checks each list's size. The other runs a scene and checks the backend's channel states and the
 * scene's selected mark.
 */
package com.welbefen.electrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.chenenyu.router.Router;
import com.welbefen.electrical.control.SceneFragment;
import com.welbefen.electrical.control.SingleFragment;
import com.welbefen.electrical.manager.ManageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Wait;

/** The appliance home (route electrical/default): its three tabs and running a scene. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private HouseEleMainActivity home;
    private HouseEleFragment tabs;

    @Before
    public void setUp() {
        EleTest.login();
        Intent intent = Router.build("electrical/default").getIntent(RuntimeEnvironment.getApplication());
        home = EleTest.start(HouseEleMainActivity.class, intent);
        tabs = (HouseEleFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_ele);
    }

    private Fragment shown() {
        // Changes after every tab click, so it is read again inside each wait rather than kept.
        return tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con);
    }

    private static ExpandableListAdapter list(Fragment fragment) {
        // Both the scene fragment and the single-device fragment show an ev_control expandable
        // list, so this helper serves either one.
        return ((ExpandableListView) fragment.getView().findViewById(R.id.ev_control)).getExpandableListAdapter();
    }

    @Test
    public void tabsShowScenesDevicesAndFamilies() {
        // The scene tab is shown first, with two scene groups; the first group's name is checked
        // next.
        Wait.until(() -> shown() instanceof SceneFragment && list(shown()).getGroupCount() == 2);
        assertEquals("全屋", ((com.welbefen.electrical.model.SceneGroup) list(shown()).getGroup(0)).getGroupName());

        home.findViewById(R.id.layout_single).performClick();
        // The single-device tab reuses the same list id and shows three groups.
        Wait.until(() -> shown() instanceof SingleFragment && list(shown()).getGroupCount() == 3);

        home.findViewById(R.id.layout_jdgl).performClick();
        Wait.until(() -> shown() instanceof ManageFragment
                && ((ListView) shown().getView().findViewById(R.id.lv_house)).getAdapter().getCount() == 2);
    }

    @Test
    public void runningASceneSetsItsChannelsAndMarksIt() {
        Wait.until(() -> shown() instanceof SceneFragment && list(shown()).getGroupCount() == 2);
        ExpandableListAdapter adapter = list(shown());
        // A fresh child view is built for the first scene row, and its buttons are reached through
        // that view.
        View row = adapter.getChildView(0, 0, true, null, (ExpandableListView) shown().getView().findViewById(R.id.ev_control));
        // The row's scene buttons are found by the literal id 1, not a resource id.
        Button allOn = (Button) row.findViewById(1);
        assertEquals("全开", allOn.getText().toString());
        allOn.performClick();
        // Running the scene sets channel 101 to 1 and channel 103 to 10.
        Wait.until(() -> EleTest.channelState(101) == 1 && EleTest.channelState(103) == 10);
        Wait.until(() -> ((com.welbefen.electrical.model.SceneGroup) adapter.getGroup(0)).getScenes().get(0).getState() == 1);
        // A rebuilt row reflects the scene's new state by showing its button as selected.
        assertTrue(adapter.getChildView(0, 0, true, null, null).findViewById(1).isSelected());
    }
}
