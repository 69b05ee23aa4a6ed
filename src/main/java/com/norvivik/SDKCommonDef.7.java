package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holder for the plain data types and enums the SDK passes around; it has no state of its own.
 */
public class SDKCommonDef {
	
	/**
	 * Sensor record. Reference fields are public and null until assigned. The int and boolean
	 * fields have has_ flags, so an explicit 0 or false can be told apart from never set.
	 */
	public static final class AppSensorInfo implements Serializable, Cloneable {

        public String defence_area;
        public String ipc_uuid;
        public String module;
        public String room_name;
        public String roomid;
        public ESensorType sensor_app_type;
        public ArrayList<SensorChildEntity> sensor_child;
        public String sensor_id;
        public byte sensor_name[];
        public String serial_number;
        public ESensorType type;
        public String ver;
        /**
         * Change these only through setCfg_value and setStatus. Writing the field directly from
         * this package leaves its has_ flag false, and newBuilder then drops the value.
         */
        protected int cfg_value;
        protected boolean status;

        /**
         * Shallow copy. The copy shares the sensor_child list and the sensor_name array with the
         * original, and it carries over the has_ flags as they are.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getCfg_value() {
            return cfg_value;
        }

        public boolean getStatus() {
            return status;
        }

        /**
         * Builds a new, separate instance from this one. A flagged field is copied only if it was
         * set, so an unset field stays unset in the copy: it reads 0 or false and its flag is
         * false.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.serial_number(serial_number);
            builder.sensor_id(sensor_id);
            builder.type(type);
            builder.module(module);
            if (has_status) {
                builder.status(status);
            }
            builder.defence_area(defence_area);
            // The array reference is passed over as is. Both objects share the same sensor_name
            // bytes.
            builder.sensor_name(sensor_name);
            // sensor_child must not be null here, because clone() is called on it. ArrayList.clone
            // gives a new list holding the same elements. Adding to or removing from one list does
            // not affect the other, but changing a SensorChildEntity shows in both.
            builder.sensor_child((ArrayList<SensorChildEntity>)sensor_child.clone());
            builder.ipc_uuid(ipc_uuid);
            builder.roomid(roomid);
            builder.room_name(room_name);
            builder.ver(ver);
            if (has_cfg_value) {
                builder.cfg_value(cfg_value);
            }
            builder.sensor_app_type(sensor_app_type);
            return builder;
        }

        /**
         * A setter sets the value and marks it present in one step. Any new flagged field must
         * follow the same pattern.
         */
        public void setCfg_value(int i) {
            cfg_value = i;
            has_cfg_value = true;
        }

        public void setStatus(boolean flag) {
            status = flag;
            has_status = true;
        }

        /**
         * Presence flags for the primitive fields. Only newBuilder reads them. They are private
         * and not transient, so they are serialized along with the values.
         */
        private boolean has_cfg_value;
        private boolean has_status;

        public AppSensorInfo() {
            has_status = false;
            has_cfg_value = false;
        }

        /**
         * Every builder method writes straight into one instance, and build() hands back that same
         * instance without copying. Calling a setter after build() changes the object already
         * returned, and calling build() twice returns the same object.
         */
        public static final class Builder {
            public AppSensorInfo build() {
                return _internal;
            }

            public Builder cfg_value(int i) {
                _internal.setCfg_value(i);
                return this;
            }

            public Builder defence_area(String s) {
                _internal.defence_area = s;
                return this;
            }

            public Builder ipc_uuid(String s) {
                _internal.ipc_uuid = s;
                return this;
            }

            public Builder module(String s) {
                _internal.module = s;
                return this;
            }

            public Builder room_name(String s) {
                _internal.room_name = s;
                return this;
            }

            public Builder roomid(String s) {
                _internal.roomid = s;
                return this;
            }

            public Builder sensor_app_type(ESensorType esensortype) {
                _internal.sensor_app_type = esensortype;
                return this;
            }

            public Builder sensor_child(ArrayList<SensorChildEntity> arraylist) {
                _internal.sensor_child = arraylist;
                return this;
            }

