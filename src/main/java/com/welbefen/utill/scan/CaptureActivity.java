/*
 * Shows a camera screen that scans two-dimensional codes and returns the decoded text. onCreate
 * binds the views, starts the scan-line animation, creates the handler and CameraManager, and asks
 * for camera permission. startCamera opens the camera and attaches a CameraPreview that passes
 * each frame to previewCallback. Each frame's luminance is rotated to portrait, cut to the
 * on-screen crop box and decoded with ZXing. The first text longer than two characters stops the
 * camera, vibrates, and finishes with result code 2. Autofocus is re-triggered one second after
 * each focus ends until autoFocusEnabled is cleared.
 */
package com.welbefen.utill.scan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welbefen.myutill.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {
	private Camera camera;
	private CameraPreview preview;
	private Handler handler;

	private FrameLayout previewContainer;
	private RelativeLayout container, cropView;
	private ImageView scanLine;

	private Rect cropRect = null;
	private CameraManager cameraManager ;

	/**
	 * stopCamera and a successful scan clear this, which stops the autofocus loop from calling a
	 * camera that is stopped or released.
	 */
	private boolean autoFocusEnabled = true;
	private Runnable autoFocusRunnable = new Runnable() {
		@Override
		public void run() {
			if (autoFocusEnabled)
				camera.autoFocus(autoFocusCallback);
		}
	};

	static boolean scanned = false;
	/**
	 * returnResult puts this value into the result Intent.
	 */
	static String scanResult = null;

	// Mimic continuous auto-focusing
	Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			// Schedules the next focus a second after each one ends, whether or not focusing
			// succeeded.
			handler.postDelayed(autoFocusRunnable, 1000);
		}
	};

	Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			Camera.Size size = camera.getParameters().getPreviewSize();
			byte[] temp = new byte[data.length];

			for (int y = 0; y < size.height; y++) {
				for (int x = 0; x < size.width; x++) {
					// Rotates the Y plane 90° clockwise. Pixel (x, y) lands in row x, column
					// height-1-y of an image that is height pixels wide; with width 4 and height
					// 3, pixel (0, 0) goes to index 2. Only the first width×height bytes are
					// filled, which is the part the luminance source reads.
					temp[x * size.height + size.height - y - 1] =
							data[x + y * size.width];
				}
			}
			int a = size.width ;
			// Width and height are swapped to describe the rotated image before cropping and
			// decoding.
			size.width = size.height ;
			size.height = a ;

			computeCropRect();
			scanResult = decode(temp, size.width, size.height, cropRect);
			// Text of two characters or fewer is ignored and scanning continues with the next
			// frame.
			if (!TextUtils.isEmpty(scanResult) && scanResult.length() > 2) {
				autoFocusEnabled = false;
				// The preview is removed and the frame callback cleared so no further frames are
				// decoded before finish.
				previewContainer.removeView(preview);
				CaptureActivity.this.camera.setPreviewCallback(null);
				CaptureActivity.this.camera.stopPreview();
				vibrate();
				scanned = true;
				returnResult();
			}

		}
	};

	private void requestCameraPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// showPermissionDialog uses the same request code 16, and onRequestPermissionsResult
			// does not check it.
			int permission = 16;
			String[] permissions = {Manifest.permission.CAMERA};
			requestPermissions(permissions, permission);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		bindViews();
		startScanAnimation();
		requestCameraPermission();
	}

	@Override
	public void onPause() {
		super.onPause();
		stopCamera();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// startCamera runs whatever the grant result; if opening the camera fails, the permission
		// dialog is shown.
		startCamera() ;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Without permission this is skipped, and the camera starts later from
		// onRequestPermissionsResult.
		if (hasCameraPermission()) {
			startCamera();
		}
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		if (vibrator != null) {
			vibrator.vibrate(200);
		}
	}
	private void showPermissionDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.note));
		builder.setMessage(getString(R.string.camera_err));
		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// With permission already granted, OK just finishes. Without it, OK asks again
				// when the system allows a rationale, and otherwise opens this app's settings
				// page.
				if (hasCameraPermission()) {
					finish();
				} else {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						int permission = 16;
						boolean showRequestPermissions = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
						if (showRequestPermissions) {
							String[] permissions = {Manifest.permission.CAMERA};
							requestPermissions(permissions, permission);
						} else {
							//引导用户到设置中去进行设置
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							Uri uri = Uri.parse("package:" + getPackageName());
							intent.setData(uri);
							startActivity(intent);
						}
					}
				}
			}
		});
		builder.show();
	}

	private boolean hasCameraPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
		} else {
			return true;
		}
	}

	//绑定view
	private void bindViews() {
		previewContainer = (FrameLayout) findViewById(R.id.capture_preview);
		container = (RelativeLayout) findViewById(R.id.capture_container);
		cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
		scanLine = (ImageView) findViewById(R.id.capture_scan_line);
	}

	//获取状态栏高度
	private int getStatusBarHeight() {
		try {
			// Reads the platform's internal status_bar_height dimen through reflection; any
			// failure returns 0, which leaves the crop top uncorrected.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			return getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	private void startCamera() {
		try {
			cameraManager.open();
			autoFocusEnabled = true;
		} catch (IOException e) {
			e.printStackTrace();
			showPermissionDialog();
			return;
		}catch(RuntimeException e){
			e.printStackTrace();
			showPermissionDialog() ;
			return ;
		}
		camera = cameraManager.getCamera();
		// The previous preview stays for a second after the new one is added and is then removed.
		final CameraPreview oldPreview = preview;
		preview = new CameraPreview(this, camera, previewCallback, autoFocusCallback);
		previewContainer.addView(preview);

		if (oldPreview != null) {
			previewContainer.postDelayed(new Runnable() {
				@Override
				public void run() {
					previewContainer.removeView(oldPreview);
				}
			}, 1000);
		}
	}
	private void computeCropRect() {
		int screenHeight = cameraManager.getCameraResolution().y;
		int screenWidth = cameraManager.getCameraResolution().x;

		final int[] location = new int[2];
		cropView.getLocationInWindow(location);

		int cropLeft = location[0];
		// Window coordinates include the status bar, so its height is subtracted to get a top
		// relative to the content.
		int cropTop = location[1] - getStatusBarHeight();

		int cropWidth = cropView.getWidth();
		int cropHeight = cropView.getHeight();

		int containerWidth = container.getWidth();
		int containerHeight = container.getHeight();

		// Rotated frames are resolution.y wide and resolution.x tall, so view x scales by
		// resolution.y and view y by resolution.x. For example, a container 720 wide, resolution.y
		// of 1080 and a crop left of 120 give x = 180.
		int x = cropLeft * screenHeight / containerWidth;
		int width = cropWidth * screenHeight / containerWidth;
		int y = cropTop * screenWidth / containerHeight;
		int height = cropHeight * screenWidth / containerHeight;

		cropRect = new Rect(x, y, x + width, y + height);
	}

	private void startScanAnimation() {
		handler = new Handler();
		// The handler and CameraManager are created here, so this must run in onCreate before
		// onResume calls startCamera.
		cameraManager = new CameraManager(this) ;

		TranslateAnimation mAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT,
				0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.85f);

		mAnimation.setDuration(3000);
		// A count of -1 repeats forever; with REVERSE the line moves down to 85% of its parent
		// over 3 s and back.
		mAnimation.setRepeatCount(-1);
		mAnimation.setRepeatMode(Animation.REVERSE);

		scanLine.startAnimation(mAnimation);
	}

	private void stopCamera() {
		// Because the Camera object is a shared resource, it's very
		// important to release it when the activity is paused.
		if (camera != null) {
			// Clearing this first stops the autofocus loop, and clearing the preview callback
			// stops frame decoding before the camera is released.
			autoFocusEnabled = false;
			previewContainer.removeView(preview);
			camera.setPreviewCallback(null);
			camera.release();
			camera = null;
		}
		try {
			cameraManager.close();
		}catch( Exception err ){
			err.printStackTrace() ;
		}
	}

	public void returnResult(){
		// The caller receives result code 2 with the decoded text under the "idScan" extra.
		setResult(2, new Intent().putExtra("idScan" , scanResult) );
		finish() ;
 	}

	public String decode(byte[] data , int width , int height , Rect crop ){
		// A new reader limited to the formats from BarcodeFormats.getTwoDFormats is built for
		// every frame.
		MultiFormatReader reader = new MultiFormatReader() ;
		Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
		Collection<Object> decodeFormats = new ArrayList<>();
		decodeFormats.addAll(BarcodeFormats.getTwoDFormats());
		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		reader.setHints(hints);

		// The crop must lie inside width×height, or ZXing throws IllegalArgumentException.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource( data ,
				width,
				height,
				crop.left,
				crop.top,
				crop.width(),
				crop.height(),
				false);
		BinaryBitmap bitmap = new BinaryBitmap( new HybridBinarizer(source) ) ;

		// A frame without a code leaves this null and the method returns null; reset in finally
		// clears the reader's state either way.
		Result rawResult = null ;
		try {
			rawResult = reader.decodeWithState( bitmap ) ;
		} catch ( NotFoundException e) {
			// no code found in this frame
		} finally {
			reader.reset() ;
		}
		return rawResult == null ? null : rawResult.getText() ;
	}
}
