package app.json;

import app.api.PageLoader;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service. The server address is the system property "joinsauto.api.url" when set
 * (the start command and the tests set it to the stub server's port), else DEFAULT_BASE_URL.
 * It is read on every create(), so a test may set it before it starts the screen.
 */
public final class PageLoaderFactory {
    public static final String BASE_URL_PROPERTY = "joinsauto.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /** One HTTP client, with its connection pool, for every service made here. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private PageLoaderFactory() {
    }

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static PageLoader create() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PageLoader.class);
    }
}
