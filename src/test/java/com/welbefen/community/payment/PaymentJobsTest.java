/*
 * Drives the fee payment screens of PaymentActivity under Robolectric against a stub backend. Each
 * test gets a new session and a new activity from setUp, then moves between screens by clicking
 * rows, buttons and menu items. The helpers always resolve views in whichever fragment sits in the
 * fragment container, so they follow navigation without extra bookkeeping. Server-side effects are
 * checked by reading the backend's in-memory tables directly, and Wait.until polls until an
 * asynchronous load or a progress dialog has settled.
 */
package com.welbefen.community.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvivik.common.http.Http;
import com.norvivik.common.view.DatePickerView;
import com.welbefen.cloudhome.web.BrowserFragment;
import com.welbefen.community.CommunitySession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;
import testsupport.Wait;

/** Fee payment: houses, unpaid bills, details, agreement, WeChat Pay ending unpaid; history. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /**
     * Returned by CommunitySession.start(); its bills and orders tables are what the assertions
     * read.
     */
    private Backend backend;
    private PaymentActivity activity;

    @Before
    public void setUp() {
        // The backend is running before the activity is built and taken through setup(), which
        // creates, starts and resumes it.
        backend = CommunitySession.start();
        activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
    }

    private Fragment top() {
        // Pending transactions are flushed first; otherwise a replace committed by the last click
        // would not be applied yet and the previous fragment would be returned.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The generic return lets callers assign straight to ListView or RadioButton; a wrong type
     * fails with ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return top().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Lists fill asynchronously, so it waits until the adapter has a row at the position (position
     * 1 needs a count of 2); the row view is drawn fresh by the adapter rather than taken from
     * laid-out children.
     */
    private void clickRow(int listId, int position) {
        ListView list = view(listId);
        Wait.until(() -> list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Builds a fresh menu from the top fragment and clicks every item whose title matches; no
     * match clicks nothing, so the assertion after the call is what catches a missing item.
     */
    private void clickMenu(String title) {
        RoboMenu menu = new RoboMenu(activity);
        top().onCreateOptionsMenu(menu, activity.getMenuInflater());
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                ((org.robolectric.fakes.RoboMenuItem) menu.getItem(i)).click();
            }
        }
    }

    private JsonObject bill(String id) {
        return backend.state.find("bills", "id", id);
    }

    @Test
    public void billIsConfirmedAndWeChatPayEndsUnpaid() {
        clickRow(R.id.houseListView, 0);
        assertTrue(top() instanceof BillListFragment);
        // Two unpaid bills are expected and 793.00 is their total; the second is 406.50, so the
        // first must be 386.50.
        Wait.until(() -> ((ListView) view(R.id.listView)).getAdapter().getCount() == 2);
        assertEquals("房号：01030201", text(R.id.roomView));
        assertEquals("793.00元", text(R.id.totalView));

        clickRow(R.id.listView, 1);
        assertTrue(top() instanceof BillFragment);
        assertEquals("406.50元", text(R.id.amountView));
        assertEquals("2026年12月物业费", text(R.id.billTitleView));
        // An unpaid bill hides the payment details; the history test checks the paid case.
        assertEquals(View.GONE, view(R.id.paidLayout).getVisibility());

        view(R.id.submitButton).performClick();
        assertTrue(top() instanceof BillConfirmFragment);
        // Submit stays disabled until the agreement box is ticked by the click that follows.
        assertFalse(view(R.id.submitButton).isEnabled());
        view(R.id.agreeCheckBox).performClick();
        view(R.id.submitButton).performClick();
        assertTrue(top() instanceof PaymentFragment);

        // The bill's state is asked first: unpaid, so both offered methods show, WeChat chosen.
        Wait.until(() -> "立即支付".equals(text(R.id.btn_submit_payment)));
        // This same RadioButton instance is used again later, so PaymentFragment has to stay on
        // top through both submissions.
        RadioButton wechat = view(R.id.rb_wechat_pay);
        assertTrue(wechat.isChecked());
        assertEquals(View.VISIBLE, view(R.id.rb_alipay).getVisibility());

        // Either method makes an order with the server for the method chosen.
        ((RadioButton) view(R.id.rb_alipay)).setChecked(true);
        view(R.id.btn_submit_payment).performClick();
        // One order row is added per submit; the first one, made with rb_alipay checked, stores
        // payMethod 2.
        Wait.until(() -> backend.state.table("orders").size() == 1);
        assertEquals(2, backend.state.table("orders").get(0).get("payMethod").getAsInt());
        // Waiting for the progress dialog to close means the request has finished; the bill still
        // holds state 0, so creating an order alone does not change it.
        Wait.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, bill("B202612").get("state").getAsInt());

        wechat.setChecked(true);
        view(R.id.btn_submit_payment).performClick();
        Wait.until(() -> backend.state.table("orders").size() == 2);
        assertEquals("B202612", backend.state.table("orders").get(1).get("billId").getAsString());
        assertEquals(1, backend.state.table("orders").get(1).get("payMethod").getAsInt());

        // Without the WeChat app nothing is paid; even a success report is checked with the server.
        Intent report = new Intent(activity.getPackageCodePath() + ".ACTION_WEIXIN_PAY_RESP").putExtra("status", 0);
        activity.sendBroadcast(report);
        // Idling the main looper delivers the broadcast to any receiver registered for this action
        // before the checks run.
        shadowOf(activity.getMainLooper()).idle();
        Wait.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // After the report the bill is unchanged, the button shows its pay label again and the
        // method group is visible, so the screen is back in its unpaid form.
        assertEquals(0, bill("B202612").get("state").getAsInt());
        assertEquals("立即支付", text(R.id.btn_submit_payment));
        assertEquals(View.VISIBLE, view(R.id.pay_method_group).getVisibility());
    }

    @Test
    public void paidBillsOfAChosenYearShowTheirPayment() {
        clickRow(R.id.houseListView, 0);
        Wait.until(() -> ((ListView) view(R.id.listView)).getAdapter().getCount() == 2);
        view(R.id.historyView).performClick();
        assertTrue(top() instanceof HistoryBillFragment);
        // Either result of the first history load is accepted; this only waits for the load to
        // finish.
        Wait.until(() -> view(R.id.emptyView).getVisibility() == View.VISIBLE
                || ((ListView) view(R.id.listView)).getAdapter().getCount() > 0);

        clickMenu("筛选");
        // The newest dialog is the filter sheet; its root view is used so that confirmView, which
        // lies outside the picker, can be found.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.pickerView).getRootView();
        ((DatePickerView) sheet.findViewById(R.id.pickerView)).setSelected("2025年");
        sheet.findViewById(R.id.confirmView).performClick();
        // Year 2025 must give exactly one paid bill with the empty view hidden.
        Wait.until(() -> ((ListView) view(R.id.listView)).getAdapter().getCount() == 1
                && view(R.id.emptyView).getVisibility() == View.GONE);

        clickRow(R.id.listView, 0);
        // A paid bill shows its amount, method and time, and has no submit button.
        assertEquals("380.00元", text(R.id.amountView));
        assertEquals(View.VISIBLE, view(R.id.paidLayout).getVisibility());
        assertEquals("微信支付", text(R.id.paymentView));
        assertEquals("2025-12-03 19:45:00", text(R.id.paymentTimeView));
        assertEquals(View.GONE, view(R.id.submitButton).getVisibility());
    }

    @Test
    public void helpPagesAreAtTheServerRootWithOrWithoutABasePath() {
        clickRow(R.id.houseListView, 0);
        clickMenu("缴费说明");
        // The help URL is expected at /html under the server root with the base URL the session
        // configured.
        assertEquals("http://127.0.0.1:" + Backend.PORT + "/html/缴费说明.html", loadedUrl());
        // Back pops the browser so top() is again the fragment whose menu holds the help item.
        activity.onBackPressed();

        // Re-points the base URL to the bare host and port; the expected URL stays the same, so
        // the help path does not depend on the base URL's path.
        Http.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + Backend.PORT);
        clickMenu("缴费说明");
        assertEquals("http://127.0.0.1:" + Backend.PORT + "/html/缴费说明.html", loadedUrl());
    }

    /**
     * Fails unless a BrowserFragment is on top; its root view is used as the WebView, and the
     * shadow reports the last URL given to loadUrl.
     */
    private String loadedUrl() {
        Fragment fragment = top();
        assertTrue(fragment instanceof BrowserFragment);
        return shadowOf((WebView) fragment.getView()).getLastLoadedUrl();
    }
}
