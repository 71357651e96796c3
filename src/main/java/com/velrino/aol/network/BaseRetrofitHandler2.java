/*
 * Builds one shared Retrofit client whose generated ApiService2 proxy sends requests through
 * OkHttp, with a 10 MB disk cache, 120-second timeouts and Crashlytics logging. getInstance lazily
 * creates the single handler, and setupRetrofitAndOkHttp has to run before apiService is read,
 * since that field stays null until then. Each request passes the application interceptors in the
 * order they were added: the Crashlytics logger, the HTTP body logger, then the offline fallback.
 * The cache-header rewriter runs only on responses that come from the network, before OkHttp
 * stores them. When the network call fails, the request is retried against cached responses up to
 * a day stale.
 */
package com.velrino.aol.network;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.utilities.Config;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * It is a singleton class that sets up retrofit and okhttp for the API calls.
 */

@SuppressWarnings("rawtypes")
public class BaseRetrofitHandler2<T> {
    /**
     * Static, so each call of setupRetrofitAndOkHttp replaces it; apiService is rebuilt from it in
     * the same call.
     */
    private static Retrofit retrofit;
    /**
     * Null until setupRetrofitAndOkHttp runs; calling setup again swaps in a new proxy backed by a
     * new client and cache object.
     */
    public ApiService2 apiService;
    private static final String TAG = "BaseRetrofitHandler2";
    private BaseRetrofitHandler2() {
    }

    private static BaseRetrofitHandler2 instance;

    /**
     * Checks instance both outside and inside the class lock, so calls after creation skip locking
     * and racing first callers enter the construction block one at a time.
     */
    public static BaseRetrofitHandler2 getInstance() {
        if (instance == null) {
            synchronized (BaseRetrofitHandler2.class) {
                if (instance == null)
                    instance = new BaseRetrofitHandler2();
            }
        }
        return instance;
    }


