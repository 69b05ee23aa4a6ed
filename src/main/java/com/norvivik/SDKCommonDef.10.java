package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Message types for the SDK. Int fields sit behind setters that also record that the field was
 * set. Each Builder fills one instance directly.
 */
public class SDKCommonDef {

    /**
     * One optional int (type) plus reference fields. Reference fields use null for "absent". The
     * int uses has_type, so an explicit 0 stays distinct from "never set".
     */
    public static final class DeviceDescription implements Serializable, Cloneable {
        protected int type;
        public String desc;
        public ArrayList<SubControlSet> control_set;

        /**
         * Only setType sets this. Writing the protected type field directly from this package
         * leaves it false, and newBuilder then drops the value.
         */
        private boolean has_type = false;

        /**
         * Shallow copy. has_type travels with the value, but both copies hold the same control_set
         * list.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getType() {
            return this.type;
        }

        public void setType(int value) {
            this.type = value;
            has_type = true;
        }

        /**
         * Builds a new instance, so later edits through the returned builder never touch this
         * object. control_set must be non-null, because clone() is called on it directly.
         */
        public Builder newBuilder() {
            SDKCommonDef.DeviceDescription.Builder builder = new SDKCommonDef.DeviceDescription.Builder();
            // Copied only when set, so the copy keeps the unset state instead of gaining an
            // explicit 0.
            if (has_type) builder.type(getType());
            builder.desc(desc);
            // ArrayList.clone copies the list but not the elements. Adding or removing entries is
            // independent, but each SubControlSet is shared with this object.
            builder.control_set((ArrayList<SubControlSet>)control_set.clone());
            return builder;
        }

        public static final class Builder {
            /**
             * build() returns this same object, not a copy. Setters called after build() still
             * change the built instance, and every build() call returns the identical object.
             */
            DeviceDescription _internal = new DeviceDescription();
            public SDKCommonDef.DeviceDescription build() {
                return _internal;
            }

            public Builder type(int val) {
                _internal.setType(val);
                return this;
            }

            public Builder desc(String val) {
                _internal.desc = val;
                return this;
            }

            public Builder control_set(ArrayList<SubControlSet> val) {
                _internal.control_set = val;
                return this;
            }

        }
    }

    /**
     * Same pattern as DeviceDescription, with control_code as the one optional int.
     */
    public static final class SubControlSet implements Serializable, Cloneable {
        public String desc;
        protected int control_code;
        public ArrayList<Capability> capabilities;

        /**
         * Set only through setControl_code. A direct write to control_code is lost by newBuilder.
         */
        private boolean has_control_code = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getControl_code() {
            return this.control_code;
        }

        public void setControl_code(int value) {
            this.control_code = value;
            has_control_code = true;
        }

        /**
         * capabilities must be non-null here. The new list shares its Capability elements with
         * this object.
         */
        public Builder newBuilder() {
            SDKCommonDef.SubControlSet.Builder builder = new SDKCommonDef.SubControlSet.Builder();
            builder.desc(desc);
            if (has_control_code) builder.control_code(getControl_code());
            builder.capabilities((ArrayList<Capability>)capabilities.clone());
            return builder;
        }

        public static final class Builder {
            SubControlSet _internal = new SubControlSet();
            public SDKCommonDef.SubControlSet build() {
                return _internal;
            }

            public Builder desc(String val) {
                _internal.desc = val;
                return this;
            }

            public Builder control_code(int val) {
                _internal.setControl_code(val);
                return this;
            }

            public Builder capabilities(ArrayList<Capability> val) {
                _internal.capabilities = val;
                return this;
            }

        }
    }

    /**
     * Every field is a reference and null means absent, so no presence flags exist. newBuilder
     * copies all three fields as they are and shares their objects.
     */
    public static final class Capability implements Serializable, Cloneable {
        public EAction action;
        public String desc;
        public String value;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public Builder newBuilder() {
            SDKCommonDef.Capability.Builder builder = new SDKCommonDef.Capability.Builder();
            builder.action(action);
            builder.desc(desc);
            builder.value(value);
            return builder;
        }

        public static final class Builder {
            Capability _internal = new Capability();
            public SDKCommonDef.Capability build() {
                return _internal;
            }

            public Builder action(EAction val) {
                _internal.action = val;
                return this;
            }

