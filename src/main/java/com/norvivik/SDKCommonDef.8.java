package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * Nested message classes for sensors, network addresses and IPC control
 * requests and responses, together with their builders.
 */
public class SDKCommonDef
{
    /**
     * Each int carries a private has_ flag that only its setter turns on. newBuilder reads the
     * flag, so a copy leaves unset fields unset instead of treating the default 0 as a value.
     */
    public final static class MoveToPosition implements Serializable, Cloneable {

        /**
         * Same-package code can write x or y directly because they are protected. Doing so skips
         * has_x or has_y, and newBuilder then drops the value. Go through setX and setY.
         */
        protected int x;
        protected int y;

        /**
         * Returns a builder over a fresh instance that holds only the fields set here. For
         * example, after only setX(5), the copy has x = 5 and y still unset. Later calls on the
         * builder leave this object alone.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_x) {
                builder.x(getX());
            }
            if(has_y) {
                builder.y(getY());
            }
            return builder;
        }

        /**
         * These flags are private, and only newBuilder reads them. getX returns 0 both when x was
         * never set and when it was set to 0, so callers cannot tell the two apart.
         */
        private boolean has_x = false;
        private boolean has_y = false;

        public void setX(int x) {
            this.x = x;
            has_x = true;
        }


        public int getX() {
            return x;
        }


        public void setY(int y) {
            this.y = y;
            has_y = true;
        }


        public int getY() {
            return y;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * A Builder wraps exactly one instance, created in its constructor.
         */
        public static final class Builder {
            MoveToPosition _internal;
            public Builder() {
                _internal = new MoveToPosition();
            }
            /**
             * Returns the wrapped instance itself, not a copy. Calling build twice gives the same
             * object, and builder calls made after build change the object already handed out.
             */
            public MoveToPosition build() {
                return _internal;
            }

            public Builder x(int value) {
                _internal.setX(value);
                return this;
            }

            public Builder y(int value) {
                _internal.setY(value);
                return this;
            }


        }
    }

    /**
     * ip is public and has no flag, so it is copied whether or not it was ever assigned, null
     * included. Only port is tracked.
     */
    public final static class NetworkAddress implements Serializable, Cloneable {

        public String ip;
        /**
         * Writing port directly from same-package code skips has_port, and newBuilder then leaves
         * port unset in the copy.
         */
        protected int port;

        public Builder newBuilder() {
            Builder builder = new Builder();
            // The builder receives the same String reference. Strings are immutable, so sharing it
            // cannot change either side.
            builder.ip(ip);
            if(has_port) {
                builder.port(getPort());
            }
            return builder;
        }

        private boolean has_port = false;

        public void setPort(int port) {
            this.port = port;
            has_port = true;
        }


        public int getPort() {
            return port;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public static final class Builder {
            NetworkAddress _internal;
            public Builder() {
                _internal = new NetworkAddress();
            }
            public NetworkAddress build() {
                return _internal;
            }

            public Builder ip(String value) {
                _internal.ip = value;
                return this;
            }

            public Builder port(int value) {
                _internal.setPort(value);
                return this;
            }


        }
    }
    //通用相关协议格式
    public final static class PropertyValue implements Serializable, Cloneable {

        /**
         * The three ints are flagged independently. If only property_type was set, the builder
         * copy gets only property_type, and the two values read back as 0 through their getters
         * without being marked set.
         */
        protected int property_type;
        protected int property_value;
        protected int property_value2;

        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_property_type) {
                builder.property_type(getProperty_type());
            }
            if(has_property_value) {
                builder.property_value(getProperty_value());
            }
            if(has_property_value2) {
                builder.property_value2(getProperty_value2());
            }
            return builder;
        }

        private boolean has_property_type = false;
        private boolean has_property_value = false;
        private boolean has_property_value2 = false;

        public void setProperty_type(int property_type) {
            this.property_type = property_type;
            has_property_type = true;
        }


        public int getProperty_type() {
            return property_type;
        }


        public void setProperty_value(int property_value) {
            this.property_value = property_value;
            has_property_value = true;
        }


