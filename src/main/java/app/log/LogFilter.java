package app.log;

/**
 * 日志过滤器
 */

public interface LogFilter {

    /**
     * 是否可以记录
     */
    boolean isLoggable(char type);
}