            public Builder sensor_id(String s) {
                _internal.sensor_id = s;
                return this;
            }

            public Builder sensor_name(byte abyte0[]) {
                _internal.sensor_name = abyte0;
                return this;
            }

            public Builder serial_number(String s) {
                _internal.serial_number = s;
                return this;
            }

            public Builder status(boolean flag) {
                _internal.setStatus(flag);
                return this;
            }

            public Builder type(ESensorType esensortype) {
                _internal.type = esensortype;
                return this;
            }

            public Builder ver(String s) {
                _internal.ver = s;
                return this;
            }

            AppSensorInfo _internal;

            public Builder() {
                _internal = new AppSensorInfo();
            }
        }
    }
	
	/**
	 * Repeat mode of a scene task. The int codes are 1 to 3, so 0 matches no constant.
	 */
	public static enum Periodic {
		/** 一次性 */
		Only_one(1),
		/** 每天 */
		Every_day(2),
		/** 每周 */
		Every_week(3);

		/**
		 * Returns null for any int without a matching constant, for example fromInt(0) or
		 * fromInt(4). defaultValue is not substituted, so the caller has to handle null.
		 */
		public static Periodic fromInt(final int i) {
			return ((Periodic) _map.get(Integer.valueOf(i)));
		}

		/**
		 * Fallback a caller can use when fromInt gives null; nothing in this enum applies it.
		 */
		public static final Periodic defaultValue = Only_one;

		public final int value() {
			return value;
		}

		private final int value;
		private static Map<Integer, Periodic> _map = new HashMap<Integer, Periodic>();

		static {
			// The lookup map is filled in a static block because enum constants are built before
			// the other static fields are set. While the constructor runs, _map is still null, so
			// the constructor cannot register itself.
			final Periodic[] periodics = Periodic.values();
			final int i = periodics.length;
			for (int j = 0; j < i; j++) {
				final Periodic periodic = periodics[j];
				_map.put(Integer.valueOf(periodic.value), periodic);
			}

		}

		Periodic(final int i) {
			value = i;
		}
    }
	
	/**
	 * Scene task record. is_open_time and time_zone_offset use has_ flags in the same way as the
	 * other records.
	 */
	public static final class ScenceTask implements Serializable, Cloneable {

        public ArrayList<DayOfWeek> days;
        public String open_time;
        public Periodic per;
        public String task_id;
        public String time_zone_name;
        protected boolean is_open_time;
        protected int time_zone_offset;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public boolean getIs_open_time() {
            return is_open_time;
        }

        public int getTime_zone_offset() {
            return time_zone_offset;
        }

        /**
         * Copies into a separate instance. Flagged fields are copied only when set, and string and
         * enum references are shared.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.task_id(task_id);
            builder.open_time(open_time);
            if (has_is_open_time) {
                builder.is_open_time(is_open_time);
            }
            builder.per(per);
            // days must not be null here. The shallow clone gives the new task its own list, and
            // since the elements are enum constants, sharing them is harmless.
            builder.days((ArrayList<DayOfWeek>)days.clone());
            builder.time_zone_name(time_zone_name);
            if (has_time_zone_offset) {
                builder.time_zone_offset(time_zone_offset);
            }
            return builder;
        }

        public void setIs_open_time(boolean flag) {
            is_open_time = flag;
            has_is_open_time = true;
        }

        public void setTime_zone_offset(int i) {
            time_zone_offset = i;
            has_time_zone_offset = true;
        }

        private boolean has_is_open_time;
        private boolean has_time_zone_offset;

        public ScenceTask() {
            has_is_open_time = false;
            has_time_zone_offset = false;
        }

        public static final class Builder {
            public ScenceTask build() {
                return _internal;
            }

            public Builder days(ArrayList<DayOfWeek> arraylist) {
                _internal.days = arraylist;
                return this;
            }

            public Builder is_open_time(boolean flag) {
                _internal.setIs_open_time(flag);
                return this;
            }

            public Builder open_time(String s) {
                _internal.open_time = s;
                return this;
            }

            public Builder per(Periodic periodic) {
                _internal.per = periodic;
                return this;
            }

            public Builder task_id(String s) {
                _internal.task_id = s;
                return this;
            }

            public Builder time_zone_name(String s) {
                _internal.time_zone_name = s;
                return this;
            }

            public Builder time_zone_offset(int i) {
                _internal.setTime_zone_offset(i);
                return this;
            }

            ScenceTask _internal;

            public Builder() {
                _internal = new ScenceTask();
            }
        }
    }
	
	/**
	 * Day codes run from 0 for Sunday to 6 for Saturday. fromInt returns null for anything outside
	 * 0 to 6, for example 7.
	 */
	public static enum DayOfWeek {
		/** 星期日 */
		SUN(0),
		/** 星期一 */
		MON(1), 
		/** 星期二 */
		TUE(2), 
		/** 星期三*/
		WED(3), 
		/** 星期四 */
		THU(4), 
		/** 星期五 */
		FRI(5), 
		SAT(6);

