/*
 * Carries either loaded data or the error that prevented loading, and either field may be null.
 */
package app.network;

public class ApiResult<T> {
    public T data;
    public Throwable error;

    public ApiResult(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
