/*
 * Reads the two newest chats of one session and app, each with its layouts and actor, as a list of
 * Message. invoke takes an SQLite connection and steps one SELECT twice: the first pass gathers
 * messageId and actorId keys, the DAO's loadChatLayouts, loadLayouts and loadActors are then
 * handed those key maps, and the second pass builds each Chat and looks its related rows up in the
 * maps. The statement is closed even when reading throws.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LatestMessagesQuery implements Function1 {
    public final String sessionId;
    public final String appId;
    /**
     * DAO whose loadChatLayouts, loadLayouts and loadActors receive the key maps.
     */
    public final ChatDao this$0;

    public LatestMessagesQuery(ChatDao dao, String sessionId, String appId) {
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
        // Calling getClass throws NullPointerException at once if the DAO is null, before any SQL
        // runs.
        this.this$0.getClass();
        // Rows come newest first by createdTime, with index and then messageId breaking ties, all
        // descending, and LIMIT 2 keeps at most two. Example: three rows with equal createdTime
        // and index 5, 7 and 7 give the two with index 7, ordered by messageId descending.
        String sql = "SELECT * FROM newchats WHERE sessionId=? AND appId=? ORDER BY  createdTime DESC,`index` DESC, messageId DESC  LIMIT 2 ";
        androidx.sqlite.SQLiteStatement statement = database.prepare(sql);
        
        try {
            ArrayList list;
            // Parameter 1 is sessionId and parameter 2 is appId, matching the placeholders in
            // order.
            statement.bindText(1, sessionIdValue);
            statement.bindText(2, appIdValue);
            // Column positions are looked up once by name; getColumnIndexOrThrow throws when a
            // column is absent from the result, so a schema change shows up here instead of as a
            // read from the wrong position.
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
            // Two maps are keyed by messageId, for chat layouts and for layouts, and one by
            // actorId, for actors.
            androidx.collection.ArrayMap _tmpMapChatLayout = new androidx.collection.ArrayMap();
            androidx.collection.ArrayMap _tmpMapLayout = new androidx.collection.ArrayMap();
            androidx.collection.ArrayMap _tmpMapActor = new androidx.collection.ArrayMap();

            // First pass collects the keys of the related rows to load
            String _tmpKey;
            while (statement.step()) {
                String _tmpKey_1;
                if (statement.isNull(messageId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = statement.getText(messageId);
                }
                // Each messageId gets one empty list, added only once, so rows sharing an id share
                // a list and a null id adds no key.
                if (_tmpKey_1 != null && !_tmpMapChatLayout.containsKey(_tmpKey_1)) {
                    _tmpMapChatLayout.put(_tmpKey_1, new ArrayList());
                }
                if (statement.isNull(messageId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = statement.getText(messageId);
                }
                if (_tmpKey != null && !_tmpMapLayout.containsKey(_tmpKey)) {
                    _tmpMapLayout.put(_tmpKey, new ArrayList());
                }
                if (statement.isNull(actorId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = statement.getText(actorId);
                }
                if (_tmpKey != null) {
                    // Actor keys start with a null value; a repeated id just puts null again.
                    _tmpMapActor.put(_tmpKey, null);
                }
            }

            // reset rewinds the statement and SQLite keeps its bindings, so stepping again runs
            // the same query from its first row.
            statement.reset();
            // The loaders run between the passes, on the same connection, because they need every
            // key from the first pass and the second pass reads what they leave in the maps.
            this.this$0.loadChatLayouts(database, _tmpMapChatLayout);
            this.this$0.loadLayouts(database, _tmpMapLayout);
            this.this$0.loadActors(database, _tmpMapActor);
            // Starts empty, so a session with no matching chats yields an empty list, not null.
            list = new ArrayList();

            while (statement.step()) {
                Chat chat = new Chat();
                Long _result;
                // Each column is checked with isNull first so SQL NULL becomes a Java null instead
                // of a default 0 or text; index is the only column read as a Long.
                if (statement.isNull(index)) {
                    _result = null;
                } else {
                    _result = statement.getLong(index);
                }

                chat.setIndex(_result);
                if (statement.isNull(sessionId)) {
                    _tmpKey= null;
                } else {
                    _tmpKey = statement.getText(sessionId);
                }

                chat.setSessionId(_tmpKey);
                String _tmpLocalIndex;
                if (statement.isNull(localIndex)) {
                    _tmpLocalIndex = null;
                } else {
                    _tmpLocalIndex = statement.getText(localIndex);
                }

                chat.setLocalIndex(_tmpLocalIndex);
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
                String _tmpTypeObject;
                if (statement.isNull(typeObject)) {
                    _tmpTypeObject = null;
                } else {
                    _tmpTypeObject = statement.getText(typeObject);
                }

                chat.setTypeObject(_tmpTypeObject);
                String _tmpActorId;
                if (statement.isNull(actorId)) {
                    _tmpActorId = null;
                } else {
                    _tmpActorId = statement.getText(actorId);
                }

                chat.setActorId(_tmpActorId);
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
                String _tmpKey_2;
                if (statement.isNull(messageId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = statement.getText(messageId);
                }

                // A null messageId gets a fresh empty list; otherwise the list is whatever the map
                // holds under that key after loadChatLayouts ran.
                ArrayList _tmpChatLayoutsCollection = _tmpKey_2 != null ? (ArrayList) _tmpMapChatLayout.get(_tmpKey_2) : new ArrayList();
                String _tmpKey_3;
                if (statement.isNull(messageId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = statement.getText(messageId);
                }

                // Same rule for layouts, keyed again by messageId and read from the map
                // loadLayouts received.
                ArrayList _tmpLayoutsCollection = _tmpKey_3 != null ? (ArrayList) _tmpMapLayout.get(_tmpKey_3) : new ArrayList();
                String _tmpKey_4;
                if (statement.isNull(actorId)) {
                    _tmpKey_4 = null;
                } else {
                    _tmpKey_4 = statement.getText(actorId);
                }

                // A null actorId gives a null actor; otherwise the value is whatever loadActors
                // left under the key, null if nothing replaced the first pass's placeholder.
                Actor actor = _tmpKey_4 != null ? (Actor) _tmpMapActor.get(_tmpKey_4) : null;
                // Each row becomes one Message wrapping the Chat with its two layout lists and
                // actor, appended in query order, so the list runs newest first.
                Message item = new Message();
                item.setChat(chat);
                item.setChatLayouts(_tmpChatLayoutsCollection);
                item.setLayouts(_tmpLayoutsCollection);
                item.setActor(actor);
                list.add(item);
            }

            return list;
        } finally {
            // Closing in finally frees the prepared statement even when a bind, column lookup or
            // loader throws.
            statement.close();
        }

    }
}
