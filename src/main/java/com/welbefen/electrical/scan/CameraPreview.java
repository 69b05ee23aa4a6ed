package com.welbefen.electrical.scan;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Preview surface that shows the camera output rotated, and restarts the preview with autofocus
 * each time the surface changes.
 */
public class CameraPreview extends SurfaceView implements
		SurfaceHolder.Callback {
	private SurfaceHolder surfaceHolder;
	private Camera camera;
	private Camera.PreviewCallback previewCallback;
	private Camera.AutoFocusCallback autoFocusCallback;

	/**
	 * The camera is opened and released by the caller.
	 */
	public CameraPreview(Context context, Camera camera,
			Camera.PreviewCallback previewCallback,
			Camera.AutoFocusCallback autoFocusCallback) {
		super(context);
		this.camera = camera;
		this.previewCallback = previewCallback;
		this.autoFocusCallback = autoFocusCallback;
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Make sure to stop the preview before resizing or reformatting it.

		if (surfaceHolder.getSurface() == null) {
			// preview surface does not exist
			return;
		}

		// stop preview before making changes
		try {
			camera.stopPreview();
		} catch (Exception e) {
			// ignore: tried to stop a non-existent preview
		}

		// start preview with new settings
		try {

			// Rotates the displayed preview by 90 degrees clockwise. It does not rotate the frames
			// passed to the preview callback.
			camera.setDisplayOrientation(90);

			camera.setPreviewDisplay(surfaceHolder);
			camera.setPreviewCallback(previewCallback);
			camera.startPreview();
			// Autofocus is only valid while a preview runs, so it must come after startPreview.
			camera.autoFocus(autoFocusCallback);

		} catch (Exception e) {

			String errorMessage = "Error starting camera preview: "
					+ e.getMessage();
			Log.e("CameraPreview", errorMessage, e);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The Surface has been created, now tell the camera where to draw the
		// preview.
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {

			String errorMessage = "Error setting camera preview: "
					+ e.getMessage();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

}