        public int getProperty_value() {
            return property_value;
        }


        public void setProperty_value2(int property_value2) {
            this.property_value2 = property_value2;
            has_property_value2 = true;
        }


        public int getProperty_value2() {
            return property_value2;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public static final class Builder {
            PropertyValue _internal;
            public Builder() {
                _internal = new PropertyValue();
            }
            public PropertyValue build() {
                return _internal;
            }

            public Builder property_type(int value) {
                _internal.setProperty_type(value);
                return this;
            }

            public Builder property_value(int value) {
                _internal.setProperty_value(value);
                return this;
            }

            public Builder property_value2(int value) {
                _internal.setProperty_value2(value);
                return this;
            }


        }
    }

    /**
     * All String fields are copied unconditionally by reference, null included. Only open_type and
     * isLinkageScene are gated by has_ flags.
     */
    public final static class FingerPrintScence implements Serializable, Cloneable {

        public String scence_id;
        public String FingerPrintID;
        public String sensor_mac;
        public String FingerPrintName;
        public String FingerPrintName1;
        public String begdate;
        public String enddate;
        public String startruntimer;
        public String stopruntimer;
        public String ipc_id;
        public String scence_name;
        protected int open_type;
        protected boolean isLinkageScene;

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_id(ipc_id);
            builder.sensor_mac(sensor_mac);
            builder.FingerPrintName(FingerPrintName);
            builder.FingerPrintName1(FingerPrintName1);
            builder.FingerPrintID(FingerPrintID);
            builder.scence_id(scence_id);
            builder.scence_name(scence_name);
            if(has_open_type) {
                builder.open_type(getOpen_type());
            }
            // has_isLinkageScene separates an explicit false from a value that was never set.
            // getIsLinkageScene returns false in both cases, so only newBuilder sees the
            // difference.
            if(has_isLinkageScene) {
                builder.isLinkageScene(getIsLinkageScene());
            }
            builder.startruntimer(startruntimer);
            builder.stopruntimer(stopruntimer);
            builder.begdate(begdate);
            builder.enddate(enddate);
            return builder;
        }

        private boolean has_open_type = false;
        private boolean has_isLinkageScene = false;

        public void setOpen_type(int open_type) {
            this.open_type = open_type;
            has_open_type = true;
        }


        public int getOpen_type() {
            return open_type;
        }


        public void setIsLinkageScene(boolean isLinkageScene) {
            this.isLinkageScene = isLinkageScene;
            has_isLinkageScene = true;
        }


        public boolean getIsLinkageScene() {
            return isLinkageScene;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy: the clone shares every String with this object and carries the same
            // has_ flags.
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            FingerPrintScence _internal;
            public Builder() {
                _internal = new FingerPrintScence();
            }
            public FingerPrintScence build() {
                return _internal;
            }

            public Builder scence_id(String value) {
                _internal.scence_id = value;
                return this;
            }

            public Builder FingerPrintID(String value) {
                _internal.FingerPrintID = value;
                return this;
            }
            public Builder sensor_mac(String value) {
                _internal.sensor_mac = value;
                return this;
            }

            public Builder FingerPrintName(String value) {
                _internal.FingerPrintName = value;
                return this;
            }

            public Builder FingerPrintName1(String value) {
                _internal.FingerPrintName1 = value;
                return this;
            }

            public Builder begdate(String value) {
                _internal.begdate = value;
                return this;
            }

            public Builder enddate(String value) {
                _internal.enddate = value;
                return this;
            }

            public Builder startruntimer(String value) {
                _internal.startruntimer = value;
                return this;
            }

            public Builder stopruntimer(String value) {
                _internal.stopruntimer = value;
                return this;
            }

            public Builder ipc_id(String value) {
                _internal.ipc_id = value;
                return this;
            }

            public Builder scence_name(String value) {
                _internal.scence_name = value;
                return this;
            }
            public Builder open_type(int value) {
                _internal.setOpen_type(value);
                return this;
            }

            public Builder isLinkageScene(boolean value) {
                _internal.setIsLinkageScene(value);
                return this;
            }
        }
    }