		/**
		 * Returns null, not defaultValue, for an unknown code.
		 */
		public static DayOfWeek fromInt(final int i) {
			return ((DayOfWeek) _map.get(Integer.valueOf(i)));
		}

		public static final DayOfWeek defaultValue = SUN;

		public final int value() {
			return value;
		}

		private final int value;
		private static Map<Integer, DayOfWeek> _map = new HashMap<Integer, DayOfWeek>();

		static {
			// Same initialization order as in Periodic: the map can only be filled after every
			// constant exists.
			final DayOfWeek adayofweek[] = DayOfWeek.values();
			final int i = adayofweek.length;
			for (int j = 0; j < i; j++) {
				final DayOfWeek dayofweek = adayofweek[j];
				_map.put(Integer.valueOf(dayofweek.value), dayofweek);
			}
		}

		DayOfWeek(final int i) {
			value = i;
		}
	}
	
	/**
	 * Pair of optional ints. A fresh instance has both flags false, so calling newBuilder on it
	 * gives a builder that sets nothing.
	 */
	public static final class AttributeValue implements Serializable, Cloneable {

        protected int act_type;
        protected int act_value;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getAct_type() {
            return act_type;
        }

        public int getAct_value() {
            return act_value;
        }

        /**
         * A value copies only if it was set, so an explicit 0 carries over and an unset field
         * stays unset.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            if (has_act_type) {
                builder.act_type(act_type);
            }
            if (has_act_value) {
                builder.act_value(act_value);
            }
            return builder;
        }

        public void setAct_type(int i) {
            act_type = i;
            has_act_type = true;
        }

        public void setAct_value(int i) {
            act_value = i;
            has_act_value = true;
        }

        private boolean has_act_type;
        private boolean has_act_value;

        public AttributeValue() {
            has_act_type = false;
            has_act_value = false;
        }

        public static final class Builder {
            public Builder act_type(int i) {
                _internal.setAct_type(i);
                return this;
            }

            public Builder act_value(int i) {
                _internal.setAct_value(i);
                return this;
            }

            public AttributeValue build() {
                return _internal;
            }

            AttributeValue _internal;

            public Builder() {
                _internal = new AttributeValue();
            }
        }
    }
	
	/**
	 * Record-policy settings. day, all_day and is_cycle are optional and flagged. The two time
	 * strings are copied as they are and may be null.
	 */
	public static final class SetRecord_policy implements Serializable, Cloneable {

        public String start_time;
        public String stop_time;
        protected boolean all_day;
        protected int day;
        protected boolean is_cycle;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public boolean getAll_day() {
            return all_day;
        }

        public int getDay() {
            return day;
        }

        public boolean getIs_cycle() {
            return is_cycle;
        }

