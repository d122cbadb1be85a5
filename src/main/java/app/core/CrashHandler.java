/*
 * Process-wide uncaught-exception handler that logs a crash report and then ends the process. On a
 * crash it starts a toast thread, gathers the package version and each readable static Build field
 * into crashInfo, then appends the exception's stack trace and each cause's trace before writing
 * the report through LoggerHolder. It then waits three seconds and kills the process. context and
 * previousHandler must be set, as MoreAppsApplication does, before any crash arrives.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.log.LoggerHolder;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance = new CrashHandler();

    public Thread.UncaughtExceptionHandler previousHandler;
    public Context context;

    /**
     * Shared across calls and never cleared; a repeated key overwrites its earlier value.
     */
    public Map<String, String> crashInfo = new HashMap<>();

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // handled becomes true for any non-null exception, so previousHandler is reached only when
        // exception is null.
        boolean handled = false;
        if (exception != null) {
            (new ErrorToastThread(this)).start();
            Context appContext = context;

            try {
                PackageManager packageManager = appContext.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                    String versionCode = packageInfo.versionCode + "";
                    crashInfo.put("versionName", versionName);
                    crashInfo.put("versionCode", versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LoggerHolder.logger.error("CrashHandler", "an error occured when collect package info", e);
            }

            Field[] fields = Build.class.getDeclaredFields();
            int length = fields.length;

            for (int i = 0; i < length; ++i) {
                Field field = fields[i];

                try {
                    field.setAccessible(true);
                    // Static fields are read with a null receiver; a field whose read fails or
                    // holds null throws here and is skipped by the catch below.
                    crashInfo.put(field.getName(), field.get(null).toString());
                    String fieldInfo = field.getName() + " : " + field.get(null);
                    LoggerHolder.logger.info("CrashHandler", fieldInfo);
                } catch (Exception e) {
                    Log.e("CrashHandler", "an error occured when collect crash info", e);
                }
            }

            // Each entry becomes one key=value line, in HashMap iteration order.
            StringBuffer report = new StringBuffer();
            Iterator iterator = crashInfo.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                report.append(entry.getKey() + "=" + entry.getValue() + "\n");
            }

            Writer stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            exception.printStackTrace(printWriter);
            Throwable cause = exception.getCause();

            // Walks the cause chain to its end, printing each cause's trace into the same writer.
            for (; cause != null; cause = cause.getCause()) {
                cause.printStackTrace(printWriter);
            }

            printWriter.close();
            report.append(stringWriter.toString());
            LoggerHolder.logger.error("CrashHandler", report.toString());
            handled = true;
        }

        if (!handled) {
            Thread.UncaughtExceptionHandler handler = previousHandler;
            if (handler != null) {
                handler.uncaughtException(thread, exception);
                return;
            }
        }

        // The pause gives the toast thread time to show its message before the process is killed.
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            LoggerHolder.logger.error("CrashHandler", e.toString());
        }

        // killProcess ends the process, and System.exit(1) follows as a second exit call.
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