    /**
     * Type and act_value_str are copied as references regardless of whether they were set.
     * act_type and act_value are copied only when their flags are on.
     */
    public final static class ClotheslineStatusInfo implements Serializable, Cloneable {

        /**
         * An ESensorType value is copied by reference in newBuilder and clone. Both copies point
         * to the same value.
         */
        public ESensorType Type;
        public String production_mac;
        protected int act_type;
        protected int act_value;
        public String act_value_str;

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.production_mac(production_mac);
            builder.Type(Type);
            if(has_act_type) {
                builder.act_type(getAct_type());
            }
            if(has_act_value) {
                builder.act_value(getAct_value());
            }
            builder.act_value_str(act_value_str);
            return builder;
        }

        private boolean has_act_type = false;
        private boolean has_act_value = false;

        public void setAct_type(int act_type) {
            this.act_type = act_type;
            has_act_type = true;
        }


        public int getAct_type() {
            return act_type;
        }


        public void setAct_value(int act_value) {
            this.act_value = act_value;
            has_act_value = true;
        }


        public int getAct_value() {
            return act_value;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public static final class Builder {
            ClotheslineStatusInfo _internal;
            public Builder() {
                _internal = new ClotheslineStatusInfo();
            }
            public ClotheslineStatusInfo build() {
                return _internal;
            }

            public Builder production_mac(String value) {
                _internal.production_mac = value;
                return this;
            }

            public Builder Type(ESensorType value) {
                _internal.Type = value;
                return this;
            }

            public Builder act_type(int value) {
                _internal.setAct_type(value);
                return this;
            }

            public Builder act_value(int value) {
                _internal.setAct_value(value);
                return this;
            }

            public Builder act_value_str(String value) {
                _internal.act_value_str = value;
                return this;
            }


        }
    }

    /**
     * Of the ints and the boolean, only values set through setters survive newBuilder. The String,
     * enum and list fields are always copied, null included.
     */
    public final static class SensorChildEntity implements Serializable, Cloneable {

        public String device_id;    //设备id
        public String  device_name;  //设备昵称
        protected boolean multilink_flag;
        protected int device_type; //设备类型
        protected int device_num;
        protected int device_value;
        protected int is_equipment_display;

        public String roomid; //设备所在房间号
        public String  sensor_mac;  //传感器mac地址
        public ESensorType sensor_type;
        public String Scence_id;
        /**
         * newBuilder gives the copy its own list, but clone shares this list with the original.
         */
        public ArrayList<String> save_params;
        public String link_id;

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.device_id(device_id);
            builder.device_name(device_name);
            if(has_device_type) {
                builder.device_type(getDevice_type());
            }
            if(has_device_num) {
                builder.device_num(getDevice_num());
            }
            if(has_device_value) {
                builder.device_value(getDevice_value());
            }
            builder.roomid(roomid);
            builder.sensor_mac(sensor_mac);
            builder.sensor_type(sensor_type);
            builder.Scence_id(Scence_id);
            if(has_is_equipment_display) {
                builder.is_equipment_display(getIs_equipment_display());
            }
            // save_params must be non-null when newBuilder runs, or this line throws
            // NullPointerException. ArrayList.clone makes a new list holding the same String
            // elements, so adding or removing entries in the copy leaves the original list
            // unchanged.
            builder.save_params((ArrayList<String>) save_params.clone());
            builder.link_id(link_id);
            if(has_multilink_flag) {
                builder.multilink_flag(getMultilink_flag());
            }
            return builder;
        }

