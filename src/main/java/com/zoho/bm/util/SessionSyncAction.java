/*
 * Given a session entity, starts a background update of that session's variables, using the
 * account id, base URL and token captured at construction. invoke reads the session id and builds
 * a SessionVariablesUpdater. It launches the updater's suspending update on a new IO-dispatcher
 * scope and returns Unit without waiting, so the caller never sees the update's result or failure.
 */
package com.zoho.bm.util;

import com.zoho.bm.chat.database.ZDGCSessionEntity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SessionSyncAction implements Function1 {
    public final String accountId;
    public final String baseUrl;
    public final String token;

    public SessionSyncAction(String accountId, String baseUrl, String token) {
        this.accountId = accountId;
        this.baseUrl = baseUrl;
        this.token = token;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String sessionId = ((ZDGCSessionEntity) obj).sessionId;
        SessionVariablesUpdater updater = new SessionVariablesUpdater(sessionId, this.accountId, this.baseUrl, this.token);
        // The scope is created per call and the Job returned by launch is discarded, so nothing
        // here can await or cancel the update.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> updater.update(continuation));
        return Unit.INSTANCE;
    }
}