            public Builder desc(String val) {
                _internal.desc = val;
                return this;
            }

            public Builder value(String val) {
                _internal.value = val;
                return this;
            }

        }
    }

    /**
     * Log entry with two optional ints, sensor_type and operating_mode. All other fields are
     * strings, with null meaning absent.
     */
    public static final class IpcSensorLog implements Serializable, Cloneable {
        public String isl_id;
        public String address_id;
        public String ipc_or_sensor_id;
        protected int sensor_type;
        public String production_mac_id;
        public String user_mobile;
        protected int operating_mode;
        public String operating_time;
        public String ipc_or_sensor_name;

        private boolean has_sensor_type = false;
        private boolean has_operating_mode = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getSensor_type() {
            return this.sensor_type;
        }

        public void setSensor_type(int value) {
            this.sensor_type = value;
            has_sensor_type = true;
        }

        public int getOperating_mode() {
            return this.operating_mode;
        }

        public void setOperating_mode(int value) {
            this.operating_mode = value;
            has_operating_mode = true;
        }

        /**
         * Has no list fields, so this works even when every field is null. Each int is carried
         * over only when its flag is set.
         */
        public Builder newBuilder() {
            SDKCommonDef.IpcSensorLog.Builder builder = new SDKCommonDef.IpcSensorLog.Builder();
            builder.isl_id(isl_id);
            builder.address_id(address_id);
            builder.ipc_or_sensor_id(ipc_or_sensor_id);
            if (has_sensor_type) builder.sensor_type(getSensor_type());
            builder.production_mac_id(production_mac_id);
            builder.user_mobile(user_mobile);
            if (has_operating_mode) builder.operating_mode(getOperating_mode());
            builder.operating_time(operating_time);
            builder.ipc_or_sensor_name(ipc_or_sensor_name);
            return builder;
        }

        public static final class Builder {
            IpcSensorLog _internal = new IpcSensorLog();
            public SDKCommonDef.IpcSensorLog build() {
                return _internal;
            }

            public Builder isl_id(String val) {
                _internal.isl_id = val;
                return this;
            }

            public Builder address_id(String val) {
                _internal.address_id = val;
                return this;
            }

            public Builder ipc_or_sensor_id(String val) {
                _internal.ipc_or_sensor_id = val;
                return this;
            }

            public Builder sensor_type(int val) {
                _internal.setSensor_type(val);
                return this;
            }

            public Builder production_mac_id(String val) {
                _internal.production_mac_id = val;
                return this;
            }

            public Builder user_mobile(String val) {
                _internal.user_mobile = val;
                return this;
            }

            public Builder operating_mode(int val) {
                _internal.setOperating_mode(val);
                return this;
            }

            public Builder operating_time(String val) {
                _internal.operating_time = val;
                return this;
            }

            public Builder ipc_or_sensor_name(String val) {
                _internal.ipc_or_sensor_name = val;
                return this;
            }

        }
    }

    /**
     * Paged query with optional limit and offset. An unset limit or offset is not sent as 0; it
     * stays absent.
     */
    public static final class AppGetIpcSensorLog implements Serializable, Cloneable {
        public ArrayList<IpcSensorLog> ipc_sensor_log;
        public String address_id;
        protected int limit;
        protected int offset;
        public ErrorCode res;
        public String ErrDesc;

        private boolean has_limit = false;
        private boolean has_offset = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getLimit() {
            return this.limit;
        }

        public void setLimit(int value) {
            this.limit = value;
            has_limit = true;
        }

        public int getOffset() {
            return this.offset;
        }

        public void setOffset(int value) {
            this.offset = value;
            has_offset = true;
        }

        /**
         * ipc_sensor_log must be non-null here. A request built without a list fails at the clone
         * call.
         */
        public Builder newBuilder() {
            SDKCommonDef.AppGetIpcSensorLog.Builder builder = new SDKCommonDef.AppGetIpcSensorLog.Builder();
            builder.address_id(address_id);
            // Shallow copy: the IpcSensorLog entries are shared with this object.
            builder.ipc_sensor_log((ArrayList<IpcSensorLog>)ipc_sensor_log.clone());
            // Only copied when set. A copy of a request that never set paging leaves both values
            // absent instead of 0.
            if (has_limit) builder.limit(getLimit());
            if (has_offset) builder.offset(getOffset());
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            return builder;
        }

