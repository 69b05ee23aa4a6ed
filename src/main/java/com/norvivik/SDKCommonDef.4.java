package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder of the data classes below. Each one has public fields, a Builder that writes straight
 * into a single instance, newBuilder to start a preloaded copy and a shallow clone.
 */
public class SDKCommonDef {

    /**
     * Only the four int fields carry has_ flags. The String fields rely on null to show that they
     * are absent.
     */
    public static final class IpcSensorData implements Serializable, Cloneable {
        public String datatime;
        public String ipc_id;
        public String ipc_name;
        public String sensor_name;
        protected int sensor_type;
        protected int sensor_value;
        protected int sensor_value1;
        protected int value_type;
        /**
         * These flags record whether each int field was set through its setter, because a stored 0
         * cannot be told apart from a field that was never set. They are private and have no
         * getter, so newBuilder is their only reader. They are not transient, so serialization and
         * clone both carry them over.
         */
        private boolean has_sensor_type;
        private boolean has_sensor_value;
        private boolean has_sensor_value1;
        private boolean has_value_type;

        /**
         * The target instance is created along with the builder. Every setter writes into it, and
         * build() hands it out without copying.
         */
        public static final class Builder {
            IpcSensorData _internal = new IpcSensorData();

            /**
             * Returns the builder's own instance, not a copy. A setter called on this builder
             * after build() changes the object already handed out, and calling build() twice
             * returns the same object.
             */
            public IpcSensorData build(){
                return this._internal;
            }

            public Builder datatime(String arg){
                this._internal.datatime = arg;
                return this;
            }

            public Builder ipc_id(String arg){
                this._internal.ipc_id = arg;
                return this;
            }

            public Builder ipc_name(String arg){
                this._internal.ipc_name = arg;
                return this;
            }

            public Builder sensor_name(String arg){
                this._internal.sensor_name = arg;
                return this;
            }

            public Builder sensor_type(int arg){
                this._internal.setSensor_type(arg);
                return this;
            }

            public Builder sensor_value(int arg){
                this._internal.setSensor_value(arg);
                return this;
            }

            public Builder sensor_value1(int arg){
                this._internal.setSensor_value1(arg);
                return this;
            }

            public Builder value_type(int arg){
                this._internal.setValue_type(arg);
                return this;
            }

        }

        /**
         * A new instance starts with every has_ flag false. Until a setter runs, the getters
         * return 0 and newBuilder copies none of the int fields.
         */
        public IpcSensorData(){
            this.has_sensor_type = false;
            this.has_sensor_value = false;
            this.has_sensor_value1 = false;
            this.has_value_type = false;
        }

        /**
         * Returns the raw field, which is 0 both when it was never set and when 0 was set on
         * purpose. Only the private has_ flag tells the two apart.
         */
        public int getSensor_type(){
            return this.sensor_type;
        }

        public int getSensor_value(){
            return this.sensor_value;
        }

        public int getSensor_value1(){
            return this.sensor_value1;
        }

        public int getValue_type(){
            return this.value_type;
        }

        /**
         * Each setter stores the value and marks it present in the same step. The Builder methods
         * for int fields go through these setters, so values set through a builder are flagged as
         * well.
         */
        public void setSensor_type(int arg){
            this.sensor_type = arg;
            this.has_sensor_type = true;
        }

        public void setSensor_value(int arg){
            this.sensor_value = arg;
            this.has_sensor_value = true;
        }

        public void setSensor_value1(int arg){
            this.sensor_value1 = arg;
            this.has_sensor_value1 = true;
        }

        public void setValue_type(int arg){
            this.value_type = arg;
            this.has_value_type = true;
        }

