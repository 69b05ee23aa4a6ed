package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 定义公共类型
 */
public class SDKCommonDef {

        /**
     * 地址操作点信息
     */
    public  final static class Address_OpPointInfomation implements
            Serializable, Cloneable {

        /**
         * Holds only String references, so clone() and newBuilder() both give an object that
         * cannot change this one.
         */
        public String op_point_id; // 操作点ID
        public String op_point_name; // 操作点名字

        /**
         * Object.clone copies each field as it stands and shares the objects the fields refer to.
         * Because the class implements Cloneable, the declared exception is not thrown here.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * The new builder owns its own fresh instance but gets the same String references. Strings
         * cannot change, so editing the copy through the builder leaves this object untouched.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.op_point_id(op_point_id);
            builder.op_point_name(op_point_name);
            return builder;
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * Every setter writes straight into this one instance, and build() hands it out
             * without copying. Setters called after build() therefore change the object already
             * returned, and two build() calls return the same object. Use a fresh Builder for each
             * object.
             */
            Address_OpPointInfomation _internal = new Address_OpPointInfomation();

            public Builder op_point_id(String op_point_id) {
                _internal.op_point_id = op_point_id;
                return this;
            }

            public Builder op_point_name(String op_point_name) {
                _internal.op_point_name = op_point_name;
                return this;
            }

            public Address_OpPointInfomation build() {
                return _internal;
            }
        }

    }

    /** 用户注册 */
    public final static class UserRegister implements Serializable, Cloneable {

        /**
         * pwd is copied by clone() and newBuilder() like any other field.
         */
        public String email; // 电子邮箱
        public String mobile; // 移动电话
        public String pwd; // 密码
        public String userid; // id
        public String app_factory; // app厂商
        protected int app_type; // app类型

        /**
         * Set only by setApp_type. It marks whether app_type was given a value, because an int
         * field cannot tell "never set" from an explicit 0. A direct write to the protected field
         * does not set it.
         */
        private boolean has_app_type = false; // app类型

        public int getApp_type() {
            return app_type;
        }

        public void setApp_type(int value) {
            app_type = value;
            has_app_type = true;
        }

        public ErrorCode res; // 错误码
        public String ErrDesc; // 错误码描述

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        public Builder newBuilder() {

            Builder builder = new Builder();
            builder.email(email);
            builder.mobile(mobile);
            builder.pwd(pwd);
            // If app_type was never set, the builder skips it. The copy then also counts it as
            // unset, and its app_type stays at the default 0.
            if (has_app_type)
                builder.app_type(app_type);
            builder.userid(userid);
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            builder.app_factory(app_factory);
            return builder;
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * setApp_type is called here rather than writing the field, so has_app_type is set on
             * the built object. Every other setter writes into this one instance, which build()
             * returns without copying.
             */
            UserRegister _internal = new UserRegister();

            public Builder email(String email) {
                _internal.email = email;
                return this;
            }

            public Builder mobile(String mobile) {
                _internal.mobile = mobile;
                return this;
            }

            public Builder pwd(String pwd) {
                _internal.pwd = pwd;
                return this;
            }

            public Builder app_type(int app_type) {
                _internal.setApp_type(app_type);
                return this;
            }

            public Builder userid(String userid) {
                _internal.userid = userid;
                return this;
            }

            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            public Builder app_factory(String app_factory) {
                _internal.app_factory = app_factory;
                return this;
            }

            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            public UserRegister build() {
                return _internal;
            }
        }
    }

    /** 视频录制信息 */
    public final static class RecordInfo implements Serializable, Cloneable {

        public String start_time; // 开始时间
        public String stop_time; // 结束时间
        protected int duration; // 持续时间
        public String url_address; // 文件的URL地址
        public String file_name; // 文件名
        public String record_type; // 视频类型
        public String record_id; // 记录id
        public String ipc_id; // ipcid
        public String address_id; // addressid
        /**
         * Set only by setDuration, so newBuilder can tell an explicit duration of 0 from one that
         * was never given.
         */
        private boolean has_duration = false;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int value) {
            duration = value;
            has_duration = true;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        public Builder newBuilder() {

            Builder builder = new Builder();
            builder.start_time(start_time);
            builder.stop_time(stop_time);
            // An unset duration is skipped, so the copy keeps duration 0 and its flag false
            // instead of marking 0 as a set value.
            if (has_duration) {
                builder.duration(duration);
            }
            builder.url_address(url_address);
            builder.file_name(file_name);
            builder.record_type(record_type);
            builder.record_id(record_id);
            builder.ipc_id(ipc_id);
            builder.address_id(address_id);
            return builder;
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * duration goes through setDuration so the built object's flag is set. build() returns
             * this same instance each time.
             */
            RecordInfo _internal = new RecordInfo();

            public Builder start_time(String start_time) {
                _internal.start_time = start_time;
                return this;
            }

            public Builder stop_time(String stop_time) {
                _internal.stop_time = stop_time;
                return this;
            }

            public Builder duration(int duration) {
                // Calling the setter rather than assigning the field is what sets has_duration on
                // the built object.
                _internal.setDuration(duration);
                return this;
            }

            public Builder url_address(String url_address) {
                _internal.url_address = url_address;
                return this;
            }

            public Builder file_name(String file_name) {
                _internal.file_name = file_name;
                return this;
            }

            public Builder record_type(String record_type) {
                _internal.record_type = record_type;
                return this;
            }

            public Builder record_id(String record_id) {
                _internal.record_id = record_id;
                return this;
            }

            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            public Builder address_id(String address_id) {
                _internal.address_id = address_id;
                return this;
            }

            public RecordInfo build() {
                return _internal;
            }
        }
    }

    /**
     * 所有者信息 包含地址拥有者用户的信息
     */
    public final static class UserAllInfo implements Serializable, Cloneable {

        public String email; // 邮箱
        public String mobile; // 电话
        public String user_pwd; // 密码
        public String user_address; // user_address
        public String user_name; // 昵称
        public String push_status; // 判断是否接收推送
        public String last_logintime; // 最后登录时间

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * Every field is a String, so the copy is fully separate from this object once built.
         */
        public Builder newBuilder() {

            Builder builder = new Builder();
            builder.email(email);
            builder.mobile(mobile);
            builder.user_name(user_name);
            builder.push_status(push_status);
            builder.user_pwd(user_pwd);
            builder.last_logintime(last_logintime);
            builder.user_address(user_address);
            return builder;
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * build() returns this same instance each time, so a builder should not be reused
             * after build().
             */
            UserAllInfo _internal = new UserAllInfo();

            public Builder email(String email) {
                _internal.email = email;
                return this;
            }

            public Builder mobile(String mobile) {
                _internal.mobile = mobile;
                return this;
            }

            public Builder user_pwd(String user_pwd) {
                _internal.user_pwd = user_pwd;
                return this;
            }

            public Builder user_name(String user_name) {
                _internal.user_name = user_name;
                return this;
            }

            public Builder user_address(String user_address) {
                _internal.user_address = user_address;
                return this;
            }

            public Builder push_status(String push_status) {
                _internal.push_status = push_status;
                return this;
            }

            public Builder last_logintime(String last_logintime) {
                _internal.last_logintime = last_logintime;
                return this;
            }

            public UserAllInfo build() {
                return _internal;
            }
        }
    }

    /**
     * 地址的基本信息
     */
    public final static class AddressInfo implements Serializable, Cloneable {

        public String Address_id; // 地址id
        public String name; // 地址名
        public String mobile_phone; // 地址拥有者手机号
        public String telephone; // 地址拥有者固定电话
        public String address; // 具体地址
        protected double longitude; // 经度
        /**
         * Each primitive field of this class has a private has_ flag, set only by its setter. A
         * direct write to a protected field from this package leaves the flag false, and
         * newBuilder will then drop that value.
         */
        private boolean has_longitude = false;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double value) {
            longitude = value;
            has_longitude = true;
        }

        protected double latitude; // 纬度
        private boolean has_latitude = false;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double value) {
            latitude = value;
            has_latitude = true;
        }

        public String country; // 国家
        public String province; // 省份
        public String city; // 市
        public String district; // 区
        public ArrayList<IpcInfomation> ipcs; // 地址的摄像机信息
        public ArrayList<UserAllInfo> ownusers; // 地址的拥有者信息
        protected boolean address_safe_status; // 地址安全状态
        private boolean has_address_safe_status = false;

        public boolean getAddress_safe_status() {
            return address_safe_status;
        }

        public void setAddress_safe_status(boolean value) {
            address_safe_status = value;
            has_address_safe_status = true;
        }

        public String address_register_time; // 地址注册时间
        protected int address_permission; // 用户对该地址的权限
        private boolean has_address_permission = false;

        public int getAddress_permission() {
            return address_permission;
        }

        public void setAddress_permission(int value) {
            address_permission = value;
            has_address_permission = true;
        }

        protected int address_type; // 地址的类型
        private boolean has_address_type = false;

        public int getAddress_type() {
            return address_type;
        }

        public void setAddress_type(int value) {
            address_type = value;
            has_address_type = true;
        }

        public String noDefenceTime; // 设置时间区间不处于布防状态
        public String DayDefenceTime; // 设置时间区间处于布防状态
        protected boolean AutoDefence; // 设置自动布防开关的状态
        private boolean has_AutoDefence = false;

        public boolean getAutoDefence() {
            return AutoDefence;
        }

        public void setAutoDefence(boolean value) {
            AutoDefence = value;
            has_AutoDefence = true;
        }

        protected int ispublic; // 该地址是否是公开的地址
        private boolean has_ispublic = false;

        public int getIspublic() {
            return ispublic;
        }

        public void setIspublic(int value) {
            ispublic = value;
            has_ispublic = true;
        }

        public String name_1; // 联系人1
        public String name_2; // 联系人2
        public String phone_2; // 联系电话2
        protected int is2op; // 该地址是否对接操作点
        private boolean has_is2op = false;

        public int getIs2op() {
            return is2op;
        }

        public void setIs2op(int value) {
            is2op = value;
            has_is2op = true;
        }

        public Address_OpPointInfomation op_pointinfo; // 操作点信息
        protected int licensed_type; // 许可类型
        private boolean has_licensed_type = false;

        public int getLicensed_type() {
            return licensed_type;
        }

        public void setLicensed_type(int value) {
            licensed_type = value;
            has_licensed_type = true;
        }

        protected boolean av_switch; // 音视频开关
        private boolean has_av_switch = false;

        public boolean getAv_switch() {
            return av_switch;
        }

        public void setAv_switch(boolean value) {
            av_switch = value;
            has_av_switch = true;
        }

        public String type_name; // 地址的类型名称
        public String last_scence_id; // 地址上选中场景的id

        /**
         * Unlike newBuilder, clone keeps the very same ipcs and ownusers lists and op_pointinfo,
         * so adding an element through the clone also changes this object. The has_ flags are
         * copied as they are.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * Primitive fields are copied only when their has_ flag is set. For example, with
         * setLongitude(120.5) called and setLatitude never called, the copy has longitude 120.5
         * with its flag set, and latitude 0.0 with its flag still false.
         */
        public Builder newBuilder() {

            Builder builder = new Builder();
            builder.Address_id(Address_id);
            builder.name(name);
            builder.mobile_phone(mobile_phone);
            builder.telephone(telephone);
            builder.address(address);
            if (has_longitude) {
                builder.longitude(longitude);
            }
            if (has_latitude) {
                builder.latitude(latitude);
            }
            builder.country(country);
            builder.province(province);
            builder.city(city);
            builder.district(district);
            // A non-null list is replaced by a new ArrayList holding the same element objects, and
            // null stays null. Adding to or removing from the copy's list leaves this list alone,
            // but changing an IpcInfomation inside it is seen by both.
            builder.ipcs(ipcs == null ? null : (ArrayList) ipcs.clone());
            // Same as ipcs: the list is new, but the UserAllInfo elements are shared.
            builder.ownusers(ownusers == null ? null : (ArrayList) ownusers.clone());
            if (has_address_safe_status) {
                builder.address_safe_status(address_safe_status);
            }
            builder.address_register_time(address_register_time);
            if (has_address_permission) {
                builder.address_permission(address_permission);
            }
            if (has_address_type) {
                builder.address_type(address_type);
            }
            builder.noDefenceTime(noDefenceTime);
            builder.DayDefenceTime(DayDefenceTime);
            if (has_AutoDefence) {
                builder.AutoDefence(AutoDefence);
            }
            if (has_ispublic) {
                builder.ispublic(ispublic);
            }
            builder.name_1(name_1);
            builder.name_2(name_2);
            builder.phone_2(phone_2);
            if (has_is2op) {
                builder.is2op(is2op);
            }
            // op_pointinfo is passed by reference, not copied, so the copy and this object point
            // at one Address_OpPointInfomation.
            builder.op_pointinfo(op_pointinfo);
            if (has_licensed_type) {
                builder.licensed_type(licensed_type);
            }
            if (has_av_switch) {
                builder.av_switch(av_switch);
            }
            builder.type_name(type_name);
            builder.last_scence_id(last_scence_id);
            return builder;
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * Every setter writes into this one instance and build() returns it without copying,
             * so reusing the builder after build() changes the built object.
             */
            AddressInfo _internal = new AddressInfo();

            public Builder Address_id(String Address_id) {
                _internal.Address_id = Address_id;
                return this;
            }

            public Builder name(String name) {
                _internal.name = name;
                return this;
            }

            public Builder mobile_phone(String mobile_phone) {
                _internal.mobile_phone = mobile_phone;
                return this;
            }

            public Builder telephone(String telephone) {
                _internal.telephone = telephone;
                return this;
            }

            public Builder address(String address) {
                _internal.address = address;
                return this;
            }

            public Builder longitude(double longitude) {
                // Going through setLongitude sets has_longitude, so a later newBuilder on the
                // built object keeps the value. This also holds for the other primitive setters
                // below.
                _internal.setLongitude(longitude);
                return this;
            }

            public Builder latitude(double latitude) {
                _internal.setLatitude(latitude);
                return this;
            }

            public Builder country(String country) {
                _internal.country = country;
                return this;
            }

            public Builder province(String province) {
                _internal.province = province;
                return this;
            }

            public Builder city(String city) {
                _internal.city = city;
                return this;
            }

            public Builder district(String district) {
                _internal.district = district;
                return this;
            }

            /**
             * The list is stored as given, not copied, so later changes to the caller's list show
             * up in the built object.
             */
            public Builder ipcs(ArrayList<IpcInfomation> ipcs) {
                _internal.ipcs = ipcs;
                return this;
            }

            public Builder ownusers(ArrayList<UserAllInfo> ownusers) {
                _internal.ownusers = ownusers;
                return this;
            }

            public Builder address_safe_status(boolean address_safe_status) {
                _internal.setAddress_safe_status(address_safe_status);
                return this;
            }

            public Builder address_register_time(String address_register_time) {
                _internal.address_register_time = address_register_time;
                return this;
            }

            public Builder address_permission(int address_permission) {
                _internal.setAddress_permission(address_permission);
                return this;
            }

            public Builder address_type(int address_type) {
                _internal.setAddress_type(address_type);
                return this;
            }

            public Builder noDefenceTime(String noDefenceTime) {
                _internal.noDefenceTime = noDefenceTime;
                return this;
            }

            public Builder DayDefenceTime(String DayDefenceTime) {
                _internal.DayDefenceTime = DayDefenceTime;
                return this;
            }

            public Builder AutoDefence(boolean AutoDefence) {
                _internal.setAutoDefence(AutoDefence);
                return this;
            }

            public Builder ispublic(int ispublic) {
                _internal.setIspublic(ispublic);
                return this;
            }

            public Builder name_1(String name_1) {
                _internal.name_1 = name_1;
                return this;
            }

            public Builder name_2(String name_2) {
                _internal.name_2 = name_2;
                return this;
            }

            public Builder phone_2(String phone_2) {
                _internal.phone_2 = phone_2;
                return this;
            }

            public Builder is2op(int is2op) {
                _internal.setIs2op(is2op);
                return this;
            }

            public Builder op_pointinfo(Address_OpPointInfomation op_pointinfo) {
                _internal.op_pointinfo = op_pointinfo;
                return this;
            }

            public Builder licensed_type(int licensed_type) {
                _internal.setLicensed_type(licensed_type);
                return this;
            }

            public Builder av_switch(boolean av_switch) {
                _internal.setAv_switch(av_switch);
                return this;
            }

            public Builder type_name(String type_name) {
                _internal.type_name = type_name;
                return this;
            }

            public Builder last_scence_id(String last_scence_id) {
                _internal.last_scence_id = last_scence_id;
                return this;
            }

            public AddressInfo build() {
                return _internal;
            }
        }
    }

    /**
     * 升级检查
     */
    public final static class CheckIpcUpdate implements Serializable, Cloneable {

        public String ipc_id; // ipc的id
        protected boolean isNeedUpdate; // 是否需要升级
        /**
         * Set only by setIsNeedUpdate. It separates an explicit false from a value that was never
         * set, which both read as false from getIsNeedUpdate.
         */
        private boolean has_isNeedUpdate = false;

        public boolean getIsNeedUpdate() {
            return isNeedUpdate;
        }

        public void setIsNeedUpdate(boolean value) {
            isNeedUpdate = value;
            has_isNeedUpdate = true;
        }

        public String oldVersionNumber; // 需要升级的版本号
        public String newVersionNumber; // 升级后的版本号
        public String updateInfo; // 升级包的信息
        public String updateUrl; // 升级包路径
        public ErrorCode res; // 错误码
        public String ErrDesc; // 错误码信息

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        public Builder newBuilder() {

            Builder builder = new Builder();
            builder.ipc_id(ipc_id);
            // An unset isNeedUpdate is skipped, so the copy still reports it as unset rather than
            // as an explicit false.
            if (has_isNeedUpdate) {
                builder.isNeedUpdate(isNeedUpdate);
            }
            builder.oldVersionNumber(oldVersionNumber);
            builder.newVersionNumber(newVersionNumber);
            builder.updateInfo(updateInfo);
            builder.updateUrl(updateUrl);
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            return builder;
        }

        /**
         * Builder
         */
        public static final class Builder {
            /**
             * build() returns this same instance each time, so setters called after build() change
             * the returned object.
             */
            CheckIpcUpdate _internal = new CheckIpcUpdate();

            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            public Builder isNeedUpdate(boolean isNeedUpdate) {
                // Calling the setter rather than assigning the field is what sets has_isNeedUpdate
                // on the built object.
                _internal.setIsNeedUpdate(isNeedUpdate);
                return this;
            }

            public Builder oldVersionNumber(String oldVersionNumber) {
                _internal.oldVersionNumber = oldVersionNumber;
                return this;
            }

            public Builder newVersionNumber(String newVersionNumber) {
                _internal.newVersionNumber = newVersionNumber;
                return this;
            }

            public Builder updateInfo(String updateInfo) {
                _internal.updateInfo = updateInfo;
                return this;
            }

            public Builder updateUrl(String updateUrl) {
                _internal.updateUrl = updateUrl;
                return this;
            }

            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            public CheckIpcUpdate build() {
                return _internal;
            }
        }
    }

}
