/*
 * Shows a visitor pass received through the launching Intent as a QR code, and lets the user save
 * or share a snapshot of the card or delete the pass on the server. onCreate reads the serialized
 * TempPassVisitor, then initViews looks up the widgets and builds the share grid before
 * bindTempPassData fills them in. Saving and sharing both render the view with id layout_top, so
 * the guest name, validity text and QR image are captured together. Deleting posts the record id
 * and, on success, finishes with result code 1.
 */
package com.norvivik.opendoor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.util.PrefsUtils;
import com.norvivik.common.util.ToastUtils;
import com.norvivik.common.util.WeChatShare;
import com.norvivik.opendoor.util.QrCodeUtils;
import com.norvivik.opendoor.util.ShareUtils;
import com.norvivik.opendoor.view.EditDialog;
import com.norvivik.opendoor.visitor.TempPassVisitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class QRCodeDetailActivity extends BaseActivity {
	/**
	 * Set in onCreate before initViews runs, because initViews inflates the popup with it; the
	 * anonymous listeners use it as their Context.
	 */
	private QRCodeDetailActivity thisActivity;

	private ImageView qrCodeImage;
	/**
	 * Holds the bitmap from createQrBitmap; when it is null the image view stays empty and a toast
	 * is shown instead.
	 */
	private Bitmap qrBitmap;
	private TextView guestNameText;
	private TextView validityText;
	private Button sendButton;
	private Button saveButton;
	private QrCodeUtils qrCodeHelper;
	private GridView shareGrid;
	private RelativeLayout rootLayout;
	private PopupWindow sharePopup;
	private View popupView;
	private EditDialog saveDialog;
	/**
	 * Replaced in onCreate by the "TempPassRecode" extra, so it becomes null if the launching
	 * Intent lacks that extra.
	 */
	private TempPassVisitor tempPassRecord = new TempPassVisitor();
	private TextView tipText;
	/**
	 * One map per share target, and the order of adding fixes each grid position (0 QQ, 1 WeChat,
	 * 2 SMS), which the switch in the grid click handler relies on.
	 */
	ArrayList<HashMap<String, Object>> shareItems = new ArrayList<HashMap<String, Object>>();
	/**
	 * Created on the first WeChat share and reused for later ones.
	 */
	private WeChatShare imageShareHelper = null;
	/**
	 * Used as the prefix for File.createTempFile, which appends a unique part and ".png", so each
	 * share writes a new file.
	 */
	private String filePrefix = "ajb";
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// disableFileUriExposure is marked as needing API 18, so the check keeps it from running
		// on older devices.
		if(Build.VERSION.SDK_INT >= 18){
			disableFileUriExposure();
		}
		// A screenBrightness of 1f is the top of the 0 to 1 range and applies only to this window
		// while it is shown.
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.screenBrightness = 1f;
		getWindow().setAttributes(layoutParams);
		
		setContentView(R.layout.activity_qrcode_detail);
		thisActivity = this;
		tempPassRecord = (TempPassVisitor) getIntent().getSerializableExtra("TempPassRecode");
		qrCodeHelper = new QrCodeUtils(getApplicationContext());
		// initViews must run before bindTempPassData, which changes the visibility of sendButton
		// and saveButton that initViews looks up.
		initViews();
		setupToolbar(getResources().getString(R.string.tv_qr_code));
		bindTempPassData();
	}
	/**
	 * Opens an EditDialog prefilled with the default file name; on confirm it renders layout_top
	 * into an image under the typed name and reports whether writing worked.
	 */
	private void showSaveDialog(){
		saveDialog = EditDialog.create(thisActivity,Boolean.valueOf(true));
		saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		saveDialog.setTitleText(getResources().getString(R.string.save_picture));
		saveDialog.setInputText(qrCodeHelper.getDefaultFileName());
		OnClickListener cancelClick = new OnClickListener() {

			@Override
			public void onClick(View v) {
				saveDialog.dismiss();

			}
		};
		OnClickListener saveClick =new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String fileName = saveDialog.getContent();
				// An empty name only shows a toast and leaves the dialog open, so the user can
				// type a name and press again.
				if(fileName == null||"".equals(fileName)){
					Toast.makeText(thisActivity, getResources().getString(R.string.input_filename), Toast.LENGTH_SHORT).show();
				}else{
					View saveView = findViewById(R.id.layout_top);
					// saveViewAsImage returns whether the image was written; the dialog is
					// dismissed on both outcomes and the toast reflects the result.
					boolean saved = qrCodeHelper.saveViewAsImage(saveView,fileName,getApplicationContext());
					saveDialog.dismiss();
					Toast.makeText(thisActivity, saved ? getResources().getString(R.string.save_success) : "文件生成失败...", Toast.LENGTH_SHORT).show();
				}
			}
		};
		saveDialog.setLeftListener(getResources().getString(R.string.cancel),cancelClick);
		saveDialog.setRightListener(getResources().getString(R.string.yes), saveClick);
		saveDialog.show();
	}
	/**
	 * Prefixes the guest name and validity with their labels and draws the QR code. A state of 1
	 * shows both the send and save buttons, and any other state (for example 2) hides both, so
	 * only passes in state 1 can be shared or saved.
	 */
	private void bindTempPassData() {
		guestNameText.setText(getString(R.string.fkxm) +tempPassRecord.getGuestName());
		validityText.setText(getString(R.string.yxqz) + tempPassRecord.getValiateTime());
		if (tempPassRecord != null) {
			if(tempPassRecord.getState() != 1){
				sendButton.setVisibility(View.GONE);
				saveButton.setVisibility(View.GONE);
			}else{
				sendButton.setVisibility(View.VISIBLE);
				saveButton.setVisibility(View.VISIBLE);
			}
			if (tempPassRecord.getTempPass() == null) {
				qrBitmap = qrCodeHelper.createQrBitmap(tempPassRecord.getTempPass());
			} else {
				qrBitmap = qrCodeHelper.createQrBitmap(tempPassRecord.getTempPass());
			}
			// A null bitmap means the QR code could not be generated; the long toast is the only
			// feedback.
			if (qrBitmap != null) {
				qrCodeImage.setImageBitmap(qrBitmap);
			} else {
				Toast.makeText(getApplicationContext(), getString(R.string.scsb), Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * Installs a VM policy built from a new builder, so it replaces whatever VM policy the process
	 * had set before.
	 */
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void disableFileUriExposure() {
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		builder.detectFileUriExposure();
	}
	@SuppressLint("InflateParams")
	private void initViews() {
		qrCodeImage = (ImageView) findViewById(R.id.qr_code_image);
		rootLayout = (RelativeLayout) findViewById(R.id.lin_layout);
		guestNameText = (TextView) findViewById(R.id.tv_name);
		validityText = (TextView) findViewById(R.id.tv_valid);
		// Inflated with no parent, hence the InflateParams suppression; showSharePopup later wraps
		// this same view in the popup.
		popupView = LayoutInflater.from(thisActivity).inflate(R.layout.pop_bottom, null);
		shareGrid = (GridView) popupView.findViewById(R.id.gridview);
		tipText = (TextView) findViewById(R.id.qr_code_tip1_text);
		// When the stored QR_TYPE flag is true, the tip text changes and the image becomes a 283
		// dp square; for example, a density of 2.0 gives 566 px for both width and height.
		boolean qrStyle = PrefsUtils.getBoolean2(this, "user_SP_FILE_NAME", "QR_TYPE");
		if (qrStyle) {
			tipText.setText(R.string.er_comment);
			float density = getResources().getDisplayMetrics().density;
			int width = (int) (283 * density);
			qrCodeImage.getLayoutParams().width = width;
			qrCodeImage.getLayoutParams().height = width;
		}
        // The keys "ItemImage" and "ItemText" must match the from array given to SimpleAdapter,
        // which maps them to the icon and label views.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("ItemImage", R.drawable.ssdk_oks_logo_qq);
        map.put("ItemText", "QQ");
        shareItems.add(map);
        HashMap<String, Object> map2 = new HashMap<String, Object>();
        map2.put("ItemImage", R.drawable.ssdk_oks_logo_wechat);
        map2.put("ItemText", ""+getResources().getString(R.string.weixin));
        shareItems.add(map2);
        HashMap<String, Object> map3 = new HashMap<String, Object>();
        map3.put("ItemImage", R.drawable.ssdk_oks_logo_email);
        map3.put("ItemText", ""+getResources().getString(R.string.duanxin));
        shareItems.add(map3);
        SimpleAdapter mSchedule = new SimpleAdapter(thisActivity, shareItems,
                R.layout.griad_item, new String[] { "ItemImage", "ItemText" },
                new int[] { R.id.ItemImage, R.id.ItemText });
        shareGrid.setAdapter(mSchedule);
        shareGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	// Snapshots the card, writes it as a PNG into a temporary file in the app's
            	// pictures directory, then hands that file to the chosen share target by grid
            	// position.
            	View shareView = findViewById(R.id.layout_top);
                // The drawing cache gives a bitmap of the visible card. It is switched off again
                // once writing the PNG has ended.
                shareView.setDrawingCacheEnabled(true);
                shareView.buildDrawingCache();

                Bitmap bitmap = shareView.getDrawingCache();
            	//图片存储路径
                File dirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                try {
                    File file = File.createTempFile(filePrefix, ".png", dirPath);
                    ToastUtils.log("文件创建成功..."+file.getAbsolutePath());
                    ToastUtils.log("文件创建成功..."+file.getPath());
                    FileOutputStream fos = null;
					fos = new FileOutputStream(file);
					try {
            	   // PNG is lossless, so the quality argument of 100 has no effect on the output.
            	   bitmap.compress(CompressFormat.PNG, 100, fos);
						fos.flush();
					} finally {
						shareView.setDrawingCacheEnabled(false);
						fos.close();
					}
                    // Position 0 shares the file as image/png through ShareUtils.shareContent, 1
                    // sends a bitmap through WeChatShare, and any other position, including 2,
                    // passes the file path to ShareUtils.shareImage.
                    switch (position){
                        case 0:
                            ShareUtils.shareContent(thisActivity,null, "image/png", "", file);
                            break;
                        case 1:
							if (imageShareHelper == null) {
								imageShareHelper = new WeChatShare(getApplicationContext());
							}
                            // Decodes the PNG just written, so the shared bitmap does not depend
                            // on the drawing cache that was switched off in the finally block.
                            Bitmap imageShare =BitmapFactory.decodeFile(file.getPath());
							imageShareHelper.shareImage(imageShare);
                            break;
                        default:
                            // The SMS item shares the temporary file created above.
                            ShareUtils.shareImage(thisActivity, file.getPath());
                            break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.log("文件保存失败...");
                    ToastUtils.showToast(QRCodeDetailActivity.this,"文件生成失败...");
                }
            }
        });
        sendButton = (Button) findViewById(R.id.btn_send);
        // Hides the send button early for passes not in state 1; bindTempPassData later sets the
        // final visibility of both buttons.
        if(tempPassRecord != null && tempPassRecord.getState() != 1){
        	sendButton.setVisibility(View.GONE);
        }
        sendButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The popup is anchored to the root layout and shown at the bottom of the screen.
				showSharePopup(rootLayout);
			}
		});
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				showSaveDialog();
			}
        	
        });
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_common_delete, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Asks for confirmation first; only the positive button sends opendoor/deleteTempPass with
		// the record id and the global parameters.
		if (item.getItemId() == R.id.action_delete) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					thisActivity);
			builder.setTitle(R.string.delete);
			builder.setMessage(""+getResources().getString(R.string.scztjl));
			builder.setPositiveButton(""+getResources().getString(R.string.yes),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							HttpRequest<String> request = Http.newRequest("opendoor/deleteTempPass");
							request.setUseGlobalParams(true);
							request.addParam("id", tempPassRecord.getId());
							QRCodeDetailActivity.this.showLoading();
							request.postAsync(new ProgressDialogCallback<String>(QRCodeDetailActivity.this) {
											@Override
											public void onSuccess(String t,String msg) {
												Toast.makeText(thisActivity,msg, Toast.LENGTH_SHORT).show();
												// Result code 1 lets the calling screen learn that
												// the pass was removed before this one closes.
												setResult(1);
												finish();
											}
										});
						}
					});
			builder.setNegativeButton(""+getResources().getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			builder.show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 设置ToolBar
	 */
	private void setupToolbar(String name) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle(name);
		toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
		toolbar.setNavigationOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	/**
	 * Builds the popup once from popupView, full width and as tall as its content, then reapplies
	 * the touch settings and shows it on every call. PopupWindow relies on a background drawable
	 * for outside touches to dismiss it on older platform versions, hence the empty
	 * BitmapDrawable.
	 */
	private void showSharePopup(View v) {
        if (sharePopup == null) {
            sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        sharePopup.setTouchable(true);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(true);
        sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
