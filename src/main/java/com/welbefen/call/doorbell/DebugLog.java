/*
 * Holds a process-wide log level in a static field. CallHelper.saveConfig sets it to Log.ERROR
 * when debug mode is saved as on.
 */
package com.welbefen.call.doorbell;

public class DebugLog {
    static int logLevel = 0;

    public static void logInfo(String tag, String msg) {
        int level = logLevel;
    }

    public static void logDebug(String tag, String msg) {
        int level = logLevel;
    }

    public static void logWarn(String tag, String msg) {
        int level = logLevel;
    }

    public static void logError(String tag, String msg) {
        int level = logLevel;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
