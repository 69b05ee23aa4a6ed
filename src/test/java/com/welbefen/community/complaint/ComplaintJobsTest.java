/*
 * Tests the complaint screen against the seeded Backend, which CommunitySession resets before each
 * test. setUp builds ComplaintActivity and waits for its first page of ten rows. layout idles the
 * main looper so RecyclerView binds rows before their view holders are fetched. The form tests
 * open NewComplaintFragment with the New button and pick photos through a chain: dialog, popup,
 * permission answer, then album result. They send through the fragment's first menu item, then
 * read the complaints table the Backend keeps.
 */
package com.welbefen.community.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.welbefen.community.CommunitySession;
import com.welbefen.community.complaint.model.ComplaintPage;
import com.welbefen.community.complaint.ui.CommentWidget;
import com.welbefen.community.complaint.ui.NewComplaintFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.Backend;
import testsupport.Wait;

/** Complaints: the paged list with replies and photo preview, and a new complaint with photos. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {
    /**
     * Set by each setUp; its state tables are read after a complaint is sent.
     */
    private Backend backend;
    private ComplaintActivity activity;
    /**
     * The list as first created. After a send the list view is replaced, so that test looks it up
     * again.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        backend = CommunitySession.start();
        activity = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        // The seed holds twelve complaints, so the first page brings ten and the next page brings
        // the other two.
        Wait.until(() -> list.getAdapter().getItemCount() == 10);
        layout();
    }

    private void layout() {
        // Advances the paused main looper by 100 ms, running posted layout and bind work so view
        // holders exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View row(RecyclerView recycler, int position) {
        layout();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so distant
        // rows must be scrolled to before this is called.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void pagedListShowsRepliesAndPreviewsPhotos() {
        View first = row(list, 0);
        assertEquals("夜间巡逻很少见到保安，希望加强巡逻。", text(first, R.id.content_view));
        CommentWidget replies = first.findViewById(R.id.comment_widget);
        // Two reply views; the second carries the administrator's follow-up label and text.
        assertEquals(2, replies.getChildCount());
        assertEquals("管理员追加回复：", text(replies.getChildAt(1), R.id.reply_label));
        assertEquals("巡逻记录已在物业中心公示。", text(replies.getChildAt(1), R.id.reply_content));

        // Tapping the second photo opens the preview at index 1 with both of that complaint's
        // photo URLs, in order.
        first.findViewById(R.id.image2).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(PictureExternalPreviewActivity.EXTRA_POSITION, -1));
        assertEquals(Arrays.asList("http://127.0.0.1:18080/cloudhome/files/complaint-1-1.png",
                        "http://127.0.0.1:18080/cloudhome/files/complaint-1-2.png"),
                preview.getStringArrayListExtra(PictureExternalPreviewActivity.EXTRA_PATHS));

        // Reaching the last row loads the next page.
        list.scrollToPosition(9);
        layout();
        // The large scroll pushes past the end so the list's load-more check fires after the last
        // row is shown.
        list.scrollBy(0, 10000);
        // Twelve is the first page of ten plus the two remaining seeded complaints.
        Wait.until(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling to position 11 first makes its holder exist for row().
        list.scrollToPosition(11);
        View last = row(list, 11);
        assertEquals("楼道灯坏了好几天了，晚上回家很不方便，请尽快维修。", text(last, R.id.content_view));
    }

    @Test
    public void recycledRowWithoutRepliesShowsNone() {
        // A widget filled with two replies and then given null must drop all its children, as a
        // recycled row with no replies would.
        CommentWidget widget = new CommentWidget(activity);
        ComplaintPage.ReplyItem reply = new ComplaintPage.ReplyItem();
        reply.setReplyContent("已处理");
        widget.setReplies(Arrays.asList(reply, reply));
        widget.setReplies(null);
        assertEquals(0, widget.getChildCount());
    }

    private NewComplaintFragment openNewComplaint() {
        // Permissions are granted in the shadow application up front, and pickPhoto still answers
        // the activity's runtime request explicitly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.new_button).performClick();
        // Runs the transaction started by the click now, so the container already holds the new
        // fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(top instanceof NewComplaintFragment);
        return (NewComplaintFragment) top;
    }

    private RecyclerView photos(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerview_photo);
    }

    /** Taps a photo cell, allows the permissions, picks from the album a new picture file. */
    private void pickPhoto(Fragment fragment, int cell) throws Exception {
        // Order matters: the photo cell opens a dialog, its confirm button opens a popup window,
        // and the popup's photo item leads to the permission request.
        row(photos(fragment), cell).findViewById(R.id.image_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_Item_Photo).performClick();
        // Robolectric shows no system prompt, so the activity's last request is answered directly
        // with every asked permission granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // A real 900×600 JPEG is written to the cache folder so the album result points at a
        // decodable file.
        File picture = File.createTempFile("album", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The album must be requested with ACTION_OPEN_DOCUMENT; the picked file's Uri comes back
        // as the result data.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.getAction());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        layout();
    }

    private void send(Fragment fragment) {
        // The fragment fills a RoboMenu so its first item, the send action, can be clicked without
        // a toolbar.
        RoboMenu menu = new RoboMenu(activity);
        fragment.onCreateOptionsMenu(menu, activity.getMenuInflater());
        ((RoboMenuItem) menu.getItem(0)).click();
    }

    private List<String> pictures(JsonObject complaint) {
        List<String> paths = new ArrayList<>();
        // The stored complaint keeps its photos as a JSON array of path strings.
        complaint.getAsJsonArray("picture").forEach(p -> paths.add(p.getAsString()));
        return paths;
    }

    @Test
    public void newComplaintWithTwoPhotosIsSentAndListed() throws Exception {
        NewComplaintFragment form = openNewComplaint();
        // An empty form is refused with the too-short toast before anything is sent.
        send(form);
        assertEquals("字数不足10", ShadowToast.getTextOfLatestToast());

        pickPhoto(form, 0);
        pickPhoto(form, 1);
        // With two photos picked the count is two, so the add cell is no longer present.
        assertEquals(2, photos(form).getAdapter().getItemCount());
        ((EditText) form.getView().findViewById(R.id.edit_content)).setText("小区东门的路灯不亮了，请尽快安排维修。");
        send(form);

        List<JsonObject> rows = backend.state.table("complaints");
        // Sent, the form closes and the list (a new view) is loaded again from its first page.
        Wait.until(() -> rows.size() == 13 && !form.isAdded());
        // Index 12 is the newly appended complaint, which must carry both uploaded photos.
        assertEquals(2, pictures(rows.get(12)).size());
        RecyclerView shown = activity.findViewById(R.id.recycler_view);
        // The new complaint must appear first after the reload.
        Wait.until(() -> "小区东门的路灯不亮了，请尽快安排维修。".equals(text(row(shown, 0), R.id.content_view)));
        // After the reload only the first page of ten is loaded.
        assertEquals(10, shown.getAdapter().getItemCount());
    }

    @Test
    public void deletedPhotosAreNotSent() throws Exception {
        NewComplaintFragment form = openNewComplaint();
        pickPhoto(form, 0);
        pickPhoto(form, 1);
        // Deleting the first of two photos brings the "+" cell back; deleting the other leaves it alone.
        row(photos(form), 0).findViewById(R.id.icon_delete_image).performClick();
        // One photo remains plus the restored add cell.
        assertEquals(2, photos(form).getAdapter().getItemCount());
        row(photos(form), 0).findViewById(R.id.icon_delete_image).performClick();
        // Only the add cell is left.
        assertEquals(1, photos(form).getAdapter().getItemCount());
        ((EditText) form.getView().findViewById(R.id.edit_content)).setText("楼下的共享单车乱停乱放，堵住了通道。");
        send(form);

        List<JsonObject> rows = backend.state.table("complaints");
        Wait.until(() -> rows.size() == 13);
        // Neither deleted photo is uploaded, so the stored complaint has an empty picture array.
        assertEquals(0, pictures(rows.get(12)).size());
    }
}
