/*
 * Runs one of three actions through Function1, and kind picks which one. receiver and argument are
 * cast to different types in each branch, and the invoke argument changes meaning with them. Only
 * kind 0 touches the database.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Chat;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import androidx.sqlite.SQLiteConnection;
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;

import v0.t1_2;
import v0.t1_2$e;
import v0.t1_2$f;

public final class ChatInsertTransaction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ChatInsertTransaction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Kind 0 inserts the one Chat through chatInsertionAdapter on the given connection
                // and returns null. Wrong types fail with ClassCastException.
                ChatDao chatDao = (ChatDao) receiver;
                Chat chat = (Chat) argument;
                SQLiteConnection database = (SQLiteConnection) obj;
                chatDao.chatInsertionAdapter.insert(database, chat);
                return null;
            case 1:
                // Kind 1 passes receiver as h9.f_2, argument as ZmCreateBOPage and the invoke
                // argument as f1.f0_2 to ZmCreateBOPage.pageContent, and returns its result as is.
                return ZmCreateBOPage.pageContent((h9.f_2) receiver, (ZmCreateBOPage) argument, (f1.f0_2) obj);
            default:
                f10.o0_2 coroutineScope = (f10.o0_2) receiver;
                t1_2 result = (t1_2) argument;
                // The invoke argument is cast only as a type check, and its value is not used
                // after that.
                b2.w0_2 it = (b2.w0_2) obj;
                // Hands the scope, CoroutineStart.UNDISPATCHED and a new t1_2$e built from result
                // to f10.i_2.c. UNDISPATCHED makes the coroutine body begin on the current thread
                // before the new t1_2$f is returned.
                f10.i_2.c(coroutineScope, null, CoroutineStart.UNDISPATCHED, new t1_2$e(result, null), 1);
                return new t1_2$f();
        }
    }
}
