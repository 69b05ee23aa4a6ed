/*
 * Robolectric tests for the message centre and the alarm popup. The message centre is a ViewPager
 * of alarm, arm-record, call and notice pages. Each test logs in; the centre is opened through the
 * router with the boolean extra "baojing", which selects page 1 when it is true. A page's list is
 * found by scanning the activity's fragments for the requested type that already has a view. After
 * a row is opened, its read state is checked in the backend row with the same id.
 */
package com.welbefen.electrical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.welbefen.electrical.message.AlarmMsgFragment;
import com.welbefen.electrical.message.BcfFragment;
import com.welbefen.electrical.message.CallMsgFragment;
import com.welbefen.electrical.message.InformFragment;
import com.welbefen.electrical.message.ReadMsgActivity;
import com.welbefen.electrical.message.TalkMsgActivity;
import com.welbefen.electrical.model2.Message2;
import com.welbefen.electrical.model2.Message3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Wait;

/** The message centre (route electrical/message) and the full-screen alarm popup (route alarm). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        EleTest.login();
    }

    private static TalkMsgActivity open(boolean alarm) {
        // The "baojing" extra decides the starting page: true opens the alarm page (item 1), false
        // leaves the pager on its first page.
        Intent intent = Router.build("electrical/message").with("baojing", alarm).getIntent(RuntimeEnvironment.getApplication());
        return EleTest.start(TalkMsgActivity.class, intent);
    }

    private static ListView page(TalkMsgActivity centre, Class<? extends Fragment> type) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            // Only a fragment that already has a view matches. The fragment's root view is then
            // cast to the ListView it is expected to be.
            if (type.isInstance(f) && f.getView() != null) {
                return (ListView) f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Rows without the load-more footer. */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static boolean read(String table, String id) {
        // A row counts as read when its isRead field is stored as the integer 1.
        return EleTest.row(table, "id", id).get("isRead").getAsInt() == 1;
    }

    @Test
    public void alarmsPageByTwentyAndAnOpenedOneIsMarkedRead() {
        TalkMsgActivity centre = open(true);
        assertEquals(1, ((ViewPager) centre.findViewById(R.id.view_pager)).getCurrentItem());
        // The first load brings twenty alarms.
        Wait.until(() -> rows(page(centre, AlarmMsgFragment.class)) == 20);
        ListView alarms = page(centre, AlarmMsgFragment.class);
        // Position 20, just past the twenty rows, is the load-more footer. Its button is built
        // through getView because the list is not laid out.
        Button more = (Button) alarms.getAdapter().getView(20, null, alarms).findViewById(R.id.btn_loadMore);
        more.performClick();
        // One more load brings the remaining twelve, 32 in all, and the button's text changes to
        // the expected done label.
        Wait.until(() -> rows(alarms) == 32);
        assertEquals("加载完毕", more.getText().toString());

        // Position 0 holds the newest alarm, which starts unread.
        Message2 newest = (Message2) alarms.getItemAtPosition(0);
        assertEquals(0, newest.getIsRead());
        alarms.performItemClick(null, 0, 0);
        ReadMsgActivity detail = EleTest.next(centre, ReadMsgActivity.class);
        assertEquals(newest.getTitle(), ((TextView) detail.findViewById(R.id.tv_read_msg_title)).getText().toString());
        Wait.until(() -> read("ele_alarms", newest.getId()));
        // The back key closes the detail screen. Once its result is passed back, the same Message2
        // object in the list is marked read.
        detail.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        EleTest.returnResult(centre, detail);
        assertEquals(1, newest.getIsRead());
    }

    @Test
    public void armRecordsStayUnreadUntilOpened() {
        TalkMsgActivity centre = open(false);
        ((ViewPager) centre.findViewById(R.id.view_pager)).setCurrentItem(2);
        Wait.until(() -> rows(page(centre, BcfFragment.class)) == 2);
        ListView records = page(centre, BcfFragment.class);
        // Drawing row 0 before the checks shows that rendering a record does not mark it read;
        // isRead is still 0 afterwards.
        records.getAdapter().getView(0, null, records);
        Message2 newest = (Message2) records.getItemAtPosition(0);
        assertEquals(0, newest.getIsRead());
        records.performItemClick(null, 0, 0);
        EleTest.next(centre, ReadMsgActivity.class);
        Wait.until(() -> read("ele_records", newest.getId()));
    }

    @Test
    public void callsAndNoticesAreListedNoticesMarkedReadAndDeleted() {
        TalkMsgActivity centre = open(false);
        // The calls page is the starting page when the alarm flag is false.
        Wait.until(() -> rows(page(centre, CallMsgFragment.class)) == 2);
        // The backend's T1 row gains a read field once the calls page has loaded.
        Wait.until(() -> EleTest.row("ele_talks", "id", "T1").has("read"));
        ListView calls = page(centre, CallMsgFragment.class);
        // Row 1 opens the call detail, which shows the answer duration and the lock outcome as
        // text.
        calls.performItemClick(null, 1, 1);
        com.welbefen.electrical.message.ReadCallMsgActivity call =
                EleTest.next(centre, com.welbefen.electrical.message.ReadCallMsgActivity.class);
        assertEquals("35秒", ((TextView) call.findViewById(R.id.tv_answer_text)).getText().toString());
        assertEquals("已开门", ((TextView) call.findViewById(R.id.tv_lock_text)).getText().toString());

        ((ViewPager) centre.findViewById(R.id.view_pager)).setCurrentItem(3);
        Wait.until(() -> rows(page(centre, InformFragment.class)) == 2);
        ListView notices = page(centre, InformFragment.class);
        notices.performItemClick(null, 0, 0);
        Wait.until(() -> read("ele_informs", "N1"));

        // A long press on the second notice asks to delete it, and the positive button confirms.
        notices.getOnItemLongClickListener().onItemLongClick(notices, null, 1, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // a tap on the other notice before the server answers: the deleted one still goes
        shadowOf(android.os.Looper.getMainLooper()).idle();
        notices.performItemClick(null, 0, 0);
        Wait.until(() -> EleTest.row("ele_informs", "id", "N2") == null);
        Wait.until(() -> rows(notices) == 1);
        // Only N1 is left, confirming that the deletion hit the long-pressed notice and not the
        // one tapped afterwards.
        assertEquals("N1", ((Message3) notices.getItemAtPosition(0)).getId());
    }

    @Test
    public void alarmPopupOpensTheAlarmTab() {
        // The popup shows the route's "message" extra in tv_alarm.
        Intent intent = Router.build("alarm").with("message", "防区1报警").getIntent(RuntimeEnvironment.getApplication());
        AlarmActivity popup = EleTest.start(AlarmActivity.class, intent);
        TextView text = (TextView) popup.findViewById(R.id.tv_alarm);
        assertEquals("防区1报警", text.getText().toString());
        boolean before = text.isSelected();
        // After 600 ms of main-looper time the text's selected state has flipped, so the popup
        // toggles it on a timer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(text.isSelected() != before);
        // Tapping the text finishes the popup and starts the message centre with "baojing" set to
        // true.
        text.performClick();
        assertTrue(popup.isFinishing());
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals(TalkMsgActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("baojing", false));
    }
}
