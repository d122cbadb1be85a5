/*
 * Global mutable logger slot that discards everything until it is reassigned.
 */
package app.log;

public class LoggerHolder {

    public static Logger logger = new NoOpLogger();
}