    /**
     * This method will setup okhttp & retrofit.
     */
    public void setupRetrofitAndOkHttp() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Config.IS_API_LOG_ENABLE switches full body logging on; at NONE the logging interceptor
        // passes requests through without output.
        logging.setLevel(Config.IS_API_LOG_ENABLE ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        File httpCacheDirectory = new File(AOLApplication.getsAppContext().getCacheDir(), "offlineCache");
        //10 MB
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        // Application interceptors run in the order they are added here, while
        // addNetworkInterceptor places the cache rewriter after OkHttp's own cache step, wherever
        // it appears in this builder chain.
        OkHttpClient mOkHttpClient2 = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(firebaseLoggingInterceptor())
                .addInterceptor(logging)
                .addNetworkInterceptor(provideCacheInterceptor())
                .addInterceptor(provideOfflineCacheInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(mOkHttpClient2)
                .baseUrl("https://api.store.example/")
                .build();
        apiService = retrofit.create(ApiService2.class);
    }

    /*
     * It is used to handler cache for specific period.
     * */
    private Interceptor provideCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Sees only real network responses, so the headers returned here are the ones
                // OkHttp's cache stores with the entry.
                Response response = chain.proceed(chain.request());

                String cacheControlAttribute = response.header("Cache-Control");
                // Example: a response with Cache-Control "no-cache, private" matches and is
                // rewritten, while one with "public, max-age=60" contains none of the four tokens
                // and is returned unchanged. A response with no Cache-Control header is also
                // rewritten.
                if ((cacheControlAttribute == null || cacheControlAttribute.contains("no-store")
                        || cacheControlAttribute.contains("no-cache")
                        || cacheControlAttribute.contains("must-revalidate")
                        || cacheControlAttribute.contains("max-stale=0"))) {
                    // if no cache attribute exists or contains any no updated cache attribute
                    // then re-write the response header to keep it cached for one day
                    new CacheControl.Builder()
                            .maxStale(1, TimeUnit.DAYS)
                            .build();
                    return response.newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control", "public, max-stale=86400")
                            .build();
                }
                return response;
            }
        };
    }

    /*
     * It is used do handler offline caching.
     * */
    private Interceptor provideOfflineCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Response response;
                try {
                    // Any exception from the rest of the chain, including a timeout after 120
                    // seconds, falls through to the cached retry below.
                    response = chain.proceed(chain.request());
                } catch (Exception e) {

                    StringBuilder headerSb = new StringBuilder();
                    // Only header names are logged; every value is written as asterisks.
                    for (Pair<? extends String, ? extends String> next : chain.request().headers()) {
                        headerSb.append(next.getFirst()).append(": ***");
                        headerSb.append("\n");
                    }
                    String method = chain.request().method();
                    String url = chain.request().url().toString();

                    Request request = chain.request().newBuilder().build();
                    StringBuilder logmsg = new StringBuilder();
                    logmsg.append("Got exception on ").append(BaseRetrofitHandler2.this.getClass().getSimpleName()).append(e.getMessage());
                    logmsg.append("\n");
                    logmsg.append("Url: ").append(method).append(":").append(url);
                    logmsg.append("\n");
                    logmsg.append("Headers: ");
                    logmsg.append("\n");
                    logmsg.append(headerSb);
                    logmsg.append("\n");
                    logmsg.append("*************************************");
                    logmsg.append("\n");
                    final RequestBody requestBody = request.body();
                    if (requestBody != null) {
                        logmsg.append("Body \n");
                        // contentLength() returns -1 when the size is unknown, so the log can read
                        // "-1 bytes".
                        logmsg.append(requestBody.contentType()).append(", ").append(requestBody.contentLength()).append(" bytes");
                        logmsg.append("\n");
                    } else {
                        logmsg.append("Body \n");
                        logmsg.append("Was null");
                        logmsg.append("\n");
                    }
                    // Crashlytics attaches custom keys to the reports recorded after they are set,
                    // so the key is set before recordException.
                    FirebaseCrashlytics.getInstance().setCustomKey("Log: line 150", logmsg.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);

                    // onlyIfCached forbids the network, and maxStale accepts entries up to a day
                    // past freshness. When no entry fits, OkHttp returns a synthetic 504 response
                    // instead of throwing.
                    CacheControl cacheControl = new CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(1, TimeUnit.DAYS)
                            .build();
                    Request offlineRequest = chain.request().newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                    // This second proceed is not wrapped, so any exception it throws fails the
                    // call.
                    response = chain.proceed(offlineRequest);
                }
                return response;
            }
        };
    }


    /*
     * It is used to log each request in the crashlytics.
     * */
    private Interceptor firebaseLoggingInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Runs first among the interceptors, so every request is logged, including
                // requests later served from cache or failing.
                StringBuilder headerSb = new StringBuilder();


                for (Pair<? extends String, ? extends String> next : chain.request().headers()) {
                    headerSb.append(next.getFirst()).append(": ***");
                    headerSb.append("\n");
                }
                String method = chain.request().method();
                String url = chain.request().url().toString();

                Request request = chain.request().newBuilder().build();
                StringBuilder logmsg = new StringBuilder();
                logmsg.append("Logger ").append(BaseRetrofitHandler2.this.getClass().getSimpleName());
                logmsg.append("\n");
                logmsg.append("Url: ").append(method).append(":").append(url);
                logmsg.append("\n");
                logmsg.append("Headers: ");
                logmsg.append("\n");
                logmsg.append(headerSb);
                logmsg.append("\n");
                logmsg.append("*************************************");
                logmsg.append("\n");
                final RequestBody requestBody = request.body();
                if (requestBody != null) {
                    logmsg.append("Body \n");
                    logmsg.append(requestBody.contentType()).append(", ").append(requestBody.contentLength()).append(" bytes");
                    logmsg.append("\n");
                } else {
                    logmsg.append("Body \n");
                    logmsg.append("Was null");
                    logmsg.append("\n");
                }
                // The same key is overwritten on each request, so a report carries the log of the
                // most recent request only.
                FirebaseCrashlytics.getInstance().setCustomKey("Network Log: ", logmsg.toString());
                try {
                    // Custom keys travel with recorded reports, so an exception is thrown, caught
                    // and recorded as a non-fatal report to carry this log.
                    throw new RuntimeException("Manual Exception to collects network logs");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The original request continues unchanged; the copy built above is used only to
                // read its body's type and length.
                return chain.proceed(chain.request());
            }
        };

    }

}
