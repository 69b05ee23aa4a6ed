package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Nested data classes for electricity consumption, device status, sensor time tasks
// and the day and period enums.
public class SDKCommonDef
{

	public enum DayOfWeek {
	    SUN(0),
	    MON(1),
	    TUE(2),
	    WED(3),
	    THU(4),
	    FRI(5),
	    SAT(6);

	    private static Map<Integer, DayOfWeek> _map = new HashMap<Integer, DayOfWeek>();
	    /**
	     * A plain constant only. Neither fromInt nor the data classes in this file apply it on
	     * their own.
	     */
	    public static final DayOfWeek defaultValue = SUN;

	    static {
	        // Runs once, when the enum class is initialized and all constants already exist. Each
	        // constant has its own number, so no entry overwrites another.
	        for (DayOfWeek __e : values())
	            _map.put(__e.value, __e);
	    }

	    private final int value;
	    DayOfWeek(int value){this.value=value;}

	    public static DayOfWeek fromInt(int value)
	    {
	        // Returns null for any number that has no constant, such as 7 or -1. It does not fall
	        // back to defaultValue.
	        return _map.get(value);
	    }

	    public int value(){return this.value;}

	}

	public enum Periodic {
	    /**
	     * Numbering starts at 1 here, unlike DayOfWeek, so fromInt(0) returns null.
	     */
	    Only_one(1),
	    Every_day(2),
	    Every_week(3);

	    private static Map<Integer, Periodic> _map = new HashMap<Integer, Periodic>();
	    public static final Periodic defaultValue = Only_one;

	    static {
	        for (Periodic __e : values())
	            _map.put(__e.value, __e);
	    }

	    private final int value;
	    Periodic(int value){this.value=value;}

	    public static Periodic fromInt(int value)
	    {
	        return _map.get(value);
	    }

	    public int value(){return this.value;}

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
	 
	public static final class DayElectricityConsum implements Serializable, Cloneable
 	{

	 
	 	  
		public String date;//  日 
	    
		/**
		 * Set only through setValue, so has_value stays in step with it.
		 */
		protected int value; //  用电量
		private boolean has_value = false; 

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
	        DayElectricityConsum _internal = new DayElectricityConsum();

	        public DayElectricityConsum build()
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

}
