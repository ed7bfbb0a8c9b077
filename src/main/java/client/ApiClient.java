/*
 * Holds one lazily created client whose OkHttp stack adds the shared headers to every call. It
 * hands out a SocialBizApi that Retrofit builds against the current base URL. The header map
 * inside HeaderInterceptor is read by OkHttp on network threads and by Settings for the script
 * bridge, so every access locks that map. All four service getters return the same cached service,
 * which is rebuilt only when getBaseUrl returns a different value.
 */
package client;

import app.network2.SocialBizApi;
import app.res.StringResources;

import com.lanmelix.util.base.MyApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app: Retrofit over OkHttp with RxJava2 calls and Gson bodies.
 * The base URL is a setting: the system property "backend.url" when set, else the string
 * resource internal_url. Every SocialBizApi path is absolute, so the base is the host root.
 */
public class ApiClient {

    /**
     * Created on the first getInstance call. The synchronized getter keeps two threads from making
     * two clients.
     */
    private static ApiClient instance;

    /**
     * Headers added to every request (p, v, Accept-Language, token; filled by UserSession).
     */
    public final HeaderInterceptor headerInterceptor = new HeaderInterceptor();

    /**
     * Read by the H5 script bridge; gives the same values as the request headers.
     */
    public final Settings settings = new Settings( headerInterceptor );

    private final OkHttpClient mOkHttpClient;

    private String mBaseUrl;

    private SocialBizApi mService;

    private ApiClient() {
        // Connect and read time out after 30 s, and writes after 60 s. addInterceptor runs the
        // header interceptor once per call, before redirects and retries.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout( 30, TimeUnit.SECONDS )
                .readTimeout( 30, TimeUnit.SECONDS )
                .writeTimeout( 60, TimeUnit.SECONDS )
                .addInterceptor( headerInterceptor )
                .build();
    }

    /**
     * Built on first use, and again when the base URL setting has changed (e.g. a test server on a
     * new port).
     */
    private synchronized SocialBizApi service() {
        // The setting is read on every call, so a changed property takes effect on the next
        // getService without a restart.
        String baseUrl = getBaseUrl();
        // For example, the first call builds a service from the current URL. Later calls with the
        // same URL reuse it, and a call after backend.url changes builds a new one.
        if ( mService == null || !baseUrl.equals( mBaseUrl ) ) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl( baseUrl )
                    .client( mOkHttpClient )
                    .addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
                    .addConverterFactory( GsonConverterFactory.create() )
                    .build();
            mService = retrofit.create( SocialBizApi.class );
            // Stored after the build, so the next comparison uses the URL the current service was
            // made with.
            mBaseUrl = baseUrl;
        }
        return mService;
    }

    public static synchronized ApiClient getInstance() {
        if ( instance == null ) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static ApiClient getRetrofit() {
        return getInstance();
    }

    /**
     * The host root, ending in "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty( "backend.url" );
        // An empty property counts as unset, so clearing it falls back to the string resource.
        if ( url == null || url.isEmpty() ) {
            url = MyApplication.getInstance().getString( StringResources.internal_url );
        }
        // Retrofit rejects a base URL without a trailing slash. For example, "host:8080" becomes
        // "host:8080/".
        return url.endsWith( "/" ) ? url : url + "/";
    }

    public SocialBizApi getService() {
        return service();
    }

    public SocialBizApi getApi() {
        return service();
    }

    public SocialBizApi getSocialBizApi() {
        return service();
    }

    public SocialBizApi provideApi() {
        return service();
    }

    public static class HeaderInterceptor implements Interceptor {

        public final Map<String, String> headers = new HashMap<>();

        @Override
        public Response intercept( Chain chain ) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // Writers must lock this same map, so that intercept never iterates while a header is
            // being changed.
            synchronized ( headers ) {
                for ( Map.Entry<String, String> entry : headers.entrySet() ) {
                    // A missing value (e.g. no version name yet) is left out rather than sent.
                    if ( entry.getValue() != null ) {
                        // header() replaces any header of the same name already on the request.
                        builder.header( entry.getKey(), entry.getValue() );
                    }
                }
            }
            return chain.proceed( builder.build() );
        }

        /**
         * Returns null for an absent key, and locks the same map as intercept.
         */
        public String getString( String key ) {
            synchronized ( headers ) {
                return headers.get( key );
            }
        }
    }

    public static class Settings {

        /**
         * Holds the interceptor itself, so the bridge reads the live header values, not a copy
         * taken at construction.
         */
        public final HeaderInterceptor storage;

        Settings( HeaderInterceptor storage ) {
            this.storage = storage;
        }
    }
}
