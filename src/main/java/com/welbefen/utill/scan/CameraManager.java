/*
 * Owns one android.hardware.Camera and applies settings to it through a CameraConfigManager.
 * open() opens the default camera if none is held, lets the config manager read its parameters on
 * the first open only, then applies the desired parameters. If that fails, it restores the
 * parameters saved just before, forces auto focus and tries once more with the second argument set
 * to true. close() releases the camera so that a later open() opens it again; both are
 * synchronized on the manager.
 */
package com.welbefen.utill.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.io.IOException;

public final class CameraManager {

    private final CameraConfigManager configManager;
    private Camera camera;
    private boolean initialized;


    public CameraManager(Context context) {
        configManager = new CameraConfigManager(context);
    }


    public synchronized void close() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public Point getCameraResolution() {
        return configManager.getCameraResolution();
    }


    public synchronized void open() throws IOException{
        Camera theCamera = camera;
        if (theCamera == null) {
            // Camera.open() returns null when the device has no back-facing camera, and that case
            // becomes an IOException here.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException();
            }
            camera = theCamera;
        }
        // close() never resets initialized, so the config manager reads camera parameters only on
        // the first open of this manager, even after the camera is reopened.
        if (!initialized) {
            initialized = true;
            configManager.initFromCameraParameters(theCamera);
        }

        Camera.Parameters parameters = theCamera.getParameters();
        // The flattened string is a snapshot that lets the catch block put back the exact settings
        // in place before setDesiredCameraParameters changed them.
        String parametersFlattened = parameters == null ? null : parameters.flatten(); // Save these, temporarily
        try {
            configManager.setDesiredCameraParameters(theCamera, false);
        } catch (RuntimeException re) {
            // Reset:
            String message = "Resetting to saved camera params: " + parametersFlattened;
            if (parametersFlattened != null) {
                parameters = theCamera.getParameters();
                parameters.unflatten(parametersFlattened);
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                try {
                    theCamera.setParameters(parameters);
                    configManager.setDesiredCameraParameters(theCamera, true);
                } catch (RuntimeException re2) {
                    // Well, darn. Give up
                }
            }
        }
    }

}
