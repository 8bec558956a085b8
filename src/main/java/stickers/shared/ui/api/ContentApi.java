/*
 * Retrofit service: one GET of content.json, resolved against the base URL.
 */
package stickers.shared.ui.api;

import com.galvomex.memes.bean.ContentApp;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ContentApi {

    @GET("content.json")
    Call<ContentApp> getContentApp();
}
