/*
 * Kind 0 reads every newchats row whose messageId equals key, on the connection passed to invoke,
 * and returns them as Message objects with chat layouts, layouts and actor attached. It walks the
 * statement twice: the first pass collects message ids and actor ids into three ArrayMaps, the
 * ChatDao loaders fill those maps, and after a reset the second pass builds each Chat and attaches
 * the filled entries. Throwables from either branch leave through rethrow unchanged.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.ChatLayout;
import com.zoho.desk.conversation.pojo.Layout;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.TranscriptEvent2;

public final class MessageQueryLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final String key;

    public MessageQueryLambda(int kind, Object target, String key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 0: {
                    ChatDao chatDao = (ChatDao) this.target;
                    String messageId = this.key;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) argument;
                    androidx.sqlite.SQLiteStatement prepare = connection.prepare("SELECT * FROM newchats WHERE  messageId=?");
                    try {
                        prepare.bindText(1, messageId);
                        // Columns are resolved by name once, before stepping; a missing column
                        // throws instead of giving -1.
                        int columnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "index");
                        int columnIndexOrThrow2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "sessionId");
                        int columnIndexOrThrow3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "localIndex");
                        int columnIndexOrThrow4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "messageId");
                        int columnIndexOrThrow5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "createdTime");
                        int columnIndexOrThrow6 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "message");
                        int columnIndexOrThrow7 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type");
                        int columnIndexOrThrow8 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "direction");
                        int columnIndexOrThrow9 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                        int columnIndexOrThrow10 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "typeObject");
                        int columnIndexOrThrow11 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "actorId");
                        int columnIndexOrThrow12 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "appId");
                        int columnIndexOrThrow13 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "meta");
                        // The layout maps are keyed by messageId with lists created here, as
                        // loadChatLayouts and loadLayouts require; the actor map is keyed by
                        // actorId with null values for loadActors to replace.
                        androidx.collection.ArrayMap<String, ArrayList<ChatLayout>> arrayMap = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<Layout>> arrayMap2 = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, Actor> arrayMap3 = new androidx.collection.ArrayMap<>();
                        // First pass collects the relation keys; the statement is then reset and read again
                        while (prepare.step()) {
                            String text = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4);
                            // containsKey keeps the first list for a repeated messageId, so rows
                            // sharing an id share one list.
                            if (text != null && !arrayMap.containsKey(text)) {
                                arrayMap.put(text, new ArrayList<>());
                            }
                            String text2 = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4);
                            if (text2 != null && !arrayMap2.containsKey(text2)) {
                                arrayMap2.put(text2, new ArrayList<>());
                            }
                            String text3 = prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11);
                            if (text3 != null) {
                                arrayMap3.put(text3, null);
                            }
                        }
                        // Reset rewinds the statement for the second pass; an SQLite reset keeps
                        // the bound messageId, so the same rows come back.
                        prepare.reset();
                        // The loaders must run between the passes: after the keys are known and
                        // before messages take their lists.
                        chatDao.loadChatLayouts(connection, arrayMap);
                        chatDao.loadLayouts(connection, arrayMap2);
                        chatDao.loadActors(connection, arrayMap3);
                        ArrayList<Message> arrayList = new ArrayList<>();
                        while (prepare.step()) {
                            Chat chat = new Chat();
                            chat.setIndex(prepare.isNull(columnIndexOrThrow) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow)));
                            chat.setSessionId(prepare.isNull(columnIndexOrThrow2) ? null : prepare.getText(columnIndexOrThrow2));
                            chat.setLocalIndex(prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3));
                            chat.setMessageId(prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4));
                            chat.setCreatedTime(prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5));
                            chat.setMessage(prepare.isNull(columnIndexOrThrow6) ? null : prepare.getText(columnIndexOrThrow6));
                            chat.setType(prepare.isNull(columnIndexOrThrow7) ? null : prepare.getText(columnIndexOrThrow7));
                            chat.setDirection(prepare.isNull(columnIndexOrThrow8) ? null : prepare.getText(columnIndexOrThrow8));
                            chat.setStatus(prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9));
                            chat.setTypeObject(prepare.isNull(columnIndexOrThrow10) ? null : prepare.getText(columnIndexOrThrow10));
                            chat.setActorId(prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11));
                            chat.setAppId(prepare.isNull(columnIndexOrThrow12) ? null : prepare.getText(columnIndexOrThrow12));
                            chat.setMeta(prepare.isNull(columnIndexOrThrow13) ? null : prepare.getText(columnIndexOrThrow13));
                            String chatLayoutKey = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4);
                            // A row with null messageId gets a fresh empty list; otherwise rows
                            // with the same messageId receive the same list object.
                            ArrayList<ChatLayout> list = chatLayoutKey != null ? arrayMap.get(chatLayoutKey) : new ArrayList<>();
                            String layoutKey = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4);
                            ArrayList<Layout> list2 = layoutKey != null ? arrayMap2.get(layoutKey) : new ArrayList<>();
                            String actorKey = prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11);
                            // The actor is null when actorId is null or loadActors found no row
                            // for it. For row m1 with actor a1 and chatLayout rows c1 and c2, the
                            // message gets chat layouts c1 and c2, the newlayout rows c1 and c2,
                            // and actor a1.
                            Actor actor = actorKey != null ? arrayMap3.get(actorKey) : null;
                            Message message = new Message();
                            message.setChat(chat);
                            message.setChatLayouts(list);
                            message.setLayouts(list2);
                            message.setActor(actor);
                            arrayList.add(message);
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                }
                default:
                    // The transcript sink's observer call of onPolishTranscriptStarted (the sink's
                    // only event that carries the conference info and one string).
                    ((TranscriptEvent2) argument).onPolishTranscriptStarted((ConfInstInfo2) this.target, this.key);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
