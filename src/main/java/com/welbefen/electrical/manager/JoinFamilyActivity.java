/*
 * Lets the user apply to join a family by ID with a message. onSubmit checks both fields, posts
 * the application, and closes the screen when the server reports success. The header's back button
 * also closes it.
 */
package com.welbefen.electrical.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.welbefen.electrical.R;
import com.welbefen.electrical.view.HeaderLayout;
import com.welbefen.electrical.view.HeaderLayout.OnLeftButtonClickListener;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;

public class JoinFamilyActivity extends Activity {
	private EditText houseIdInput;
	private EditText requestMsgInput;
	private Toast toast;
	private HeaderLayout header;
	
	/**
	 * This must run after setContentView, because the header is looked up in the inflated layout.
	 */
	public void initHeader(String title) {
		header = (HeaderLayout) findViewById(R.id.common_actionbar);
		header.setMode(HeaderLayout.TitleMode.TITLE_LEFT_BUTTON);
		header.setDefaultTitle(title);
		header.setLeftButton(R.drawable.base_action_bar_back_bg_selector,
				null, new BackClickListener());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android rejects the request
		// afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_join);
		initHeader(getResources().getString(R.string.sqjrjt1));
		houseIdInput = (EditText) findViewById(R.id.house_id);
		requestMsgInput = (EditText) findViewById(R.id.request_msg);
		// One toast is created with empty text and then reused for every validation message by
		// setting its text.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
	}

	public void onSubmit(View view) {
		String houseId = houseIdInput.getText().toString();
		String requestMsg = requestMsgInput.getText().toString();
		// Checks run in order: empty ID, empty message, then an ID equal to zero. The first
		// failure shows its message and returns without sending anything; for example, ID "0" with
		// a message fails only at the third check.
		if ("".equals(houseId)) {
			toast.setText("家庭ID不能为空");
			toast.show();
			return;
		}
		if ("".equals(requestMsg)) {
			toast.setText("留言不能为空");
			toast.show();
			return;
		}
		if (Long.valueOf(houseId) == 0) {
			toast.setText("家庭ID不存在");
			toast.show();
			return;
		}
		HttpRequest<String> request = Http.newRequest("family/applyToFamily");
		request.setUseGlobalParams(true);
		request.addParam("familyId",houseId);
		request.addParam("content",requestMsg);
		// Only success is handled here: it shows the server's message and closes the screen.
		request.postAsync(new ProgressDialogCallback<Object>(this) {

			@Override
			public void onSuccess(Object object, String msg) {
				showToast(msg);
				finish();
			}
		});
	}

	public class BackClickListener implements OnLeftButtonClickListener {
		@Override
		public void onClick2() {
			finish();
		}
	}
}
