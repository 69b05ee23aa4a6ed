/*
 * Keeps one shared LANCommunication instance wired to a callback that tracks which watched IPCs
 * are connected, and passes every event on to an optional user callback. Watched IPC names are
 * stored lowercased in focusIpcs, and connected ones with their info in map, both guarded by the
 * class lock. Broadcast turns off once map holds as many entries as focusIpcs and back on when it
 * falls short, reapplying the stored active-search flag. start configures the instance and
 * re-registers watched IPCs, stop closes it and clears connection state, and messages pass
 * straight through.
 */
package com.norvivik;

import com.norvivik.base.LANCommunication;

import java.util.HashMap;
import java.util.HashSet;

public class LANCommunicationWrapper {
    static boolean _start;
    static HashSet<String> focusIpcs;
    static boolean _activeSearch;
    static LANCommunication lan;
    static HashMap<String, LANCommunication.IPCInfo> map;
    private static LANCommunication.Callback1 _callback;


    static {
        _start = false;
        focusIpcs = new HashSet<>();
        _activeSearch = true;
        map = new HashMap<>();

        lan = LANCommunication.getInstance();
        lan.setCallback1(new LANCommunication.Callback1() {
            @Override
            public void onHandleData(String ipc, Object object) {
                System.out.println("onHandleData: "+ipc+", "+object.getClass().getName());
                if (_callback!=null)
                    _callback.onHandleData(ipc, object);
            }

            @Override
            public void onIpcConnect(String ipc) {
                System.out.println("onIpcConnect: "+ipc);
                // Info is fetched before taking the lock; if it is null the IPC is not recorded,
                // but the count check below still runs.
                LANCommunication.IPCInfo info = lan.getIpcInfo(ipc);
                synchronized (LANCommunicationWrapper.class) {
                    if (info!=null)
                        map.put(ipc.toLowerCase(), info);
                    // With two watched IPCs, the second connect brings map to 2 and stops
                    // broadcasting; the comparison counts entries, not matching names.
                    if (map.size()==focusIpcs.size()) {
                        lan.enableBroadcast(false);
                    }
                }
                // Without a user callback, events are only printed.
                if (_callback!=null)
                    _callback.onIpcConnect(ipc);
            }

            @Override
            public void onIpcDisconnect(String ipc) {
                System.out.println("onIpcDisconnect: "+ipc);
                synchronized (LANCommunicationWrapper.class) {
                    map.remove(ipc.toLowerCase());
                    // Dropping from 2 connected to 1 of 2 watched restarts the search, using
                    // whatever active-search flag is stored at that moment.
                    if (map.size()<focusIpcs.size()) {
                        lan.setActivelySearch(_activeSearch);
                        lan.enableBroadcast(true);
                    }
                }
                if (_callback!=null)
                    _callback.onIpcDisconnect(ipc);
            }
        });
    }

    public static void addFocusIpc(String ipc) {
        synchronized (LANCommunicationWrapper.class) {
            // The set keeps the lowercased name, but the instance receives the name as given.
            focusIpcs.add(ipc.toLowerCase());
            // Adding a new name while all others are connected resumes broadcasting so the new IPC
            // can be found.
            if (focusIpcs.size()>map.size()) {
                lan.setActivelySearch(_activeSearch);
                lan.enableBroadcast(true);
            }
            lan.addFocusIpc(ipc);
        }
    }

    public static void delFocusIpc(String ipc) {
        synchronized (LANCommunicationWrapper.class) {
            focusIpcs.remove(ipc.toLowerCase());
            lan.delFocusIpc(ipc);
        }
    }

    public static LANCommunication.IPCInfo getIpcInfo(String ipc) {
        synchronized (LANCommunicationWrapper.class) {
            return map.get(ipc.toLowerCase());
        }
    }

    public static Object sendMsgToIpc(String ipc, Object msg) {
        return lan.sendMsgToIpc(ipc, msg);
    }

    public static Object sendMsgToIpcEx(String ipc, Object msg, int waitSeconds) {
        return lan.sendMsgToIpcEx(ipc, msg, waitSeconds);
    }

    /**
     * Only stores the flag; it takes effect on the next start, addFocusIpc or disconnect.
     */
    public static void setActivelySearch(boolean activetly) {
        _activeSearch = activetly;
    }

    public static void setCallback1(LANCommunication.Callback1 callback) {
        _callback = callback;
    }

    public static void start() {
        synchronized (LANCommunicationWrapper.class) {
            if (!_start) {
                // Builds the instance and callback only when none is held.
                if (lan == null) {
                    lan = LANCommunication.getInstance();
                    lan.setCallback1(new LANCommunication.Callback1() {
                        @Override
                        public void onHandleData(String ipc, Object object) {
                            System.out.println("onHandleData: " + ipc + ", " + object.getClass().getName());
                            if (_callback != null)
                                _callback.onHandleData(ipc, object);
                        }

                        @Override
                        public void onIpcConnect(String ipc) {
                            System.out.println("onIpcConnect: " + ipc);
                            LANCommunication.IPCInfo info = lan.getIpcInfo(ipc);
                            synchronized (LANCommunicationWrapper.class) {
                                if (info != null)
                                    map.put(ipc.toLowerCase(), info);
                                if (map.size() == focusIpcs.size()) {
                                    lan.enableBroadcast(false);
                                }
                            }
                            if (_callback != null)
                                _callback.onIpcConnect(ipc);
                        }

                        @Override
                        public void onIpcDisconnect(String ipc) {
                            System.out.println("onIpcDisconnect: " + ipc);
                            synchronized (LANCommunicationWrapper.class) {
                                map.remove(ipc.toLowerCase());
                                if (map.size() < focusIpcs.size()) {
                                    lan.setActivelySearch(_activeSearch);
                                    lan.enableBroadcast(true);
                                }
                            }
                            if (_callback != null)
                                _callback.onIpcDisconnect(ipc);
                        }
                    });
                }
                lan.setActivelySearch(_activeSearch);
                lan.enableBroadcast(true);
                // The started flag makes repeat calls skip reconfiguring, while the loop below
                // still re-registers every watched IPC on each call.
                _start = true;
            }
            for (String ipc : focusIpcs) {
                lan.addFocusIpc(ipc);
            }
        }
    }

    public static void stop() {
        synchronized (LANCommunicationWrapper.class) {
            if (lan != null)
                lan.closeLANCommunication();
            // focusIpcs is kept, so a later start registers the same IPCs again.
            map.clear();
            // Clearing the flag lets the next start reapply search and broadcast settings.
            _start = false;
        }
    }


    public static byte[] sendMsgToIpc(String ipc, byte[] msg) {
        return lan.sendMsgToIpc(ipc, msg);
    }

    public static LANCommunication.IPCInfo getIpcInfo(int id) {
        // The id becomes eight lowercase hex digits, matching the lowercased keys, e.g. 255 looks
        // up "000000ff".
        return map.get(String.format("%08x", id));
    }

}
