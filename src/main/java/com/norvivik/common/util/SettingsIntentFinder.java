/*
 * Builds an intent that opens settings, trying the app's own details page before the general
 * settings screen.
 */
package com.norvivik.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsIntentFinder {
    /**
     * The app's own settings page, else the system settings; null when neither can be opened.
     */
    public static Intent findSettingsIntent(Activity activity) {
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // resolveActivity checks that an activity handles the intent, so starting it will not
        // throw ActivityNotFoundException.
        if (details.resolveActivity(activity.getPackageManager()) != null) {
            return details;
        }
        Intent settings = new Intent(Settings.ACTION_SETTINGS);
        if (settings.resolveActivity(activity.getPackageManager()) != null) {
            return settings;
        }
        // Callers must check for null before starting it.
        return null;
    }
}
