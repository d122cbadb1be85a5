/*
 * Sends every line from OkHttp's logging interceptor to the app logger at info level under a fixed
 * tag.
 */
package app.network;

import app.log.LoggerHolder;

public class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LoggerHolder.logger.info("LogHttpInfo", message);
    }
}
