/*
 * Tests face registration against the seeded Backend. setUp starts a fresh session and empties
 * FileProvider's static root cache, so each test's folders are resolved anew. open builds
 * FaceActivity and waits until the status message has text, meaning the status response has
 * arrived; top flushes pending fragment transactions and returns the fragment in the container.
 * The first test goes through camera capture, upload and a reopened status screen. The second
 * seeds face rows on the Backend and checks how a refusal and an estate without a face server are
 * shown.
 */
package com.welbefen.community.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.welbefen.cloudhome.R;
import com.welbefen.community.CommunitySession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import stub.backend.Backend;
import testsupport.Wait;

/** Face registration: status, capture with the camera app, upload, and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = CommunitySession.start();
        // FileProvider keeps each authority's roots for the process; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private FaceActivity open() {
        FaceActivity activity = Robolectric.buildActivity(FaceActivity.class).setup().get();
        // The message view's text length stays zero until the status response fills it.
        Wait.until(() -> ((TextView) activity.findViewById(R.id.message)).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment top(FaceActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        // A fragment added by the last click or result only sits in the container after pending
        // transactions run.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void photoIsTakenUploadedAndAwaitsReview() throws Exception {
        FaceActivity activity = open();
        assertEquals("暂无注册信息", text(activity, R.id.message));
        assertEquals("拍照注册", text(activity, R.id.btn2));

        // A camera app is installed and the permissions are allowed.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.findViewById(R.id.btn2).performClick();
        // Confirming the dialog leads to the runtime permission request checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.plus_car_lock_sure).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // CAMERA must be among the asked permissions, and every asked permission is granted.
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // The camera writes its picture to the file the app offered.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The app offers a FileProvider Uri in EXTRA_OUTPUT. The test writes to the file with that
        // Uri's last segment in the external Pictures folder, so it assumes the provider maps
        // there.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.welbefen.cloudhome.fileprovider", output.getAuthority());
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 1200×1600 JPEG is written so the app finds a decodable image when the result
            // arrives.
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, as the camera hands back its picture only through the
        // offered file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(top(activity) instanceof FacePostFragment);

        activity.findViewById(R.id.tv_post).performClick();
        // Waits for the upload to finish and the posted fragment to replace the post fragment.
        Wait.until(() -> top(activity) instanceof FacePostedFragment);
        JsonObject face = backend.state.table("faces").get(0);
        // The stored row carries the session house's code and state 3; the reopened screen then
        // shows the under-review message.
        assertEquals("01030201", face.get("housecode").getAsString());
        assertEquals(3, face.get("state").getAsInt());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        FaceActivity again = open();
        assertEquals("物业审核中，如有问题，请联系管理人员", text(again, R.id.message));
        again.findViewById(R.id.btn2).performClick();
        Intent preview = shadowOf(again).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The stored picture is a server-relative path; the preview gets it prefixed with the
        // Backend host and Backend.PORT.
        assertEquals("http://127.0.0.1:" + Backend.PORT + face.get("picture").getAsString(),
                preview.getStringArrayListExtra(PictureExternalPreviewActivity.EXTRA_PATHS).get(0));
    }

    @Test
    public void refusalsFromTheServerShowAsStates() {
        JsonObject face = new JsonObject();
        face.addProperty("estatecode", "440301");
        face.addProperty("housecode", "01030201");
        // A row with state 2304 and a reason must show the refused title, a visible btn1 that
        // opens the preview, and a retake label on btn2.
        face.addProperty("state", 2304);
        face.addProperty("reason", "审核不通过");
        // Reuses a seeded complaint image path, so the preview has a file to point at.
        face.addProperty("picture", "/cloudhome/files/complaint-1-1.png");
        backend.state.table("faces").add(face);
        FaceActivity activity = open();
        assertEquals("您的注册人脸照片审核不通过", text(activity, R.id.message_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn1).getVisibility());
        assertEquals("重新拍照", text(activity, R.id.btn2));
        activity.findViewById(R.id.btn1).performClick();
        assertEquals(PictureExternalPreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // An estate without a face server: nothing to register, the button closes the page.
        backend.state.table("faces").clear();
        JsonObject unserved = new JsonObject();
        unserved.addProperty("estatecode", "440301");
        backend.state.table("face_unserved_estates").add(unserved);
        FaceActivity closed = open();
        assertEquals("未找到该小区人脸服务器", text(closed, R.id.message_title));
        closed.findViewById(R.id.btn2).performClick();
        // In that state btn2 only closes the page.
        assertTrue(closed.isFinishing());
    }
}
