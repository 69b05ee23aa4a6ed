/*
 * Exercises the main hub activity under Robolectric. setUp resets the backend and builds the first
 * seeded user's session and default house. Each test starts MainActivity from a router intent, or
 * from an intent taken from a notification or another activity. Started activities and services
 * are popped one at a time from the application's shadow queue, so each click is checked against
 * the next entry, and a null entry means nothing started. Push tests send through PushCloud and
 * read back the single posted notification's full-screen intent; the More test clears the
 * AppConfig singleton by reflection so that a fresh load reads the saved order.
 */
package com.welbefen.cloudhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ipc.IpcManager;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.chenenyu.router.Router;
import com.google.gson.JsonObject;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.welbefen.cloudhome.more.MoreActivity;
import com.welbefen.cloudhome.service.AJBPlayService;
import com.welbefen.cloudhome.web.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend;
import stub.push.PushCloud;
import testsupport.Wait;

/**
 * The hub that login leads to, against the backend and push stand-ins: its tabs, the home grid and
 * More, notices, store, me, push on/off and the pushes it opens pages for.
 */
@RunWith(RobolectricTestRunner.class)
public class HubJobsTest {
    private Application app;
    private Backend backend;
    /**
     * Phone and estate code of the seeded resident's default house, used to check push tags,
     * backend rows and the mall URL.
     */
    private String phone;
    private String estate;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = Backend.start();
        backend.reset();
        // the seeded resident's session, as login leaves it
        JsonObject user = backend.state.table("users").get(0);
        user.addProperty("token", "hub-session");
        phone = user.get("phone").getAsString();
        JsonObject house = backend.state.where("houses", "phone", phone).get(0);
        estate = house.get("estatecode").getAsString();
        // Session and house come from the same JSON rows the backend holds, and the HTTP params
        // carry the same phone, token and dyId, so requests match the seeded user.
        LoginData.init(app, user.toString());
        HouseData.init(app, house.toString());
        HttpConfig.getInstance().addParam("phone", phone);
        HttpConfig.getInstance().addParam("token", "hub-session");
        HttpConfig.getInstance().addParam("dyId", user.get("dyId").getAsString());
    }

    /**
     * Builds and fully sets up the hub from the given intent: a router intent, an intent forwarded
     * by login or a notification's intent.
     */
    private MainActivity startMain(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private MainActivity startMain() {
        return startMain(Router.build("main").getIntent(app));
    }

    /**
     * Fails the test at once when the view is missing, instead of with a later
     * NullPointerException.
     */
    private static <T extends View> T view(android.app.Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /**
     * The badge is the tab's top compound drawable (index 1 of left, top, right, bottom); its
     * private int field count is read by reflection.
     */
    private static int badgeCount(MainActivity main) throws Exception {
        TextView tab = main.findViewById(R.id.tab_cloud_talk);
        Object badge = tab.getCompoundDrawables()[1];
        java.lang.reflect.Field count = badge.getClass().getDeclaredField("count");
        count.setAccessible(true);
        return (int) count.get(badge);
    }

    /**
     * Pops the next activity start from the application's queue; null when nothing was started
     * since the last pop.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Collects each laid-out cell's text in child order; every cell is cast to TextView.
     */
    private static List<String> gridTitles(RecyclerView grid) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void hubAfterLoginShowsTabsBadgeAndRegistersPush() throws Exception {
        // the launcher forwards a stored session to the hub
        com.norvivik.user.LoginActivity login = Robolectric.buildActivity(com.norvivik.user.LoginActivity.class).setup().get();
        MainActivity main = startMain(shadowOf(login).getNextStartedActivityForResult().intent);
        ViewPager pager = view(main, R.id.container);
        // Four pages; checking tab_store must move the pager to index 2.
        assertEquals(4, pager.getAdapter().getCount());
        ((RadioGroup) view(main, R.id.tab_group)).check(R.id.tab_store);
        assertEquals(2, pager.getCurrentItem());

        // both seeded notices are newer than a never-read community tab
        Wait.until(() -> {
            // The wait lambda cannot throw checked exceptions, so reflection failures are rethrown
            // as assertion errors.
            try {
                return badgeCount(main) == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the device id reaches the backend, then the tags are bound
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        assertFalse(deviceId.isEmpty());
        // Expected tags: the phone, the estate code, and the estate code followed by house code
        // 01030201.
        Wait.until(() -> ((PushServiceFactory.LocalPushService) PushServiceFactory.getCloudPushService())
                .getTags().containsAll(java.util.Arrays.asList(phone, estate, estate + "01030201")));
        // The backend's push_devices row for the phone must hold the same id as its pushID.
        assertEquals(deviceId, backend.state.find("push_devices", "phone", phone).get("pushID").getAsString());
        // the camera cloud logs in with the phone
        Wait.until(() -> phone.equals(IpcManager.loginKey));
    }

    @Test
    public void bleDoorButtonNeedsTheRight() {
        MainActivity main = startMain();
        view(main, R.id.main_ble_door).performClick();
        assertEquals("com.norvivik.opendoor.ble.BleUnlockActivity", nextStarted().getComponent().getClassName());
        // With the house's cloud-door right off, the same button must start nothing and show a
        // toast instead.
        HouseData.getInstance(app).setIsCdoor(0);
        view(main, R.id.main_ble_door).performClick();
        assertNull(nextStarted());
        assertEquals("当前云对讲住宅没有此权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTabShowsBannerAndGridWhoseCellsOpenTheirModules() {
        MainActivity main = startMain();
        View banner = view(main, R.id.banner);
        // The banner's first child is taken as its pager; both seeded banners must load before one
        // is clicked.
        ViewPager bannerPager = (ViewPager) ((android.view.ViewGroup) banner).getChildAt(0);
        Wait.until(() -> bannerPager.getAdapter().getCount() == 2);
        // a banner opens its page under its own title
        bannerPager.getChildAt(0).performClick();
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, nextStarted()).setup().get();
        assertEquals("社区服务", ((android.support.v7.widget.Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        // Eight cells with More last at index 7; the other cells are found by title, so only More
        // depends on position.
        RecyclerView grid = view(main, R.id.function_grid);
        List<String> titles = gridTitles(grid);
        assertEquals(8, titles.size());
        assertEquals("更多", titles.get(7));
        // a cell opens the page its route names
        grid.getChildAt(titles.indexOf("物业缴费")).performClick();
        assertEquals("com.welbefen.community.payment.PaymentActivity", nextStarted().getComponent().getClassName());
        grid.getChildAt(titles.indexOf("访客邀请")).performClick();
        assertEquals("com.norvivik.opendoor.VisitorActivity", nextStarted().getComponent().getClassName());
        grid.getChildAt(7).performClick();
        assertEquals(MoreActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the scan card opens the appliances of the house's kind; the message icon their messages
        view(main, R.id.card_scan).performClick();
        assertEquals("com.welbefen.smallAppliance.activity.MainAppliancesActivity", nextStarted().getComponent().getClassName());
        // Electrical type 0 makes the scan card open the other appliance home.
        HouseData.getInstance(app).setElectricalType(0);
        view(main, R.id.card_scan).performClick();
        assertEquals("com.welbefen.electrical.HouseEleMainActivity", nextStarted().getComponent().getClassName());
        view(main, R.id.card_face).performClick();
        assertEquals("com.welbefen.called.CloudTalkActivity", nextStarted().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_message);
        assertEquals("com.welbefen.electrical.message.TalkMsgActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFunctionWhoseModuleIsNotThereSaysSo() {
        // Pointing the first configured function at a route no module serves must make its click
        // start nothing and show a toast.
        AppConfig.getInstance(app).configItems.get(0).route = "not/opened";
        MainActivity main = startMain();
        ((RecyclerView) view(main, R.id.function_grid)).getChildAt(0).performClick();
        assertNull(nextStarted());
        assertEquals("此功能暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadTalkHistoryShowsTheDialogAndMarksItRead() {
        // the seed holds two unread door-station talks at the house's estate
        startMain();
        // Waits for the dialog and for every ele_talks row of the estate to carry a read field,
        // marking it read on the backend.
        Wait.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && backend.state.where("ele_talks", "estatecode", estate).stream().allMatch(t -> t.has("read")));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog title is expected to contain the unread count 2.
        assertTrue(((TextView) dialog.findViewById(com.welbefen.myutill.R.id.title)).getText().toString().contains("2"));
    }

    @Test
    public void moreReorderChangesTheHomeGrid() throws Exception {
        MainActivity main = startMain();
        RecyclerView grid = view(main, R.id.function_grid);
        // Lift call is not among the home grid's cells at first, so its later first place can come
        // only from the reorder.
        assertFalse(gridTitles(grid).contains("呼叫电梯"));

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = view(more, R.id.recycler_view);
        // the eighth function sits after the hint row (adapter position 8); drag it to the top
        ((com.welbefen.cloudhome.more.ItemMoveListener) list.getAdapter()).onItemMove(8, 0);
        // a tap on the moved cell, on the same screen, opens its own function
        shadowOf(more.getMainLooper()).idle();
        assertEquals("呼叫电梯", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(LiftActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The function pushed down to position 1 must still open its own page.
        list.getChildAt(1).performClick();
        assertEquals("com.norvivik.opendoor.OwnerActivity", nextStarted().getComponent().getClassName());
        // Leaving More is where the new order is expected to be saved.
        more.onBackPressed();
        // the saved order is the one the next start reads
        java.lang.reflect.Field instance = AppConfig.class.getDeclaredField("instance");
        // Clears the private static instance so getInstance reloads the configuration instead of
        // returning the cached object.
        instance.setAccessible(true);
        instance.set(null, null);

        AppConfig config = AppConfig.getInstance(app);
        // callLift is the moved function's route; a new hub's first cell must show and open it.
        assertEquals("callLift", config.configItems.get(0).route);
        MainActivity again = startMain();
        assertEquals("呼叫电梯", gridTitles(view(again, R.id.function_grid)).get(0));
        ((RecyclerView) view(again, R.id.function_grid)).getChildAt(0).performClick();
        assertEquals(LiftActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void communityNoticesPreviewPicturesAndMarkRead() throws Exception {
        MainActivity main = startMain();
        ((RadioGroup) view(main, R.id.tab_group)).check(R.id.tab_cloud_talk);
        RecyclerView list = view(main, R.id.notice_list);
        Wait.until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Opening the community tab stores the newest notice's time as Community_read_time, and
        // the badge must drop to 0.
        assertEquals("2026-12-15 18:30:00", app.getSharedPreferences("user_SP_FILE_NAME", Context.MODE_PRIVATE)
                .getString("Community_read_time", null));
        assertEquals(0, badgeCount(main));

        // Row 0 has pictures; tapping the second one opens a preview at position 1 carrying both
        // paths.
        View withPictures = list.getChildAt(0);
        withPictures.findViewById(R.id.iv_image2).performClick();
        Intent preview = nextStarted();
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals(2, preview.getStringArrayListExtra("paths").size());
        // a notice with a web page opens it in the browser
        list.getChildAt(1).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void storeTabLoadsTheEstateMall() {
        MainActivity main = startMain();
        ((RadioGroup) view(main, R.id.tab_group)).check(R.id.tab_store);
        Wait.until(() -> {
            android.webkit.WebView web = findWebView(main.getWindow().getDecorView());
            // String.valueOf keeps a not-yet-loaded null URL from throwing; the URL must end with
            // the estate's mall query.
            return web != null && String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("mall.html?estatecode=" + estate);
        });
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when there is
     * none.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void meTabShowsTheAccountAndItsLinks() {
        MainActivity main = startMain();
        ((RadioGroup) view(main, R.id.tab_group)).check(R.id.tab_user);
        // Idling lets the me tab bind the account before its text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("账号：" + phone, ((TextView) view(main, R.id.tv_username)).getText().toString());
        view(main, R.id.btn_setting).performClick();
        assertEquals(com.norvivik.user.UserSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        view(main, R.id.about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        view(main, R.id.rectify).performClick();
        Intent repair = nextStarted();
        assertEquals(BrowserActivity.class.getName(), repair.getComponent().getClassName());
        // The repair page opens in the in-app browser, and its url extra must start with the
        // backend's base address.
        assertTrue(repair.getStringExtra("url").startsWith("http://127.0.0.1:18080/"));
        view(main, R.id.my_qr).performClick();
        assertEquals("com.welbefen.called.fragment.MyCarCodeActivity", nextStarted().getComponent().getClassName());
        view(main, R.id.car).performClick();
        // The car entry starts nothing and only shows a toast.
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushSwitchTurnsTheChannelOffAndOn() {
        startMain();
        AjjyPushSetActivity set = (AjjyPushSetActivity) Robolectric
                .buildActivity(AjjyPushSetActivity.class, Router.build("AjjyPushSetActivity").getIntent(app))
                .setup().get();
        android.widget.Switch toggle = view(set, R.id.switch_push);
        // The switch starts on. Each setChecked is followed by an idle so the change applies
        // before the send: off makes PushCloud.send report false, and on makes it report true.
        assertTrue(toggle.isChecked());
        toggle.setChecked(false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(PushCloud.send(null, MessageReceiver.NOTIFICATION, "公告", "停水", push("NT")));
        toggle.setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(PushCloud.send(null, MessageReceiver.NOTIFICATION, "公告", "停水", push("NT")));
        view(set, R.id.btn_push_detail).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    /**
     * Builds push extras with a type and a fixed title; the type picks the page the tapped
     * notification opens.
     */
    private static Map<String, String> push(String type) {
        Map<String, String> extras = new HashMap<>();
        extras.put("type", type);
        extras.put("title", "t");
        return extras;
    }

    /** The notification a push posts; tapping it starts MainActivity with the push. */
    private Intent notificationIntent() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Exactly one notification must be posted, so callers cancel between pushes; the saved
        // intent of its full-screen PendingIntent is what a tap would start.
        assertEquals(1, all.size());
        return shadowOf(all.get(0).fullScreenIntent).getSavedIntent();
    }

    @Test
    public void eachPushTypeOpensItsPageOnce() {
        // Each row pairs a push type with the class the hub must open for it; NT and XBALM open
        // MainActivity itself.
        String[][] cases = {
                {"CJ", "com.welbefen.community.payment.PaymentActivity"},
                {"CM", "com.welbefen.community.complaint.ComplaintActivity"},
                {"FR", "com.welbefen.community.face.FaceActivity"},
                {"NT", MainActivity.class.getName()},
                {"ALM", "com.welbefen.electrical.AlarmActivity"},
                {"XBALM", MainActivity.class.getName()},
        };
        // Notifications are cancelled at the end of each case so notificationIntent finds exactly
        // one for the next.
        for (String[] c : cases) {
            PushCloud.send(null, MessageReceiver.NOTIFICATION, "物业通知", "内容", push(c[0]));
            Intent tapped = notificationIntent();
            assertEquals(c[0], tapped.getStringExtra("pushType"));
            // Building the hub from the tapped intent must open the push's page exactly once.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, tapped).setup();
            Intent opened = nextStarted();
            assertEquals(c[1], opened.getComponent().getClassName());
            // back on the hub later: the push is not opened again
            main.pause().resume();
            // A pause and resume must not start the same push's page a second time.
            assertNull(nextStarted());
            if (c[0].equals("XBALM")) {
                // the hub forwards to the page the route names
                main.newIntent(opened);
                assertEquals("com.welbefen.smallAppliance.activity.SmallAlarmActivity", nextStarted().getComponent().getClassName());
            }
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
    }

    @Test
    public void noticePushBringsTheRunningHubToTheCommunityTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                Router.build("main").getIntent(app)).setup();
        // A new intent with note set to true must move the running hub to page 1, the community
        // tab.
        main.newIntent(Router.build("main").with("note", true).getIntent(app));
        assertEquals(1, ((ViewPager) view(main.get(), R.id.container)).getCurrentItem());
    }

    @Test
    public void callPushRingsAndTheHubTakesTheCall() {
        // A CT push starts the ring service and the hub at once; the hub built from the
        // notification then starts the keep-alive call service carrying the push content.
        PushCloud.send(null, MessageReceiver.NOTIFICATION, "Calling", "门口机呼叫", push("CT"));
        assertEquals(AJBPlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        startMain(notificationIntent());
        Intent call = shadowOf(app).getNextStartedService();
        assertEquals(com.welbefen.call.service.KeepAliveService.class.getName(), call.getComponent().getClassName());
        assertEquals("Calling", call.getStringExtra("content"));
    }

    @Test
    public void vendorChannelPopupHandsThePushToTheHub() {
        Intent popup = new Intent(app, com.welbefen.cloudhome.push.PopupPushActivity.class)
                .putExtra("title", "缴费通知").putExtra("summary", "本月物业费").putExtra("extMap", "{\"type\":\"CJ\"}");
        // The popup must post the push as a notification and restart the hub in a cleared task.
        Robolectric.buildActivity(com.welbefen.cloudhome.push.PopupPushActivity.class, popup).setup();
        assertEquals("CJ", notificationIntent().getStringExtra("pushType"));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void pushWithoutExtrasStillShowsItsNotification() {
        startMain();
        // An OPENED push with null extras must still post one notification, with empty pushType
        // and extras strings.
        PushCloud.send(null, MessageReceiver.OPENED, "公告", "内容", null);
        Intent tapped = notificationIntent();
        assertEquals("", tapped.getStringExtra("pushType"));
        assertEquals("", tapped.getStringExtra("extras"));
    }
}
