package app.ipc.util.file;

import android.os.Environment;

/**
 * Where the app keeps its files on shared storage (the avatar picture).
 */
public class FileUtils {

    public static String getStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
