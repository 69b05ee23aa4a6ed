/*
 * Checks car linkage against the stub backend. A Home fixture seeds two scenes and a resident is
 * logged in. The test then picks a car, picks a scene for each of two states, confirms the save
 * dialog and reads the stored rows back. sceneOf scans the backend's carScenes rows for one car
 * and returns the scene name kept for one state, or null when no row matches.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.JsonObject;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.http.HttpConfig;
import com.welbefen.community.CommunitySession;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.car.CarLinkageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class CarLinkageTest {

    /** The resident of the backend seed, logged in (global phone/token params) in the seeded house. */
    private static void loginResident() {
        CommunitySession.start();
        HttpConfig.getInstance().setUseGlobalParams(true);
    }

    private static String sceneOf(String car, int state) {
        // Takes the first matching row for the state. With none, the result is null and the
        // assertEquals below fails.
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
        // The list shows four cars from the backend seed. Position 1 is the car 粤B12345, as the
        // detail header check confirms.
        Wait.until(() -> cars.getAdapter().getCount() == 4);
        cars.performItemClick(null, 1, 1);
        Wait.until(() -> activity.findViewById(R.id.lv_scenes) != null);
        assertEquals("粤B12345", ((TextView) activity.findViewById(R.id.tv_car_number)).getText().toString());

        ListView scenes = activity.findViewById(R.id.lv_scenes);
        Wait.until(() -> scenes.getAdapter().getCount() == 4);
        // The pick made before tv_change is saved for state 1 and the pick made after it for state
        // 2. Positions 1 and 2 store 回家 and 离家, as sceneOf reads back.
        scenes.performItemClick(null, 1, 1);
        activity.findViewById(R.id.tv_change).performClick();
        scenes.performItemClick(null, 2, 2);
        activity.findViewById(R.id.btn_submit).performClick();
        // Confirms the save through the dialog's ensure button. The success toast is the signal
        // that the backend rows are written.
        ShadowDialog.getLatestDialog().findViewById(com.welbefen.myutill.R.id.ensure).performClick();
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("回家", sceneOf("粤B12345", 1));
        assertEquals("离家", sceneOf("粤B12345", 2));
    }
}
