package com.norvivik;

import java.util.HashMap;
import java.util.Map;

/*
 * Enum types that define the SDK's record purposes, stream types, sensor types, alarm types,
 * transport modes, network errors, image reverse types, update results and update types.
 */
public class SDKCommonDef {
    //Record purpose
    public enum RecordPuspose {
        /**
         * Every enum in this class follows one pattern. Each constant carries an explicit int
         * code, and value() and fromInt convert between constant and code. Callers must use
         * value(), not ordinal(). The lookup table is keyed by code, so constants may be reordered
         * but their codes must stay the same.
         */
        Record_Alarm(0),

        Record_Timer(1);

        private final int value;

        /**
         * The map is filled in the static block below rather than in the constructor. Enum
         * constants are constructed before the other static fields are initialized, so the map
         * would still be null inside the constructor.
         */
        private static Map<Integer, RecordPuspose> _map = new HashMap<Integer, RecordPuspose>();

        /**
         * fromInt never falls back to defaultValue. It is only there for callers to choose
         * explicitly.
         */
        public static final RecordPuspose defaultValue = Record_Alarm;

        static {
            RecordPuspose[] a = RecordPuspose.values();
            for (RecordPuspose t : a) {
                // Codes must be unique. A duplicate code would make put overwrite the earlier
                // entry, and fromInt would return only the constant declared last.
                _map.put(t.value, t);
            }
        }

        RecordPuspose(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Returns null, not defaultValue, for a code that has no constant, such as fromInt(2).
         * Callers must check for null before using the result.
         */
        public static RecordPuspose fromInt(int i) {
            return _map.get(i);
        }
    }

    //Stream type
    public enum EStreamType {
        /**
         * Codes start at 1, so fromInt(0) returns null rather than a stream type.
         */
        E_STR_MAIN_1080P(1),//Video main stream (1080P)

        E_STR_SUB_720P(2),//Video sub stream (720P)

        E_STR_SUB_D1(3),//Video sub stream (D1)

        E_STR_SUB_CIF(4),//Video sub stream (CIF)

        E_STR_NOTYPE(5),//Undefined stream

        E_STR_VGA(6),//Video sub stream (VGA)

        E_STR_SUB_H265_720P(7)//Video sub stream (H.265 720P)

        ;

        private final int value;

        private static Map<Integer, EStreamType> _map = new HashMap<Integer, EStreamType>();

        public static final EStreamType defaultValue = E_STR_MAIN_1080P;

        static {
            EStreamType[] a = EStreamType.values();
            for (EStreamType t : a) {
                // A code is stored once per constant, so this map holds exactly seven entries, for
                // codes 1 to 7.
                _map.put(t.value, t);
            }
        }

        EStreamType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        public static EStreamType fromInt(int i) {
            return _map.get(i);
        }

    }

    //Sensor device type
    public enum ESensorType {
        /**
         * Code 0 is both the invalid device and this type's defaultValue.
         */
        E_NULL_DEVICE(0),/// Invalid device

        E_CONTROLLER_IPC(1),/// Controller

        E_ZigbeeCoordinator(2),/// Coordinator

        E_AcoustoOpticAlarm(3),/// Sound and light alarm

        E_MAGNETIC_DOOR(4),/// Magnetic switch (door and window alarm)

        E_INFRARED_DETECTOR(5),/// Infrared detector

        E_EMERGENCY_BUTTON(6),/// Emergency button

        E_LIGHT_CONTROL(7),/// Light switch

        E_HUMITURE_DETECTOR(8),/// Temperature and Humidity detector

        E_SCENCE_CONTROL(9),/// Light scenario controller

        E_ELECTRIC_CURTAIN(10),/// One-way electric curtain

        E_LIGHT_CONTROL_TWO(11),/// Two-way light switch

        E_AIR_QUALITY(12),/// Air quality detector

        E_TOWWAY_CURTAINCONTROL(13),/// Two-way electric curtain

        E_INFRARED_REPEATER(14),/// Infrared repeater

        E_LIGHT_CONTROL_THREE(15),/// Three-way light switch

