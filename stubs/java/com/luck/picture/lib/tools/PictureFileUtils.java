/*
 * Stand-in for PictureSelector's PictureFileUtils (LuckSiege's picture picker, served by no
 * registry), under its own names. deleteCacheDirFile(Context): removes the picture files kept for
 * a pick (the app's external Pictures folder, where captures and their compressed copies are
 * written).
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
        if (context == null) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
