/*
 * Kind 0 repeats ChatDao.updateChat(Message, String) by calling insertMessageBase on target with
 * the Message in first and the String in second, returning Unit; the input given to invoke is
 * ignored there. Any other kind passes target, first, second and input to
 * TextSpanBuilder.buildSpanWithContext.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Message;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MultiSelectValuesBridge;
import us.zoom.proguard.RenderContext;
import us.zoom.proguard.TextSpanBuilder;

public final class MessageUpdateLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * kind comes last in this constructor but first in ChatInsertLambda, MessageBatchSaveLambda
     * and MessageQueryLambda.
     */
    public MessageUpdateLambda(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                ChatDao chatDao = (ChatDao) this.target;
                Message message = (Message) this.first;
                String key = (String) this.second;
                // insertMessageBase expects to run inside a write transaction, which the
                // performBlocking call that invokes this lambda has to provide.
                return chatDao.insertMessageBase(message, key);
            }
            default:
                return TextSpanBuilder.buildSpanWithContext((androidx.compose.ui.text.c_2) this.target, (MultiSelectValuesBridge) this.first, (RenderContext) this.second, (Integer) input);
        }
    }
}
