package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds only static nested data classes. Each one pairs public or protected fields with a shallow
 * clone(), a newBuilder() that copies the current values, and a Builder that fills one instance in
 * place.
 */
public class SDKCommonDef {

    //周电量
    public static final class WeekElectricityConsum implements Serializable, Cloneable {
        /**
         * Weekly consumption entry. Both fields are primitives guarded by has_ flags, so a copy
         * made through newBuilder keeps only the fields that were set.
         */
        protected int iweek;    //  周编号
        protected int value;    //  该周对应的电量

        /**
         * The has_ flags record whether a setter was ever called. They are the only way to tell an
         * explicit 0 from a value that was never set. Writing iweek or value directly, which
         * same-package code can do because they are protected, leaves the flag false, and
         * newBuilder will then drop the value. Under default serialization these private flags are
         * written with the object, so a deserialized copy keeps its set/unset state.
         */
        private boolean has_iweek = false;
        private boolean has_value = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            // super.clone() is a shallow copy. Primitives and the has_ flags are duplicated, while
            // Strings, ErrorCode and any lists or nested objects are shared with the original. The
            // class must keep implementing Cloneable, or Object.clone() throws
            // CloneNotSupportedException.
            return super.clone();
        }

        /**
         * getter iweek 原型: int getIweek()<br>
         *  周编号
         *
         * @return int
         *
         */
        public int getIweek() {
            return iweek;
        }

        /**
         * getter value 原型: int getValue()<br>
         *  该周对应的电量
         *
         * @return int
         *
         */
        public int getValue() {
            return value;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回WeekElectricityConsum
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Only fields whose has_ flag is set are carried over. A field never set through its
            // setter therefore stays unset on the new object, instead of turning a default 0 into
            // an explicit value.
            if (has_iweek)
                builder.iweek(iweek);

            if (has_value)
                builder.value(value);

            return builder;
        }

        /**
         * setter iweek 原型: void  setIweek(int iweek)<br>
         *  周编号
         *
         * @param iweek
         *
         */
        public void setIweek(int iweek) {
            this.iweek = iweek;
            // The flag is raised after the assignment and is never cleared anywhere in this class.
            // Once set, the field counts as present for the rest of the object's life, even if it
            // is set back to 0.
            has_iweek = true;
        }

        /**
         * setter value 原型: void  setValue(int value)<br>
         *  该周对应的电量
         *
         * @param value
         *
         */
        public void setValue(int value) {
            this.value = value;
            has_value = true;
        }

        /**
         * Each Builder creates exactly one fresh WeekElectricityConsum when it is constructed, and
         * every setter writes straight into it. Primitive fields go through the object's setters
         * so their has_ flags are raised.
         */
        public static final class Builder {
            WeekElectricityConsum _internal = new WeekElectricityConsum();

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public WeekElectricityConsum build() {
                // build() returns the very instance this builder has been filling, not a copy.
                // Calling build() twice gives the same object, and any builder call made after
                // build() changes the object already handed out.
                return _internal;
            }

            /**
             * 设置新建对象的iweek
             * 周编号
             *
             * @param iweek iweek
             *
             * @return Builder
             */
            public Builder iweek(int iweek) {
                // Goes through setIweek so has_iweek is raised. Assigning _internal.iweek directly
                // would leave the flag false, and a later newBuilder() would drop the value.
                _internal.setIweek(iweek);
                return this;
            }

