/*
 * Appends each accepted log call as one line to a file named after the current day inside logDir.
 * The level methods check logFilter with a one-letter code ('i', 'e' or 'd') and pass matching
 * calls to writeRecord. writeRecord formats the line, makes sure the folder and file exist, and
 * appends; I/O errors go to Log.e.
 */
package app.log;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger extends BaseLogger {

    /**
     * Both patterns use the default locale and time zone. dateFormat picks the file, so a record
     * at 23:59 and one a minute later go to different files.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public String logDir = null;

    public FileLogger(String logDir) {
        this.logDir = logDir;
    }

    @Override
    public void info(String tag, String msg) {
        if (logFilter == null || logFilter.isLoggable('i')) {
            writeRecord(tag, msg, 'i', null);
        }
    }

    @Override
    public void error(String tag, String msg) {
        if (logFilter == null || logFilter.isLoggable('e')) {
            writeRecord(tag, msg, 'e', null);
        }
    }

    @Override
    public void debug(String tag, String msg) {
        if (logFilter == null || logFilter.isLoggable('d')) {
            writeRecord(tag, msg, 'd', null);
        }
    }

    @Override
    public void info(String tag, String msg, Throwable throwable) {
        if (logFilter == null || logFilter.isLoggable('i')) {
            writeRecord(tag, msg, 'i', throwable);
        }
    }

    @Override
    public void error(String tag, String msg, Throwable throwable) {
        if (logFilter == null || logFilter.isLoggable('e')) {
            writeRecord(tag, msg, 'e', throwable);
        }
    }

    public final void writeRecord(String tag, String msg, char level, Throwable cause) {

        FileWriter fw = null;
        BufferedWriter bw = null;

        Date now = new Date();
        String date;
        StringBuilder sb;
        // The formats are shared and SimpleDateFormat is not thread-safe: one thread at a time.
        synchronized (FileLogger.class) {
            date = dateFormat.format(now);
            sb = new StringBuilder(timeFormat.format(now));
        }
        // With level 'e', tag Net and message down, the text after the timestamp is [e]Net:down;
        // nothing separates the timestamp from the bracket.
        sb.append('[').append(level).append(']')
                .append(tag)
                .append(':')
                .append(msg);

        if (cause != null) {
            // Only the throwable's toString goes on the second line; its stack trace is not
            // written.
            sb.append('\n').append(cause.toString());
        }

        // 创建文件夹
        File logFolder = new File(logDir);
        if (!logFolder.exists()) {
            // If mkdirs fails, the FileWriter below throws IOException, which is caught and sent
            // to Log.e.
            logFolder.mkdirs();
        }

        File logFile = new File(logDir, date + ".log");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (Exception e) {
                Log.e("MsFileLogger", e.toString());
            }
        }
        try {
            // Passing true opens the file in append mode, so earlier records from the same day are
            // kept.
            fw = new FileWriter(logFile, true);
            bw = new BufferedWriter(fw);
            bw.write(sb.toString());
            bw.newLine();
        } catch (IOException e) {
            Log.e("MsFileLogger", e.toString());
        } finally {
            // Closing bw also closes fw, so the second close finds nothing left to do; any
            // IOException goes to Log.e rather than to the caller.
            closeQuietly(bw);
            closeQuietly(fw);
        }
    }

    /**
     * This never throws IOException; a close failure is reported through Log.e and then dropped.
     */
    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                Log.e("MsFileLogger", ioe.toString());
            }
        }
    }
}
