package app.data.device.lan;

import com.norvivik.LANCommunicationWrapper;
import com.norvivik.base.LANCommunication;

/**
 * The camera screen's name for the LAN discovery of com.norvivik.LANCommunicationWrapper.
 */
public class LanManager {

    /** Restarts LAN discovery, so stale addresses are dropped. */
    public static void reset() {
        LANCommunicationWrapper.stop();
        LANCommunicationWrapper.start();
    }

    /** The camera's LAN addresses (stream URLs) when it was found on the LAN, else null. */
    public static LANCommunication.IPCInfo getLanInfo(String serial) {
        return LANCommunicationWrapper.getIpcInfo(serial);
    }
}
