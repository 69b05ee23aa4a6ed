/*
 * Static helpers that keep doorbell and call state in a database through DoorbellDbHelper, and
 * start the incoming-call screen. Each method opens its own DoorbellDbHelper, runs one query or
 * write on a single table, then closes it, so no connection is held between calls. saveHouses,
 * saveConfigValues and setCallIn delete every row of their table before inserting, so tb_house,
 * tb_config and tb_call hold only the last save. Readers take either the first or the last row of
 * the cursor. launchCallScreen sets the call-in flag through setCallIn before sending its intent,
 * and isCallIn reads that flag back.
 */
package com.welbefen.call.doorbell;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import com.welbefen.call.R;
import com.welbefen.call.database.DoorbellDbHelper;

public class CallHelper {
    /**
     * Records the call-in state twice: as the tb_call row through setCallIn, and as the "isCallIn"
     * preference. It then delivers one intent that carries HOST_IP, PORT, UDP_PORT and ssrc.
     * Nothing in this method sets either flag back to false.
     */
    public static void launchCallScreen(Context context, String address, int port, int udpPort, int ssrc) {
        setCallIn(context, true);
        try {
            // The flag is written first, then the thread pauses 100 ms before the intent goes out.
            // An interrupt only prints the stack trace, and the launch still goes ahead.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction("com.welbefen.call.action.CALLING");
        // The target is an explicit component, named by class string, inside this app's own
        // package.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.welbefen.called.CalledActivity"));
        // NEW_TASK is needed when the caller's context is not an Activity, such as a service or a
        // receiver.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(context.getPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.putExtra("HOST_IP", address);
        intent.putExtra("PORT", port);
        intent.putExtra("UDP_PORT", udpPort);
        intent.putExtra("ssrc", ssrc);

        PreferenceStore pref = new PreferenceStore(context);
        // commit writes synchronously, so the flag is on disk before the activity or receiver
        // starts.
        pref.putBoolean("isCallIn", true);

        // From Q on, when the app is in the background, the same intent is sent as a broadcast to
        // AjbCallReceiver instead. It keeps its extras and categories, but its action and target
        // are replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && NotificationHelper.isAppInBackground(context)) {
            intent.setAction("com.welbefen.call.action.CALLING.Receiver");
            intent.setComponent(new ComponentName(context.getPackageName(), "com.welbefen.called.AjbCallReceiver"));
            // setClassName sets the same receiver component again, using the context's package.
            intent.setClassName(context, "com.welbefen.called.AjbCallReceiver");
            context.sendBroadcast(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * configId ends as the last row's id. On an empty table nothing is updated and false is
     * returned. Only a return of -1 from update counts as failure.
     */
    public static boolean setDoorBellEnabled(Context context, boolean isEnabled) {
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_config");
        if (cursor != null) {
            int configId = 0;

            while (cursor.moveToNext()){
                configId = cursor.getInt(cursor.getColumnIndex("Config_Id"));
            }

            ContentValues values = new ContentValues();
            if (isEnabled) {
                values.put("Enable_DoorBell", 1);
            } else {
                values.put("Enable_DoorBell", 0);
            }

            long ret = -1;
            // With no rows, configId stays 0 and update is skipped. ret stays -1, so the method
            // returns false.
            if (cursor.getCount() > 0) {
                // Only the last-read Config_Id is updated, while isDoorBellEnabled reads the first
                // row. saveConfigValues leaves a single row, so those two rows are normally the
                // same row.
                ret = dbHelper.update("tb_config", values, "Config_Id=?", new String[]{"" + configId});
            }
            if (cursor != null) {
                cursor.close();
            }
            dbHelper.close();

            if (ret != -1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Synchronized on the class together with setCallIn, so a read cannot fall between that
     * method's delete and its insert. Returns the last row's Is_Call_In in Call_Id order. For
     * example, rows (1, 0) and (2, 1) give true. No rows or a null cursor give false.
     */
    public static synchronized boolean isCallIn(Context context) {
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_call order by Call_Id");
        int isCallIn = 0;
        if (cursor != null) {
            while (cursor.moveToNext()){
                 isCallIn = cursor.getInt(cursor.getColumnIndex("Is_Call_In"));

                String msg = "isCallIn:" + isCallIn;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();

        if (isCallIn != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enable_DebugMode must be exactly 1 for true, so a stored 2 gives false. An empty table gives
     * false.
     */
    public static boolean isDebugMode(Context context) {
        boolean isDebugMode = false;
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_config");
        if (cursor != null) {
            // The last row decides the result
            while (cursor.moveToNext()){
                int enableDebugMode = cursor.getInt(cursor.getColumnIndex("Enable_DebugMode"));
                String msg = "debugMode:" + isDebugMode;
                if (enableDebugMode == 1) {
                    isDebugMode = true;
                } else {
                    isDebugMode = false;
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();
        return isDebugMode;
    }

    /**
     * Only the first row's Enable_DoorBell counts; the loop passes over the other rows without
     * effect. Exactly 1 gives true. No rows or a null cursor give false.
     */
    public static boolean isDoorBellEnabled(Context context) {
        boolean isDebugMode = false;
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_config");
        if (cursor != null) {
            while (cursor.moveToNext()){
                if (cursor.isFirst()) {
                    int enableDoorBell = cursor.getInt(cursor.getColumnIndex("Enable_DoorBell"));
                    String msg = "debugMode:" + isDebugMode;
                    if (enableDoorBell == 1) {
                        isDebugMode = true;
                    } else {
                        isDebugMode = false;
                    }
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();
        return isDebugMode;
    }

    public static String getDebugModeUrl(Context context) {
        // The resource URL is the default. If any tb_config row exists, the first row's
        // Config_DebugMode_Url replaces it.
        String debugModeUrl = context.getString(R.string.intercom_proxy_url);
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_config");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.isFirst()) {
                    debugModeUrl = cursor.getString(cursor.getColumnIndex("Config_DebugMode_Url"));
                    String msg = "debugModeUrl:" + debugModeUrl;
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();
        return debugModeUrl;
    }

    /**
     * Returns the House_No of the lowest House_Id row. It returns null both when there are no rows
     * and when the stored number is the empty string.
     */
    public static String getHouseNo(Context context) {
        String houseNo = "";
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_house order by House_Id");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.isFirst()) {
                    houseNo = cursor.getString(cursor.getColumnIndex("House_No"));
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();

        if (houseNo.equals("")) {
            return null;
        } else {
            return houseNo;
        }
    }

    /**
     * Returns the House_Seq of the lowest House_Id row, or 0 when there are no rows. A caller
     * cannot tell that case from a stored 0.
     */
    public static int getHouseSeq(Context context) {
        int seqNo = 0;
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_house order by House_Id");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.isFirst()) {
                    seqNo = cursor.getInt(cursor.getColumnIndex("House_Seq"));
                    String msg = "SeqNo:" + seqNo;
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();

        return seqNo;
    }

    /**
     * Because the cursor is sorted in descending order, its first row holds the newest Debug_Id.
     * That id is inserted into tb_auto_test_history. If tb_debug_info is empty, Debug_Id 0 is
     * inserted. A null cursor returns false without inserting.
     */
    public static boolean saveAutoTestHistory(Context context) {
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_debug_info order by Debug_Id desc");
        if (cursor != null) {
            int debug_id = 0;
            while (cursor.moveToNext()) {
                if (cursor.isFirst()) {
                    debug_id = cursor.getInt(cursor.getColumnIndex("Debug_Id"));
                    String msg = "debug_id=" + debug_id;
                }
            }

            ContentValues values = new ContentValues();
            values.put("Debug_Id", debug_id);

            long ret = dbHelper.insert("tb_auto_test_history", values);
            if (cursor != null) {
                cursor.close();
            }
            dbHelper.close();

            return ret != -1 ? true : false;
        }

        return false;
    }

    /**
     * Reads Debug_Mode from the newest tb_debug_info row, meaning the highest Debug_Id. It is true
     * only when that value equals 1.
     */
    public static boolean isDebugInfoMode(Context context) {
        boolean isDebugMode = false;
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);

        Cursor cursor = dbHelper.query("select * from tb_debug_info order by Debug_Id desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (cursor.isFirst()) {
                    int debugMode = cursor.getInt(cursor.getColumnIndex("Debug_Mode"));
                    String msg = "debugMode:" + isDebugMode;
                    if (debugMode == 1) {
                        isDebugMode = true;
                    } else {
                        isDebugMode = false;
                    }
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();
        return isDebugMode;
    }

    public static void sendCancelBroadcast(Context context) {
        Intent intent = new Intent();
        // The intent has no package or component, so any receiver registered for "called.cancel"
        // gets it.
        intent.setAction("called.cancel");
        context.sendBroadcast(intent);
    }

    /**
     * Each entry is "houseNo,seq"; for example "1201,3" gives House_No "1201" and House_Seq 3, and
     * any fields after the second are ignored. The old rows are deleted before any entry is
     * parsed. An entry without a comma, or with a non-numeric seq, throws after that delete has
     * run. Returns true only when insertAll reports one row per entry.
     */
    public static boolean saveHouses(Context context, String[] houseArray) {
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);
        dbHelper.execute("delete from tb_house");

        ContentValues[] valuesArray = new ContentValues[houseArray.length];
        for (int i = 0; i < houseArray.length; i++) {
            ContentValues values = new ContentValues();
            String house = houseArray[i];

            String[] split = house.split(",");
            values.put("House_No", split[0]);
            values.put("House_Seq", Integer.parseInt(split[1]));
            valuesArray[i] = values;
        }
        int sum = dbHelper.insertAll("tb_house", valuesArray);
        dbHelper.close();

        String msg = "sum:" + sum;
        return sum == houseArray.length;
    }

    /**
     * Always stores Enable_DoorBell as 0, so saving the config turns the doorbell off until
     * setDoorBellEnabled(true) is called. The log level changes only when debug mode is on; saving
     * with it off leaves the level as it was.
     */
    public static boolean saveConfig(Context context, boolean isDebugMode, String debugModeUrl) {
        if (isDebugMode) {
            DebugLog.setLogLevel(Log.ERROR);
        }
        return saveConfigValues(context, false, isDebugMode, debugModeUrl);
    }

    /**
     * Replaces tb_config with one row. Config_DebugMode_Url is stored whichever value isDebugMode
     * has. Returns false only when insert reports -1.
     */
    public static boolean saveConfigValues(Context context, boolean enableDoorBell,
                                           boolean isDebugMode, String debugModeUrl) {
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);
        dbHelper.execute("delete from tb_config");

        ContentValues values = new ContentValues();
        if (isDebugMode) {
            values.put("Enable_DebugMode", 1);
            values.put("Config_DebugMode_Url", debugModeUrl);
        } else {
            values.put("Enable_DebugMode", 0);
            values.put("Config_DebugMode_Url", debugModeUrl);
        }

        if (enableDoorBell) {
            values.put("Enable_DoorBell", 1);
        } else {
            values.put("Enable_DoorBell", 0);
        }
        long sum = dbHelper.insert("tb_config", values);
        dbHelper.close();

        return sum != -1;
    }

    /**
     * Replaces tb_call with a single Is_Call_In row, 1 or 0. Synchronized with isCallIn so that
     * readers never see the table between the delete and the insert.
     */
    public static synchronized boolean setCallIn(Context context, boolean in) {
        DoorbellDbHelper dbHelper = new DoorbellDbHelper(context);
        dbHelper.execute("delete from tb_call");

        ContentValues values = new ContentValues();
        if (in) {
            values.put("Is_Call_In", 1);
        } else {
            values.put("Is_Call_In", 0);
        }
        long sum = dbHelper.insert("tb_call", values);
        dbHelper.close();

        String msg = "sum:" + sum;
        return sum != -1;
    }
}
