/*
 * Every method does nothing; as LoggerHolder's default, this lets callers log before any real
 * logger is installed.
 */
package app.log;

public class NoOpLogger implements Logger {

    @Override
    public void info(String tag, String msg) {}

    @Override
    public void info(String tag, String msg, Throwable throwable) {}

    @Override
    public void error(String tag, String msg) {}

    @Override
    public void error(String tag, String msg, Throwable throwable) {}

    @Override
    public void debug(String tag, String msg) {}
}