        E_SOCKET_ONE(16),/// One-way socket

        E_GAS(17),/// Gas alarm

        E_SMOKE_DETECTOR(18),/// Smoke alarm

        E_SOLAR_SENSOR(19),/// Solar weather detector

        E_SMART_POWER_PLUG(20),/// Smart Power Plug

        E_AC_CONTROL(21),/// AC controller

        E_AC_FAN(22),/// AC ventilation controller

        E_WIRALESS_ADAPTER(23),/// Wireless adapter

        E_TV_IR_REPEATER(24),/// TV Infrared Repeater

        E_DVD_IR_REPEATER(25),/// DVD Infrared Repeater

        E_WIRELESS_LOCK(26),/// Wireless Lock

        E_FOURWIRELESS_REPEATER(27),/// 4-way Wireless Repeater

        E_SCENCE_PANEL(28),/// Scenario Panel

        E_SMART_CODELOCK(29),/// Smart code lock

        E_ELECTRI_LAUNDRYRACK(30),/// Electric clothes-drying rack

        E_ELECTRIC_CURTAIN_TWO(31),/// Two-way electric curtain

        E_LIGHT_CONTROL_STAIRS(32),/// Stair light switch

        E_LOWPOWER_INFRARED_DETECTOR(33),/// Low-power infrared detector

        E_LIGHT_DIMMER_CONTROL(34),/// Dimmer switch

        E_CONTROLLER_AUDIO_GATEWAY(35),/// Audio gateway

        E_CONTROLLER_NOAUDIO_GATEWAY(36),/// Non audio gateway

        E_VENTILATION_SYSTEM(37),/// Central ventilation fan

        E_WATER_SENSOR(38),/// Leak alarm

        E_FIVE_PLUG(39),/// 5-pin socket

        E_INFRARED_REPEATER_LEARNING(40),/// Infrared Repeater-with learning function

        E_CO_DETECTOR(41),/// CO gas detector

        E_PM_CONCERTRATION(42),/// PM2.5 detector

        E_INFRARED_REPEATER_OMNIDIRECTIONAL(43),/// Omnidirectional Infrared repeater

        E_CENTRAL_AIR_CONDITIONING(44),/// Central air conditioning

        E_RADIANT_FLOOR_HEATING(45),/// Floor heating

        E_VENTILATION(46),/// Fresh air ventilation

        E_BACKGROUND_MUSIC(47),/// Home music

        E_LIGHT_CONTROL_FOUR(48),/// Four-way light switch

        E_MOVING_SCENE(49),/// Smart home

        E_PTZ_IPC(50),/// PTZ

        E_CURTAIN_MOTOR(51),/// Curtain controller

        E_INFRARED_PANEL(52),/// Infrared detector panel

        E_EMERGENCY_PANEL(53),/// Emergency button panel

        E_INDOOR_TERMINAL(54),/// Indoor terminal

        E_RADIANT_FLOOR_HEATING1(55),/// Floor heating

        E_SCENE_CONTROL(56),/// Smart home panel

        E_PASSIVE_SWITCH(57),/// Dry contact

        E_AIR_BOX(58),/// New air conditioner

        E_WINDOW_PUSH_PANEL(59),/// Window opener panel

        E_WINDOW_PUSH_TWO_PANEL(60),/// Two-way window opener panel

        E_INFRARED_REPEATER_BATH_HEATER(61),/// Bathroom heater

        E_NO_CONTROLLER_IPC(62),//None controller

        E_CELL_INFRARED_PANEL(63),//Cell infrared detector

        E_WIND_RAIN_LIGHT(64),// Rain sensor

        E_SHAKE(65),// Vibration alarm sensor

        E_CONTROLLER_SUPERPAD_GATEWAY(66),// SuperPad gateway host

        E_EXTENSION_GATEWAY(67),// Extension gateway

        E_ZIGBEE_RELAY(68),// Zigbee relay

        E_MIX_SWITCH(69),// Mixed non-relay switch

        E_BUS_THROUGH(70),// Bus-passing ancillary circuit

