/*
 * Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push, no registry serves it): the screen a
 * vendor channel's notification opens. The app's subclass reads the intent's title, summary and
 * extMap (JSON) itself; onSysNoticeOpened is the SDK's form of the same notice.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
