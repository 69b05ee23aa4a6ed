/*
 * Builds and shows incoming-call notifications, and gives the related device checks. On API 26+,
 * createNotificationChannel registers a channel whose sound depends on isCallIn.
 * buildFullScreenIntent makes the PendingIntent, and showCallNotification wakes the screen, clears
 * this app's notifications and posts one. isAppInBackground decides whether
 * CallHelper.launchCallScreen starts its activity or broadcasts. The remaining methods open
 * settings pages or query channel and overlay state.
 */
package com.welbefen.call.doorbell;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import java.util.List;

import com.welbefen.call.R;

public class NotificationHelper {
    /**
     * Used as the request code in buildFullScreenIntent. Because the code is the same each time
     * and FLAG_UPDATE_CURRENT is set, a new call updates the extras of the existing PendingIntent
     * rather than creating a separate one.
     */
    public static int notificationId = 44;

    /**
     * isCallIn is ignored. The result is IMPORTANCE_HIGH on O and later, and IMPORTANCE_MIN below.
     */
    public static int channelImportance(boolean isCallIn) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_MIN;
    }

    /**
     * On O and later, opens the page for this channel. Below O, it first tries the app
     * notification settings with several extra keys. If that start throws, it falls back to the
     * app details page.
     */
    public static void openChannelSettings(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            context.startActivity(intent);
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Keyguard failures are swallowed, so the wake lock is still taken. The timed acquire releases
     * itself after 5000 ms, so no release call is needed. A screen-level lock, because
     * ACQUIRE_CAUSES_WAKEUP does nothing for a partial one.
     */
    public static void wakeScreen(Context context) {
        try {
            KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kl = null;
            if (km != null) {
                kl = km.newKeyguardLock("unLock");
            }
            if (kl != null) {
                kl.disableKeyguard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock mWakelockBright = pm.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                "bright");

        mWakelockBright.acquire(5000);
    }

    public static void createNotificationChannel(Context context, String channelId,
                                                 String name, String description,
                                                 boolean isCallIn) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        int importance = NotificationHelper.channelImportance(isCallIn);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // The first value is a 100 ms delay. The remaining values alternate between vibrate
            // and pause durations in milliseconds.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            // The sound is a raw resource URI: audio_like by default, and call_in when isCallIn is
            // true.
            String sound = "android.resource://" + context.getPackageName() + "/" + R.raw.audio_like;
            if (isCallIn) {
                sound = "android.resource://" + context.getPackageName() + "/" + R.raw.call_in;
            }
            Uri uri = Uri.parse(sound);

            AudioAttributes aa = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            channel.setSound(uri, aa);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns -1 below O, where channels do not exist.
     */
    public static int getChannelImportance(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    context.getSystemService(NotificationManager.class);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            return channel.getImportance();
        }
        return -1;
    }

    /**
     * Finds the process whose name equals the package name. Only IMPORTANCE_FOREGROUND counts as
     * foreground, so a visible or service importance counts as background. If the manager is null
     * or no process matches, the result is false and the app is treated as foreground.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.processName.equals(context.getPackageName())) {
                    int importance = processInfo.importance;
                    if (importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }

        return false;
    }

    public static PendingIntent buildFullScreenIntent(Context context, Class clazz,
                                                      String pushType, String content,
                                                      String extras) {
        Intent intent = new Intent(context, clazz);
        // CLEAR_TASK with NEW_TASK clears the task of the target activity when it is launched.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("pushType", pushType);
        intent.putExtra("content", content);
        intent.putExtra("extras", extras);

        // Set the intent that will fire when the user taps the notification
         PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context,
         notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return fullScreenPendingIntent;
    }

    /**
     * On O and later, the channel's sound and importance apply. The builder's sound and priority
     * matter only on older versions. The screen is woken before posting.
     */
    public static void showCallNotification(Context context, String channelId,
                                            int iconId, CharSequence title, CharSequence content,
                                            PendingIntent fullScreenPendingIntent,
                                            int importance, int notifyId, boolean isCallIn) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        String sound = "android.resource://" + context.getPackageName() + "/" + R.raw.audio_like;
        if (isCallIn) {
            sound = "android.resource://" + context.getPackageName() + "/" + R.raw.call_in;
        }
        Uri uri = Uri.parse(sound);

        builder.setSmallIcon(iconId)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(importance)
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .setSound(uri)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setAutoCancel(true);

        wakeScreen(context);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll removes every notification this app has posted, so only this call
            // notification stays shown.
            notificationManager.cancelAll();
            notificationManager.notify(notifyId, builder.build());
        }
    }

    /**
     * Calls checkOpNoThrow by reflection with the op code shown, this process's uid and the
     * package name. Any exception, including a missing method, gives false, as does any mode other
     * than MODE_ALLOWED.
     */
    public static boolean isOverlayAllowed(Context context) {
        AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Integer mode = (Integer) appOpsMgr.getClass()
                    .getMethod("checkOpNoThrow", new Class[] {
                            int.class, int.class, String.class })
                    .invoke(appOpsMgr, 10021,
                            Process.myUid(), context.getPackageName());
            return mode != null && mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }
}
