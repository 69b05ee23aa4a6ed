/*
 * Reports whether the device can currently get a location, by asking the system LocationManager
 * whether the GPS provider or the network provider is enabled; one enabled provider is enough.
 */
package com.norvivik.opendoor.util;

import android.content.Context;
import android.location.LocationManager;

/**
 *   Locations的 工具类;
 *   <p>
 */
public class LocationUtils {

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置（AGPS）
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

}
