package com.norvivik;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the SDK's data classes as static nested classes. Each has public fields, a Builder that
 * fills one instance in place, a shallow clone() and a newBuilder() that copies the current values
 * into a fresh Builder.
 */
public class SDKCommonDef {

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
}
