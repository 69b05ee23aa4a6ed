package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Container for the message types. Each nested class is a plain data holder with a Builder.
 * Optional primitive fields pair with a private has_ flag so that "unset" survives copying through
 * newBuilder.
 */
public class SDKCommonDef {

    /**
     * Result of an address/IPC binding call. Holds the IPC lists plus error code and description.
     * address_type is optional and tracked by has_address_type.
     */
    public static final class AddressBindIpcs implements Serializable, Cloneable {
        /**
         * 未绑定的IPC列表
         */
        public ArrayList<IpcInfomation> ipcs;
        /**
         * 重绑前的IPC列表
         */
        public ArrayList<IpcInfomation> reipcs;
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 错误描述
         */
        public String ErrDesc;
        /**
         * 地址类型
         */
        protected int address_type;
        /**
         * Tracks whether address_type was assigned. The int field alone cannot tell an explicit 0
         * from "never set". Only setAddress_type turns this on, and nothing turns it off.
         */
        private boolean has_address_type = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            // Shallow field-by-field copy. Unlike newBuilder, the clone shares the same list
            // objects with this one, and the has_address_type flag is copied as is.
            return super.clone();
        }

        /**
         * 地址类型
         */
        public int getAddress_type() {
            // Returns 0 when never set. Callers here cannot read has_address_type, so 0 and
            // "unset" look the same from outside.
            return this.address_type;
        }

        /**
         * Starts a builder prefilled from this object. Lists are copied shallowly, other
         * references (ErrorCode, String) are shared, and address_type is carried over only if it
         * was set. Both list fields must be non-null.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.AddressBindIpcs.Builder newBuilder() {
            com.norvivik.SDKCommonDef.AddressBindIpcs.Builder res = new com.norvivik.SDKCommonDef.AddressBindIpcs.Builder();
            // ArrayList.clone makes a shallow copy: a new list holding the same IpcInfomation
            // objects. Adding or removing entries on the copy leaves this object's list unchanged,
            // but editing an element shows in both. A null ipcs or reipcs throws
            // NullPointerException here.
            res.ipcs((ArrayList<IpcInfomation>) this.ipcs.clone());
            res.reipcs((ArrayList<IpcInfomation>) this.reipcs.clone());
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            // Copy the value only when it was explicitly set, so the builder's copy keeps the same
            // set/unset state. Calling the builder setter unconditionally would mark 0 as set.
            if (this.has_address_type) {
                res.address_type(this.address_type);
            }
            return res;
        }

        /**
         * 地址类型
         */
        public void setAddress_type(int address_type) {
            // Always marks the field as set, even for 0. Setting the field directly from a
            // subclass or same-package code skips the flag, and newBuilder will then drop the
            // value.
            this.address_type = address_type;
            this.has_address_type = true;
        }

        public static final class Builder {
            /**
             * The builder writes straight into this one instance. Fields not given to the builder
             * keep their defaults: null for references, 0 or false for primitives with their has_
             * flag off.
             */
            com.norvivik.SDKCommonDef.AddressBindIpcs _internal = new com.norvivik.SDKCommonDef.AddressBindIpcs();

            public com.norvivik.SDKCommonDef.AddressBindIpcs.Builder ipcs(ArrayList<IpcInfomation> ipcs) {
                this._internal.ipcs = ipcs;
                return this;
            }

            public com.norvivik.SDKCommonDef.AddressBindIpcs.Builder reipcs(ArrayList<IpcInfomation> reipcs) {
                this._internal.reipcs = reipcs;
                return this;
            }

            public com.norvivik.SDKCommonDef.AddressBindIpcs.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.AddressBindIpcs.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * Goes through setAddress_type so the has_ flag is raised. Assigning
             * _internal.address_type directly would leave it off.
             */
            public com.norvivik.SDKCommonDef.AddressBindIpcs.Builder address_type(int address_type) {
                this._internal.setAddress_type(address_type);
                return this;
            }

