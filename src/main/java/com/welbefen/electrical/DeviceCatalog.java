/*
 * Static lookup from device code strings to UI facts: an icon drawable, whether the device is
 * wired, a gang count and a type count. These answers come from the deviceTypes map, keyed by the
 * four characters at indexes 2 to 5 of a code. Codes that are 18 characters long are handled
 * separately, without the map. A second pair of helpers converts between button counts and small
 * bucket indexes. The map is filled once in the static initializer and stays public and mutable.
 */
package com.welbefen.electrical;

import android.support.v4.util.SimpleArrayMap;

import com.welbefen.electrical.model.Device;
import com.welbefen.electrical.model2.PanelStatus;

public class DeviceCatalog {

    /**
     * Needs a non-null device. A null device code yields 0 from getIconResId.
     */
    public static int getDeviceIcon(Device device) {
        return getIconResId(device.getDeviceCode());
    }

    public static int getDeviceType(String deviceCode) {
        // The code must have at least 6 characters. For example, "AB0112" looks up "0112". Unknown
        // keys return -1.
        String mainCode = deviceCode.substring(2, 6);
        if (deviceTypes.containsKey(mainCode)) {
            return deviceTypes.get(mainCode).getCount();
        }
        return -1;
    }

    /**
     * Order matters because entries are picked by position. A catalog entry's mode selects an
     * index, and 18-character codes use fixed indexes: 2 is the first air-conditioning image, 10
     * the vent image and 11 the dry image.
     */
    private static final int[] iconResIds = {
            R.drawable.img_tv,
            R.drawable.img_curtain,
            R.drawable.img_ari_conditioning,
            R.drawable.img_ari_conditioning2,
            R.drawable.img_large_light,
            R.drawable.img_light,
            R.drawable.img_monitor,
            R.drawable.img_socket,
            R.drawable.img_dimmer,
            R.drawable.img_switch,
            R.drawable.img_vent,
            R.drawable.img_dry
    };

    public static int getIconResId(String deviceCode) {
        // A null code returns 0, which is not a drawable id.
        if (deviceCode == null) return 0;


        if (deviceCode.length() == 18) {
            // For 18-character codes only the third character counts: "1" gives index 2, "2" gives
            // index 11, and anything else gives index 10.
            String deviceType = deviceCode.substring(2, 3);
            int index = 10;
            if ("1".equals(deviceType)) {
                index = 2;
            } else if ("2".equals(deviceType)) {
                index = 11;
            }
            return iconResIds[index];
        }

        String mainCode = deviceCode.substring(2, 6);
        if (deviceTypes.containsKey(mainCode)) {
            // The mode must lie within 0 to 11; the catalog uses modes 0, 1, 7, 8, 9 and 10.
            // Unknown main codes fall back to index 0.
            return iconResIds[deviceTypes.get(mainCode).getMode()];
        }

        return iconResIds[0];
    }

    public static boolean isWired(String deviceCode) {
        // An 18-character code is never wired. Any other code is wired only if its catalog name
        // contains "有线"; an unknown code is not wired.
        if (deviceCode.length() == 18)
            return false;

        String mainCode = deviceCode.substring(2, 6);
        return deviceTypes.containsKey(mainCode) && deviceTypes.get(mainCode).getName().contains("有线");
    }

    public static int getGangCount(String deviceCode) {
        // Returns 0 for 18-character codes and -1 for unknown main codes. Otherwise it returns the
        // entry's state value.
        if (deviceCode.length() == 18)
            return 0;

        String mainCode = deviceCode.substring(2, 6);
        if (deviceTypes.containsKey(mainCode)) {
            return deviceTypes.get(mainCode).getState();
        }
        return -1;
    }

    /***
     * 设备按钮类型
     *
     */

    public static int getCountIndex(int count) {
        // Buckets a count: 2–4 gives 1, 5–7 gives 2, 8–9 gives 3 and 10 gives 4. Any other value,
        // including 0, 1 or anything above 10, gives 0.
        switch (count) {
            case 2:
            case 3:
            case 4:
                return 1;
            case 5:
            case 6:
            case 7:
                return 2;
            case 8:
            case 9:
                return 3;
            case 10:
                return 4;
            default:
                return 0;
        }
    }

    public static int getCountCode(int index) {
        // Inverse of getCountIndex that returns each bucket's lowest count. So
        // getCountCode(getCountIndex(6)) is 5, not 6. Unknown indexes give 0.
        switch (index) {
            case 1:
                return 2;
            case 2:
                return 5;
            case 3:
                return 8;
            case 4:
                return 10;

        }
        return 0;
    }

