/*
 * Robolectric tests of the app's HTTP session against the local backend, covering the common
 * headers, the 401 redirect and non-JSON error pages. coldStartWithStoredToken() stores a token in
 * preferences, clears the client's headers and reruns Application.onCreate to mimic a fresh
 * launch. SplashPageActivity is then built, and where it navigates to is read with
 * LoginJobsTest.nextStarted. loginOutsideTheApp() and post() get a real token over raw
 * HttpURLConnection, without going through the app.
 */
package com.selmevel.android;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmelix.util.util.language.LanguageCode;
import com.selmevel.android.ui.login.CompleteInformationActivity;
import com.selmevel.android.ui.login.LoginActivity;
import com.selmevel.android.ui.splash.SplashPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.common.PackageUtil;
import app.network.ApiResponseObserver;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import backend.BackendServer;
import backend.Store;
import client.ApiClient;

import static com.selmevel.android.LoginJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The HTTP client against the backend replacement: session headers, the 401 redirect. */
@RunWith(RobolectricTestRunner.class)
public class ClientSessionTest {

    /**
     * Shared by all tests and set once before they run.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRule.server();
    }

    @Test
    public void storedTokenIsSentWithTheCommonHeadersAfterAColdStart() throws Exception {
        // The token is known to the server, so the splash should accept it.
        String token = loginOutsideTheApp();
        long userId = server.userIdOfToken(token);
        coldStartWithStoredToken(token);
        // onCreate sets this again after coldStartWithStoredToken() has cleared it, which shows
        // that the app's start-up actually ran.
        assertEquals(LoginActivity.class, ApiResponseObserver.LOGIN_ACTIVITY_CLASS);

        // The splash checks the stored session with the server and goes on to the profile form.
        SplashPageActivity splash = Robolectric.buildActivity(SplashPageActivity.class).setup().get();
        // Because the profile was never completed, a valid session leads to the profile form
        // rather than home.
        assertEquals(CompleteInformationActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        Store.Account account = server.account(userId);
        // The server has recorded on the account the platform, version and language headers the
        // client sent.
        assertEquals("AOS", account.platform);
        assertEquals(PackageUtil.getVersionName(), account.version);
        assertEquals(LanguageCode.LAST.getCode(), account.lang);
    }

    @Test
    public void rejectedTokenRedirectsToLogin() {
        // The random suffix gives a token the server has never issued.
        coldStartWithStoredToken("expired-" + UUID.randomUUID());

        SplashPageActivity splash = Robolectric.buildActivity(SplashPageActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After the redirect, whatever token the header interceptor holds is unknown to the
        // server.
        assertNull(server.userIdOfToken(ApiClient.getInstance().headerInterceptor.getString("token")));
    }

    @Test
    public void errorPageThatIsNotJsonEndsInTheGenericFailure() {
        List<String> failures = new ArrayList<>();
        ApiResponseObserver<InternalResponseEntity> observer = new ApiResponseObserver<InternalResponseEntity>() {
            @Override
            public void onFail(String code, String msg, Throwable e) {
                failures.add(code + " " + msg);
            }
        };
        // A 500 answer with an HTML body tests the path where the body cannot be read as JSON.
        observer.onError(new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/html"), "<html><body>Bad gateway</body></html>"))));
        // The observer reports the HTTP status as the code and the generic message "error".
        assertEquals(List.of("500 error"), failures);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The app starts anew (empty header set) with a token a previous run stored. */
    static void coldStartWithStoredToken(String token) {
        // commit() writes the token synchronously, so it is in place before onCreate runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("cache_manager", Context.MODE_PRIVATE)
                .edit().putString("user_token", token).commit();
        // The header map is cleared while holding its own lock, the same object other code can
        // lock on.
        synchronized (ApiClient.getInstance().headerInterceptor.headers) {
            ApiClient.getInstance().headerInterceptor.headers.clear();
        }
        // Cleared so the first test can see that onCreate set it again.
        ApiResponseObserver.LOGIN_ACTIVITY_CLASS = null;
        // Rerunning onCreate makes the app rebuild its state from the stored token.
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** An e-mail login made straight against the server (as an earlier run of the app did); returns the token. */
    static String loginOutsideTheApp() throws Exception {
        // A random eight-character part makes the address unique, so each run gets a new account.
        String email = "dana." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        post("social-biz/msg/code/public/send", "{\"email\":\"" + email + "\",\"type\":\"1\"}");
        JsonObject answer = post("social-biz/login/email",
                "{\"email\":\"" + email + "\",\"msgCode\":\"" + server.lastEmailCode(email) + "\"}");
        return answer.getAsJsonObject("data").get("token").getAsString();
    }

    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 200 fails here, before the body is read.
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
