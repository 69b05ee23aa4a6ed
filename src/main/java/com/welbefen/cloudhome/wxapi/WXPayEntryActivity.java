/*
 * Receives SDK responses and ignores requests. A response of type 5 becomes an app broadcast
 * carrying its errCode, and the activity finishes as soon as the intent is handled.
 */
package com.welbefen.cloudhome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
		finish();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		setIntent(intent);
		api.handleIntent(intent, this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		String msg = "onPayFinish, errCode = " + resp.errCode;
		// pay response
		if (resp.getType() == 5) {
			
			Intent intent = new Intent();
			// Receivers must register for this exact action, which is built from the path returned
			// by getPackageCodePath() plus a fixed suffix. The int extra status holds the response
			// errCode.
			intent.setAction(this.getPackageCodePath() + ".ACTION_WEIXIN_PAY_RESP");
			intent.putExtra("status", resp.errCode);
			sendBroadcast(intent);
		}
	}
}
