package app;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import mpp.MppServer;

import app.data.SharedDataManager;
import app.home.HomeLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the mpp stand-in once and points the app's base URL at it before any App is made, unless
 * the base URL is given (a stand-in started by itself).
 */
public abstract class AppTestBase {
    public static MppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per JVM. A base URL given from outside wins, and then no server is started.
        if (server == null && System.getProperty("mpp.base.url") == null) {
            // Port 0 lets the system pick a free port.
            server = MppServer.start(0);
            System.setProperty("mpp.base.url", server.baseUrl());
        }
    }

    /**
     * Android creates the manifest's content providers when the app starts; Robolectric only on
     * demand. utilcodex initialises itself in its provider. The app keeps its preferences and home
     * data in static holders that outlive each test's Application: they start empty.
     */
    @Before
    public void startApp() {
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        SharedDataManager.instance = null;
        HomeLiveData.instance = null;
        // true commits at once, so the next test reads empty preferences.
        SPUtils.getInstance().clear(true);
    }

    /**
     * Runs the main looper until the condition holds, while the io threads do their work.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs what the io threads have posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives the io threads time between checks; the whole wait is at most 10 seconds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * Runs database work on a thread of its own and gives back its result: Room refuses the main
     * thread, and the tests run on it.
     */
    public static <T> T offMainThread(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task, "test-db").start();
        try {
            return task.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Runtime exceptions from the work pass through unchanged; errors such as
            // AssertionError come wrapped.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The same for work without a result. */
    public static void offMainThread(Runnable work) {
        offMainThread(() -> {
            work.run();
            // Returning a value makes this lambda a Callable. Without it the call would pick this
            // Runnable overload and recurse.
            return null;
        });
    }
}