        /**
         * The order of the builder calls here does not matter, because each call touches only its
         * own field.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            if (has_day) {
                builder.day(day);
            }
            builder.start_time(start_time);
            builder.stop_time(stop_time);
            if (has_all_day) {
                builder.all_day(all_day);
            }
            if (has_is_cycle) {
                builder.is_cycle(is_cycle);
            }
            return builder;
        }

        public void setAll_day(boolean flag) {
            all_day = flag;
            has_all_day = true;
        }

        public void setDay(int i) {
            day = i;
            has_day = true;
        }

        public void setIs_cycle(boolean flag) {
            is_cycle = flag;
            has_is_cycle = true;
        }

        private boolean has_day;
        private boolean has_all_day;
        private boolean has_is_cycle;

        public SetRecord_policy() {
            has_day = false;
            has_all_day = false;
            has_is_cycle = false;
        }

        public static final class Builder {
            public Builder all_day(boolean flag) {
                _internal.setAll_day(flag);
                return this;
            }

            public SetRecord_policy build() {
                return _internal;
            }

            public Builder day(int i) {
                _internal.setDay(i);
                return this;
            }

            public Builder is_cycle(boolean flag) {
                _internal.setIs_cycle(flag);
                return this;
            }

            public Builder start_time(String s) {
                _internal.start_time = s;
                return this;
            }

            public Builder stop_time(String s) {
                _internal.stop_time = s;
                return this;
            }

            SetRecord_policy _internal;

            public Builder() {
                _internal = new SetRecord_policy();
            }
        }
    }
	
	/**
	 * Point with optional coordinates. The flags keep a set 0 apart from an unset one. A copy made
	 * with newBuilder keeps any unset axis unset rather than setting it to 0.
	 */
	public static final class MoveToPosition implements Serializable, Cloneable {

        protected int x;

        protected int y;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            if (has_x) {
                builder.x(x);
            }
            if (has_y) {
                builder.y(y);
            }
            return builder;
        }

        public void setX(int i) {
            x = i;
            has_x = true;
        }

        public void setY(int i) {
            y = i;
            has_y = true;
        }

        private boolean has_x;
        private boolean has_y;

        public MoveToPosition() {
            has_x = false;
            has_y = false;
        }

        public static final class Builder {
            public Builder x(int i) {
                _internal.setX(i);
                return this;
            }

            public Builder y(int i) {
                _internal.setY(i);
                return this;
            }

            public MoveToPosition build() {
                return _internal;
            }

            MoveToPosition _internal;

            public Builder() {
                _internal = new MoveToPosition();
            }
        }
    }
	
	 /**
	  * Wi-Fi encryption kind, with int codes 0 to 2.
	  */
	 public static enum IpcEncryptType {
	        E_NONE(0),
	        E_WEP(1),
	        E_WPA(2);

	        private final int value;
	        private static Map<Integer, IpcEncryptType> _map = new HashMap<Integer, IpcEncryptType>();
	        public static final IpcEncryptType defaultValue = E_NONE;

	        static {
	            final IpcEncryptType evalues[] = IpcEncryptType.values();
	            for (final IpcEncryptType element : evalues) {
	                // element.value is autoboxed to an Integer key. Two constants with the same
	                // code would leave only the later one in the map.
	                _map.put(element.value, element);
	            }
	        }

	        /**
	         * Returns null for an unknown code, for example 3. defaultValue is not applied.
	         */
	        public static IpcEncryptType fromInt(final int value) {
	            return _map.get(value);
	        }

	        IpcEncryptType(final int i) {
	            value = i;
	        }

	        public int value() {
	            return value;
	        }
	    }
	 
	 /**
	  * Access-point record with no presence flags. All four fields are references and may be null.
	  */
	 public static final class WiFiAPInfo implements Serializable, Cloneable {

		 public String bssid;
		 public IpcEncryptType encryptType;
		 public String password;
		 /**
		  * The SSID is kept as raw bytes; no charset conversion is done here.
		  */
		 public byte[] ssid;

	        @Override
	        public Object clone() throws CloneNotSupportedException {
	            return super.clone();
	        }

	        /**
	         * Passes every reference over as is. The new object shares the ssid array with this
	         * one, so a change to the bytes through either object shows in both.
	         */
	        public Builder newBuilder() {
	            Builder builder = new Builder();
	            builder.ssid(ssid);
	            builder.password(password);
	            builder.encryptType(encryptType);
	            builder.bssid(bssid);
	            return builder;
	        }