            /**
             * 设置新建对象的value
             * 该周对应的电量
             *
             * @param value value
             *
             * @return Builder
             */
            public Builder value(int value) {
                _internal.setValue(value);
                return this;
            }

        }
    }

    //日电量
    public static final class DayElectricityConsum implements Serializable, Cloneable {
        /**
         * date is public and has no has_ flag. Unlike value, it is always copied by newBuilder, so
         * null or an unset date passes through unchanged.
         */
        public String date; //  日编号
        protected int value;    //  该日对应的电量

        private boolean has_value = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter value 原型: int getValue()<br>
         *  该日对应的电量
         *
         * @return int
         *
         */
        public int getValue() {
            return value;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回DayElectricityConsum
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            // date has no has_ flag, so it is always copied, null included.
            builder.date(date);

            if (has_value)
                builder.value(value);

            return builder;
        }

        /**
         * setter value 原型: void  setValue(int value)<br>
         *  该日对应的电量
         *
         * @param value
         *
         */
        public void setValue(int value) {
            this.value = value;
            has_value = true;
        }

        public static final class Builder {
            DayElectricityConsum _internal = new DayElectricityConsum();

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public DayElectricityConsum build() {
                // Returns the same instance on every call, not a new one.
                return _internal;
            }

            /**
             * 设置新建对象的date
             * 日编号
             *
             * @param date date
             *
             * @return Builder
             */
            public Builder date(String date) {
                _internal.date = date;
                return this;
            }

            /**
             * 设置新建对象的value
             * 该日对应的电量
             *
             * @param value value
             *
             * @return Builder
             */
            public Builder value(int value) {
                _internal.setValue(value);
                return this;
            }

        }
    }

    //开关定时结果
    public static final class AppSetPlugbaseSwitchCountdown implements Serializable, Cloneable {
        /**
         * res, ErrDesc and the ids are public with no flags and are always copied. times and
         * enable are protected and flagged, and are copied only when set.
         */
        public ErrorCode res;
        public String   ipc_id;   //  摄像头 id
        public String   sensor_id;     //  传感器 id
        protected int    times;  //  倒计时时间
        protected boolean  enable; //   开启,关闭
        public  String  ErrDesc;    //  协议返回码描述

        private boolean has_times = false;
        private boolean has_enable = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter enable 原型: boolean getEnable()<br>
         *  开启,关闭
         *
         * @return boolean
         *
         */
        public boolean getEnable() {
            return enable;
        }

        /**
         * getter times 原型: int getTimes()<br>
         *  倒计时时间
         *
         * @return int
         *
         */
        public int getTimes() {
            return times;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回AppSetPlugbaseSwitchCountdown
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_id(ipc_id);
            builder.sensor_id(sensor_id);

            if (has_times)
                builder.times(times);

            if (has_enable)
                builder.enable(enable);

            // The result code and description are carried into the builder as well. An object
            // built from this one reports the old result unless res and ErrDesc are overwritten.
            builder.res(res);
            builder.ErrDesc(ErrDesc);

            return builder;
        }

        /**
         * setter enable 原型: void  setEnable(boolean enable)<br>
         *  开启,关闭
         *
         * @param enable
         *
         */
        public void setEnable(boolean enable) {
            this.enable = enable;
            has_enable = true;
        }

        /**
         * setter times 原型: void  setTimes(int times)<br>
         *  倒计时时间
         *
         * @param times
         *
         */
        public void setTimes(int times) {
            this.times = times;
            has_times = true;
        }

        public static final class Builder {
            AppSetPlugbaseSwitchCountdown _internal = new AppSetPlugbaseSwitchCountdown();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public AppSetPlugbaseSwitchCountdown build() {
                // Returns the same instance on every call, not a new one.
                return _internal;
            }

            /**
             * 设置新建对象的enable
             * 开启,关闭
             *
             * @param enable enable
             *
             * @return Builder
             */
            public Builder enable(boolean enable) {
                _internal.setEnable(enable);
                return this;
            }

            /**
             * 设置新建对象的ipc_id
             * 摄像头 id
             *
             * @param ipc_id ipc_id
             *
             * @return Builder
             */
            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的sensor_id
             * 传感器 id
             *
             * @param sensor_id sensor_id
             *
             * @return Builder
             */
            public Builder sensor_id(String sensor_id) {
                _internal.sensor_id = sensor_id;
                return this;
            }

            /**
             * 设置新建对象的times
             * 倒计时时间
             *
             * @param times times
             *
             * @return Builder
             */
            public Builder times(int times) {
                // Uses setTimes so has_times is raised. A direct field write would be lost on the
                // next newBuilder().
                _internal.setTimes(times);
                return this;
            }

        }
    }

    //获取家庭传感器最新值结果
    public static final class GetHomeSensorLastValue implements Serializable, Cloneable {
        /**
         * sensor_type is the only flagged field. sensor_value must be non-null before newBuilder()
         * is called.
         */
        public ErrorCode res;
        public String   home_id;   //  家庭 id
        public String   sensor_id;    //  传感器 id
        protected int    sensor_type;   //  传感器类型
        public ArrayList<IpcSensorValue> sensor_value;   //  数据详情
        public  String  ErrDesc;    //  协议返回码描述

        private boolean has_sensor_type = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter sensor_type 原型: int getSensor_type()<br>
         *  传感器类型
         *
         * @return int
         *
         */
        public int getSensor_type() {
            return sensor_type;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回GetHomeSensorLastValue
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.home_id(home_id);

            if (has_sensor_type)
                builder.sensor_type(sensor_type);

            // ArrayList.clone() copies only the list. The new object gets its own list to add to
            // or remove from, but the IpcSensorValue elements themselves are shared with this one.
            // sensor_value must be non-null here, or newBuilder throws NullPointerException.
            builder.sensor_value((ArrayList)sensor_value.clone());
            builder.sensor_id(sensor_id);
            builder.res(res);
            builder.ErrDesc(ErrDesc);

            return builder;
        }

        /**
         * setter sensor_type 原型: void  setSensor_type(int sensor_type)<br>
         *  传感器类型
         *
         * @param sensor_type
         *
         */
        public void setSensor_type(int sensor_type) {
            this.sensor_type = sensor_type;
            has_sensor_type = true;
        }

        public static final class Builder {
            GetHomeSensorLastValue _internal = new GetHomeSensorLastValue();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public GetHomeSensorLastValue build() {
                return _internal;
            }

            /**
             * 设置新建对象的home_id
             * 家庭 id
             *
             * @param home_id home_id
             *
             * @return Builder
             */
            public Builder home_id(String home_id) {
                _internal.home_id = home_id;
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的sensor_id
             * 传感器 id
             *
             * @param sensor_id sensor_id
             *
             * @return Builder
             */
            public Builder sensor_id(String sensor_id) {
                _internal.sensor_id = sensor_id;
                return this;
            }

            /**
             * 设置新建对象的sensor_type
             * 传感器类型
             *
             * @param sensor_type sensor_type
             *
             * @return Builder
             */
            public Builder sensor_type(int sensor_type) {
                _internal.setSensor_type(sensor_type);
                return this;
            }

            /**
             * 设置新建对象的sensor_value
             * 数据详情
             *
             * @param sensor_value sensor_value
             *
             * @return Builder
             */
            public Builder sensor_value(ArrayList<IpcSensorValue> sensor_value) {
                // Stores the caller's list itself rather than a copy. Later changes the caller
                // makes to that list show up in the built object.
                _internal.sensor_value = sensor_value;
                return this;
            }

        }
    }

    //返回传感器的数据
    public static final class  GetIpcSensorValue implements Serializable, Cloneable{
        /**
         * sensor_value must be non-null before newBuilder() is called. query_records is copied
         * only if it was set through setQuery_records.
         */
        public ErrorCode res;   //  协议错误返回值
        public String  ErrDesc;    //  协议返回码描述
        public String sensor_id;   //  传感器 id
        public String ipc_id;  //  摄像头 id
        public ArrayList<IpcSensorData> sensor_value;   //  数据详情
        public String begin_time;    //  起始时间
        public String end_time;   //  结束时间
        protected int      query_records;    //  查询的记录数

        private boolean has_query_records = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter query_records 原型: int getQuery_records()<br>
         *  查询的记录数
         *
         * @return int
         *
         */
        public int getQuery_records() {
            return query_records;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回GetIpcSensorValue
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.sensor_id(sensor_id);
            builder.ipc_id(ipc_id);
            // Shallow copy of the list; the IpcSensorData elements stay shared. This throws
            // NullPointerException if sensor_value is null.
            builder.sensor_value((ArrayList)sensor_value.clone());
            builder.begin_time(begin_time);
            builder.end_time(end_time);

            if (has_query_records)
                builder.query_records(query_records);

            builder.res(res);
            builder.ErrDesc(ErrDesc);

            return builder;
        }

        /**
         * setter query_records 原型: void  setQuery_records(int query_records)<br>
         *  查询的记录数
         *
         * @param query_records
         *
         */
        public void setQuery_records(int query_records) {
            this.query_records = query_records;
            has_query_records = true;
        }

        public static final class Builder {
            GetIpcSensorValue _internal = new GetIpcSensorValue();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 设置新建对象的begin_time
             * 起始时间
             *
             * @param begin_time begin_time
             *
             * @return Builder
             */
            public Builder begin_time(String begin_time) {
                _internal.begin_time = begin_time;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public GetIpcSensorValue build() {
                return _internal;
            }

            /**
             * 设置新建对象的end_time
             * 结束时间
             *
             * @param end_time end_time
             *
             * @return Builder
             */
            public Builder end_time(String end_time) {
                _internal.end_time = end_time;
                return this;
            }

            /**
             * 设置新建对象的ipc_id
             * 摄像头 id
             *
             * @param ipc_id ipc_id
             *
             * @return Builder
             */
            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            /**
             * 设置新建对象的query_records
             * 查询的记录数
             *
             * @param query_records query_records
             *
             * @return Builder
             */
            public Builder query_records(int query_records) {
                _internal.setQuery_records(query_records);
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的sensor_id
             * 传感器 id
             *
             * @param sensor_id sensor_id
             *
             * @return Builder
             */
            public Builder sensor_id(String sensor_id) {
                _internal.sensor_id = sensor_id;
                return this;
            }

            /**
             * 设置新建对象的sensor_value
             * 数据详情
             *
             * @param sensor_value sensor_value
             *
             * @return Builder
             */
            public Builder sensor_value(ArrayList<IpcSensorData> sensor_value) {
                _internal.sensor_value = sensor_value;
                return this;
            }

        }
    }

    //获取家电已学习的按钮
    public static final class GetAlreadyStudyApplianceButton implements Serializable, Cloneable{
        /**
         * Has no primitive fields and so no has_ flags. Every field is always copied by
         * newBuilder, and key_scences must be non-null when it is.
         */
        public ErrorCode res;   //  协议错误返回值
        public String  ErrDesc;   //  协议返回码描述
        public String ipc_id;  //  摄像头 id
        public String home_appliance_id;
        public ArrayList<ApplianceScenceKeySceneInfo> key_scences;

        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回GetAlreadyStudyApplianceButton
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_id(ipc_id);
            builder.home_appliance_id(home_appliance_id);
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            // Copied last, after the other fields are already set on the builder. If key_scences
            // is null the call throws before the builder is returned.
            builder.key_scences((ArrayList)key_scences.clone());

            return builder;
        }

        public static final class Builder {
            GetAlreadyStudyApplianceButton _internal = new GetAlreadyStudyApplianceButton();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public GetAlreadyStudyApplianceButton build() {
                return _internal;
            }

            /**
             * 设置新建对象的home_appliance_id
             * 家电 id
             *
             * @param home_appliance_id home_appliance_id
             *
             * @return Builder
             */
            public Builder home_appliance_id(String home_appliance_id) {
                _internal.home_appliance_id = home_appliance_id;
                return this;
            }

            /**
             * 设置新建对象的ipc_id
             * 摄像头 id
             *
             * @param ipc_id ipc_id
             *
             * @return Builder
             */
            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            /**
             * 设置新建对象的key_scences
             * 已学习的按钮信息
             *
             * @param key_scences key_scences
             *
             * @return Builder
             */
            public Builder key_scences(ArrayList<ApplianceScenceKeySceneInfo> key_scences) {
                _internal.key_scences = key_scences;
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

        }
    }

    //学习到的按钮信息
    public static final class ApplianceScenceKeySceneInfo implements  Serializable,Cloneable{
        /**
         * key_number is the only flagged field. key_scence_name is always copied.
         */
        protected int       key_number; //按键号
        public String key_scence_name; //按键别名

        private boolean has_key_number = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter key_number 原型: int getKey_number()<br>
         * 按键号
         *
         * @return int
         *
         */
        public int getKey_number() {
            return key_number;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回ApplianceScenceKeySceneInfo
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();

            if (has_key_number)
                builder.key_number(key_number);

            builder.key_scence_name(key_scence_name);

            return builder;
        }

        /**
         * setter key_number 原型: void  setKey_number(int key_number)<br>
         *  按键号
         *
         * @param key_number
         *
         */
        public void setKey_number(int key_number) {
            this.key_number = key_number;
            has_key_number = true;
        }

        public static final class Builder {
            ApplianceScenceKeySceneInfo _internal = new ApplianceScenceKeySceneInfo();

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public ApplianceScenceKeySceneInfo build() {
                return _internal;
            }

            /**
             * 设置新建对象的key_number
             * 按键号
             *
             * @param key_number key_number
             *
             * @return Builder
             */
            public Builder key_number(int key_number) {
                _internal.setKey_number(key_number);
                return this;
            }

            /**
             * 设置新建对象的key_scence_name
             * 按键别名
             *
             * @param key_scence_name key_scence_name
             *
             * @return Builder
             */
            public Builder key_scence_name(String key_scence_name) {
                _internal.key_scence_name = key_scence_name;
                return this;
            }

        }
    }

    //获取家庭绑定的家电
    public static final class GetHomeAppliance implements Serializable, Cloneable {
        /**
         * Has no flags. home_appliances must be non-null for newBuilder; the list is copied, but
         * its SensorChildEntity elements are shared.
         */
        public String ErrDesc;    //  协议返回码描述
        public String ipc_id;    //  摄像头 id
        public String serial_number;    //  序列号
        public String sensor_id;    //  传感器 id
        public ErrorCode res;    //  协议错误返回值
        public ArrayList<SensorChildEntity> home_appliances;    //  家电
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回GetHomeAppliance
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_id(ipc_id);
            builder.serial_number(serial_number);
            builder.sensor_id(sensor_id);
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            // Shallow list copy; elements are shared with this object.
            builder.home_appliances((ArrayList)home_appliances.clone());

            return builder;
        }

        public static final class Builder {
            GetHomeAppliance _internal = new GetHomeAppliance();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public GetHomeAppliance build() {
                return _internal;
            }

            /**
             * 设置新建对象的home_appliances
             * 家电
             *
             * @param home_appliances home_appliances
             *
             * @return Builder
             */
            public Builder home_appliances(ArrayList<SensorChildEntity> home_appliances) {
                _internal.home_appliances = home_appliances;
                return this;
            }

            /**
             * 设置新建对象的ipc_id
             * 摄像头 id
             *
             * @param ipc_id ipc_id
             *
             * @return Builder
             */
            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的sensor_id
             * 传感器 id
             *
             * @param sensor_id sensor_id
             *
             * @return Builder
             */
            public Builder sensor_id(String sensor_id) {
                _internal.sensor_id = sensor_id;
                return this;
            }

            /**
             * 设置新建对象的serial_number
             * 序列号
             *
             * @param serial_number serial_number
             *
             * @return Builder
             */
            public Builder serial_number(String serial_number) {
                _internal.serial_number = serial_number;
                return this;
            }

        }
    }

    //增加已绑定的电器
    public static final class AddHomeAppliance implements Serializable, Cloneable {
        /**
         * Unlike GetHomeAppliance, this holds a single SensorChildEntity, which newBuilder shares
         * by reference rather than copying.
         */
        public String ErrDesc;    //  协议返回码描述
        public String ipc_id;    //  摄像头 id
        public String serial_number;    //  序列号
        public String sensor_id;    //  传感器 id
        public ErrorCode res;    //  协议错误返回值
        public SensorChildEntity home_appliance;    //  家电
        public String home_appliance_id; //家电id
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回AddHomeAppliance
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_id(ipc_id);
            builder.serial_number(serial_number);
            builder.sensor_id(sensor_id);
            // home_appliance is passed by reference, so the builder's object and this one share
            // the same SensorChildEntity. Changing its fields through either object affects both.
            builder.home_appliance(home_appliance);
            builder.res(res);
            builder.ErrDesc(ErrDesc);
            builder.home_appliance_id(home_appliance_id);

            return builder;
        }

        public static final class Builder {
            AddHomeAppliance _internal = new AddHomeAppliance();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public AddHomeAppliance build() {
                return _internal;
            }

            /**
             * 设置新建对象的home_appliance
             * 家电
             *
             * @param home_appliance home_appliance
             *
             * @return Builder
             */
            public Builder home_appliance(SensorChildEntity home_appliance) {
                _internal.home_appliance = home_appliance;
                return this;
            }

            /**
             * 设置新建对象的home_appliance_id
             * 家电 id
             *
             * @param home_appliance_id home_appliance_id
             *
             * @return Builder
             */
            public Builder home_appliance_id(String home_appliance_id) {
                _internal.home_appliance_id = home_appliance_id;
                return this;
            }
            /**
             * 设置新建对象的ipc_id
             * 摄像头 id
             *
             * @param ipc_id ipc_id
             *
             * @return Builder
             */
            public Builder ipc_id(String ipc_id) {
                _internal.ipc_id = ipc_id;
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的sensor_id
             * 传感器 id
             *
             * @param sensor_id sensor_id
             *
             * @return Builder
             */
            public Builder sensor_id(String sensor_id) {
                _internal.sensor_id = sensor_id;
                return this;
            }

            /**
             * 设置新建对象的serial_number
             * 序列号
             *
             * @param serial_number serial_number
             *
             * @return Builder
             */
            public Builder serial_number(String serial_number) {
                _internal.serial_number = serial_number;
                return this;
            }

        }
    }

    //批量用户注册
    public static final class MutiUsersRegitser implements Serializable ,Cloneable{
        /**
         * app_type is flagged. users must be non-null for newBuilder.
         */
        protected int app_type;  //  应用类型
        public String  app_factory;  //  应用名
        public  ArrayList<UserRegister>  users;  //  注册的用户数组
        public ErrorCode res;  //协议返回码
        public String ErrDesc;
        private boolean has_app_type = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter app_type 原型: int getApp_type()<br>
         *  应用类型
         *
         * @return int
         *
         */
        public int getApp_type() {
            return app_type;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回MutiUsersRegitser
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();

            if (has_app_type)
                builder.app_type(app_type);

            builder.app_factory(app_factory);
            // Only the list is copied; the UserRegister entries are shared between this object and
            // the built one.
            builder.users((ArrayList)users.clone());
            builder.res(res);
            builder.ErrDesc(ErrDesc);

            return builder;
        }

        /**
         * setter app_type 原型: void  setApp_type(int app_type)<br>
         *  应用类型
         *
         * @param app_type
         *
         */
        public void setApp_type(int app_type) {
            this.app_type = app_type;
            has_app_type = true;
        }

        public static final class Builder {
            MutiUsersRegitser _internal = new MutiUsersRegitser();

            /**
             * ErrDesc
             *  协议错误的描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 设置新建对象的app_factory
             * 应用名
             *
             * @param app_factory app_factory
             *
             * @return Builder
             */
            public Builder app_factory(String app_factory) {
                _internal.app_factory = app_factory;
                return this;
            }

            /**
             * 设置新建对象的app_type
             * 应用类型
             *
             * @param app_type app_type
             *
             * @return Builder
             */
            public Builder app_type(int app_type) {
                _internal.setApp_type(app_type);
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public MutiUsersRegitser build() {
                return _internal;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的users
             * 注册的用户数组
             *
             * @param users users
             *
             * @return Builder
             */
            public Builder users(ArrayList<UserRegister> users) {
                _internal.users = users;
                return this;
            }

        }
    }

    //批量查询用户是否存在
    public static final class MutiUsersExists implements Serializable ,Cloneable{
        /**
         * app_type is flagged. All three lists must be non-null for newBuilder, or it throws
         * NullPointerException.
         */
        protected int app_type; //  应用类型
        public String app_factory;    //  应用名
        public ArrayList<String> users;    //  查询的用户 id 数组
        public ArrayList<String> exists;    //  存在的用户
        public ArrayList<String> notexists;    //  不存在的用户
        public ErrorCode res;    //  协议错误返回值
        public String ErrDesc;    //  协议错误的描述

        private boolean has_app_type = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter app_type 原型: int getApp_type()<br>
         *  应用类型
         *
         * @return int
         *
         */
        public int getApp_type() {
            return app_type;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回MutiUsersExists
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();

            if (has_app_type)
                builder.app_type(app_type);

            builder.app_factory(app_factory);
            // Each list gets its own shallow copy, so adding to exists or notexists on one object
            // leaves the other's lists unchanged. The Strings inside are shared.
            builder.users((ArrayList)users.clone());
            builder.exists((ArrayList)exists.clone());
            builder.notexists((ArrayList)notexists.clone());
            builder.res(res);
            builder.ErrDesc(ErrDesc);

            return builder;
        }

        /**
         * setter app_type 原型: void  setApp_type(int app_type)<br>
         *  应用类型
         *
         * @param app_type
         *
         */
        public void setApp_type(int app_type) {
            this.app_type = app_type;
            has_app_type = true;
        }

        public static final class Builder {
            MutiUsersExists _internal = new MutiUsersExists();

            /**
             * ErrDesc
             *  协议错误的描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 设置新建对象的app_factory
             * 应用名
             *
             * @param app_factory app_factory
             *
             * @return Builder
             */
            public Builder app_factory(String app_factory) {
                _internal.app_factory = app_factory;
                return this;
            }

            /**
             * 设置新建对象的app_type
             * 应用类型
             *
             * @param app_type app_type
             *
             * @return Builder
             */
            public Builder app_type(int app_type) {
                _internal.setApp_type(app_type);
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public MutiUsersExists build() {
                return _internal;
            }

            /**
             * 设置新建对象的exists
             * 存在的用户
             *
             * @param exists exists
             *
             * @return Builder
             */
            public Builder exists(ArrayList<String> exists) {
                _internal.exists = exists;
                return this;
            }

            /**
             * 设置新建对象的notexists
             * 不存在的用户
             *
             * @param notexists notexists
             *
             * @return Builder
             */
            public Builder notexists(ArrayList<String> notexists) {
                _internal.notexists = notexists;
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的users
             * 查询的用户 id 数组
             *
             * @param users users
             *
             * @return Builder
             */
            public Builder users(ArrayList<String> users) {
                _internal.users = users;
                return this;
            }

        }
    }

    //根据警报编号获取单个警报信息
    public static final class getAlarmInfo implements Serializable, Cloneable{
        /**
         * Has no flags, so every field is always copied by newBuilder.
         */
        public String  ErrDesc;    //  协议返回码描述
        public ErrorCode res;    //  协议错误返回值
        public String alarm_id;    //  警报 id
        public AlarmEventinfo Alarminfo;    //  警报信息

        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回getAlarmInfo
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.alarm_id(alarm_id);
            // Alarminfo is shared by reference, not copied.
            builder.Alarminfo(Alarminfo);
            builder.res(res);
            builder.ErrDesc(ErrDesc);

            return builder;
        }

        public static final class Builder {
            getAlarmInfo _internal = new getAlarmInfo();

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }

            /**
             * 设置新建对象的alarm_id
             * 警报 id
             *
             * @param alarm_id alarm_id
             *
             * @return Builder
             */
            public Builder alarm_id(String alarm_id) {
                _internal.alarm_id = alarm_id;
                return this;
            }

            /**
             * 设置新建对象的Alarminfo
             * 警报信息
             *
             * @param Alarminfo Alarminfo
             *
             * @return Builder
             */
            public Builder Alarminfo(AlarmEventinfo Alarminfo) {
                _internal.Alarminfo = Alarminfo;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public getAlarmInfo build() {
                return _internal;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

        }
    }

    //获取晾衣架当前的状态
    public static final class AppGetClotheslineStatus implements Serializable, Cloneable{
        /**
         * StatusInfos must be non-null for newBuilder.
         */
        public String  ipc_uuid;         // 摄像头 id
        public String  sensor_mac;        // 晾衣架 id
        public ArrayList<ClotheslineStatusInfo>  StatusInfos;   // 晾衣架状态
        /**
         * This class names its result fields err_resp and err_desc, not res and ErrDesc as the
         * other result classes do. Code reading the result has to use these names.
         */
        public ErrorCode err_resp;        // 错误码
        public String err_desc;         // 协议错误描述
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回AppGetClotheslineStatus
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_uuid(ipc_uuid);
            builder.sensor_mac(sensor_mac);
            // Shallow copy; the ClotheslineStatusInfo elements are shared.
            builder.StatusInfos((ArrayList)StatusInfos.clone());
            builder.err_resp(err_resp);
            builder.err_desc(err_desc);

            return builder;
        }

        public static final class Builder {
            AppGetClotheslineStatus _internal = new AppGetClotheslineStatus();

            /**
             * err_desc
             *  协议错误描述
             *
             * @param err_desc err_desc
             *
             * @return Builder
             */
            public Builder err_desc(String err_desc) {
                _internal.err_desc = err_desc;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public AppGetClotheslineStatus build() {
                return _internal;
            }

            /**
             * 设置新建对象的err_resp
             * 错误码
             *
             * @param err_resp err_resp
             *
             * @return Builder
             */
            public Builder err_resp(ErrorCode err_resp) {
                _internal.err_resp = err_resp;
                return this;
            }

            /**
             * 设置新建对象的ipc_uuid
             * 摄像头 id
             *
             * @param ipc_uuid ipc_uuid
             *
             * @return Builder
             */
            public Builder ipc_uuid(String ipc_uuid) {
                _internal.ipc_uuid = ipc_uuid;
                return this;
            }

            /**
             * 设置新建对象的sensor_mac
             * 晾衣架id
             *
             * @param sensor_mac sensor_mac
             *
             * @return Builder
             */
            public Builder sensor_mac(String sensor_mac) {
                _internal.sensor_mac = sensor_mac;
                return this;
            }

            /**
             * 设置新建对象的StatusInfos
             * 晾衣架状态数组
             *
             * @param StatusInfos StatusInfos
             *
             * @return Builder
             */
            public Builder StatusInfos(ArrayList<ClotheslineStatusInfo> StatusInfos) {
                _internal.StatusInfos = StatusInfos;
                return this;
            }

        }
    }

    //获取指定设备的事件列表
    public static final class ReDeviceEventlist_02 implements Serializable, Cloneable{
        /**
         * limit and offset are flagged and copied only when set. DeviceEvents must be non-null for
         * newBuilder.
         */
        public ErrorCode res;    //  协议错误返回值
        public String  ErrDesc;    //  协议返回码描述
        public String sensor_id;    //  设备ID
        public String address_id;   //  地址 id
        protected int limit;   //  查询的记录数
        protected int offset;   //  跳过的记录数
        public ArrayList<DeviceEventinfo>  DeviceEvents; //传感器事件列表
        /**
         * Without these flags, a limit or offset never set and one explicitly set to 0 would look
         * the same, and newBuilder would pass both on.
         */
        private boolean has_limit = false;
        private boolean has_offset = false;
        /**
         * 对象克隆<br>
         * 使用 Object 类的 clone 方法，克隆对象的类必须实现 Cloneable 接口
         *
         * @see java.lang.Object#clone()
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
        /**
         * getter limit 原型: int getLimit()<br>
         *  查询的记录数
         *
         * @return int
         *
         */
        public int getLimit() {
            return limit;
        }

        /**
         * getter offset 原型: int getOffset()<br>
         *  跳过的记录数
         *
         * @return int
         *
         */
        public int getOffset() {
            return offset;
        }

        /**
         * newBuilder<br>
         * 以当前对象的值创建Builder, Builder.build()返回ReDeviceEventlist_02
         *
         * @return Builder
         *
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            // Cloned first, so a null DeviceEvents throws before any other field reaches the
            // builder.
            builder.DeviceEvents((ArrayList)DeviceEvents.clone());
            builder.res(res);
            builder.ErrDesc(ErrDesc);

            // Skipped when unset, so the new object's limit stays at the default 0 with has_limit
            // false.
            if (has_limit)
                builder.limit(limit);

            if (has_offset)
                builder.offset(offset);

            builder.address_id(address_id);
            builder.sensor_id(sensor_id);

            return builder;
        }


        /**
         * setter limit 原型: void  setLimit(int limit)<br>
         *  查询的记录数
         *
         * @param limit
         *
         */
        public void setLimit(int limit) {
            this.limit = limit;
            has_limit = true;
        }

        /**
         * setter offset 原型: void  setOffset(int offset)<br>
         *  跳过的记录数
         *
         * @param offset
         *
         */
        public void setOffset(int offset) {
            this.offset = offset;
            has_offset = true;
        }

        public static final class Builder {
            ReDeviceEventlist_02 _internal = new ReDeviceEventlist_02();

            /**
             * 设置新建对象的DeviceEvents对象
             * 传感器事件列表
             *
             * @param DeviceEvents DeviceEvents
             *
             * @return Builder
             */
            public Builder DeviceEvents(ArrayList<DeviceEventinfo>  DeviceEvents) {
                // Keeps the caller's list itself, not a copy.
                _internal.DeviceEvents = DeviceEvents ;
                return this;
            }

            /**
             * ErrDesc
             *  协议返回码描述
             *
             * @param ErrDesc ErrDesc
             *
             * @return Builder
             */
            public Builder ErrDesc(String ErrDesc) {
                _internal.ErrDesc = ErrDesc;
                return this;
            }
            /**
             * 设置新建对象的address_id
             * 地址 id
             *
             * @param address_id
             *
             * @return Builder
             */
            public Builder address_id(String address_id) {
                _internal.address_id = address_id;
                return this;
            }

            /**
             * 创建对象
             *
             * @return 返回新建的对象
             */
            public ReDeviceEventlist_02 build() {
                return _internal;
            }

            /**
             * 设置新建对象的limit
             * 查询的记录数
             *
             * @param limit limit
             *
             * @return Builder
             */
            public Builder limit(int limit) {
                // Through setLimit so has_limit is raised; likewise for offset below.
                _internal.setLimit(limit);
                return this;
            }

            /**
             * 设置新建对象的offset
             * 跳过的记录数
             *
             * @param offset offset
             *
             * @return Builder
             */
            public Builder offset(int offset) {
                _internal.setOffset(offset);
                return this;
            }

            /**
             * 设置新建对象的res
             * 协议错误返回值
             *
             * @param res res
             *
             * @return Builder
             */
            public Builder res(ErrorCode res) {
                _internal.res = res;
                return this;
            }

            /**
             * 设置新建对象的sensor_id
             * 设备ID
             *
             * @param sensor_id sensor_id
             *
             * @return Builder
             */
            public Builder sensor_id(String sensor_id) {
                _internal.sensor_id = sensor_id;
                return this;
            }

        }
    }
}
