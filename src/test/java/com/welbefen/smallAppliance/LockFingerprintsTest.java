/*
 * Covers binding a code lock and managing its fingerprints under Robolectric against the stub SDK.
 * The test seeds a room and a scene, waits for the screens' caches, saves the lock form, then
 * follows the intents each screen starts. The list screen opens the fingerprint form for a result,
 * and save passes that result back by hand. fingerprints reads the lock's records from the SDK and
 * renders each as id:name/second name>scene, so each step is checked against one string.
 */
package com.welbefen.smallAppliance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.norvivik.SDKCommonDef;
import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddDeviceActivity;
import com.welbefen.smallAppliance.activity.BaseActivity;
import com.welbefen.smallAppliance.activity.LockPassActivity;
import com.welbefen.smallAppliance.activity.LockPassListActivity;
import com.welbefen.smallAppliance.activity.ManageRoomOrScenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.storage.PrefsStore;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class LockFingerprintsTest {

    private static void clickHeaderRight(BaseActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.common_actionbar).findViewById(R.id.header_layout_rightview_container))
                .getChildAt(0).performClick();
    }

    private static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(com.welbefen.myutill.R.id.list)).performItemClick(null, position, position);
    }

    private static String fingerprints(Home home, String mac) {
        StringBuilder text = new StringBuilder();
        // Records come in the SDK's order. An empty list gives an empty string, which the final
        // removal check relies on.
        for (SDKCommonDef.FingerPrintScence fp : home.sdk.getLockFingerPrint(mac).FPScences) {
            text.append(fp.FingerPrintID).append(':').append(fp.FingerPrintName).append('/').append(fp.FingerPrintName1)
                    .append('>').append(fp.scence_name).append(' ');
        }
        return text.toString().trim();
    }

    /** Saves the fingerprint form the list opened and hands its result back to the list. */
    private static void save(LockPassListActivity list, ShadowActivity.IntentForResult started, LockPassActivity form) {
        clickHeaderRight(form);
        Wait.until(form::isFinishing);
        // The list and the form are separate Robolectric activities, so the form's result is
        // delivered to the list by hand with the intent the list started. This is what lets the
        // list show the saved row.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void lockIsBoundThenItsFingerprintsMapToScenes() {
        Home home = new Home();
        home.addRoom("客厅", 1);
        SDKCommonDef.ScenceEntity scene = new SDKCommonDef.ScenceEntity();
        scene.scence_name = "回家";
        home.sdk.addScenceByAddress(home.addressId, scene);
        final ManageRoomOrScenceActivity scenes = Robolectric.buildActivity(ManageRoomOrScenceActivity.class).setup().get();
        // Waits until the scene, camera and room caches are filled, so the lock form's pickers and
        // the fingerprint's scene picker have entries.
        Wait.until(() -> PrefsStore.get(scenes, "senseinfo" + Home.PHONE).contains("回家")
                && PrefsStore.get(scenes, "ipcinfo" + Home.PHONE).contains(Home.CAMERA)
                && !PrefsStore.get(scenes, "roominfo" + Home.PHONE).isEmpty());

        // Binding a code lock leads on to its fingerprint list.
        AddDeviceActivity form = Robolectric.buildActivity(AddDeviceActivity.class,
                new Intent().putExtra("type", 29).putExtra("deviceId", "ABCDEF0123456781")).setup().get();
        // The form is opened directly with type 29 and the lock's id, and it still needs a camera
        // and a room like any other device.
        form.selIpc(null);
        choose(0);
        form.selRoomOne(null);
        choose(0);
        ((EditText) form.findViewById(R.id.et_dev_name)).setText("门锁");
        clickHeaderRight(form);
        Wait.until(form::isFinishing);
        // After saving the lock, the form starts the fingerprint list without asking for a result,
        // so the intent comes from getNextStartedActivity.
        Intent toList = shadowOf(form).getNextStartedActivity();
        final LockPassListActivity list = Robolectric.buildActivity(LockPassListActivity.class, toList).setup().get();
        final ListView rows = list.findViewById(R.id.list_pass);

        // The list's header button opens an empty fingerprint form for a result.
        clickHeaderRight(list);
        ShadowActivity.IntentForResult toAdd = shadowOf(list).getNextStartedActivityForResult();
        LockPassActivity add = Robolectric.buildActivity(LockPassActivity.class, toAdd.intent).setup().get();
        ((EditText) add.findViewById(R.id.et_code)).setText("1");
        ((EditText) add.findViewById(R.id.et_name)).setText("爸爸");
        ((EditText) add.findViewById(R.id.et_fig_name)).setText("右手");
        add.selSense(null);
        choose(0);
        save(list, toAdd, add);
        Wait.until(() -> rows.getAdapter().getCount() == 1);
        // The lock is read back by its id in lower case: ABCDEF0123456781 becomes
        // abcdef0123456781.
        assertEquals("1:爸爸/右手>回家", fingerprints(home, "abcdef0123456781"));

        // Tapping row 0 opens the same form, filled with the existing fingerprint, for editing.
        rows.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult toEdit = shadowOf(list).getNextStartedActivityForResult();
        LockPassActivity edit = Robolectric.buildActivity(LockPassActivity.class, toEdit.intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("妈妈");
        save(list, toEdit, edit);
        // Only the name changed; the second name and the scene stay as they were.
        assertEquals("1:妈妈/右手>回家", fingerprints(home, "abcdef0123456781"));

        // A new form built on the edit intent removes the fingerprint. delFinger finishes the form
        // with no confirm dialog in between.
        LockPassActivity remove = Robolectric.buildActivity(LockPassActivity.class, toEdit.intent).setup().get();
        remove.delFinger(null);
        Wait.until(remove::isFinishing);
        assertEquals("", fingerprints(home, "abcdef0123456781"));
    }
}
