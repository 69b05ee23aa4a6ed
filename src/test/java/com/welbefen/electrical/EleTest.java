package com.welbefen.electrical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Backend;
import testsupport.Wait;

/**
 * What the electrical tests share: the seeded resident logged in against a fresh backend, and
 * small look-ups into the screens and the backend's tables.
 */
final class EleTest {
    static final String PHONE = "13800000000";
    static Backend backend;

    private EleTest() {
    }

    /** Fresh seed state; the resident's session as a login leaves it (LoginPresenter). */
    static void login() {
        backend = Backend.start();
        backend.reset();
        backend.state.find("users", "phone", PHONE).addProperty("token", "ele-token");
        Context app = RuntimeEnvironment.getApplication();
        HttpConfig config = Http.getConfig(app);
        config.addParam("phone", PHONE);
        config.addParam("token", "ele-token");
        config.addParam("dyId", "10001");
        config.setUseGlobalParams(false);
        LoginData login = LoginData.getInstance(app);
        login.setPhone(PHONE);
        login.setToken("ele-token");
        login.setDyId("10001");
        HouseData house = HouseData.getInstance(app);
        house.setFamilyId(1);
        house.setEstatecode("440301");
    }

    static JsonObject row(String table, String field, Object value) {
        return backend.state.find(table, field, String.valueOf(value));
    }

    static int channelState(int channelId) {
        return row("ele_channels", "channelId", channelId).get("state").getAsInt();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Builds the Activity the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Wait.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** Hands the finished child's result back to the Activity that started it. */
    static void returnResult(Activity parent, Activity child) {
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Taps the view with the given text (a button wired to its handler in the layout, or a header
     * button, whose click goes to the layout around it).
     */
    static void tap(Activity activity, String text) {
        View view = texts(activity.getWindow().getDecorView(), text).get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The header's right button (delete, save). */
    static void headerRight(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.header_layout_rightview_container)).getChildAt(0)
                .findViewById(R.id.header_layout_buttonlayout).performClick();
    }

    /** The settings of the first family, reached as a user does: home, third tab, first row. */
    static com.welbefen.electrical.manager.HouseSetActivity familySettings() {
        Intent intent = com.chenenyu.router.Router.build("electrical/default").getIntent(RuntimeEnvironment.getApplication());
        HouseEleMainActivity home = start(HouseEleMainActivity.class, intent);
        home.findViewById(R.id.layout_jdgl).performClick();
        HouseEleFragment tabs = (HouseEleFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_ele);
        Wait.until(() -> tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con) != null
                && tabs.getChildFragmentManager().findFragmentById(R.id.fragment_con).getView() != null);
        android.widget.ListView families = (android.widget.ListView) tabs.getChildFragmentManager()
                .findFragmentById(R.id.fragment_con).getView().findViewById(R.id.lv_house);
        Wait.until(() -> families.getAdapter().getCount() > 0);
        families.performItemClick(null, 0, 0);
        return next(home, com.welbefen.electrical.manager.HouseSetActivity.class);
    }

    /** Clicks a list row as a user does, with the row view the adapter draws. */
    static void clickRow(android.widget.ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every TextView under the view whose text equals the given one. */
    static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
