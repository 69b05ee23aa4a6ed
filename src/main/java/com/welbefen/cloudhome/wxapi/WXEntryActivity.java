/*
 * Receives requests and responses delivered through the WeChat SDK. Each incoming intent, whether
 * it starts the activity or arrives while it is alive, is passed to IWXAPI.handleIntent with this
 * activity as the handler, and the activity then finishes. Requests are dispatched by type in
 * onReq, and responses are ignored.
 */
package com.welbefen.cloudhome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		
		try {
			// Any exception from handleIntent is printed and swallowed, so finish() still runs and
			// the activity does not stay on screen.
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent is needed because onReq reads getIntent() for its extras; without it, the type
		// 3 path would read the first launch intent.
		setIntent(intent);
		try {
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		// Type 3 starts the app's launch activity when the intent extras build a message.
		case 3:
			launchApp(WXMediaMessage.Builder.fromBundle(getIntent() == null ? null : getIntent().getExtras()));
			break;
		case 4:
			// Type 4 requests are cast to ShowMessageFromWX.Req. Their message may be null, which
			// showExtInfo ignores.
			showExtInfo(((ShowMessageFromWX.Req) req).message);
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
	}
	
	public void launchApp(WXMediaMessage message) {
		if (message != null) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			startActivity(intent);
		}
	}
	
	public void showExtInfo(WXMediaMessage message) {
		if (message != null) {
			WXMediaMessage.IMediaObject mediaObject = message.mediaObject;
			if (mediaObject != null && (mediaObject instanceof WXAppExtendObject)) {
				String result = ((WXAppExtendObject)mediaObject).extInfo;
				Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
