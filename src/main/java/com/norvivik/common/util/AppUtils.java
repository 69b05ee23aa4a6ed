package com.norvivik.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;

public class AppUtils {
    private static Context appContext;

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Keeps the application context of the first screen that needs it.
     */
    public static void init(Activity activity) {
        appContext = activity.getApplicationContext();
    }

    /**
     * For video screens: init, and the screen stays on while the activity shows.
     */
    public static void setupActivity(Activity activity) {
        init(activity);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
