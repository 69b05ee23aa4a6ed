/*
 * Stand-in for the H.264 decoder behind com.welbefen.ffmpeg.FfmpegTest (libffmpegtest, a native
 * library that can't be had here): a Robolectric shadow of its natives. It "decodes" the frames
 * the DoorStation stand-in sends (00 00 00 01 65, width, height as 16-bit little-endian, a luma
 * byte) into the Y, U and V buffers and answers {0, width, height}; anything else fails (-1).
 */
package stub.intercom;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welbefen.ffmpeg.FfmpegTest", isInAndroidSdk = false)
public class ShadowFfmpegTest {

    @Implementation
    protected static int h264DecodeInit() {
        return 0;
    }

    @Implementation
    protected static int h264DecodeOpen() {
        return 0;
    }

    @Implementation
    protected static void h264DecodeClose() {
    }

    @Implementation
    protected static int[] h264DecodeDecode(ByteBuffer in, int length, ByteBuffer y, ByteBuffer u, ByteBuffer v) {
        if (length < 10 || in.get(0) != 0 || in.get(1) != 0 || in.get(2) != 0 || in.get(3) != 1 || in.get(4) != 0x65) {
            return new int[]{-1, 0, 0};
        }
        int width = (in.get(5) & 0xFF) | (in.get(6) & 0xFF) << 8;
        int height = (in.get(7) & 0xFF) | (in.get(8) & 0xFF) << 8;
        if (width * height > y.capacity() || width * height / 4 > u.capacity() || width * height / 4 > v.capacity()) {
            return new int[]{-1, 0, 0};
        }
        fill(y, width * height, in.get(9));
        fill(u, width * height / 4, (byte) 128);
        fill(v, width * height / 4, (byte) 128);
        return new int[]{0, width, height};
    }

    private static void fill(ByteBuffer plane, int length, byte value) {
        for (int i = 0; i < length; i++) {
            plane.put(i, value);
        }
    }
}
