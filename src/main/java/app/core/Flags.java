/*
 * Global switches; MoreAppsApplication writes logs to a file only when both are true.
 */
package app.core;

public class Flags {
    public static Boolean crashReportEnabled = true;
    public static Boolean loggingEnabled = true;
}
