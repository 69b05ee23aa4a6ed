/*
 * Shows the app version and links to the user agreement and privacy pages. It also offers a bottom
 * sheet that shares a download web page to WeChat chat or Moments. Each share button passes a
 * scene constant to shareToWeChat, which builds the message, thumbnail and request and sends them;
 * onSetting only tracks tap timing in two fields.
 */
package com.welbefen.cloudhome;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.TextView;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.util.BitmapUtils;
import com.chenenyu.router.Router;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AboutActivity extends BaseActivity {
    TextView versionText;
    /**
     * Number of consecutive taps on the setting view that came within 500 ms of the previous one;
     * a slower tap resets it to 0.
     */
    private int clickCount = 0;
    /**
     * Time of the previous setting tap in milliseconds, or 0 before the first tap.
     */
    private long lastClickTime = 0;

    /**
     * Sends a web-page link message for the given scene; the Moments scene gets the long slogan as
     * its title, and any other scene gets the short title.
     */
    private void shareToWeChat(int scene) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = "http://zhushou.360.cn/detail/index/soft_id/3224274";
        WXMediaMessage msg = new WXMediaMessage(webPage);
        if (scene == SendMessageToWX.Req.WXSceneTimeline) {
            msg.title = "手机就是门禁卡，轻松开门好潇洒！快快下载安居家园客户端，绑定设备，轻松开门吧...";
        } else {
            msg.title = "安居家园客户端";
        }
        msg.description = "手机就是门禁卡，轻松开门好潇洒！快快下载安居家园客户端，绑定设备，轻松开门吧...";
        // The launcher icon is scaled to a 150x150 thumbnail, and the full-size bitmap is recycled
        // once the scaled copy exists.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = BitmapUtils.toPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, serves as the request's transaction id.
        req.transaction = "" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxapi.sendReq(req);
    }

    public void onAgreement(View view) {
        Router.build("user/agreement").go(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajb_activity_about);
        versionText = (TextView) this.findViewById(R.id.custom_version);
        final PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            // The text is "V" followed by the version name; if the lookup fails, the error is only
            // printed and the view keeps its layout text.
            versionText.setText("V" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.setTitleText("关于APP");
    }

    public void onPrivacy(View view) {
        // Differs from onAgreement only by passing type 1 to the same route.
        Router.build("user/agreement").with("type", 1).go(this);
    }

    public void onSetting(View view) {
        // Counts taps made less than 500 ms apart
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        }
        // The first tap sets lastClickTime just above, so its interval is about 0 and it counts.
        // Example: taps at 0, 300 and 900 ms give counts 1, 2, then 0, since 900 - 300 = 600
        // exceeds 500.
        long interval = System.currentTimeMillis() - lastClickTime;
        if (interval > 500) {
            clickCount = 0;
        } else {
            clickCount++;
        }
        lastClickTime = System.currentTimeMillis();
    }

    public void share(View view) {
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.ajb_share_dialog);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons; the view id picks Moments or chat, and the
                // sheet is dismissed after either.
                switch (v.getId()) {
                    case R.id.btn_share_tomoment:
                        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                        break;
                    case R.id.btn_share_towechat:
                        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                        break;
                }
                sheet.dismiss();
            }
        };
        sheet.findViewById(R.id.btn_share_towechat).setOnClickListener(listener);
        sheet.findViewById(R.id.btn_share_tomoment).setOnClickListener(listener);
        sheet.show();
    }
}
