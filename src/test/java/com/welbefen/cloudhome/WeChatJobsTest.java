/*
 * Runs the About share, the WeChat message request and the pay callback under Robolectric with the
 * real OpenSDK classes. The factory shadow replaces WXAPIFactory.createWXAPI, so any IWXAPI the
 * app creates is a proxy that keeps the last sendReq request in a static field; the share test
 * reads that field after each button tap. The other two tests call the callback activities'
 * handlers directly. One checks that a message request starts the package's launch component, and
 * the other checks that a pay response reaches a receiver registered for the app's pay-response
 * action.
 */
package com.welbefen.cloudhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welbefen.cloudhome.wxapi.WXEntryActivity;
import com.welbefen.cloudhome.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

/**
 * About with its WeChat share, and the WeChat callback screens. The OpenSDK is the real one; with no
 * WeChat app here the share request is caught where the SDK would hand it over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeChatJobsTest.ShadowWXAPIFactory.class,
        instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class WeChatJobsTest {

    /** Hands out an IWXAPI that keeps the request it is asked to send. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class ShadowWXAPIFactory {
        /**
         * Shared by every proxy and overwritten on each sendReq; nothing clears it, so a test
         * reads it only after causing a send of its own.
         */
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // The proxy answers every IWXAPI method. Methods with a boolean return get true, so
            // boolean queries and sendReq itself report success, and every other method returns
            // null.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("sendReq")) {
                            sent = (BaseReq) args[0];
                        }
                        return method.getReturnType() == boolean.class ? true : null;
                    });
        }
    }

    @Test
    public void aboutSharesToTheSceneEachButtonNames() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Only the first character of the version label is checked, so any text starting with V
        // passes.
        assertEquals("V", ((android.widget.TextView) about.findViewById(R.id.custom_version)).getText().toString().substring(0, 1));
        // The handler is called directly with null as its view argument. The test relies on each
        // call showing a fresh dialog, which is then fetched as the latest dialog.
        about.share(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_tomoment).performClick();
        // The moment button must produce a timeline-scene request, and the friend button below
        // must produce a session-scene request, both read from what the proxy kept.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) ShadowWXAPIFactory.sent).scene);
        about.share(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_towechat).performClick();
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) ShadowWXAPIFactory.sent).scene);
    }

    @Test
    public void wechatAskingForAMessageOpensTheApp() {
        WXMediaMessage message = new WXMediaMessage();
        message.title = "t";
        // The message goes in as extras in the SDK's own bundle form, so the entry activity's
        // create has a message to read.
        Intent intent = new Intent().putExtras(WXMediaMessage.Builder.toBundle(message));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
        // onReq is called directly, bypassing the SDK's intent dispatch; the next started activity
        // must have the same component as the package's launch intent.
        entry.onReq(new GetMessageFromWX.Req());
        Application app = RuntimeEnvironment.getApplication();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                launched.getComponent());
    }

    @Test
    public void payResultIsBroadcastToThePaymentScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous receiver write the result. It starts at 1, which
        // is also the extra's default, so either a missing broadcast or a missing extra leaves it
        // different from -2.
        final int[] status = {1};
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status[0] = intent.getIntExtra("status", 1);
            }
        }, new IntentFilter(app.getPackageCodePath() + ".ACTION_WEIXIN_PAY_RESP"));
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        // A cancel-style error code of -2 is sent and must come back unchanged as the status
        // extra.
        resp.errCode = -2;
        pay.onResp(resp);
        // Registered receivers are dispatched on the main looper, so it is idled before the status
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, status[0]);
    }
}
