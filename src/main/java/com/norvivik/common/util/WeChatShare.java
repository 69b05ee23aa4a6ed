/*
 * Builds WeChat OpenSDK messages from plain text or a bitmap and hands them to the one IWXAPI
 * created and registered in the constructor. Both share methods wrap their payload in a
 * WXMediaMessage and pass it to send, which adds the request fields and returns what sendReq
 * reports.
 */
package com.norvivik.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares text or an image to a WeChat chat through the OpenSDK (app id as in AboutActivity).
 */
public class WeChatShare {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private final IWXAPI api;

    public WeChatShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        // registerApp runs once, in the constructor, before any sendReq on this instance.
        api.registerApp(APP_ID);
    }

    public boolean shareText(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        return send(msg);
    }

    public boolean shareImage(Bitmap bitmap) {
        // A null bitmap returns false without building or sending anything.
        if (bitmap == null) {
            return false;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // WeChat wants a small thumbnail next to the image.
        msg.thumbData = BitmapUtils.toPngBytes(Bitmap.createScaledBitmap(bitmap, 150, 150, true), true);
        return send(msg);
    }

    private boolean send(WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the send time in milliseconds as text.
        req.transaction = "" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the message to a chat conversation rather than to Moments or
        // favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
