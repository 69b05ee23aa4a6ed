/*
 * Queues byte arrays and opened file streams in order, adding each one's size to a running total.
 * flush then copies them to the output stream and reports (total, bytes so far) after every write.
 * Because the total is summed before anything is sent, callers must queue all parts before calling
 * flush.
 */
package com.norvivik.common.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MultipartWriter {
    private OutputStream out;
    private ProgressListener listener;
    private long written = 0L;

    private ArrayList parts = new ArrayList();

    public MultipartWriter(OutputStream out, ProgressListener listener) {
        this.out = out;
        this.listener = listener;
    }

    public void writeBytes(byte[] buf) {
        this.parts.add(buf);
        this.written += buf.length;
    }

    public void writeFile(File file) throws FileNotFoundException {
        // The file is opened now, so a missing file fails here rather than at flush; its length is
        // counted before any byte is read.
        this.written += file.length();
        this.parts.add(new FileInputStream(file));
    }

    public void flush() throws IOException {
        long progress = 0L;
        try {
            while (this.parts.size() > 0) {
                Object element = this.parts.remove(0);
                byte[] buf;
                if ((element instanceof byte[])) {
                    buf = (byte[]) element;
                    this.out.write(buf);
                    progress += buf.length;
                    if (this.listener != null)
                        this.listener.onProgress(this.written, progress);
                } else if ((element instanceof InputStream)) {
                    // Example: 100 queued header bytes and a 5000-byte file give a total of 5100;
                    // with full 2048-byte reads the listener sees 100, 2148, 4196, 5100.
                    buf = new byte[2048];
                    InputStream in = (InputStream) element;
                    int len = 0;
                    try {
                        while ((len = in.read(buf)) != -1) {
                            this.out.write(buf, 0, len);
                            progress += len;
                            if (this.listener != null)
                                this.listener.onProgress(this.written, progress);
                        }
                    } finally {
                        // Each stream is closed as soon as it has been copied, even if a write
                        // fails.
                        in.close();
                    }
                }
            }
        } finally {
            // Leftovers remain only after a failed write; their streams are closed and close
            // errors ignored.
            while (this.parts.size() > 0) {
                Object rest = this.parts.remove(0);
                if (rest instanceof InputStream) {
                    try {
                        ((InputStream) rest).close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    public static interface ProgressListener {
        public abstract void onProgress(long total, long progress);
    }
}
