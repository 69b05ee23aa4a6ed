/*
 * Shows one visitor pass, taken from a TempPassVisitor when type is 0 and from a QrPassVisitor for
 * any other type, and offers sharing and deletion. The type chosen in onCreate decides which of
 * passCard and tempPassRecord the field filling, share text and delete request read. The send
 * button rebuilds shareContent and then opens a bottom popup whose three-item grid sends that text
 * through one of three channels, so the text always exists before any item can be tapped. The
 * menu's delete action posts the pass id to "opendoor/deleteTempPass" and closes the screen on
 * success.
 */
package com.norvivik.opendoor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.common.model.LoginData;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.util.ToastUtils;
import com.norvivik.common.util.WeChatShare;
import com.norvivik.opendoor.visitor.QrPassVisitor;
import com.norvivik.opendoor.visitor.TempPassVisitor;
import com.norvivik.opendoor.visitor.Notice;
import com.norvivik.opendoor.util.ShareUtils;
import com.norvivik.opendoor.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LstxzActivity extends BaseActivity {

	/**
	 * Self reference used as the Context inside anonymous listeners.
	 */
	private LstxzActivity activity;

	private TextView nameView, passwordView, validTimeView, stateView,idCardView,cardIdView;
	private int type;
	private Button sendButton;
	private TempPassVisitor passCard;
	private QrPassVisitor tempPassRecord;
	private LinearLayout bottomLayout;
	private PopupWindow popupWindow;
	private View popupView;
	private GridView shareGrid;
	/**
	 * Created on the first tap of the second share item and reused for later taps.
	 */
	private WeChatShare sender = null;
	/**
	 * Insertion order fixes the grid positions 0, 1 and 2 that the click handler branches on.
	 */
	ArrayList<HashMap<String, Object>> shareItems = new ArrayList<HashMap<String, Object>>();
	/**
	 * Rebuilt from scratch on every send-button click and read by every share item.
	 */
	private String shareContent = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guest_open);
		// The SDK check repeats inside the called method, so either check alone decides whether
		// detectFileUriExposure runs.
		if (Build.VERSION.SDK_INT >= 18) {
			disableFileUriExposure();
		}
		LoginData.getInstance(this);
		activity = this;

		// A missing extra gives 0, selecting the passCard path throughout.
		type = getIntent().getIntExtra("type", 0);
		// getSerializableExtra returns null when the extra is absent; fillFields returns early in
		// that case.
		passCard=(TempPassVisitor)getIntent().getSerializableExtra("pascard");
		tempPassRecord = (QrPassVisitor)getIntent().getSerializableExtra("TempPassRecode");

		initViews();
		setupToolbar(getResources().getString(R.string.fktxz) + "");
		fillFields();
	}

	/**
	 * 关闭安全策略
	 * 
	 */
	private void disableFileUriExposure() {
		// Replaces the process-wide StrictMode VM policy with one built from a new builder.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		if (Build.VERSION.SDK_INT >= 18) {
			builder.detectFileUriExposure();
		}

	}

	private void initViews() {
		nameView = (TextView) findViewById(R.id.et_fkxm);
		passwordView = (TextView) findViewById(R.id.et_kmyzm);
		validTimeView = (TextView) findViewById(R.id.et_yxq);
		stateView = (TextView) findViewById(R.id.tv_state);
		bottomLayout = (LinearLayout) findViewById(R.id.lin_layout);
		idCardView = (TextView) findViewById(R.id.et_idcard);
		cardIdView=(TextView) findViewById(R.id.et_cardid);

		LayoutInflater li = LayoutInflater.from(activity);
		// Inflated once here; showSharePopup reuses this same view for its single PopupWindow.
		popupView = li.inflate(R.layout.pop_bottom, null);

		shareGrid = (GridView) popupView.findViewById(R.id.gridview);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("ItemImage", R.drawable.ssdk_oks_logo_qq);// 添加图像资源的ID
		map.put("ItemText", "QQ");
		shareItems.add(map);

		HashMap<String, Object> map1 = new HashMap<String, Object>();
		map1.put("ItemImage", R.drawable.ssdk_oks_logo_wechat);// 添加图像资源的ID
		map1.put("ItemText", getResources().getString(R.string.weixin) + "");
		shareItems.add(map1);

		HashMap<String, Object> map2 = new HashMap<String, Object>();
		map2.put("ItemImage", R.drawable.ssdk_oks_logo_email);// 添加图像资源的ID
		map2.put("ItemText", getResources().getString(R.string.duanxin) + "");
		shareItems.add(map2);

		// 适配器
		SimpleAdapter saImagesItems = new SimpleAdapter(activity, shareItems, R.layout.griad_item,
				new String[] { "ItemImage", "ItemText" }, new int[] { R.id.ItemImage, R.id.ItemText });
		shareGrid.setAdapter(saImagesItems);
		shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// 点击事件触发
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 取得HashMap
				HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
				// Position 0 shares plain text through ShareUtils, position 1 through the
				// WeChatShare sender, and every other position through SMS.
				if (position == 0) // QQ
				{
					ShareUtils.shareContent(activity, shareContent, "text/plain", "", null);
				} else if (position == 1) // WeChat
				{
					// 创建发送者
					if (sender == null) {
						sender = new WeChatShare(getApplicationContext());
					}
					sender.shareText(shareContent);
				} else // Message
				{
					ShareUtils.sendSms(activity, shareContent);

				}
				String desc = (String) item.get("ItemText");
			}
		});

		sendButton = (Button) findViewById(R.id.btn_send);
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cleared first so repeated clicks do not append to the previous text.
				shareContent = "";
				Notice card = new Notice();
				String guestName = nameView.getText().toString();
				card.setTitle("【" + guestName + getResources().getString(R.string.pass_card) + "】");

				shareContent += "\t\t【" + guestName + getResources().getString(R.string.pass_card) + "】";
				shareContent += "\n" + getResources().getString(R.string.pass_card_name) + guestName + "\n"
						+ getResources().getString(R.string.pass_card_pwd) + passwordView.getText().toString() + "\n"
						+ getResources().getString(R.string.pass_card_date);

				Configuration config = getResources().getConfiguration(); // 获取资源对象
				ToastUtils.log("获取资源对象：" + config);
				// The create time is rendered with StringUtils.formatDate in a CN-country locale
				// and with firstWord otherwise; both branches then add the time label with
				// secondWord of the same value.
				if (type == 0) {
					if (config != null && (config.locale).getCountry().equals("CN")) {
						// 中文地区
						shareContent += StringUtils.formatDate(passCard.getCreateTime()) + "\n"
								+ getResources().getString(R.string.pass_card_time)
								+ StringUtils.secondWord(passCard.getCreateTime());
					} else {
						shareContent += StringUtils.firstWord(passCard.getCreateTime()) + "\n"
								+ getResources().getString(R.string.pass_card_time)
								+ StringUtils.secondWord(passCard.getCreateTime());
					}
				} else {
					if (config != null && (config.locale).getCountry().equals("CN")) {
						shareContent += StringUtils.formatDate(tempPassRecord.getCreateTime()) + "\n"
								+ getResources().getString(R.string.pass_card_time)
								+ StringUtils.secondWord(tempPassRecord.getCreateTime());
					} else {
						shareContent += StringUtils.firstWord(tempPassRecord.getCreateTime()) + "\n"
								+ getResources().getString(R.string.pass_card_time)
								+ StringUtils.secondWord(tempPassRecord.getCreateTime());
					}
				}
				shareContent += "\n" + getResources().getString(R.string.pass_card_efftime);
				// The popup is anchored to the bottom layout and shows the grid built in
				// initViews.
				showSharePopup(bottomLayout);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_common_delete, menu);
		return true;
	}

	/**
	 * Handles the delete item from the menu. The request id comes from passCard for type 0 and
	 * from tempPassRecord otherwise; only non-zero types return result 1 to the caller before
	 * closing.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// 判断是否为删除按钮
		if (id == R.id.action_delete) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.deletMsg);
			builder.setMessage(R.string.scztjl);
			builder.setPositiveButton(getResources().getString(R.string.yes) + "",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							HttpRequest<String> httpRequest = Http
									.newRequest("opendoor/deleteTempPass");
							httpRequest.setUseGlobalParams(true);
							// The id follows the same type rule as fillFields.
							httpRequest.addParam("id", type == 0 ? passCard.getId() : tempPassRecord.getId());
							// Loading is shown here in addition to the dialog managed by
							// ProgressDialogCallback.
							showLoading();
							httpRequest.postAsync(new ProgressDialogCallback<String>(
									LstxzActivity.this) {
								@Override
								public void onSuccess(String str, String msg) {
									Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
									if (type != 0) {
										setResult(1);
									}
									finish();
								}
							});
						}

					});
			builder.setNegativeButton(getResources().getString(R.string.cancel) + "",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Dismissing sends nothing, so the pass remains unchanged.
							dialog.dismiss();
						}
					});
			builder.show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void setupToolbar(String title) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.top_view);
		setSupportActionBar(toolbar);
		this.setTitle(title);
		toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	/**
	 * Fills the views from whichever object type selects; a null object leaves the layout's
	 * default texts.
	 */
	private void fillFields() {
		if (type == 0) {
			if(passCard==null){
				return;
			}
			nameView.setText(passCard.getGuestName() + "");
			// The stored password is shown with a "*#" prefix, e.g. "1234" appears as "*#1234".
			passwordView.setText("*#" + passCard.getTempPass());
			validTimeView.setText(passCard.getValiateTime() + "");
			idCardView.setText(passCard.getIdentityCard());
			cardIdView.setText(passCard.getCarNumber());
		} else {
			if (tempPassRecord==null) {
			    return;
			}
			// 状态不为1时隐藏发送按钮并显示状态信息
			if (tempPassRecord.getState() != 1) {
				sendButton.setVisibility(View.GONE);
				stateView.setVisibility(View.VISIBLE);
				if (tempPassRecord.getState() == 2) {
					stateView.setText(getResources().getString(R.string.cssx) + "");
				} else {
					stateView.setText(getResources().getString(R.string.sysx) + "");
				}
			}
			nameView.setText(tempPassRecord.getGuestName() + "");
			passwordView.setText("*#" + tempPassRecord.getTempPass());
			validTimeView.setText(tempPassRecord.getValiateTime() + "");
			idCardView.setText(tempPassRecord.getIdentityCard());
			cardIdView.setText(tempPassRecord.getCarNumber());
		}

	}

	private void showSharePopup(View parent) {
		// Created lazily on first use and kept, so later calls only reapply settings and show it
		// again.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		// A background drawable lets the window receive outside touches, so with outside-touchable
		// set a tap outside dismisses it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

	}

}
