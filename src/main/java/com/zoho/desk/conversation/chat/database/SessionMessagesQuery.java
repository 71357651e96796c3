/*
 * Loads every chat of one session and app, oldest first, each wrapped as a Message with its chat
 * layouts, layouts and actor. invoke runs on an SQLite connection and steps one prepared SELECT
 * twice: the first pass records messageId and actorId keys in three maps, the ChatDao's loaders
 * are then given those maps, and the second pass reads each row into a Chat and pairs it with what
 * the maps hold. The statement is closed in a finally block.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SessionMessagesQuery implements Function1 {
    public final String sessionId;
    public final String appId;
    /**
     * Source of loadChatLayouts, loadLayouts and loadActors, which receive the key maps between
     * the passes.
     */
    public final ChatDao this$0;

    public SessionMessagesQuery(ChatDao dao, String sessionId, String appId) {
        super();
        this.this$0 = dao;
        this.sessionId = sessionId;
        this.appId = appId;
    }

    @Override
    public final Object invoke(Object o) {
        String sessionIdValue = this.sessionId;
        String appIdValue = this.appId;
        androidx.sqlite.SQLiteConnection database = (androidx.sqlite.SQLiteConnection) o;
        // getClass on the DAO throws NullPointerException right away if it is null.
        this.this$0.getClass();
        // All three sort keys are ascending and there is no LIMIT, so the whole session is
        // returned. Example: equal createdTime on all rows and index 2, 1, 1 sort as 1, 1, 2, with
        // messageId ordering the two rows of index 1.
        String sql = "SELECT * FROM newchats WHERE sessionId=? AND appId=? ORDER BY  createdTime , `index`,messageId";
        androidx.sqlite.SQLiteStatement statement = database.prepare(sql);

        try {
            // Binding order follows the placeholders: sessionId first, appId second.
            statement.bindText(1, sessionIdValue);
            statement.bindText(2, appIdValue);
            // Positions are resolved by column name once; a missing column throws here instead of
            // being read at a wrong position.
            int index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
            int sessionId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
            int localIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localIndex");
            int messageId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageId");
            int createdTime = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdTime");
            int message = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
            int type = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int direction = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "direction");
            int status = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int typeObject = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "typeObject");
            int actorId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
            int appId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appId");
            int meta = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
            // The first two maps are keyed by messageId and start with empty lists, the third by
            // actorId with null values.
            androidx.collection.ArrayMap _tmpMapChatLayout = new androidx.collection.ArrayMap();
            androidx.collection.ArrayMap _tmpMapLayout = new androidx.collection.ArrayMap();
            androidx.collection.ArrayMap _tmpMapActor = new androidx.collection.ArrayMap();

            // First pass collects the keys of the related rows to load
            String _tmpKey_1;
            // This local and the one above outlive the first loop: there they hold layout and
            // actor keys, and the second pass reuses them for sessionId and localIndex.
            String _tmpKey_2;
            while(statement.step()) {
                String _tmpKey;
                if (statement.isNull(messageId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = statement.getText(messageId);
                }

                // containsKey stops a repeated messageId from replacing its list, so rows sharing
                // an id share one entry; a null id is skipped.
                if (_tmpKey != null && !_tmpMapChatLayout.containsKey(_tmpKey)) {
                    _tmpMapChatLayout.put(_tmpKey, new ArrayList());
                }

                if (statement.isNull(messageId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = statement.getText(messageId);
                }

                if (_tmpKey_1 != null && !_tmpMapLayout.containsKey(_tmpKey_1)) {
                    _tmpMapLayout.put(_tmpKey_1, new ArrayList());
                }

                if (statement.isNull(actorId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = statement.getText(actorId);
                }

                // Actor keys are added with a null value, which becomes an Actor only if
                // loadActors stores one under them.
                if (_tmpKey_2 != null) {
                    _tmpMapActor.put(_tmpKey_2, null);
                }
            }

            // reset rewinds the statement and keeps its bindings, so stepping again re-executes
            // the same query from its first row.
            statement.reset();
            // Loaders run after the key pass and before the read pass because they need all keys
            // and the read pass looks results up in these same maps; all use this connection.
            this.this$0.loadChatLayouts(database, _tmpMapChatLayout);
            this.this$0.loadLayouts(database, _tmpMapLayout);
            this.this$0.loadActors(database, _tmpMapActor);
            // An empty session or app gives an empty list rather than null.
            ArrayList list = new ArrayList();

            while(statement.step()) {
                Chat chat = new Chat();
                Long _result;
                // Every column is tested with isNull before reading, so SQL NULL stays Java null;
                // index is read as a Long and all others as text.
                if (statement.isNull(index)) {
                    _result = null;
                } else {
                    _result = statement.getLong(index);
                }

                chat.setIndex(_result);
                if (statement.isNull(sessionId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = statement.getText(sessionId);
                }

                chat.setSessionId(_tmpKey_1);
                if (statement.isNull(localIndex)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = statement.getText(localIndex);
                }

                chat.setLocalIndex(_tmpKey_2);
                String _tmpMessageId;
                if (statement.isNull(messageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = statement.getText(messageId);
                }

                chat.setMessageId(_tmpMessageId);
                String _tmpCreatedTime;
                if (statement.isNull(createdTime)) {
                    _tmpCreatedTime = null;
                } else {
                    _tmpCreatedTime = statement.getText(createdTime);
                }

                chat.setCreatedTime(_tmpCreatedTime);
                String _tmpMessage;
                if (statement.isNull(message)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = statement.getText(message);
                }

                chat.setMessage(_tmpMessage);
                String _tmpType;
                if (statement.isNull(type)) {
                    _tmpType = null;
                } else {
                    _tmpType = statement.getText(type);
                }

                chat.setType(_tmpType);
                String _tmpDirection;
                if (statement.isNull(direction)) {
                    _tmpDirection = null;
                } else {
                    _tmpDirection = statement.getText(direction);
                }

                chat.setDirection(_tmpDirection);
                String _tmpStatus;
                if (statement.isNull(status)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = statement.getText(status);
                }

                chat.setStatus(_tmpStatus);
                String _tmpKey3;
                if (statement.isNull(typeObject)) {
                    _tmpKey3 = null;
                } else {
                    _tmpKey3 = statement.getText(typeObject);
                }

                chat.setTypeObject(_tmpKey3);
                String _tmpKey4_4;
                if (statement.isNull(actorId)) {
                    _tmpKey4_4 = null;
                } else {
                    _tmpKey4_4 = statement.getText(actorId);
                }

                chat.setActorId(_tmpKey4_4);
                String _tmpAppId;
                if (statement.isNull(appId)) {
                    _tmpAppId = null;
                } else {
                    _tmpAppId = statement.getText(appId);
                }

                chat.setAppId(_tmpAppId);
                String _tmpMeta;
                if (statement.isNull(meta)) {
                    _tmpMeta = null;
                } else {
                    _tmpMeta = statement.getText(meta);
                }

                chat.setMeta(_tmpMeta);
                String _tmpKey4;
                if (statement.isNull(messageId)) {
                    _tmpKey4 = null;
                } else {
                    _tmpKey4 = statement.getText(messageId);
                }

                // With no messageId a new empty list is used; otherwise the map's entry for that
                // key, as left by loadChatLayouts.
                ArrayList _chatLayoutsCollection = _tmpKey4 != null ? (ArrayList)_tmpMapChatLayout.get(_tmpKey4) : new ArrayList();
                String _tmpKey5;
                if (statement.isNull(messageId)) {
                    _tmpKey5 = null;
                } else {
                    _tmpKey5 = statement.getText(messageId);
                }

                // Layouts follow the same rule, from the map passed to loadLayouts.
                ArrayList layoutsCollection = _tmpKey5 != null ? (ArrayList) _tmpMapLayout.get(_tmpKey5) : new ArrayList();
                String _tmpKey6;
                if (statement.isNull(actorId)) {
                    _tmpKey6 = null;
                } else {
                    _tmpKey6 = statement.getText(actorId);
                }

                // No actorId means no actor; otherwise the actor is the map value under the key,
                // still null unless loadActors put one there.
                Actor actor = _tmpKey6 != null ? (Actor) _tmpMapActor.get(_tmpKey6) : null;
                // Messages are appended in query order, so the list runs oldest to newest.
                Message chatWithDetails = new Message();
                chatWithDetails.setChat(chat);
                chatWithDetails.setChatLayouts(_chatLayoutsCollection);
                chatWithDetails.setLayouts(layoutsCollection);
                chatWithDetails.setActor(actor);
                list.add(chatWithDetails);
            }

            return list;
        } finally {
            // finally closes the statement on every exit, including exceptions from binding,
            // loaders or reads.
            statement.close();
        }

    }
}
