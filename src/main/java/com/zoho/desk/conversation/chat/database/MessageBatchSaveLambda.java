/*
 * Kind 0 saves the list of messages in argument through the ChatDao in target: it gathers every
 * message's layouts, chat layouts, actor and chat into four lists, then writes chats, layouts and
 * chat layouts through the DAO's insert methods and the actors in one more write transaction run
 * by EndChatSender kind 0. Each of those writes is its own performBlocking call, and the input
 * given to invoke is not used. Any other kind forwards target, argument and input to
 * handlePListEvent.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.PListCallback2;

public final class MessageBatchSaveLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MessageBatchSaveLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                ChatDao chatDao = (ChatDao) this.target;
                List<Message> list = (List<Message>) this.argument;
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList arrayList3 = new ArrayList<>();
                ArrayList arrayList4 = new ArrayList<>(lz.h_2.p(list, 10));
                for (Message next : list) {
                    List layouts = next.getLayouts();
                    // A null list becomes EmptyList because addAll on null would throw.
                    if (layouts == null) {
                        layouts = EmptyList.INSTANCE;
                    }
                    arrayList.addAll(layouts);
                    List chatLayouts = next.getChatLayouts();
                    if (chatLayouts == null) {
                        chatLayouts = EmptyList.INSTANCE;
                    }
                    arrayList2.addAll(chatLayouts);
                    Actor actor2 = next.getActor();
                    if (actor2 != null) {
                        arrayList3.add(actor2);
                    }
                    arrayList4.add(next.getChat());
                }
                chatDao.insertChats(arrayList4);
                chatDao.insertLayouts(arrayList);
                chatDao.insertChatLayouts(arrayList2);
                // Actors are written last, after the chats that carry their ids, in a separate
                // write transaction.
                androidx.room.util.DBUtil.performBlocking(chatDao.db, false, true, new EndChatSender(0, arrayList3, chatDao));
                return Unit.INSTANCE;
            }
            default:
                return ZmPListUniversalUISink.handlePListEvent((ConfAppProtos.UuiPListNodeKeyProto) this.target, (String) this.argument, (PListCallback2) input);
        }
    }
}
