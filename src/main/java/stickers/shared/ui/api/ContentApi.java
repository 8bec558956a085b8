package stickers.shared.ui.api;

import com.galvomex.memes.bean.ContentApp;

import j.b_2;
import retrofit2.http.GET;

public interface ContentApi {

    @GET("content.json")
    b_2<ContentApp> getContentApp();
}