        E_ZIGBEE3_GATEWAY(71),// Zigbee 3.0 gateway

        /**
         * Codes jump from 71 to 500 and from 506 to 520, and fromInt returns null for anything in
         * those gaps. This constant has ordinal 72 but code 500, so ordinal() cannot stand in for
         * value().
         */
        E_INFRARED_REPEATER_LEARNING_DVD(500),// Infrared repeater with learning function for DVD

        E_INFRARED_REPEATER_LEARNING_AIRCONDITIONING(501),//Infrared repeater with learning function for air conditioning

        E_INFRARED_REPEATER_LEARNING_TV(502),//Infrared repeater with learning function for TV

        E_INFRARED_REPEATER_LEARNING_STB(503),//Infrared repeater with learning function for STB

        E_INFRARED_REPEATER_LEARNING_NETBOX(504),//Infrared repeater with learning function for NETBOX

        E_INFRARED_REPEATER_LEARNING_PROJECTOR(505),//Infrared repeater with learning function for projector

        E_INFRARED_REPEATER_LEARNING_AMPLIFIER(506),//Infrared repeater with learning function for amplifier

        E_CENTRAL_AIR_CONDITIONING_PANEL(520),//Wall-mounted air conditioning controller

        E_WARM_AIR_SUBPANEL(521),//Warm air slave panel

        E_VENTILATION_SUBPANEL(522);//Fresh air slave panel

        private final int value;

        private static Map<Integer, ESensorType> _map = new HashMap<Integer, ESensorType>();

        public static final ESensorType defaultValue = E_NULL_DEVICE;

        static {
            ESensorType[] a = ESensorType.values();
            for (ESensorType t : a) {
                _map.put(t.value, t);
            }
        }

        ESensorType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Any code outside 0 to 71, 500 to 506 and 520 to 522 gives null.
         */
        public static ESensorType fromInt(int i) {
            return _map.get(i);
        }

    }

    //Alarm type
    public enum EAlarmType {
        /**
         * Code 0 is both the invalid alarm and this type's defaultValue.
         */
        E_ALARM_ALL(0),//Invalid alarm

        E_ALARM_CONTROLLER(1),

        E_ALARM_REPEATER(2),

        E_ALARM_INFRARED_DETECTOR(3),//Infrared alarm

        E_ALARM_EMERGENCY_BUTTON(4),//Emergency button

        E_ALARM_MAGNETIC_DOOR(5),//Open-close alarm

        E_ALARM_SMOKE_DETECTOR(6),//Smoke sensing

        E_ALARM_GAS_DETECTOR(7),//Gas detection

        E_ALARM_CURTAIN(8),//Curtain alarm

        E_ALARM_HELP_BUTTON(9),//Help button

        E_ALARM_DURESS_BUTTON(10),//Duress button

        E_ALARM_CONTROLPANEL(11),//Control panel

        E_ALARM_ALARM_RECORDER(12),//Alarm recorder

        E_ALARM_GLASS_BREAK_DETECTOR(13),//Glass break detection

        E_ALARM_WARNING(14),//Alarm

        E_ALARM_MOTION_DECTCH(15),//Motion detection

        E_ALARM_SHELTER(16),//Mask alarm

        E_ALARM_VIDEO_LOST(17),//Video exception

        E_ALARM_IPC_OUTLINE(18),//IPC offline

        E_ALARM_IPC_ONLINE(19),//IPC online

        E_ALARM_IPC_UPDATE_FAIL(20),//IPC upgrade failure

        E_ALARM_PREVENT_DEMOLITION(21),//Prevent demolition

        E_ALARM_LOW_VOLTAGE(22),//Low voltage

        E_ALARM_LOST(23),//Communication lost

        E_ALARM_NORMAL(24),//Recovered

        E_ALARM_SERSOR_HARDWARE_EXCEPTION(25),//Sensor exception

        E_ALARM_SENSOR_OUTLINE(26),//Sensor offline

        E_ALARM_SENSOR_ONLINE(27),//Sensor online

        E_ALARM_SENSOR_REMIND(28),//Sensor reminder

