package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Nested data classes for electricity consumption, device status, sensor time tasks
// and the day and period enums.
public class SDKCommonDef
{
	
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

	//获取设备状态返回结果
	public static final class AppGetDeviceStatus implements Serializable, Cloneable
 	{

		/**
		 * Each primitive field below is paired with a has_ flag, so an unset value can be told
		 * apart from a real 0 or false. String, list and enum fields use null for unset instead.
		 */
		public String ErrDesc;  //返回的错误提示描述
 		
		public ArrayList<AttributeValue> values;  // 设备属性值
 	      
		public ErrorCode res;    //返回的响应结果

	   
		/**
		 * Write this through setStatus, not directly. Otherwise has_status stays false and
		 * newBuilder leaves status out of the copy.
		 */
		protected boolean status;

		public String ipc_id;   //ipc的Id
 		
	 	   
	    public String sensor_id; //sensor的Id
	   
	 
	    public String countdown_start_time;

	    protected int countdown_duration;
	 

	    /**
	     * Shallow copy. The clone shares the values list and its elements with this object, and
	     * takes the has_ flags as they stand.
	     */
	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    /**
	     * Returns a builder preloaded with a copy of this object. values must be non-null, or the
	     * clone call throws NullPointerException. The list is copied but its AttributeValue
	     * elements are shared. Flagged fields are copied only when set, so an unset status stays
	     * unset in the copy instead of turning into false.
	     */
	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.ipc_id(ipc_id);
	        __b.sensor_id(sensor_id);
	        __b.values((ArrayList<AttributeValue>)values.clone());
	        __b.countdown_start_time(countdown_start_time);
	        if(has_countdown_duration)
	            __b.countdown_duration(countdown_duration);
	        if(has_status)
	            __b.status(status);
	        __b.res(res);
	        __b.ErrDesc(ErrDesc);
	        return __b;
	    }

	    private boolean has_countdown_duration = false;
	    public int getCountdown_duration()
	    {
	        return countdown_duration;
	    }

	    /**
	     * Marks the value as present even when it is 0, so an explicit duration of 0 survives
	     * newBuilder while an unset one does not.
	     */
	    public void setCountdown_duration(int countdown_duration)
	    {
	        this.countdown_duration = countdown_duration;
	        has_countdown_duration = true;
	    }

	    private boolean has_status = false;
	    public boolean getStatus()
	    {
	        return status;
	    }

	    public void setStatus(boolean status)
	    {
	        this.status = status;
	        has_status = true;
	    }

	    /**
	     * Each builder creates one instance up front. build returns that same instance, not a
	     * copy, so setter calls after build still change the object already returned, and calling
	     * build twice yields the same object.
	     */
	    public static final class Builder
	    {
	        AppGetDeviceStatus _internal = new AppGetDeviceStatus();

	        public AppGetDeviceStatus build()
	        {
	            return _internal;
	        }

	        public Builder countdown_duration(int countdown_duration)
	        {
	            _internal.setCountdown_duration(countdown_duration);
	            return this;
	        }

	        public Builder countdown_start_time(String countdown_start_time)
	        {
	            _internal.countdown_start_time = countdown_start_time;
	            return this;
	        }

	        public Builder ipc_id(String ipc_id)
	        {
	            _internal.ipc_id = ipc_id;
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder sensor_id(String sensor_id)
	        {
	            _internal.sensor_id = sensor_id;
	            return this;
	        }

	        public Builder status(boolean status)
	        {
	            _internal.setStatus(status);
	            return this;
	        }

	        /**
	         * Stores the caller's list by reference. Later changes to that list show up in the
	         * built object.
	         */
	        public Builder values(ArrayList<AttributeValue> values)
	        {
	            _internal.values = values;
	            return this;
	        }

	        public Builder ErrDesc(String ErrDesc)
	        {
	            _internal.ErrDesc = ErrDesc;
	            return this;
	        }
	    }
 	}
									   
	public static final class MultiAppGetDeviceStatus implements Serializable, Cloneable
  	{

		/**
		 * Has no primitive fields, so newBuilder copies every field unconditionally, and null
		 * means unset.
		 */
		public String ErrDesc;
  	    
		public ArrayList<DeviceStatus> dev_status;  
  	      
		public ErrorCode res;    

	 	   
		public String ipc_mac;   //ipc的mac
	 	    
	 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    /**
	     * dev_status must be non-null before this call. The copied list still holds the same
	     * DeviceStatus objects, so a setStatus on one of them is seen through both results.
	     */
	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();

	        __b.ipc_mac(ipc_mac);
	        __b.dev_status((ArrayList<DeviceStatus>)dev_status.clone());
	        __b.res(res);
	        __b.ErrDesc(ErrDesc);

	        return __b;
	    }
 

	    public static final class Builder
	    {
	        MultiAppGetDeviceStatus _internal = new MultiAppGetDeviceStatus();

	        public MultiAppGetDeviceStatus build()
	        {
	            return _internal;
	        }

	        public Builder dev_status(ArrayList<DeviceStatus> dev_status)
	        {
	            _internal.dev_status = dev_status;
	            return this;
	        }

	        public Builder ipc_mac(String ipc_mac)
	        {
	            _internal.ipc_mac = ipc_mac;
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder ErrDesc(String errDesc)
	        {
	            _internal.ErrDesc = errDesc;
	            return this;
	        }
	    }

	    
	 }
	 
	 	/**
	 	 * Follows the same has_status rule as AppGetDeviceStatus: only setStatus marks the value
	 	 * as present.
	 	 */
	 	public static final class DeviceStatus implements Serializable, Cloneable
	  	{
	 
	 	 	   
			public String sensor_mac;   //sensor的mac
		 	  
			
			public ArrayList<AttributeValue> values;  // 设备属性值
			  
			 
		   
			protected boolean status;      
	 	    
	 

		    @Override
		    public Object clone() throws CloneNotSupportedException
		    {
		        return super.clone();
		    }

		    /**
		     * values must be non-null. The list is copied but its elements are shared with this
		     * object.
		     */
		    public Builder newBuilder()
		    {
		        Builder __b = new Builder();
		        __b.sensor_mac(sensor_mac);
		        __b.values((ArrayList<AttributeValue>)values.clone());
		        if(has_status)
		            __b.status(status);
		        return __b;
		    }

		    private boolean has_status = false;
		    public boolean getStatus()
		    {
		        return status;
		    }

		    public void setStatus(boolean status)
		    {
		        this.status = status;
		        has_status = true;
		    }

		    public static final class Builder
		    {
		        DeviceStatus _internal = new DeviceStatus();

		        public DeviceStatus build()
		        {
		            return _internal;
		        }

		        public Builder sensor_mac(String sensor_mac)
		        {
		            _internal.sensor_mac = sensor_mac;
		            return this;
		        }

		        public Builder status(boolean status)
		        {
		            _internal.setStatus(status);
		            return this;
		        }

		        public Builder values(ArrayList<AttributeValue> values)
		        {
		            _internal.values = values;
		            return this;
		        }
		    }

		    
		 }
	 
	 
	/**
	 * Four counters, each paired with a flag. newBuilder copies only the counters set through
	 * their setters. An unset counter reads 0 from its getter, exactly like one set to 0. No
	 * getter exposes the flags, so from outside the two cases look the same.
	 */
	public static final class AppGetMonthlyElectricityConsum implements Serializable, Cloneable
 	{

		public String ErrDesc;  
 		
		public String sensor_id; //sensor的Id
 	 	      
		public ArrayList<MonthElectricityConsum> month_consum; 
 	     
		public ErrorCode res;  

	    
	    protected int total_consum;  // 用电耗总量数据
	    private boolean has_total_consum = false;

	    protected int total_duration; 
	    private boolean has_total_duration = false;

	    protected int last_consum; 
	    private boolean has_last_consum = false;

	    protected int last_duration;  
	    private boolean has_last_duration = false;

	 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.sensor_id(sensor_id);
	        // month_consum must be non-null. Its elements are mutable MonthElectricityConsum
	        // objects shared with the copy, so setValue on one of them changes both results.
	        __b.month_consum((ArrayList<MonthElectricityConsum>)month_consum.clone());
	        if(has_total_consum)
	            __b.total_consum(total_consum);
	        if(has_total_duration)
	            __b.total_duration(total_duration);
	        if(has_last_consum)
	            __b.last_consum(last_consum);
	        if(has_last_duration)
	            __b.last_duration(last_duration);
	        __b.res(res);

	        __b.ErrDesc(ErrDesc);

	        return __b;
	    }

	    public int getTotal_consum()
	    {
	        return total_consum;
	    }

	    public void setTotal_consum(int total_consum)
	    {
	        this.total_consum = total_consum;
	        has_total_consum = true;
	    }

	    public int getTotal_duration()
	    {
	        return total_duration;
	    }

	    public void setTotal_duration(int total_duration)
	    {
	        this.total_duration = total_duration;
	        has_total_duration = true;
	    }

	    public int getLast_consum()
	    {
	        return last_consum;
	    }

	    public void setLast_consum(int last_consum)
	    {
	        this.last_consum = last_consum;
	        has_last_consum = true;
	    }

	    public int getLast_duration()
	    {
	        return last_duration;
	    }

	    public void setLast_duration(int last_duration)
	    {
	        this.last_duration = last_duration;
	        has_last_duration = true;
	    }

	    public static final class Builder
	    {
	        AppGetMonthlyElectricityConsum _internal = new AppGetMonthlyElectricityConsum();

	        public AppGetMonthlyElectricityConsum build()
	        {
	            return _internal;
	        }

	        public Builder month_consum(ArrayList<MonthElectricityConsum> month_consum)
	        {
	            _internal.month_consum = month_consum;
	            return this;
	        }

	        public Builder total_consum(int total_consum)
	        {
	            _internal.setTotal_consum(total_consum);
	            return this;
	        }

	        public Builder total_duration(int total_duration)
	        {
	            _internal.setTotal_duration(total_duration);
	            return this;
	        }

	        public Builder last_consum(int last_consum)
	        {
	            _internal.setLast_consum(last_consum);
	            return this;
	        }

	        public Builder last_duration(int last_duration)
	        {
	            _internal.setLast_duration(last_duration);
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder sensor_id(String sensor_id)
	        {
	            _internal.sensor_id = sensor_id;
	            return this;
	        }
 

	        public Builder ErrDesc(String ErrDesc)
	        {
	            _internal.ErrDesc = ErrDesc;
	            return this;
	        }

	 
	    }
	    
	 }
	 
	public static final class MonthElectricityConsum implements Serializable, Cloneable
 	{
 
 	   
	 
		/**
		 * Reads 0 until setValue is called. Until then newBuilder also leaves it unset in the
		 * copy.
		 */
		protected int value; //  用电量  useage
		private boolean has_value = false;

		public String date;//  月份
 	 	   
	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.date(date);
	        if(has_value)
	            __b.value(value);
	        return __b;
	    }

	    public int getValue()
	    {
	        return value;
	    }

	    public void setValue(int value)
	    {
	        this.value = value;
	        has_value = true;
	    }

	    public static final class Builder
	    {
	        MonthElectricityConsum _internal = new MonthElectricityConsum();

	        public MonthElectricityConsum build()
	        {
	            return _internal;
	        }

	        public Builder date(String date)
	        {
	            _internal.date = date;
	            return this;
	        }

