/*
 * Checks the application's file logger and crash handler by reading back the single log file under
 * the external documents folder. Both tests note the day before logging, and log() accepts that
 * day or the current one, so a run that crosses midnight still finds its file. The crash test
 * swaps LoggerHolder.logger for a subclass that throws once the report is written. This ends the
 * handler's work at that point, so the test can read the file and then wait for the toast.
 */
package app;

import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import app.core.CrashHandler;
import app.core.ErrorToastThread;
import app.log.FileLogger;
import app.log.LoggerHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashLogTest extends AppTestBase {
    /** The app's file logger keeps only error records, appended with time, level and tag to logs/<day>.log under the external documents folder. */
    @Test
    public void fileLoggerKeepsErrorsOnly() throws IOException {
        String day = today();
        LoggerHolder.logger.info("Net", "info line");
        LoggerHolder.logger.debug("Net", "debug line");
        LoggerHolder.logger.info("Net", "info line", new IOException("i"));
        LoggerHolder.logger.error("Net", "timeout");
        LoggerHolder.logger.error("Net", "refused", new IOException("port 1"));
        List<String> lines = Files.readAllLines(log(day).toPath());
        // The two info lines and the debug line are dropped, which leaves the two error records
        // plus the exception line written after "refused".
        assertEquals(3, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\[e]Net:timeout"));
        assertTrue(lines.get(1), lines.get(1).endsWith("[e]Net:refused"));
        // The exception's string form goes on a line of its own after its record, which is why the
        // count is three and not two.
        assertEquals("java.io.IOException: port 1", lines.get(2));
    }

    /** An uncaught exception is reported with the app version, the Build fields and the whole cause chain into the error log, and a toast is shown. */
    @Test
    public void crashReportIsLoggedAndToasted() throws IOException {
        String day = today();
        FileLogger appLogger = (FileLogger) LoggerHolder.logger;
        // A new logger over the same directory; copying logFilter below makes it filter records
        // the same way the app's logger does.
        FileLogger stopAfterReport = new FileLogger(appLogger.logDir) {
            @Override
            public void error(String tag, String msg) {
                super.error(tag, msg);
                if ("CrashHandler".equals(tag)) {
                    // Thrown only for the handler's own tag, so the report is written in full
                    // before the handler is cut off; assertThrows then confirms that point was
                    // reached.
                    throw new ReportLogged();
                }
            }
        };
        stopAfterReport.logFilter = appLogger.logFilter;
        LoggerHolder.logger = stopAfterReport;
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandler.instance, handler);
        assertThrows(ReportLogged.class, () -> handler.uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new IOException("disk full"))));

        String report = new String(Files.readAllBytes(log(day).toPath()));
        assertTrue(report, report.contains("[e]CrashHandler:"));
        assertFalse(report, report.contains("[i]"));
        assertTrue(report, report.contains("versionCode="));
        assertTrue(report, report.contains("\nMODEL=" + Build.MODEL + "\n"));
        assertTrue(report, report.contains("java.lang.IllegalStateException: boom"));
        assertTrue(report, report.contains("Caused by: java.io.IOException: disk full"));
        // The cause appears twice: once after "Caused by:" in the chain, and once as its own trace
        // starting on a new line.
        assertTrue(report, report.contains("\njava.io.IOException: disk full"));
        waitFor(() -> "System Error...".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is shown from an ErrorToastThread with its own looper; quitting that looper
        // keeps the thread from outliving the test.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread() instanceof ErrorToastThread) {
                looper.quit();
            }
        }
    }

    static class ReportLogged extends RuntimeException {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The one log file, named after the day of the first or the last record. */
    static File log(String firstDay) {
        File[] files = new File(RuntimeEnvironment.getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "logs").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), Arrays.asList(firstDay + ".log", today() + ".log").contains(files[0].getName()));
        return files[0];
    }
}