        E_ALARM_FINGERPRINT_OPEN(29),//Lock alarm: opened by fingerprint

        E_ALARM_PASS_OPEN(30),//Lock alarm: opened by password

        E_ALARM_RF_OPEN(31),//Lock alarm: opened by RF card

        E_ALARM_CONOPENLOCK_FAILED(32),//Lock alarm: unlock failed

        E_ALARM_MACHINE_OPEN(33),//Lock alarm: opened mechanically

        E_ALARM_DURESS_OPENLOCK(34),//Lock alarm: opened under duress

        E_ALARM_DOOR_PICKED(35),//Lock alarm: tamper event

        E_ALARM_DOOR_LOCKED(36),//Lock alarm: door locked

        E_ALARM_IPC_UPDATE_SUCCEED(37),//IPC upgrade succeeded

        E_ALARM_LEAKING(38),//Leak found

        E_ALARM_DOOR_STATUS(39),//Door abnormally locked

        E_ALARM_LATCHBOLT_ABNORMAL(40),//Anti-theft lock latchbolt exception

        E_ALARM_HANDLEBAR_OPEN_DOOR(41),//Lock alarm: opened by handle

        E_ALARM_REMOTE_OPEN_DOOR(42),//Remote unlock

        E_PLUG_PAYLOAD_HIGH(43),// Smart Power Plug load too high

        E_PLUG_VOLTAGE_HIGH(44),// Smart Power Plug voltage too high

        E_PLUG_PAYLOAD_GROW(45),// Payload grew while unlocked

        E_PLUG_PAYLOAD_DECREASE(46),// Payload decreased while unlocked

        E_ALARM_CO(47),//CO alarm

        /**
         * Codes 48 to 50 and 56 to 60 have no constant, so fromInt returns null for them. From
         * here on the ordinal no longer equals the code: this constant has ordinal 48 but code 51.
         */
        E_ALARM_CONTROLLER_AUDIO_GATEWAY_ONLINE(51),// Audio gateway online

        E_ALARM_CONTROLLER_AUDIO_GATEWAY_OFFLINE(52),// Audio gateway offline

        E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_ONLINE(53),// Non audio gateway online

        E_ALARM_CONTROLLER_NOAUDIO_GATEWAY_OFFLINE(54),// Non audio gateway offline

        E_ALARM_KEY_OPEN(55),//Remote control's open event

        E_ALARM_DOOR_UNLATCHED(61),//Open event of electromagnetic lock

        E_INFRARED_ENTER(62),//Infrared warning

        E_INFRARED_LEAVE(63),//Removal of infrared warning

        E_RAIN(64),// Rain detection

        E_BRIGHT(65),// Strong light detection

        E_ALARM_TEMPORARY_PASS_OPEN(66),// Lock alarm: Temporary password

        E_ALARM_SENSOR_UPDATE_SUCCEED(67),// Sensor upgrade succeeded

        E_ALARM_SENSOR_UPDATE_FAIL(68),// Sensor upgrade failure

        E_ALARM_WIND_RAIN_LIGHT(69),// Strong wind and heavy rain alarm

        E_ALARM_SHAKE(70),// Vibration alarm

        E_ALARM_IPC_TF_EXCEPT(71);// Abnormality of IPC memory card

        private final int value;

        private static Map<Integer, EAlarmType> _map = new HashMap<Integer, EAlarmType>();

        public static final EAlarmType defaultValue = E_ALARM_ALL;

        static {
            EAlarmType[] a = EAlarmType.values();
            for (EAlarmType t : a) {
                _map.put(t.value, t);
            }
        }

        EAlarmType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * An alarm code outside the declared set gives null, not E_ALARM_ALL.
         */
        public static EAlarmType fromInt(int i) {
            return _map.get(i);
        }

    }

    //Streaming transmission type
    public enum ETransMode {
        /**
         * There is no code 0, so fromInt(0) returns null rather than TCP.
         */
        E_TRANS_TCP(1),//TCP transport

        E_TRANS_UDP(2);//UDP transport

