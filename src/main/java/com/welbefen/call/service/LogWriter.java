/*
 * Writes lines to a new text file whose name adds the open time to the given path. Each line gets
 * a clock prefix and is flushed at once.
 */
package com.welbefen.call.service;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogWriter {
    /**
     * Shared prefix, so a line reads like "[09:05:03] Opened log."
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("[HH:mm:ss] ");

    private String logPath;
    private Writer writer;

    private static String fileTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
        return formatter.format(new Date());
    }

    public LogWriter(String path) throws IOException {
        open(path);
    }

    protected void open(String path) throws IOException {

        // Create a new file
        File logFile = new File(path + "-" + fileTimestamp() + ".txt");
        // A path p becomes p-yyyyMMdd-HHmmss.txt, so each open makes a separate file.
        logPath = logFile.getAbsolutePath();

        writer = new BufferedWriter(new FileWriter(logPath), 2048);
        write("Opened log.");
    }

    public void write(String text) throws IOException {
        writer.write(DATE_FORMAT.format(new Date()));
        writer.write(text);
        writer.write('\n');
        // Flushing after every line puts each entry on disk without waiting for the 2048-char
        // buffer to fill.
        writer.flush();
    }

    public String getLogPath() {
        return logPath;
    }
}
