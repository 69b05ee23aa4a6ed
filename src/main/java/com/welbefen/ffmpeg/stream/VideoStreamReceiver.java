/*
 * Receives a video stream over TCP on its own thread and feeds each video frame to the decoder
 * through FfmpegTest.mDecodeHandler. run() calls connect(), which opens the socket, sends a
 * 26-byte request when a house number is configured, and then loops on readPacket() until stopped.
 * Each packet is a 10-byte header (2 marker bytes, 4 type bytes, 4 length bytes) followed by a
 * payload of that length. A read or connect failure waits one second and reconnects unless
 * shutdown() has set stopped, which also closes the decoder and the socket.
 */
package com.welbefen.ffmpeg.stream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.call.doorbell.HexUtil;
import com.welbefen.call.doorbell.PacketTemplates;
import com.welbefen.ffmpeg.FfmpegTest;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("NewApi")
public	class VideoStreamReceiver extends Thread{

	/**
	 * Opens and resets the FfmpegTest decoder state when the receiver is built, so the decoder is
	 * ready before start() lets frames arrive.
	 */
	public VideoStreamReceiver(final String host, final int port, final Context context){
		this.stopped = false;
		this.host = host;
		this.port = port;
		this.context = context;
		FfmpegTest.first = true;
		FfmpegTest.h264DecodeOpen();
		FfmpegTest.resetDecode();
		FfmpegTest.realllocFrameMemory();
		directBuffer = ByteBuffer.allocateDirect(65536);
		FfmpegTest.frameCount =0;
		File dumpFile = new File(Environment.getExternalStorageDirectory().toString() + "/h264"
				+ new Date(System.currentTimeMillis()).toLocaleString() + ".h264");
		try {
			this.dumpFile = null;
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Volatile because shutdown() sets it from another thread while the receive loop in connect()
	 * reads it.
	 */
	private volatile boolean stopped = false; 

	private Socket socket = null;
	private InputStream inputStream = null;
	private DataInputStream dataInput = null;
	private String host = null;
	private Context context = null;
	private FileOutputStream dumpFile = null;
	byte[] frameData;
	byte[] lengthBytes = new byte[4];
	byte[] typeBytes = new byte[4];
	byte[] magicBytes = new byte[2];
	int frameCount = 0;	

	private int port = 0;
	public static ByteBuffer directBuffer = ByteBuffer.allocateDirect(65536);

	/**
	 * Reads exactly length bytes in chunks of at most 8192 and throws EOFException if the stream
	 * ends first; for length 20000 it asks for 8192, 8192, then 3616 bytes, and a short read only
	 * means another loop pass.
	 */
	private byte[] readPayload(int length) throws IOException {
		byte[] chunk = new byte[Math.min(length, 8192)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
		int remaining = length;
		while (remaining > 0) {
			int n = dataInput.read(chunk, 0, Math.min(chunk.length, remaining));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	private void readPacket() throws Exception {
		// Header bytes 0-1 are the marker, 2-5 the packet type and 6-9 the payload length.
		byte[] bh  = new byte[10];

		dataInput.readFully(bh,0,bh.length);
		magicBytes = Arrays.copyOfRange(bh, 0, 2);
		int ih = HexUtil.bytesToInt(magicBytes);
		// On a marker mismatch only the 10 header bytes are consumed, so the next call reads the
		// following 10 bytes as a new header.
		if(ih!=0x0AE0){
			return;
		}
		typeBytes = Arrays.copyOfRange(bh, 2, 6);
		lengthBytes = Arrays.copyOfRange(bh, 6, 10);
		int packetType = HexUtil.bytesToInt(typeBytes);
		if(packetType == 20003){
			int length = HexUtil.bytesToInt(lengthBytes);
			if(length>0){
				frameData = readPayload(length);   //视频数据
				if(frameCount==0) {
					if(dumpFile!=null){
						dumpFile.write(frameData);
						dumpFile.flush();
					}
				}		
				// Message what 1 carries the frame bytes in obj and their length in arg2;
				// shutdown() and connect() remove pending what 1 messages.
				Message msg = new Message();
				msg.what = 1;
				msg.arg1 = frameCount;
				msg.arg2 = frameData.length;
				msg.obj = frameData;
				if(FfmpegTest.mDecodeHandler!=null){
					FfmpegTest.mDecodeHandler.sendMessage(msg);
				}
				// Pauses 10 ms after each frame, limiting how fast frames are queued to the
				// decoder.
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The post-increment compares the old value, so when frameCount is 1000 it becomes
				// 0 and arg1 cycles through 0 to 1000.
				if (frameCount++ == 1000) {
					frameCount = 0;
				}
			}
		}else if(packetType == 20005){ //对讲数据
			String msg = "CALL datalen: " + HexUtil.bytesToInt(lengthBytes);
			int length = HexUtil.bytesToInt(lengthBytes);
			if(length>0){
				// The payload is still read so the next header lines up with the stream.
				frameData = readPayload(length);

			}
		}else{
			// other packets are skipped whole, so the next header is read in step
			int length = HexUtil.bytesToInt(lengthBytes);
			if(length>0){
				readPayload(length);
			}
		}
	}

	@Override
	public void run(){
		connect();
	}

	/**
	 * Sets stopped first so the exception raised by closing the socket ends connect() instead of
	 * causing a reconnect.
	 */
	public void shutdown(){
		stopped = true;
		try {
			if(dumpFile!=null){
				dumpFile.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
				
		FfmpegTest.first = false;
		FfmpegTest.h264DecodeClose();
		FfmpegTest.releaseFreame();
		if(FfmpegTest.mDecodeHandler!=null)
		{
			FfmpegTest.mDecodeHandler.removeMessages(1);
		}
		if(directBuffer!=null){
			directBuffer = ByteBuffer.allocateDirect(1);
			directBuffer = null;
		}
		FfmpegTest.frameCount = 0;		
		try {
			if(socket!=null){
				socket.close();
			}
			socket = null;
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.interrupt();
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}

	public synchronized void connect() {
		while (true) {
		if(FfmpegTest.mDecodeHandler!=null)
		{
			// Drops frames still queued from a previous connection before reconnecting.
			FfmpegTest.mDecodeHandler.removeMessages(1);
		}

		if (this.socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			socket = null;
		}			
		socket = new Socket();
		try {
			// Gives up after 10 seconds, which lands in the catch block and its one-second retry.
			socket.connect(new InetSocketAddress(host, port), 10000);
			String text = " mHost mPort:" + host +":"+ port;
			 text = ("Connection established to " + socket.getRemoteSocketAddress() +":"+port);
			inputStream = socket.getInputStream();
        	dataInput = new DataInputStream(new BufferedInputStream(inputStream));		
        	OutputStream out = socket.getOutputStream();
        	DataOutputStream dataOutput = new DataOutputStream(out);			
    		String houseNo = CallHelper.getHouseNo(context);
    		int houseSequence = CallHelper.getHouseSeq(context);
    		
        	if(houseNo!=null&&houseNo.length()>0){
        		byte[] data = new byte[26];
        		byte[] baseFrame = PacketTemplates.packetCmd35;
        		byte[] bSessionId = new byte[]{00,00,00,00};
        		byte[] bHouseNo = HexUtil.stringToBytes(houseNo);
        		byte[] bHouseSequence = HexUtil.stringToBytes(houseSequence +"");
        		// Request layout: bytes 0-9 from the template, 10-23 from the house number bytes,
        		// 24 the first byte of the sequence text, 25 a zero session byte; a house number
        		// shorter than 14 bytes makes arraycopy throw and the connection is retried.
        		System.arraycopy(baseFrame, 0, data, 0, 10);
        		System.arraycopy(bHouseNo, 0, data, 10, 14);
        		System.arraycopy(bHouseSequence, 0, data, 24, 1);
        		System.arraycopy(bSessionId, 0, data, 25, 1);
        		dataOutput.write(data,0,data.length);
        		
        		dataOutput.flush();  
        		text = "call- sent." +":"+ HexUtil.bytesToString(data);
        	}
        	while(!stopped){
        		if(!stopped)
				{
					readPacket();
				}
        	}
		} 
		catch (Exception e) {
			e.printStackTrace();
			String text = "视频接收异常 " + e.getMessage();
			// Only while not stopped does a failure wait one second and loop back to reconnect;
			// otherwise the method returns and the thread ends.
			if(!stopped){			
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				continue;
			}
		}
		return;
		}

	}
}
