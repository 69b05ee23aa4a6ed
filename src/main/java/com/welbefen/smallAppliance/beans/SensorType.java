/*
 * Names SDK sensor types for display and classifies them. The static block fills four
 * SimpleArrayMaps by category: controllable devices, alarm sensors, panels and transfer adapters.
 * getSensorName searches the maps in that order and returns the first label found, or a fixed
 * unknown-device label. isAlarmSensor and isControlSensor each test membership in one map only.
 */
package com.welbefen.smallAppliance.beans;

import android.support.v4.util.SimpleArrayMap;

import com.norvivik.SDKCommonDef.ESensorType;

public class SensorType {
    private static SimpleArrayMap<ESensorType, String> controlType;
    private static SimpleArrayMap<ESensorType, String> alarmType;
    private static SimpleArrayMap<ESensorType, String> panelType;
    private static SimpleArrayMap<ESensorType, String> transerType;

    static {

        controlType = new SimpleArrayMap<ESensorType, String>();
        controlType.put(ESensorType.E_NULL_DEVICE, "保留");
        controlType.put(ESensorType.E_CONTROLLER_IPC, "主机IPC");
        controlType.put(ESensorType.E_CONTROLLER_AUDIO_GATEWAY, "网关");
        // Both gateway kinds share one label, so the displayed name cannot tell them apart.
        controlType.put(ESensorType.E_CONTROLLER_NOAUDIO_GATEWAY, "网关");
        controlType.put(ESensorType.E_LIGHT_CONTROL, "一位灯控");
        controlType.put(ESensorType.E_ELECTRIC_CURTAIN, "电动窗帘");
        controlType.put(ESensorType.E_LIGHT_CONTROL_TWO, "二位灯控");
        controlType.put(ESensorType.E_TOWWAY_CURTAINCONTROL, "两路零火线窗帘控制器");
        controlType.put(ESensorType.E_LIGHT_CONTROL_THREE, "三位灯控");
        controlType.put(ESensorType.E_SOCKET_ONE, "一位插座");
        controlType.put(ESensorType.E_SMART_POWER_PLUG, "智能插座");
        controlType.put(ESensorType.E_ELECTRIC_CURTAIN_TWO, "双路干触点型窗帘控制器");
        controlType.put(ESensorType.E_FIVE_PLUG, "五孔插座");


        alarmType = new SimpleArrayMap<ESensorType, String>();
        alarmType.put(ESensorType.E_AcoustoOpticAlarm, "声光报警器");
        alarmType.put(ESensorType.E_EMERGENCY_BUTTON, "无线紧急按钮");
        alarmType.put(ESensorType.E_MAGNETIC_DOOR, "无线门窗磁");
        alarmType.put(ESensorType.E_INFRARED_DETECTOR, "红外探测器");
        alarmType.put(ESensorType.E_GAS, "燃气探测器");
        alarmType.put(ESensorType.E_SMOKE_DETECTOR, "烟感探测器");
        alarmType.put(ESensorType.E_LOWPOWER_INFRARED_DETECTOR, "低功耗版红外人体感应器");
        alarmType.put(ESensorType.E_WATER_SENSOR, "水浸传感器");
        alarmType.put(ESensorType.E_HUMITURE_DETECTOR, "温湿度传感器");
        alarmType.put(ESensorType.E_AIR_QUALITY, "空气质量传感器");

        panelType = new SimpleArrayMap<ESensorType, String>();
        panelType.put(ESensorType.E_SCENCE_PANEL, "情景面板");
        panelType.put(ESensorType.E_SMART_CODELOCK, "智能门锁");

        transerType = new SimpleArrayMap<ESensorType, String>();
        transerType.put(ESensorType.E_WIRALESS_ADAPTER, "智能无线转接器");

    }

    /**
     * The search order matters only if a type appears in more than one map, and in the entries
     * shown each type appears once. Example: E_SCENCE_PANEL misses controlType and alarmType, is
     * found in panelType, and returns that label.
     */
    public static String getSensorName(ESensorType type) {

        String name = controlType.get(type);

        if (name == null) {
            name = alarmType.get(type);
        }
        if (name == null) {
            name = panelType.get(type);
        }
        if (name == null) {
            name = transerType.get(type);
        }
        return name == null ? "未知设备" : name;
    }

    /**
     * Panel and transfer types return false both here and in isControlSensor, so a type can be
     * neither an alarm nor a control sensor.
     */
    public static boolean isAlarmSensor(ESensorType type) {
        return alarmType.containsKey(type);
    }

    /**
     * E_NULL_DEVICE is in controlType, so it counts as a control sensor too.
     */
    public static boolean isControlSensor(ESensorType type) {
        return controlType.containsKey(type);
    }
}
