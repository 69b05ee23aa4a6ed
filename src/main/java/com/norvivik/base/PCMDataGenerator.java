/*
 * Synthesizes PCM tone buffers by summing sine waves at the given frequencies, stored as signed
 * 8-bit or little-endian 16-bit samples. gen writes one mono run of tone, while genWithInterval
 * writes a weighted tone followed by a zeroed gap, copying each sample into a second channel slot
 * when channel_count exceeds one.
 */
package com.norvivik.base;

class PCMDataGenerator {
    public static byte[] gen(double freq[], int channel_count, int sample_rate, int sample_bits, int time_ms) {
        // Integer math truncates, so at 44100 Hz and 100 ms this gives 4410 samples.
        int sample_count = sample_rate * time_ms / 1000;

        int bytes_per_sample = sample_bits / 8;

        byte[] bytes = new byte[sample_count * bytes_per_sample];

        // the -1.0 is for tail because pcm is signed (2's complement) and has one more negative range by one
        double amp_ceil = (Math.pow(2, sample_bits - 1) / freq.length) - 1.0;

        // With 16-bit samples and two frequencies, amp_ceil is 32768 / 2 - 1 = 16383, so two
        // summed sines, within ±2, scale to at most ±32766 and fit a short.
        for (int i = 0; i < sample_count; ++i) {
            double val = 0.0;

            for (double f : freq) {
                val += Math.sin(2.0 * Math.PI * f * i / sample_rate);
            }

            if (1 == bytes_per_sample) {
                bytes[i] = (byte) ((byte) (int) (val * amp_ceil) & 0xff);
            } else {
                short val_s = (short) (int) (val * amp_ceil);

                // The low byte comes first, so -2 (0xFFFE) is stored as 0xFE then 0xFF.
                bytes[i * 2] = (byte) (val_s & 0xff);
                bytes[i * 2 + 1] = (byte) (val_s >> 8 & 0xff);
            }
        }

        return bytes;
    }

    public static byte[] genWithInterval(double freq[], int channel_count, int sample_rate, int sample_bits, int time_ms, int freq_interval_ms) {
        int sample_count_data = sample_rate * time_ms / 1000;
        int sample_count_interval = sample_rate * freq_interval_ms / 1000;
        int bytes_per_sample = sample_bits / 8;
        // The tone samples come first, then the silent samples, and each sample spans
        // bytes_per_sample * channel_count bytes.
        byte[] bytes = new byte[(sample_count_data + sample_count_interval) * bytes_per_sample * channel_count];

        // For a non-empty freq array, the integer divisor freq.length / freq.length is 1, so
        // amp_ceil is 2^(bits-1) - 1, e.g. 32767 for 16-bit.
        double amp_ceil = Math.pow(2, sample_bits - 1) / (freq.length / freq.length) - 1.0;


        for (int i = 0; i < sample_count_data; ++i) {
            double val = 0.0;

            for (double f : freq) {
                // Frequencies below 19000 Hz are weighted 0.1 and the rest 0.9.
                double dd = (f < 19000.0) ? 0.1 : 0.9;
                val = val + dd * Math.sin(2.0 * Math.PI * f * i / sample_rate);
            }

            if (1 == bytes_per_sample) {
                bytes[i * channel_count] = (byte) ((byte) (int) (val * amp_ceil) & 0xff);

                if (channel_count > 1) bytes[i * channel_count + 1] = bytes[i * channel_count];
            } else {
                short val_s = (short) (int) (val * amp_ceil);

                bytes[i * 2 * channel_count] = (byte) (val_s & 0xff);
                bytes[i * 2 * channel_count + 1] = (byte) (val_s >> 8 & 0xff);

                if (channel_count > 1) {
                    bytes[i * 2 * channel_count + 2] = bytes[i * 2 * channel_count];
                    bytes[i * 2 * channel_count + 3] = bytes[i * 2 * channel_count + 1];
                }
            }
        }
        for (int i = 0; i < sample_count_interval; ++i) {
            if (1 == bytes_per_sample) {
                bytes[(i + sample_count_data) * channel_count] = 0;

                if (channel_count > 1) bytes[(i + sample_count_data) * channel_count + 1] = bytes[(i + sample_count_data) * channel_count];
            } else {
                bytes[(i + sample_count_data) * 2 * channel_count] = 0;
                bytes[(i + sample_count_data) * 2 * channel_count + 1] = 0;

                if (channel_count > 1) {
                    bytes[(i + sample_count_data) * 2 * channel_count + 2] = 0;
                    bytes[(i + sample_count_data) * 2 * channel_count + 3] = bytes[(i + sample_count_data) * 2 * channel_count + 2];
                }
            }
        }
        return bytes;
    }
}
