/*
 * Runs once a session entity is available. If a server URL is already set, it updates session
 * variables directly; otherwise it builds a Retrofit client for baseUrl and starts a background
 * load of bot info for the session. The four constructor values are reused on every invoke, and
 * invoke returns Unit at once while any network load continues in a coroutine.
 */
package com.zoho.gc.util;

import android.content.Context;

import com.zoho.gc.chat.util.ApiUtilHolder;
import com.zoho.gc.chat.database.ZDGCSessionEntity;
import com.zoho.gc.chat.network.ChatNetworkProvider;
import com.zoho.gc.chat.network.HostRewriteInterceptor;
import com.zoho.gc.gc_base.ZohoNetworkProvider;
import com.zoho.gc.network.GcInfoNetworkHolder;
import com.zoho.gc.network.ZDGCInfoNetworkInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SessionInitAction implements Function1
{
    public final Context context;
    public final String orgId;
    public final String botId;
    public final String baseUrl;

    public SessionInitAction(final Context context, final String orgId, final String botId, final String baseUrl) {
        this.context = context;
        this.orgId = orgId;
        this.botId = botId;
        this.baseUrl = baseUrl;
    }

    /**
     * The argument must be a ZDGCSessionEntity, and its sessionId is the only value read from it.
     */
    public final Object invoke(final Object o) {
        final String sessionId = ((ZDGCSessionEntity)o).sessionId;
        // A non-empty server URL takes the direct update path; an empty one builds a separate
        // client for baseUrl.
        if (ApiUtilHolder.serverUrl.length() > 0) {
            SessionVariableUpdater.INSTANCE.updateSessionVariables(sessionId, this.orgId, this.botId);
        }
        else {

            new ChatNetworkProvider();
            final OkHttpClient.Builder clientBuilder = ZohoNetworkProvider.Companion.getClientBuilder();
            final String baseUrl = this.baseUrl;
            // Interceptors added to the builder apply to every request made through the client
            // built from it below.
            clientBuilder.addInterceptor(new HostRewriteInterceptor(baseUrl));
            final OkHttpClient okHttpClient = clientBuilder.build();

            // Retrofit throws IllegalArgumentException if baseUrl is not a valid HTTP URL or has a
            // path not ending in a slash; Gson converts the bodies for the interface's methods.
            final ZDGCInfoNetworkInterface zdgcInfoNetworkInterface = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build()
                    .create(ZDGCInfoNetworkInterface.class);
            final GcInfoNetworkHolder infoNetworkHolder = new GcInfoNetworkHolder(zdgcInfoNetworkInterface);

            final SessionBotInfoLoader loader = new SessionBotInfoLoader(infoNetworkHolder, this.orgId, this.botId, this.context, sessionId);
            // Launched in a new scope on the IO dispatcher with the returned Job discarded, so the
            // load outlives this call and nothing here cancels it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
