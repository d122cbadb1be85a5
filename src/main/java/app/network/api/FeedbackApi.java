/*
 * Retrofit POST that submits a raw feedback body; FeedbackSuccessConsumer reads the integer reply,
 * and 1 means success.
 */
package app.network.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {

    @POST("addfeedback")
    Observable<Integer> addFeedback(@Body RequestBody body);
}