    /*
     * 设备模块列表
     *
     * */
    public static SimpleArrayMap<String, PanelStatus> deviceTypes = new SimpleArrayMap<>();

    static {

        // Each key repeats the entry's first argument. Lookups go by the key, and isWired reads
        // the name. Several codes share one name, such as 4311 and 4314.
        deviceTypes.put("0111", new PanelStatus("0111", "一位智能开关", 1, 1, 9));
        deviceTypes.put("0112", new PanelStatus("0112", "二位智能开关", 2, 1, 9));
        deviceTypes.put("0113", new PanelStatus("0113", "三位智能开关", 3, 1, 9));

        deviceTypes.put("0121", new PanelStatus("0121", "一位双联开关", 1, 1, 9));
        deviceTypes.put("0122", new PanelStatus("0122", "二位双联开关", 2, 1, 9));


        deviceTypes.put("0131", new PanelStatus("0131", "一位调光开关", 1, 1, 8));
        deviceTypes.put("0132", new PanelStatus("0132", "二位调光开关", 2, 1, 8));

        deviceTypes.put("0141", new PanelStatus("0141", "一路窗帘开关", 1, 1, 1));
        deviceTypes.put("0142", new PanelStatus("0142", "二路窗帘开关", 2, 1, 1));
        deviceTypes.put("0411", new PanelStatus("0411", "10A插座", 1, 1, 7));
        deviceTypes.put("0412", new PanelStatus("0412", "16A插座", 1, 1, 7));

        deviceTypes.put("0441", new PanelStatus("0441", "无线情景面板", -1, 2, 0));
        deviceTypes.put("0442", new PanelStatus("0442", "无线情景面板", -1, 2, 0));
        deviceTypes.put("0443", new PanelStatus("0443", "无线八位情景面板", -1, 2, 0));

        // These names contain 有线, so isWired is true for them. The 044x panels above lack it.
        deviceTypes.put("4421", new PanelStatus("4421", "有线情景面板", -1, 2, 0));
        deviceTypes.put("4422", new PanelStatus("4422", "有线情景面板", -1, 2, 0));
        deviceTypes.put("4423", new PanelStatus("4423", "有线八位情景面板", -1, 2, 0));


        deviceTypes.put("0421", new PanelStatus("0421", "无线红外转发器", 0, 3, 10));

        deviceTypes.put("4411", new PanelStatus("4411", "有线红外转发器", 0, 3, 10));


        deviceTypes.put("4111", new PanelStatus("4111", "一位有线智能开关", -1, 4, 9));
        deviceTypes.put("4112", new PanelStatus("4112", "二位有线智能开关", -2, 4, 9));

        deviceTypes.put("4131", new PanelStatus("4131", "一位有线调光开关", -1, 4, 8));
        deviceTypes.put("4132", new PanelStatus("4132", "二位有线调光开关", -2, 4, 8));

        deviceTypes.put("4141", new PanelStatus("4141", "一路有线窗帘开关", -1, 4, 1));
        deviceTypes.put("4142", new PanelStatus("4142", "二路有线窗帘开关", -2, 4, 1));


        deviceTypes.put("4311", new PanelStatus("4311", "二路有线开关模块", 2, 1, 9));
        deviceTypes.put("4314", new PanelStatus("4314", "二路有线开关模块", 2, 1, 9));
        deviceTypes.put("4312", new PanelStatus("4312", "四路有线开关模块", 4, 1, 9));
        deviceTypes.put("4315", new PanelStatus("4315", "四路有线开关模块", 4, 1, 9));
        deviceTypes.put("4313", new PanelStatus("4313", "八路有线开关模块", 8, 1, 9));
        deviceTypes.put("4316", new PanelStatus("4316", "八路有线开关模块", 8, 1, 9));

        deviceTypes.put("4321", new PanelStatus("4321", "单路有线调光模块", 1, 1, 8));
        deviceTypes.put("4322", new PanelStatus("4322", "单路有线调光模块", 1, 1, 8));
        deviceTypes.put("4323", new PanelStatus("4323", "两路有线调光模块", 2, 1, 8));

        deviceTypes.put("4331", new PanelStatus("4331", "单路有线窗帘控制模块", 1, 1, 1));
        deviceTypes.put("4332", new PanelStatus("4332", "两路有线窗帘控制模块", 2, 1, 1));
    }

}