        public static final class Builder {
            AppGetIpcSensorLog _internal = new AppGetIpcSensorLog();
            public SDKCommonDef.AppGetIpcSensorLog build() {
                return _internal;
            }

            public Builder address_id(String val) {
                _internal.address_id = val;
                return this;
            }

            public Builder ipc_sensor_log(ArrayList<IpcSensorLog> val) {
                _internal.ipc_sensor_log = val;
                return this;
            }

            public Builder limit(int val) {
                _internal.setLimit(val);
                return this;
            }

            public Builder offset(int val) {
                _internal.setOffset(val);
                return this;
            }

            public Builder res(ErrorCode val) {
                _internal.res = val;
                return this;
            }

            public Builder ErrDesc(String val) {
                _internal.ErrDesc = val;
                return this;
            }

        }
    }

    /**
     * preset_number is the one optional int. An explicit 0 is kept apart from "unset" by
     * has_preset_number.
     */
    public static final class AppAddPreset implements Serializable, Cloneable {
        public String ipc_uuid;
        public String preset_name;
        protected int preset_number;
        public ErrorCode res;
        public String ErrDesc;

        private boolean has_preset_number = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getPreset_number() {
            return this.preset_number;
        }

        public void setPreset_number(int value) {
            this.preset_number = value;
            has_preset_number = true;
        }

        /**
         * No list fields, so this works with any field null.
         */
        public Builder newBuilder() {
            SDKCommonDef.AppAddPreset.Builder builder = new SDKCommonDef.AppAddPreset.Builder();
            builder.ipc_uuid(ipc_uuid);
            builder.preset_name(preset_name);
            if (has_preset_number) builder.preset_number(getPreset_number());
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            return builder;
        }

        public static final class Builder {
            AppAddPreset _internal = new AppAddPreset();
            public SDKCommonDef.AppAddPreset build() {
                return _internal;
            }

            public Builder ipc_uuid(String val) {
                _internal.ipc_uuid = val;
                return this;
            }

            public Builder preset_name(String val) {
                _internal.preset_name = val;
                return this;
            }

            public Builder preset_number(int val) {
                _internal.setPreset_number(val);
                return this;
            }

            public Builder res(ErrorCode val) {
                _internal.res = val;
                return this;
            }

            public Builder ErrDesc(String val) {
                _internal.ErrDesc = val;
                return this;
            }

        }
    }

    /**
     * Only a list field, so newBuilder requires device_descriptions to be non-null.
     */
    public static final class SupportedDevices implements Serializable, Cloneable {
        public ArrayList<DeviceDescription> device_descriptions;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public Builder newBuilder() {
            SDKCommonDef.SupportedDevices.Builder builder = new SDKCommonDef.SupportedDevices.Builder();
            // Only the outer list is copied. Each DeviceDescription, and the control_set list
            // inside it, stays shared with this object.
            builder.device_descriptions((ArrayList<DeviceDescription>)device_descriptions.clone());
            return builder;
        }

        public static final class Builder {
            SupportedDevices _internal = new SupportedDevices();
            public SDKCommonDef.SupportedDevices build() {
                return _internal;
            }

            public Builder device_descriptions(ArrayList<DeviceDescription> val) {
                _internal.device_descriptions = val;
                return this;
            }

        }
    }

    /**
     * production_id is the one optional int. The other fields are references, with null meaning
     * absent.
     */
    public static final class IpcHeartBeat implements Serializable, Cloneable {
        protected int production_id;
        public String lan_ip;
        public String wan_ip;
        public ErrorCode err_resp;
        public String err_desc;
        public String ipc_factory;

        private boolean has_production_id = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getProduction_id() {
            return this.production_id;
        }

        public void setProduction_id(int value) {
            this.production_id = value;
            has_production_id = true;
        }

        /**
         * Carries production_id only when its flag is set. Every reference field is copied as is.
         */
        public Builder newBuilder() {
            SDKCommonDef.IpcHeartBeat.Builder builder = new SDKCommonDef.IpcHeartBeat.Builder();
            if (has_production_id) builder.production_id(getProduction_id());
            builder.lan_ip(lan_ip);
            builder.wan_ip(wan_ip);
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            builder.ipc_factory(ipc_factory);
            return builder;
        }