        /**
         * Returns a builder preloaded with this object's values. Strings are copied as they are,
         * nulls included. The four int fields are copied only when their has_ flag is set, so an
         * unset field stays unset in the copy. A value assigned straight to a field from within
         * the package skips its setter, so it is left out of the copy, which reads 0 there.
         */
        public Builder newBuilder(){
            Builder localBuilder = new Builder();
            localBuilder.ipc_id(this.ipc_id);
            if (this.has_sensor_type){
                localBuilder.sensor_type(this.sensor_type);
            }
            if (this.has_sensor_value){
                localBuilder.sensor_value(this.sensor_value);
            }
            localBuilder.datatime(this.datatime);
            localBuilder.sensor_name(this.sensor_name);
            localBuilder.ipc_name(this.ipc_name);
            if (this.has_sensor_value1){
                localBuilder.sensor_value1(this.sensor_value1);
            }
            if (this.has_value_type){
                localBuilder.value_type(this.value_type);
            }
            return localBuilder;
        }

        /**
         * Object.clone copies every field, has_ flags included, so the clone reports the same set
         * fields as this object. The String fields are shared, which is harmless because String is
         * immutable.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            IpcSensorData entity = (IpcSensorData)super.clone();
            return entity;
        }
    }

    public static final class HomeSetAgainst implements Serializable, Cloneable {
        public String ErrDesc;
        protected int address_type;
        protected int defense_delay;
        public String home_id;
        public SDKCommonDef.ErrorCode res;
        protected boolean safe_status;
        public String start_defence_time;
        public ArrayList<SDKCommonDef.IpcInfomation> unsecess_ipcs;
        /**
         * getSafe_status returns false both when it was never set and when false was set on
         * purpose. has_safe_status is the only record of the difference.
         */
        private boolean has_safe_status;
        private boolean has_address_type;
        private boolean has_defense_delay;

        public static final class Builder {
            HomeSetAgainst _internal;

            public Builder(){
                this._internal = new HomeSetAgainst();
            }

            public HomeSetAgainst.Builder address_type(int arg){
                this._internal.setAddress_type(arg);
                return this;
            }

            public HomeSetAgainst build(){
                return this._internal;
            }

            public HomeSetAgainst.Builder defense_delay(int arg){
                this._internal.setDefense_delay(arg);
                return this;
            }

            public HomeSetAgainst.Builder home_id(String arg){
                this._internal.home_id = arg;
                return this;
            }

            public HomeSetAgainst.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public HomeSetAgainst.Builder safe_status(boolean arg){
                this._internal.setSafe_status(arg);
                return this;
            }

            public HomeSetAgainst.Builder start_defence_time(String arg){
                this._internal.start_defence_time = arg;
                return this;
            }

            public HomeSetAgainst.Builder unsecess_ipcs(ArrayList<SDKCommonDef.IpcInfomation> arg){
                this._internal.unsecess_ipcs = arg;
                return this;
            }

            public HomeSetAgainst.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public HomeSetAgainst(){
            this.has_safe_status = false;
            this.has_address_type = false;
            this.has_defense_delay = false;
        }

        public int getAddress_type(){
            return this.address_type;
        }

        public int getDefense_delay(){
            return this.defense_delay;
        }

        public boolean getSafe_status(){
            return this.safe_status;
        }

        public void setAddress_type(int arg){
            this.address_type = arg;
            this.has_address_type = true;
        }

        public void setDefense_delay(int arg){
            this.defense_delay = arg;
            this.has_defense_delay = true;
        }

        public void setSafe_status(boolean arg){
            this.safe_status = arg;
            this.has_safe_status = true;
        }

        /**
         * Copies home_id, res, ErrDesc and start_defence_time as they are, nulls included.
         * address_type, defense_delay and safe_status are copied only when their flags say they
         * were set.
         */
        public HomeSetAgainst.Builder newBuilder(){
            HomeSetAgainst.Builder localBuilder = new HomeSetAgainst.Builder();
            localBuilder.home_id(this.home_id);
            if (this.has_safe_status){
                localBuilder.safe_status(this.safe_status);
            }
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            // ArrayList.clone gives a new list holding the same IpcInfomation objects. Adding or
            // removing entries in the copy leaves this list as it was, but a change made to an
            // element shows through both lists. unsecess_ipcs must be non-null here, or newBuilder
            // throws NullPointerException before it returns.
            localBuilder.unsecess_ipcs((ArrayList)this.unsecess_ipcs.clone());
            if (this.has_address_type){
                localBuilder.address_type(this.address_type);
            }
            if (this.has_defense_delay){
                localBuilder.defense_delay(this.defense_delay);
            }
            localBuilder.start_defence_time(this.start_defence_time);
            return localBuilder;
        }

