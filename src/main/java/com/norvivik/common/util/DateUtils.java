package com.norvivik.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Times are "yyyy-MM-dd HH:mm:ss" strings. Each difference is the second argument less the
 * first; text that does not parse gives 0.
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String time) throws ParseException {
        if (time == null) {
            throw new ParseException("null", 0);
        }
        return new SimpleDateFormat(PATTERN, Locale.US).parse(time);
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    public static long getDateTimeDiffMillis(String from, String to) {
        try {
            return parse(to).getTime() - parse(from).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long timeDiff(String from, String to) {
        return getDateTimeDiffMillis(from, to);
    }

    /**
     * Calendar days from the first date to the second, times of day ignored.
     */
    public static long dayDiff(String from, String to) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long start = day.parse(day.format(parse(from))).getTime();
            long end = day.parse(day.format(parse(to))).getTime();
            return Math.round((end - start) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            return 0;
        }
    }
}
