/*
 * Shared public filter slot; FileLogger writes every level while it is null.
 */
package app.log;

public abstract class BaseLogger implements Logger {

    public LogFilter logFilter;
}
