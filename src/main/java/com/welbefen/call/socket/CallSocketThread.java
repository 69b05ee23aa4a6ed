/*
 * Streams doorbell video over TCP to a native H.264 decoder. If no server was set, it fetches
 * "host,port" over HTTP, connects, and sends a request packet built from the house code. It then
 * reads 10-byte-header packets in a loop, posting video payloads to FfmpegTest's decode handler
 * and reporting events through CallListener. The constructor opens the decoder. Shutdown, called
 * from another thread, sends the saved request packet back as a close command, then releases the
 * decoder and the socket. FfmpegTest's static fields are shared with the decoder side, and
 * setServer and setListener must be called before the thread starts.
 */
package com.welbefen.call.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welbefen.call.doorbell.HexUtil;
import com.welbefen.call.doorbell.PacketTemplates;
import com.welbefen.ffmpeg.FfmpegTest;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Arrays;

public class CallSocketThread extends Thread {
	/**
	 * Created once per instance and used for a single connect; the end of the read loop or
	 * shutdown closes it and sets it to null.
	 */
	private Socket socket = null;
	private DataInputStream input = null;
	private String baseUrl;
	private String houseCode;
	/**
	 * Sequence number placed in each video message's arg1; it runs from 0 to 1000 and then starts
	 * again at 0.
	 */
	private int frameCount = 0;
	/**
	 * Stays null when no house code was sent, in which case shutdown sends no close packet.
	 */
	private byte[] headerBytes = null;

	private String serverHost;
	private int serverPort = 0;
	private boolean streaming;
	
	/**
	 * Volatile because shutdown sets it from another thread while run() is blocked in readPacket.
	 */
	private volatile boolean stopped = false;
	
