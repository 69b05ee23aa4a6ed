/*
 * Asks the server whether a newer build exists and, if the reply carries both a version and a URL,
 * opens ShowUpgradeActivity for it. checkUpdate encodes the local version code as a dotted name
 * and posts it. Then, on a background thread, it calls fetchFileSize so the prompt can show the
 * package size. fetchFileSize reads the Content-Length and formatSize turns it into a B/KB/MB/GB
 * string. A failed request shows nothing, while a failed size lookup only leaves the size out.
 */
package com.norvivik.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ResultCallback;
import com.norvivik.common.util.AppUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class UpgradeChecker {

    public static void checkUpdate(final Context context) {
        int versionCode = AppUtils.getVersionCode(context);
        int tempCode = versionCode / 100;
        int part1 = tempCode / 100;
        int part2 = part1 / 100;
        final String versionName = "" + part2 + "." + part1 % 100 + "." + tempCode % 100 + "." + versionCode % 100;
        final String tag = "版本: " + versionName;

        HttpRequest<String> request = Http.newRequest("checkUpdate");
        // Sends only appType and version, without the shared parameters other requests carry.
        request.setUseGlobalParams(false);
        request.addParam("appType", 0);
        request.addParam("version", versionName);
        request.postAsync(new ResultCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> response, String msg) {
                if (response == null) {
                    return;
                }
                String versionName = response.get("version");
                String url = response.get("url");
                String mustUpdate = response.get("mustUpdate");
                // Both url and version are required; a reply missing either is treated as no
                // update.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                if (TextUtils.isEmpty(versionName)) {
                    return;
                }

                // The update is forced only when mustUpdate parses to exactly 1; an absent value
                // means the update is optional.
                boolean forceUpdate = mustUpdate != null && Integer.valueOf(mustUpdate) == 1;
                final VersionInfo info = new VersionInfo(versionName, url, forceUpdate);
                // The size lookup opens a network connection, which Android forbids on the main
                // thread, so both the lookup and the activity launch run on a new thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        String formatSize = fetchFileSize(info.getUrl());
                        // On failure fetchFileSize returns "", which leaves size null so the
                        // prompt hides its size row.
                        if (!TextUtils.isEmpty(formatSize)) {
                            info.setSize(formatSize);
                        }
                        Intent intent = new Intent(context, ShowUpgradeActivity.class);
                        intent.putExtra("version", info);
                        // Required because the context may not be an Activity, and starting an
                        // activity from a non-activity context needs a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Suppresses the opening animation when the prompt is launched from an
                        // activity.
                        if (context instanceof Activity) {
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    }
                }.start();
            }

            @Override
            public void onError(int code, String msg) {
            }
        });

    }

    /**
     * Returns the formatted size of the resource at strURL, or "" when the URL is empty, the
     * connection fails, or the server reports no length.
     */
    public static String fetchFileSize(String strURL) {
        if (TextUtils.isEmpty(strURL)) {
            return "";
        }
        int fileLength;
        URLConnection con = null;
        try {
            URL url = new URL(strURL);
            con = url.openConnection();
            // getContentLength connects implicitly and returns -1 when the server sends no
            // Content-Length, as with chunked or compressed responses.
            fileLength = con.getContentLength();
            // 获取文件大小
            if (fileLength < 0) {
                disconnect(con);
                // Retries on a fresh connection that asks for an uncompressed body, so the server
                // is more likely to report the real length.
                con = url.openConnection();
                con.setRequestProperty("Accept-Encoding", "identity");
                con.connect();
                fileLength = con.getContentLength();
            }
            if (fileLength < 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs on every exit path, including the early returns inside try.
            disconnect(con);
        }
        return formatSize(fileLength);
    }

    private static void disconnect(URLConnection con) {
        if (con instanceof HttpURLConnection) {
            ((HttpURLConnection) con).disconnect();
        }
    }

    /**
     * Divides by 1024 while the value exceeds 1024, up to GB, so exactly 1024 stays "1024 B". For
     * example, 1536 gives "1.5 KB", and 5000000 becomes 4882.8 KB and then "4.8 MB".
     */
    static String formatSize(double rawSize) {
        if (rawSize > 1024) {
            rawSize = rawSize / 1024;
            if (rawSize > 1024) {
                rawSize = rawSize / 1024;
                if (rawSize > 1024) {
                    rawSize = rawSize / 1024;
                    return String.format("%.2f GB", rawSize);
                } else {
                    return String.format("%.1f MB", rawSize);
                }
            } else {
                return String.format("%.1f KB", rawSize);
            }
        } else {
            return String.format("%.0f B", rawSize);
        }
    }

}
