/*
 * Opens Android share choosers: shareContent sends either a PNG file or text depending on the MIME
 * type, shareImage sends a PNG file, and sendSms opens messaging apps with a prefilled body. On
 * API 24 and later, files are passed as FileProvider content URIs under the authority of the
 * package name plus ".fileprovider", with read permission granted. Before API 24 they are passed
 * as file URIs.
 */
package com.norvivik.opendoor.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 *   分享的 工具类;
 *   <p>
 */
public class ShareUtils {

    /**
     * 抽象分享功能
     *
     * @param text     image/png 以外的类型时通过 Intent.EXTRA_TEXT 发送的文本
     * @param mimeType Mime type of the data.
     * @param uri      未使用
     * @param imgFile  image/png 类型时通过 Intent.EXTRA_STREAM 发送的图片文件
     */
    @SuppressLint("WrongConstant")
    public static void shareContent(Context context, String text, String mimeType, String uri, File imgFile) {
        Intent sendFileIntent = new Intent();
        sendFileIntent.setAction(Intent.ACTION_SEND);
        sendFileIntent.setType(mimeType);

        sendFileIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");

        // Only the exact type "image/png" takes the file branch; any other type, including other
        // image types, sends text.
        if ("image/png".equals(mimeType)) {
            Uri mImageUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                mImageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", imgFile);
                sendFileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mImageUri = Uri.fromFile(imgFile);
            }
            String logMessage = "getShareApps: " + mImageUri;

            File file = imgFile;
            // A missing file still opens the chooser, just without an attachment.
            if (file.exists() && file.isFile()) {
                sendFileIntent.putExtra(Intent.EXTRA_STREAM, mImageUri);
            }
        } else {
            sendFileIntent.putExtra(Intent.EXTRA_TEXT, text);
        }

        context.startActivity(Intent.createChooser(sendFileIntent, "分享"));
    }

    /**
     * 分享图片
     *
     * @param context
     * @param path
     */
    @SuppressLint("WrongConstant")
    public static void shareImage(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // setFlags replaces all flags, so on API 24+ the later setFlags call drops this NEW_TASK
        // flag; the addFlags call near the end puts it back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Overwritten by image/png before the intent is sent.
        intent.setType("text/plain");

        Uri uri = null;
        File file = new File(path);

        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.setType("image/png");
        if (file.exists() && file.isFile()) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        // 设置邮件默认标题
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        // 以新任务方式启动
        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static void sendSms(Context context, String text) {
        // The URI holds no recipient, so the messaging app asks for one; the text goes in the
        // sms_body extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        sendIntent.putExtra("sms_body", text);
        context.startActivity(Intent.createChooser(sendIntent, "分享"));
    }
}
