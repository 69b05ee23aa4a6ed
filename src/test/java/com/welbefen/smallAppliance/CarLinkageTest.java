package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.JsonObject;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.http.HttpConfig;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.user.LoginActivity;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.car.CarLinkageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stub.backend.Backend;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class CarLinkageTest {

    /** The resident of the backend seed, logged in through the login screen. */
    private static void loginResident() throws Exception {
        Backend.start().reset();
        for (Class<?> type : new Class<?>[]{LoginData.class, HouseData.class}) {
            Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        HttpConfig.getInstance().getParams().clear();
        HttpConfig.getInstance().setUseGlobalParams(true);
        Router.initialize(routes -> routes.putIfAbsent("main", Activity.class));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.norvivik.user.R.id.et_username)).setText("13800000000");
        ((EditText) login.findViewById(com.norvivik.user.R.id.et_pwd)).setText("123456");
        ((CheckBox) login.findViewById(com.norvivik.user.R.id.checked_read)).setChecked(true);
        login.findViewById(com.norvivik.user.R.id.btn_login).performClick();
        Wait.until(() -> "440301".equals(HouseData.getInstance(RuntimeEnvironment.getApplication()).getEstatecode()));
    }

    private static String sceneOf(String car, int state) {
        for (JsonObject row : Backend.start().state.where("carScenes", "carNumber", car)) {
            if (row.get("state").getAsInt() == state) {
                return row.get("sceneName").getAsString();
            }
        }
        return null;
    }

    @Test
    public void carEntersAndLeavesWithTheChosenScenes() throws Exception {
        Home home = new Home();
        for (String name : new String[]{"回家", "离家"}) {
            SDKCommonDef.ScenceEntity scene = new SDKCommonDef.ScenceEntity();
            scene.scence_name = name;
            home.sdk.addScenceByAddress(home.addressId, scene);
        }
        loginResident();

        final CarLinkageActivity activity = (CarLinkageActivity) Robolectric.buildActivity(CarLinkageActivity.class,
                Router.build("carLinkage").getIntent(RuntimeEnvironment.getApplication())).setup().get();
        final ListView cars = activity.findViewById(R.id.lv_car);
        Wait.until(() -> cars.getAdapter().getCount() == 4);
        cars.performItemClick(null, 1, 1);
        Wait.until(() -> activity.findViewById(R.id.lv_scenes) != null);
        assertEquals("粤B12345", ((TextView) activity.findViewById(R.id.tv_car_number)).getText().toString());

        ListView scenes = activity.findViewById(R.id.lv_scenes);
        Wait.until(() -> scenes.getAdapter().getCount() == 4);
        scenes.performItemClick(null, 1, 1);
        activity.findViewById(R.id.tv_change).performClick();
        scenes.performItemClick(null, 2, 2);
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.welbefen.myutill.R.id.ensure).performClick();
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("回家", sceneOf("粤B12345", 1));
        assertEquals("离家", sceneOf("粤B12345", 2));
    }
}
