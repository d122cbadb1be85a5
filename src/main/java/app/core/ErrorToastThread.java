/*
 * Thread that shows a long "System Error..." toast using the crash handler's context.
 */
package app.core;

import android.os.Looper;
import android.widget.Toast;

public class ErrorToastThread extends Thread {
    public final CrashHandler handler;

    public ErrorToastThread(CrashHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        // Toast needs a Looper on the calling thread; loop() then runs it so the toast can appear,
        // and does not return since nothing quits it.
        Looper.prepare();
        Toast.makeText(handler.context, "System Error...", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
