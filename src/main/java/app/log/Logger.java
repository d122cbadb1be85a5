/*
 * Five calls across three levels; only info and error accept a Throwable, and debug never does.
 */
package app.log;

/**
 * 抽象的日志输出接口
 */

public interface Logger {

    void info(String tag, String msg);

    void info(String tag, String msg, Throwable throwable);

    void error(String tag, String msg);

    void error(String tag, String msg, Throwable throwable);

    void debug(String tag, String msg);
}
