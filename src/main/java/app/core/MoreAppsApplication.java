package app.core;

import android.app.Application;
import android.os.Environment;

public class MoreAppsApplication extends Application {
    public static MoreAppsApplication instance;

    public MoreAppsApplication() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The crash handler gets the application context, which outlives any screen, and keeps the
        // earlier handler to chain to.
        instance = this;
        CrashHandler crashHandler = CrashHandler.instance;
        crashHandler.context = getApplicationContext();
        crashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        g.e.b.b logger = new g.e.b.f_2();
        // When both flags are on, logs go to a folder under the app's documents directory and only
        // level 'e' entries are kept; otherwise the default logger is used.
        if (Flags.loggingEnabled && Flags.crashReportEnabled) {
            g.e.b.d_2 fileLogger
                    = new g.e.b.d_2(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    + "/logs");
            logger = fileLogger;
            fileLogger.a_3 = level -> 'e' == level;
        }
        // Installed last, so any logging before this point uses the earlier logger.
        g.e.b.e_2.a = logger;
    }
}
