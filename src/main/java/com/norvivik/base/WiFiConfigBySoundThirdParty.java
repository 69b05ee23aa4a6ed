package com.norvivik.base;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.ByteArrayOutputStream;

/**
 * Sound-wave Wi-Fi setup in Java: SoundConfig.encode frames the credentials, each byte becomes a
 * pair of tones (encode_frequency_array), PCMDataGenerator renders them, and AudioTrack plays the
 * frame over and over until stop.
 */
class WiFiConfigBySoundThirdParty extends IWiFiConfig {
	private static final int SAMPLE_RATE = 44100;
	private static final int TONE_MS = 100;
	private static final int INTERVAL_MS = 50;

	private static WiFiConfigBySoundThirdParty _instance = null;

	private SoundConfig sound_config = null;
	private volatile Thread player = null;

	/**
	 * Not synchronized, so call it from one thread. The context is not used.
	 */
	public static WiFiConfigBySoundThirdParty getInstance(Context context) {
		if (_instance == null) {
			_instance = new WiFiConfigBySoundThirdParty();
		}
		return _instance;
	}

	private WiFiConfigBySoundThirdParty() {
	}

	/**
	 * PCM of one frame: 16-bit stereo at 44100 Hz, 100 ms of tones and 50 ms of silence per byte.
	 */
	private byte[] toPcm(byte[] frame) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (double[] tones : sound_config.encode_frequency_array(frame)) {
			byte[] pcm = PCMDataGenerator.genWithInterval(tones, 2, SAMPLE_RATE, 16, TONE_MS, INTERVAL_MS);
			out.write(pcm, 0, pcm.length);
		}
		return out.toByteArray();
	}

	/**
	 * Returns false when the credentials cannot be framed (the token must be hex, ssid and
	 * password fit in 243 bytes).
	 */
	@Override
	public boolean start(String ssid, String password, String pairing_token) {
		if (sound_config == null) sound_config = new SoundConfig();
		final byte[] pcm;
		try {
			pcm = toPcm(sound_config.encode(ssid, password, pairing_token, WiFiUtil.getMAC(ssid)));
		} catch (RuntimeException e) {
			return false;
		}

		stop();
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
						AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT,
						AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
								AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM);
				try {
					track.play();
					// one tone at a time, so stop takes effect within 150 ms
					int chunk = (SAMPLE_RATE * (TONE_MS + INTERVAL_MS) / 1000) * 4;
					for (int off = 0; player == Thread.currentThread(); off = (off + chunk) % pcm.length) {
						track.write(pcm, off, Math.min(chunk, pcm.length - off));
					}
					track.stop();
				} finally {
					track.release();
				}
			}
		});
		player = thread;
		thread.start();
		return true;
	}

	@Override
	public boolean stop() {
		player = null;
		return true;
	}
}
