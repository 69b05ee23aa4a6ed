/*
 * Checks camera setup by typed ID. The input screen starts Wi-Fi configuration for a result with
 * request code 2, and that screen sends SSID, password and name to a device started through
 * StandInCamera.start, then finishes. The outcome is read back from Cloud: with the matching
 * password the camera is bound to the home's address under the typed name and comes online; with a
 * wrong one, a failure toast is shown and the camera stays offline. Menu items are clicked by
 * their visible text after the looper has been idled.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivik.SDKCommonDef;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddDeviceByInputActivity;
import com.welbefen.smallAppliance.activity.WifiConfigureActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stub.sdk.Cloud;
import stub.sdk.StandInCamera;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class WifiSetupTest {

    /** Taps the action bar item that shows the title. */
    private static void tapMenu(Activity activity, String title) {
        // Idling first runs any posted work, such as filling the action bar menu, before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window by visible text and clicks the first match; if nothing
        // matches, found.get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void typedCameraIdIsBoundAndJoinsTheWifiItIsSent() {
        Home home = new Home();
        // The camera is given the network and password that count as correct, and the test then
        // types the same pair.
        StandInCamera.start("77aa88bb", SDKCommonDef.ESensorType.E_CONTROLLER_IPC, "HomeWiFi", "secret88");
        AddDeviceByInputActivity input = Robolectric.buildActivity(AddDeviceByInputActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.et_device_id)).setText("0177AA88BB");
        ((ViewGroup) input.findViewById(R.id.header_layout_rightview_container)).getChildAt(0).performClick();
        // The typed ID is sent on to the next screen, which is started for a result with request
        // code 2.
        ShadowActivity.IntentForResult next = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(2, next.requestCode);

        final WifiConfigureActivity wifi = Robolectric.buildActivity(WifiConfigureActivity.class, next.intent).setup().get();
        ((EditText) wifi.findViewById(R.id.et_ssid)).setText("HomeWiFi");
        ((EditText) wifi.findViewById(R.id.et_pass)).setText("secret88");
        ((EditText) wifi.findViewById(R.id.et_name)).setText("客厅摄像头");
        // The configuration screen must show its own title and an up arrow in the support action
        // bar.
        assertEquals("网络连接", wifi.getSupportActionBar().getTitle().toString());
        assertTrue((wifi.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        tapMenu(wifi, "确定");
        Wait.until(wifi::isFinishing);
        // The Wi-Fi screen answers with result code 2, not RESULT_OK, and that same code is then
        // fed to the input screen.
        assertEquals(2, shadowOf(wifi).getResultCode());
        // Receiving code 2 makes the input screen finish with RESULT_OK, so a success is passed up
        // to whoever opened it.
        shadowOf(input).receiveResult(next.intent, 2, null);
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());

        // Cloud keeps the bound camera under the lower-case ID 77aa88bb; its name comes from the
        // Wi-Fi form and its address from the Home.
        SDKCommonDef.IpcInfomation camera = Cloud.get().ipc("77aa88bb");
        assertEquals("客厅摄像头", camera.name);
        assertEquals(home.addressId, camera.address_id);
        assertTrue(Cloud.get().isOnline("77aa88bb"));
    }

    @Test
    public void wrongWifiPasswordIsReportedAndTheCameraStaysOffline() {
        new Home();
        StandInCamera.start("77aa88bc", SDKCommonDef.ESensorType.E_CONTROLLER_AUDIO_GATEWAY, "HomeWiFi", "secret88");
        // Opened directly with the ipc_number extra, the screen works without the input screen in
        // front of it.
        final WifiConfigureActivity wifi = Robolectric.buildActivity(WifiConfigureActivity.class,
                new android.content.Intent().putExtra("ipc_number", "77AA88BC")).setup().get();
        ((EditText) wifi.findViewById(R.id.et_ssid)).setText("HomeWiFi");
        ((EditText) wifi.findViewById(R.id.et_pass)).setText("wrong");
        ((EditText) wifi.findViewById(R.id.et_name)).setText("网关");
        tapMenu(wifi, "确定");
        // The screen finishes on failure as well, so the failure shows only through the toast.
        Wait.until(wifi::isFinishing);
        // showedToast matches any toast shown during the test, not only the latest one.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("WiFi配置结果：IPCConnectWiFiFailed"));
        assertTrue(!Cloud.get().isOnline("77aa88bc"));
    }
}