	public CallSocketThread(String baseUrl, String houseCode) {
		this.baseUrl = baseUrl;
		this.houseCode = houseCode;
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			socket = null;
		}
		socket = new Socket();
		// Opens and resets the decoder for this call; shutdown later closes and releases it.
		FfmpegTest.first = true;
		FfmpegTest.h264DecodeOpen();
		FfmpegTest.resetDecode();
		FfmpegTest.realllocFrameMemory();  
		FfmpegTest.frameCount = 0;
	}

	private void readPacket() throws Exception {
		// Each packet has a 10-byte header (2-byte sign, 4-byte type, 4-byte payload length)
		// followed by its payload.
		byte[] head = new byte[10];
		input.readFully(head, 0, head.length);
		byte[] signBytes = Arrays.copyOfRange(head, 0, 2);
		// On a sign mismatch only the header is consumed, so the next call treats the following 10
		// bytes as a new header.
		if (HexUtil.bytesToInt(signBytes) != 2784) {
			String sign = "sign: " + HexUtil.bytesToInt(signBytes);
			return;
		}
		byte[] typeBytes = Arrays.copyOfRange(head, 2, 6);
		byte[] data_lenBytes = Arrays.copyOfRange(head, 6, 10);
		int type = HexUtil.bytesToInt(typeBytes);
		if (type == 20023) {// VIDEO

			int dataLen = HexUtil.bytesToInt(data_lenBytes);
			if (dataLen > 0) {
				byte[] data = new byte[dataLen];
				input.readFully(data, 0, data.length);
				// 发送给解码线程，进行解码工作
				Message msg = new Message();
				msg.what = 1;
				msg.arg1 = frameCount;
				msg.arg2 = dataLen;
				msg.obj = data;
				// Fires once per instance, on the first video packet that carries data.
				if (!streaming && listener != null) {
					streaming = true;
					listener.onStreamReady();  
				}
				// The post-increment compares the old value: when it is 1000, frameCount briefly
				// becomes 1001 and is then set to 0, so arg1 covers 0 to 1000.
				if (frameCount++ == 1000) {
					frameCount = 0;
				}
				Handler handler = FfmpegTest.mDecodeHandler;
				// With no decode handler the frame is dropped, but it still advanced frameCount.
				if(handler != null){
					handler.sendMessage(msg);
				}

			}

		} else if (type == 20026) {// CLOSE
			String dataLenmsg = "CALL dataLen: " + HexUtil.bytesToInt(data_lenBytes);
			int dataLen = HexUtil.bytesToInt(data_lenBytes);
			// The payload is read even though only logged, so the next header starts at the right
			// byte; the loop keeps reading after onError(1).
			if (dataLen > 0) {
				byte[] data = new byte[dataLen];
				input.readFully(data, 0, data.length);

				String dataMsg = "REMOTE CLOSE 20026: " + HexUtil.bytesToString(data);
			}
			if (listener != null) {
				listener.onError(1);
			}
		} else {// OTHER
			String typeMsg = "type: " + HexUtil.bytesToInt(typeBytes);
			int dataLen = HexUtil.bytesToInt(data_lenBytes);
			// Unknown types are skipped by reading past their payload, which keeps the framing
			// aligned.
			if (dataLen > 0) {
				byte[] data = new byte[dataLen];
				input.readFully(data, 0, data.length);
				String dataMsg = "data: " + HexUtil.bytesToString(data);
			}
		}
	}

	@Override
	public void run() {
		connect();
	}
	
	public void setServer(String serverHost, int serverPort){
		this.serverHost = serverHost;
		this.serverPort = serverPort;
		
	}
	
	public synchronized void connect(){
		// A host and port from setServer are used only when the host is non-empty and the port is
		// non-zero. Otherwise the HTTP body is parsed: "hostA, 9000\n" gives host "hostA" and port
		// 9000.
		if(TextUtils.isEmpty(serverHost) || serverPort == 0){
			String result = httpGet(baseUrl+"?houseCode="+houseCode);
			if(result == null || "".equals(result)){
				if (listener != null) {
					listener.onError(2);
				}
				return;
			}
			 try{
				 // A body with no comma or with a non-numeric port throws here and is reported as
				 // onError(2).
				 String results[] = result.trim().split(",");
				 serverHost = results[0].trim(); 
				 serverPort = Integer.parseInt(results[1].trim());
			 }catch (Exception e) {
				 e.printStackTrace();
				 if(listener != null){
					 listener.onError(2);
				 }
				 return;
			}
		}
		if (FfmpegTest.mDecodeHandler != null) {
			// Clears frames still queued from an earlier stream before the new one starts.
			FfmpegTest.mDecodeHandler.removeMessages(1);
		}
		
		try {
			socket.connect(new InetSocketAddress(serverHost, serverPort),
					10000);
			String connectSuccessMsg = "Connection established to " + socket.getRemoteSocketAddress();
			OutputStream out = socket.getOutputStream();
			DataOutputStream dos = new DataOutputStream(out);
			if (houseCode != null && houseCode.length() > 0) {
				byte[] houseCodeByte;
				// Codes of up to 16 characters give a 26-byte packet; longer ones give 10 plus the
				// length. For example, a 20-character code gives 30 bytes, with characters 16 to
				// 19 appended as ASCII at offset 26. The code must be at least 14 characters, or
				// substring throws and the catch reports onError(0).
				if (houseCode.length() > 16) {
					houseCodeByte = new byte[10 + houseCode.length()];
				} else {
					houseCodeByte = new byte[26];
				}
				// 请求视频
				byte[] nullhouseCode = {0,0,0,0};
				byte[] temphouseCode = HexUtil.stringToBytes(houseCode.substring(0, 14));
				byte[] tt = HexUtil.stringToBytes("0");
				System.arraycopy(PacketTemplates.packetCmd45, 0, houseCodeByte, 0, 10);	// PACKET_HEAD=10
				System.arraycopy(temphouseCode, 0, houseCodeByte, 10, 14);			// HOUSECODE=14(一共24)
				System.arraycopy(tt, 0, houseCodeByte, 24, 1);
				System.arraycopy(nullhouseCode, 0, houseCodeByte, 25, 1);
				
				if (houseCode.length() > 16) {
					byte[] asciihouseCode = houseCode.substring(16).getBytes();
					System.arraycopy(asciihouseCode, 0, houseCodeByte, 26,
							asciihouseCode.length);
					int len = houseCode.length();
					// Header bytes 6 and 7 get the code length, low byte first; for length 20,
					// byte 6 is 20 and byte 7 is 0.
					houseCodeByte[6] = (byte)(len % 0x100);
					houseCodeByte[7] = (byte)(len / 0x100);
				} else {
					// For short codes, bytes 20 to 23 are zeroed whenever byte 22 or 23 is
					// non-zero.
					if((houseCodeByte[23] != 0 || houseCodeByte[22] != 0)){
						System.arraycopy(nullhouseCode, 0, houseCodeByte,
								20, 4);
					}
				}

				dos.write(houseCodeByte, 0, houseCodeByte.length);
				dos.flush();
				String sentMsg = "call-sent:"
						+ HexUtil.bytesToString(houseCodeByte);
				
				//先对关闭指令进行初始化，供 shutdown() 发送。
				System.arraycopy(PacketTemplates.packetCmd45, 0, houseCodeByte, 0, 10);
				// Because the template was copied again, a long code's length bytes 6 and 7 go
				// back to the template values in the packet saved for shutdown.
				headerBytes = houseCodeByte;
			}

			if (listener != null) {
				listener.onConnect();  
			}

			// The input stream is created only after onConnect has run, so the listener is
			// notified before any packet is read.
			input = new DataInputStream(new BufferedInputStream(
					socket.getInputStream()));
			// readPacket blocks. The loop ends when the stream fails: closing the socket in
			// shutdown, or end of stream, makes readFully throw.
			while (socket != null && socket.isConnected() && !stopped) {
				if(!stopped){
					readPacket();
				}
			}
			if(socket != null){
				socket.close();
				socket = null;
			}
		} catch (Exception e) {
			// Exceptions after stopped is set come from shutdown closing the socket and are not
			// reported; any other exception is reported as onError(0).
			if (!stopped) {
				String msg = "视频接收异常 " + e.getMessage();
				if (listener != null) {
					listener.onError(0);
				}
			}
		}
	}

	public void shutdown() {
		if (socket != null && socket.isConnected()) {
			// The close packet is written on a helper thread, and the caller waits at most 20 ms
			// for it before going on to close the socket.
			Thread thread = new Thread(){
				public void run() {
					super.run();
					try {
						if (socket != null && socket.isConnected() && headerBytes != null) {
							OutputStream out = socket.getOutputStream();
							DataOutputStream dos = new DataOutputStream(out);
							dos.write(headerBytes, 0, headerBytes.length);
							dos.flush();
							socket.shutdownOutput();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				};
			};
			thread.start();
			try {
				thread.join(20);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
		
		// Set before the socket is closed, so the exception this causes in the read loop is
		// suppressed.
		stopped = true;
		FfmpegTest.first = false;
		FfmpegTest.h264DecodeClose();
		FfmpegTest.releaseFreame();
		Handler handler = FfmpegTest.mDecodeHandler;
		if (handler != null) {
			handler.removeMessages(1);
		}
		FfmpegTest.frameCount = 0;
		try {
			if (socket != null) {
				socket.close();
				socket = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.interrupt();
	}

	private String httpGet(String addressStr) {
		// Returns the whole body with "\n" after each line, or null on any exception; connect
		// treats both null and empty as failure.
		String urlMsg = "url=" + addressStr;

		HttpURLConnection connection = null;
		String respText = null;
		try {
			URL url = new URL(addressStr);
			connection = (HttpURLConnection) url.openConnection();
			// Connect and read each time out after 10 seconds, keeping the fetch from blocking the
			// thread indefinitely.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream inputStream = connection.getInputStream();
			if (inputStream != null) {
				BufferedReader br = new BufferedReader(
						new InputStreamReader(inputStream));
				StringBuilder response = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					response.append(line).append("\n");
				}
				inputStream.close();
				String body = response.toString();
				String retMsg = "ret=" + body;
				respText = body;
			}
		} catch (Exception ex) {
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return respText;
	}

	/**
	 * May be null, and every call site checks for that; its callbacks run on this thread, not on
	 * the UI thread.
	 */
	private CallListener listener;

	public void setListener(CallListener listener) {
		this.listener = listener;
	}

	public interface CallListener {
		void onStreamReady();// 检测到第一帧流

		void onConnect();   

		void onError(int type);// type 0流中断异常 1被关闭 2请求视频服务配置失败
	}
}
