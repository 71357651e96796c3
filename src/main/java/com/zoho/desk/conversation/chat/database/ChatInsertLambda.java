/*
 * One Function1 whose behaviour is chosen by kind: kind 0 updates the Chat in argument through the
 * chatUpdateAdapter of the ChatDao in target, on the connection passed to invoke, and returns
 * null; any other kind passes target, argument and input to TextSpanBuilder.buildSpan. The fields
 * are fixed at construction, so one instance always runs the same branch.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Chat;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MultiSelectValuesBridge;
import us.zoom.proguard.TextSpanBuilder;

public final class ChatInsertLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ChatInsertLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                ChatDao chatDao = (ChatDao) this.target;
                Chat chat = (Chat) this.argument;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) input;
                // Runs the same update as ChatDao.updateChat(Chat), so it must be invoked by
                // performBlocking, which supplies the connection as input.
                chatDao.chatUpdateAdapter.handle(connection, chat);
                return null;
            }
            default:
                return TextSpanBuilder.buildSpan((androidx.compose.ui.text.c_2) this.target, (MultiSelectValuesBridge) this.argument, (Integer) input);
        }
    }
}
