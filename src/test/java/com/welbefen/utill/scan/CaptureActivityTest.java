/*
 * Feeds synthetic NV21 frames straight into the scanner's preview callback and checks whether the
 * screen finishes. The frame size comes from the camera the activity opened, read from its private
 * camera field once the looper has idled. The camera permission is granted before setup, so the
 * activity already has it while starting.
 */
package com.welbefen.utill.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The QR scanner: a camera frame holding a QR code ends the screen with result 2 and the text;
 * a frame without one keeps it scanning.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /** A preview frame (NV21) of the camera's size: white, with the text's QR code in the middle. */
    private static byte[] frame(Camera.Size size, String text) throws Exception {
        // NV21 holds a full-size luminance plane followed by half as many bytes of interleaved
        // chroma, hence width*height*3/2; a 640x480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // All bytes at 255 make the luminance plane white.
        Arrays.fill(data, (byte) 255);
        if (text != null) {
            // The code's side is half the frame height; in a 640x480 frame that is 240 pixels,
            // centred at left (640-240)/2 = 200 and top (480-240)/2 = 120.
            int side = size.height / 2;
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int left = (size.width - side) / 2;
            int top = (size.height - side) / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        // Dark modules are written as 0 into the luminance plane only, at row
                        // top+y of rows width bytes long; the chroma bytes stay at 255.
                        data[(top + y) * size.width + left + x] = 0;
                    }
                }
            }
        }
        return data;
    }

    @Test
    public void scannedQrCodeIsReturned() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // Idling runs work the activity posted while starting, before its camera field is read.
        shadowOf(Looper.getMainLooper()).idle();
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A blank frame must leave the scanner running.
        scanner.previewCallback.onPreviewFrame(frame(size, null), camera);
        assertFalse(scanner.isFinishing());
        // A frame holding the code must end the screen with result 2 and put the decoded text in
        // the idScan extra.
        scanner.previewCallback.onPreviewFrame(frame(camera.getParameters().getPreviewSize(), "CH-GW-00420017"), camera);
        assertTrue(scanner.isFinishing());
        assertEquals(2, shadowOf(scanner).getResultCode());
        assertEquals("CH-GW-00420017", shadowOf(scanner).getResultIntent().getStringExtra("idScan"));
    }
}
