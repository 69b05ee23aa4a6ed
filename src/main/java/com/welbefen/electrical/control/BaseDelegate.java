/*
 * Base for the device control panels: each subclass supplies a root view, looks up its widgets
 * once in bindViews, then renders device status maps in applyStatus, helped by null-free lookups
 * and lenient integer parsing.
 */
package com.welbefen.electrical.control;

import android.view.View;

import java.util.Map;

public abstract class BaseDelegate {
    public abstract View getView();

    public abstract void bindViews(String deviceName);

    public abstract void applyStatus(Map<String, String> status);

    public String getOrEmpty(Map<String, String> status, String key) {
        String value = status.get(key);
        return value == null ? "" : value;
    }

    public int parseIntValue(String value) {
        // A missing or empty value counts as 0, while a non-numeric one prints a stack trace and
        // returns the initial value instead.
        if(value== null || value.isEmpty()){
            return 0;
        }
        int ret = 25;
        try {
            ret = Integer.parseInt(value);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }


}
