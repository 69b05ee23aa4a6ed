/*
 * Stand-ins for the native libraries behind the media player (libMediaSDK), two-way talk
 * (libVoiceControllerJni), the JNI class map (libJNIHelper), LAN messaging (libLANCommunication),
 * IPC search (libIPCSearch), sound-wave setup (libSoundConfig) and the MediaTek smart connection
 * (libajbelianjni): Robolectric shadows that skip loadLibrary. The player hands out play handles without decoding; the search and the
 * smart connection talk to the StandInCamera on the LAN setting's address. LAN messaging finds no
 * camera (its natives keep Robolectric's default), so playback goes through the cloud.
 */
package stub.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Method;

public final class ShadowNativeDevices {
    private ShadowNativeDevices() {
    }

    @Implements(className = "com.norvivik.base.JNIHelper", isInAndroidSdk = false)
    public static class ShadowJNIHelper {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "com.norvivik.base.VoiceControllerJni", isInAndroidSdk = false)
    public static class ShadowVoiceControllerJni {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "com.norvivik.base.LANCommunication", isInAndroidSdk = false)
    public static class ShadowLANCommunication {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "com.norvivik.base.SoundConfig", isInAndroidSdk = false)
    public static class ShadowSoundConfig {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "com.norvivik.base.MediaSDK", isInAndroidSdk = false)
    public static class ShadowMediaSDK {
        private static int nextHandle;
        /** The URL each open handle plays (tests read it). */
        public static final java.util.Map<Integer, String> playing = new java.util.concurrent.ConcurrentHashMap<>();

        @Implementation
        protected int PlayJNI(String path, Object sv, boolean playAudio, int num, int refresh, String serverId,
                              String cameraId, boolean consolidated, boolean tcpSession, boolean replay, com.norvivik.base.MediaSDK.Callback callback) {
            if (path == null || !path.startsWith("rtsp://")) {
                return -1;
            }
            int handle = nextHandle++;
            playing.put(handle, path);
            return handle;
        }

        @Implementation
        protected int StopJNI(int caller) {
            return playing.remove(caller) == null ? -1 : 0;
        }

        @Implementation
        protected int SetRootPathJNI(String rootPath) {
            return 0;
        }

        @Implementation
        protected int CloseSoundJNI(int caller) {
            return 0;
        }

        @Implementation
        protected int SetBackgroundImageJNI(String imagePath, Object sv, boolean stretch, boolean clear, boolean tile, boolean large) {
            return 0;
        }
    }

    @Implements(className = "com.norvivik.mediatek.elian.ElianNative", isInAndroidSdk = false)
    public static class ShadowElianNative {
        @Implementation
        protected static boolean LoadLib() {
            return true;
        }

        @Implementation
        protected int InitSmartConnection(String ssid, int timeout, int index) {
            return 0;
        }

        /** Sends the credentials, with the camera's serial as token, to the camera on the LAN. */
        @Implementation
        protected int StartSmartConnection(String ssid, String key, String token) {
            StandInCamera.exchange("WIFI\n" + ssid + "\n" + key + "\n" + token, 0);
            return 0;
        }

        @Implementation
        protected int StopSmartConnection() {
            return 0;
        }
    }

    @Implements(className = "com.norvivik.base.IPCSearch", isInAndroidSdk = false)
    public static class ShadowIPCSearch {
        @RealObject
        private Object real;
        private volatile boolean searching;

        @Implementation
        protected static void __staticInitializer__() {
        }

        /** Asks the LAN for cameras until stopped or timed out; each answer goes to onIPCFound. */
        @Implementation
        protected int StartJNI(int port, final int timeoutMs, boolean packageTransmit, boolean soundCapture, int frequency) {
            searching = true;
            Thread thread = new Thread(() -> {
                long end = System.currentTimeMillis() + timeoutMs;
                while (searching && System.currentTimeMillis() < end) {
                    String reply = StandInCamera.exchange("SEARCH", 200);
                    if (reply != null && reply.startsWith("FOUND\n")) {
                        found(reply.substring(6));
                    }
                }
            }, "ipc search");
            thread.setDaemon(true);
            thread.start();
            return 0;
        }

        private void found(String id) {
            try {
                Method method = real.getClass().getDeclaredMethod("onIPCFound", String.class);
                method.setAccessible(true);
                method.invoke(real, id);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected int StopJNI() {
            searching = false;
            return 0;
        }

        @Implementation
        protected void SoundConfirmResetJNI(boolean reset) {
        }
    }
}
