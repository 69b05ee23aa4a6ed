/*
 * Stand-in for PictureSelector's DateUtils (LuckSiege's picture picker, served by no registry),
 * under the obfuscated name the community code calls: l.b_2. b(long) = timeParse: a duration in
 * milliseconds as minutes:seconds, e.g. 65000 gives "01:05".
 */
package com.luck.picture.lib.l;

import java.util.Locale;

public final class b_2 {
    private b_2() {
    }

    public static String b(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