        public static final class Builder {
            IpcHeartBeat _internal = new IpcHeartBeat();
            public SDKCommonDef.IpcHeartBeat build() {
                return _internal;
            }

            public Builder production_id(int val) {
                _internal.setProduction_id(val);
                return this;
            }

            public Builder lan_ip(String val) {
                _internal.lan_ip = val;
                return this;
            }

            public Builder wan_ip(String val) {
                _internal.wan_ip = val;
                return this;
            }

            public Builder err_resp(ErrorCode val) {
                _internal.err_resp = val;
                return this;
            }

            public Builder err_desc(String val) {
                _internal.err_desc = val;
                return this;
            }

            public Builder ipc_factory(String val) {
                _internal.ipc_factory = val;
                return this;
            }

        }
    }

    /**
     * Four optional ints: req_seq, production_id, update_source_type and update_local_port. Each
     * has its own flag.
     */
    public static final class UpdateSystem implements Serializable, Cloneable {
        protected int req_seq;
        protected int production_id;
        public String url;
        public String version;
        public EUpdateType uptype;
        public ErrorCode err_resp;
        public String err_desc;
        public String pruduct_type;
        protected int update_source_type;
        protected int update_local_port;
        public String update_local_addr;
        public String soft_version;

        private boolean has_req_seq = false;
        private boolean has_production_id = false;
        private boolean has_update_source_type = false;
        private boolean has_update_local_port = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getReq_seq() {
            return this.req_seq;
        }

        public void setReq_seq(int value) {
            this.req_seq = value;
            has_req_seq = true;
        }

        public int getProduction_id() {
            return this.production_id;
        }

        public void setProduction_id(int value) {
            this.production_id = value;
            has_production_id = true;
        }
        public int getUpdate_source_type() {
            return this.update_source_type;
        }

        public void setUpdate_source_type(int value) {
            this.update_source_type = value;
            has_update_source_type = true;
        }
        public int getUpdate_local_port() {
            return this.update_local_port;
        }

        public void setUpdate_local_port(int value) {
            this.update_local_port = value;
            has_update_local_port = true;
        }

        /**
         * Has no list fields, so this works with any reference null. uptype and err_resp are enum
         * references and are copied as is.
         */
        public Builder newBuilder() {
            SDKCommonDef.UpdateSystem.Builder builder = new SDKCommonDef.UpdateSystem.Builder();
            if (has_req_seq) builder.req_seq(getReq_seq());
            if (has_production_id) builder.production_id(getProduction_id());
            builder.url(url);
            builder.version(version);
            builder.uptype(uptype);
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            builder.pruduct_type(pruduct_type);
            // A local port or source type that was never set stays unset in the copy, rather than
            // becoming 0.
            if (has_update_source_type) builder.update_source_type(getUpdate_source_type());
            if (has_update_local_port) builder.update_local_port(getUpdate_local_port());
            builder.update_local_addr(update_local_addr);
            builder.soft_version(soft_version);
            return builder;
        }

        public static final class Builder {
            UpdateSystem _internal = new UpdateSystem();
            public SDKCommonDef.UpdateSystem build() {
                return _internal;
            }

            public Builder req_seq(int val) {
                _internal.setReq_seq(val);
                return this;
            }

            public Builder production_id(int val) {
                _internal.setProduction_id(val);
                return this;
            }

            public Builder url(String val) {
                _internal.url = val;
                return this;
            }

            public Builder version(String val) {
                _internal.version = val;
                return this;
            }

            public Builder uptype(EUpdateType val) {
                _internal.uptype = val;
                return this;
            }

            public Builder err_resp(ErrorCode val) {
                _internal.err_resp = val;
                return this;
            }

            public Builder err_desc(String val) {
                _internal.err_desc = val;
                return this;
            }

            public Builder pruduct_type(String val) {
                _internal.pruduct_type = val;
                return this;
            }

            public Builder update_source_type(int val) {
                _internal.setUpdate_source_type(val);
                return this;
            }

            public Builder update_local_port(int val) {
                _internal.setUpdate_local_port(val);
                return this;
            }

            public Builder update_local_addr(String val) {
                _internal.update_local_addr = val;
                return this;
            }

            public Builder soft_version(String val) {
                _internal.soft_version = val;
                return this;
            }

        }
    }

