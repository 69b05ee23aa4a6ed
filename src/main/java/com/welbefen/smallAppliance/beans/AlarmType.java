/*
 * Translates SDK alarm event types into Chinese display labels. A static initializer fills one
 * SimpleArrayMap keyed by EAlarmType once, when the class loads. getAlarmName looks a type up in
 * that map. Any type without an entry yields the fixed unknown-alarm label instead of null, so
 * callers can use the result directly as text.
 */
package com.welbefen.smallAppliance.beans;

import android.support.v4.util.SimpleArrayMap;

import com.norvivik.SDKCommonDef.EAlarmType;

public class AlarmType {
    /**
     * Written only by the static block below; getAlarmName only reads it.
     */
    private static SimpleArrayMap<EAlarmType, String> type;

    static {
        type = new SimpleArrayMap<EAlarmType, String>();
        // E_ALARM_ALL gets its own label, so it is an ordinary key here and is not used as a
        // wildcard in lookups.
        type.put(EAlarmType.E_ALARM_ALL, "所有报警");
        type.put(EAlarmType.E_ALARM_CONTROLLER, "控制器（主机）报警");
        type.put(EAlarmType.E_ALARM_REPEATER, "中继器报警");
        type.put(EAlarmType.E_ALARM_INFRARED_DETECTOR, "红外探测报警");
        type.put(EAlarmType.E_ALARM_EMERGENCY_BUTTON, "紧急报警");
        type.put(EAlarmType.E_ALARM_MAGNETIC_DOOR, "门磁报警");
        type.put(EAlarmType.E_ALARM_SMOKE_DETECTOR, "烟雾报警");
        type.put(EAlarmType.E_ALARM_GAS_DETECTOR, "煤气报警");
        type.put(EAlarmType.E_ALARM_CURTAIN, "红外幕帘报警");
        type.put(EAlarmType.E_ALARM_HELP_BUTTON, "求助报警");
        type.put(EAlarmType.E_ALARM_DURESS_BUTTON, "胁迫按钮报警");
        type.put(EAlarmType.E_ALARM_CONTROLPANEL, "控制面板报警");
        type.put(EAlarmType.E_ALARM_ALARM_RECORDER, "报警拍录器报警");
        type.put(EAlarmType.E_ALARM_GLASS_BREAK_DETECTOR,"玻璃破碎报警");
        type.put(EAlarmType.E_ALARM_WARNING, "警号报警");
        type.put(EAlarmType.E_ALARM_MOTION_DECTCH, "移动侦测报警");
        type.put(EAlarmType.E_ALARM_SHELTER, "遮挡报警");
        type.put(EAlarmType.E_ALARM_VIDEO_LOST, "视频丢失报警");
        type.put(EAlarmType.E_ALARM_IPC_OUTLINE, "IPC掉线");
        type.put(EAlarmType.E_ALARM_IPC_ONLINE, "IPC上线");
        type.put(EAlarmType.E_ALARM_IPC_UPDATE_FAIL, "IPC升级失败");
        type.put(EAlarmType.E_ALARM_PREVENT_DEMOLITION, "防止拆除报警");
        type.put(EAlarmType.E_ALARM_LOW_VOLTAGE, "电池欠压报警");
        type.put(EAlarmType.E_ALARM_LOST, "失联(防区丢失)报警");
        type.put(EAlarmType.E_ALARM_NORMAL, "普通报警");
        type.put(EAlarmType.E_ALARM_SERSOR_HARDWARE_EXCEPTION, "传感器硬件异常");
        type.put(EAlarmType.E_ALARM_SENSOR_OUTLINE, "传感器下线");
        type.put(EAlarmType.E_ALARM_SENSOR_ONLINE, "传感器上线");
        type.put(EAlarmType.E_ALARM_SENSOR_REMIND, "联网异常");
        type.put(EAlarmType.E_ALARM_FINGERPRINT_OPEN, "指纹开锁");
        type.put(EAlarmType.E_ALARM_PASS_OPEN, "密码开锁");
        type.put(EAlarmType.E_ALARM_RF_OPEN, "射频开锁");
        type.put(EAlarmType.E_ALARM_CONOPENLOCK_FAILED, "连续开锁失败");
        type.put(EAlarmType.E_ALARM_MACHINE_OPEN, "机械开锁");
        type.put(EAlarmType.E_ALARM_DURESS_OPENLOCK, "胁迫开锁报警");
        type.put(EAlarmType.E_ALARM_DOOR_PICKED, "门锁被撬报警");
        type.put(EAlarmType.E_ALARM_DOOR_LOCKED, "反锁状态报警");
        type.put(EAlarmType.E_ALARM_IPC_UPDATE_SUCCEED, "IPC升级成功");
        type.put(EAlarmType.E_ALARM_LEAKING, "漏水报警");
        type.put(EAlarmType.E_ALARM_DOOR_STATUS, "开门情况");
        type.put(EAlarmType.E_ALARM_LATCHBOLT_ABNORMAL, "斜舌异常报警");
        type.put(EAlarmType.E_ALARM_HANDLEBAR_OPEN_DOOR, "下压把手开门");
        type.put(EAlarmType.E_ALARM_REMOTE_OPEN_DOOR, "远程开锁");
        type.put(EAlarmType.E_PLUG_PAYLOAD_HIGH, "插座负载过大");
        type.put(EAlarmType.E_PLUG_VOLTAGE_HIGH, "插座电压过高");
        type.put(EAlarmType.E_PLUG_PAYLOAD_GROW, "插座负载增大");
        type.put(EAlarmType.E_PLUG_PAYLOAD_DECREASE, "插座负载减小");
        type.put(EAlarmType.E_ALARM_CO, "一氧化碳报警");
        // The four gateway entries split online and offline events by whether the gateway has
        // audio, and each of the four gets its own label.
        type.put(EAlarmType.E_ALARM_CONTROLLER_AUDIO_GATEWAY_ONLINE, "具有音频功能的网关上线");
        type.put(EAlarmType.E_ALARM_CONTROLLER_AUDIO_GATEWAY_OFFLINE, "具有音频功能的网关掉线");
        type.put(EAlarmType.E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_ONLINE, "不具有音频功能的网关上线");
        type.put(EAlarmType.E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_OFFLINE, "不具有音频功能的网关掉线");
    }

    public static String getAlarmName(EAlarmType alarmType) {
        // SimpleArrayMap matches keys by hashCode and equals, and enum constants are singletons,
        // so only the same constant matches. A missing key returns null, which the next line
        // replaces with the fallback label.
        String title = type.get(alarmType);
        return title == null ? "未知报警" : title;
    }
}