        private boolean has_device_type = false;
        private boolean has_device_num = false;
        private boolean has_device_value = false;
        private boolean has_is_equipment_display = false;
        private boolean has_multilink_flag = false;

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
            has_device_type = true;
        }


        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_num(int device_num) {
            this.device_num = device_num;
            has_device_num = true;
        }


        public int getDevice_num() {
            return device_num;
        }

        public void setDevice_value(int device_value) {
            this.device_value = device_value;
            has_device_value = true;
        }


        public int getDevice_value() {
            return device_value;
        }



        /**
         * Returns 0 when is_equipment_display was never set. The field is an int, so any value the
         * caller passes is kept as is.
         */
        public int getIs_equipment_display() {
            return is_equipment_display;
        }


        public boolean getMultilink_flag() {
            return multilink_flag;
        }
        public void setIs_equipment_display(int is_equipment_display) {
            this.is_equipment_display = is_equipment_display;
            has_is_equipment_display = true;
        }

        public void setMultilink_flag(boolean multilink_flag) {
            this.multilink_flag = multilink_flag;
            has_multilink_flag = true;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            // Unlike newBuilder, this shallow copy does not duplicate save_params. The clone and
            // the original hold one list object, so a change to the list through either one shows
            // in both.
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            SensorChildEntity _internal;
            public Builder() {
                _internal = new SensorChildEntity();
            }
            public SensorChildEntity build() {
                return _internal;
            }

            public Builder device_id(String value) {
                _internal.device_id = value;
                return this;
            }

            public Builder device_name(String value) {
                _internal.device_name = value;
                return this;
            }

            public Builder multilink_flag(boolean value) {
                _internal.setMultilink_flag(value);
                return this;
            }

            public Builder device_type(int value) {
                _internal.setDevice_type(value);
                return this;
            }

            public Builder device_num(int value) {
                _internal.setDevice_num(value);
                return this;
            }

            public Builder device_value(int value) {
                _internal.setDevice_value(value);
                return this;
            }

            /**
             * Goes through the setter so that has_is_equipment_display is turned on and a later
             * newBuilder copies the value.
             */
            public Builder is_equipment_display(int value) {
                _internal.setIs_equipment_display(value);
                return this;
            }

            public Builder roomid(String value) {
                _internal.roomid = value;
                return this;
            }

            public Builder sensor_type(ESensorType value) {
                _internal.sensor_type = value;
                return this;
            }

            public Builder sensor_mac(String value) {
                _internal.sensor_mac = value;
                return this;
            }

            public Builder Scence_id(String value) {
                _internal.Scence_id = value;
                return this;
            }

            /**
             * Stores the given list reference itself. Later changes the caller makes to that list
             * show up in the built object.
             */
            public Builder save_params(ArrayList<String> value) {
                _internal.save_params = value;
                return this;
            }

            public Builder link_id(String value) {
                _internal.link_id = value;
                return this;
            }


        }
    }

    /**
     * production_id and req_seq are flagged. err_resp and err_desc are plain references, copied
     * even when null.
     */
    public final static class IpcResetNetWork implements Serializable, Cloneable {

        protected int production_id;
        protected int req_seq;
        public String err_desc;
        public ErrorCode err_resp;

        /**
         * The order of the builder calls does not matter, because each one writes a different
         * field of the new instance.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_req_seq) {
                builder.req_seq(getReq_seq());
            }
            if(has_production_id) {
                builder.production_id(getProduction_id());
            }
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            return builder;
        }

        private boolean has_production_id = false;
        private boolean has_req_seq = false;

        public void setProduction_id(int production_id) {
            this.production_id = production_id;
            has_production_id = true;
        }


        public int getProduction_id() {
            return production_id;
        }


        public void setReq_seq(int req_seq) {
            this.req_seq = req_seq;
            has_req_seq = true;
        }


        public int getReq_seq() {
            return req_seq;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            IpcResetNetWork _internal;
            public Builder() {
                _internal = new IpcResetNetWork();
            }
            public IpcResetNetWork build() {
                return _internal;
            }

            public Builder production_id(int value) {
                _internal.setProduction_id(value);
                return this;
            }

            public Builder req_seq(int value) {
                _internal.setReq_seq(value);
                return this;
            }

            public Builder err_resp(ErrorCode value) {
                _internal.err_resp = value;
                return this;
            }

            public Builder err_desc(String value) {
                _internal.err_desc = value;
                return this;
            }


        }
    }

    /**
     * Same field layout and copy rules as IpcResetNetWork. The two classes share no code, so a
     * change to one does not reach the other.
     */
    public final static class IpcEliminateAlaram implements Serializable, Cloneable {

        protected int production_id;
        protected int req_seq;
        public String err_desc;
        public ErrorCode err_resp;

        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_req_seq) {
                builder.req_seq(getReq_seq());
            }
            if(has_production_id) {
                builder.production_id(getProduction_id());
            }
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            return builder;
        }

        private boolean has_production_id = false;
        private boolean has_req_seq = false;

        public void setProduction_id(int production_id) {
            this.production_id = production_id;
            has_production_id = true;
        }


        public int getProduction_id() {
            return production_id;
        }


        public void setReq_seq(int req_seq) {
            this.req_seq = req_seq;
            has_req_seq = true;
        }


        public int getReq_seq() {
            return req_seq;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            IpcEliminateAlaram _internal;
            public Builder() {
                _internal = new IpcEliminateAlaram();
            }
            public IpcEliminateAlaram build() {
                return _internal;
            }

            public Builder production_id(int value) {
                _internal.setProduction_id(value);
                return this;
            }

            public Builder req_seq(int value) {
                _internal.setReq_seq(value);
                return this;
            }

            public Builder err_resp(ErrorCode value) {
                _internal.err_resp = value;
                return this;
            }

            public Builder err_desc(String value) {
                _internal.err_desc = value;
                return this;
            }


        }
    }

    //移动到预置点
    public final static class IpcGotoPreset implements Serializable, Cloneable {

        protected int production_id;
        protected int req_seq;
        public String err_desc;
        public ErrorCode err_resp;
        /**
         * Copied by newBuilder only when set through setPreset_number. An unset preset and a
         * preset set to 0 both read back as 0.
         */
        protected int preset_number;

        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_req_seq) {
                builder.req_seq(getReq_seq());
            }
            if(has_production_id) {
                builder.production_id(getProduction_id());
            }
            if(has_preset_number) {
                builder.preset_number(getPreset_number());
            }
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            return builder;
        }

        private boolean has_production_id = false;
        private boolean has_req_seq = false;
        private boolean has_preset_number = false;

        public void setProduction_id(int production_id) {
            this.production_id = production_id;
            has_production_id = true;
        }


        public int getProduction_id() {
            return production_id;
        }


        public void setReq_seq(int req_seq) {
            this.req_seq = req_seq;
            has_req_seq = true;
        }


        public int getReq_seq() {
            return req_seq;
        }


        public void setPreset_number(int preset_number) {
            this.preset_number = preset_number;
            has_preset_number = true;
        }


        public int getPreset_number() {
            return preset_number;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            IpcGotoPreset _internal;
            public Builder() {
                _internal = new IpcGotoPreset();
            }
            public IpcGotoPreset build() {
                return _internal;
            }

            public Builder production_id(int value) {
                _internal.setProduction_id(value);
                return this;
            }

            public Builder req_seq(int value) {
                _internal.setReq_seq(value);
                return this;
            }

            public Builder err_resp(ErrorCode value) {
                _internal.err_resp = value;
                return this;
            }

            public Builder err_desc(String value) {
                _internal.err_desc = value;
                return this;
            }

            public Builder preset_number(int value) {
                _internal.setPreset_number(value);
                return this;
            }


        }
    }

    public final static class IpcControlPTZ implements Serializable, Cloneable {

        protected int production_id;
        protected int req_seq;
        public String err_desc;
        public ErrorCode err_resp;
        /**
         * Not flagged. newBuilder and clone copy this reference as it is, so null stays null.
         */
        public MoveToPosition move_to_position;

        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_req_seq) {
                builder.req_seq(getReq_seq());
            }
            if(has_production_id) {
                builder.production_id(getProduction_id());
            }
            // The builder gets the same MoveToPosition object, not a copy. Calling setX or setY on
            // it through either message changes both. A separate position needs
            // move_to_position.newBuilder().build().
            builder.move_to_position(move_to_position);
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            return builder;
        }

        private boolean has_production_id = false;
        private boolean has_req_seq = false;

        public void setProduction_id(int production_id) {
            this.production_id = production_id;
            has_production_id = true;
        }


        public int getProduction_id() {
            return production_id;
        }


        public void setReq_seq(int req_seq) {
            this.req_seq = req_seq;
            has_req_seq = true;
        }


        public int getReq_seq() {
            return req_seq;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy: the clone shares move_to_position with this object, so moving one also
            // moves the other.
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            IpcControlPTZ _internal;
            public Builder() {
                _internal = new IpcControlPTZ();
            }
            public IpcControlPTZ build() {
                return _internal;
            }

            public Builder production_id(int value) {
                _internal.setProduction_id(value);
                return this;
            }

            public Builder req_seq(int value) {
                _internal.setReq_seq(value);
                return this;
            }

            public Builder err_resp(ErrorCode value) {
                _internal.err_resp = value;
                return this;
            }

            public Builder err_desc(String value) {
                _internal.err_desc = value;
                return this;
            }

            public Builder move_to_position(MoveToPosition value) {
                _internal.move_to_position = value;
                return this;
            }


        }
    }

    //远程控制家电按键回执
    public final static class IpcControlApplianceKeyButton implements Serializable, Cloneable {

        public String serial_number;
        protected int device_num;
        protected int key_number;
        protected int production_id;
        protected int req_seq;
        /**
         * This class names its result fields res and ErrDesc, unlike err_resp and err_desc in the
         * other Ipc classes. Code that reads results from several of these messages has to use
         * each class's own names.
         */
        public ErrorCode res;
        public String ErrDesc;


        /**
         * The four ints are copied only when their has_ flags are set. serial_number, res and
         * ErrDesc are copied as references, null included.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            if(has_req_seq) {
                builder.req_seq(getReq_seq());
            }
            if(has_production_id) {
                builder.production_id(getProduction_id());
            }
            // serial_number has no flag, so a null value is passed to the builder and stays null
            // in the copy.
            builder.serial_number(serial_number);
            if(has_device_num) {
                builder.device_num(getDevice_num());
            }
            if(has_key_number) {
                builder.key_number(getKey_number());
            }
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            return builder;
        }

        private boolean has_production_id = false;
        private boolean has_req_seq = false;
        private boolean has_device_num = false;
        private boolean has_key_number = false;

        public void setProduction_id(int production_id) {
            this.production_id = production_id;
            has_production_id = true;
        }


        public int getProduction_id() {
            return production_id;
        }


        public void setReq_seq(int req_seq) {
            this.req_seq = req_seq;
            has_req_seq = true;
        }


        public int getReq_seq() {
            return req_seq;
        }


        public void setDevice_num(int device_num) {
            this.device_num = device_num;
            has_device_num = true;
        }


        public int getDevice_num() {
            return device_num;
        }


        public void setKey_number(int key_number) {
            this.key_number = key_number;
            has_key_number = true;
        }


        public int getKey_number() {
            return key_number;
        }



        @Override
        public Object clone() throws CloneNotSupportedException {
            Object o = super.clone();
            return o;
        }

        public static final class Builder {
            IpcControlApplianceKeyButton _internal;
            public Builder() {
                _internal = new IpcControlApplianceKeyButton();
            }
            public IpcControlApplianceKeyButton build() {
                return _internal;
            }

            public Builder production_id(int value) {
                _internal.setProduction_id(value);
                return this;
            }

            public Builder req_seq(int value) {
                _internal.setReq_seq(value);
                return this;
            }
            public Builder serial_number(String value) {
                _internal.serial_number = value;
                return this;
            }

            public Builder device_num(int value) {
                _internal.setDevice_num(value);
                return this;
            }

            public Builder key_number(int value) {
                _internal.setKey_number(value);
                return this;
            }

            public Builder res(ErrorCode value) {
                _internal.res = value;
                return this;
            }

            public Builder ErrDesc(String value) {
                _internal.ErrDesc = value;
                return this;
            }


        }
    }
}
