/*
 * Retrofit declaration of the GET request for the category list, with the country code and
 * language passed as query parameters.
 */
package app.network.api;

import com.brivevel.japps.bean.CategoryListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryListApi {

    @GET("categorylist")
    Observable<CategoryListBean> getCategoryList(@Query("country_code") String countryCode,
                                                 @Query("country_language") String countryLanguage);
}