            /**
             * Returns the same instance on every call, not a copy. Builder calls made after
             * build() change the object already handed out.
             */
            public com.norvivik.SDKCommonDef.AddressBindIpcs build() {
                return _internal;
            }
        }
    }

    /**
     * Result of fetching the sensors of one IPC. It has no optional primitive fields, so there are
     * no has_ flags.
     */
    public static final class UserGetAddressIpcSensors implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * IPC id
         */
        public String ipcid;
        /**
         * 传感器列表
         */
        public ArrayList<AppSensorInfo> sensors;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * Copies all four fields into a new builder. The sensors list is copied shallowly, the
         * other fields are shared references.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder res = new com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder();
            res.ipcid(this.ipcid);
            // Shallow list copy. Throws NullPointerException if sensors was never set, for example
            // on an object built without calling sensors().
            res.sensors((ArrayList<AppSensorInfo>) this.sensors.clone());
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            return res;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserGetAddressIpcSensors _internal = new com.norvivik.SDKCommonDef.UserGetAddressIpcSensors();

            public com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder ipcid(String ipcid) {
                this._internal.ipcid = ipcid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder sensors(
                    ArrayList<AppSensorInfo> sensors) {
                this._internal.sensors = sensors;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcSensors.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * Returns the same instance each time, and later builder calls mutate it.
             */
            public com.norvivik.SDKCommonDef.UserGetAddressIpcSensors build() {
                return _internal;
            }
        }
    }

    /**
     * Result of listing the IPCs under one address. address_type is optional, so an explicit 0 can
     * be told apart from unset.
     */
    public static final class UserGetAddressIpcs implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * 地址类型
         */
        protected int address_type;
        /**
         * 地址ID
         */
        public String address_id;
        /**
         * IPC列表
         */
        public ArrayList<IpcInfomation> address_ipcs;
        /**
         * Set only by setAddress_type. Lets newBuilder tell an explicit 0 from an unset
         * address_type.
         */
        private boolean has_address_type = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * 地址类型
         */
        public int getAddress_type() {
            return this.address_type;
        }

        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder res = new com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder();
            // Shallow copy. Throws NullPointerException if address_ipcs is null.
            res.address_ipcs((ArrayList<IpcInfomation>) this.address_ipcs.clone());
            res.address_id(this.address_id);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            // Copied only when set, so an unset address_type stays unset in the builder's copy.
            if (this.has_address_type) {
                res.address_type(this.address_type);
            }
            return res;
        }

        /**
         * 地址类型
         */
        public void setAddress_type(int address_type) {
            this.address_type = address_type;
            this.has_address_type = true;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserGetAddressIpcs _internal = new com.norvivik.SDKCommonDef.UserGetAddressIpcs();

            public com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder address_ipcs(
                    ArrayList<IpcInfomation> address_ipcs) {
                this._internal.address_ipcs = address_ipcs;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder address_id(String address_id) {
                this._internal.address_id = address_id;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddressIpcs.Builder address_type(int address_type) {
                this._internal.setAddress_type(address_type);
                return this;
            }

            /**
             * Hands out the builder's single instance, not a fresh copy.
             */
            public com.norvivik.SDKCommonDef.UserGetAddressIpcs build() {
                return _internal;
            }
        }
    }

    /**
     * Result of fetching a user's addresses, split into the user's own, invited and public lists.
     */
    public static final class UserGetAddress implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * userid
         */
        public String userid;
        /**
         * clientid
         */
        public String clientid;
        /**
         * 邀请他人授权时创建的地址
         */
        public ArrayList<AddressInfo> invite_address;
        /**
         * 本人创建的地址列表
         */
        public ArrayList<AddressInfo> my_address;
        /**
         * 公共地址列表
         */
        public ArrayList<AddressInfo> public_address;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * Copies every field. The three address lists become new lists that share their
         * AddressInfo elements with this object.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserGetAddress.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserGetAddress.Builder res = new com.norvivik.SDKCommonDef.UserGetAddress.Builder();
            // Each of the three lists is copied shallowly. Any of them being null makes newBuilder
            // throw NullPointerException, even if the other fields are complete.
            res.my_address((ArrayList<AddressInfo>) this.my_address.clone());
            res.invite_address((ArrayList<AddressInfo>) this.invite_address.clone());
            res.clientid(this.clientid);
            res.userid(this.userid);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            res.public_address((ArrayList<AddressInfo>) this.public_address.clone());
            return res;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserGetAddress _internal = new com.norvivik.SDKCommonDef.UserGetAddress();

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder my_address(ArrayList<AddressInfo> my_address) {
                this._internal.my_address = my_address;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder invite_address(
                    ArrayList<AddressInfo> invite_address) {
                this._internal.invite_address = invite_address;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder clientid(String clientid) {
                this._internal.clientid = clientid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder userid(String userid) {
                this._internal.userid = userid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserGetAddress.Builder public_address(
                    ArrayList<AddressInfo> public_address) {
                this._internal.public_address = public_address;
                return this;
            }

            /**
             * Same instance on every call. Mutating the builder afterwards changes the returned
             * object.
             */
            public com.norvivik.SDKCommonDef.UserGetAddress build() {
                return _internal;
            }
        }
    }

    /**
     * Request/result for adding an address. Holds the plain address fields and a nested
     * AddressInfo. address_type is optional.
     */
    public static final class UserAddAddress implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        public String address_id;
        public String address_addr;
        public String address_mobile;
        /**
         * 地址所有者的姓名
         */
        public String name;
        /**
         * 地址类型
         */
        protected int address_type;
        /**
         * 地址
         */
        public com.norvivik.SDKCommonDef.AddressInfo address;
        /**
         * Raised only by setAddress_type. An address_type written directly leaves this false.
         */
        private boolean has_address_type = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * 地址类型
         */
        public int getAddress_type() {
            return this.address_type;
        }

        /**
         * No lists here, so nothing can throw. Every reference field is shared with this object.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserAddAddress.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserAddAddress.Builder res = new com.norvivik.SDKCommonDef.UserAddAddress.Builder();
            res.address_id(this.address_id);
            res.name(this.name);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            // address_type is copied only when explicitly set, which keeps the copy's has_ flag
            // equal to the original's.
            if (this.has_address_type) {
                res.address_type(this.address_type);
            }
            res.address_mobile(this.address_mobile);
            res.address_addr(this.address_addr);
            // The AddressInfo object is shared by reference, not copied. Changes to it through the
            // builder show up in this object too.
            res.address(this.address);
            return res;
        }

        /**
         * 地址类型
         */
        public void setAddress_type(int address_type) {
            this.address_type = address_type;
            this.has_address_type = true;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserAddAddress _internal = new com.norvivik.SDKCommonDef.UserAddAddress();

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder address_id(String address_id) {
                this._internal.address_id = address_id;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder name(String name) {
                this._internal.name = name;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder address_type(int address_type) {
                this._internal.setAddress_type(address_type);
                return this;
            }

            /**
             * Returns the single internal instance. The setters declared below it still change
             * that same object after build().
             */
            public com.norvivik.SDKCommonDef.UserAddAddress build() {
                return _internal;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder address_mobile(String address_mobile) {
                this._internal.address_mobile = address_mobile;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder address_addr(String address_addr) {
                this._internal.address_addr = address_addr;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserAddAddress.Builder address(
                    com.norvivik.SDKCommonDef.AddressInfo address) {
                this._internal.address = address;
                return this;
            }
        }
    }

    /**
     * Password-reset request/result using a mobile number, zone and code. smserr holds the SMS
     * check result as a MobErr.
     */
    public static final class ForgetPwdNew implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * app key
         */
        public String appkey;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 区号
         */
        public String zone;
        public String code;
        /**
         * 新密码
         */
        public String newpwd;
        /**
         * 短信验证错误码
         */
        public MobErr smserr;
        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        protected int app_type;
        /**
         * app编码工厂/应用市场
         */
        public String app_factory;
        /**
         * True only after setApp_type, including when it is called with 0.
         */
        private boolean has_app_type = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        public int getApp_type() {
            return this.app_type;
        }

        /**
         * All references (strings, MobErr, ErrorCode) are shared. Only app_type depends on its
         * has_ flag.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder newBuilder() {
            com.norvivik.SDKCommonDef.ForgetPwdNew.Builder res = new com.norvivik.SDKCommonDef.ForgetPwdNew.Builder();
            res.appkey(this.appkey);
            res.mobile(this.mobile);
            res.zone(this.zone);
            res.code(this.code);
            res.newpwd(this.newpwd);
            res.smserr(this.smserr);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            // app_type is optional. It is copied only if set, so an unset value does not become an
            // explicit 0.
            if (this.has_app_type) {
                res.app_type(this.app_type);
            }
            res.app_factory(this.app_factory);
            return res;
        }

        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        public void setApp_type(int app_type) {
            this.app_type = app_type;
            this.has_app_type = true;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.ForgetPwdNew _internal = new com.norvivik.SDKCommonDef.ForgetPwdNew();

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder appkey(String appkey) {
                this._internal.appkey = appkey;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder mobile(String mobile) {
                this._internal.mobile = mobile;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder zone(String zone) {
                this._internal.zone = zone;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder code(String code) {
                this._internal.code = code;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder newpwd(String newpwd) {
                this._internal.newpwd = newpwd;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder smserr(MobErr smserr) {
                this._internal.smserr = smserr;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder app_type(int app_type) {
                this._internal.setApp_type(app_type);
                return this;
            }

            public com.norvivik.SDKCommonDef.ForgetPwdNew.Builder app_factory(String app_factory) {
                this._internal.app_factory = app_factory;
                return this;
            }

            /**
             * Same instance each time the builder is built.
             */
            public com.norvivik.SDKCommonDef.ForgetPwdNew build() {
                return _internal;
            }
        }
    }

    /**
     * Password-change request/result. It has no optional primitives, so every field is nullable
     * and null means "not given".
     */
    public static final class UserChangePwd implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * email 与mobile二选一填写
         */
        public String email;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 旧密码
         */
        public String old_pwd;
        /**
         * 新密码
         */
        public String new_pwd;
        /**
         * 用户id
         */
        public String userid;
        /**
         * 平台生成的唯一标识
         */
        public String clientid;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * Every field is a reference, so this is a plain field-by-field transfer with no has_
         * checks and no null risk.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserChangePwd.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserChangePwd.Builder res = new com.norvivik.SDKCommonDef.UserChangePwd.Builder();
            res.email(this.email);
            res.mobile(this.mobile);
            res.old_pwd(this.old_pwd);
            res.new_pwd(this.new_pwd);
            res.userid(this.userid);
            res.clientid(this.clientid);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            return res;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserChangePwd _internal = new com.norvivik.SDKCommonDef.UserChangePwd();

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder email(String email) {
                this._internal.email = email;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder mobile(String mobile) {
                this._internal.mobile = mobile;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder old_pwd(String old_pwd) {
                this._internal.old_pwd = old_pwd;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder new_pwd(String new_pwd) {
                this._internal.new_pwd = new_pwd;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder userid(String userid) {
                this._internal.userid = userid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder clientid(String clientid) {
                this._internal.clientid = clientid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserChangePwd.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * Returns the builder's only instance, so later builder calls alter it.
             */
            public com.norvivik.SDKCommonDef.UserChangePwd build() {
                return _internal;
            }
        }
    }

    /**
     * Push-notification switch request/result. ispush is optional and tracked by has_ispush.
     */
    public static final class IsPush implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * 推送开关 true:打开 false:关闭
         */
        protected boolean ispush;
        /**
         * Separates an explicit false from "never set". getIspush returns false in both cases.
         */
        private boolean has_ispush = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * 推送开关 true:打开 false:关闭
         */
        public boolean getIspush() {
            // false when never set. The has_ flag is private, so callers cannot tell the two cases
            // apart.
            return this.ispush;
        }

        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.IsPush.Builder newBuilder() {
            com.norvivik.SDKCommonDef.IsPush.Builder res = new com.norvivik.SDKCommonDef.IsPush.Builder();
            // Copied only when set, so an unset switch does not come back as an explicit false.
            if (this.has_ispush) {
                res.ispush(this.ispush);
            }
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            return res;
        }

        /**
         * 推送开关 true:打开 false:关闭
         */
        public void setIspush(boolean ispush) {
            this.ispush = ispush;
            this.has_ispush = true;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.IsPush _internal = new com.norvivik.SDKCommonDef.IsPush();

            public com.norvivik.SDKCommonDef.IsPush.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.IsPush.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.IsPush.Builder ispush(boolean ispush) {
                // Uses setIspush so has_ispush is raised along with the value.
                this._internal.setIspush(ispush);
                return this;
            }

            public com.norvivik.SDKCommonDef.IsPush build() {
                return _internal;
            }
        }
    }

    /**
     * Login request/result. Carries credentials, client/device identity, MQTT broker details and
     * server URLs. Six primitive fields are optional and tracked by has_ flags.
     */
    public static final class UserLogin implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * email 与mobile二选一填写
         */
        public String email;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 密码
         */
        public String pwd;
        /**
         * mqtt broker ip
         */
        public String broker_ip;
        /**
         * mqtt broker port
         */
        public String broker_port;
        /**
         * mqtt broker queue name
         */
        public String broker_queuename;
        /**
         * mqtt broker 连接信息
         */
        public String broker_connection_options;
        /**
         * 用户id
         */
        public String userid;
        /**
         * 推送开关
         */
        protected boolean is_push;
        /**
         * 平台生成的唯一标识
         */
        public String clientid;
        /**
         * 设备系统类型：安卓:1,苹果:2,ipad:3
         */
        public TerminalOSType ostype;
        /**
         * 设备的唯一标识
         */
        public String device_id;
        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        protected int app_type;
        /**
         * 语言类型  1:中文 2:英文 3：泰语
         */
        protected int lang_type;
        /**
         * 用户类型
         */
        protected int user_type;
        /**
         * app编码工厂/应用市场
         */
        public String app_factory;
        /**
         * app所用服务器所处的区域
         */
        protected int app_area_type;
        /**
         * ipc实时数据中心地址
         */
        public String real_time_url;
        /**
         * iphone/ipad特有地址
         */
        public String ios_url;
        /**
         * ipc非实时数据中心
         */
        public String non_real_time_url;
        /**
         * pull ipc数据地址
         */
        public String pull_url;
        /**
         * pull ipc数据地址2
         */
        public String pull_url2;
        /**
         * 安全pull ipc数据地址
         */
        public String pull_url_safe;
        /**
         * 语言类型
         */
        public LangType language;
        /**
         * 时区
         */
        public String time_zone;
        /**
         * 时区偏移值
         */
        protected int time_zone_offset;
        /**
         * One flag per optional primitive (is_push, app_type, lang_type, user_type, app_area_type,
         * time_zone_offset). Each is raised only by its matching setter.
         */
        private boolean has_is_push = false;
        private boolean has_app_type = false;
        private boolean has_lang_type = false;
        private boolean has_user_type = false;
        private boolean has_app_area_type = false;
        private boolean has_time_zone_offset = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * app所用服务器所处的区域
         */
        public int getApp_area_type() {
            return this.app_area_type;
        }

        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        public int getApp_type() {
            return this.app_type;
        }

        /**
         * 推送开关
         */
        public boolean getIs_push() {
            return this.is_push;
        }

        /**
         * 语言类型  1:中文 2:英文 3：泰语
         */
        public int getLang_type() {
            // lang_type is a plain int separate from the LangType field language. Nothing here
            // keeps the two in step.
            return this.lang_type;
        }

        /**
         * 时区偏移值
         */
        public int getTime_zone_offset() {
            // Returns 0 when never set, so an explicit 0 offset looks the same as an unset one
            // from outside.
            return this.time_zone_offset;
        }

        /**
         * 用户类型
         */
        public int getUser_type() {
            return this.user_type;
        }

        /**
         * Carries every field into a new builder. Reference fields are shared and the six optional
         * primitives are copied only when set.
         */
        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserLogin.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserLogin.Builder res = new com.norvivik.SDKCommonDef.UserLogin.Builder();
            res.email(this.email);
            res.mobile(this.mobile);
            res.pwd(this.pwd);
            res.broker_ip(this.broker_ip);
            res.broker_port(this.broker_port);
            res.broker_queuename(this.broker_queuename);
            res.broker_connection_options(this.broker_connection_options);
            // Each optional primitive is guarded by its own has_ flag. Copying them
            // unconditionally would mark all six as set, with 0 or false.
            if (this.has_is_push) {
                res.is_push(this.is_push);
            }
            res.userid(this.userid);
            res.clientid(this.clientid);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            res.ostype(this.ostype);
            res.device_id(this.device_id);
            if (this.has_app_type) {
                res.app_type(this.app_type);
            }
            if (this.has_lang_type) {
                res.lang_type(this.lang_type);
            }
            if (this.has_user_type) {
                res.user_type(this.user_type);
            }
            res.app_factory(this.app_factory);
            if (this.has_app_area_type) {
                res.app_area_type(this.app_area_type);
            }
            res.real_time_url(this.real_time_url);
            res.ios_url(this.ios_url);
            res.non_real_time_url(this.non_real_time_url);
            res.pull_url(this.pull_url);
            res.pull_url2(this.pull_url2);
            res.pull_url_safe(this.pull_url_safe);
            res.language(this.language);
            res.time_zone(this.time_zone);
            if (this.has_time_zone_offset) {
                res.time_zone_offset(this.time_zone_offset);
            }
            return res;
        }

        /**
         * app所用服务器所处的区域
         */
        public void setApp_area_type(int app_area_type) {
            this.app_area_type = app_area_type;
            this.has_app_area_type = true;
        }

        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        public void setApp_type(int app_type) {
            this.app_type = app_type;
            this.has_app_type = true;
        }

        /**
         * 推送开关
         */
        public void setIs_push(boolean is_push) {
            this.is_push = is_push;
            this.has_is_push = true;
        }

        /**
         * 语言类型  1:中文 2:英文 3：泰语
         */
        public void setLang_type(int lang_type) {
            this.lang_type = lang_type;
            this.has_lang_type = true;
        }

        /**
         * 时区偏移值
         */
        public void setTime_zone_offset(int time_zone_offset) {
            this.time_zone_offset = time_zone_offset;
            this.has_time_zone_offset = true;
        }

        /**
         * 用户类型
         */
        public void setUser_type(int user_type) {
            this.user_type = user_type;
            this.has_user_type = true;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserLogin _internal = new com.norvivik.SDKCommonDef.UserLogin();

            public com.norvivik.SDKCommonDef.UserLogin.Builder email(String email) {
                this._internal.email = email;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder mobile(String mobile) {
                this._internal.mobile = mobile;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder pwd(String pwd) {
                this._internal.pwd = pwd;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder broker_ip(String broker_ip) {
                this._internal.broker_ip = broker_ip;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder broker_port(String broker_port) {
                this._internal.broker_port = broker_port;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder broker_queuename(String broker_queuename) {
                this._internal.broker_queuename = broker_queuename;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder broker_connection_options(
                    String broker_connection_options) {
                this._internal.broker_connection_options = broker_connection_options;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder userid(String userid) {
                this._internal.userid = userid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder is_push(boolean is_push) {
                this._internal.setIs_push(is_push);
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder clientid(String clientid) {
                this._internal.clientid = clientid;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder ostype(TerminalOSType ostype) {
                this._internal.ostype = ostype;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder device_id(String device_id) {
                this._internal.device_id = device_id;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder app_type(int app_type) {
                this._internal.setApp_type(app_type);
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder lang_type(int lang_type) {
                this._internal.setLang_type(lang_type);
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder user_type(int user_type) {
                this._internal.setUser_type(user_type);
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder app_factory(String app_factory) {
                this._internal.app_factory = app_factory;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder app_area_type(int app_area_type) {
                this._internal.setApp_area_type(app_area_type);
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder real_time_url(String real_time_url) {
                this._internal.real_time_url = real_time_url;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder ios_url(String ios_url) {
                this._internal.ios_url = ios_url;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder non_real_time_url(String non_real_time_url) {
                this._internal.non_real_time_url = non_real_time_url;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder pull_url(String pull_url) {
                this._internal.pull_url = pull_url;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder pull_url2(String pull_url2) {
                this._internal.pull_url2 = pull_url2;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder pull_url_safe(String pull_url_safe) {
                this._internal.pull_url_safe = pull_url_safe;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder language(LangType language) {
                this._internal.language = language;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserLogin.Builder time_zone(String time_zone) {
                this._internal.time_zone = time_zone;
                return this;
            }

            /**
             * Goes through setTime_zone_offset so the offset counts as set even when it is 0.
             */
            public com.norvivik.SDKCommonDef.UserLogin.Builder time_zone_offset(int time_zone_offset) {
                this._internal.setTime_zone_offset(time_zone_offset);
                return this;
            }

            /**
             * Returns the same UserLogin on every call.
             */
            public com.norvivik.SDKCommonDef.UserLogin build() {
                return _internal;
            }
        }
    }

    /**
     * Registration request/result with email or mobile, password and server code. app_type is
     * optional.
     */
    public static final class UserRegisterNew implements Serializable, Cloneable {
        /**
         * 错误码
         */
        public ErrorCode res;
        /**
         * 参数错误描述
         */
        public String ErrDesc;
        /**
         * email 与mobile二选一填写
         */
        public String email;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 密码
         */
        public String pwd;
        /**
         * 服务端验证码
         */
        public String authcode;
        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        protected int app_type;
        /**
         * app编码工厂/应用市场
         */
        public String app_factory;
        /**
         * Raised only by setApp_type.
         */
        private boolean has_app_type = false;

        @Override
        public Object clone() throws CloneNotSupportedException {

            return super.clone();
        }

        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        public int getApp_type() {
            return this.app_type;
        }

        @SuppressWarnings("unchecked")
        public com.norvivik.SDKCommonDef.UserRegisterNew.Builder newBuilder() {
            com.norvivik.SDKCommonDef.UserRegisterNew.Builder res = new com.norvivik.SDKCommonDef.UserRegisterNew.Builder();
            res.email(this.email);
            res.mobile(this.mobile);
            res.pwd(this.pwd);
            // app_type is copied only when explicitly set, matching the has_ flag logic in the
            // other types.
            if (this.has_app_type) {
                res.app_type(this.app_type);
            }
            res.authcode(this.authcode);
            res.res(this.res);
            res.ErrDesc(this.ErrDesc);
            res.app_factory(this.app_factory);
            return res;
        }

        /**
         * app类型，Aos：1，Ios: 2，Ipad: 3
         */
        public void setApp_type(int app_type) {
            this.app_type = app_type;
            this.has_app_type = true;
        }

        public static final class Builder {
            com.norvivik.SDKCommonDef.UserRegisterNew _internal = new com.norvivik.SDKCommonDef.UserRegisterNew();

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder email(String email) {
                this._internal.email = email;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder mobile(String mobile) {
                this._internal.mobile = mobile;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder pwd(String pwd) {
                this._internal.pwd = pwd;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder authcode(String authcode) {
                this._internal.authcode = authcode;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder res(ErrorCode res) {
                this._internal.res = res;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder ErrDesc(String ErrDesc) {
                this._internal.ErrDesc = ErrDesc;
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder app_type(int app_type) {
                this._internal.setApp_type(app_type);
                return this;
            }

            public com.norvivik.SDKCommonDef.UserRegisterNew.Builder app_factory(String app_factory) {
                this._internal.app_factory = app_factory;
                return this;
            }

            /**
             * Returns the builder's single instance, not a copy.
             */
            public com.norvivik.SDKCommonDef.UserRegisterNew build() {
                return _internal;
            }
        }
    }

    /**
     * SMS check error codes with fixed int values. The values are not contiguous.
     */
    public static enum MobErr
    {
        /**
         * 成功
         */
        OK(200),
        /**
         * 服务器拒绝
         */
        Server_ablehnen(512),
        /**
         * 缺少appkey
         */
        without_appkey(513),
        /**
         * 权限不够
         */
        Permission_denied(514),
        /**
         * 服务器内部错误
         */
        server_error(515),
        /**
         * 参数缺失
         */
        Missing_Parameters(517),
        /**
         * 手机号码格式错误
         */
        mobile_format_error(518),
        /**
         * 手机号验证超过次数
         */
        number_beyond_limit(519),
        /**
         * 错误的验证码
         */
        Invalid_verification_code(520),
        /**
         * 余额不足
         */
        not_sufficient_funds(526);

        private final int value;

        private MobErr(int value) {
            this.value = value;
        }

        /**
         * Declared after the constants, so enum constructors must not use it; it is still null
         * while they run. It is filled once in the static block below.
         */
        private static Map<Integer, MobErr> _map = new HashMap<Integer, MobErr>();
        static {
            // One entry per constant. If two constants ever shared a value, the later one would
            // replace the earlier in the map.
            for (MobErr i : MobErr.values()) {
                _map.put(i.value, i);
            }
        }

        /**
         * Returns null for any int with no constant, for example 516 or 521. It does not fall back
         * to defaultValue; callers must handle null.
         */
        public static MobErr fromInt(int x) {
            return _map.get(x);
        }

        public int value() {
            return this.value;
        }

        /**
         * fromInt never returns this on its own; callers that want a fallback must use it
         * themselves.
         */
        public static final MobErr defaultValue = MobErr.OK;
    }

    /**
     * Language codes 1 to 3. Their numbers match the lang_type comment in UserLogin.
     */
    public static enum LangType
    {
        /**
         * 中文
         */
        Lang_chs(1),
        /**
         * 英文
         */
        Lang_eng(2),
        /**
         * 泰文
         */
        Lang_tha(3);

        private final int value;

        private LangType(int value) {
            this.value = value;
        }

        /**
         * Filled once in the static block below. It must stay declared before that block.
         */
        private static Map<Integer, LangType> _map = new HashMap<Integer, LangType>();
        static {
            for (LangType i : LangType.values()) {
                _map.put(i.value, i);
            }
        }

        /**
         * null for any code outside 1 to 3, including 0.
         */
        public static LangType fromInt(int x) {
            return _map.get(x);
        }

        public int value() {
            return this.value;
        }

        /**
         * Not applied by fromInt; an unknown code gives null, not Lang_chs.
         */
        public static final LangType defaultValue = LangType.Lang_chs;
    }

    /**
     * Terminal OS codes 1 to 3, matching the ostype comment in UserLogin.
     */
    public static enum TerminalOSType
    {
        /**
         * 安卓
         */
        Android(1),
        /**
         * 苹果
         */
        Ios(2),
        /**
         * ipad
         */
        Ios_hd(3);

        private final int value;

        private TerminalOSType(int value) {
            this.value = value;
        }

        /**
         * Built once at class initialisation from values(), so adding a constant updates the
         * lookup automatically.
         */
        private static Map<Integer, TerminalOSType> _map = new HashMap<Integer, TerminalOSType>();
        static {
            for (TerminalOSType i : TerminalOSType.values()) {
                _map.put(i.value, i);
            }
        }

        /**
         * Returns null for values with no constant. It does not fall back to Android.
         */
        public static TerminalOSType fromInt(int x) {
            return _map.get(x);
        }

        public int value() {
            return this.value;
        }

        /**
         * Fallback for callers to apply themselves; fromInt does not use it.
         */
        public static final TerminalOSType defaultValue = TerminalOSType.Android;
    }
}