	        public static final class Builder {
	            public Builder encryptType(IpcEncryptType encType) {
	                _internal.encryptType = encType;
	                return this;
	            }

	            public Builder bssid(String s) {
	                _internal.bssid = s;
	                return this;
	            }

	            public WiFiAPInfo build() {
	                return _internal;
	            }

	            public Builder password(String s) {
	                _internal.password = s;
	                return this;
	            }

	            public Builder ssid(byte[] b) {
	                _internal.ssid = b;
	                return this;
	            }

	            WiFiAPInfo _internal;

	            public Builder() {
	                _internal = new WiFiAPInfo();
	            }
	        }
	    }
	 
	 /**
	  * Codec description. plname is the only reference field, and the six ints are each optional
	  * and tracked by their own has_ flag.
	  */
	 public static final class CodecInfo implements Serializable, Cloneable {
		 	protected int bitrate;
	        protected int channels;
	        protected int pacsize;
	        protected int plfreq;
	        public String plname;
	        protected int pltype;
	        protected int precision;

	        @Override
	        public Object clone() throws CloneNotSupportedException {
	            return super.clone();
	        }

	        public int getBitrate() {
	            return bitrate;
	        }

	        public int getChannels() {
	            return channels;
	        }

	        public int getPacsize() {
	            return pacsize;
	        }

	        public int getPlfreq() {
	            return plfreq;
	        }

	        public int getPltype() {
	            return pltype;
	        }

	        public int getPrecision() {
	            return precision;
	        }

	        /**
	         * Each numeric field is copied only if its flag is set. Setting one to 0 still counts
	         * as set and carries over.
	         */
	        public Builder newBuilder() {
	            Builder builder = new Builder();
	            builder.plname(plname);
	            if (has_pltype) {
	                builder.pltype(pltype);
	            }
	            if (has_plfreq) {
	                builder.plfreq(plfreq);
	            }
	            if (has_pacsize) {
	                builder.pacsize(pacsize);
	            }
	            if (has_channels) {
	                builder.channels(channels);
	            }
	            if (has_bitrate) {
	                builder.bitrate(bitrate);
	            }
	            if (has_precision) {
	                builder.precision(precision);
	            }
	            return builder;
	        }

	        public void setBitrate(int i) {
	            bitrate = i;
	            has_bitrate = true;
	        }

	        public void setChannels(int i) {
	            channels = i;
	            has_channels = true;
	        }

	        public void setPacsize(int i) {
	            pacsize = i;
	            has_pacsize = true;
	        }

	        public void setPlfreq(int i) {
	            plfreq = i;
	            has_plfreq = true;
	        }

	        public void setPltype(int i) {
	            pltype = i;
	            has_pltype = true;
	        }

	        public void setPrecision(int i) {
	            precision = i;
	            has_precision = true;
	        }

	        private boolean has_pltype;

	        private boolean has_plfreq;

	        private boolean has_pacsize;

	        private boolean has_channels;

	        private boolean has_bitrate;

	        private boolean has_precision;

	        public CodecInfo() {
	            has_pltype = false;
	            has_plfreq = false;
	            has_pacsize = false;
	            has_channels = false;
	            has_bitrate = false;
	            has_precision = false;
	        }

	        public static final class Builder {
	            public Builder bitrate(int i) {
	                _internal.setBitrate(i);
	                return this;
	            }

	            public CodecInfo build() {
	                return _internal;
	            }

	            public Builder channels(int i) {
	                _internal.setChannels(i);
	                return this;
	            }

	            public Builder pacsize(int i) {
	                _internal.setPacsize(i);
	                return this;
	            }

	            public Builder plfreq(int i) {
	                _internal.setPlfreq(i);
	                return this;
	            }

	            public Builder plname(String s) {
	                _internal.plname = s;
	                return this;
	            }

	            public Builder pltype(int i) {
	                _internal.setPltype(i);
	                return this;
	            }

