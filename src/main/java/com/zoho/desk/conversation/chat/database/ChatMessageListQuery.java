/*
 * Builds the Message list for one page of ChatMessageListFlow in two passes over a single prepared
 * statement. The first pass records every messageId and actorId it sees as map keys. The DAO's
 * loadChatLayouts, loadLayouts and loadActors then fill those maps on the same connection. The
 * second pass rebuilds a Chat from each row and pairs it with the related rows looked up by those
 * keys.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChatMessageListQuery implements Function1 {
    /**
     * Owning paging source; its dao supplies the loaders used between the two passes.
     */
    public final ChatMessageListFlow source;
    /**
     * Raw page query; its binding function fills the statement's parameters before any step.
     */
    public final androidx.room.RoomRawQuery rawQuery;

    public ChatMessageListQuery(ChatMessageListFlow chatMessageListFlow, androidx.room.RoomRawQuery roomQuery) {
        this.source = chatMessageListFlow;
        this.rawQuery = roomQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every read here, including the loaders' queries, uses this one connection.
        androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
        ChatDao chatDao = this.source.dao;
        androidx.sqlite.SQLiteStatement query = db.prepare(this.rawQuery.getSql());
        this.rawQuery.getBindingFunction().invoke(query);
        try {
            // Throws as soon as a named column is absent from the result, before any row is read.
            int indexColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "index");
            int sessionIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "sessionId");
            int localIndexColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "localIndex");
            int messageIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "messageId");
            int createdTimeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "createdTime");
            int messageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "message");
            int typeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "type");
            int directionColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "direction");
            int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "status");
            int typeObjectColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "typeObject");
            int actorIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "actorId");
            int appIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "appId");
            int metaColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(query, "meta");
            // All three maps start empty and are filled only by the first pass and the loaders
            // that follow.
            androidx.collection.ArrayMap chatLayoutMap = new androidx.collection.ArrayMap<>();
            androidx.collection.ArrayMap layoutMap = new androidx.collection.ArrayMap<>();
            androidx.collection.ArrayMap actorMap = new androidx.collection.ArrayMap<>();
            // First pass: collect the keys of the related rows
            while (query.step()) {
                String chatLayoutKey = query.isNull(messageIdColumn) ? null : query.getText(messageIdColumn);
                // Only the first occurrence of a messageId creates a list, so later rows with the
                // same id reuse that entry.
                if (chatLayoutKey != null && !chatLayoutMap.containsKey(chatLayoutKey)) {
                    chatLayoutMap.put(chatLayoutKey, new ArrayList());
                }
                // Read again from messageId, because both layout maps share this key.
                String layoutKey = query.isNull(messageIdColumn) ? null : query.getText(messageIdColumn);
                if (layoutKey != null && !layoutMap.containsKey(layoutKey)) {
                    layoutMap.put(layoutKey, new ArrayList());
                }
                String actorKey = query.isNull(actorIdColumn) ? null : query.getText(actorIdColumn);
                if (actorKey != null) {
                    // Null values mark actor ids still to be fetched; loadActors is expected to
                    // replace them.
                    actorMap.put(actorKey, null);
                }
            }
            // Without this rewind, the second loop would find the statement already at its end and
            // return an empty list.
            query.reset();
            // The loaders run between the passes, after every key is known, so each relation is
            // fetched once for the whole page.
            chatDao.loadChatLayouts(db, chatLayoutMap);
            chatDao.loadLayouts(db, layoutMap);
            chatDao.loadActors(db, actorMap);
            ArrayList messages = new ArrayList();
            // Second pass: build the messages with their related rows
            while (query.step()) {
                Chat chat = new Chat();
                // Boxed Long: a NULL index maps to null rather than to 0.
                chat.setIndex(query.isNull(indexColumn) ? null : Long.valueOf(query.getLong(indexColumn)));
                chat.setSessionId(query.isNull(sessionIdColumn) ? null : query.getText(sessionIdColumn));
                chat.setLocalIndex(query.isNull(localIndexColumn) ? null : query.getText(localIndexColumn));
                chat.setMessageId(query.isNull(messageIdColumn) ? null : query.getText(messageIdColumn));
                chat.setCreatedTime(query.isNull(createdTimeColumn) ? null : query.getText(createdTimeColumn));
                chat.setMessage(query.isNull(messageColumn) ? null : query.getText(messageColumn));
                chat.setType(query.isNull(typeColumn) ? null : query.getText(typeColumn));
                chat.setDirection(query.isNull(directionColumn) ? null : query.getText(directionColumn));
                chat.setStatus(query.isNull(statusColumn) ? null : query.getText(statusColumn));
                chat.setTypeObject(query.isNull(typeObjectColumn) ? null : query.getText(typeObjectColumn));
                chat.setActorId(query.isNull(actorIdColumn) ? null : query.getText(actorIdColumn));
                chat.setAppId(query.isNull(appIdColumn) ? null : query.getText(appIdColumn));
                chat.setMeta(query.isNull(metaColumn) ? null : query.getText(metaColumn));
                String chatLayoutKey = query.isNull(messageIdColumn) ? null : query.getText(messageIdColumn);
                // A null messageId gets a new empty list rather than a lookup, so a missing key
                // never reads the map.
                ArrayList chatLayouts = chatLayoutKey != null ? (ArrayList) chatLayoutMap.get(chatLayoutKey) : new ArrayList();
                String layoutKey = query.isNull(messageIdColumn) ? null : query.getText(messageIdColumn);
                ArrayList layouts = layoutKey != null ? (ArrayList) layoutMap.get(layoutKey) : new ArrayList();
                String actorId = query.isNull(actorIdColumn) ? null : query.getText(actorIdColumn);
                // Left null for rows without an actorId or with no actor found.
                Actor actor = actorId != null ? (Actor) actorMap.get(actorId) : null;
                Message message = new Message();
                message.setChat(chat);
                message.setChatLayouts(chatLayouts);
                message.setLayouts(layouts);
                message.setActor(actor);
                messages.add(message);
            }
            return messages;
        } finally {
            // Runs whether building succeeds or throws, so the statement is released either way.
            query.close();
        }
    }
}