    /**
     * Four optional ints. The three object fields are shared, not copied, when a builder is made.
     */
    public static final class VoiceTalkReqInfo implements Serializable, Cloneable {
        protected int req_seq;
        protected int production_id;
        protected int ipc_ssrc;
        protected int start_upload;
        public ArrayList<CodecInfo> app_support_codecs;
        public NetworkAddress vts_addr;
        public CodecInfo ipc_sel_codec;
        public ErrorCode err_resp;
        public String err_desc;
        public String app_mac;
        public String server_host;
        public String tcp_port;
        public String rtp_port;
        public String rtcp_port;

        private boolean has_req_seq = false;
        private boolean has_production_id = false;
        private boolean has_ipc_ssrc = false;
        private boolean has_start_upload = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getReq_seq() {
            return this.req_seq;
        }

        public void setReq_seq(int value) {
            this.req_seq = value;
            has_req_seq = true;
        }

        public int getProduction_id() {
            return this.production_id;
        }

        public void setProduction_id(int value) {
            this.production_id = value;
            has_production_id = true;
        }

        public int getIpc_ssrc() {
            return this.ipc_ssrc;
        }

        public void setIpc_ssrc(int value) {
            this.ipc_ssrc = value;
            has_ipc_ssrc = true;
        }

        public int getStart_upload() {
            return this.start_upload;
        }

        public void setStart_upload(int value) {
            this.start_upload = value;
            has_start_upload = true;
        }

        /**
         * app_support_codecs must be non-null, because clone() is called on it. The other
         * references may be null.
         */
        public Builder newBuilder() {
            SDKCommonDef.VoiceTalkReqInfo.Builder builder = new SDKCommonDef.VoiceTalkReqInfo.Builder();
            if (has_req_seq) builder.req_seq(getReq_seq());
            if (has_production_id) builder.production_id(getProduction_id());
            if (has_ipc_ssrc) builder.ipc_ssrc(getIpc_ssrc());
            // The CodecInfo elements are shared with this object; only the list is new.
            builder.app_support_codecs((ArrayList<CodecInfo>)app_support_codecs.clone());
            // Same NetworkAddress object in both instances. Setting its port through one is seen
            // through the other.
            builder.vts_addr(vts_addr);
            builder.ipc_sel_codec(ipc_sel_codec);
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            builder.app_mac(app_mac);
            builder.server_host(server_host);
            builder.tcp_port(tcp_port);
            builder.rtp_port(rtp_port);
            builder.rtcp_port(rtcp_port);
            // Copied last, but order does not matter: each builder call writes a separate field.
            if (has_start_upload) builder.start_upload(getStart_upload());
            return builder;
        }

        public static final class Builder {
            VoiceTalkReqInfo _internal = new VoiceTalkReqInfo();
            public SDKCommonDef.VoiceTalkReqInfo build() {
                return _internal;
            }

            public Builder req_seq(int val) {
                _internal.setReq_seq(val);
                return this;
            }

            public Builder production_id(int val) {
                _internal.setProduction_id(val);
                return this;
            }

            public Builder ipc_ssrc(int val) {
                _internal.setIpc_ssrc(val);
                return this;
            }

            public Builder start_upload(int val) {
                _internal.setStart_upload(val);
                return this;
            }

            public Builder app_support_codecs(ArrayList<CodecInfo> val) {
                _internal.app_support_codecs = val;
                return this;
            }

            public Builder vts_addr(NetworkAddress val) {
                _internal.vts_addr = val;
                return this;
            }

            public Builder ipc_sel_codec(CodecInfo val) {
                _internal.ipc_sel_codec = val;
                return this;
            }

            public Builder err_resp(ErrorCode val) {
                _internal.err_resp = val;
                return this;
            }

            public Builder err_desc(String val) {
                _internal.err_desc = val;
                return this;
            }

            public Builder app_mac(String val) {
                _internal.app_mac = val;
                return this;
            }

            public Builder server_host(String val) {
                _internal.server_host = val;
                return this;
            }

            public Builder tcp_port(String val) {
                _internal.tcp_port = val;
                return this;
            }

            public Builder rtp_port(String val) {
                _internal.rtp_port = val;
                return this;
            }

            public Builder rtcp_port(String val) {
                _internal.rtcp_port = val;
                return this;
            }

        }
    }