	            public Builder precision(int i) {
	                _internal.setPrecision(i);
	                return this;
	            }

	            CodecInfo _internal;

	            public Builder() {
	                _internal = new CodecInfo();
	            }
	        }
	    }
	 
	 /**
	  * Recording-file record. file_size is an int, so it holds at most 2147483647. file_size and
	  * file_type are flagged, and the strings are copied as they are.
	  */
	 public static final class IpcFile implements Serializable, Cloneable {
		 public String file_I_begintime;
		 public String file_begintime;
		 public String file_endtime;
		 public String file_id;
		 public String file_name;
		 public String file_path;
		 protected int file_size;
		 protected int file_type;

	        @Override
	        public Object clone() throws CloneNotSupportedException {
	            return super.clone();
	        }

	        public int getFile_size() {
	            return file_size;
	        }

	        public int getFile_type() {
	            return file_type;
	        }

	        /**
	         * Builds a separate instance. The time and id strings are shared by reference, which
	         * is harmless since Java strings are immutable.
	         */
	        public Builder newBuilder() {
	            Builder builder = new Builder();
	            builder.file_name(file_name);
	            builder.file_path(file_path);
	            if (has_file_size) {
	                builder.file_size(file_size);
	            }
	            if (has_file_type) {
	                builder.file_type(file_type);
	            }
	            builder.file_begintime(file_begintime);
	            builder.file_endtime(file_endtime);
	            builder.file_id(file_id);
	            builder.file_I_begintime(file_I_begintime);
	            return builder;
	        }

	        public void setFile_size(int i) {
	            file_size = i;
	            has_file_size = true;
	        }

	        public void setFile_type(int i) {
	            file_type = i;
	            has_file_type = true;
	        }

	        private boolean has_file_size;

	        private boolean has_file_type;

	        public IpcFile() {
	            has_file_size = false;
	            has_file_type = false;
	        }

	        public static final class Builder {
	            public Builder file_I_begintime(String s) {
	                _internal.file_I_begintime = s;
	                return this;
	            }

	            public Builder file_begintime(String s) {
	                _internal.file_begintime = s;
	                return this;
	            }

	            public Builder file_endtime(String s) {
	                _internal.file_endtime = s;
	                return this;
	            }

	            public Builder file_id(String s) {
	                _internal.file_id = s;
	                return this;
	            }

	            public Builder file_name(String s) {
	                _internal.file_name = s;
	                return this;
	            }

	            public Builder file_path(String s) {
	                _internal.file_path = s;
	                return this;
	            }

	            public Builder file_size(int i) {
	                _internal.setFile_size(i);
	                return this;
	            }

	            public Builder file_type(int i) {
	                _internal.setFile_type(i);
	                return this;
	            }

	            public IpcFile build() {
	                return _internal;
	            }

	            IpcFile _internal;

	            public Builder() {
	                _internal = new IpcFile();
	            }
	        }
	    }
	 
	 /**
	  * Scene entry. Seven of its primitive fields carry has_ flags. scence_uuid, sensor_id,
	  * device_name and scence_name are plain references.
	  */
	 public static final class IpcScenceInfomation implements Serializable, Cloneable {

		 protected int act_type;
		 protected int act_value;
		 public String device_name;
		 protected int group_id;
		 protected int ipc_production_id;
		 protected boolean is_ipc;
		 protected int scence_int_id;
		 public String scence_name;
		 protected int scence_type;
		 public String scence_uuid;
		 public String sensor_id;

		 @Override
		 public Object clone() throws CloneNotSupportedException {
	            return super.clone();
	        }

	        public int getAct_type() {
	            return act_type;
	        }

	        public int getAct_value() {
	            return act_value;
	        }

	        public int getGroup_id() {
	            return group_id;
	        }

	        public int getIpc_production_id() {
	            return ipc_production_id;
	        }

	        public boolean getIs_ipc() {
	            return is_ipc;
	        }

	        public int getScence_int_id() {
	            return scence_int_id;
	        }

