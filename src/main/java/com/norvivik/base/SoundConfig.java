/*
 * Builds the byte frame for sound-based Wi-Fi setup and maps its bytes onto tone pairs, while
 * start and stop hand the credentials to the native SoundConfig library. encode lays out the
 * lengths, SSID, password, token, an optional MAC and an XOR checksum, escapes reserved bytes and
 * wraps the result in 0x7B and 0x7D delimiters.
 */
package com.norvivik.base;

import java.util.ArrayList;
import java.util.List;

class SoundConfig {

	// 15KHz to 18KHz frequencies
	private final static double[] frequency_low = { 15000.0, 15200.0, 15400.0,
			15600.0, 15800.0, 16000.0, 16200.0, 16400.0, 16600.0, 16800.0,
			17000.0, 17200.0, 17400.0, 17600.0, 17800.0, 18000.0 };

	// 19KHz to 22KHz frequencies
	private final static double[] frequency_high = { 19000.0, 19200.0, 19400.0,
			19600.0, 19800.0, 20000.0, 20200.0, 20400.0, 20600.0, 20800.0,
			21000.0, 21200.0, 21400.0, 21600.0, 21800.0, 22000.0 };

	static {
		System.loadLibrary("ILog");
		System.loadLibrary("JNIHelper");
		System.loadLibrary("SoundConfig");
	}

	public native int start(String ssid, String pass, String token, String mac);

	public native int stop();

	/**
	 * XOR of the first len bytes, so a zero byte leaves the sum unchanged.
	 */
	private byte chksum(byte[] buf_data, int len) {
		byte sum = 0;

		for (int i = 0; i < len; ++i) {
			sum ^= buf_data[i];
		}

		return sum;
	}

	/**
	 * Gives len plus one for each pair of adjacent equal bytes, which is the size dup_encode
	 * needs; e.g. {5,5,5} gives 5.
	 */
	private int dup_length(byte[] buf_data, int len) {
		int len_dup = len;

		for (int i = 0; i < len - 1; ++i) {
			if (buf_data[i] == buf_data[i + 1]) {
				++len_dup;
			}
		}

		return len_dup;
	}

	/**
	 * Inserts -1 (0xFF) after every byte that equals its successor, so {5,5,7} becomes {5,-1,5,7};
	 * len must be at least 1 because the last byte is copied after the loop.
	 */
	private byte[] dup_encode(byte[] buf_data, int len) {
		byte[] out = new byte[dup_length(buf_data, len)];

		int i = 0, j = 0;

		while (i < len - 1) {
			out[j++] = buf_data[i];

			if (buf_data[i++] == buf_data[i]) {
				out[j++] = -1;
			}
		}

		out[j++] = buf_data[len - 1];

		return out;
	}

	private int escape_length(byte[] buf_data, int len) {
		int len_dup = len;

		for (int i = 0; i < len; ++i) {
			if (buf_data[i] == 0x30 || buf_data[i] == 0x7B
					|| buf_data[i] == 0x7D) {
				++len_dup;
			}
		}

		return len_dup;
	}

	/**
	 * Each reserved byte becomes 0x30 plus a code: 0x30 becomes 0x30 0x31, 0x7B becomes 0x30 0x32
	 * and 0x7D becomes 0x30 0x33, so the delimiters never occur inside the frame.
	 */
	private byte[] escape_encode(byte[] buf_data, int len) {
		byte[] out = new byte[escape_length(buf_data, len)];

		int j = 0;

		for (int i = 0; i < len; ++i, ++j) {
			if (buf_data[i] == 0x30) {
				out[j++] = 0x30;
				out[j] = 0x31;
			} else if (buf_data[i] == 0x7B) {
				out[j++] = 0x30;
				out[j] = 0x32;
			} else if (buf_data[i] == 0x7D) {
				out[j++] = 0x30;
				out[j] = 0x33;
			} else {
				out[j] = buf_data[i];
			}
		}

		return out;
	}

	/**
	 * Parses colon-separated hex pairs into six bytes, so "ff" becomes (byte) 0xFF; null, empty or
	 * "any" yields six zeros.
	 */
	private byte[] macToBytes(String mac) {
		byte bArr[] = { 0, 0, 0, 0, 0, 0 };

		if (mac == null || mac.equals("") || mac.equals("any"))
			return bArr;

		String[] macs = mac.split(":");
		if (macs != null) {
			int j = 0;
			for (String string : macs) {
				bArr[j++] = (byte) Integer.parseInt(string, 16);
			}
		}

		return bArr;
	}

	public byte[] encode(String ssid, String password, String pairing_token,
			String mac) {

		final int len_head = 2;

		int ssid_len = ssid.getBytes().length;
		int pass_len = password.getBytes().length;

		// Each length is stored in one byte, so the cast keeps only its low 8 bits.
		byte[] buf = new byte[128 * 2];

		// first byte is ssid length
		buf[0] = (byte) ssid_len;

		// second byte is password length
		buf[1] = (byte) pass_len;

		System.arraycopy(ssid.getBytes(), 0, buf, len_head, ssid_len);

		System.arraycopy(password.getBytes(), 0, buf, len_head + ssid_len,
				pass_len);

		// The token is read as hexadecimal, truncated to 32 bits and written most significant byte
		// first, so "1A2B3C4D" gives 1A 2B 3C 4D.
		int pairing_token_int = (int) Long
				.parseLong(pairing_token, 16);

		int pos = len_head + ssid_len + pass_len;
		buf[pos++] = (byte) ((pairing_token_int & 0xFF000000) >> 24);
		buf[pos++] = (byte) ((pairing_token_int & 0x00FF0000) >> 16);
		buf[pos++] = (byte) ((pairing_token_int & 0x0000FF00) >> 8);
		buf[pos++] = (byte) (pairing_token_int & 0x000000FF);

		// An empty mac adds no MAC bytes, so the checksum follows the token directly.
		if (!mac.equals("")) {
			System.arraycopy(macToBytes(mac), 0, buf, pos, 6);

			pos += 6;
		}

		// checksum covers everything up to and including its own (still zero) slot
		buf[pos++] = (byte) chksum(buf, pos);

		byte[] buf_esc_enc = escape_encode(buf, pos);

		byte[] out = new byte[buf_esc_enc.length + 2];

		out[0] = 0x7B;
		out[out.length - 1] = 0x7D;

		System.arraycopy(buf_esc_enc, 0, out, 1, buf_esc_enc.length);

		return out;
	}

	public List<double[]> encode_frequency_array(byte[] buf) {
		List<double[]> output = new ArrayList<double[]>();

		// The low nibble indexes frequency_low and the high nibble indexes frequency_high, so 0x7B
		// gives 17200.0 and 20400.0.
		for (byte b : buf) {
			double[] cell = new double[2];

			// use low four bits
			cell[0] = frequency_low[b & 0x0F];

			// use high four bits
			cell[1] = frequency_high[(b & 0xF0) >> 4];

			output.add(cell);
		}

		return output;
	}
}