        /**
         * Object.clone copies field by field, has_ flags included. Unlike newBuilder, the clone
         * shares this object's unsecess_ipcs list rather than a copy of it, so adding to one list
         * shows through the other. A null list is simply copied as null here.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            HomeSetAgainst entity = (HomeSetAgainst)super.clone();
            return entity;
        }
    }

    public static final class EditDeviceName implements Serializable, Cloneable {
        public String ErrDesc;
        public String device_id;
        public String device_name;
        public SDKCommonDef.ErrorCode res;

        public static final class Builder {
            EditDeviceName _internal;

            public Builder(){
                this._internal = new EditDeviceName();
            }

            public EditDeviceName build(){
                return this._internal;
            }

            public EditDeviceName.Builder device_id(String arg){
                this._internal.device_id = arg;
                return this;
            }

            public EditDeviceName.Builder device_name(String arg){
                this._internal.device_name = arg;
                return this;
            }

            public EditDeviceName.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public EditDeviceName.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        /**
         * Every field here is a String or a reference, so the copy has no flags to consult. Nulls
         * carry over as they are.
         */
        public EditDeviceName.Builder newBuilder(){
            EditDeviceName.Builder localBuilder = new EditDeviceName.Builder();
            localBuilder.device_name(this.device_name);
            localBuilder.device_id(this.device_id);
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        /**
         * A shallow copy. With only String and ErrorCode fields, the clone shares the same
         * referenced objects as this one.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            EditDeviceName entity = (EditDeviceName)super.clone();
            return entity;
        }
    }

    public static final class RoomDeviceStatus
            implements Serializable, Cloneable {
        public String ErrDesc;
        public ArrayList<SDKCommonDef.DeviceEntity> device;
        public SDKCommonDef.ErrorCode res;
        public String roomid;

        public static final class Builder {
            RoomDeviceStatus _internal;

            public Builder(){
                this._internal = new RoomDeviceStatus();
            }

            public RoomDeviceStatus build(){
                return this._internal;
            }

            public RoomDeviceStatus.Builder device(ArrayList<SDKCommonDef.DeviceEntity> arg){
                this._internal.device = arg;
                return this;
            }

            public RoomDeviceStatus.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public RoomDeviceStatus.Builder roomid(String arg){
                this._internal.roomid = arg;
                return this;
            }

            public RoomDeviceStatus.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public RoomDeviceStatus.Builder newBuilder(){
            RoomDeviceStatus.Builder localBuilder = new RoomDeviceStatus.Builder();
            localBuilder.roomid(this.roomid);
            // The new list holds the same DeviceEntity objects, so a change to a device inside it
            // shows through this object too. device must be non-null, or newBuilder throws
            // NullPointerException.
            localBuilder.device((ArrayList)this.device.clone());
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            RoomDeviceStatus entity = (RoomDeviceStatus)super.clone();
            return entity;
        }
    }

    public static final class DeviceAction
            implements Serializable, Cloneable {
        public String ErrDesc;
        public ArrayList<SDKCommonDef.DeviceEntity> device;
        public ArrayList<SDKCommonDef.DeviceEntity> failed_device;
        public SDKCommonDef.ErrorCode res;

        public static final class Builder {
            DeviceAction _internal;

            public Builder(){
                this._internal = new DeviceAction();
            }

            public DeviceAction build(){
                return this._internal;
            }

            public DeviceAction.Builder device(ArrayList<SDKCommonDef.DeviceEntity> arg){
                this._internal.device = arg;
                return this;
            }

            public DeviceAction.Builder failed_device(ArrayList<SDKCommonDef.DeviceEntity> arg){
                this._internal.failed_device = arg;
                return this;
            }

            public DeviceAction.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public DeviceAction.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public DeviceAction.Builder newBuilder(){
            DeviceAction.Builder localBuilder = new DeviceAction.Builder();
            // device and failed_device are both cloned. Each must be non-null, or newBuilder
            // throws NullPointerException. The elements are shared with this object, not copied.
            localBuilder.device((ArrayList)this.device.clone());
            localBuilder.failed_device((ArrayList)this.failed_device.clone());
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            DeviceAction entity = (DeviceAction)super.clone();
            return entity;
        }
    }

    public static final class GetScenceInfo
            implements Serializable, Cloneable {
        public String ErrDesc;
        public SDKCommonDef.ErrorCode res;
        public ArrayList<SDKCommonDef.DeviceEntity> scence_device;
        public String scence_id;

        public static final class Builder {
            GetScenceInfo _internal;

            public Builder(){
                this._internal = new GetScenceInfo();
            }

            public GetScenceInfo build(){
                return this._internal;
            }

            public GetScenceInfo.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public GetScenceInfo.Builder scence_device(ArrayList<SDKCommonDef.DeviceEntity> arg){
                this._internal.scence_device = arg;
                return this;
            }

            public GetScenceInfo.Builder scence_id(String arg){
                this._internal.scence_id = arg;
                return this;
            }

            public GetScenceInfo.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public GetScenceInfo.Builder newBuilder(){
            GetScenceInfo.Builder localBuilder = new GetScenceInfo.Builder();
            localBuilder.scence_id(this.scence_id);
            // scence_device must be non-null here, or newBuilder throws NullPointerException. The
            // clone holds the same DeviceEntity objects.
            localBuilder.scence_device((ArrayList)this.scence_device.clone());
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            GetScenceInfo entity = (GetScenceInfo)super.clone();
            return entity;
        }
    }

    public static final class GetAllScence
            implements Serializable, Cloneable {
        public String ErrDesc;
        public ArrayList<SDKCommonDef.ScenceEntity> allscence;
        public SDKCommonDef.ErrorCode res;

        public static final class Builder {
            GetAllScence _internal;

            public Builder(){
                this._internal = new GetAllScence();
            }

            public GetAllScence.Builder allscence(ArrayList<SDKCommonDef.ScenceEntity> arg){
                this._internal.allscence = arg;
                return this;
            }

            public GetAllScence build(){
                return this._internal;
            }

            public GetAllScence.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public GetAllScence.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public GetAllScence.Builder newBuilder(){
            GetAllScence.Builder localBuilder = new GetAllScence.Builder();
            // allscence must be non-null here, or newBuilder throws NullPointerException. The
            // ScenceEntity elements are shared with this object.
            localBuilder.allscence((ArrayList)this.allscence.clone());
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            GetAllScence entity = (GetAllScence)super.clone();
            return entity;
        }
    }

    public static final class AddScence
            implements Serializable, Cloneable {
        public String ErrDesc;
        public String clientid;
        public SDKCommonDef.ScenceEntity myscence;
        public SDKCommonDef.ErrorCode res;
        public String userid;

        public static final class Builder {
            AddScence _internal;

            public Builder(){
                this._internal = new AddScence();
            }

            public AddScence.Builder clientid(String arg){
                this._internal.clientid = arg;
                return this;
            }

            public AddScence build(){
                return this._internal;
            }

            public AddScence.Builder myscence(SDKCommonDef.ScenceEntity arg){
                this._internal.myscence = arg;
                return this;
            }

            public AddScence.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public AddScence.Builder userid(String arg){
                this._internal.userid = arg;
                return this;
            }

            public AddScence.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public AddScence.Builder newBuilder(){
            AddScence.Builder localBuilder = new AddScence.Builder();
            localBuilder.clientid(this.clientid);
            localBuilder.userid(this.userid);
            // myscence is passed by reference, so the built object and this one share a single
            // ScenceEntity, and changes to it show in both.
            localBuilder.myscence(this.myscence);
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            AddScence entity = (AddScence)super.clone();
            return entity;
        }
    }

    public static final class HomeBindSensors
            implements Serializable, Cloneable {
        public String ErrDesc;
        public String ipc_id;
        public SDKCommonDef.ErrorCode res;
        public String roomid;
        public SDKCommonDef.AppSensorInfo sensor;

        public static final class Builder {
            HomeBindSensors _internal;

            public Builder(){
                this._internal = new HomeBindSensors();
            }

            public HomeBindSensors build(){
                return this._internal;
            }

            public HomeBindSensors.Builder ipc_id(String arg){
                this._internal.ipc_id = arg;
                return this;
            }

            public HomeBindSensors.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public HomeBindSensors.Builder roomid(String arg){
                this._internal.roomid = arg;
                return this;
            }

            public HomeBindSensors.Builder sensor(SDKCommonDef.AppSensorInfo arg){
                this._internal.sensor = arg;
                return this;
            }

            public HomeBindSensors.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public HomeBindSensors.Builder newBuilder(){
            HomeBindSensors.Builder localBuilder = new HomeBindSensors.Builder();
            localBuilder.ipc_id(this.ipc_id);
            // sensor is passed by reference, so both objects share one AppSensorInfo.
            localBuilder.sensor(this.sensor);
            localBuilder.roomid(this.roomid);
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            HomeBindSensors entity = (HomeBindSensors)super.clone();
            return entity;
        }
    }

    public static final class HomeBindIpc
            implements Serializable, Cloneable {
        public String ErrDesc;
        public SDKCommonDef.IpcInfomation homeipc;
        public SDKCommonDef.ErrorCode res;
        public String roomid;

        public static final class Builder {
            HomeBindIpc _internal;

            public Builder(){
                this._internal = new HomeBindIpc();
            }
            public HomeBindIpc.Builder homeipc(SDKCommonDef.IpcInfomation arg){
                this._internal.homeipc = arg;
                return this;
            }

            public HomeBindIpc build(){
                return this._internal;
            }

            public HomeBindIpc.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public HomeBindIpc.Builder roomid(String arg){
                this._internal.roomid = arg;
                return this;
            }

            public HomeBindIpc.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public HomeBindIpc.Builder newBuilder(){
            HomeBindIpc.Builder localBuilder = new HomeBindIpc.Builder();
            // homeipc is passed by reference, so both objects share one IpcInfomation.
            localBuilder.homeipc(this.homeipc);
            localBuilder.roomid(this.roomid);
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            HomeBindIpc entity = (HomeBindIpc)super.clone();
            return entity;
        }
    }

    public static final class GetAllSubUser
            implements Serializable, Cloneable {
        public String ErrDesc;
        public SDKCommonDef.ErrorCode res;
        public ArrayList<SDKCommonDef.AccountEntity> subaccounts;

        public static final class Builder {
            GetAllSubUser _internal;

            public Builder(){
                this._internal = new GetAllSubUser();
            }

            public GetAllSubUser build(){
                return this._internal;
            }

            public GetAllSubUser.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public GetAllSubUser.Builder subaccounts(ArrayList<SDKCommonDef.AccountEntity> arg){
                this._internal.subaccounts = arg;
                return this;
            }

            public GetAllSubUser.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public GetAllSubUser.Builder newBuilder(){
            GetAllSubUser.Builder localBuilder = new GetAllSubUser.Builder();
            // subaccounts must be non-null here, or newBuilder throws NullPointerException. The
            // AccountEntity elements are shared with this object.
            localBuilder.subaccounts((ArrayList)this.subaccounts.clone());
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            GetAllSubUser entity = (GetAllSubUser)super.clone();
            return entity;
        }
    }

    public static final class EditSubUser
            implements Serializable, Cloneable {
        public String ErrDesc;
        public String accountid;
        public ArrayList<String> addr_uuids;
        public String clientid;
        public SDKCommonDef.ErrorCode res;
        protected int rights;
        public String userid;
        public String usermobile;
        public String username;
        public String userpass;
        /**
         * rights is copied by newBuilder only when this flag is set, so an explicit 0 survives the
         * copy but an unset value does not.
         */
        private boolean has_rights;

        public static final class Builder {
            EditSubUser _internal;

            public Builder(){
                this._internal = new EditSubUser();
            }

            public EditSubUser.Builder accountid(String arg){
                this._internal.accountid = arg;
                return this;
            }

            public EditSubUser.Builder addr_uuids(ArrayList<String> arg){
                this._internal.addr_uuids = arg;
                return this;
            }

            public EditSubUser build(){
                return this._internal;
            }

            public EditSubUser.Builder clientid(String arg){
                this._internal.clientid = arg;
                return this;
            }

            public EditSubUser.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public EditSubUser.Builder rights(int arg){
                this._internal.setRights(arg);
                return this;
            }

            public EditSubUser.Builder userid(String arg){
                this._internal.userid = arg;
                return this;
            }

            public EditSubUser.Builder usermobile(String arg){
                this._internal.usermobile = arg;
                return this;
            }

            public EditSubUser.Builder username(String arg){
                this._internal.username = arg;
                return this;
            }

            public EditSubUser.Builder userpass(String arg){
                this._internal.userpass = arg;
                return this;
            }

            public EditSubUser.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        /**
         * A new instance reports rights as unset, and getRights returns 0 until setRights runs.
         */
        public EditSubUser(){
            this.has_rights = false;
        }

        public int getRights(){
            return this.rights;
        }

        public void setRights(int arg){
            this.rights = arg;
            this.has_rights = true;
        }

        /**
         * Copies every String field and res as they are, nulls included. addr_uuids gets a new
         * list, while rights is carried over only when has_rights is set.
         */
        public EditSubUser.Builder newBuilder(){
            EditSubUser.Builder localBuilder = new EditSubUser.Builder();
            localBuilder.clientid(this.clientid);
            localBuilder.userid(this.userid);
            localBuilder.accountid(this.accountid);
            localBuilder.usermobile(this.usermobile);
            localBuilder.userpass(this.userpass);
            localBuilder.username(this.username);
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            // addr_uuids must be non-null here, or newBuilder throws NullPointerException. The
            // copied list holds the same strings, so editing either list leaves the other
            // unchanged.
            localBuilder.addr_uuids((ArrayList)this.addr_uuids.clone());
            if (this.has_rights){
                localBuilder.rights(this.rights);
            }
            return localBuilder;
        }
        @Override
        public Object clone() throws CloneNotSupportedException {
            EditSubUser entity = (EditSubUser)super.clone();
            return entity;
        }
    }

    public static final class GetAllRoom
            implements Serializable, Cloneable {
        public String ErrDesc;
        public ArrayList<SDKCommonDef.RoomEntity> allrooms;
        public SDKCommonDef.ErrorCode res;
        public static final class Builder {
            GetAllRoom _internal;

            public Builder(){
                this._internal = new GetAllRoom();
            }

            public GetAllRoom.Builder allrooms(ArrayList<SDKCommonDef.RoomEntity> arg){
                this._internal.allrooms = arg;
                return this;
            }

            public GetAllRoom build(){
                return this._internal;
            }

            public GetAllRoom.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }

            public GetAllRoom.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public GetAllRoom.Builder newBuilder(){
            GetAllRoom.Builder localBuilder = new GetAllRoom.Builder();
            // allrooms must be non-null here, or newBuilder throws NullPointerException. The
            // RoomEntity elements are shared with this object.
            localBuilder.allrooms((ArrayList)this.allrooms.clone());
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            GetAllRoom entity = (GetAllRoom)super.clone();
            return entity;
        }
    }

    public static final class EditRoom
            implements Serializable, Cloneable {
        public String ErrDesc;
        public SDKCommonDef.RoomEntity myroom;
        public SDKCommonDef.ErrorCode res;

        public static final class Builder {
            EditRoom _internal;

            public Builder(){
                this._internal = new EditRoom();
            }

            public EditRoom build(){
                return this._internal;
            }

            public EditRoom.Builder myroom(SDKCommonDef.RoomEntity arg){
                this._internal.myroom = arg;
                return this;
            }

            public EditRoom.Builder res(SDKCommonDef.ErrorCode arg){
                this._internal.res = arg;
                return this;
            }
            public EditRoom.Builder ErrDesc(String arg){
                this._internal.ErrDesc = arg;
                return this;
            }

        }

        public EditRoom.Builder newBuilder(){
            EditRoom.Builder localBuilder = new EditRoom.Builder();
            // myroom is passed by reference, so both objects share one RoomEntity.
            localBuilder.myroom(this.myroom);
            localBuilder.res(this.res);
            localBuilder.ErrDesc(this.ErrDesc);
            return localBuilder;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            EditRoom entity = (EditRoom)super.clone();
            return entity;
        }
    }

    public static final class ScenceDeviceEntity
            implements Serializable, Cloneable {
        protected int control_code;
        public String device_id;
        public String ipc_id;
        protected boolean isipc;
        public String scence_id;
        protected int scence_status;
        protected int scence_status_type;
        /**
         * Each flag marks whether the matching primitive field was set through its setter.
         * getIsipc returns false whether or not isipc was ever set.
         */
        private boolean has_scence_status;
        private boolean has_isipc;
        private boolean has_scence_status_type;
        private boolean has_control_code;

        public static final class Builder {
            /**
             * The target instance is created along with the builder. build() returns this same
             * object every time, and later setter calls keep changing it.
             */
            ScenceDeviceEntity _internal = new ScenceDeviceEntity();

            public Builder() {}
            public ScenceDeviceEntity build()
            {
                return this._internal;
            }
            public Builder control_code(int arg)
            {
                this._internal.setControl_code(arg);
                return this;
            }


            public Builder device_id(String arg)
            {
                this._internal.device_id = arg;
                return this;
            }


            public Builder ipc_id(String arg)
            {
                this._internal.ipc_id = arg;
                return this;
            }

            public Builder isipc(boolean arg)
            {
                this._internal.setIsipc(arg);
                return this;
            }


            public Builder scence_id(String arg)
            {
                this._internal.scence_id = arg;
                return this;
            }


            public Builder scence_status(int arg)
            {
                this._internal.setScence_status(arg);
                return this;
            }

            public Builder scence_status_type(int arg)
            {
                this._internal.setScence_status_type(arg);
                return this;
            }
        }

        /**
         * A new instance reports all four primitive fields as unset. The getters return 0 or false
         * until their setters run.
         */
        public ScenceDeviceEntity()
        {
            this.has_scence_status = false;
            this.has_isipc = false;
            this.has_scence_status_type = false;
            this.has_control_code = false;
        }

        public int getControl_code()
        {
            return this.control_code;
        }

        public boolean getIsipc()
        {
            return this.isipc;
        }

        public int getScence_status()
        {
            return this.scence_status;
        }

        public int getScence_status_type()
        {
            return this.scence_status_type;
        }

        public void setControl_code(int arg)
        {
            this.control_code = arg;
            this.has_control_code = true;
        }


        /**
         * Routing through the setter is what sets has_isipc. Without it, newBuilder would leave
         * isipc out of the copy.
         */
        public void setIsipc(boolean arg)
        {
            this.isipc = arg;
            this.has_isipc = true;
        }


        public void setScence_status(int arg)
        {
            this.scence_status = arg;
            this.has_scence_status = true;
        }


        public void setScence_status_type(int arg)
        {
            this.scence_status_type = arg;
            this.has_scence_status_type = true;
        }


        /**
         * Only the string fields are copied unconditionally. scence_status, isipc,
         * scence_status_type and control_code are copied only when their flags are set, so a copy
         * keeps the same set and unset state as this object.
         */
        public ScenceDeviceEntity.Builder newBuilder()
        {
            ScenceDeviceEntity.Builder localBuilder = new ScenceDeviceEntity.Builder();
            localBuilder.scence_id(this.scence_id);
            localBuilder.device_id(this.device_id);
            if (this.has_scence_status)
            {
                localBuilder.scence_status(this.scence_status);
            }
            localBuilder.ipc_id(this.ipc_id);
            if (this.has_isipc)
            {
                localBuilder.isipc(this.isipc);
            }
            if (this.has_scence_status_type)
            {
                localBuilder.scence_status_type(this.scence_status_type);
            }
            if (this.has_control_code)
            {
                localBuilder.control_code(this.control_code);
            }
            return localBuilder;
        }

        /**
         * Object.clone copies field by field, has_ flags included, so the clone reports the same
         * set fields as this object.
         */
        @Override
        public Object clone()
                throws CloneNotSupportedException
        {
            ScenceDeviceEntity entity = (ScenceDeviceEntity)super.clone();
            return entity;
        }
    }


}
