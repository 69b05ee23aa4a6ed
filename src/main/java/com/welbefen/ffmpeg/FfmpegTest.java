/*
 * Feeds encoded video data to a native decoder through shared static direct buffers and reports
 * results to a UI handler. Producers post what=1 messages carrying a byte array and its length to
 * mDecodeHandler. It copies the bytes into inbuff, decodes while showVideo is on, and sends
 * mHandler two values the decoder returns. releaseFreame shrinks the output buffers to one byte,
 * so realllocFrameMemory must run before decoding resumes.
 */
package com.welbefen.ffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public class FfmpegTest {

	static {
		System.loadLibrary("ffmpegtest");
		new ReentrantLock();
		new ReentrantLock();
		new ReentrantLock();

	}

	public static native int h264DecodeInit();

	public static native int h264DecodeOpen();

	public static native void h264DecodeClose();

	public static ByteBuffer frame = ByteBuffer.allocateDirect(983040);
	public static ByteBuffer outbuff = ByteBuffer.allocateDirect(245760);
	public static ByteBuffer outbuff2 = ByteBuffer.allocateDirect(245760);

	/**
	 * Holds 64 KB at first and is replaced by a larger buffer when a longer message arrives.
	 */
	public static ByteBuffer inbuff = ByteBuffer.allocateDirect(1024 * 64);

	public static native int[] h264DecodeDecode(ByteBuffer buf, int bufsz, ByteBuffer outbuff, ByteBuffer outbuff2, ByteBuffer outbuff3);

	public static void resetDecode() {
	}

	/**
	 * 显示视频
	 */
	public static boolean showVideo = false;
	/**
	 * 是否为第一帧
	 */
	public static boolean first = true;

	public static void setShowVideo(boolean showVideo) {
		FfmpegTest.showVideo = showVideo;
	}

	public static void releaseFreame() {
		frame = ByteBuffer.allocateDirect(1);
		outbuff2 = ByteBuffer.allocateDirect(1);
		outbuff = ByteBuffer.allocateDirect(1);
		mHandler = null;
	}

	public static void realllocFrameMemory() {
		frame = ByteBuffer.allocateDirect(983040);
		outbuff2 = ByteBuffer.allocateDirect(245760);
		outbuff = ByteBuffer.allocateDirect(245760);

	}

	public static Handler mHandler;

	public static void sethandle(Handler handle2) {
		mHandler = handle2;
	}

	/**
	 * 解码帧数
	 */
	public static int frameCount = 0;

	/**
	 * Bound to the looper of the thread that first initializes this class, so decoding runs on
	 * that thread.
	 */
	public static Handler mDecodeHandler = new Handler(Looper.myLooper()) {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 1)
				return;
			int inbufsize = msg.arg1;
			int datalen = msg.arg2;
			// Only grows here: a 100000-byte message replaces the 65536-byte buffer, and later
			// smaller messages reuse it.
			if (datalen > inbuff.capacity())
				inbuff = ByteBuffer.allocateDirect(datalen);
			// clear resets the position to 0 so each message is written from the start; put throws
			// if obj holds fewer than datalen bytes.
			inbuff.clear();
			inbuff.put((byte[]) msg.obj, 0, datalen);
			if (datalen > 0 && showVideo) {
				int res[] = h264DecodeDecode(inbuff, datalen, frame, outbuff, outbuff2);
				frameCount++;
				if (res == null)
					return;
				if (res[0] != 0)
					return;
				Message msg2 = new Message();
				// The first successful decode is reported with what=0, and each later one with
				// what=1.
				if (first) {
					msg2.what = 0;
					first = false;
				} else {
					msg2.what = 1;
				}
				msg2.arg1 = res[1];
				msg2.arg2 = res[2];
				// Forwarded only when the second result element is non-zero and a handler is set.
				if (res[1] != 0) {
					if (mHandler != null) {
						mHandler.sendMessage(msg2);
					}
				}
			}
		}
	};

}
