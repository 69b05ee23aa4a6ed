/*
 * Thin Java entry points for native voice talk: start with an address and ports, stop, and set the
 * codec payload name.
 */
package com.norvivik.base;

public class VoiceControllerJni {
	
	private native boolean startVoiceTalkJniJNI(String strIp, int PortType, int dataPort);
	private native boolean stopVoiceTalkJniJNI();
	private native void setCodecInfoPlnameJniJNI(String plName);

	public boolean startVoiceTalkJni(String strIp, int PortType, int dataPort) {
		return startVoiceTalkJniJNI(strIp, PortType, dataPort);
	}

	public boolean stopVoiceTalkJni() {
		return stopVoiceTalkJniJNI();
	}
	
	public void setCodecInfoPlnameJni(String plName) {
		setCodecInfoPlnameJniJNI(plName);
	}

	static {
		// A load failure is only printed, so the class still loads but its native calls throw
		// UnsatisfiedLinkError.
		try {
			System.loadLibrary("ILog");
			System.loadLibrary("JNIHelper"); 
			System.loadLibrary("VoiceControllerJni");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}
}
