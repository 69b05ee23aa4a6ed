/*
 * Drives the room manager screen and its add-or-modify form through Robolectric, and checks each
 * outcome twice: on the screen's grid, and in the room list that cloudRooms reads back through the
 * SDK object of a Home. fillRoomForm pops the activity the manager just started for a result, so
 * every call must come right after a click on the add button or on a grid cell. It then saves the
 * form, waits for it to finish and replays RESULT_OK into the manager. Wait.until idles the main
 * looper between steps, because results posted from other threads only land then. A second test
 * checks the name-length toast on its own.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norvivik.SDKCommonDef;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddOrModifyRoomActivity;
import com.welbefen.smallAppliance.activity.ManageRoomOrScenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.storage.PrefsStore;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {

    /**
     * Reads rooms straight from the SDK for the home's address, each as name/picurl, so an
     * assertion sees what was stored rather than what the grid shows; a room added as 客厅 with icon
     * 1 gives "客厅/1".
     */
    private static ArrayList<String> cloudRooms(Home home) {
        ArrayList<String> names = new ArrayList<>();
        for (SDKCommonDef.RoomEntity room : home.sdk.getAllRoomByAddress(home.addressId).allrooms) {
            names.add(room.roomname + "/" + room.picurl);
        }
        return names;
    }

    private static void clickCell(RecyclerView grid, int position) {
        // Creates and binds a fresh holder for the position instead of looking up a laid-out
        // child, so a cell can be clicked even though the RecyclerView was never measured; view
        // type 0 is passed for every position.
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(cell, position);
        cell.itemView.findViewById(R.id.rel_icon).performClick();
    }

    /** Runs the room form the manager started, with a name and an icon, and hands back its result. */
    private static void fillRoomForm(ManageRoomOrScenceActivity manage, String name, int icon) {
        // Pops the next activity the manager started for a result, which must be the form, so the
        // click that starts it has to come just before this call.
        ShadowActivity.IntentForResult started = shadowOf(manage).getNextStartedActivityForResult();
        // Builds the form from the very intent the manager sent, so it gets the same extras, for
        // adding or for editing.
        AddOrModifyRoomActivity form = Robolectric.buildActivity(AddOrModifyRoomActivity.class, started.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        // The icon argument is a position in the form's icon grid, and it becomes the picurl that
        // cloudRooms prints, as "卧室/0" below shows.
        clickCell((RecyclerView) form.findViewById(R.id.recycle_icon), icon);
        form.saveRoom(null);
        // The save completes on later looper turns, so the form is only seen finishing once
        // Wait.until has idled the looper.
        Wait.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not deliver the form's result by itself; replaying it runs the
        // manager's onActivityResult with no data intent.
        shadowOf(manage).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void roomsAreAddedEditedAndDeleted() {
        Home home = new Home();
        // One room exists before the screen opens, which is why the first wait expects exactly one
        // cell.
        home.addRoom("客厅", 1);
        // The "room" extra set to true makes this shared manager screen list rooms; ScenesTest
        // opens the same class without it and gets scenes.
        ManageRoomOrScenceActivity manage = Robolectric.buildActivity(ManageRoomOrScenceActivity.class,
                new Intent().putExtra("room", true)).setup().get();
        final RecyclerView grid = manage.findViewById(R.id.recycle_icon);
        Wait.until(() -> grid.getAdapter().getItemCount() == 1);

        manage.findViewById(R.id.btn_add).performClick();
        fillRoomForm(manage, "卧室", 0);
        // The new room is appended after the existing one in the SDK's list.
        assertEquals("[客厅/1, 卧室/0]", cloudRooms(home).toString());
        Wait.until(() -> grid.getAdapter().getItemCount() == 2);
        // The room list is also cached in preferences under "roominfo" plus the home's phone, and
        // that cache must pick up the new name.
        assertTrue(PrefsStore.get(manage, "roominfo" + Home.PHONE).contains("卧室"));

        // A tap in normal mode edits the room.
        clickCell(grid, 1);
        // Editing position 1 renames 卧室 in place and changes its icon to 8, so the list keeps its
        // length and order.
        fillRoomForm(manage, "主卧", 8);
        assertEquals("[客厅/1, 主卧/8]", cloudRooms(home).toString());

        // "删除" enters delete mode, a tap selects, "确定" deletes.
        View headerRight = manage.headerLayout.findViewById(R.id.header_layout_rightview_container);
        ((android.view.ViewGroup) headerRight).getChildAt(0).performClick();
        ((android.view.ViewGroup) headerRight).getChildAt(0).performClick();
        // The second click on the same header item comes with no room selected yet, so it must
        // only raise this toast and delete nothing.
        Wait.until(() -> "请选择要删除的房间".equals(ShadowToast.getTextOfLatestToast()));
        // In delete mode, the same cell tap that opened the editor before now selects position 0,
        // the original room.
        clickCell(grid, 0);
        ((android.view.ViewGroup) headerRight).getChildAt(0).performClick();
        Wait.until(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("[主卧/8]", cloudRooms(home).toString());
        // The deleted room must leave the preference cache too, not just the SDK's list.
        assertTrue(!PrefsStore.get(manage, "roominfo" + Home.PHONE).contains("客厅"));
    }

    @Test
    public void roomNameMustHaveOneToFifteenCharacters() {
        // The Home is created only for its side effects; the form below is opened with no intent
        // extras.
        new Home();
        AddOrModifyRoomActivity form = Robolectric.buildActivity(AddOrModifyRoomActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("一二三四五六七八九十一二三四五六");
        form.saveRoom(null);
        assertEquals("房间名为1到15个字", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("  ");
        form.saveRoom(null);
        assertEquals("房间名为1到15个字", ShadowToast.getTextOfLatestToast());
    }
}
