/*
 * Binds sessionId to parameter 1 and appId to parameter 2 of the statement passed to invoke,
 * returning Unit; it fits SQL with those two placeholders in that order.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringPairBinder implements Function1 {
    public final String sessionId;
    public final String appId;

    public StringPairBinder(String sessionId, String appId) {
        super();
        this.sessionId = sessionId;
        this.appId = appId;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) o;
        statement.bindText(1, this.sessionId);
        statement.bindText(2, this.appId);
        return Unit.INSTANCE;
    }
}