	        public int getScence_type() {
	            return scence_type;
	        }

	        /**
	         * Only the flagged fields that were set are copied. Unset ones stay at 0 or false with
	         * their flags false, so the copy reports the same set of present fields as this
	         * object.
	         */
	        public Builder newBuilder() {
	            Builder builder = new Builder();
	            builder.scence_uuid(scence_uuid);
	            builder.sensor_id(sensor_id);
	            if (has_ipc_production_id) {
	                builder.ipc_production_id(ipc_production_id);
	            }
	            if (has_is_ipc) {
	                builder.is_ipc(is_ipc);
	            }
	            if (has_act_type) {
	                builder.act_type(act_type);
	            }
	            if (has_act_value) {
	                builder.act_value(act_value);
	            }
	            builder.device_name(device_name);
	            builder.scence_name(scence_name);
	            if (has_group_id) {
	                builder.group_id(group_id);
	            }
	            if (has_scence_int_id) {
	                builder.scence_int_id(scence_int_id);
	            }
	            if (has_scence_type) {
	                builder.scence_type(scence_type);
	            }
	            return builder;
	        }

	        public void setAct_type(int i) {
	            act_type = i;
	            has_act_type = true;
	        }

	        public void setAct_value(int i) {
	            act_value = i;
	            has_act_value = true;
	        }

	        public void setGroup_id(int i) {
	            group_id = i;
	            has_group_id = true;
	        }

	        public void setIpc_production_id(int i) {
	            ipc_production_id = i;
	            has_ipc_production_id = true;
	        }

	        /**
	         * is_ipc is optional like the int fields. An explicit false is kept apart from never
	         * set.
	         */
	        public void setIs_ipc(boolean flag) {
	            is_ipc = flag;
	            has_is_ipc = true;
	        }

	        public void setScence_int_id(int i) {
	            scence_int_id = i;
	            has_scence_int_id = true;
	        }

	        public void setScence_type(int i) {
	            scence_type = i;
	            has_scence_type = true;
	        }

	        private boolean has_ipc_production_id;

	        private boolean has_is_ipc;

	        private boolean has_act_type;

	        private boolean has_act_value;

	        private boolean has_group_id;

	        private boolean has_scence_int_id;

	        private boolean has_scence_type;

	        public IpcScenceInfomation() {
	            has_ipc_production_id = false;
	            has_is_ipc = false;
	            has_act_type = false;
	            has_act_value = false;
	            has_group_id = false;
	            has_scence_int_id = false;
	            has_scence_type = false;
	        }

	        /**
	         * As with the other builders, build() returns the instance being filled, not a copy.
	         */
	        public static final class Builder {
	            public Builder act_type(int i) {
	                _internal.setAct_type(i);
	                return this;
	            }

	            public Builder act_value(int i) {
	                _internal.setAct_value(i);
	                return this;
	            }

	            public IpcScenceInfomation build() {
	                return _internal;
	            }

	            public Builder device_name(String s) {
	                _internal.device_name = s;
	                return this;
	            }

	            public Builder group_id(int i) {
	                _internal.setGroup_id(i);
	                return this;
	            }

	            public Builder ipc_production_id(int i) {
	                _internal.setIpc_production_id(i);
	                return this;
	            }

	            public Builder is_ipc(boolean flag) {
	                _internal.setIs_ipc(flag);
	                return this;
	            }

	            public Builder scence_int_id(int i) {
	                _internal.setScence_int_id(i);
	                return this;
	            }

	            public Builder scence_name(String s) {
	                _internal.scence_name = s;
	                return this;
	            }

	            public Builder scence_type(int i) {
	                _internal.setScence_type(i);
	                return this;
	            }

	            public Builder scence_uuid(String s) {
	                _internal.scence_uuid = s;
	                return this;
	            }

	            public Builder sensor_id(String s) {
	                _internal.sensor_id = s;
	                return this;
	            }

	            IpcScenceInfomation _internal;

	            public Builder() {
	                _internal = new IpcScenceInfomation();
	            }
	        }
	    }
}