	        public Builder value(int value)
	        {
	            _internal.setValue(value);
	            return this;
	        }
	    }

	 
	 }
	 
	/**
	 * Same layout and copy rules as the monthly class, with day_consum in place of month_consum.
	 */
	public static final class AppGetDailyElectricityConsum implements Serializable, Cloneable
  	{

		public String ErrDesc; 
 	  	
		public String sensor_id; //sensor的Id
  	      
		public ArrayList<DayElectricityConsum> day_consum;  
  	     
		public ErrorCode res;    

	    
	     
	    protected int total_consum;     
		private boolean has_total_consum = false;
 	    
	 
	    protected int total_duration; 
		private boolean has_total_duration = false;
		
		
		protected int last_consum; 
		private boolean has_last_consum = false;
		
		protected int last_duration;  
		private boolean has_last_duration = false;

	 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.sensor_id(sensor_id);
	        // day_consum must be non-null. The DayElectricityConsum elements are shared with the
	        // copy, not duplicated.
	        __b.day_consum((ArrayList<DayElectricityConsum>)day_consum.clone());
	        if(has_total_consum)
	            __b.total_consum(total_consum);
	        if(has_total_duration)
	            __b.total_duration(total_duration);
	        if(has_last_consum)
	            __b.last_consum(last_consum);
	        if(has_last_duration)
	            __b.last_duration(last_duration);
	        __b.res(res);

	        __b.ErrDesc(ErrDesc);

	        return __b;
	    }
	 

	    public int getTotal_consum()
	    {
	        return total_consum;
	    }

	    public void setTotal_consum(int total_consum)
	    {
	        this.total_consum = total_consum;
	        has_total_consum = true;
	    }

	    public int getTotal_duration()
	    {
	        return total_duration;
	    }

	    public void setTotal_duration(int total_duration)
	    {
	        this.total_duration = total_duration;
	        has_total_duration = true;
	    }

	    public int getLast_consum()
	    {
	        return last_consum;
	    }

	    public void setLast_consum(int last_consum)
	    {
	        this.last_consum = last_consum;
	        has_last_consum = true;
	    }

	    public int getLast_duration()
	    {
	        return last_duration;
	    }

	    public void setLast_duration(int last_duration)
	    {
	        this.last_duration = last_duration;
	        has_last_duration = true;
	    }

	    public static final class Builder
	    {
	        AppGetDailyElectricityConsum _internal = new AppGetDailyElectricityConsum();

	        public AppGetDailyElectricityConsum build()
	        {
	            return _internal;
	        }

	        public Builder day_consum(ArrayList<DayElectricityConsum> day_consum)
	        {
	            _internal.day_consum = day_consum;
	            return this;
	        }

	        public Builder total_consum(int total_consum)
	        {
	            _internal.setTotal_consum(total_consum);
	            return this;
	        }

	        public Builder total_duration(int total_duration)
	        {
	            _internal.setTotal_duration(total_duration);
	            return this;
	        }

	        public Builder last_consum(int last_consum)
	        {
	            _internal.setLast_consum(last_consum);
	            return this;
	        }

	        public Builder last_duration(int last_duration)
	        {
	            _internal.setLast_duration(last_duration);
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder sensor_id(String sensor_id)
	        {
	            _internal.sensor_id = sensor_id;
	            return this;
	        }
 

	        public Builder ErrDesc(String ErrDesc)
	        {
	            _internal.ErrDesc = ErrDesc;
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
	 
	/**
	 * Same layout and copy rules as the monthly class, with week_consum in place of month_consum.
	 */
	public static final class AppGetWeeklyElectricityConsum implements Serializable, Cloneable
   	{

		public String ErrDesc;
   
		public String sensor_id; //sensor的Id
   
		public ArrayList<WeekElectricityConsum> week_consum;  

   
		public ErrorCode res;    
  
		
	    protected int total_consum;     
	    private boolean has_total_consum = false;
	    
	    
	    protected int total_duration; 
	    private boolean has_total_duration = false;
	  
	    protected int last_consum; 
	    private boolean has_last_consum = false;
	  
	    protected int last_duration;  
	    private boolean has_last_duration = false;
	    
 	    
	 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.sensor_id(sensor_id);
	        // week_consum must be non-null. The list is copied but its elements are shared with
	        // the copy.
	        __b.week_consum((ArrayList<WeekElectricityConsum>)week_consum.clone());
	        if(has_total_consum)
	            __b.total_consum(total_consum);
	        if(has_total_duration)
	            __b.total_duration(total_duration);
	        if(has_last_consum)
	            __b.last_consum(last_consum);
	        if(has_last_duration)
	            __b.last_duration(last_duration);
	        __b.res(res); 
	        __b.ErrDesc(ErrDesc);

	        return __b;
	    }
	 

	    public int getTotal_consum()
	    {
	        return total_consum;
	    }

	    public void setTotal_consum(int total_consum)
	    {
	        this.total_consum = total_consum;
	        has_total_consum = true;
	    }

	    public int getTotal_duration()
	    {
	        return total_duration;
	    }

	    public void setTotal_duration(int total_duration)
	    {
	        this.total_duration = total_duration;
	        has_total_duration = true;
	    }

	    public int getLast_consum()
	    {
	        return last_consum;
	    }

	    public void setLast_consum(int last_consum)
	    {
	        this.last_consum = last_consum;
	        has_last_consum = true;
	    }

	    public int getLast_duration()
	    {
	        return last_duration;
	    }

	    public void setLast_duration(int last_duration)
	    {
	        this.last_duration = last_duration;
	        has_last_duration = true;
	    }

	    public static final class Builder
	    {
	        AppGetWeeklyElectricityConsum _internal = new AppGetWeeklyElectricityConsum();

	        public AppGetWeeklyElectricityConsum build()
	        {
	            return _internal;
	        }

	        public Builder week_consum(ArrayList<WeekElectricityConsum> week_consum)
	        {
	            _internal.week_consum = week_consum;
	            return this;
	        }

	        public Builder total_consum(int total_consum)
	        {
	            _internal.setTotal_consum(total_consum);
	            return this;
	        }

	        public Builder total_duration(int total_duration)
	        {
	            _internal.setTotal_duration(total_duration);
	            return this;
	        }

	        public Builder last_consum(int last_consum)
	        {
	            _internal.setLast_consum(last_consum);
	            return this;
	        }

	        public Builder last_duration(int last_duration)
	        {
	            _internal.setLast_duration(last_duration);
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder sensor_id(String sensor_id)
	        {
	            _internal.sensor_id = sensor_id;
	            return this;
	        }
 
	        public Builder ErrDesc(String ErrDesc)
	        {
	            _internal.ErrDesc = ErrDesc;
	            return this;
	        }

	 

	    }

	    
	 }
	 
	public static final class AppGetUserInfoByIpcMac implements Serializable, Cloneable
  	{

		/**
		 * Has no primitive fields, so newBuilder copies every field unconditionally, and null
		 * means unset.
		 */
		public String ErrDesc;
  		
		public String user_mobile;
  	 	    
		public String certification_str; //直播密码
  	    
		public String ipc_product_id;
  	    
		public String ipc_id;
  	  
		public ErrorCode res;    

	 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.user_mobile(user_mobile);
	        __b.certification_str(certification_str);
	        __b.ipc_product_id(ipc_product_id);
	        __b.ipc_id(ipc_id);
	        __b.res(res);
	        __b.ErrDesc(ErrDesc);

	        return __b;
	    }
	 

	    public static final class Builder
	    {
	        AppGetUserInfoByIpcMac _internal = new AppGetUserInfoByIpcMac();

	        public AppGetUserInfoByIpcMac build()
	        {
	            return _internal;
	        }

	        public Builder user_mobile(String user_mobile)
	        {
	            _internal.user_mobile = user_mobile;
	            return this;
	        }

	        public Builder certification_str(String certification_str)
	        {
	            _internal.certification_str = certification_str;
	            return this;
	        }

	        public Builder ipc_product_id(String ipc_product_id)
	        {
	            _internal.ipc_product_id = ipc_product_id;
	            return this;
	        }

	        public Builder ipc_id(String ipc_id)
	        {
	            _internal.ipc_id = ipc_id;
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder ErrDesc(String ErrDesc)
	        {
	            _internal.ErrDesc = ErrDesc;
	            return this;
	        }

	      
	    }
	    
	 }
	 
	 

	 
    public static final class AppCheckDeviceStatus implements Serializable, Cloneable
 	{
		/**
		 * This class names its message field err_desc, not ErrDesc as the other result classes do.
		 * The builder method follows the field name.
		 */
		public String err_desc;
  	   
		public ErrorCode res;
 
		
		protected boolean is_bind; // 这个设备是否已经被绑定
		 
		/**
		 * Change is_bind only through setIs_bind so this flag is set. Otherwise newBuilder leaves
		 * is_bind unset in the copy.
		 */
		private boolean has_is_bind = false;
		public boolean getIs_bind()
		{
		    return is_bind;
		}
		public void setIs_bind(boolean is_bind)
		{
		   this.is_bind = is_bind;
		   has_is_bind = true;
		}
 
		public String ipc_production_id;
 	    
		public String sensor_mac;//设备mac地址
 	    

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.ipc_production_id(ipc_production_id);
	        __b.sensor_mac(sensor_mac);
	        if(has_is_bind)
	            __b.is_bind(is_bind);
	        
	        __b.res(res);
	        __b.err_desc(err_desc);

	        return __b;
	    } 

	    public static final class Builder
	    {
	        AppCheckDeviceStatus _internal = new AppCheckDeviceStatus();

	        public AppCheckDeviceStatus build()
	        {
	            return _internal;
	        }

	        public Builder err_desc(String err_desc)
	        {
	            _internal.err_desc = err_desc;
	            return this;
	        }

	        public Builder ipc_production_id(String ipc_production_id)
	        {
	            _internal.ipc_production_id = ipc_production_id;
	            return this;
	        }

	        public Builder is_bind(boolean is_bind)
	        {
	            _internal.setIs_bind(is_bind);
	            return this;
	        }
  
	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder sensor_mac(String sensor_mac)
	        {
	            _internal.sensor_mac = sensor_mac;
	            return this;
	        }	 

	     
	    }

	     
    }
    public static final class AppGetSensorTimeTask implements Serializable, Cloneable
  	{

		public String ErrDesc; 

		public String sensor_id; //sensor的Id
		
		/**
		 * Holds mutable SensorTimeTask objects, and newBuilder shares them with the copy.
		 */
		public ArrayList<SensorTimeTask> tasks;
 		
		public ErrorCode res;    
 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.sensor_id(sensor_id);
	        // tasks must be non-null, even when there are no tasks. An empty list works, null
	        // throws NullPointerException.
	        __b.tasks((ArrayList<SensorTimeTask>)tasks.clone());
	        __b.res(res);
	        __b.ErrDesc(ErrDesc);

	        return __b;
	    }
	 

	    public static final class Builder
	    {
	        AppGetSensorTimeTask _internal = new AppGetSensorTimeTask();

	        public AppGetSensorTimeTask build()
	        {
	            return _internal;
	        }

	        public Builder sensor_id(String sensor_id)
	        {
	            _internal.sensor_id = sensor_id;
	            return this;
	        }

	        public Builder tasks(ArrayList<SensorTimeTask> tasks)
	        {
	            _internal.tasks = tasks;
	            return this;
	        }

	        public Builder res(ErrorCode res)
	        {
	            _internal.res = res;
	            return this;
	        }

	        public Builder ErrDesc(String ErrDesc)
	        {
	            _internal.ErrDesc = ErrDesc;
	            return this;
	        }	        
	 
	    }
	  
 
}

    public static final class SensorTimeTask implements Serializable, Cloneable
  	{

		/**
		 * Three primitive fields below carry has_ flags. task_id, open_time, days, per and
		 * time_zone_name use null for unset.
		 */
		public String task_id;
 		
		public String open_time;   
 	    
		/**
		 * Holds enum constants only, so the shallow list copy in newBuilder already gives each
		 * copy its own independent list.
		 */
		public ArrayList<DayOfWeek> days; 
 	    
		/**
		 * May be null. A value obtained through Periodic.fromInt is null for any number outside 1
		 * to 3.
		 */
		public Periodic per;	 	    
	 
		protected boolean is_open_time;      
		private boolean has_is_open_time = false;
 
	    protected int action;
	    private boolean has_action = false;
	    
	    /**
	     * Reads 0 when unset, the same as a zero offset. Only has_time_zone_offset separates the
	     * two.
	     */
	    protected int time_zone_offset;  
	    private boolean has_time_zone_offset = false;
	    
	    
		public String time_zone_name; 
	 

	    @Override
	    public Object clone() throws CloneNotSupportedException
	    {
	        return super.clone();
	    }

	    /**
	     * Copies is_open_time, action and time_zone_offset only when they were set through their
	     * setters.
	     */
	    public Builder newBuilder()
	    {
	        Builder __b = new Builder();
	        __b.task_id(task_id);
	        if(has_is_open_time)
	            __b.is_open_time(is_open_time);
	        if(has_action)
	            __b.action(action);
	        __b.open_time(open_time);
	        __b.per(per);
	        // days must be non-null here for every task, including ones whose per is Only_one or
	        // Every_day. Otherwise the clone call throws NullPointerException.
	        __b.days((ArrayList<DayOfWeek>)days.clone());
	        __b.time_zone_name(time_zone_name);
	        if(has_time_zone_offset)
	             __b.time_zone_offset(time_zone_offset);
	        return __b;
	    }

	    public boolean getIs_open_time()
	    {
	        return is_open_time;
	    }

	    public void setIs_open_time(boolean isOpenTime)
	    {
	        this.is_open_time = isOpenTime;
	        has_is_open_time = true;
	    }

	    public int getAction()
	    {
	        return action;
	    }

	    public void setAction(int action)
	    {
	        this.action = action;
	        has_action = true;
	    }

	    public int getTime_zone_offset()
	    {
	        return time_zone_offset;
	    }

	    public void setTime_zone_offset(int timeZoneOffset)
	    {
	        this.time_zone_offset = timeZoneOffset;
	        has_time_zone_offset = true;
	    }

	    public static final class Builder
	    {
	        /**
	         * build returns this same instance. Calling a setter after build changes the task
	         * already handed out.
	         */
	        SensorTimeTask _internal = new SensorTimeTask();

	        public SensorTimeTask build()
	        {
	            return _internal;
	        }

	        public Builder task_id(String task_id)
	        {
	            _internal.task_id = task_id;
	            return this;
	        }

	        public Builder is_open_time(boolean isOpenTime)
	        {
	            _internal.setIs_open_time(isOpenTime);
	            return this;
	        }

	        public Builder action(int action)
	        {
	            _internal.setAction(action);
	            return this;
	        }

	        public Builder open_time(String open_time)
	        {
	            _internal.open_time = open_time;
	            return this;
	        }

	        public Builder per(Periodic per)
	        {
	            _internal.per = per;
	            return this;
	        }

	        /**
	         * Stores the caller's list by reference, so later edits to it show up in the task.
	         */
	        public Builder days(ArrayList<DayOfWeek> days)
	        {
	            _internal.days = days;
	            return this;
	        }
	        
	        public Builder time_zone_name(String time_zone_name)
	        {
	            _internal.time_zone_name = time_zone_name;
	            return this;
	        }

	        public Builder time_zone_offset(int time_zone_offset)
	        {
	            _internal.setTime_zone_offset(time_zone_offset);
	            return this;
	        }
	    }

	    
  	}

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

	/**
	 * Rooms of one address together with a result code and error text.
	 */
	public static final class GetAllRoom_01 implements Cloneable, Serializable {
		public String address_id;
		public java.util.ArrayList<RoomEntity> allrooms;
		public ErrorCode 		     res;
		public String                ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.address_id(address_id);
			// ArrayList.clone makes a shallow copy. Adding or removing rooms in the builder leaves
			// this object's list alone, but the RoomEntity elements are shared. allrooms must be
			// non-null here, or this call throws NullPointerException.
			result.allrooms((ArrayList<RoomEntity>) allrooms.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		/**
		 * Fills one GetAllRoom_01 created together with the builder. Each setter returns the
		 * builder so calls can be chained.
		 */
		public static final class Builder {
			GetAllRoom_01 _internal = new GetAllRoom_01();

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder allrooms(ArrayList<RoomEntity> v) {
				// Stores the caller's list itself, so later changes the caller makes to that list
				// show in the built object.
				_internal.allrooms = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetAllRoom_01 build() {
				// Returns the same instance the builder has been filling, not a copy. A setter
				// called after build() changes the object already handed out, and two build()
				// calls return one object.
				return _internal;
			}

		}


		/**
		 * Object.clone copies each field as it stands. Lists and entities are shared with the
		 * original, and the presence flags are copied along with their values. Since the class is
		 * Cloneable, this call does not throw the declared exception.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}
	/**
	 * Same layout and copy rules as GetAllRoom_01, holding scenes instead of rooms.
	 */
	public static final class GetAllScence_01 implements Cloneable, Serializable {
		public java.util.ArrayList<ScenceEntity> allscence;
		public String address_id;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			// allscence must be non-null. The copy is shallow, so the ScenceEntity elements are
			// shared.
			result.allscence((ArrayList<ScenceEntity>) allscence.clone());
			result.address_id(address_id);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetAllScence_01 _internal = new GetAllScence_01();

			public Builder allscence(ArrayList<ScenceEntity> v) {
				_internal.allscence = v;
				return this;
			}

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetAllScence_01 build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	/**
	 * Four int fields here carry presence flags: limit, offset, selAlarmtype and listType. Write
	 * them through their setters rather than the fields, so that newBuilder keeps them.
	 */
	public static final class ReAlarmEventList_02 implements Cloneable, Serializable {
		public java.util.ArrayList<AlarmEventinfo> AlarmEvents;
		protected int limit;
		protected int offset;
		protected int selAlarmtype;
		public String begintime;
		public String endtime;
		protected int listType;
		public String address_id;

		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			// AlarmEvents must be non-null. Only the list is new; the AlarmEventinfo elements,
			// strings and res are passed by reference.
			result.AlarmEvents((ArrayList<AlarmEventinfo>) AlarmEvents.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			// Optional ints are copied only when their setter has run on this object. An unset
			// field therefore stays unset in the builder's object rather than becoming an explicit
			// 0.
			if (has_limit)
				result.limit(limit);
			if (has_offset)
				result.offset(offset);
			if (has_selAlarmtype)
				result.selAlarmtype(selAlarmtype);
			result.begintime(begintime);
			result.endtime(endtime);
			if (has_listType)
				result.listType(listType);
			result.address_id(address_id);
			return result;

		}


		public static final class Builder {
			ReAlarmEventList_02 _internal = new ReAlarmEventList_02();

			public Builder AlarmEvents(ArrayList<AlarmEventinfo> v) {
				_internal.AlarmEvents = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public Builder limit(int v) {
				_internal.setLimit(v);
				return this;
			}

			public Builder offset(int v) {
				_internal.setOffset(v);
				return this;
			}

			public Builder selAlarmtype(int v) {
				_internal.setSelAlarmtype(v);
				return this;
			}

			public Builder begintime(String v) {
				_internal.begintime = v;
				return this;
			}

			public Builder endtime(String v) {
				_internal.endtime = v;
				return this;
			}

			public Builder listType(int v) {
				_internal.setListType(v);
				return this;
			}

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public ReAlarmEventList_02 build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Presence flag for limit, raised only by setLimit. Because limit is protected, code in
		 * this package or a subclass can write the field directly and skip the flag, and
		 * newBuilder then drops the value. Passing 0 through the setter still counts as present.
		 */
		private boolean has_limit = false;

		public int getLimit() {
			return limit;
		}

		/**
		 * The flag is raised and never cleared, so once set the field cannot return to absent on
		 * this object.
		 */
		public void setLimit(int v) {
			this.has_limit = true;
			limit = v;
		}



		private boolean has_offset = false;

		public int getOffset() {
			return offset;
		}

		public void setOffset(int v) {
			this.has_offset = true;
			offset = v;
		}



		private boolean has_selAlarmtype = false;

		public int getSelAlarmtype() {
			return selAlarmtype;
		}

		public void setSelAlarmtype(int v) {
			this.has_selAlarmtype = true;
			selAlarmtype = v;
		}



		private boolean has_listType = false;

		public int getListType() {
			return listType;
		}

		public void setListType(int v) {
			this.has_listType = true;
			listType = v;
		}


	}

	public static final class AddScence_01 implements Cloneable, Serializable {
		public String clientid;
		public String userid;
		public String address_id;
		public ScenceEntity myscence;

		public ErrorCode 		res;
		public String           ErrDesc;


		public Builder newBuilder() {
			Builder result = new Builder();
			result.clientid(clientid);
			result.userid(userid);
			// The builder's object and this one share a single ScenceEntity; no copy is made.
			result.myscence(myscence);
			result.address_id(address_id);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			AddScence_01 _internal = new AddScence_01();

			public Builder clientid(String v) {
				_internal.clientid = v;
				return this;
			}

			public Builder userid(String v) {
				_internal.userid = v;
				return this;
			}

			public Builder myscence(ScenceEntity v) {
				_internal.myscence = v;
				return this;
			}

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public AddScence_01 build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	/**
	 * app_type is the only optional field with a presence flag; the string fields are always
	 * copied, null included.
	 */
	public static final class AppSendSms implements Cloneable, Serializable {
		public String mobile;
		protected int app_type;
		public String area_code;
		public String app_factory;
		public String sms_template;
		public String sms_error;

		public ErrorCode 		res;
		public String           ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.mobile(mobile);
			if (has_app_type)
				result.app_type(app_type);
			result.area_code(area_code);
			result.app_factory(app_factory);
			result.sms_template(sms_template);
			result.sms_error(sms_error);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			AppSendSms _internal = new AppSendSms();

			public Builder mobile(String v) {
				_internal.mobile = v;
				return this;
			}

			public Builder app_type(int v) {
				_internal.setApp_type(v);
				return this;
			}

			public Builder area_code(String v) {
				_internal.area_code = v;
				return this;
			}

			public Builder app_factory(String v) {
				_internal.app_factory = v;
				return this;
			}

			public Builder sms_template(String v) {
				_internal.sms_template = v;
				return this;
			}

			public Builder sms_error(String v) {
				_internal.sms_error = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public AppSendSms build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		private boolean has_app_type = false;

		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int v) {
			this.has_app_type = true;
			app_type = v;
		}


	}

	public static final class GetLockFingerPrint implements Cloneable, Serializable {
		public String sensor_mac;
		public java.util.ArrayList<FingerPrintScence> FPScences;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.sensor_mac(sensor_mac);
			// FPScences must be non-null. The new list holds the same FingerPrintScence objects.
			result.FPScences((ArrayList<FingerPrintScence>) FPScences.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetLockFingerPrint _internal = new GetLockFingerPrint();

			public Builder sensor_mac(String v) {
				_internal.sensor_mac = v;
				return this;
			}

			public Builder FPScences(ArrayList<FingerPrintScence> v) {
				_internal.FPScences = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetLockFingerPrint build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class AppIPCVideoSwitch implements Cloneable, Serializable {
		public String ipc_id;
		/**
		 * A boolean with a presence flag. False written through the setter counts as present,
		 * while the default false counts as absent.
		 */
		protected boolean videoswitch_status;

		public ErrorCode 		res;
		public String           ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.ipc_id(ipc_id);
			if (has_videoswitch_status)
				result.videoswitch_status(videoswitch_status);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			AppIPCVideoSwitch _internal = new AppIPCVideoSwitch();

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder videoswitch_status(boolean v) {
				_internal.setVideoswitch_status(v);
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public AppIPCVideoSwitch build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		private boolean has_videoswitch_status = false;

		/**
		 * Returns false both when the value was set to false and when it was never set. Only the
		 * private flag tells the two apart.
		 */
		public boolean getVideoswitch_status() {
			return videoswitch_status;
		}

		public void setVideoswitch_status(boolean v) {
			this.has_videoswitch_status = true;
			videoswitch_status = v;
		}


	}

	public static final class GetLinkageScenceAlarm implements Cloneable, Serializable {
		public String scence_id;
		public java.util.ArrayList<LinkageScenceAlarm> ipc_linkagescences;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.scence_id(scence_id);
			result.ipc_linkagescences(
					(ArrayList<LinkageScenceAlarm>) ipc_linkagescences.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetLinkageScenceAlarm _internal = new GetLinkageScenceAlarm();

			public Builder scence_id(String v) {
				_internal.scence_id = v;
				return this;
			}

			public Builder ipc_linkagescences(ArrayList<LinkageScenceAlarm> v) {
				_internal.ipc_linkagescences = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetLinkageScenceAlarm build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class HomeReSetSensors implements Cloneable, Serializable {
		public String ipc_id;
		public String roomid;
		public AppSensorInfo sensor;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.ipc_id(ipc_id);
			// sensor is passed by reference, so both objects point at one AppSensorInfo.
			result.sensor(sensor);
			result.roomid(roomid);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			HomeReSetSensors _internal = new HomeReSetSensors();

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder sensor(AppSensorInfo v) {
				_internal.sensor = v;
				return this;
			}

			public Builder roomid(String v) {
				_internal.roomid = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public HomeReSetSensors build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class HomeDeviceStatus implements Cloneable, Serializable {
		public String home_id;
		public java.util.ArrayList<DeviceEntity> device;
		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.home_id(home_id);
			// device must be non-null. The new list holds the same DeviceEntity objects.
			result.device((ArrayList<DeviceEntity>) device.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			HomeDeviceStatus _internal = new HomeDeviceStatus();

			public Builder home_id(String v) {
				_internal.home_id = v;
				return this;
			}

			public Builder device(ArrayList<DeviceEntity> v) {
				_internal.device = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public HomeDeviceStatus build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class GetHomeAllSensor implements Cloneable, Serializable {
		public String home_id;
		public java.util.ArrayList<AppSensorInfo> sensors;

		public ErrorCode 		res;
		public String           ErrDesc;

		public Builder newBuilder() {
			Builder result = new Builder();
			result.home_id(home_id);
			// sensors must be non-null. The new list holds the same AppSensorInfo objects.
			result.sensors((ArrayList<AppSensorInfo>) sensors.clone());
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetHomeAllSensor _internal = new GetHomeAllSensor();

			public Builder home_id(String v) {
				_internal.home_id = v;
				return this;
			}

			public Builder sensors(ArrayList<AppSensorInfo> v) {
				_internal.sensors = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetHomeAllSensor build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class GetRoomDevice implements Cloneable, Serializable {
		public String roomid;
		public RoomEntity roominfo;

		public ErrorCode 		res;
		public String           ErrDesc;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.roomid(roomid);
			// roominfo is shared by reference; the RoomEntity is not copied.
			result.roominfo(roominfo);
			result.res(res);
			result.ErrDesc(ErrDesc);
			return result;

		}


		public static final class Builder {
			GetRoomDevice _internal = new GetRoomDevice();

			public Builder roomid(String v) {
				_internal.roomid = v;
				return this;
			}

			public Builder roominfo(RoomEntity v) {
				_internal.roominfo = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public GetRoomDevice build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	public static final class UserAddHome implements Cloneable, Serializable {
		public String address_id;
		public String name;
		protected int address_type;
		public String address_mobile;
		public String address_addr;
		public AddressInfo address;

		public ErrorCode 		res;
		public String           ErrDesc;


		public Builder newBuilder() {
			Builder result = new Builder();
			result.address_id(address_id);
			result.name(name);
			result.res(res);
			result.ErrDesc(ErrDesc);
			// address_type is copied only if setAddress_type ran. The other fields are always
			// copied, null included.
			if (has_address_type)
				result.address_type(address_type);
			result.address_mobile(address_mobile);
			result.address_addr(address_addr);
			// address is shared with the builder's object, not copied.
			result.address(address);
			return result;

		}


		public static final class Builder {
			UserAddHome _internal = new UserAddHome();

			public Builder address_id(String v) {
				_internal.address_id = v;
				return this;
			}

			public Builder name(String v) {
				_internal.name = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public Builder address_type(int v) {
				_internal.setAddress_type(v);
				return this;
			}

			public Builder address_mobile(String v) {
				_internal.address_mobile = v;
				return this;
			}

			public Builder address_addr(String v) {
				_internal.address_addr = v;
				return this;
			}

			public Builder address(AddressInfo v) {
				_internal.address = v;
				return this;
			}

			public UserAddHome build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		private boolean has_address_type = false;

		public int getAddress_type() {
			return address_type;
		}

		public void setAddress_type(int v) {
			this.has_address_type = true;
			address_type = v;
		}


	}

	public static final class GetIpcAirQuality implements Cloneable, Serializable {
		public String home_id;
		public java.util.ArrayList<IpcSensorData> QualityLevel;
		public ErrorCode 		res;
		public String           ErrDesc;
		public String ipc_id;
		public String begin_time;
		public String end_time;
		public Builder newBuilder() {
			Builder result = new Builder();
			result.home_id(home_id);
			result.QualityLevel(
					(ArrayList<IpcSensorData>) QualityLevel.clone());
			result.begin_time(begin_time);
			result.end_time(end_time);
			result.res(res);
			result.ErrDesc(ErrDesc);
			result.ipc_id(ipc_id);
			return result;

		}

		public static final class Builder {
			GetIpcAirQuality _internal = new GetIpcAirQuality();

			public Builder home_id(String v) {
				_internal.home_id = v;
				return this;
			}

			public Builder QualityLevel(ArrayList<IpcSensorData> v) {
				_internal.QualityLevel = v;
				return this;
			}

			public Builder res(ErrorCode v) {
				_internal.res = v;
				return this;
			}

			public Builder ErrDesc(String v) {
				_internal.ErrDesc = v;
				return this;
			}

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder begin_time(String v) {
				_internal.begin_time = v;
				return this;
			}

			public Builder end_time(String v) {
				_internal.end_time = v;
				return this;
			}

			public GetIpcAirQuality build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}


	}

	/**
	 * Unlike the other classes here, this one has no res or ErrDesc, so a builder made from it
	 * carries values only.
	 */
	public static final class IpcSensorValue implements Cloneable, Serializable {
		public String ipc_id;
		public String ipc_name;
		protected int sensor_type;
		public String sensor_name;
		public String timestamp;
		public String sensor_id;
		public java.util.ArrayList<PropertyValue> values;
		public String sensor_mac;


		public Builder newBuilder() {
			Builder result = new Builder();
			result.ipc_id(ipc_id);
			result.ipc_name(ipc_name);
			if (has_sensor_type)
				result.sensor_type(sensor_type);
			result.sensor_name(sensor_name);
			result.sensor_id(sensor_id);
			result.timestamp(timestamp);
			// values must be non-null. The new list holds the same PropertyValue objects.
			result.values((ArrayList<PropertyValue>) values.clone());
			result.sensor_mac(sensor_mac);
			return result;

		}


		public static final class Builder {
			IpcSensorValue _internal = new IpcSensorValue();

			public Builder ipc_id(String v) {
				_internal.ipc_id = v;
				return this;
			}

			public Builder ipc_name(String v) {
				_internal.ipc_name = v;
				return this;
			}

			public Builder sensor_type(int v) {
				_internal.setSensor_type(v);
				return this;
			}

			public Builder sensor_name(String v) {
				_internal.sensor_name = v;
				return this;
			}

			public Builder sensor_id(String v) {
				_internal.sensor_id = v;
				return this;
			}

			public Builder timestamp(String v) {
				_internal.timestamp = v;
				return this;
			}

			public Builder values(ArrayList<PropertyValue> v) {
				_internal.values = v;
				return this;
			}

			public Builder sensor_mac(String v) {
				_internal.sensor_mac = v;
				return this;
			}

			public IpcSensorValue build() {
				return _internal;
			}

		}


		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Presence flag for sensor_type, raised only by setSensor_type. A sensor_type of 0 set
		 * through the setter is kept by newBuilder, while a never-set one is left out.
		 */
		private boolean has_sensor_type = false;

		public int getSensor_type() {
			return sensor_type;
		}

		public void setSensor_type(int v) {
			this.has_sensor_type = true;
			sensor_type = v;
		}


	}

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

	/**
	 * Login parameters
	 * 
	 * mobile Phone number
	 * 
	 * email Email account
	 * 
	 * pwd Password
	 * 
	 * broker_ip MQ server connection IP address
	 * 
	 * broker_port MQ server connection port
	 * 
	 * broker_queuename MQ consumer queue
	 * 
	 * broker_connection_options MQ connection options
	 * 
	 * clientid Client id
	 * 
	 * res Error code
	 * 
	 * ErrDesc Error description
	 * 
	 * ostype Terminal OS: android(1), ios iphone(2), ios ipad(3)
	 */
	public static final class HomeUserLogin implements Serializable, Cloneable {

		public String mobile;
		public String email;
		public String pwd;

		public String broker_ip;
		public String broker_port;
		public String broker_queuename;
		public String broker_connection_options;

		public boolean getIs_push() {
			return is_push;
		}

		/**
		 * Records whether setIs_push was ever called, so newBuilder can tell an explicit false
		 * from a field left at its default. getIs_push ignores this flag and returns false in both
		 * cases.
		 */
		private boolean has_is_push;

		public void setIs_push(boolean value) {
			this.is_push = value;
			this.has_is_push = true;
		}

		protected boolean is_push;

		public String userid;
		public String clientid;
		public ErrorCode res;
		public String ErrDesc;
		public TerminalOSType ostype;

		public String device_id;

		/**
		 * Returns 0 until setApp_type is called. Whether a 0 was set on purpose is visible only
		 * through has_app_type, which newBuilder reads.
		 */
		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int value) {
			this.app_type = value;
			this.has_app_type = true;
		}

		protected int app_type;
		private boolean has_app_type;

		public int getLang_type() {
			return lang_type;
		}

		public void setLang_type(int value) {
			this.lang_type = value;
			this.has_lang_type = true;
		}

		protected int lang_type;
		private boolean has_lang_type;

		public int getApp_area_type() {
			return app_area_type;
		}

		public void setApp_area_type(int value) {
			this.app_area_type = value;
			this.has_app_area_type = true;
		}

		protected int app_area_type;
		private boolean has_app_area_type;

		public int getIsChildAccount() {
			return isChildAccount;
		}

		public void setIsChildAccount(int value) {
			this.isChildAccount = value;
			this.has_isChildAccount = true;
		}

		protected int isChildAccount;
		private boolean has_isChildAccount;

		public String user_picurl; // avatar
		public String upload_picurl;
		public String main_userid;
		public String main_usermobile;
		public String app_factory;
		public String username;
		public String pull_url;
		public String pull_url2;
		public String pull_url_safe;
		public String user_addr;

		public LangType language;
		public String time_zone;

		public int getTime_zone_offset() {
			return time_zone_offset;
		}

		public void setTime_zone_offset(int value) {
			this.time_zone_offset = value;
			this.has_time_zone_offset = true;
		}

		protected int time_zone_offset;
		private boolean has_time_zone_offset;

		public String login_refuse_time;

		public int getRights() {
			return rights;
		}

		public void setRights(int value) {
			this.rights = value;
			this.has_rights = true;
		}

		protected int rights;
		private boolean has_rights;

		/**
		 * This is a shallow field-by-field copy, so the has_ flags carry over along with the
		 * values. All other fields are Strings or enums, so the two objects cannot affect each
		 * other through them.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of HomeUserLogin
		 */
		public Builder newBuilder() {
			// The builder starts from a fresh HomeUserLogin, so its has_ flags are raised only by
			// the guarded copies below. A primitive never set on this object stays unset on the
			// copy. Reference fields are copied unconditionally, null included.
			Builder _builder = new Builder();
			_builder.email(this.email);
			_builder.mobile(this.mobile);
			_builder.pwd(this.pwd);
			_builder.broker_ip(this.broker_ip);
			_builder.broker_port(this.broker_port);
			_builder.broker_queuename(this.broker_queuename);
			_builder.broker_connection_options(this.broker_connection_options);
			// is_push is copied only when it was set, so an unset flag stays unset on the
			// builder's entity instead of becoming an explicit false.
			if (has_is_push) {
				_builder.is_push(this.is_push);
			}
			_builder.userid(this.userid);
			_builder.clientid(this.clientid);
			_builder.res(this.res);
			_builder.ErrDesc(this.ErrDesc);
			_builder.ostype(this.ostype);
			_builder.device_id(this.device_id);
			if (has_app_type) {
				_builder.app_type(this.app_type);
			}
			if (has_lang_type) {
				_builder.lang_type(this.lang_type);
			}
			if (has_app_area_type) {
				_builder.app_area_type(this.app_area_type);
			}
			if (has_isChildAccount) {
				_builder.isChildAccount(this.isChildAccount);
			}
			_builder.user_picurl(this.user_picurl);
			_builder.upload_picurl(this.upload_picurl);
			_builder.main_userid(this.main_userid);
			_builder.main_usermobile(this.main_usermobile);
			_builder.app_factory(this.app_factory);
			_builder.username(this.username);
			_builder.pull_url(this.pull_url);
			_builder.pull_url2(this.pull_url2);
			_builder.pull_url_safe(this.pull_url_safe);
			_builder.user_addr(this.user_addr);
			_builder.language(this.language);
			_builder.time_zone(this.time_zone);
			if (has_time_zone_offset) {
				_builder.time_zone_offset(this.time_zone_offset);
			}
			_builder.login_refuse_time(this.login_refuse_time);
			if (has_rights) {
				_builder.rights(this.rights);
			}
			return _builder;
		}

		/**
		 * Builder of HomeUserLogin
		 */
		public static final class Builder {
			/**
			 * Each Builder owns one instance, created here, and every setter writes straight into
			 * it. Primitive setters go through the entity's own setters so that the has_ flags are
			 * raised.
			 */
			HomeUserLogin _internal = new HomeUserLogin();

			public Builder email(String _value) {
				_internal.email = _value;
				return this;
			}

			public Builder mobile(String _value) {
				_internal.mobile = _value;
				return this;
			}

			public Builder pwd(String _value) {
				_internal.pwd = _value;
				return this;
			}

			public Builder broker_ip(String _value) {
				_internal.broker_ip = _value;
				return this;
			}

			public Builder broker_port(String _value) {
				_internal.broker_port = _value;
				return this;
			}

			public Builder broker_queuename(String _value) {
				_internal.broker_queuename = _value;
				return this;
			}

			public Builder broker_connection_options(String _value) {
				_internal.broker_connection_options = _value;
				return this;
			}

			public Builder is_push(boolean _value) {
				_internal.setIs_push(_value);
				return this;
			}

			public Builder userid(String _value) {
				_internal.userid = _value;
				return this;
			}

			public Builder clientid(String _value) {
				_internal.clientid = _value;
				return this;
			}

			public Builder res(ErrorCode _value) {
				_internal.res = _value;
				return this;
			}

			public Builder ErrDesc(String _value) {
				_internal.ErrDesc = _value;
				return this;
			}

			public Builder ostype(TerminalOSType _value) {
				_internal.ostype = _value;
				return this;
			}

			public Builder device_id(String _value) {
				_internal.device_id = _value;
				return this;
			}

			public Builder app_type(int _value) {
				_internal.setApp_type(_value);
				return this;
			}

			public Builder lang_type(int _value) {
				_internal.setLang_type(_value);
				return this;
			}

			public Builder app_area_type(int _value) {
				_internal.setApp_area_type(_value);
				return this;
			}

			public Builder isChildAccount(int _value) {
				_internal.setIsChildAccount(_value);
				return this;
			}

			public Builder user_picurl(String _value) {
				_internal.user_picurl = _value;
				return this;
			}

			public Builder upload_picurl(String _value) {
				_internal.upload_picurl = _value;
				return this;
			}

			public Builder main_userid(String _value) {
				_internal.main_userid = _value;
				return this;
			}

			public Builder main_usermobile(String _value) {
				_internal.main_usermobile = _value;
				return this;
			}

			public Builder app_factory(String _value) {
				_internal.app_factory = _value;
				return this;
			}

			public Builder username(String _value) {
				_internal.username = _value;
				return this;
			}

			public Builder pull_url(String _value) {
				_internal.pull_url = _value;
				return this;
			}

			public Builder pull_url2(String _value) {
				_internal.pull_url2 = _value;
				return this;
			}

			public Builder pull_url_safe(String _value) {
				_internal.pull_url_safe = _value;
				return this;
			}

			public Builder user_addr(String _value) {
				_internal.user_addr = _value;
				return this;
			}

			public Builder language(LangType _value) {
				_internal.language = _value;
				return this;
			}

			public Builder time_zone(String _value) {
				_internal.time_zone = _value;
				return this;
			}

			public Builder time_zone_offset(int _value) {
				_internal.setTime_zone_offset(_value);
				return this;
			}

			public Builder login_refuse_time(String _value) {
				_internal.login_refuse_time = _value;
				return this;
			}

			public Builder rights(int _value) {
				_internal.setRights(_value);
				return this;
			}

			/**
			 * build returns the builder's one instance, not a copy. Calling build twice gives the
			 * same object, and setters called on the builder after build still change the entity
			 * already handed out.
			 */
			public HomeUserLogin build() {
				return _internal;
			}
		}
	}

	/**
	 * Scene parameters
	 */
	public static final class ScenceEntity implements Serializable, Cloneable {

		/**
		 * This class follows the same pattern as HomeUserLogin. Each int or boolean field has a
		 * has_ flag that newBuilder checks before copying it.
		 */
		public int getScence_type() {
			return scence_type;
		}

		public void setScence_type(int value) {
			this.scence_type = value;
			this.has_scence_type = true;
		}

		protected int scence_type;
		private boolean has_scence_type;

		// scene control information
		public String scence_info;

		public int getScence_value() {
			return scence_value;
		}

		public void setScence_value(int value) {
			this.scence_value = value;
			this.has_scence_value = true;
		}

		protected int scence_value;
		private boolean has_scence_value;

		public String scence_userid;

		public int getScence_code() {
			return scence_code;
		}

		public void setScence_code(int value) {
			this.scence_code = value;
			this.has_scence_code = true;
		}

		protected int scence_code;
		private boolean has_scence_code;

		/**
		 * Alarm linkage scenes
		 */
		public ArrayList<LinkageScenceAlarm> ipc_linkagescences;

		// ipc information
		public ArrayList<IpcInfomation> ipc_infos;

		// is open period
		public boolean getIs_open_time() {
			return is_open_time;
		}

		public void setIs_open_time(boolean value) {
			this.is_open_time = value;
			this.has_is_open_time = true;
		}

		protected boolean is_open_time;
		private boolean has_is_open_time;

		// Scene identifier
		public String scence_id;

		public String open_time;

		public String scence_name;

		public String address_id;

		public ArrayList<ScenceTask> task;

		/**
		 * This is a shallow copy. The ArrayList fields are shared with the original, so adding to
		 * a list through the clone also changes the original.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of ScenceEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.scence_id(this.scence_id);
			_builder.scence_name(this.scence_name);
			if (has_scence_type) {
				_builder.scence_type(this.scence_type);
			}
			if (has_scence_value) {
				_builder.scence_value(this.scence_value);
			}
			_builder.scence_info(this.scence_info);
			_builder.scence_userid(this.scence_userid);
			if (has_scence_code) {
				_builder.scence_code(this.scence_code);
			}
			// The three list fields must be non-null here, or calling clone() on them throws
			// NullPointerException. ArrayList.clone copies only the list itself, so the builder's
			// entity and this one hold the same LinkageScenceAlarm, IpcInfomation and ScenceTask
			// objects.
			_builder.ipc_linkagescences((ArrayList<LinkageScenceAlarm>) this.ipc_linkagescences.clone());
			_builder.ipc_infos((ArrayList<IpcInfomation>) this.ipc_infos.clone());
			_builder.open_time(this.open_time);
			if (has_is_open_time) {
				_builder.is_open_time(this.is_open_time);
			}
			_builder.address_id(this.address_id);
			_builder.task((ArrayList<ScenceTask>) this.task.clone());
			return _builder;
		}

		/**
		 * Builder of ScenceEntity
		 */
		public static final class Builder {
			ScenceEntity _internal = new ScenceEntity();

			public Builder scence_type(int _value) {
				_internal.setScence_type(_value);
				return this;
			}

			public Builder scence_info(String _value) {
				_internal.scence_info = _value;
				return this;
			}

			public Builder scence_value(int _value) {
				_internal.setScence_value(_value);
				return this;
			}

			public Builder scence_userid(String _value) {
				_internal.scence_userid = _value;
				return this;
			}

			public Builder scence_code(int _value) {
				_internal.setScence_code(_value);
				return this;
			}

			/**
			 * The list is stored as given, not copied. Later changes the caller makes to it show
			 * up in the built entity.
			 */
			public Builder ipc_linkagescences(ArrayList<LinkageScenceAlarm> _value) {
				_internal.ipc_linkagescences = _value;
				return this;
			}

			public Builder ipc_infos(ArrayList<IpcInfomation> _value) {
				_internal.ipc_infos = _value;
				return this;
			}

			public Builder is_open_time(boolean _value) {
				_internal.setIs_open_time(_value);
				return this;
			}

			public Builder scence_id(String _value) {
				_internal.scence_id = _value;
				return this;
			}

			public Builder open_time(String _value) {
				_internal.open_time = _value;
				return this;
			}

			public Builder scence_name(String _value) {
				_internal.scence_name = _value;
				return this;
			}

			public Builder address_id(String _value) {
				_internal.address_id = _value;
				return this;
			}

			public Builder task(ArrayList<ScenceTask> _value) {
				_internal.task = _value;
				return this;
			}

			public ScenceEntity build() {
				return _internal;
			}
		}
	}

	/**
	 * Room parameters
	 */
	public static final class RoomEntity implements Serializable, Cloneable {

		public int getRoomtype() {
			return roomtype;
		}

		public void setRoomtype(int value) {
			this.roomtype = value;
			this.has_roomtype = true;
		}

		protected int roomtype;
		private boolean has_roomtype;

		public ArrayList<DeviceEntity> alldevice; // device
		public String roomid;
		public String roomname; // Room name
		public String picurl; // image
		public String address_id;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of RoomEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.roomid(this.roomid);
			_builder.roomname(this.roomname);
			_builder.picurl(this.picurl);
			if (has_roomtype) {
				_builder.roomtype(this.roomtype);
			}
			// alldevice must be non-null here, or clone() throws NullPointerException. The copied
			// list holds the same DeviceEntity objects, so editing a device through the builder's
			// entity also changes this room's device.
			_builder.alldevice((ArrayList<DeviceEntity>) this.alldevice.clone());
			_builder.address_id(this.address_id);
			return _builder;
		}

		/**
		 * Builder of RoomEntity
		 */
		public static final class Builder {
			RoomEntity _internal = new RoomEntity();

			public Builder roomtype(int _value) {
				_internal.setRoomtype(_value);
				return this;
			}

			public Builder alldevice(ArrayList<DeviceEntity> _value) {
				_internal.alldevice = _value;
				return this;
			}

			public Builder roomid(String _value) {
				_internal.roomid = _value;
				return this;
			}

			public Builder roomname(String _value) {
				_internal.roomname = _value;
				return this;
			}

			public Builder picurl(String _value) {
				_internal.picurl = _value;
				return this;
			}

			public Builder address_id(String _value) {
				_internal.address_id = _value;
				return this;
			}

			public RoomEntity build() {
				return _internal;
			}
		}
	}

	/**
	 * Device parameters
	 */
	public static final class DeviceEntity implements Serializable, Cloneable {

		public int getDevice_type() {
			return device_type;
		}

		public void setDevice_type(int value) {
			this.device_type = value;
			this.has_device_type = true;
		}

		protected int device_type;
		private boolean has_device_type;

		public int getDevice_status() {
			return device_status;
		}

		public void setDevice_status(int value) {
			this.device_status = value;
			this.has_device_status = true;
		}

		protected int device_status;
		private boolean has_device_status;

		public String device_id;
		public String device_name; // Device name

		public boolean getIsipc() {
			return isipc;
		}

		public void setIsipc(boolean value) {
			this.isipc = value;
			this.has_isipc = true;
		}

		protected boolean isipc;
		private boolean has_isipc;

		public String ipc_id;

		public int getDevice_status_type() {
			return device_status_type;
		}

		public void setDevice_status_type(int value) {
			this.device_status_type = value;
			this.has_device_status_type = true;
		}

		protected int device_status_type;
		private boolean has_device_status_type;

		public ArrayList<SensorChildEntity> Device_child;

		public String sensor_mac;

		public String ipc_production_id;

		public String countdown_start_time;

		public int getCountdown_duration() {
			return countdown_duration;
		}

		public void setCountdown_duration(int value) {
			this.countdown_duration = value;
			this.has_countdown_duration = true;
		}

		protected int countdown_duration;
		private boolean has_countdown_duration;

		public int getDevice_cfg() {
			return device_cfg;
		}

		public void setDevice_cfg(int value) {
			this.device_cfg = value;
			this.has_device_cfg = true;
		}

		protected int device_cfg;
		private boolean has_device_cfg;

		public int getSensor_app_type() {
			return sensor_app_type;
		}

		public void setSensor_app_type(int value) {
			this.sensor_app_type = value;
			this.has_sensor_app_type = true;
		}

		protected int sensor_app_type;
		private boolean has_sensor_app_type;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of DeviceEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.device_id(this.device_id);
			_builder.device_name(this.device_name);
			if (has_device_type) {
				_builder.device_type(this.device_type);
			}
			if (has_device_status) {
				_builder.device_status(this.device_status);
			}
			if (has_isipc) {
				_builder.isipc(this.isipc);
			}
			_builder.ipc_id(this.ipc_id);
			if (has_device_status_type) {
				_builder.device_status_type(this.device_status_type);
			}
			// Device_child must be non-null here, or clone() throws NullPointerException. The
			// clone is shallow, so both entities share the SensorChildEntity elements.
			_builder.Device_child((ArrayList<SensorChildEntity>) this.Device_child.clone());
			_builder.sensor_mac(this.sensor_mac);
			_builder.ipc_production_id(this.ipc_production_id);
			_builder.countdown_start_time(this.countdown_start_time);
			if (has_countdown_duration) {
				_builder.countdown_duration(this.countdown_duration);
			}
			if (has_device_cfg) {
				_builder.device_cfg(this.device_cfg);
			}
			if (has_sensor_app_type) {
				_builder.sensor_app_type(this.sensor_app_type);
			}
			return _builder;
		}

		/**
		 * Builder of DeviceEntity
		 */
		public static final class Builder {
			DeviceEntity _internal = new DeviceEntity();

			public Builder device_type(int _value) {
				_internal.setDevice_type(_value);
				return this;
			}

			public Builder device_status(int _value) {
				_internal.setDevice_status(_value);
				return this;
			}

			public Builder device_id(String _value) {
				_internal.device_id = _value;
				return this;
			}

			public Builder device_name(String _value) {
				_internal.device_name = _value;
				return this;
			}

			public Builder isipc(boolean _value) {
				_internal.setIsipc(_value);
				return this;
			}

			public Builder ipc_id(String _value) {
				_internal.ipc_id = _value;
				return this;
			}

			public Builder device_status_type(int _value) {
				_internal.setDevice_status_type(_value);
				return this;
			}

			public Builder Device_child(ArrayList<SensorChildEntity> _value) {
				_internal.Device_child = _value;
				return this;
			}

			public Builder sensor_mac(String _value) {
				_internal.sensor_mac = _value;
				return this;
			}

			public Builder ipc_production_id(String _value) {
				_internal.ipc_production_id = _value;
				return this;
			}

			public Builder countdown_start_time(String _value) {
				_internal.countdown_start_time = _value;
				return this;
			}

			public Builder countdown_duration(int _value) {
				_internal.setCountdown_duration(_value);
				return this;
			}

			public Builder device_cfg(int _value) {
				_internal.setDevice_cfg(_value);
				return this;
			}

			public Builder sensor_app_type(int _value) {
				_internal.setSensor_app_type(_value);
				return this;
			}

			public DeviceEntity build() {
				return _internal;
			}
		}
	}

    /**
     * Account parameters
     */
    public static final class AccountEntity implements Serializable, Cloneable {

		public String usermobile;
		public String userid;
		public String username;
		public String userpicurl;

		public int getAccounttype() {
			return accounttype;
		}

		public void setAccounttype(int value) {
			this.accounttype = value;
			this.has_accounttype = true;
		}

		protected int accounttype;
		private boolean has_accounttype;

		public String password;
		public ArrayList<String> addr_uuids;

		public int getRights() {
			return rights;
		}

		public void setRights(int value) {
			this.rights = value;
			this.has_rights = true;
		}

		protected int rights;
		private boolean has_rights;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of AccountEntity
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.usermobile(this.usermobile);
			_builder.userid(this.userid);
			_builder.username(this.username);
			_builder.userpicurl(this.userpicurl);
			if (has_accounttype) {
				_builder.accounttype(this.accounttype);
			}
			_builder.password(this.password);
			// addr_uuids must be non-null here, or clone() throws NullPointerException. Adding to
			// or removing from one list does not affect the other, and the String elements cannot
			// change.
			_builder.addr_uuids((ArrayList<String>) this.addr_uuids.clone());
			if (has_rights) {
				_builder.rights(this.rights);
			}
			return _builder;
		}

		/**
		 * Builder of AccountEntity
		 */
		public static final class Builder {
			AccountEntity _internal = new AccountEntity();

			public Builder usermobile(String _value) {
				_internal.usermobile = _value;
				return this;
			}

			public Builder userid(String _value) {
				_internal.userid = _value;
				return this;
			}

			public Builder username(String _value) {
				_internal.username = _value;
				return this;
			}

			public Builder userpicurl(String _value) {
				_internal.userpicurl = _value;
				return this;
			}

			public Builder accounttype(int _value) {
				_internal.setAccounttype(_value);
				return this;
			}

			public Builder password(String _value) {
				_internal.password = _value;
				return this;
			}

			public Builder addr_uuids(ArrayList<String> _value) {
				_internal.addr_uuids = _value;
				return this;
			}

			public Builder rights(int _value) {
				_internal.setRights(_value);
				return this;
			}

			public AccountEntity build() {
				return _internal;
			}
		}
	}

	/**
	 * Every field here is a reference type, so there are no has_ flags, and newBuilder copies each
	 * field as it stands, null included.
	 */
	public static final class EditHomeUserInfo implements Serializable, Cloneable {

		public String clientid;
		public String userid;
		public String user_picurl; // avatar
		public ErrorCode res;
		public String ErrDesc;
		public String user_name;
		public String user_addr;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * create Builder of EditHomeUserInfo
		 */
		public Builder newBuilder() {
			Builder _builder = new Builder();
			_builder.clientid(this.clientid);
			_builder.userid(this.userid);
			_builder.user_picurl(this.user_picurl);
			_builder.res(this.res);
			_builder.ErrDesc(this.ErrDesc);
			_builder.user_name(this.user_name);
			_builder.user_addr(this.user_addr);
			return _builder;
		}

		/**
		 * Builder of EditHomeUserInfo
		 */
		public static final class Builder {
			EditHomeUserInfo _internal = new EditHomeUserInfo();

			public Builder clientid(String _value) {
				_internal.clientid = _value;
				return this;
			}

			public Builder userid(String _value) {
				_internal.userid = _value;
				return this;
			}

			public Builder user_picurl(String _value) {
				_internal.user_picurl = _value;
				return this;
			}

			public Builder res(ErrorCode _value) {
				_internal.res = _value;
				return this;
			}

			public Builder ErrDesc(String _value) {
				_internal.ErrDesc = _value;
				return this;
			}

			public Builder user_name(String _value) {
				_internal.user_name = _value;
				return this;
			}

			public Builder user_addr(String _value) {
				_internal.user_addr = _value;
				return this;
			}

			public EditHomeUserInfo build() {
				return _internal;
			}
		}
	}

	// 客户端语言类型
	public enum LangType {
		Lang_chs(1), // 中文
		Lang_eng(2), // 英文
		Lang_tha(3); // 泰文

		/**
		 * This field must stay above the static block. If it were declared below it, the block
		 * would run while the map is still null and throw. The map is filled once during class
		 * initialization and only read afterwards.
		 */
		private static Map<Integer, LangType> _map = new HashMap<Integer, LangType>();
		static {
			for (LangType err : LangType.values())
				_map.put(err.value, err);
		}
		/**
		 * Only a fallback for callers to pick. No code here returns it for them.
		 */
		public static final LangType defaultValue = Lang_chs;

		/**
		 * Returns null for a number with no constant, e.g. 0 or 4. defaultValue is never applied
		 * here.
		 */
		public static LangType fromInt(int i) {
			return _map.get(i);
		}

		/**
		 * This is the wire number, not the ordinal. Lang_eng has ordinal 1 but value 2, so store
		 * and send value(), never ordinal().
		 */
		private final int value;

		LangType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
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

	/**
	 * Result of a register call: error code, description and the userid and clientid that were
	 * returned.
	 */
	public static final class RegisterResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String  errdesc;
		public String  userid;
		public String  clientid;

		/**
		 * Object.clone makes a shallow copy: String and ThirdErrorCode references are shared. It
		 * cannot throw here because the class implements Cloneable.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        /**
	         * Each Builder creates exactly one instance up front, and every setter writes straight
	         * into it.
	         */
	        RegisterResponse _internal = new RegisterResponse();

	        /**
	         * Returns the same instance each time with no copy, so setter calls after build()
	         * still change the object already handed out. Use newBuilder() on the result to get an
	         * independent one.
	         */
	        public RegisterResponse build() {
	            return _internal;
	        }

	        public RegisterResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public RegisterResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }

	        public RegisterResponse.Builder userid(String o) {
	        	_internal.userid = o;
	            return this;
	        }

	        public RegisterResponse.Builder clientid(String o) {
	        	_internal.clientid = o;
	            return this;
	        }
		}
		
	    /**
	     * Starts a new Builder with this object's values. Later changes through that builder do
	     * not touch this object, because the builder writes into its own instance.
	     */
	    public RegisterResponse.Builder newBuilder() {
	        RegisterResponse.Builder builder = new RegisterResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        builder.userid(this.userid);
	        builder.clientid(this.clientid);
	        return builder;
	    }
	}
	
	
	public static final class CommonResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String  errdesc;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        CommonResponse _internal = new CommonResponse();

	        public CommonResponse build() {
	            return _internal;
	        }

	        public CommonResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public CommonResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
		}
		
	    public CommonResponse.Builder newBuilder() {
	        CommonResponse.Builder builder = new CommonResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        return builder;
	    }
	}
	
	public static final class OperationFailedInfo implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String  errdesc;
		public String  producion_id;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        OperationFailedInfo _internal = new OperationFailedInfo();

	        public OperationFailedInfo build() {
	            return _internal;
	        }

	        public OperationFailedInfo.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public OperationFailedInfo.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }

	        public OperationFailedInfo.Builder producion_id(String o) {
	        	_internal.producion_id = o;
	            return this;
	        }
		}
		
	    public OperationFailedInfo.Builder newBuilder() {
	        OperationFailedInfo.Builder builder = new OperationFailedInfo.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        builder.producion_id(this.producion_id);
	        return builder;
	    }
	}
	
	/**
	 * Result of opening a scene: ids that succeeded and per-item failure details. Unlike the other
	 * responses, the description field is named ErrDesc.
	 */
	public static final class OpenScenceResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String ErrDesc;
		public ArrayList<String> succeed;
		public ArrayList<OperationFailedInfo> failed;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        OpenScenceResponse _internal = new OpenScenceResponse();
	        
	        public OpenScenceResponse build() {
	            return _internal;
	        }

	        public OpenScenceResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public OpenScenceResponse.Builder ErrDesc(String o) {
	        	_internal.ErrDesc = o;
	            return this;
	        }

	        public OpenScenceResponse.Builder succeed(ArrayList<String> o) {
	        	_internal.succeed = o;
	            return this;
	        }

	        public OpenScenceResponse.Builder failed(ArrayList<OperationFailedInfo> o) {
	        	_internal.failed = o;
	            return this;
	        }
		}
		
	    public OpenScenceResponse.Builder newBuilder() {
	        OpenScenceResponse.Builder builder = new OpenScenceResponse.Builder();
	        builder.error(this.error);
	        builder.ErrDesc(this.ErrDesc);
	        // ArrayList.clone returns Object, hence the unchecked cast. The copy is shallow: the
	        // new list holds the same String references. If succeed is null, this throws
	        // NullPointerException, so both lists must be set before newBuilder() is called.
	        builder.succeed((ArrayList<String>)this.succeed.clone());
	        // The list is new but the OperationFailedInfo elements are the same objects. Changing
	        // one through the copy also changes it here.
	        builder.failed((ArrayList<OperationFailedInfo>)this.failed.clone());
	        return builder;
	    }
	}

	/**
	 * Child device record. Primitive fields default to 0, so each int field has a has_ flag. The
	 * flag tells an explicit 0 apart from a value that was never set.
	 */
	public static final class ServerChildDevInfo implements Serializable, Cloneable {
	    protected int child_dev_type;
		public String   child_dev_id;
		public String   child_dev_name;
		public String   child_dev_room_id;
		protected int child_dev_sequence;
		protected int child_dev_value;
		
	    /**
	     * Only the matching setter sets these flags to true. Writing the protected field directly
	     * (possible from this package) leaves the flag false, and newBuilder() would then drop
	     * that value.
	     */
	    private boolean has_child_dev_type = false;
	    private boolean has_child_dev_sequence = false;
	    private boolean has_child_dev_value = false;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public int getChild_dev_type() {
		    return child_dev_type;
		}
		public void setChild_dev_type(int o) {
		    child_dev_type = o;
		    has_child_dev_type = true;
		}

		public int getChild_dev_sequence() {
		    return child_dev_sequence;
		}
		public void setChild_dev_sequence(int o) {
		    child_dev_sequence = o;
		    has_child_dev_sequence = true;
		}
		
		public int getChild_dev_value() {
		    return child_dev_value;
		}
		public void setChild_dev_value(int o) {
		    child_dev_value = o;
		    has_child_dev_value = true;
		}
		
		public static final class Builder {

	        ServerChildDevInfo _internal = new ServerChildDevInfo();

	        public ServerChildDevInfo build() {
	            return _internal;
	        }

	        public ServerChildDevInfo.Builder child_dev_type(int o) {
	        	_internal.setChild_dev_type(o);
	            return this;
	        }

	        public ServerChildDevInfo.Builder child_dev_id(String o) {
	        	_internal.child_dev_id = o;
	            return this;
	        }

	        public ServerChildDevInfo.Builder child_dev_name(String o) {
	        	_internal.child_dev_name = o;
	            return this;
	        }

	        public ServerChildDevInfo.Builder child_dev_room_id(String o) {
	        	_internal.child_dev_room_id = o;
	            return this;
	        }

	        public ServerChildDevInfo.Builder child_dev_sequence(int o) {
	        	_internal.setChild_dev_sequence(o);
	            return this;
	        }

			public ServerChildDevInfo.Builder child_dev_value(int o) {
				_internal.setChild_dev_value(o);
				return this;
			}
		}
		
        /**
         * Reference fields are always copied, null included. A primitive is copied only if its
         * flag is set, so an unset value stays unset in the copy instead of becoming an explicit
         * 0.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.child_dev_id(this.child_dev_id);
            builder.child_dev_name(this.child_dev_name);
            // Skipping the call keeps the new instance's has_child_dev_type false. Calling it with
            // the default 0 would mark it as set.
            if (has_child_dev_type) {
            	builder.child_dev_type(this.child_dev_type);
            }
            builder.child_dev_room_id(this.child_dev_room_id);
            if (has_child_dev_sequence) {
            	builder.child_dev_sequence(this.child_dev_sequence);
            }
            if (has_child_dev_value) {
            	builder.child_dev_value(this.child_dev_value);
            }
            return builder;
        }
	}

	/**
	 * Sensor record with its child devices. sensor_type and sensor_status carry has_ flags because
	 * their defaults 0 and false are also valid values.
	 */
	public static final class ServerSensorInfo implements Serializable, Cloneable {
		public String   sensor_id;
		public String   sensor_name;
		public String   sensor_production_id;
		protected int sensor_type;
		protected boolean sensor_status;
		public ArrayList<ServerChildDevInfo> ChildDevList;
		
	    private boolean has_sensor_type = false;
	    private boolean has_sensor_status = false;
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public int getSensor_type() {
		    return sensor_type;
		}
		public void setSensor_type(int o) {
		    sensor_type = o;
		    has_sensor_type = true;
		}
		
		public boolean getSensor_status() {
		    return sensor_status;
		}
		public void setSensor_status(boolean o) {
		    sensor_status = o;
		    has_sensor_status = true;
		}
		
		public static final class Builder {

	        ServerSensorInfo _internal = new ServerSensorInfo();

	        public ServerSensorInfo build() {
	            return _internal;
	        }

	        public ServerSensorInfo.Builder sensor_id(String o) {
	        	_internal.sensor_id = o;
	            return this;
	        }

	        public ServerSensorInfo.Builder sensor_name(String o) {
	        	_internal.sensor_name = o;
	            return this;
	        }

	        public ServerSensorInfo.Builder sensor_production_id(String o) {
	        	_internal.sensor_production_id = o;
	            return this;
	        }

	        public ServerSensorInfo.Builder sensor_type(int o) {
	        	_internal.setSensor_type(o);
	            return this;
	        }

	        public ServerSensorInfo.Builder sensor_status(boolean o) {
	        	_internal.setSensor_status(o);
	            return this;
	        }

	        public ServerSensorInfo.Builder ChildDevList(ArrayList<ServerChildDevInfo> o) {
	        	_internal.ChildDevList = o;
	            return this;
	        }
		}
	
	    public Builder newBuilder() {
	        Builder builder = new Builder();
	        builder.sensor_id(this.sensor_id);
	        builder.sensor_name(this.sensor_name);
	        builder.sensor_production_id(this.sensor_production_id);
	        if (has_sensor_type) {
	        	builder.sensor_type(this.sensor_type);
	        }
	        // A status of false is copied only if it was set explicitly. Otherwise the copy
	        // reports it as unset, even though getSensor_status() returns false in both cases.
	        if (has_sensor_status) {
	        	builder.sensor_status(this.sensor_status);
	        }
	        // ChildDevList must not be null here or this throws NullPointerException. The new list
	        // shares its ServerChildDevInfo objects with this one.
	        builder.ChildDevList((ArrayList<ServerChildDevInfo>) this.ChildDevList.clone());
	        return builder;
	    }
	}
		
	/**
	 * Response that lists child device records. info must be non-null before newBuilder() is
	 * called.
	 */
	public static final class GetChildDevInfoResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String errdesc;
		public ArrayList<ServerChildDevInfo> info;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        GetChildDevInfoResponse _internal = new GetChildDevInfoResponse();

	        public GetChildDevInfoResponse build() {
	            return _internal;
	        }

	        public GetChildDevInfoResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public GetChildDevInfoResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
			
	        public GetChildDevInfoResponse.Builder info(ArrayList<ServerChildDevInfo> o) {
	        	_internal.info = o;
	            return this;
	        }
		}
		
	    public GetChildDevInfoResponse.Builder newBuilder() {
	        GetChildDevInfoResponse.Builder builder = new GetChildDevInfoResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        // Shallow copy: the list is new, but each ServerChildDevInfo in it is the same object.
	        builder.info((ArrayList<ServerChildDevInfo>) this.info.clone());
	        return builder;
	    }
	}

	/**
	 * Response that carries a single IpcInfomation object and no list.
	 */
	public static final class GetIpcInformationResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String errdesc;
		public IpcInfomation info;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        GetIpcInformationResponse _internal = new GetIpcInformationResponse();

	        public GetIpcInformationResponse build() {
	            return _internal;
	        }

	        public GetIpcInformationResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public GetIpcInformationResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
			
	        public GetIpcInformationResponse.Builder info(IpcInfomation o) {
	        	_internal.info = o;
	            return this;
	        }
		}
		
	    public GetIpcInformationResponse.Builder newBuilder() {
	        GetIpcInformationResponse.Builder builder = new GetIpcInformationResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        // info is passed by reference, not cloned. The new builder and this object point to
	        // the same IpcInfomation.
	        builder.info(this.info);
	        return builder;
	    }
	}
	
	/**
	 * Camera record with its sensors. Only ipc_status has a has_ flag. The String fields use null
	 * as the unset value.
	 */
	public static final class ServerIpcInfo implements Serializable, Cloneable {
		public String   ipc_id;
		public String   ipc_name;
	    protected boolean ipc_status;
		public String   ipc_production_id;
		public String   ipc_device_model;
		public String   ipc_versions;
		public ArrayList<ServerSensorInfo> SensorList;
		
	    private boolean has_ipc_status = false;
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public boolean getIpc_status() {
		    return ipc_status;
		}
		public void setIpc_status(boolean o) {
		    ipc_status = o;
		    has_ipc_status = true;
		}
		
		public static final class Builder {

			ServerIpcInfo _internal = new ServerIpcInfo();

	        public ServerIpcInfo build() {
	            return _internal;
	        }

	        public ServerIpcInfo.Builder ipc_id(String o) {
	        	_internal.ipc_id = o;
	            return this;
	        }

	        public ServerIpcInfo.Builder ipc_name(String o) {
	        	_internal.ipc_name = o;
	            return this;
	        }

	        public ServerIpcInfo.Builder ipc_status(boolean o) {
	        	_internal.setIpc_status(o);
	            return this;
	        }

	        public ServerIpcInfo.Builder ipc_production_id(String o) {
	        	_internal.ipc_production_id = o;
	            return this;
	        }

	        public ServerIpcInfo.Builder ipc_device_model(String o) {
	        	_internal.ipc_device_model = o;
	            return this;
	        }

	        public ServerIpcInfo.Builder ipc_versions(String o) {
	        	_internal.ipc_versions = o;
	            return this;
	        }

	        public ServerIpcInfo.Builder SensorList(ArrayList<ServerSensorInfo> o) {
	        	_internal.SensorList = o;
	            return this;
	        }
		}
		
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ipc_id(this.ipc_id);
            builder.ipc_name(this.ipc_name);
            // Without this check, an unset status would arrive in the copy as an explicit false.
            if (has_ipc_status) {
            	builder.ipc_status(this.ipc_status);
            }
            builder.ipc_production_id(this.ipc_production_id);
            builder.ipc_device_model(this.ipc_device_model);
            builder.ipc_versions(this.ipc_versions);
            // SensorList must be non-null. The copy is one level deep: the sensors, and their
            // ChildDevList lists, are shared with this object.
            builder.SensorList((ArrayList<ServerSensorInfo>)this.SensorList.clone());
            return builder;
        }
	}

	/**
	 * Response that lists a user's cameras. IpcList must be non-null before newBuilder() is
	 * called.
	 */
	public static final class GetUserDeviceResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String errdesc;
		public ArrayList<ServerIpcInfo> IpcList;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        GetUserDeviceResponse _internal = new GetUserDeviceResponse();

	        public GetUserDeviceResponse build() {
	            return _internal;
	        }

	        public GetUserDeviceResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public GetUserDeviceResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
			
	        public GetUserDeviceResponse.Builder IpcList(ArrayList<ServerIpcInfo> o) {
	        	_internal.IpcList = o;
	            return this;
	        }
		}
		
	    public Builder newBuilder() {
	        Builder builder = new Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        // The cameras themselves are shared between the two lists, so editing one
	        // ServerIpcInfo through either list shows in both.
	        builder.IpcList((ArrayList<ServerIpcInfo>)this.IpcList.clone());
	        return builder;
	    }
	}
	
	/**
	 * Scene device record. Its four primitive fields each have a has_ flag. device_is_ipc defaults
	 * to false, so without its flag an unset value looks the same as a real false.
	 */
	public static final class ServerScenceDeviceInfo implements Serializable, Cloneable {
		protected int    device_type;
		public String device_name;
		protected boolean  device_is_ipc;
		public String device_iid;
		public String device_did;
		protected int    device_status_type;
		protected int    device_status;
		
	    private boolean has_device_type = false;
	    private boolean has_device_is_ipc = false;
	    private boolean has_device_status_type = false;
	    private boolean has_device_status = false;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public int getDevice_type() {
		    return device_type;
		}
		public void setDevice_type(int o) {
		    device_type = o;
		    has_device_type = true;
		}
		
		public boolean getDevice_is_ipc() {
		    return device_is_ipc;
		}
		public void setDevice_is_ipc(boolean o) {
		    device_is_ipc = o;
		    has_device_is_ipc = true;
		}
		
		public int getDevice_status_type() {
		    return device_status_type;
		}
		public void setDevice_status_type(int o) {
		    device_status_type = o;
		    has_device_status_type = true;
		}
		
		public int getDevice_status() {
		    return device_status;
		}
		public void setDevice_status(int o) {
		    device_status = o;
		    has_device_status = true;
		}
		
		public static final class Builder {

	        ServerScenceDeviceInfo _internal = new ServerScenceDeviceInfo();

	        public ServerScenceDeviceInfo build() {
	            return _internal;
	        }

			public ServerScenceDeviceInfo.Builder device_type(int o) {
				_internal.setDevice_type(o);
				return this;
			}

	        public ServerScenceDeviceInfo.Builder device_name(String o) {
	        	_internal.device_name = o;
	            return this;
	        }
			
	        public ServerScenceDeviceInfo.Builder device_is_ipc(boolean o) {
	        	_internal.setDevice_is_ipc(o);
	            return this;
	        }

	        public ServerScenceDeviceInfo.Builder device_iid(String o) {
	        	_internal.device_iid = o;
	            return this;
	        }

	        public ServerScenceDeviceInfo.Builder device_did(String o) {
	        	_internal.device_did = o;
	            return this;
	        }

	        public ServerScenceDeviceInfo.Builder device_status_type(int o) {
	        	_internal.setDevice_status_type(o);
	            return this;
	        }

	        public ServerScenceDeviceInfo.Builder device_status(int o) {
	        	_internal.setDevice_status(o);
	            return this;
	        }
		}
		
        /**
         * Each flagged field is copied only when its flag is set. Strings are always copied, even
         * when null.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            if (has_device_type) {
            	builder.device_type(this.device_type);
            }
            builder.device_name(this.device_name);
            if (has_device_is_ipc) {
            	builder.device_is_ipc(this.device_is_ipc);
            }
            builder.device_iid(this.device_iid);
            builder.device_did(this.device_did);
            if (has_device_status_type) {
            	builder.device_status_type(this.device_status_type);
            }
            if (has_device_status) {
            	builder.device_status(this.device_status);
            }
            return builder;
        }
	}
	
	/**
	 * Response that lists scene devices. ScenceDeviceList must be non-null before newBuilder() is
	 * called, or the clone below throws NullPointerException.
	 */
	public static final class GetScenceDeviceResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String errdesc;
		public ArrayList<ServerScenceDeviceInfo> ScenceDeviceList;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        GetScenceDeviceResponse _internal = new GetScenceDeviceResponse();

	        public GetScenceDeviceResponse build() {
	            return _internal;
	        }

	        public GetScenceDeviceResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public GetScenceDeviceResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
			
	        public GetScenceDeviceResponse.Builder ScenceDeviceList(ArrayList<ServerScenceDeviceInfo> o) {
	        	_internal.ScenceDeviceList = o;
	            return this;
	        }
		}
		
	    public GetScenceDeviceResponse.Builder newBuilder() {
	        GetScenceDeviceResponse.Builder builder = new GetScenceDeviceResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        // New list, same ServerScenceDeviceInfo elements.
	        builder.ScenceDeviceList((ArrayList<ServerScenceDeviceInfo>) this.ScenceDeviceList.clone());
	        return builder;
	    }
	}
	
	/**
	 * Scene record. All fields are Strings, so null serves as the unset value and no has_ flags
	 * are needed.
	 */
	public static final class ServerScenceInfo implements Serializable, Cloneable {
		public String scence_id;
		public String scence_name;
		public String address_id;
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        ServerScenceInfo _internal = new ServerScenceInfo();

	        public ServerScenceInfo build() {
	            return _internal;
	        }

	        public ServerScenceInfo.Builder scence_id(String o) {
	        	_internal.scence_id = o;
	            return this;
	        }

	        public ServerScenceInfo.Builder scence_name(String o) {
	        	_internal.scence_name = o;
	            return this;
	        }
			
	        public ServerScenceInfo.Builder address_id(String o) {
	        	_internal.address_id = o;
	            return this;
	        }
		}
		
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.scence_id(this.scence_id);
            builder.scence_name(this.scence_name);
            builder.address_id(this.address_id);
            return builder;
        }
	}
	
	/**
	 * Room record, shaped like ServerScenceInfo, with address_id linking it to an address.
	 */
	public static final class ServerRoomInfo implements Serializable, Cloneable {
		public String room_id;
		public String room_name;
		public String address_id;
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        ServerRoomInfo _internal = new ServerRoomInfo();

	        public ServerRoomInfo build() {
	            return _internal;
	        }

	        public ServerRoomInfo.Builder room_id(String o) {
	        	_internal.room_id = o;
	            return this;
	        }

	        public ServerRoomInfo.Builder room_name(String o) {
	        	_internal.room_name = o;
	            return this;
	        }
			
	        public ServerRoomInfo.Builder address_id(String o) {
	        	_internal.address_id = o;
	            return this;
	        }
		}
		
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.room_id(this.room_id);
            builder.room_name(this.room_name);
            builder.address_id(this.address_id);
            return builder;
        }
	}
	
	/**
	 * Response that holds both scenes and rooms. Both lists must be non-null before newBuilder()
	 * is called.
	 */
	public static final class GetUserScenceRoomResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String errdesc;
		public ArrayList<ServerScenceInfo> ScenceList;
		public ArrayList<ServerRoomInfo> RoomList;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        GetUserScenceRoomResponse _internal = new GetUserScenceRoomResponse();

	        public GetUserScenceRoomResponse build() {
	            return _internal;
	        }

	        public GetUserScenceRoomResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public GetUserScenceRoomResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
			
	        public GetUserScenceRoomResponse.Builder ScenceList(ArrayList<ServerScenceInfo> o) {
	        	_internal.ScenceList = o;
	            return this;
	        }

	        public GetUserScenceRoomResponse.Builder RoomList(ArrayList<ServerRoomInfo> o) {
	        	_internal.RoomList = o;
	            return this;
	        }
		}
		
	    public GetUserScenceRoomResponse.Builder newBuilder() {
	        GetUserScenceRoomResponse.Builder builder = new GetUserScenceRoomResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        // Each list is copied on its own, and the elements in both stay shared with this
	        // object.
	        builder.ScenceList((ArrayList<ServerScenceInfo>)this.ScenceList.clone());
	        builder.RoomList((ArrayList<ServerRoomInfo>)this.RoomList.clone());
	        return builder;
	    }
	}
	
	/**
	 * Response to a user id lookup. It holds only references, so newBuilder() copies them as they
	 * are and never throws.
	 */
	public static final class GetUserIDResponse implements Serializable, Cloneable {
		public ThirdErrorCode error;
		public String errdesc;
		public String userid;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
		
		public static final class Builder {

	        GetUserIDResponse _internal = new GetUserIDResponse();

	        public GetUserIDResponse build() {
	            return _internal;
	        }

	        public GetUserIDResponse.Builder error(ThirdErrorCode o) {
	        	_internal.error = o;
	            return this;
	        }

	        public GetUserIDResponse.Builder errdesc(String o) {
	        	_internal.errdesc = o;
	            return this;
	        }
			
	        public GetUserIDResponse.Builder userid(String o) {
	        	_internal.userid = o;
	            return this;
	        }
		}
		
	    public GetUserIDResponse.Builder newBuilder() {
	        GetUserIDResponse.Builder builder = new GetUserIDResponse.Builder();
	        builder.error(this.error);
	        builder.errdesc(this.errdesc);
	        builder.userid(this.userid);
	        return builder;
	    }
	}
	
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

	/**
	 * 布防信息（联动信息）
	 */
	public static final class LinkageScenceAlarm implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			// Object.clone() makes a shallow copy, so strings, the enum and ErrorCode references
			// are shared with the copy, and the has_ flags are copied with the values.
			return super.clone();
		}
		
		public String enddate;
		// scence_uuid
		public String scence_uuid;
		protected int req_seq;
		/**
		 * The has_ flags record whether a primitive was set through its setter. Without them
		 * newBuilder() could not tell an unset field from one set to 0 or false.
		 */
		private boolean has_req_seq = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// sensor_id
		public String sensor_id;
		// startruntimer
		public String startruntimer;
		// stopruntimer
		public String stopruntimer;
		// runstatus
		protected boolean runstatus;
		private boolean has_runstatus = false;
		// err_resp
		public ErrorCode err_resp;
		// err_desc
		public String err_desc;
		// ipc_factory
		public String ipc_factory;
		// ipc_uuid	
		public String ipc_uuid;
		// alarm_type
		public EAlarmType alarm_type;
		// defence_status
		protected int defence_status;
		private boolean has_defence_status = false;
		// begdate
		public String begdate;

		/**
		 * This returns 0 when the field was never set; the has_ flag is private and no accessor
		 * exposes it, so callers cannot tell the two cases apart.
		 */
		public int getDefence_status() {
			return defence_status;
		}
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		public boolean getRunstatus() {
			return runstatus;
		}

		/**
		 * This copies into a fresh instance. Primitives are copied only when flagged, so the
		 * copy's has_ flags match the source's. Reference fields are copied as they are, null
		 * included.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.scence_uuid(scence_uuid);
			builder.sensor_id(sensor_id);
			builder.startruntimer(startruntimer);
			builder.stopruntimer(stopruntimer);
			if (has_runstatus) {
				builder.runstatus(runstatus);
			}
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			builder.ipc_factory(ipc_factory);
			builder.ipc_uuid(ipc_uuid);
			builder.alarm_type(alarm_type);
			if (has_defence_status) {
				builder.defence_status(defence_status);
			}
			builder.begdate(begdate);
			builder.enddate(enddate);
			return builder;
	}

		/**
		 * Any call marks the field as present, even with 0, so newBuilder() will carry it over.
		 */
		public void setDefence_status(int defence_status) {
			this.defence_status = defence_status;
			has_defence_status = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}
		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public void setRunstatus(boolean runstatus) {
			this.runstatus = runstatus;
			has_runstatus = true;
		}

		/**
		 * The Builder creates its instance once, and every method writes straight into it.
		 */
		public static final class Builder {
			LinkageScenceAlarm _internal = new LinkageScenceAlarm();

			public Builder alarm_type(EAlarmType alarm_type) {
				_internal.alarm_type = alarm_type;
				return this;
			}
			public Builder begdate(String begdate) {
				_internal.begdate = begdate;
				return this;
			}
			/**
			 * This returns the Builder's own instance, not a copy. Calling build() twice gives the
			 * same object, and Builder calls made after build() still change it.
			 */
			public LinkageScenceAlarm build() {
				return _internal;
			}
			public Builder defence_status(int defence_status) {
				// This goes through the setter so has_defence_status becomes true. A direct field
				// assignment would leave the flag false, and a later newBuilder() would drop the
				// value.
				_internal.setDefence_status(defence_status);
				return this;
	}

			public Builder enddate(String enddate) {
				_internal.enddate = enddate;
				return this;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder ipc_factory(String ipc_factory) {
				_internal.ipc_factory = ipc_factory;
				return this;
			}
			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder runstatus(boolean runstatus) {
				_internal.setRunstatus(runstatus);
				return this;
			}
			public Builder scence_uuid(String scence_uuid) {
				_internal.scence_uuid = scence_uuid;
				return this;
			}
			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}
			public Builder startruntimer(String startruntimer) {
				_internal.startruntimer = startruntimer;
				return this;
			}
			public Builder stopruntimer(String stopruntimer) {
				_internal.stopruntimer = stopruntimer;
				return this;
			}
		}
	}
	
	/**
	 * 打开联动
	 */
	public static final class IPCOpenScence implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// ipc_failscences
		public java.util.ArrayList<IpcScenceInfomation> ipc_failscences;
		// msg_from
		protected int msg_from;
		private boolean has_msg_from = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		// scence_uuid
		public String scence_uuid;
		// task_id
		protected int task_id;
		private boolean has_task_id = false;
		// userid
		public String userid;

		public int getMsg_from() {
			return msg_from;
		}

		public int getProduction_id() {
			return production_id;
		}
		
		public int getReq_seq() {
			return req_seq;
		}

		public int getTask_id() {
			return task_id;
		}

		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.scence_uuid(scence_uuid);
			// ArrayList.clone() is shallow: the new list holds the same IpcScenceInfomation
			// elements. ipc_failscences must be non-null here, or the call throws
			// NullPointerException.
			builder.ipc_failscences((java.util.ArrayList<IpcScenceInfomation>)ipc_failscences.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			builder.userid(userid);
			if (has_task_id) {
				builder.task_id(task_id);
			}
			if (has_msg_from) {
				builder.msg_from(msg_from);
			}
			return builder;
	}
		
		public void setMsg_from(int msg_from) {
			this.msg_from = msg_from;
			has_msg_from = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public void setTask_id(int task_id) {
			this.task_id = task_id;
			has_task_id = true;
		}

		public static final class Builder {
			IPCOpenScence _internal = new IPCOpenScence();

			public IPCOpenScence build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder ipc_failscences(java.util.ArrayList<IpcScenceInfomation> ipc_failscences) {
				// This stores the list reference as given, so later changes to the caller's list
				// show up in the built message.
				_internal.ipc_failscences = ipc_failscences;
				return this;
			}
			public Builder msg_from(int msg_from) {
				_internal.setMsg_from(msg_from);
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder scence_uuid(String scence_uuid) {
				_internal.scence_uuid = scence_uuid;
				return this;
			}
			public Builder task_id(int task_id) {
				// Routed through setTask_id so the has_task_id flag is kept.
				_internal.setTask_id(task_id);
				return this;
			}
			public Builder userid(String userid) {
				_internal.userid = userid;
				return this;
			}
		}
	}

	/**
	 * 设备控制
	 */
	public static final class DeviceControl implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// act_type
		protected int act_type;
		private boolean has_act_type = false;
		// act_value
		protected int act_value;
		private boolean has_act_value = false;
		// device_type
		protected int device_type;
		private boolean has_device_type = false;
		// cfg_value
		protected int cfg_value;
		private boolean has_cfg_value = false;
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// ipc_uuid
		public String ipc_uuid;
		// is_ipc
		protected boolean is_ipc;
		private boolean has_is_ipc = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq	
		protected int req_seq;
		private boolean has_req_seq = false;
		// sensor_id
		public String sensor_id;

		public int getAct_type() {
			return act_type;
		}

		public int getAct_value() {
			return act_value;
		}

		public int getCfg_value() {
			return cfg_value;
		}

		public int getDevice_type() {
			return device_type;
		}
		
		/**
		 * This returns false both when is_ipc was never set and when it was set to false.
		 */
		public boolean getIs_ipc() {
			return is_ipc;
		}

		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * Seven primitives are optional here; each is copied only when its has_ flag is set.
		 * sensor_id, ipc_uuid and the error fields are always copied, null or not.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.sensor_id(sensor_id);
			if (has_act_type) {
				builder.act_type(act_type);
			}
			if (has_act_value) {
				builder.act_value(act_value);
			}
			if (has_is_ipc) {
				builder.is_ipc(is_ipc);
			}
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			if (has_device_type) {
				builder.device_type(device_type);
			}
			builder.ipc_uuid(ipc_uuid);
			if (has_cfg_value) {
				builder.cfg_value(cfg_value);
			}
			return builder;
	}

		public void setAct_type(int act_type) {
			this.act_type = act_type;
			has_act_type = true;
		}

		public void setAct_value(int act_value) {
			this.act_value = act_value;
			has_act_value = true;
		}

		public void setCfg_value(int cfg_value) {
			this.cfg_value = cfg_value;
			has_cfg_value = true;
		}

		public void setDevice_type(int device_type) {
			this.device_type = device_type;
			has_device_type = true;
		}
		
		public void setIs_ipc(boolean is_ipc) {
			this.is_ipc = is_ipc;
			has_is_ipc = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			/**
			 * Every primitive setter below goes through the outer setter so the has_ flags stay in
			 * step with the values.
			 */
			DeviceControl _internal = new DeviceControl();

			public Builder act_type(int act_type) {
				_internal.setAct_type(act_type);
				return this;
			}
			public Builder act_value(int act_value) {
				_internal.setAct_value(act_value);
				return this;
			}
			public DeviceControl build() {
				return _internal;
			}
			public Builder cfg_value(int cfg_value) {
				_internal.setCfg_value(cfg_value);
				return this;
			}
			public Builder device_type(int device_type) {
				_internal.setDevice_type(device_type);
				return this;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}
			public Builder is_ipc(boolean is_ipc) {
				_internal.setIs_ipc(is_ipc);
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}
		}
	}
	
	/**
	 * 多设备控制
	 */
	public static final class MutiDeviceControl implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;

		/**
		 * The DeviceControl elements are mutable objects. A list clone copies only the references,
		 * so edits to an element show up in both messages.
		 */
		public ArrayList<SDKCommonDef.DeviceControl> control_data;
		
		// production_id		
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		
		public int getProduction_id() {
			return production_id;
		}
		
		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * The copied Builder gets its own list, but that list holds the same DeviceControl
		 * objects.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			// control_data must be non-null before newBuilder() is called, or the clone call
			// throws NullPointerException.
			builder.control_data((java.util.ArrayList<DeviceControl>)control_data.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			return builder;
		}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}
		
		public static final class Builder {
			MutiDeviceControl _internal = new MutiDeviceControl();
			
			public MutiDeviceControl build() {
				return _internal;
			}

			public Builder control_data(java.util.ArrayList<DeviceControl> control_data) {
				// This keeps the caller's list itself rather than a copy.
				_internal.control_data = control_data;
				return this;
			}
			
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
		}
	}
	
	/**
	 * 停止下载文件
	 */
	public static final class stopDownloadIpcFile implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// file_id
		public String file_id;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		// rtsp_url
		public String rtsp_url;
		
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * Only req_seq and production_id are optional. The String fields are shared by reference,
		 * which is enough because String is immutable.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.file_id(file_id);
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			builder.rtsp_url(rtsp_url);
			return builder;
	}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			stopDownloadIpcFile _internal = new stopDownloadIpcFile();

			public stopDownloadIpcFile build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder file_id(String file_id) {
				_internal.file_id = file_id;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder rtsp_url(String rtsp_url) {
				_internal.rtsp_url = rtsp_url;
				return this;
			}
		}
	}
	
	/**
	 * 下载录像文件
	 */
	public static final class DownloadIpcFile implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// file_id
		public String file_id;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		// rtsp_url
		public String rtsp_url;
		// time_stamp
		public String time_stamp;
		
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * This follows the same rule as stopDownloadIpcFile, with time_stamp also copied as is.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.file_id(file_id);
			builder.rtsp_url(rtsp_url);
			builder.time_stamp(time_stamp);
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			return builder;
	}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			DownloadIpcFile _internal = new DownloadIpcFile();

			public DownloadIpcFile build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder file_id(String file_id) {
				_internal.file_id = file_id;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
			public Builder rtsp_url(String rtsp_url) {
				_internal.rtsp_url = rtsp_url;
				return this;
			}
			public Builder time_stamp(String time_stamp) {
				_internal.time_stamp = time_stamp;
				return this;
			}
		}
	}
	
	/**
	 * 根据日期获取键【年月日】相对应的录像列表
	 */
	public static final class GetIpcDayFileInfo implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// get_day
		public String get_day;
		// ipcfiles
		public ArrayList<IpcFile> ipcfiles;
		// limit
		protected int limit;
		/**
		 * limit, offset and allnum each keep their own flag, so a value of 0 that was set
		 * explicitly survives newBuilder().
		 */
		private boolean has_limit = false;
		// offset
		protected int offset;
		private boolean has_offset = false;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq	
		protected int req_seq;
		private boolean has_req_seq = false;
		// allnum
		protected int allnum;
		private boolean has_allnum = false;
		
		/**
		 * This returns 0 until setAllnum or the Builder's allnum is called.
		 */
		public int getAllnum(){
			return allnum;
		}
		
		public int getLimit() {
			return limit;
		}

		public int getOffset() {
			return offset;
		}

		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * ipcfiles must be non-null here. The clone gives the copy its own list of the same
		 * IpcFile elements, while get_day and the error fields are shared.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			builder.get_day(get_day);
			// An empty list clones to a separate empty list; only null fails.
			builder.ipcfiles((java.util.ArrayList<IpcFile>)ipcfiles.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			if (has_limit) {
				builder.limit(limit);
			}
			if (has_offset) {
				builder.offset(offset);
			}
			if (has_allnum) {
				builder.allnum(allnum);
			}
			return builder;
		}
		
		public void setAllnum(int allnum) {
			this.allnum = allnum;
			has_allnum = true;
		}
		
		public void setLimit(int limit) {
			this.limit = limit;
			has_limit = true;
		}

		public void setOffset(int offset) {
			this.offset = offset;
			has_offset = true;
		}

		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			GetIpcDayFileInfo _internal = new GetIpcDayFileInfo();

			public Builder allnum(int allnum) {
				_internal.setAllnum(allnum);
				return this;
			}
			public GetIpcDayFileInfo build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			public Builder get_day(String get_day) {
				_internal.get_day = get_day;
				return this;
			}
			/**
			 * This stores the reference without copying, unlike newBuilder(), which clones.
			 */
			public Builder ipcfiles(ArrayList<IpcFile> ipcfiles) {
				_internal.ipcfiles = ipcfiles;
				return this;
			}
			public Builder limit(int limit) {
				_internal.setLimit(limit);
				return this;
			}
			public Builder offset(int offset) {
				_internal.setOffset(offset);
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
		}
	}
	
	/**
	 * 根据月份获取日期
	 */
	public static final class GetIpcMonthFileInfo implements java.io.Serializable, Cloneable 
	{
		@Override
		public Object clone() throws CloneNotSupportedException
		{
			return super.clone();
		}
		
		// err_desc
		public String err_desc;
		// err_resp
		public ErrorCode err_resp;
		// get_month
		public ArrayList<String> get_month;
		// has_record_days
		public ArrayList<String> has_record_days;
		// production_id
		protected int production_id;
		private boolean has_production_id = false;
		// req_seq
		protected int req_seq;
		private boolean has_req_seq = false;
		
		public int getProduction_id() {
			return production_id;
		}

		public int getReq_seq() {
			return req_seq;
		}

		/**
		 * Both lists are cloned, so each must be non-null. Their elements are Strings, so the
		 * shallow copy leaves the two messages independent even when the lists are later changed.
		 */
		public Builder newBuilder() {
			final Builder builder = new Builder();
			if (has_req_seq) {
				builder.req_seq(req_seq);
			}
			if (has_production_id) {
				builder.production_id(production_id);
			}
			// get_month is cloned before has_record_days. If get_month is null, the exception
			// occurs before the second list is read.
			builder.get_month((java.util.ArrayList<String>)get_month.clone());
			builder.has_record_days((java.util.ArrayList<String>)has_record_days.clone());
			builder.err_resp(err_resp);
			builder.err_desc(err_desc);
			return builder;
	}
		
		public void setProduction_id(int production_id) {
			this.production_id = production_id;
			has_production_id = true;
		}

		public void setReq_seq(int req_seq) {
			this.req_seq = req_seq;
			has_req_seq = true;
		}

		public static final class Builder {
			GetIpcMonthFileInfo _internal = new GetIpcMonthFileInfo();

			public GetIpcMonthFileInfo build() {
				return _internal;
			}
			public Builder err_desc(String err_desc) {
				_internal.err_desc = err_desc;
				return this;
			}
			public Builder err_resp(ErrorCode err_resp) {
				_internal.err_resp = err_resp;
				return this;
			}
			/**
			 * This assigns the list reference directly; the message and the caller then share one
			 * list until newBuilder() clones it.
			 */
			public Builder get_month(java.util.ArrayList<String> get_month) {
				_internal.get_month = get_month;
				return this;
			}
			public Builder has_record_days(java.util.ArrayList<String> has_record_days) {
				_internal.has_record_days = has_record_days;
				return this;
			}
			public Builder production_id(int production_id) {
				_internal.setProduction_id(production_id);
				return this;
			}
			public Builder req_seq(int req_seq) {
				_internal.setReq_seq(req_seq);
				return this;
			}
		}
	}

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
	
	public static final class PresetInfo implements Serializable, Cloneable{
		protected int preset_number; //预置点序号
		/**
		 * Records whether setPreset_number was ever called, so a stored 0 can be told apart from
		 * the int default. Only newBuilder reads it.
		 */
		private boolean has_preset_number = false;
		public String preset_name; //预置点名称
		
		public int getPreset_number() {
			return preset_number;
		}

		public void setPreset_number(int value) {
			this.preset_number = value;
			has_preset_number = true;
		}
		
		public static final class Builder{
			/**
			 * build() returns this same instance every time. Setter calls made after build() also
			 * change any object already built. The same holds for every Builder in this file.
			 */
			PresetInfo _internal = new PresetInfo();
			public Builder preset_number(int value){
				_internal.setPreset_number(value);
				return this;
			}
			
			public Builder preset_name(String value){
				_internal.preset_name = value;
				return this;
			}
			
			public PresetInfo build(){ return _internal; }
		};
		
		/**
		 * Copies into a fresh instance. preset_number is passed on only if it was set, so an unset
		 * number stays unset in the copy.
		 */
		public Builder newBuilder(){
			Builder builder = new Builder();
			if(has_preset_number) builder.preset_number(preset_number);
			builder.preset_name(preset_name);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	public static final class AppGetPresetInfo implements Serializable, Cloneable{
		public String ipc_uuid; //待获取预置点信息的ipc的uuid
		public ArrayList<PresetInfo> preset_info; //该IPC的预置点信息
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public static final class Builder{
			AppGetPresetInfo _internal = new AppGetPresetInfo();
			public Builder ipc_uuid(String value){
				_internal.ipc_uuid = value;
				return this;
			}
			
			public Builder preset_info(ArrayList<PresetInfo> value){
				_internal.preset_info = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppGetPresetInfo build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			// The list is cloned, so adding or removing entries in the copy leaves this list
			// alone. The PresetInfo elements themselves are shared. preset_info must be non-null
			// here, or this throws NullPointerException.
			builder.preset_info((ArrayList<PresetInfo>)preset_info.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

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
	
	public static final class AppWiFiAPScannig implements Serializable, Cloneable{
		public String ipc_uuid; //扫描WiFi热点的ipc的uuid
		public ArrayList<WiFiAPInfo> APInfo; //扫描到的WiFi热点信息
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public static final class Builder{
			AppWiFiAPScannig _internal = new AppWiFiAPScannig();
			public Builder ipc_uuid(String value){
				_internal.ipc_uuid = value;
				return this;
			}
			
			public Builder APInfo(ArrayList<WiFiAPInfo> value){
				_internal.APInfo = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppWiFiAPScannig build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			// Same rule as preset_info: a new list holding the same WiFiAPInfo elements. APInfo
			// must be non-null before newBuilder is called.
			builder.APInfo((ArrayList<WiFiAPInfo>)APInfo.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	
	public static final class ChangeMobile implements Serializable, Cloneable{
		protected int app_type; //应用种类
		/**
		 * Set only through setApp_type or the builder, so it tells a real 0 from an untouched
		 * field.
		 */
		private boolean has_app_type = false;
		public String old_mobile; //原来的手机号
		public String password; //密码
		public String new_mobile; //新手机号
		public String sms_code; //新手机号的验证码
		public String newmobile_area_code; //新手机号的国家区号
		public ErrorCode res; //更换手机号信息返回
		public String ErrDesc; //失败时的错误描述
		public String app_factory; //app厂商信息
		public String new_password;//新密码
		
		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int value) {
			this.app_type = value;
			has_app_type = true;
		}
		public static final class Builder{
			ChangeMobile _internal = new ChangeMobile();
			public Builder app_type(int value){
				_internal.setApp_type(value);
				return this;
			}
			
			public Builder old_mobile(String value){
				_internal.old_mobile = value;
				return this;
			}
			
			public Builder password(String value){
				_internal.password = value;
				return this;
			}
			
			public Builder new_mobile(String value){
				_internal.new_mobile = value;
				return this;
			}
			
			public Builder sms_code(String value){
				_internal.sms_code = value;
				return this;
			}
			
			public Builder newmobile_area_code(String value){
				_internal.newmobile_area_code = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public Builder app_factory(String value){
				_internal.app_factory = value;
				return this;
			}
			
			public Builder new_password(String value){
				_internal.new_password = value;
				return this;
			}
			
			public ChangeMobile build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			// app_type is copied only when it was set. The copy's flag then matches this one.
			if(has_app_type) builder.app_type(app_type);
			builder.old_mobile(old_mobile);
			builder.password(password);
			builder.new_mobile(new_mobile);
			builder.sms_code(sms_code);
			builder.newmobile_area_code(newmobile_area_code);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			builder.app_factory(app_factory);
			builder.new_password(new_password);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class GetIpcWifiInfo implements Serializable,Cloneable{
		public String ipc_id;
		protected boolean is_wifi;
		/**
		 * Each has_ flag turns true on the first set call and never goes back to false.
		 */
		private boolean has_is_wifi = false;
		protected int wifi_signal;
		private boolean has_wifi_signal = false;
		public byte[] wifi_ssid;
		public ErrorCode res;
		public String ErrDesc;
		
		public boolean getIs_wifi(){
			return is_wifi;
		}
		public void setIs_wifi(boolean value){
			is_wifi = value;
			has_is_wifi = true;
		}
		public int getWifi_signal(){
			return wifi_signal;
		}
		public void setWifi_signal(int value){
			wifi_signal = value;
			has_wifi_signal = true;
		}
		
		public static final class Builder{
			GetIpcWifiInfo _internal = new GetIpcWifiInfo();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder is_wifi(boolean value){
				_internal.setIs_wifi(value);
				return this;
			}
			
			public Builder wifi_signal(int value){
				_internal.setWifi_signal(value);
				return this;
			}
			
			public Builder wifi_ssid(byte[] value){
				_internal.wifi_ssid = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public GetIpcWifiInfo build(){return _internal;}
		}
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// Only flagged primitives are copied. The getters still return false or 0 for fields
			// never set.
			if(has_is_wifi) builder.is_wifi(is_wifi);
			// The SSID bytes are passed by reference, so writing into the array changes both this
			// object and the copy.
			builder.wifi_ssid(wifi_ssid);
			if(has_wifi_signal) builder.wifi_signal(wifi_signal);
			
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AdvertisementInfo implements Serializable, Cloneable{
		public String download_path;
		public String play_ad_time;
		public String stop_ad_time;
		
		public static final class Builder{
			AdvertisementInfo _internal = new AdvertisementInfo();
			public Builder download_path(String value){
				_internal.download_path = value;
				return this;
			}
			
			public Builder play_ad_time(String value){
				_internal.play_ad_time = value;
				return this;
			}
			
			public Builder stop_ad_time(String value){
				_internal.stop_ad_time = value;
				return this;
			}
			
			public AdvertisementInfo build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.download_path(download_path);
			builder.play_ad_time(play_ad_time);
			builder.stop_ad_time(stop_ad_time);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AppGetAdvertisementInfo implements Serializable, Cloneable{
		public String download_path;
		public String play_ad_time;
		public String stop_ad_time;
		public ArrayList<AdvertisementInfo> ad_array;
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public static final class Builder{
			AppGetAdvertisementInfo _internal = new AppGetAdvertisementInfo();
			public Builder download_path(String value){
				_internal.download_path = value;
				return this;
			}
			
			public Builder play_ad_time(String value){
				_internal.play_ad_time = value;
				return this;
			}
			
			public Builder stop_ad_time(String value){
				_internal.stop_ad_time = value;
				return this;
			}
			
			public Builder ad_array(ArrayList<AdvertisementInfo> value){
				_internal.ad_array = value;
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppGetAdvertisementInfo build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.download_path(download_path);
			builder.play_ad_time(play_ad_time);
			builder.stop_ad_time(stop_ad_time);
			// ad_array must be non-null here. The copy gets its own list holding the same
			// AdvertisementInfo elements.
			builder.ad_array((ArrayList<AdvertisementInfo>)ad_array.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	
	public static final class AppSetIpcRecording implements Serializable, Cloneable{
		public String ipc_id; //待设置录像的ipc的id
		protected boolean forever;
		private boolean has_forever = false;
		public ArrayList<SetRecord_policy> record_policy;
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public boolean getForever() {
			return forever;
		}

		public void setForever(boolean value) {
			this.forever = value;
			has_forever = true;
		}
		
		public static final class Builder{
			AppSetIpcRecording _internal = new AppSetIpcRecording();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder record_policy(ArrayList<SetRecord_policy> value){
				_internal.record_policy = value;
				return this;
			}
			
			public Builder forever(boolean value){
				_internal.setForever(value);				
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppSetIpcRecording build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// record_policy must be non-null before newBuilder runs. Only the list is duplicated,
			// not its SetRecord_policy entries.
			builder.record_policy((ArrayList<SetRecord_policy>)record_policy.clone());
			// forever is passed on only if it was set, so an unset value stays unset in the copy.
			if(has_forever) builder.forever(forever);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class AppIPCSeeFlashing implements Serializable,Cloneable{
		public String ipc_id;
		protected boolean ipc_seeflashing;
		private boolean has_ipc_seeflashing = false;
		public ErrorCode res; //失败时会有错误码
		public String ErrDesc; //失败时的错误描述
		
		public boolean getIpc_seeflashing() {
			return ipc_seeflashing;
		}

		public void setIpc_seeflashing(boolean value) {
			this.ipc_seeflashing = value;
			has_ipc_seeflashing = true;
		}
		public static final class Builder{
			AppIPCSeeFlashing _internal = new AppIPCSeeFlashing();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder ipc_seeflashing(boolean value){
				_internal.setIpc_seeflashing(value);
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public AppIPCSeeFlashing build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// Copied only when set, so the copy's has_ipc_seeflashing matches this one.
			if(has_ipc_seeflashing) builder.ipc_seeflashing(ipc_seeflashing);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}
	
	public static final class GetIPCRestoreSettings implements Serializable,Cloneable{
		public String ipc_id;
		protected boolean openMotionDetection;
		private boolean has_openMotionDetection = false;
		protected boolean voicePromptActive;
		private boolean has_voicePromptActive = false;
		protected boolean autoUpdate;
		private boolean has_autoUpdate = false;
		public String ipcDeviceModel;
		protected boolean ipcSeeflashing;
		private boolean has_ipcSeeflashing = false;
		protected boolean videoSwitchStatus;
		private boolean has_videoSwitchStatus = false;
		protected int switchLevel;
		private boolean has_switchLevel = false;
		/**
		 * Built from fromInt, this may be null for an unknown number. newBuilder passes it on
		 * unchanged.
		 */
		public EImageReverseType reverseType;//图像反转方式
		public byte[] ipcOsd;
		public String TimeZoneName;
		protected int TimeZoneOffset;
		private boolean has_TimeZoneOffset = false;
		protected int delayDefenceTimes;
		private boolean has_delayDefenceTimes = false;
		public ArrayList<String> ipcFunctions;
		protected int ipcTfRecordForever;
		private boolean has_ipcTfRecordForever = false;
		public ErrorCode res;
		public String ErrDesc;
		
		public boolean getOpenMotionDetection() {
			return openMotionDetection;
		}

		public void setOpenMotionDetection(boolean value) {
			this.openMotionDetection = value;
			has_openMotionDetection = true;
		}
		
		public boolean getVoicePromptActive() {
			return voicePromptActive;
		}

		public void setVoicePromptActive(boolean value) {
			this.voicePromptActive = value;
			has_voicePromptActive = true;
		}
		
		public boolean getAutoUpdate() {
			return autoUpdate;
		}

		public void setAutoUpdate(boolean value) {
			this.autoUpdate = value;
			has_autoUpdate = true;
		}
		
		public boolean getIpcSeeflashing() {
			return ipcSeeflashing;
		}

		public void setIpcSeeflashing(boolean value) {
			this.ipcSeeflashing = value;
			has_ipcSeeflashing = true;
		}
		
		public boolean getVideoSwitchStatus() {
			return videoSwitchStatus;
		}

		public void setVideoSwitchStatus(boolean value) {
			this.videoSwitchStatus = value;
			has_videoSwitchStatus = true;
		}
		
		public int getSwitchLevel() {
			return switchLevel;
		}

		public void setSwitchLevel(int value) {
			this.switchLevel = value;
			has_switchLevel = true;
		}
		
		
		public int getTimeZoneOffset() {
			return TimeZoneOffset;
		}

		public void setTimeZoneOffset(int value) {
			this.TimeZoneOffset = value;
			has_TimeZoneOffset = true;
		}
		
		public int getDelayDefenceTimes() {
			return delayDefenceTimes;
		}

		public void setDelayDefenceTimes(int value) {
			this.delayDefenceTimes = value;
			has_delayDefenceTimes = true;
		}
		public int getIpcTfRecordForever() {
			return ipcTfRecordForever;
		}

		public void setIpcTfRecordForever(int value) {
			this.ipcTfRecordForever = value;
			has_ipcTfRecordForever = true;
		}
		
		public static final class Builder{
			GetIPCRestoreSettings _internal = new GetIPCRestoreSettings();
			public Builder ipc_id(String value){
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder openMotionDetection(boolean value){
				_internal.setOpenMotionDetection(value);
				return this;
			}
			
			public Builder voicePromptActive(boolean value){
				_internal.setVoicePromptActive(value);
				return this;
			}
			
			public Builder autoUpdate(boolean value){
				_internal.setAutoUpdate(value);
				return this;
			}
			
			public Builder ipcDeviceModel(String value){
				_internal.ipcDeviceModel = value;
				return this;
			}
			
			public Builder ipcSeeflashing(boolean value){
				_internal.setIpcSeeflashing(value);
				return this;
			}
			
			public Builder videoSwitchStatus(boolean value){
				_internal.setVideoSwitchStatus(value);
				return this;
			}
			
			public Builder switchLevel(int value){
				_internal.setSwitchLevel(value);
				return this;
			}
			
			public Builder reverseType(EImageReverseType value){
				_internal.reverseType = value;
				return this;
			}
			
			public Builder ipcOsd(byte[] value){
				_internal.ipcOsd = value;
				return this;
			}
			
			public Builder TimeZoneName(String value){
				_internal.TimeZoneName = value;
				return this;
			}
			
			public Builder TimeZoneOffset(int value){
				_internal.setTimeZoneOffset(value);
				return this;
			}
			
			public Builder delayDefenceTimes(int value){
				_internal.setDelayDefenceTimes(value);
				return this;
			}
			
			public Builder ipcFunctions(ArrayList<String> values){
				_internal.ipcFunctions = values;
				return this;
			}
			
			public Builder ipcTfRecordForever(int value){
				_internal.setIpcTfRecordForever(value);
				return this;
			}
			
			public Builder res(ErrorCode value){
				_internal.res = value;
				return this;
			}
			
			public Builder ErrDesc(String value){
				_internal.ErrDesc = value;
				return this;
			}
			
			public GetIPCRestoreSettings build(){ return _internal; }
		};
		
		public Builder newBuilder(){
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			builder.ipcDeviceModel(ipcDeviceModel);
			// Each boolean and int below is copied only if its has_ flag is true. Fields never set
			// stay unset in the new instance, not forced to false or 0.
			if(has_openMotionDetection) builder.openMotionDetection(openMotionDetection);
			if(has_voicePromptActive) builder.voicePromptActive(voicePromptActive);
			if(has_autoUpdate) builder.autoUpdate(autoUpdate);
			if(has_ipcSeeflashing) builder.ipcSeeflashing(ipcSeeflashing);
			if(has_videoSwitchStatus) builder.videoSwitchStatus(videoSwitchStatus);
			if(has_switchLevel) builder.switchLevel(switchLevel);
			builder.reverseType(reverseType);
			// ipcOsd is shared with the copy, not duplicated.
			builder.ipcOsd(ipcOsd);
			builder.TimeZoneName(TimeZoneName);
			if(has_TimeZoneOffset) builder.TimeZoneOffset(TimeZoneOffset);
			if(has_delayDefenceTimes) builder.delayDefenceTimes(delayDefenceTimes);
			// ipcFunctions must be non-null, or this throws NullPointerException. The Strings are
			// shared, which is harmless because they cannot change.
			builder.ipcFunctions((ArrayList<String>)ipcFunctions.clone());
			if(has_ipcTfRecordForever) builder.ipcTfRecordForever(ipcTfRecordForever);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			// A shallow copy. ipcOsd, ipcFunctions and reverseType are shared with the original,
			// and all has_ flags keep their current values.
			return super.clone();
		}
	}

	public static final class AllIpcUpdate implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public ArrayList<IpcInfomation> ipc_vs;
		public ArrayList<IpcInfomation> ipc_vs_err;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			AllIpcUpdate _internal = new AllIpcUpdate();

			/**
			 * build() returns the builder's own instance, not a copy. A setter called on the
			 * builder after build() changes the object already returned, and a second build()
			 * returns that same object.
			 */
			public AllIpcUpdate build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_vs(ArrayList<IpcInfomation> value) {
				_internal.ipc_vs = value;
				return this;
			}

			public Builder ipc_vs_err(ArrayList<IpcInfomation> value) {
				_internal.ipc_vs_err = value;
				return this;
			}

		}

		/**
		 * Returns a builder preloaded with this object's values. The builder wraps a fresh
		 * instance, so its setters leave this object unchanged, except through list elements both
		 * objects share.
		 */
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// clone() is called on both lists, so ipc_vs and ipc_vs_err must be non-null before
			// newBuilder runs. The copy is shallow: the builder gets new ArrayList objects, but
			// the IpcInfomation elements inside them are shared with this instance.
			builder.ipc_vs((ArrayList<IpcInfomation>) ipc_vs.clone());
			builder.ipc_vs_err((ArrayList<IpcInfomation>) ipc_vs_err.clone());
			return builder;
		}
	}

	public static final class appDownloadIpcFile implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_uuid;
		public String file_id;
		public String time_stamp;
		public String rtsp_url;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			appDownloadIpcFile _internal = new appDownloadIpcFile();

			public appDownloadIpcFile build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_uuid(String value) {
				_internal.ipc_uuid = value;
				return this;
			}

			public Builder file_id(String value) {
				_internal.file_id = value;
				return this;
			}

			public Builder time_stamp(String value) {
				_internal.time_stamp = value;
				return this;
			}

			public Builder rtsp_url(String value) {
				_internal.rtsp_url = value;
				return this;
			}

		}

		/**
		 * Every field here is a reference or a string, so all of them are copied without flag
		 * checks. Strings cannot change, so sharing them needs no copy.
		 */
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			builder.file_id(file_id);
			builder.time_stamp(time_stamp);
			builder.rtsp_url(rtsp_url);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class appGetIpcFileMonthInfo implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_uuid;
		public ArrayList<String> get_month;
		public ArrayList<String> has_record_days;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			appGetIpcFileMonthInfo _internal = new appGetIpcFileMonthInfo();

			public appGetIpcFileMonthInfo build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_uuid(String value) {
				_internal.ipc_uuid = value;
				return this;
			}

			public Builder get_month(ArrayList<String> value) {
				_internal.get_month = value;
				return this;
			}

			public Builder has_record_days(ArrayList<String> value) {
				_internal.has_record_days = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			// get_month and has_record_days must both be non-null, since clone() is called on
			// them. The new lists hold the same String elements.
			builder.get_month((ArrayList<String>) get_month.clone());
			builder.has_record_days((ArrayList<String>) has_record_days.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	/**
	 * limit, offset and allnum are optional ints. Each keeps a has_ flag so that "never set" can
	 * be told apart from a set value of zero.
	 */
	public static final class appGetIpcFileInfo implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_uuid;
		public String get_day;
		/**
		 * Presence flag for limit. It is private and has no getter, so newBuilder is the only
		 * place that reads it.
		 */
		private boolean has_limit = false;
		protected int limit;

		public int getLimit() {
			return limit;
		}

		/**
		 * Only this setter marks limit as present. Assigning the protected field directly from the
		 * same package leaves has_limit false, and newBuilder then drops the value.
		 */
		public void setLimit(int value) {
			limit = value;
			has_limit = true;
		}

		private boolean has_offset = false;
		protected int offset;

		public int getOffset() {
			return offset;
		}

		public void setOffset(int value) {
			offset = value;
			has_offset = true;
		}

		private boolean has_allnum = false;
		protected int allnum;

		public int getAllnum() {
			return allnum;
		}

		public void setAllnum(int value) {
			allnum = value;
			has_allnum = true;
		}

		public ArrayList<IpcFile> ipcfiles;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			appGetIpcFileInfo _internal = new appGetIpcFileInfo();

			public appGetIpcFileInfo build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_uuid(String value) {
				_internal.ipc_uuid = value;
				return this;
			}

			public Builder get_day(String value) {
				_internal.get_day = value;
				return this;
			}

			public Builder limit(int value) {
				_internal.setLimit(value);
				return this;
			}

			public Builder offset(int value) {
				_internal.setOffset(value);
				return this;
			}

			public Builder allnum(int value) {
				_internal.setAllnum(value);
				return this;
			}

			public Builder ipcfiles(ArrayList<IpcFile> value) {
				_internal.ipcfiles = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(ipc_uuid);
			builder.get_day(get_day);
			// clone() is called on ipcfiles, so the list must be non-null here. The list is
			// copied; the IpcFile elements in it are not.
			builder.ipcfiles((ArrayList<IpcFile>) ipcfiles.clone());
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// The has_ flags decide whether an optional number is copied. An unset limit stays
			// unset in the copy, but an explicit setLimit(0) is carried over, even though getLimit
			// returns 0 in both cases.
			if (has_limit)
				builder.limit(limit);
			if (has_offset)
				builder.offset(offset);
			if (has_allnum)
				builder.allnum(allnum);
			return builder;
		}
	}

	/**
	 * sensor_type and child_dev_number are optional and flag-tracked. alarm_type and the string
	 * fields are null when never set.
	 */
	public static final class HardwareWarnInfo implements Serializable, Cloneable {
		public EAlarmType alarm_type;
		public String ipc_id;
		public String ipc_name;
		public String sensor_id;
		public String sensor_name;
		public String address_id;
		public String address_name;
		public String warn_msg;
		public String record_id;
		private boolean has_sensor_type = false;
		protected int sensor_type;

		public int getSensor_type() {
			return sensor_type;
		}

		public void setSensor_type(int value) {
			sensor_type = value;
			has_sensor_type = true;
		}

		private boolean has_child_dev_number = false;
		protected int child_dev_number;

		public int getChild_dev_number() {
			return child_dev_number;
		}

		public void setChild_dev_number(int value) {
			child_dev_number = value;
			has_child_dev_number = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			HardwareWarnInfo _internal = new HardwareWarnInfo();

			public HardwareWarnInfo build() {
				return _internal;
			}

			public Builder alarm_type(EAlarmType value) {
				_internal.alarm_type = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ipc_name(String value) {
				_internal.ipc_name = value;
				return this;
			}

			public Builder sensor_id(String value) {
				_internal.sensor_id = value;
				return this;
			}

			public Builder sensor_type(int value) {
				_internal.setSensor_type(value);
				return this;
			}

			public Builder sensor_name(String value) {
				_internal.sensor_name = value;
				return this;
			}

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public Builder address_name(String value) {
				_internal.address_name = value;
				return this;
			}

			public Builder warn_msg(String value) {
				_internal.warn_msg = value;
				return this;
			}

			public Builder record_id(String value) {
				_internal.record_id = value;
				return this;
			}

			public Builder child_dev_number(int value) {
				_internal.setChild_dev_number(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.alarm_type(alarm_type);
			builder.ipc_id(ipc_id);
			builder.ipc_name(ipc_name);
			builder.sensor_id(sensor_id);
			builder.sensor_name(sensor_name);
			builder.address_id(address_id);
			builder.address_name(address_name);
			builder.warn_msg(warn_msg);
			builder.record_id(record_id);
			// An unset sensor_type or child_dev_number stays unset in the copy instead of turning
			// into an explicit 0.
			if (has_sensor_type)
				builder.sensor_type(sensor_type);
			if (has_child_dev_number)
				builder.child_dev_number(child_dev_number);
			return builder;
		}
	}

	/**
	 * getIsOnline returns false both when isOnline was set to false and when it was never set.
	 * Only has_isOnline tells the two apart.
	 */
	public static final class SensorOnlineStatus implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String sensor_uuid;
		public String sensor_name;
		private boolean has_isOnline = false;
		protected boolean isOnline;

		public boolean getIsOnline() {
			return isOnline;
		}

		public void setIsOnline(boolean value) {
			isOnline = value;
			has_isOnline = true;
		}

		private boolean has_child_dev_number = false;
		protected int child_dev_number;

		public int getChild_dev_number() {
			return child_dev_number;
		}

		public void setChild_dev_number(int value) {
			child_dev_number = value;
			has_child_dev_number = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			SensorOnlineStatus _internal = new SensorOnlineStatus();

			public SensorOnlineStatus build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder sensor_uuid(String value) {
				_internal.sensor_uuid = value;
				return this;
			}

			public Builder sensor_name(String value) {
				_internal.sensor_name = value;
				return this;
			}

			public Builder isOnline(boolean value) {
				_internal.setIsOnline(value);
				return this;
			}

			public Builder child_dev_number(int value) {
				_internal.setChild_dev_number(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.sensor_uuid(sensor_uuid);
			builder.sensor_name(sensor_name);
			// isOnline and child_dev_number are copied only when set, so "unknown" does not become
			// an explicit false or 0 in the copy.
			if (has_isOnline)
				builder.isOnline(isOnline);
			if (has_child_dev_number)
				builder.child_dev_number(child_dev_number);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class refreshIpcIsOnline implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_productionid;
		private boolean has_isOnline = false;
		protected boolean isOnline;

		public boolean getIsOnline() {
			return isOnline;
		}

		public void setIsOnline(boolean value) {
			isOnline = value;
			has_isOnline = true;
		}

		public String ipc_factory;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			refreshIpcIsOnline _internal = new refreshIpcIsOnline();

			public refreshIpcIsOnline build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_productionid(String value) {
				_internal.ipc_productionid = value;
				return this;
			}

			public Builder isOnline(boolean value) {
				_internal.setIsOnline(value);
				return this;
			}

			public Builder ipc_factory(String value) {
				_internal.ipc_factory = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_productionid(ipc_productionid);
			// An isOnline that was never set is left unset in the copy.
			if (has_isOnline)
				builder.isOnline(isOnline);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			builder.ipc_factory(ipc_factory);
			return builder;
		}
	}

	public static final class GetIpcInfo implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		public IpcInfomation ipcinfo;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			GetIpcInfo _internal = new GetIpcInfo();

			public GetIpcInfo build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ipcinfo(IpcInfomation value) {
				_internal.ipcinfo = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// The IpcInfomation reference is passed on as is. The object built from this builder
			// and this object point at the same ipcinfo.
			builder.ipcinfo(ipcinfo);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class IPCmotionSwitch implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		/**
		 * getIsactive cannot tell an explicit false from "never set". has_isactive keeps that
		 * difference, and only newBuilder reads it.
		 */
		private boolean has_isactive = false;
		protected boolean isactive;

		public boolean getIsactive() {
			return isactive;
		}

		public void setIsactive(boolean value) {
			isactive = value;
			has_isactive = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			IPCmotionSwitch _internal = new IPCmotionSwitch();

			public IPCmotionSwitch build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder isactive(boolean value) {
				_internal.setIsactive(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// Copy isactive only when it was set, so a missing value stays missing.
			if (has_isactive)
				builder.isactive(isactive);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class GetSmsAuthCode implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String sms_error;
		public String mobile;
		/**
		 * app_type and is_world are optional. Each has a presence flag so that 0 and false can be
		 * sent as real values.
		 */
		private boolean has_app_type = false;
		protected int app_type;

		public int getApp_type() {
			return app_type;
		}

		public void setApp_type(int value) {
			app_type = value;
			has_app_type = true;
		}

		public String app_factory;
		private boolean has_is_world = false;
		protected boolean is_world;

		public boolean getIs_world() {
			return is_world;
		}

		public void setIs_world(boolean value) {
			is_world = value;
			has_is_world = true;
		}

		public String area_code;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			GetSmsAuthCode _internal = new GetSmsAuthCode();

			public GetSmsAuthCode build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder sms_error(String value) {
				_internal.sms_error = value;
				return this;
			}

			public Builder mobile(String value) {
				_internal.mobile = value;
				return this;
			}

			public Builder app_type(int value) {
				_internal.setApp_type(value);
				return this;
			}

			public Builder app_factory(String value) {
				_internal.app_factory = value;
				return this;
			}

			public Builder is_world(boolean value) {
				_internal.setIs_world(value);
				return this;
			}

			public Builder area_code(String value) {
				_internal.area_code = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.mobile(mobile);
			// app_type and is_world pass through their flag checks, while the reference fields are
			// copied as they are, null included.
			if (has_app_type)
				builder.app_type(app_type);
			builder.sms_error(sms_error);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			builder.area_code(area_code);
			if (has_is_world)
				builder.is_world(is_world);
			builder.app_factory(app_factory);
			return builder;
		}
	}

	public static final class AppServerNoticeMsg implements Serializable, Cloneable {
		/**
		 * msg_type is optional. Reading it before setMsg_type gives 0, the same as an explicit 0.
		 */
		private boolean has_msg_type = false;
		protected int msg_type;

		public int getMsg_type() {
			return msg_type;
		}

		public void setMsg_type(int value) {
			msg_type = value;
			has_msg_type = true;
		}

		public String msg_value;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			AppServerNoticeMsg _internal = new AppServerNoticeMsg();

			public AppServerNoticeMsg build() {
				return _internal;
			}

			public Builder msg_type(int value) {
				_internal.setMsg_type(value);
				return this;
			}

			public Builder msg_value(String value) {
				_internal.msg_value = value;
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// An unset msg_type stays unset in the copy.
			if (has_msg_type)
				builder.msg_type(msg_type);
			builder.msg_value(msg_value);
			return builder;
		}
	}

	public static final class IpcPromptSwitch implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		/**
		 * voice_prompt_active keeps a presence flag so that a false read from an unset field is
		 * not taken as a request to turn the prompt off.
		 */
		private boolean has_voice_prompt_active = false;
		protected boolean voice_prompt_active;

		public boolean getVoice_prompt_active() {
			return voice_prompt_active;
		}

		public void setVoice_prompt_active(boolean value) {
			voice_prompt_active = value;
			has_voice_prompt_active = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			IpcPromptSwitch _internal = new IpcPromptSwitch();

			public IpcPromptSwitch build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder voice_prompt_active(boolean value) {
				_internal.setVoice_prompt_active(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(ipc_id);
			// The flag is copied only when it was set.
			if (has_voice_prompt_active)
				builder.voice_prompt_active(voice_prompt_active);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			return builder;
		}
	}

	public static final class AddressOpPoint implements Serializable, Cloneable {
		public ErrorCode res;
		public String ErrDesc;
		public String address_id;
		public String op_point_id;
		public Address_OpPointInfomation op_pointinfo;
		public String home_name;
		/**
		 * Value and flag are declared in the opposite order from the other types. Field order here
		 * has no effect on behavior.
		 */
		protected boolean video_authority;
		private boolean has_video_authority = false;

		public boolean getVideo_authority() {
			return video_authority;
		}

		public void setVideo_authority(boolean value) {
			video_authority = value;
			has_video_authority = true;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public static final class Builder {
			AddressOpPoint _internal = new AddressOpPoint();

			public AddressOpPoint build() {
				return _internal;
			}

			public Builder res(ErrorCode value) {
				_internal.res = value;
				return this;
			}

			public Builder ErrDesc(String value) {
				_internal.ErrDesc = value;
				return this;
			}

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public Builder op_point_id(String value) {
				_internal.op_point_id = value;
				return this;
			}

			public Builder op_pointinfo(Address_OpPointInfomation value) {
				_internal.op_pointinfo = value;
				return this;
			}

			public Builder home_name(String value) {
				_internal.home_name = value;
				return this;
			}

			public Builder video_authority(boolean value) {
				_internal.setVideo_authority(value);
				return this;
			}

		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.address_id(address_id);
			builder.op_point_id(op_point_id);
			// op_pointinfo is shared by reference with the new object, not copied, so changes to
			// its fields show in both.
			builder.op_pointinfo(op_pointinfo);
			builder.res(res);
			builder.ErrDesc(ErrDesc);
			// video_authority is copied only when it was set, so an unset value stays unset
			// instead of becoming false.
			if (has_video_authority)
				builder.video_authority(video_authority);
			builder.home_name(home_name);
			return builder;
		}
	}

	// IPC升级提示信息信息
	public static final class CheckAllIpcUpdate implements Serializable,
			Cloneable {
		public ArrayList<IpcInfomation> ipc_vs;
		public ErrorCode res;
		public String ErrDesc;

		/**
		 * Object.clone is shallow, so the copy shares the ipc_vs list and its IpcInfomation
		 * elements with this object. Editing that list through either object changes both.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// ipc_vs must be non-null here because clone() is called on it. ArrayList.clone copies
			// the list but not its elements, so the new builder can add or remove entries without
			// touching this object, yet each IpcInfomation is still shared.
			builder.ipc_vs((ArrayList<IpcInfomation>) this.ipc_vs.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			return builder;
		}

		public static final class Builder {
			/**
			 * The builder holds one instance for its whole life and writes every setter straight
			 * into it.
			 */
			CheckAllIpcUpdate _internal;

			public Builder() {
				_internal = new CheckAllIpcUpdate();
			}

			public Builder ipc_vs(ArrayList<IpcInfomation> ipc_vs) {
				_internal.ipc_vs = ipc_vs;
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

			/**
			 * build hands back the same instance rather than a copy. A setter called after build
			 * changes the object already returned, and calling build twice yields the same object.
			 */
			public CheckAllIpcUpdate build() {
				return _internal;
			}
		}
	}

	/**
	 * isExists and app_type are paired with has_ flags so that an explicit false or 0 can be told
	 * apart from a field never set. The getters return false or 0 in both cases.
	 */
	public static final class MobileExists implements Serializable, Cloneable {
		public String mobile;
		protected boolean isExists;
		private boolean has_isExists;
		protected int app_type;
		private boolean has_app_type;
		public String app_factory;
		public ErrorCode res;
		public String ErrDesc;

		/**
		 * Both flags start false. Only the setters turn them on, and nothing in this class turns
		 * them off again.
		 */
		public MobileExists() {
			has_isExists = false;
			has_app_type = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsExists() {
			return this.isExists;
		}

		public void setIsExists(boolean value) {
			this.isExists = value;
			// Setting the flag here is what lets newBuilder carry the value over. Assigning the
			// protected field directly would leave it marked unset.
			this.has_isExists = true;
		}

		public int getApp_type() {
			return this.app_type;
		}

		public void setApp_type(int value) {
			this.app_type = value;
			this.has_app_type = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.mobile(this.mobile);
			// Copied only when set, so a field never set stays unset in the new builder instead of
			// becoming an explicit false.
			if (this.has_isExists) {
				builder.isExists(this.isExists);
			}
			if (this.has_app_type) {
				builder.app_type(this.app_type);
			}
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.app_factory(this.app_factory);
			return builder;
		}

		public static final class Builder {
			MobileExists _internal;

			public Builder() {
				_internal = new MobileExists();
			}

			public Builder mobile(String mobile) {
				_internal.mobile = mobile;
				return this;
			}

			public Builder isExists(boolean isExists) {
				// Goes through the setter so that has_isExists is recorded as well.
				_internal.setIsExists(isExists);
				return this;
			}

			public Builder app_type(int app_type) {
				_internal.setApp_type(app_type);
				return this;
			}

			public Builder app_factory(String app_factory) {
				_internal.app_factory = app_factory;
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

			public MobileExists build() {
				return _internal;
			}
		}
	}

	// IPC升级结果信息
	public static final class IpcUpdateResult implements Serializable,
			Cloneable {
		public String ipc_uuid;
		public EUpdateResult up_result;
		public String ipc_name;
		
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(this.ipc_uuid);
			builder.up_result(this.up_result);
			builder.ipc_name(this.ipc_name);
			return builder;
		}

		public static final class Builder {
			IpcUpdateResult _internal;

			public Builder() {
				_internal = new IpcUpdateResult();
			}

			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}

			public Builder up_result(EUpdateResult up_result) {
				_internal.up_result = up_result;
				return this;
			}

			public Builder ipc_name(String name) {
				_internal.ipc_name = name;
				return this;
			}
			
			public IpcUpdateResult build() {
				return _internal;
			}
		}
	}

	// 地址下用户信息
	public static final class AddressUser implements Serializable, Cloneable {
		public String address_id;
		public ArrayList<UserAllInfo> users;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.address_id(this.address_id);
			// users must be non-null because clone() is called on it. The list itself is copied,
			// but the UserAllInfo entries stay shared with this object.
			builder.users((ArrayList<UserAllInfo>) this.users.clone());
			return builder;
		}

		public static final class Builder {
			AddressUser _internal;

			public Builder() {
				_internal = new AddressUser();
			}

			public Builder address_id(String address_id) {
				_internal.address_id = address_id;
				return this;
			}

			public Builder users(ArrayList<UserAllInfo> users) {
				_internal.users = users;
				return this;
			}

			public AddressUser build() {
				return _internal;
			}
		}
	}

	// 获取地址下用户信息返回信息
	public static final class AddressVisitors implements Serializable,
			Cloneable {
		public ArrayList<AddressUser> addusers;
		public ErrorCode res;
		public String ErrDesc;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// addusers must be non-null. The copied list still holds the same AddressUser objects,
			// whose own users lists are not copied.
			builder.addusers((ArrayList<AddressUser>) this.addusers.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			return builder;
		}

		public static final class Builder {
			AddressVisitors _internal;

			public Builder() {
				_internal = new AddressVisitors();
			}

			public Builder addusers(ArrayList<AddressUser> addusers) {
				_internal.addusers = addusers;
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

			public AddressVisitors build() {
				return _internal;
			}
		}
	}

	// 报警信息
	public static final class IpcWarnInfo implements Serializable, Cloneable {
		public String ipc_id;
		public String sensor_id;
		public EAlarmType alarm_type;
		public String warn_msg;
		public String ipc_name;
		public String sensor_name;
		public String address_id;
		public String address_name;
		public String record_id;// 告警id
		public ArrayList<String> warn_msg_muti;
		/**
		 * sensor_type and child_dev_number are the only flagged fields here. Every other field,
		 * including alarm_type, is copied as is, nulls included.
		 */
		protected int sensor_type;
		private boolean has_sensor_type;
		public String child_dev_name;
		protected int child_dev_number;
		private boolean has_child_dev_number;

		public IpcWarnInfo() {
			has_sensor_type = false;
			has_child_dev_number = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getSensor_type() {
			return this.sensor_type;
		}

		public void setSensor_type(int value) {
			this.sensor_type = value;
			this.has_sensor_type = true;
		}

		public int getChild_dev_number() {
			return this.child_dev_number;
		}

		public void setChild_dev_number(int value) {
			this.child_dev_number = value;
			this.has_child_dev_number = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.alarm_type(this.alarm_type);
			builder.ipc_id(this.ipc_id);
			builder.ipc_name(this.ipc_name);
			builder.sensor_id(this.sensor_id);
			builder.sensor_name(this.sensor_name);
			builder.address_id(this.address_id);
			builder.address_name(this.address_name);
			builder.warn_msg(this.warn_msg);
			builder.record_id(this.record_id);
			// warn_msg_muti must be non-null here even when there is only a single warn_msg. The
			// strings are shared, but since String is immutable only the list needs copying.
			builder.warn_msg_muti((ArrayList<String>) this.warn_msg_muti
					.clone());
			// A sensor_type of 0 that was set explicitly is kept. One that was never set stays
			// unset in the copy.
			if (this.has_sensor_type) {
				builder.sensor_type(this.sensor_type);
			}
			builder.child_dev_name(this.child_dev_name);
			if (this.has_child_dev_number) {
				builder.child_dev_number(this.child_dev_number);
			}
			return builder;
		}

		public static final class Builder {
			IpcWarnInfo _internal;

			public Builder() {
				_internal = new IpcWarnInfo();
			}

			public Builder ipc_id(String ipc_id) {
				_internal.ipc_id = ipc_id;
				return this;
			}

			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}

			public Builder alarm_type(EAlarmType alarm_type) {
				_internal.alarm_type = alarm_type;
				return this;
			}

			public Builder warn_msg(String warn_msg) {
				_internal.warn_msg = warn_msg;
				return this;
			}

			public Builder ipc_name(String ipc_name) {
				_internal.ipc_name = ipc_name;
				return this;
			}

			public Builder sensor_name(String sensor_name) {
				_internal.sensor_name = sensor_name;
				return this;
			}

			public Builder address_id(String address_id) {
				_internal.address_id = address_id;
				return this;
			}

			public Builder address_name(String address_name) {
				_internal.address_name = address_name;
				return this;
			}

			public Builder record_id(String record_id) {
				_internal.record_id = record_id;
				return this;
			}

			public Builder warn_msg_muti(ArrayList<String> multi_warn) {
				_internal.warn_msg_muti = multi_warn;
				return this;
			}

			public Builder sensor_type(int sensor_type) {
				_internal.setSensor_type(sensor_type);
				return this;
			}

			public Builder child_dev_name(String child_dev_name) {
				_internal.child_dev_name = child_dev_name;
				return this;
			}

			public Builder child_dev_number(int child_dev_number) {
				_internal.setChild_dev_number(child_dev_number);
				return this;
			}

			public IpcWarnInfo build() {
				return _internal;
			}
		}
	}

	// IPC视频超时信息
	public static final class IpcRtpTimeout implements Serializable, Cloneable {
		public String ipc_id;
		public String content;

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_id(this.ipc_id);
			builder.content(this.content);
			return builder;
		}

		public static final class Builder {
			IpcRtpTimeout _internal;

			public Builder() {
				_internal = new IpcRtpTimeout();
			}

			public Builder ipc_id(String ipc_id) {
				_internal.ipc_id = ipc_id;
				return this;
			}

			public Builder content(String content) {
				_internal.content = content;
				return this;
			}

			public IpcRtpTimeout build() {
				return _internal;
			}
		}
	}

	// 地址下公告信息
	public static final class AddressNotice implements Serializable, Cloneable {
		public String address_id;
		public String title;
		public String content;
		protected int type;
		private boolean has_type;

		public AddressNotice() {
			has_type = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getType() {
			return this.type;
		}

		public void setType(int value) {
			this.type = value;
			this.has_type = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.title(this.title);
			builder.content(this.content);
			builder.address_id(this.address_id);
			if (this.has_type) {
				builder.type(this.type);
			}
			return builder;
		}

		public static final class Builder {
			AddressNotice _internal;

			public Builder() {
				_internal = new AddressNotice();
			}

			public Builder address_id(String address_id) {
				_internal.address_id = address_id;
				return this;
			}

			public Builder title(String title) {
				_internal.title = title;
				return this;
			}

			public Builder content(String content) {
				_internal.content = content;
				return this;
			}

			public Builder type(int type) {
				_internal.setType(type);
				return this;
			}

			public AddressNotice build() {
				return _internal;
			}
		}
	}

	// IPC在线状态信息
	public static final class IpcOnlineStatus implements Serializable,
			Cloneable {
		public String ipc_uuid;
		public String production_id;
		/**
		 * isOnline defaults to false both when the device reported offline and when the field was
		 * never filled. Only newBuilder can tell the two apart, through has_isOnline.
		 */
		protected boolean isOnline;
		private boolean has_isOnline;
		public String ipc_name;
		public ErrorCode res;
		public String ErrDesc;

		public IpcOnlineStatus() {
			has_isOnline = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsOnline() {
			return this.isOnline;
		}

		public void setIsOnline(boolean value) {
			this.isOnline = value;
			this.has_isOnline = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.ipc_uuid(this.ipc_uuid);
			builder.ipc_name(this.ipc_name);
			if (this.has_isOnline) {
				builder.isOnline(this.isOnline);
			}
			builder.production_id(this.production_id);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			return builder;
		}

		public static final class Builder {
			IpcOnlineStatus _internal;

			public Builder() {
				_internal = new IpcOnlineStatus();
			}

			public Builder ipc_uuid(String ipc_uuid) {
				_internal.ipc_uuid = ipc_uuid;
				return this;
			}

			public Builder isOnline(boolean isOnline) {
				_internal.setIsOnline(isOnline);
				return this;
			}

			public Builder production_id(String production_id) {
				_internal.production_id = production_id;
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

			public Builder ipc_name(String ipc_name) {
				_internal.ipc_name = ipc_name;
				return this;
			}

			public IpcOnlineStatus build() {
				return _internal;
			}
		}
	}

	// 服务事件列表信息
	public static final class ReServiceEventlist implements Serializable,
			Cloneable {
		public ArrayList<ServiceEventinfo> ServiceEvents;
		/**
		 * limit and offset are flagged separately, so a reply may carry one without the other. A 0
		 * from getLimit or getOffset does not show that the value was sent.
		 */
		protected int limit;
		private boolean has_limit;
		protected int offset;
		private boolean has_offset;
		public ErrorCode res;
		public String ErrDesc;

		public ReServiceEventlist() {
			has_limit = false;
			has_offset = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getLimit() {
			return this.limit;
		}

		public void setLimit(int value) {
			this.limit = value;
			this.has_limit = true;
		}

		public int getOffset() {
			return this.offset;
		}

		public void setOffset(int value) {
			this.offset = value;
			this.has_offset = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// ServiceEvents must be non-null. The list is copied, but the ServiceEventinfo entries
			// are shared.
			builder.ServiceEvents((ArrayList<ServiceEventinfo>) this.ServiceEvents
					.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			if (this.has_limit) {
				builder.limit(this.limit);
			}
			if (this.has_offset) {
				builder.offset(this.offset);
			}
			return builder;
		}

		public static final class Builder {
			ReServiceEventlist _internal;

			public Builder() {
				_internal = new ReServiceEventlist();
			}

			public Builder ServiceEvents(
					ArrayList<ServiceEventinfo> ServiceEvents) {
				_internal.ServiceEvents = ServiceEvents;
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

			public Builder limit(int limit) {
				_internal.setLimit(limit);
				return this;
			}

			public Builder offset(int offset) {
				_internal.setOffset(offset);
				return this;
			}

			public ReServiceEventlist build() {
				return _internal;
			}
		}
	}

	// 服务事件信息
	public static final class ServiceEventinfo implements Serializable,
			Cloneable {
		public String EventType;
		public String eventid;
		public String event_time;
		/**
		 * isdeal follows the same has_ pattern, so a false from getIsdeal may mean either "not
		 * dealt with" or "never set".
		 */
		protected boolean isdeal;
		private boolean has_isdeal;
		public String event_content;

		public ServiceEventinfo() {
			has_isdeal = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsdeal() {
			return this.isdeal;
		}

		public void setIsdeal(boolean value) {
			this.isdeal = value;
			this.has_isdeal = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.event_time(this.event_time);
			builder.EventType(this.EventType);
			if (this.has_isdeal) {
				builder.isdeal(this.isdeal);
			}
			builder.eventid(this.eventid);
			builder.event_content(this.event_content);
			return builder;
		}

		public static final class Builder {
			ServiceEventinfo _internal;

			public Builder() {
				_internal = new ServiceEventinfo();
			}

			public Builder EventType(String EventType) {
				_internal.EventType = EventType;
				return this;
			}

			public Builder event_time(String event_time) {
				_internal.event_time = event_time;
				return this;
			}

			public Builder isdeal(boolean isdeal) {
				_internal.setIsdeal(isdeal);
				return this;
			}

			public Builder eventid(String eventid) {
				_internal.eventid = eventid;
				return this;
			}

			public Builder event_content(String event_content) {
				_internal.event_content = event_content;
				return this;
			}

			public ServiceEventinfo build() {
				return _internal;
			}
		}
	}

	// 设备下事件列表信息
	public static final class ReDeviceEventlist implements Serializable,
			Cloneable {
		public ArrayList<DeviceEventinfo> DeviceEvents;
		protected int limit;
		private boolean has_limit;
		protected int offset;
		private boolean has_offset;
		public ErrorCode res;
		public String ErrDesc;

		public ReDeviceEventlist() {
			has_limit = false;
			has_offset = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public int getLimit() {
			return this.limit;
		}

		public void setLimit(int value) {
			this.limit = value;
			this.has_limit = true;
		}

		public int getOffset() {
			return this.offset;
		}

		public void setOffset(int value) {
			this.offset = value;
			this.has_offset = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			// DeviceEvents must be non-null. The list is copied, but the DeviceEventinfo entries
			// are shared.
			builder.DeviceEvents((ArrayList<DeviceEventinfo>) this.DeviceEvents
					.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			if (this.has_limit) {
				builder.limit(this.limit);
			}
			if (this.has_offset) {
				builder.offset(this.offset);
			}
			return builder;
		}

		public static final class Builder {
			ReDeviceEventlist _internal;

			public Builder() {
				_internal = new ReDeviceEventlist();
			}

			public Builder DeviceEvents(
					ArrayList<DeviceEventinfo> DeviceEvents) {
				_internal.DeviceEvents = DeviceEvents;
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

			public Builder limit(int limit) {
				_internal.setLimit(limit);
				return this;
			}

			public Builder offset(int offset) {
				_internal.setOffset(offset);
				return this;
			}

			public ReDeviceEventlist build() {
				return _internal;
			}
		}
	}

	// 设备下事件信息
	public static final class DeviceEventinfo implements Serializable,
			Cloneable {
		public EAlarmType EventType;
		public String eventid;
		public String event_time;
		protected boolean isdeal;
		private boolean has_isdeal;
		public String event_msg;// 完整描述
		public ESensorType SensorType;
		public String ipc_id;
		public String ipc_name;
		public String sensor_name;
		public String fingerprint_name;
		public String sensor_id;

		public DeviceEventinfo() {
			has_isdeal = false;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		public boolean getIsdeal() {
			return this.isdeal;
		}

		public void setIsdeal(boolean value) {
			this.isdeal = value;
			this.has_isdeal = true;
		}

		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.SensorType(this.SensorType);
			builder.ipc_id(this.ipc_id);
			builder.ipc_name(this.ipc_name);
			builder.event_time(this.event_time);
			builder.EventType(this.EventType);
			if (this.has_isdeal) {
				builder.isdeal(this.isdeal);
			}
			builder.eventid(this.eventid);
			builder.fingerprint_name(this.fingerprint_name);
			builder.sensor_name(this.sensor_name);
			builder.sensor_id(this.sensor_id);
			builder.event_msg(this.event_msg);
			return builder;
		}

		public static final class Builder {
			DeviceEventinfo _internal;

			public Builder() {
				_internal = new DeviceEventinfo();
			}

			public Builder EventType(EAlarmType EventType) {
				_internal.EventType = EventType;
				return this;
			}

			public Builder event_time(String event_time) {
				_internal.event_time = event_time;
				return this;
			}

			public Builder isdeal(boolean isdeal) {
				_internal.setIsdeal(isdeal);
				return this;
			}

			public Builder eventid(String eventid) {
				_internal.eventid = eventid;
				return this;
			}

			public Builder event_msg(String event_msg) {
				_internal.event_msg = event_msg;
				return this;
			}

			public Builder SensorType(ESensorType SensorType) {
				_internal.SensorType = SensorType;
				return this;
			}

			public Builder ipc_id(String ipc_id) {
				_internal.ipc_id = ipc_id;
				return this;
			}

			public Builder ipc_name(String ipc_name) {
				_internal.ipc_name = ipc_name;
				return this;
			}

			public Builder sensor_name(String sensor_name) {
				_internal.sensor_name = sensor_name;
				return this;
			}

			public Builder fingerprint_name(String fingerprint_name) {
				_internal.fingerprint_name = fingerprint_name;
				return this;
			}

			public Builder sensor_id(String sensor_id) {
				_internal.sensor_id = sensor_id;
				return this;
			}

			public DeviceEventinfo build() {
				return _internal;
			}
		}
	}

	// 更新结果
	public enum EUpdateResult {

		/**
		 * The int passed to each constant is the code that fromInt looks up, and the codes start
		 * at 1. Declaration order fixes defaultValue, so moving another constant to the front
		 * changes it.
		 */
		E_Update_Success(1),
		// 结果成功
		E_Update_Download_Fail(2),
		// 下载失败
		E_Update_FileSys_Invalid(3),
		// 文件系统异常
		E_Update_kernel_Invalid(4),
		// 内核异常
		E_Update_App_Invalid(5),
		// app更新失败
		;

		private final int value;
		public static final EUpdateResult defaultValue;
		/**
		 * Enum constants are constructed before this field is initialized, so the constructor must
		 * not use _map. The map is filled in the static block below, which runs after this
		 * initializer.
		 */
		private static Map<Integer, EUpdateResult> _map = new HashMap<Integer, EUpdateResult>();
		static {
			// defaultValue is whichever constant is declared first, currently E_Update_Success.
			defaultValue = values()[0];
			// Each code must be unique. A duplicate value would make the later constant replace
			// the earlier one in the map, so fromInt could never return the earlier one.
			for (EUpdateResult v : values()) {
				_map.put(v.value(), v);
			}
		}

		private EUpdateResult(int value) {
			this.value = value;
		}

		/**
		 * This is the declared code, not ordinal(). E_Update_Success has value 1 but ordinal 0,
		 * and E_Update_App_Invalid has value 5 but ordinal 4.
		 */
		public int value() {
			return value;
		}

		/**
		 * Returns null for any code that is not listed. For example, fromInt(3) gives
		 * E_Update_FileSys_Invalid, while fromInt(0) or fromInt(6) gives null, so callers need a
		 * null check before using the result.
		 */
		public static EUpdateResult fromInt(int aValue) {
			return _map.get(aValue);
		}
	}
    /**
     * Each constant carries the integer code used by the SDK, and fromInt maps a code back to its
     * constant. The other enums in this file follow the same pattern.
     */
    public enum EStreamType{
		E_STR_MAIN_1080P(0x001), 					/*!< 1080p */
		E_STR_SUB_720P(0x002), 						/*!< 720p */
		E_STR_SUB_D1(0x003), 						/*!< d1 */
		E_STR_SUB_CIF(0x004), 						/*!< cif */
		E_STR_NOTYPE(0x005), 						/*!< reserved */
		E_STR_VGA(0x006), 							/*!< vga */
		E_STR_SUB_H265_720P(0x007);					/*!< 720p 265*/
		
		private final int value;        
        /**
         * The lookup map is filled in the static block, not in the constructor. Java runs enum
         * constructors before the enum's own static fields are set, so a constructor cannot
         * register itself here.
         */
        private static Map<Integer, EStreamType> _map  = new HashMap<Integer, EStreamType>();
	    public final static EStreamType defaultValue;
	    static {
	  	    EStreamType[] allEnumValues = EStreamType.values();
	  	    for(EStreamType item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    // defaultValue is only a constant for callers to fall back on; nothing in this enum
	  	    // returns it for an unknown code.
	  	    defaultValue = E_STR_MAIN_1080P;	
	    }
       
	    /**
	     * Returns null for any code with no constant, such as fromInt(0) or fromInt(8). It never
	     * falls back to defaultValue, so callers must handle null themselves.
	     */
	    public static EStreamType fromInt(int key) {
	  	    return _map.get(key);
	    }
	    EStreamType(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
    }

	/**
	 * Carries the query fields (limit, offset, selAlarmtype, begintime, endtime, listType) and the
	 * result fields (AlarmEvents, res, ErrDesc) in one object.
	 */
	public static final class ReAlarmEventList implements Serializable,
			Cloneable {

		public ReAlarmEventList() {
		}

		public static final class Builder {
			/**
			 * The builder fills a single instance, and build() returns that same instance. Calling
			 * build() twice gives the same object, and any setter called after build() changes an
			 * object already handed out.
			 */
			ReAlarmEventList _internal = new ReAlarmEventList();

			public Builder() {
			}

			public Builder AlarmEvents(ArrayList<AlarmEventinfo> value) {
				_internal.AlarmEvents = value;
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

			/**
			 * Primitive values go through the instance setter so the matching has_ flag is raised.
			 * Reference fields are assigned directly.
			 */
			public Builder limit(int value) {
				_internal.setLimit(value);
				return this;
			}

			public Builder offset(int value) {
				_internal.setOffset(value);
				return this;
			}

			public Builder selAlarmtype(int value) {
				_internal.setSelAlarmtype(value);
				return this;
			}

			public Builder begintime(String value) {
				_internal.begintime = value;
				return this;
			}

			public Builder endtime(String value) {
				_internal.endtime = value;
				return this;
			}

			public Builder listType(int value) {
				_internal.setListType(value);
				return this;
			}

			public ReAlarmEventList build() {
				return _internal;
			}

		}

		/**
		 * Raises has_limit even when value is 0, so newBuilder() carries an explicit 0 over.
		 */
		public void setLimit(int value) {
			this.limit = value;
			has_limit = true;
		}

		/**
		 * Returns 0 when limit was never set. has_limit is private, so outside this class an unset
		 * limit looks the same as an explicit 0.
		 */
		public int getLimit() {
			return limit;
		}

		public void setOffset(int value) {
			this.offset = value;
			has_offset = true;
		}

		public int getOffset() {
			return offset;
		}

		public void setSelAlarmtype(int value) {
			this.selAlarmtype = value;
			has_selAlarmtype = true;
		}

		public int getSelAlarmtype() {
			return selAlarmtype;
		}

		public void setListType(int value) {
			this.listType = value;
			has_listType = true;
		}

		public int getListType() {
			return listType;
		}

		/**
		 * Object.clone() copies field by field, including the has_ flags. The clone shares the
		 * AlarmEvents list and its elements with this object. It does not throw, because the class
		 * implements Cloneable.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * AlarmEvents must be non-null, since clone() is called on it and a null list throws
		 * NullPointerException. The copied list is a new ArrayList, so adding or removing in the
		 * copy leaves this list alone, but the AlarmEventinfo elements are shared.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ReAlarmEventList.Builder();
			builder.AlarmEvents((ArrayList) this.AlarmEvents.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			// Only primitives that were set are copied, so the copy keeps "unset" instead of
			// turning a default 0 into a set 0.
			if (has_limit) {
				builder.limit(this.limit);
			}
			if (has_offset) {
				builder.offset(this.offset);
			}
			if (has_selAlarmtype) {
				builder.selAlarmtype(this.selAlarmtype);
			}
			builder.begintime(this.begintime);
			builder.endtime(this.endtime);
			if (has_listType) {
				builder.listType(this.listType);
			}

			return builder;
		}

		/**
		 * An int cannot be null, so each primitive needs a has_ flag to record whether it was ever
		 * assigned.
		 */
		private boolean has_limit = false;
		protected int limit;
		private boolean has_offset = false;
		protected int offset;
		private boolean has_selAlarmtype = false;
		protected int selAlarmtype;
		public ArrayList<AlarmEventinfo> AlarmEvents;
		public ErrorCode res;
		public String ErrDesc;
		public String begintime;
		public String endtime;
		private boolean has_listType = false;
		protected int listType;
	}

	/**
	 * Alarmtype (the enum) and alarm_type (the int) are separate fields. They are set and copied
	 * independently, and nothing here keeps them consistent.
	 */
	public static final class AlarmEventinfo implements Serializable,
			Cloneable {

		public AlarmEventinfo() {
		}

		public static final class Builder {
			AlarmEventinfo _internal = new AlarmEventinfo();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ipc_name(String value) {
				_internal.ipc_name = value;
				return this;
			}

			public Builder Alarmtype(EAlarmType value) {
				_internal.Alarmtype = value;
				return this;
			}

			public Builder alarm_time(String value) {
				_internal.alarm_time = value;
				return this;
			}

			public Builder isdeal(boolean value) {
				_internal.setIsdeal(value);
				return this;
			}

			public Builder PictureUrl(String value) {
				_internal.PictureUrl = value;
				return this;
			}

			public Builder VideoUrl(String value) {
				_internal.VideoUrl = value;
				return this;
			}

			public Builder eventid(String value) {
				_internal.eventid = value;
				return this;
			}

			public Builder hasrecord(int value) {
				_internal.setHasrecord(value);
				return this;
			}

			public Builder alarmid(String value) {
				_internal.alarmid = value;
				return this;
			}

			public Builder alarm_addrid(String value) {
				_internal.alarm_addrid = value;
				return this;
			}

			public Builder alarm_type(int value) {
				_internal.setAlarm_type(value);
				return this;
			}

			public Builder video_download_url(String value) {
				_internal.video_download_url = value;
				return this;
			}

			public Builder sensor_type(ESensorType value) {
				_internal.sensor_type = value;
				return this;
			}

			public Builder fingerprint_name(String value) {
				_internal.fingerprint_name = value;
				return this;
			}

			public Builder sensor_name(String value) {
				_internal.sensor_name = value;
				return this;
			}

			public Builder child_dev_number(int value) {
				_internal.setChild_dev_number(value);
				return this;
			}

			public Builder ipc_name2(String value) {
				_internal.ipc_name2 = value;
				return this;
			}

			public Builder sensor_type2(ESensorType value) {
				_internal.sensor_type2 = value;
				return this;
			}

			public Builder child_dev_name(String value) {
				_internal.child_dev_name = value;
				return this;
			}

			public AlarmEventinfo build() {
				return _internal;
			}

		}

		public void setIsdeal(boolean value) {
			this.isdeal = value;
			has_isdeal = true;
		}

		public boolean getIsdeal() {
			return isdeal;
		}

		public void setHasrecord(int value) {
			this.hasrecord = value;
			has_hasrecord = true;
		}

		public int getHasrecord() {
			return hasrecord;
		}

		public void setAlarm_type(int value) {
			this.alarm_type = value;
			has_alarm_type = true;
		}

		public int getAlarm_type() {
			return alarm_type;
		}

		public void setChild_dev_number(int value) {
			this.child_dev_number = value;
			has_child_dev_number = true;
		}

		public int getChild_dev_number() {
			return child_dev_number;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * This type has no list fields, so the copy never throws on null fields. References,
		 * including null, are passed over as they are.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.AlarmEventinfo.Builder();
			builder.ipc_id(this.ipc_id);
			builder.ipc_name(this.ipc_name);
			builder.Alarmtype(this.Alarmtype);
			builder.alarm_time(this.alarm_time);
			// Copied only if set, so an isdeal that was never assigned stays unset instead of
			// becoming false.
			if (has_isdeal) {
				builder.isdeal(this.isdeal);
			}
			builder.PictureUrl(this.PictureUrl);
			builder.VideoUrl(this.VideoUrl);
			builder.eventid(this.eventid);
			if (has_hasrecord) {
				builder.hasrecord(this.hasrecord);
			}
			builder.alarmid(this.alarmid);
			builder.alarm_addrid(this.alarm_addrid);
			if (has_alarm_type) {
				builder.alarm_type(this.alarm_type);
			}
			builder.video_download_url(this.video_download_url);
			builder.sensor_type(this.sensor_type);
			builder.fingerprint_name(this.fingerprint_name);
			builder.sensor_name(this.sensor_name);
			if (has_child_dev_number) {
				builder.child_dev_number(this.child_dev_number);
			}
			builder.ipc_name2(this.ipc_name2);
			builder.sensor_type2(this.sensor_type2);
			builder.child_dev_name(this.child_dev_name);

			return builder;
		}

		public String ipc_id;
		public String ipc_name;
		public EAlarmType Alarmtype;
		public String alarm_time;
		/**
		 * isdeal defaults to false, and has_isdeal is what tells "never set" apart from an
		 * explicit false.
		 */
		private boolean has_isdeal = false;
		protected boolean isdeal;
		public String PictureUrl;
		public String VideoUrl;
		public String eventid;
		private boolean has_hasrecord = false;
		protected int hasrecord;
		public String alarmid;
		public String alarm_addrid;
		private boolean has_alarm_type = false;
		protected int alarm_type;
		public String video_download_url;
		public ESensorType sensor_type;
		public String fingerprint_name;
		public String sensor_name;
		private boolean has_child_dev_number = false;
		protected int child_dev_number;
		public String ipc_name2;
		public ESensorType sensor_type2;
		public String child_dev_name;
	}

	public static final class GetIpcImg implements Serializable, Cloneable {

		public GetIpcImg() {
		}

		public static final class Builder {
			GetIpcImg _internal = new GetIpcImg();

			public Builder() {
			}

			public Builder ipc_ids(ArrayList<String> value) {
				_internal.ipc_ids = value;
				return this;
			}

			public Builder Ipcs(ArrayList<IpcInfomation> value) {
				_internal.Ipcs = value;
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

			public GetIpcImg build() {
				return _internal;
			}

		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * ipc_ids and Ipcs must both be non-null, or the clone() call throws NullPointerException.
		 * For example, an instance built with only ipc_ids set fails here. Both lists are copied
		 * shallowly.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.GetIpcImg.Builder();
			builder.ipc_ids((ArrayList) this.ipc_ids.clone());
			builder.Ipcs((ArrayList) this.Ipcs.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);

			return builder;
		}

		public ArrayList<String> ipc_ids;
		public ArrayList<IpcInfomation> Ipcs;
		public ErrorCode res;
		public String ErrDesc;
	}

	public static final class ReqStartTalkIpc implements Serializable,
			Cloneable {

		public ReqStartTalkIpc() {
		}

		public static final class Builder {
			ReqStartTalkIpc _internal = new ReqStartTalkIpc();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder app_support_codecs(ArrayList<CodecInfo> value) {
				_internal.app_support_codecs = value;
				return this;
			}

			public Builder app_ssrc(int value) {
				_internal.setApp_ssrc(value);
				return this;
			}

			public Builder streamexchange_ip(String value) {
				_internal.streamexchange_ip = value;
				return this;
			}

			public Builder streamexchange_port(int value) {
				_internal.setStreamexchange_port(value);
				return this;
			}

			public Builder ipc_sel_codec(CodecInfo value) {
				_internal.ipc_sel_codec = value;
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

			public Builder app_mac(String value) {
				_internal.app_mac = value;
				return this;
			}

			public Builder codec(String value) {
				_internal.codec = value;
				return this;
			}

			public Builder server_host(String value) {
				_internal.server_host = value;
				return this;
			}

			public Builder tcp_port(String value) {
				_internal.tcp_port = value;
				return this;
			}

			public Builder rtp_port(String value) {
				_internal.rtp_port = value;
				return this;
			}

			public Builder rtcp_port(String value) {
				_internal.rtcp_port = value;
				return this;
			}

			public Builder start_upload(int value) {
				_internal.setStart_upload(value);
				return this;
			}

			public ReqStartTalkIpc build() {
				return _internal;
			}

		}

		public void setApp_ssrc(int value) {
			this.app_ssrc = value;
			has_app_ssrc = true;
		}

		public int getApp_ssrc() {
			return app_ssrc;
		}

		public void setStreamexchange_port(int value) {
			this.streamexchange_port = value;
			has_streamexchange_port = true;
		}

		public int getStreamexchange_port() {
			return streamexchange_port;
		}

		public void setStart_upload(int value) {
			this.start_upload = value;
			has_start_upload = true;
		}

		public int getStart_upload() {
			return start_upload;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * app_support_codecs must be non-null before this is called. ipc_sel_codec is passed by
		 * reference, so the copy and the original share that CodecInfo.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ReqStartTalkIpc.Builder();
			builder.ipc_id(this.ipc_id);
			builder.app_support_codecs((ArrayList) this.app_support_codecs
					.clone());
			if (has_app_ssrc) {
				builder.app_ssrc(this.app_ssrc);
			}
			builder.streamexchange_ip(this.streamexchange_ip);
			// Copied only when set, so an unset port stays unset in the copy and does not become
			// 0.
			if (has_streamexchange_port) {
				builder.streamexchange_port(this.streamexchange_port);
			}
			builder.ipc_sel_codec(this.ipc_sel_codec);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.app_mac(this.app_mac);
			builder.codec(this.codec);
			builder.server_host(this.server_host);
			builder.tcp_port(this.tcp_port);
			builder.rtp_port(this.rtp_port);
			builder.rtcp_port(this.rtcp_port);
			if (has_start_upload) {
				builder.start_upload(this.start_upload);
			}

			return builder;
		}

		private boolean has_app_ssrc = false;
		protected int app_ssrc;
		public String streamexchange_ip;
		private boolean has_streamexchange_port = false;
		protected int streamexchange_port;
		public ErrorCode res;
		public String ErrDesc;
		public String ipc_id;
		public ArrayList<CodecInfo> app_support_codecs;
		public CodecInfo ipc_sel_codec;
		public String app_mac;
		public String codec;
		public String server_host;
		/**
		 * tcp_port, rtp_port and rtcp_port are kept as Strings and are never parsed here. This is
		 * unlike streamexchange_port, which is an int with a has_ flag.
		 */
		public String tcp_port;
		public String rtp_port;
		public String rtcp_port;
		private boolean has_start_upload = false;
		protected int start_upload;
	}

	public static final class QueryRecord implements Serializable, Cloneable {

		public QueryRecord() {
		}

		public static final class Builder {
			QueryRecord _internal = new QueryRecord();

			public Builder() {
			}

			public Builder records(ArrayList<RecordInfo> value) {
				_internal.records = value;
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

			public Builder limit(int value) {
				_internal.setLimit(value);
				return this;
			}

			public Builder offset(int value) {
				_internal.setOffset(value);
				return this;
			}

			public QueryRecord build() {
				return _internal;
			}

		}

		public void setLimit(int value) {
			this.limit = value;
			has_limit = true;
		}

		public int getLimit() {
			return limit;
		}

		public void setOffset(int value) {
			this.offset = value;
			has_offset = true;
		}

		public int getOffset() {
			return offset;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * records must be non-null, since clone() is called on it. The elements are shared with
		 * the copy.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.QueryRecord.Builder();
			builder.records((ArrayList) this.records.clone());
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			if (has_limit) {
				builder.limit(this.limit);
			}
			if (has_offset) {
				builder.offset(this.offset);
			}

			return builder;
		}

		public ArrayList<RecordInfo> records;
		public ErrorCode res;
		public String ErrDesc;
		private boolean has_limit = false;
		protected int limit;
		private boolean has_offset = false;
		protected int offset;
	}

	public static final class ChangeWatchIpc implements Serializable, Cloneable {

		public ChangeWatchIpc() {
		}

		public static final class Builder {
			ChangeWatchIpc _internal = new ChangeWatchIpc();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ss_type(EStreamType value) {
				_internal.ss_type = value;
				return this;
			}

			public Builder url_address(String value) {
				_internal.url_address = value;
				return this;
			}

			public Builder url_address_rtsp(String value) {
				_internal.url_address_rtsp = value;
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

			public ChangeWatchIpc build() {
				return _internal;
			}

		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Every field is a reference, so this copy is a plain reference copy and passes nulls
		 * through without throwing.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ChangeWatchIpc.Builder();
			builder.ipc_id(this.ipc_id);
			builder.ss_type(this.ss_type);
			builder.url_address(this.url_address);
			builder.url_address_rtsp(this.url_address_rtsp);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);

			return builder;
		}

		public String ipc_id;
		public EStreamType ss_type;
		public String url_address;
		public String url_address_rtsp;
		public ErrorCode res;
		public String ErrDesc;
	}

	public static final class ReqWatchIpc implements Serializable, Cloneable {

		public ReqWatchIpc() {
		}

		public static final class Builder {
			ReqWatchIpc _internal = new ReqWatchIpc();

			public Builder() {
			}

			public Builder ipc_id(String value) {
				_internal.ipc_id = value;
				return this;
			}

			public Builder ss_type(EStreamType value) {
				_internal.ss_type = value;
				return this;
			}

			public Builder url_address(String value) {
				_internal.url_address = value;
				return this;
			}

			public Builder url_address_rtsp(String value) {
				_internal.url_address_rtsp = value;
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

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public ReqWatchIpc build() {
				return _internal;
			}

		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * Like the copy above, this passes every field, including address_id, by reference, and a
		 * null field stays null.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.ReqWatchIpc.Builder();
			builder.ipc_id(this.ipc_id);
			builder.ss_type(this.ss_type);
			builder.url_address(this.url_address);
			builder.url_address_rtsp(this.url_address_rtsp);
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.address_id(this.address_id);

			return builder;
		}

		/**
		 * 摄像机ID
		 */
		public String ipc_id;
		/**
		 * 请求的流类型
		 */
		public EStreamType ss_type;
		/**
		 * 切换的合格的地址
		 */
		public String url_address;
		public String url_address_rtsp;
		public ErrorCode res;
		public String ErrDesc;
		public String address_id;
	}

	public static final class AddressSetAgainst implements Serializable,
			Cloneable {

		public AddressSetAgainst() {
		}

		public static final class Builder {
			AddressSetAgainst _internal = new AddressSetAgainst();

			public Builder() {
			}

			public Builder address_id(String value) {
				_internal.address_id = value;
				return this;
			}

			public Builder safe_status(boolean value) {
				_internal.setSafe_status(value);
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

			public Builder unsecess_ipcs(ArrayList<IpcInfomation> value) {
				_internal.unsecess_ipcs = value;
				return this;
			}

			public Builder address_type(int value) {
				_internal.setAddress_type(value);
				return this;
			}

			public Builder defense_delay(int value) {
				_internal.setDefense_delay(value);
				return this;
			}

			public Builder start_defence_time(String value) {
				_internal.start_defence_time = value;
				return this;
			}

			public AddressSetAgainst build() {
				return _internal;
			}

		}

		public void setSafe_status(boolean value) {
			this.safe_status = value;
			has_safe_status = true;
		}

		public boolean getSafe_status() {
			return safe_status;
		}

		public void setAddress_type(int value) {
			this.address_type = value;
			has_address_type = true;
		}

		public int getAddress_type() {
			return address_type;
		}

		public void setDefense_delay(int value) {
			this.defense_delay = value;
			has_defense_delay = true;
		}

		public int getDefense_delay() {
			return defense_delay;
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		/**
		 * unsecess_ipcs must be non-null, or clone() throws NullPointerException. The list copy is
		 * shallow.
		 */
		public Builder newBuilder() {
			Builder builder = new SDKCommonDef.AddressSetAgainst.Builder();
			builder.address_id(this.address_id);
			// safe_status is copied only if it was set. Otherwise the copy would read as disarmed
			// (false) rather than unset.
			if (has_safe_status) {
				builder.safe_status(this.safe_status);
			}
			builder.res(this.res);
			builder.ErrDesc(this.ErrDesc);
			builder.unsecess_ipcs((ArrayList) this.unsecess_ipcs.clone());
			if (has_address_type) {
				builder.address_type(this.address_type);
			}
			if (has_defense_delay) {
				builder.defense_delay(this.defense_delay);
			}
			builder.start_defence_time(this.start_defence_time);

			return builder;
		}

		/**
		 * 地址ID
		 */
		public String address_id;
		/**
		 * This flag tells "never set" apart from an explicit false, which the comment below
		 * defines as disarmed.
		 */
		private boolean has_safe_status = false;
		/**
		 * 地址设防状态:
		 * true代表已经设防
		 * false代表已经撤防
		 */
		protected boolean safe_status;
		public ErrorCode res;
		public String ErrDesc;
		public ArrayList<IpcInfomation> unsecess_ipcs;
		private boolean has_address_type = false;
		protected int address_type;
		/**
		 * defense_delay reads 0 when unset. Only has_defense_delay tells that apart from an
		 * explicit delay of 0.
		 */
		private boolean has_defense_delay = false;
		protected int defense_delay;
		public String start_defence_time;
	}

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
	
	/**
	 * Nothing keeps srv_msg_count equal to message_objects.size(); the two are set separately.
	 */
	public static final class AJBPushMessage implements Serializable{
		public int srv_msg_count;	//push message count
		public ArrayList<AJBPushMessageObject> message_objects;
	}
	
	public static final class AJBPushMessageObject implements Serializable{
		public String message_name;	//server push message name
		/**
		 * Declared as Object, so serializing an AJBPushMessageObject throws
		 * NotSerializableException if the value held here is not Serializable.
		 */
		public Object message_object;
	}
	
	/**
	 * Primitive fields are protected and paired with private has_ flags, so a value that was never
	 * set can be told apart from an explicit false or 0.
	 */
	public static final class IpcInfomation implements Serializable,Cloneable{
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
	    public String address_id;				//账户家的id号
        public String address_name;				//家的别名
        public String ipc_serial_number;		//主控设备序列号
        public String name;						///名称
        /**
         * Writing these protected fields directly, from this package or a subclass, skips the has_
         * flag, and newBuilder will then drop the value.
         */
        protected boolean join_against;			//布防/撤防状态
        protected boolean online;				//在线/离线
        protected boolean safe_status;			//安全/报警
        public ArrayList<AppSensorInfo> sensors;//各传感器设备信息
        public String ipc_id;					//端点侦
        public String lan_ip;					//lan地址
        public String mac;						//mac地址
        public String register_time;			//注册时间
        public String device_type;				//设备类型
        public String production_date;			//生产时间
        public String other_info;				//其他信息
        public String broker_ip;				//服务器ip
        protected int broker_port;				//服务器端口
        public String broker_queue_name;		//session name
        public String wan_ip;					//wan地址
        public String broker_conoptions;		//配置信息
        public String recentlyopen;				//最新时间
        protected int address_type;				//服务器类型
        public String Img_Url;					//图片地址
        public String ipc_version;				//主控设备版本
        public String ipc_factory;				//主控设备厂商
        public EStreamType ss_type;				//码流类型
        protected boolean openMotionDetection;	//是否开启有动静检测标志
        protected boolean voice_prompt_active;	//语音播放标志
        protected boolean level_up;				//ipc 主动上报
		protected boolean ipc_seeflashing;		//协助查找主控
        protected boolean hasTF;				//是否有TF卡
        public String TimeZoneName;				//时区名称
        protected int TimeZoneOffset;			//时区偏移量
        protected boolean videoswitch_status;	//摄像头开关
        protected int switchLevel;				//摄像头侦测灵敏度
        public  String updateUrl;				//升级url
        public byte[] ipc_wifi;					//主控wifi强度
        public String ipc_osd;
        public EImageReverseType reversetype;	//翻转类型
        public ArrayList<EStreamType> supported_streamtype;
        public ESensorType sensor_type;
        protected boolean tf_record_forever;	//录像
        protected int delay_defence_times;		//布防值
        public String app_factory;				//app 型号 
        public String start_defence_time;		//开始布防时间
        protected boolean support_sensor_upgrade;//设备是否可以升级
        protected int ipc_tf_status;			//TF卡状态
        public String ipc_meterials_code;		//物料编号
        
        /**
         * The flags only ever become true; no method here resets a field to unset.
         */
        private boolean has_join_against = false;
        private boolean has_online = false;
        private boolean has_safe_status = false;
        private boolean has_broker_port = false;
        private boolean has_address_type = false;
        private boolean has_openMotionDetection = false;
        private boolean has_voice_prompt_active = false;
        private boolean has_level_up = false;
        private boolean has_ipc_seeflashing = false;
        private boolean has_hasTF = false;
        private boolean has_TimeZoneOffset = false;
        private boolean has_videoswitch_status = false;
        private boolean has_switchLevel = false;
        private boolean has_tf_record_forever = false;
        private boolean has_delay_defence_times = false;
        private boolean has_support_sensor_upgrade = false;
        private boolean has_ipc_tf_status = false;
		
	    /**
	     * Getters return false or 0 for a field that was never set. Only newBuilder reads the has_
	     * flags, and no method exposes them.
	     */
	    public boolean getJoin_against() {
	      return join_against;
	    }
	    public void setJoin_against(boolean value) {
	      this.join_against = value;
	      this.has_join_against = true;
	    }
	    public boolean getOnline() {
	      return online;
	    }
	    public void setOnline(boolean value) {
	      this.online = value;
	      this.has_online = true;
	    }
	    public boolean getSafe_status() {
	      return safe_status;
	    }
	    public void setSafe_status(boolean value) {
	      this.safe_status = value;
	      this.has_safe_status = true;
	    }
	    public int getBroker_port() {
	      return broker_port;
	    }
	    public void setBroker_port(int value) {
	      this.broker_port = value;
	      this.has_broker_port = true;
	    }
	    public int getAddress_type() {
	      return address_type;
	    }
	    public void setAddress_type(int value) {
	      this.address_type = value;
	      this.has_address_type = true;
	    }
	    public boolean getOpenMotionDetection() {
	    	return openMotionDetection;
	    }
	    public void setOpenMotionDetection(boolean value) {
	    	this.openMotionDetection = value;
	    	this.has_openMotionDetection = true;
	    }
	    public boolean getVoice_prompt_active() {
	    	return voice_prompt_active;
	    }
	    public void setVoice_prompt_active(boolean value) {
	    	this.voice_prompt_active = value;
	    	this.has_voice_prompt_active = true;
	    }
	    public boolean getLevel_up() {
	    	return level_up;
	    }
	    public void setLevel_up(boolean value) {
	    	this.level_up = value;
	    	this.has_level_up = true;
	    }
	    public boolean getIpc_seeflashing() {
	    	return ipc_seeflashing;
	    }
	    public void setIpc_seeflashing(boolean value) {
	    	this.ipc_seeflashing = value;
	    	this.has_ipc_seeflashing = true;
	    }
	    public boolean getHasTF() {
	    	return hasTF;
	    }
	    public void setHasTF(boolean value) {
	    	this.hasTF = value;
	    	this.has_hasTF = true;
	    }
	    public int getTimeZoneOffset() {
	    	return TimeZoneOffset;
	    }
	    public void setTimeZoneOffset(int value) {
	    	this.TimeZoneOffset = value;
	    	this.has_TimeZoneOffset = true;
	    }
	    public boolean getVideoswitch_status() {
	    	return videoswitch_status;
	    }
	    public void setVideoswitch_status(boolean value) {
	    	this.videoswitch_status = value;
	    	this.has_videoswitch_status = true;
	    }
	    public int getSwitchLevel() {
	    	return switchLevel;
	    }
	    public void setSwitchLevel(int value) {
	    	this.switchLevel = value;
	    	this.has_switchLevel = true;
	    }
	    public boolean getTf_record_forever() {
	    	return tf_record_forever;
	    }
	    public void setTf_record_forever(boolean value) {
	    	tf_record_forever = value;
	    	has_tf_record_forever = true;
	    }
	    public int getDelay_defence_times() {
	    	return delay_defence_times;
	    }
	    public void setDelay_defence_times(int value) {
	    	delay_defence_times = value;
	    	has_delay_defence_times = true;
	    }
	    public boolean getSupport_sensor_upgrade() {
	    	return support_sensor_upgrade;
	    }
	    public void setSupport_sensor_upgrade(boolean value) {
	    	support_sensor_upgrade = value;
	    	has_support_sensor_upgrade = true;
	    }
	    public int getIpc_tf_status() {
	    	return ipc_tf_status;
	    }
	    public void setIpc_tf_status(int value) {
	    	ipc_tf_status = value;
	    	has_ipc_tf_status = true;
	    }
	    
	    // Builder pre-filled with a copy of this object's values; optional
	    // primitives are copied only when they were explicitly set.
	    public Builder newBuilder() {
	    	Builder builder = new Builder();
	    	builder.address_name(address_name);
	    	builder.address_id(address_id);
	    	builder.ipc_serial_number(ipc_serial_number);
	    	builder.name(name);
	    	// Unset primitives are skipped, so their has_ flag stays false in the new object and a
	    	// later newBuilder again treats them as unset.
	    	if (has_join_against) {
	    		builder.join_against(join_against);
	    	}
	    	if (has_online) {
	    		builder.online(online);
	    	}
	    	if (has_safe_status) {
	    		builder.safe_status(safe_status);
	    	}
	    	// sensors must be non-null here, or clone() throws NullPointerException.
	    	// ArrayList.clone copies the list, but the AppSensorInfo elements are shared with this
	    	// object.
	    	builder.sensors((ArrayList) sensors.clone());
	    	builder.ipc_id(ipc_id);
	    	builder.lan_ip(lan_ip);
	    	builder.mac(mac);
	    	builder.register_time(register_time);
	    	builder.device_type(device_type);
	    	builder.production_date(production_date);
	    	builder.other_info(other_info);
	    	builder.broker_ip(broker_ip);
	    	if (has_broker_port) {
	    		builder.broker_port(broker_port);
	    	}
	    	builder.broker_queue_name(broker_queue_name);
	    	builder.wan_ip(wan_ip);
	    	builder.broker_conoptions(broker_conoptions);
	    	builder.recentlyopen(recentlyopen);
	    	if (has_address_type) {
	    		builder.address_type(address_type);
	    	}
	    	builder.Img_Url(Img_Url);
	    	builder.ipc_version(ipc_version);
	    	builder.ipc_factory(ipc_factory);
	    	builder.ss_type(ss_type);
	    	if (has_openMotionDetection) {
	    		builder.openMotionDetection(openMotionDetection);
	    	}
	    	if (has_voice_prompt_active) {
	    		builder.voice_prompt_active(voice_prompt_active);
	    	}
	    	if (has_level_up) {
	    		builder.level_up(level_up);
	    	}
	    	if (has_ipc_seeflashing) {
	    		builder.ipc_seeflashing(ipc_seeflashing);
	    	}
	    	if (has_hasTF) {
	    		builder.hasTF(hasTF);
	    	}
	    	builder.TimeZoneName(TimeZoneName);
	    	if (has_TimeZoneOffset) {
	    		builder.TimeZoneOffset(TimeZoneOffset);
	    	}
	    	if (has_videoswitch_status) {
	    		builder.videoswitch_status(videoswitch_status);
	    	}
	    	if (has_switchLevel) {
	    		builder.switchLevel(switchLevel);
	    	}
	    	builder.updateUrl(updateUrl);
	    	// The byte array is passed by reference, so changing its contents through either
	    	// object affects both.
	    	builder.ipc_wifi(ipc_wifi);
	    	builder.ipc_osd(ipc_osd);
	    	builder.reversetype(reversetype);
	    	// Same as sensors: the list must be non-null, and only the list is copied, not its
	    	// elements.
	    	builder.supported_streamtype((ArrayList) supported_streamtype.clone());
	    	builder.sensor_type(sensor_type);
	    	if (has_tf_record_forever) {
	    		builder.tf_record_forever(tf_record_forever);
	    	}
	    	if (has_delay_defence_times) {
	    		builder.delay_defence_times(delay_defence_times);
	    	}
	    	builder.app_factory(app_factory);
	    	builder.start_defence_time(start_defence_time);
	    	if (has_support_sensor_upgrade) {
	    		builder.support_sensor_upgrade(support_sensor_upgrade);
	    	}
	    	builder.ipc_meterials_code(ipc_meterials_code);
	    	if (has_ipc_tf_status) {
	    		builder.ipc_tf_status(ipc_tf_status);
	    	}
	    	return builder;
	    }

	    public static final class Builder {
	    	
			IpcInfomation _internal = new IpcInfomation();;
			/**
			 * Every call returns the same instance the builder has been writing into. Builder
			 * calls made after build() therefore change the already returned object, so use a new
			 * Builder for each independent object.
			 */
			public  IpcInfomation build() {
				return _internal;
			}
			
			public Builder address_id(String value)
			{
				_internal.address_id = value;
				return this;
			}
			
			public Builder address_name(String value)
			{
				_internal.address_name = value;
				return this;
			}
			
			public Builder ipc_serial_number(String value)
			{
				_internal.ipc_serial_number = value;
				return this;
			}
			
			public Builder name(String value)
			{
				_internal.name = value;
				return this;
			}
			
			/**
			 * Builder methods for primitive fields go through the object's setters so the matching
			 * has_ flag is set. String and reference fields are assigned directly and have no
			 * flag.
			 */
			public Builder join_against(boolean value)
			{
				_internal.setJoin_against(value);;
				return this;
			}
			
			public Builder online(boolean value)
			{
				_internal.setOnline(value);
				return this;
			}
			
			public Builder safe_status(boolean value)
			{
				_internal.setSafe_status(value);
				return this;
			}
			
			/**
			 * Stores the caller's list itself; later changes to that list show up in the built
			 * object.
			 */
			public Builder sensors(ArrayList<AppSensorInfo> value)
			{
				_internal.sensors = value;
				return this;
			}
			
			public Builder ipc_id(String value)
			{
				_internal.ipc_id = value;
				return this;
			}
			
			public Builder lan_ip(String value)
			{
				_internal.lan_ip = value;
				return this;
			}
			
			public Builder mac(String value)
			{
				_internal.mac = value;
				return this;
			}
			
			public Builder register_time(String value)
			{
				_internal.register_time = value;
				return this;
			}
			
			public Builder device_type(String value)
			{
				_internal.device_type = value;
				return this;
			}
			
			public Builder production_date(String value)
			{
				_internal.production_date = value;
				return this;
			}
			
			public Builder other_info(String value)
			{
				_internal.other_info = value;
				return this;
			}
			
			public Builder broker_ip(String value)
			{
				_internal.broker_ip = value;
				return this;
			}
		
			public Builder broker_port(int value)
			{
				_internal.setBroker_port(value);
				return this;
			}
			
			public Builder broker_queue_name(String value)
			{
				_internal.broker_queue_name = value;
				return this;
			}
			
			public Builder wan_ip(String value)
			{
				_internal.wan_ip = value;
				return this;
			}
		
			public Builder broker_conoptions(String value)
			{
				_internal.broker_conoptions = value;
				return this;
			}
			
			public Builder recentlyopen(String value)
			{
				_internal.recentlyopen = value;
				return this;
			}
			
			public Builder address_type(int value)
			{
				_internal.setAddress_type(value);
				return this;
			}
			
			public Builder Img_Url(String value)
			{
				_internal.Img_Url = value;
				return this;
			}
			
			public Builder ipc_version(String value)
			{
				_internal.ipc_version = value;
				return this;
			}
			
			public Builder ipc_factory(String value)
			{
				_internal.ipc_factory = value;
				return this;
			}
			
			public Builder ss_type(EStreamType value)
			{
				_internal.ss_type = value;
				return this;
			}
			
			public Builder openMotionDetection(boolean value) {
				_internal.setOpenMotionDetection(value);
				return this;
			}
		    
			public Builder voice_prompt_active(boolean value) {
				_internal.setVoice_prompt_active(value);
				return this;
			}
			
			public Builder level_up(boolean value) {
				_internal.setLevel_up(value);
				return this;
			}
			
			public Builder ipc_seeflashing(boolean value) {
				_internal.setIpc_seeflashing(value);
				return this;
			}
			
			public Builder hasTF(boolean value) {
				_internal.setHasTF(value);
				return this;
			}
			
			public Builder TimeZoneName(String value) {
				_internal.TimeZoneName = value;
				return this;
			}
			
			public Builder TimeZoneOffset(int value) {
				_internal.setTimeZoneOffset(value);
				return this;
			}
			
			public Builder videoswitch_status(boolean value) {
				_internal.setVideoswitch_status(value);
				return this;
			}
			
			public Builder switchLevel(int value) {
				_internal.setSwitchLevel(value);
				return this;
			}
			
			public Builder updateUrl(String value) {
				_internal.updateUrl = value;
				return this;
			}
			
			public Builder ipc_wifi(byte[] value) {
				_internal.ipc_wifi = value;
				return this;
			}
			
			public Builder ipc_osd(String value) {
				_internal.ipc_osd = value;
				return this;
			}
			
			public Builder reversetype(EImageReverseType value) {
				_internal.reversetype = value;
				return this;
			}
			
	        public Builder supported_streamtype(ArrayList<EStreamType> value)
	        {
	            _internal.supported_streamtype = value;
	            return this;
	        }
	        
			public Builder sensor_type(ESensorType value) {
				_internal.sensor_type = value;
				return this;
			}
			
			public Builder tf_record_forever(boolean value) {
				_internal.setTf_record_forever(value);
				return this;
			}
			
			public Builder delay_defence_times(int value) {
				_internal.setDelay_defence_times(value);
				return this;
			}

			public Builder app_factory(String value) {
				_internal.app_factory = value;
				return this;
			}
			
			public Builder start_defence_time(String value) {
				_internal.start_defence_time = value;
				return this;
			}
			
			public Builder support_sensor_upgrade(boolean value) {
				_internal.setSupport_sensor_upgrade(value);
				return this;
			}
			
			public Builder ipc_meterials_code(String value) {
				_internal.ipc_meterials_code = value;
				return this;
			}
			
			public Builder ipc_tf_status(int value) {
				_internal.setIpc_tf_status(value);
				return this;
			}
	    }   
	}
	
	/**
	 * Per the constant comments, 0 is success, positive codes come back from the server, and the
	 * negative codes -1 to -3 describe local conditions before or around the request. 99999 stands
	 * for an unknown error.
	 */
	public enum ThirdErrorCode{
		THIRD_ERR_UNKNOWN(99999),//未知错误
		THIRD_ERR_OK(0),///OK
		
		///服务器返回错误码
		THIRD_ERR_MESSAGE_FIELD_INCORRECT(1),///消息字段不正确
		THIRD_ERR_AUTH_ID_CHECKOUT_FIELD(2),///auth id校验错误
		THIRD_ERR_METHOD_NOT_FOUND(3),///无法找到对应 method
		THIRD_ERR_CLIENT_ID_NOT_ALLOWED(4),///client-id 不允许
		THIRD_ERR_PARTIAL_FAILD(5),///部分失败
		THIRD_ERR_USER_OFFLINE(10),///用户离线
		THIRD_ERR_IPC_OFFLINE(11),///端点侦离线
		THIRD_ERR_IPC_TIMEOUT(12),///端点侦返回超时
		THIRD_ERR_IPC_RETURN_ERR(13),///端点侦返回错误
		THIRD_ERR_REGISTER_ACCOUNT_OR_PASSWD_EMPTY(14),///认证用户名或密码为空
		THIRD_ERR_REGISTER_APP_TYPE_INCORRECT(15),///认证 app type 不正确
		THIRD_ERR_REGISTER_APP_FACTORY_EMPTY(16),///认证 app factory 为空
		THIRD_ERR_REGISTER_ALREADY_REGISTERED(17),///认证已经认证
		THIRD_ERR_UPDATE_LATEST_VERSION(18),///最新版本
		THIRD_ERR_UPDATE_UPGRADING(19),///正在升级中
		THIRD_ERR_UPDATE_PARAM_INVALID(20),///升级包参数无效
		THIRD_ERR_ACCOUNT_NOT_EXIST(21),///账号不存在
		THIRD_ERR_ACCOUNT_NOT_HOME_OWNER(22),///账号并非为主人
		THIRD_ERR_HTTP_REQUEST_METHOD_NON_POST(23),///HTTP 请求的 METHOD 不是 POST
		THIRD_ERR_SERVER_ERROR(50),///服务器错误
		THIRD_ERR_SERVER_IS_BUSY(51),///服务器繁忙
		
		THIRD_ERR_HAS_NOT_CONNECT_SERVICE(-1),///未连接服务
		THIRD_ERR_HAS_NOT_LOGIN(-2),///用户未登录
		THIRD_ERR_HTTP_REQUEST_FAILED(-3);///HTTP请求失败
		
		private final int value;        
        private static Map<Integer, ThirdErrorCode> _map  = new HashMap<Integer, ThirdErrorCode>();
	    public final static ThirdErrorCode defaultValue;
	    static {
	  	    ThirdErrorCode[] allEnumValues = ThirdErrorCode.values();
	  	    for(ThirdErrorCode item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = THIRD_ERR_UNKNOWN;	
	    }
       
	    /**
	     * An unlisted code such as 6 or 24 gives null, not THIRD_ERR_UNKNOWN; map null to
	     * defaultValue where an error code is needed.
	     */
	    public static ThirdErrorCode fromInt(int key) {
	  	    return _map.get(key);
	    }
	    ThirdErrorCode(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	/**
	 * Codes run contiguously from 0x000 to 0x012, that is 0 to 18, so for example fromInt(18)
	 * gives E_PTZ_STOP. 0 maps to E_PTZ_RESERVE, which is also the default.
	 */
	public enum EPTZCommand{
		E_PTZ_RESERVE(0x000),				/* Reserve */
		E_PTZ_PAN_RIGHT(0x001),				/* PAN RIGHT */
		E_PTZ_PAN_LEFT(0x002),				/* PAN LEFT */
		E_PTZ_TILT_UP(0x003),				/* TILT UP */
		E_PTZ_TILT_DOWN(0x004),				/* TILT DOWN */
		E_PTZ_ZOOM_TELE(0x005),				/* ZOOM TELE */
		E_PTZ_ZOOM_WIDE(0x006),				/* ZOOM WIDE */
		E_PTZ_FOCUS_FAR(0x007),				/* FOCUS FAR */
		E_PTZ_FOCUS_NEAR(0x008),			/* FOCUS NEAR */
		E_PTZ_IRIS_OPEN(0x009),				/* OPEN IRIS */
		E_PTZ_IRIS_CLOSE(0x00a),			/* CLOSE IRIS */
		E_PTZ_PAN_RIGHT_TILT_UP(0x00b),
		E_PTZ_PAN_LEFT_TILT_UP(0x00c),
		E_PTZ_PAN_RIGHT_TILT_DOWN(0x00d),
		E_PTZ_PAN_LEFT_TILT_DOWN(0x00e),
		E_PTZ_SET_PRESET(0x00f),
		E_PTZ_CLEAR_PRESET(0x010),
		E_PTZ_GOTO_PRESET(0x011),
		E_PTZ_STOP(0x012);
		
		private final int value;        
        private static Map<Integer, EPTZCommand> _map  = new HashMap<Integer, EPTZCommand>();
	    public final static EPTZCommand defaultValue;
	    static {
	  	    EPTZCommand[] allEnumValues = EPTZCommand.values();
	  	    for(EPTZCommand item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = E_PTZ_RESERVE;	
	    }
       
	    public static EPTZCommand fromInt(int key) {
	  	    return _map.get(key);
	    }
	    EPTZCommand(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
	
	///< 空气质量预警等级
	public enum AirQualityLevel{
		/**
		 * Codes rise with severity, from 1 for excellent to 6 for serious, so comparing value()
		 * orders the levels.
		 */
		AIR_QUALITY_LEVEL_EXCELLENT(0x001),				/*优*/
		AIR_QUALITY_LEVEL_FINE(0x002),					/*良*/
		AIR_QUALITY_LEVEL_LIGHT(0x003),					/*轻度污染*/
		AIR_QUALITY_LEVEL_MODERATE(0x004),				/*中度污染*/
		AIR_QUALITY_LEVEL_HIGH(0x005),					/*高度污染*/
		AIR_QUALITY_LEVEL_SERIOUS(0x006);				/*严重污染*/
		private final int value;        
        private static Map<Integer, AirQualityLevel> _map  = new HashMap<Integer, AirQualityLevel>();
	    public final static AirQualityLevel defaultValue;
	    static {
	  	    AirQualityLevel[] allEnumValues = AirQualityLevel.values();
	  	    for(AirQualityLevel item:allEnumValues){
	  		    _map.put(item.value, item);
	  	    }
	  	    defaultValue = AIR_QUALITY_LEVEL_EXCELLENT;	
	    }
       
	    public static AirQualityLevel fromInt(int key) {
	  	    return _map.get(key);
	    }
	    AirQualityLevel(final int _value) {
	  	    value = _value;
	    }
	    public final int value (){
	  	    return value;
	    }
	}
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
	
	
	// 版本升级信息
	public static final class VersionInfo implements Serializable {
		public int error_code;
		public int soft_os_type;
		public int soft_upgrade_type;
		public String soft_name;
		public String soft_version;
		public String soft_os_version;
		public String soft_dowload_url;
		public String soft_file_md5;
		public String soft_note;
		
		/**
		 * Leaves the ints at 0 and the strings null until a caller fills the public fields.
		 */
		public VersionInfo() {
		}
	}
	
	
	// 服务端错误码
	public enum ErrorCode {
		/**
		 * Declared first but numbered 99999, so ordinal 0 is ERR_UNKNOWN while the code 0 is
		 * ERR_OK.
		 */
		ERR_UNKNOWN(99999), // 未知错误

		// 通用错误
		ERR_OK(0), // 成功
		ERR_NULL_PTR(9001), // 空指针
		ERR_REQ_SEQ_ERROR(9002), // 请求序号不对

		// 应用服错误
		ERR_EMAIL_ALREADY_REGISTER(1), // 用户邮箱已经注册
		ERR_MOBILE_ALREADY_REGISTER(2), // 用户手机号已经注册
		ERR_LOGIN_ACCOUNT_NOTEXIST(3), // 账号不存在
		ERR_LOGIN_PWD_ERROR(4), // 密码不对
		ERR_SHOPS_ALREADY_MAX(5), // 绑定商店达到最大数目
		ERR_BIND_SHOP_NOTEXIST(6), // 绑定的商店不存在
		ERR_BIND_IPC_NOTEXIST(7), // 绑定的IPC不存在
		ERR_BIND_SENSOR_NOTEXIST(8), // 绑定的感应器不存在
		ERR_MSG_FORMAT_ERROR(9), // 信息格式错误
		ERR_SERVER_ERROR(10), // 服务错误
		ERR_USER_OFFLINE(12), // 目标用户不在线
		ERR_DEFENCE_FAILURE(13), // 布防失败
		ERR_FIND_IPC_FAIL(14), // 查找IPC失败
		ERR_FIND_SENSOR_FAIL(15), // 查找传感器失败
		ERR_LISTEN_FAIL(16), // 侦听失败
		ERR_PERMISSION_DENIED(17), // 无权限操作
		ERR_IPC_ISBIND(18), // IPC已经绑定
		ERR_IPC_SERVER_TIMEOUT(19), // IPC服务响应超时
		ERR_USER_NOTEXIST(20), // 用户不存在
		ERR_IPC_PUSHSTREAM_ERROR(21), // IPC推流错误
		ERR_IPC_STOPSTREAM_ERROR(22), // IPC停止推流错误
		ERR_RTSPURL_FORMAT_ERROR(23), // 传递给IPC的RTSP流地址格式错误
		ERR_IPC_BUSY(24), // IPC正忙
		ERR_IPC_CODEC_NOT_SUPPORT(25), // IPC不支持该编码
		ERR_IPC_UPLOAD_PICTURE_FAIL(26), // IPC上传图片失败
		ERR_IPC_HAS_TALKING(27), // 设备正在对讲中
		ERR_OUTDEFENCE_FAILURE(28), // 撤防失败，可能IPC未布防
		ERR_PLEASE_RETRY(29), // 请重试
		ERR_IPC_UNLINE(30), // IPC不在线
		ERR_IPC_HASNOT_VERSIONINFO(31), // IPC没有版本信息
		ERR_HAS_BEEN_INVITED(32), // 已被邀请
		ERR_ADD_SERSOR_FAIL(33), // 添加传感器失败
		ERR_DELETE_SERSOR_FAIL(34), // 删除传感器失败
		ERR_SHOP_ALREADY_EXISTS(35), // 商店已经存在
		ERR_SHOP_HASNO_IPC(36), // 商店下没有IPC
		ERR_ERROR_VERIFICATION_CODE(37), // 验证码错误
		ERR_IPC_TIMEOUT(38), //所有IPC不在线或不能远程访问 
		ERR_AUTHCODE_TIMEOUT(39), //二维码动态授权超时，需重新生成绑定二维码
		ERR_AUTHCODE_ERROR(40), //绑定二维码编码错误，可能未生成，或已扫描
		ERR_REDOWNLOAD_FILE(41), //重新下载
		ERR_TFFILE_NOTEXIST(42), //该TF卡录像文件不存在
		ERR_LOGIN_FAILED_TOO_MUCH (43) ,//该用户当天登录次数超过最大
		ERR_NO_ADVERTISEMENT (44) ,
		ERR_LOGIN_FORBIDDEN (45) ,//禁止登录
		ERR_HOME_APPLIANCE_EXIST(46), //家电已经存在
		ERR_SENSOR_OFFLINE (47) ,//设备不在线
		ERR_SENSOR_MAC_UNVALID(48), // 无效mac
		ERR_LOCKFINGER_OPEN_TYPE_NOT_SUPPORT (49) ,//锁不支持当前开锁方式
		ERR_SCHEDULE_TASK_COUNT_LIMIT  (50)   ,//定时场景个数超过限制
		ERR_PARAMETER_UNVALID  (51)  , //参数错误
		ERR_MULTILINK_DEVICE_LIMIT  (52), //设备个数超过最大值
		ERR_MULTILINK_GROUP_LIMIT  (53), //联动组数超过最大值
		ERR_MULTILINK_FAILED  (54), //联动失败
		ERR_VIDIO_DATA_EXCEPTION  (55), //视频数据异常

		// ipc服错误
		ERR_ALREADY_EXIST_LIVESTREAM(200), // 直播已经存在
		ERR_IPC_LIVESTREAM_NOT_EXIST(201), // 直播不存在
		ERR_IPCINFO_LOSS(202), // IPC信息不全
		ERR_RTSP_URL_NOT_EXIST(203), // 不存在RTSP URL
		ERR_STREAM_CODE_CHANGE_SAME(204), // 码流切换一样
		ERR_IPC_PUSHSTREAM_NOT_EXIST(205), // 不存在IPC-推流任务
		ERR_IPC_PUSHSTREAM_NOT_READY(206), // 推流任务还未就绪
		ERR_SERSOR_ISBIND(207), //传感器已被绑定
		ERR_SERSOR_IS_NOT_BIND(208), //传感器未被绑定

		
		//OP反馈客户端的错误码
		ERR_TALK_FAILED  (300)  , //发起对讲操作失败 
		ERR_SCENCE_TOOMANYDEV  (301)  ,
		ERR_IPC_ClOSED  (302)  ,                 //设备自己关闭了该功能
		ERR_UPDATESERVER_LINKERROR  (303)  ,
		ERR_UPDATEERROR  (304)  ,
		ERR_ICP_NOT_SUPPORT_SENSOR_UPGRADE  (305)  ,///< IPC不支持传感器升级
		ERR_SENSOR_VERSION_IS_LATEST  (306)  , //传感器已经是最新版本
		ERR_SENSOR_NOT_SUPPORT_UPGRADE  (307)  ,//传感器不支持升级
		ERR_IPC_SENSOR_IS_UPGRADING  (308)  , //另一个传感器正在升级
		
		// sap错误
		ERR_ALLOC_SUCCEED(2000), // 分配成功
		ERR_ALLOC_FAILED(2001), // 分配失败

		// DB错误
		ERR_DB_ACCESS(2200), // 服务器DB错误

		// 多媒体服务错误
		ERR_STREAM_EXCHANGE_STREAM_NOTEXIST(3000), // 流交换-流不存在
		ERR_SEND_QPID_MESSAGE_FAILED(3001), // 发送QPID消息失败
		ERR_RUN_OUT_OF_SSRC(3002), // 媒体发送的SSRC用完了
		ERR_INFRARED_REPEATER_LEARNING_CONTROL_KEY_NOTEXIST(3100), // 控制键值不存在
		ERR_INFRARED_REPEATER_LEARNING_ALREADY_ENTER_STUDY(3101), // 已经进入学习中
		ERR_INFRARED_REPEATER_LEARNING_STUDY_KEY_FAILED(3102), // 学习键值失败
		ERR_INFRARED_REPEATER_LEARNING_ADD_APPLIANCE_OVER_LIMIT(3103), // 当前网关下添加的家电健值已经超过限制
		ERR_WIRE_COMMUNICATION_FAILED(3104), // 有线通信错误
		ERR_IR_BUSY (3105) , //IR设备忙
		ERR_IR_OUT_SPACE (3106) , //IR设备存储满
		ERR_IR_STUDY_NOSAVE (3107) , //IR没有进入保存状态需要重新学习
		ERR_IR_NOTEXIST (3108) ,//ir未学习或者删除
		ERR_INFRARED_REPEATER_LEARNING_UNLINE(3109), // 远程设备不在线
		
		// 消息错误
		ERR_MESSAGE_FIELD_INCORRECT(9000), // 字段不正确

		// 连接错误
		ERR_TIME_OUT(10000), // 连接超时
		ERR_NET_BREAK(10001), // 链接被关闭
		ERR_PARSE_CONFIG(10002), // 解析配置文件错误
		ERR_TARGET_EXISTED(10004), // 要创建的目标已经存在
		ERR_TF_CARD_NOT_EXIST(10005), // TF卡不存在
		ERR_TF_CARD_NEED_FORMAT(10006), // TF卡需要格式化
		ERR_TF_CARD_FORMAT_FAIL(10007), // TF卡格式化失败
		ERR_TF_CARD_EXCEPTION(10008), // TF卡异常
		ERR_SENSOR_REACH_MAX(10009), // 传感器设备达到最大，不能再添加
		ERR_CONTROL_DEVICE_FAIL(10010), // 控制设备失败
		ERR_OPEN_SCENCE_FAIL(10011), // 打开场景失败
		ERR_ADD_SCENCE_FAIL(100012), // 添加场景失败
		ERR_DEL_SCENCE_FAIL(100013), // 删除场景失败
		ERR_ADD_FPSCENCE_FAIL(100014), // 添加指纹场景下发指令失败
		ERR_EDIT_SCENCE_FAIL(100015), // 编辑场景失败
		ERR_ALREADY_EXIST_FPSCENCE(100016), // 已经存在该指纹场景
		ERR_ADD_SCENCE_OVER_LIMIT(100017), // 添加场景数量超过限制
		ERR_ADD_SCENCELINK_FAIL(100100), //添加场景联动失败
		ERR_IPC_OUTOFNUM(100200), //IPC存储已满，不能再添加
		ERR_IPC_OUTOF_LOCKNUM(100201), //IPC存储已满，不能锁定抓拍



				// 运维服务错误
		ERR_OP_POINT_NOTEXIST(20000), // 用户不存在操作点
		ERR_SMS_SEND_FAIL(20001), // 短信发送失败
		ERR_OP_POINT_INVALID(20002), // 操作点不具备有效性
		ERR_ALARM_NOTFOUND(20003), // 警情不存在
		ERR_SHOP_NOTFOUND(20004), // 店铺不存在
		ERR_IPC_NOTFOUND(20005), // IPC不存在
		ERR_LEASE_INFO_NOTFOUND(20006), // 租赁信息不存在
		ERR_PREVIEW_PERMISSION_DENIED(20007), // 访问直播权限不够
		ERR_ADDRESS_ALREADY_ALLOC(20008), // 地址已经分配

		ERR_WIFI_SCAN(20010), // WIFI扫描失败
		ERR_WIFI_AP_NO_EXSIT(20011), // WIFI AP不存在
		ERR_IPC_RESTART(20012), // IPC需要重启

		ERR_IPC_IS_UPGRADING(20013), // IPC正在升级中
		ERR_UPGRADE_PARAM_INVALID(20014), // 升级参数无效
		ERR_IPC_VERSION_IS_LATEST(20015), // IPC版本已是最新
		ERR_SAP_IS_UPGRADING(20016), // SAP正在升级中
		ERR_SAP_SENSOR_IS_UPGRADING(20017), // Sensor正在升级中

		// 内管错误
		ERR_OLD_USER_NOTEXIST(30000), // 老系统用户不存在
		ERR_USER_NOTEXIST_SHOP(30001), // 该账号下面不存在店铺
		ERR_ADDRESS_NOTFOUND(30002), // 地址不存在
		ERR_OP_POINT_APPROVED_NO_PASS(30003), // 操作点资质审核不通过
		ERR_OP_POINT_ARREARS(30004), // 操作点欠费暂停服务
		ERR_UNABLE_DELETE_MYSELF(30005), // 不能删除自己
		ERR_UNABLE_ADD_MYSELF(30006), // 不能添加自己为下级
		
		//PTZ错误
		ERR_PTZ_CONTROL_FAILED  (40000)  ,
		ERR_PRESET_NOT_EXIST  (40001)  ,
		ERR_PTZ_REACH_THE_EDGE  (40002)  ,
		ERR_PTZ_STEP_TOO_SMALL  (40003)  ,
		ERR_PRESET_TOO_MUCH  (40004)  ,
		
		//设备启动错误
		ERR_SENSOR_LINK_LIMIT32  (50000)  ,//连接设备数量超过上限32个，增加设备失败
		ERR_SENSOR_NO_RESPONSE  (50001)  ,//设备配置没有响应
		ERR_HTTP_RECEIVE_TIMEOUT (50002),//接收http超时

		// sdk错误
		ERR_HAS_NOT_CONNECT_SERVICE(-1), // 未连接服务
		ERR_HAS_NOT_LOGIN(-2), // 还未登录
		ERR_HTTP_REQUEST_FAILED(-3); // HTTP请求失败

		/**
		 * Every value must stay unique. put overwrites, so a repeated number would make fromInt
		 * return only the constant declared later.
		 */
		private static Map<Integer, ErrorCode> _map = new HashMap<Integer, ErrorCode>();
		static {
			for (ErrorCode err : ErrorCode.values())
				_map.put(err.value, err);
		}
		/**
		 * fromInt never yields this for an unknown number; it yields null.
		 */
		public static final ErrorCode defaultValue = ERR_UNKNOWN;

		/**
		 * Returns null, not defaultValue, for a code with no constant, such as 11 or any other
		 * unlisted server code. Callers must fall back to ERR_UNKNOWN themselves.
		 */
		public static ErrorCode fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		ErrorCode(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	// 服务器类型
	public enum EServerType {
		E_SERVERTYPE_APP(1), // APP注册中心
		E_SERVERTYPE_IPC(2), // IPC服务器
		E_SERVERTYPE_RMS(3), // RMS服务器
		E_SERVERTYPE_VideoMedia(4), // 视频流服务器
		E_SERVERTYPE_TalkMedia(5), // 对讲流服务器
		E_SERVERTYPE_Nginx_Msg_Gateway(6), // 使用nginx消息网关
		E_SERVERTYPE_Nginx_Push(7), // 使用nginx消息推送
		E_SERVERTYPE_Nginx_Rtmp_Gateway(8), // 使用nginx rtmp网关
		E_SERVERTYPE_Rtsp(9), // 后台推流RTSP地址
		E_SERVERTYPE_IPC_HTTP(10), // IPC HTTP 管理
		E_SERVERTYPE_OP(11), // 运维服务
		E_SERVERTYPE_File_Transfer(12), // 获取文件传输URL
		E_SERVERTYPE_OP_TEST(13), // 运维测试服务
		E_SERVERTYPE_Push(14); // app获取push推送消息地址

		/**
		 * Same lookup rules as LangType: values must be unique, and fromInt gives null for 0 or
		 * anything above 14.
		 */
		private static Map<Integer, EServerType> _map = new HashMap<Integer, EServerType>();
		static {
			for (EServerType err : EServerType.values())
				_map.put(err.value, err);
		}
		public static final EServerType defaultValue = E_SERVERTYPE_APP;

		public static EServerType fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		EServerType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	// 查询队列信息请求类型
	public enum EServerInfoRequestType {
		E_QUEUEID_MY(1), // 查询本队列信息
		E_QUEUEID_THEIR(2); // 查询对方队列信息

		/**
		 * Same lookup rules as LangType: fromInt gives null for any number other than 1 or 2.
		 */
		private static Map<Integer, EServerInfoRequestType> _map = new HashMap<Integer, EServerInfoRequestType>();
		static {
			for (EServerInfoRequestType err : EServerInfoRequestType.values())
				_map.put(err.value, err);
		}
		public static final EServerInfoRequestType defaultValue = E_QUEUEID_MY;

		public static EServerInfoRequestType fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		EServerInfoRequestType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

	public enum EAction {
		/**
		 * Value 0 is also defaultValue, so a field left at 0 decodes to this reserved entry rather
		 * than to a real action.
		 */
		E_ACTION_RESERVE(0), // 预留
		E_ACTION_ON(1), // 打开
		E_ACTION_OFF(2), // 关闭
		E_ACTION_STOP(3), // 停止
		E_ACTION_DIMMING(4), // 调光
		E_ACTION_COLOR_ADJUSTMENT(5), // 色调调整
		E_ACTION_OVERALL_SETTING(6), // 整体设置
		E_ACTION_START_PLAY(7), // 开始播放
		E_ACTION_STOP_PLAY(8), // 停止播放
		E_ACTION_UP(9), //	向上
		E_ACTION_DOWN(10), //	向下
		E_ACTION_WIND_SPEED(11); //	风速调节

		private static Map<Integer, EAction> _map = new HashMap<Integer, EAction>();
		static {
			for (EAction err : EAction.values())
				_map.put(err.value, err);
		}
		public static final EAction defaultValue = E_ACTION_RESERVE;

		public static EAction fromInt(int i) {
			return _map.get(i);
		}

		private final int value;

		EAction(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}
	}

}
