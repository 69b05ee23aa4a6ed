/*
 * Stand-in for the Aliyun push cloud (the sending side, which can't be had here): sends one push to
 * this device when it is registered, its channel is on and, for a tag push, the tag is bound. The
 * push reaches the app as the intent its receiver handles, or its push intent service when the app
 * named one.
 */
package stub.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public final class PushCloud {
    private static int messageId;

    private PushCloud() {
    }

    /** Sends to the device, or to the devices bound to tag; false when the push was not delivered. */
    public static boolean send(String tag, String kind, String title, String summary, Map<String, String> extras) {
        PushServiceFactory.LocalPushService device =
                (PushServiceFactory.LocalPushService) PushServiceFactory.getCloudPushService();
        if (device.getDeviceId().isEmpty() || !device.isChannelOn()
                || (tag != null && !device.getTags().contains(tag))) {
            return false;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent push = MessageReceiver.pushIntent(kind, String.valueOf(++messageId), title, summary, extras);
        Class<? extends AliyunMessageIntentService> service = device.getPushIntentService();
        if (service != null) {
            Robolectric.buildService(service, push).create().startCommand(0, 1);
        } else {
            app.sendBroadcast(push.setPackage(app.getPackageName()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }
}