    /**
     * Three optional ints with flags. The rest are references, with null meaning absent.
     */
    public static final class VoiceTalkStop implements Serializable, Cloneable {
        protected int req_seq;
        protected int production_id;
        protected int ipc_ssrc;
        public ErrorCode err_resp;
        public String err_desc;
        public String app_mac;

        private boolean has_req_seq = false;
        private boolean has_production_id = false;
        private boolean has_ipc_ssrc = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getReq_seq() {
            return this.req_seq;
        }

        public void setReq_seq(int value) {
            this.req_seq = value;
            has_req_seq = true;
        }

        public int getProduction_id() {
            return this.production_id;
        }

        public void setProduction_id(int value) {
            this.production_id = value;
            has_production_id = true;
        }

        public int getIpc_ssrc() {
            return this.ipc_ssrc;
        }

        public void setIpc_ssrc(int value) {
            this.ipc_ssrc = value;
            has_ipc_ssrc = true;
        }

        /**
         * No list fields, so this works with every reference null.
         */
        public Builder newBuilder() {
            SDKCommonDef.VoiceTalkStop.Builder builder = new SDKCommonDef.VoiceTalkStop.Builder();
            if (has_req_seq) builder.req_seq(getReq_seq());
            if (has_production_id) builder.production_id(getProduction_id());
            if (has_ipc_ssrc) builder.ipc_ssrc(getIpc_ssrc());
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);
            builder.app_mac(app_mac);
            return builder;
        }

        public static final class Builder {
            VoiceTalkStop _internal = new VoiceTalkStop();
            public SDKCommonDef.VoiceTalkStop build() {
                return _internal;
            }

            public Builder req_seq(int val) {
                _internal.setReq_seq(val);
                return this;
            }

            public Builder production_id(int val) {
                _internal.setProduction_id(val);
                return this;
            }

            public Builder ipc_ssrc(int val) {
                _internal.setIpc_ssrc(val);
                return this;
            }

            public Builder err_resp(ErrorCode val) {
                _internal.err_resp = val;
                return this;
            }

            public Builder err_desc(String val) {
                _internal.err_desc = val;
                return this;
            }

            public Builder app_mac(String val) {
                _internal.app_mac = val;
                return this;
            }

        }
    }

    /**
     * Update kinds, each mapped to a fixed int by value().
     */
    public enum EUpdateType {
        E_FS(1),
        E_KERNAL(2),
        E_FS_KERNAL(3),
        E_APP(4);

        private final int value;
        /**
         * Filled by the static block below. Static initializers run in text order, so this
         * initializer must stay above that block.
         */
        private static Map<Integer, EUpdateType> _map = new HashMap<Integer, EUpdateType>();

        EUpdateType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Returns null for any int with no constant, such as 0 or 5. It does not throw, and it
         * does not fall back to defaultValue.
         */
        public static EUpdateType fromInt(int i) {
            return _map.get(i);
        }

        static {
            // Each constant has a distinct value, so no map entry is overwritten. A duplicate
            // value would leave only the later constant reachable.
            for (EUpdateType e : EUpdateType.values()) {
                _map.put(e.value, e);
            }
        }

        /**
         * Not used by fromInt. Callers that want a fallback for null must apply it themselves.
         */
        public static final EUpdateType defaultValue;

        static {
            defaultValue = EUpdateType.E_FS;
        }
    }

    /**
     * port is an optional int. has_port keeps port 0 distinct from "not set".
     */
    public static final class NetworkAddress implements Serializable, Cloneable {
        public String ip;
        protected int port;

        private boolean has_port = false;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getPort() {
            return this.port;
        }

        public void setPort(int value) {
            this.port = value;
            has_port = true;
        }

        /**
         * ip may be null. The port is copied only when setPort was called.
         */
        public Builder newBuilder() {
            SDKCommonDef.NetworkAddress.Builder builder = new SDKCommonDef.NetworkAddress.Builder();
            builder.ip(ip);
            if (has_port) builder.port(getPort());
            return builder;
        }

        /**
         * build() returns the same NetworkAddress each time. Calling port() after build() still
         * changes it.
         */
        public static final class Builder {
            NetworkAddress _internal = new NetworkAddress();
            public SDKCommonDef.NetworkAddress build() {
                return _internal;
            }

            public Builder ip(String val) {
                _internal.ip = val;
                return this;
            }

            public Builder port(int val) {
                _internal.setPort(val);
                return this;
            }

        }
    }
}
