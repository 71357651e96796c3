package com.zoho.bm.util;

import com.zoho.bm.chat.database.ZDGCSessionEntity;

import concurrency.CoroutineLauncher;
import concurrency.CoroutineScopeFactory;
import concurrency.DispatcherProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scheduling.BackgroundScheduler;
import scheduling.SchedulerDispatcher;

/**
 * Callback taking a session entity. It starts a background update of that session's variables
 * using the account id, base URL and token fixed at construction.
 */
public final class SessionSyncAction implements Function1 {
    public final String accountId;
    public final String baseUrl;
    public final String token;

    public SessionSyncAction(String str, String str2, String str3) {
        this.accountId = str;
        this.baseUrl = str2;
        this.token = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type.
        String str = ((ZDGCSessionEntity) obj).id;
        SchedulerDispatcher schedulerDispatcher = DispatcherProvider.scheduler;
        // The job is launched and not returned, so the caller cannot await or cancel it.
        CoroutineLauncher.launch(CoroutineScopeFactory.create(BackgroundScheduler.dispatcher), null, null, new SessionVariablesUpdater(str, this.accountId, this.baseUrl, this.token, null), 3);
        return Unit.INSTANCE;
    }
}
