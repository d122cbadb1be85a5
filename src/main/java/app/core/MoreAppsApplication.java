/*
 * Application subclass that, on creation, publishes itself and its context in static fields,
 * installs CrashHandler as the default uncaught-exception handler and chooses the global logger.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import app.log.FileLogger;
import app.log.Logger;
import app.log.LoggerHolder;
import app.log.NoOpLogger;

public class MoreAppsApplication extends Application {
    public static MoreAppsApplication instance;
    public static Context appContext;

    public MoreAppsApplication() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        appContext = getApplicationContext();
        // The handler gets the app context and the existing default handler before it is
        // installed, since it reads both when a crash arrives.
        CrashHandler crashHandler = CrashHandler.instance;
        crashHandler.context = getApplicationContext();
        crashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // NoOpLogger is used unless both flags are on; then a FileLogger writes into a logs folder
        // under the app's external Documents directory.
        Logger logger = new NoOpLogger();
        if (Flags.loggingEnabled && Flags.crashReportEnabled) {
            FileLogger fileLogger
                    = new FileLogger(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    + "/logs");
            logger = fileLogger;
            // The filter admits only level 'e', so only error entries reach the file.
            fileLogger.logFilter = level -> 'e' == level;
        }
        LoggerHolder.logger = logger;
    }
}
