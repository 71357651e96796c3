package com.zoho.bm.chat.database;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

// Shared function: kind 0 deletes the key-value rows of an app, any other kind delegates to MessageActionHelper.
public final class DeleteKeyValueAction implements Function1 {

    public final int kind;
    public final Object target;

    public DeleteKeyValueAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object conversation) {
        // Kind 0 needs a String appId as target and an androidx.sqlite.SQLiteConnection connection as the argument; any
        // other kind needs a MessageItem and a MessageContext.
        switch (kind) {
            case 0: {

                String appId = (String) target;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) conversation;
                String _sql = "DELETE FROM KeyValue WHERE  appId=?";
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                try {

                    int _argIndex = 1;
                    if (appId == null) {
                        // The value is bound as NULL, and because "appId = NULL" never matches in
                        // SQL, no rows are deleted.
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, appId);
                    }

                    _stmt.step();
                    return null;
                } finally {
                    // The statement is closed even when execution throws.
                    _stmt.close();
                }
            }

            default:

                return MessageActionHelper.resolveAction((MessageItem) target, (MessageContext) conversation);
        }
    }
}
