/*
 * Stand-in for PictureSelector's DateUtils (LuckSiege's picture picker, served by no registry),
 * under its own names. timeParse: a duration in milliseconds as minutes:seconds, e.g. 65000 gives
 * "01:05".
 */
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