        private final int value;

        private static Map<Integer, ETransMode> _map = new HashMap<Integer, ETransMode>();

        public static final ETransMode defaultValue = E_TRANS_TCP;

        static {
            ETransMode[] a = ETransMode.values();
            for (ETransMode t : a) {
                _map.put(t.value, t);
            }
        }

        ETransMode(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        public static ETransMode fromInt(int i) {
            return _map.get(i);
        }

    }

    //Network state
    public enum ENetError {
        /**
         * Code 0 means the network is broken, and it is also the defaultValue. A caller that takes
         * the default therefore reports a break.
         */
        Conn_NetworkBreak(0),//Network break

        Conn_NetworkOk(1);//Network recovered

        private final int value;

        private static Map<Integer, ENetError> _map = new HashMap<Integer, ENetError>();

        public static final ENetError defaultValue = Conn_NetworkBreak;

        static {
            ENetError[] a = ENetError.values();
            for (ENetError t : a) {
                _map.put(t.value, t);
            }
        }

        ENetError(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Only 0 and 1 map to a constant. Any other state code gives null.
         */
        public static ENetError fromInt(int i) {
            return _map.get(i);
        }

    }

    //Reverse type of the image
    public enum EImageReverseType {
        E_vertical(1),//Vertical inversion

        E_level(2),//Horizontal inversion

        /**
         * Code 3 is a constant of its own. fromInt does an exact lookup and does not split 3 into
         * codes 1 and 2.
         */
        E_vertical_and_level(3),//Vertical and horizontal inversion

        E_normal(4);//Normal

        private final int value;

        private static Map<Integer, EImageReverseType> _map = new HashMap<Integer, EImageReverseType>();

        /**
         * The default is E_vertical (1), not E_normal (4). A caller that wants no inversion must
         * pass E_normal explicitly.
         */
        public static final EImageReverseType defaultValue = E_vertical;

        static {
            EImageReverseType[] a = EImageReverseType.values();
            for (EImageReverseType t : a) {
                _map.put(t.value, t);
            }
        }

        EImageReverseType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        public static EImageReverseType fromInt(int i) {
            return _map.get(i);
        }

    }

    //Upgrading result
    public enum EUpdateResult {

        /**
         * Codes start at 1, so fromInt(0) returns null rather than any result.
         */
        E_Update_Success(1),//Succeeded in updating

        E_Update_Download_Fail(2),//Download failed

        E_Update_FileSys_Invalid(3),//Failed to verify file system

        E_Update_kernel_Invalid(4),//Failed to verify Kernel

        E_Update_App_Invalid(5);//Failed to verify app

        private final int value;

        private static Map<Integer, EUpdateResult> _map = new HashMap<Integer, EUpdateResult>();

        /**
         * The default is the success code. A caller that takes it without a real result reads it
         * as success.
         */
        public static final EUpdateResult defaultValue = E_Update_Success;

        static {
            EUpdateResult[] a = EUpdateResult.values();
            for (EUpdateResult t : a) {
                _map.put(t.value, t);
            }
        }

        EUpdateResult(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        public static EUpdateResult fromInt(int i) {
            return _map.get(i);
        }

    }

    //Update type
    public enum EUpdateType {
        E_FS(1),//Update file system

        E_KERNAL(2),//Update kernel

        /**
         * Code 3 is a constant of its own. fromInt does an exact lookup and does not split 3 into
         * E_FS (1) and E_KERNAL (2).
         */
        E_FS_KERNAL(3),//Update file system together with kernel

        E_APP(4);//Update APP

        private final int value;

        private static Map<Integer, EUpdateType> _map = new HashMap<Integer, EUpdateType>();

        public static final EUpdateType defaultValue = E_FS;

        static {
            EUpdateType[] a = EUpdateType.values();
            for (EUpdateType t : a) {
                _map.put(t.value, t);
            }
        }

        EUpdateType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Only codes 1 to 4 map to a constant. Any other code gives null.
         */
        public static EUpdateType fromInt(int i) {
            return _map.get(i);
        }

    }
}
