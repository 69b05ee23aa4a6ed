package com.welbefen.utill.scan;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the preview of a camera opened elsewhere. This view never opens or releases the camera.
 */
public class CameraPreview extends SurfaceView implements
		SurfaceHolder.Callback {
	private SurfaceHolder holder;
	private Camera camera;
	private Camera.AutoFocusCallback autoFocusCallback;
	private Camera.PreviewCallback previewCallback;

	public CameraPreview(Context context,
			Camera camera,
			Camera.PreviewCallback previewCallback,
			Camera.AutoFocusCallback autoFocusCallback) {
		super(context);
		this.camera = camera;
		this.previewCallback = previewCallback ;
		this.autoFocusCallback = autoFocusCallback ;

		holder = getHolder();
		holder.addCallback(this);
		// Only older platform versions need this; newer ones set the type themselves.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			// On failure the display is set again in surfaceChanged.
			String err = "Error setting camera preview: " + e.getMessage();
		}catch(RuntimeException e){
			e.printStackTrace() ;
		}

	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// empty. Take care of releasing the Camera preview in your activity.
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// If your preview can change or rotate, take care of those events here.
		// Make sure to stop the preview before resizing or reformatting it.

		if (this.holder.getSurface() == null){
			// preview surface does not exist
			return;
		}

		// stop preview before making changes
		try {
			camera.stopPreview();
		} catch (Exception e){
			// ignore: tried to stop a non-existent preview
		}

		// start preview with new settings
		try {
			// Only rotates what is shown. Frames passed to previewCallback stay in sensor
			// orientation, so CaptureActivity rotates them itself.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(this.holder);
			camera.setPreviewCallback(previewCallback);
			camera.startPreview();
			// Autofocus is started after startPreview, as the Camera API requires.
			// autoFocusCallback then keeps re-arming it.
			camera.autoFocus(autoFocusCallback);
		} catch (Exception e){
			String err = "Error starting camera preview: " + e.getMessage() ;
			Log.e("CameraPreview", err, e);
		}
	}

}
