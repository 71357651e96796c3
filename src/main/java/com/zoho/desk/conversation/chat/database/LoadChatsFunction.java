/*
 * Reads the newest chat row for one session and app and builds it into a Message with its chat
 * layouts, layouts and actor. One statement is stepped over twice. The first pass gathers message
 * and actor keys into maps, and the DAO's loadChatLayouts, loadLayouts and loadActors fill those
 * maps on the same connection. The second pass builds each Chat and attaches the related values
 * looked up by key. The finally block closes the statement even when a column lookup or a load
 * throws.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class LoadChatsFunction implements Function1<SQLiteConnection, Object> {
    public final String appId;
    public final String sessionId;
    public final ChatDao chatDao;

    public LoadChatsFunction(ChatDao chatDao, String sessionId, String appId) {
        this.chatDao = chatDao;
        this.sessionId = sessionId;
        this.appId = appId;
    }

    @Override
    public final List<Message> invoke(SQLiteConnection _connection) {
        Message message;
        // Sorting by createdTime, then index, then messageId, all descending, with LIMIT 1 keeps a
        // single row: ties on time go to the higher index, then the higher messageId. The returned
        // list therefore holds zero or one message.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM newchats WHERE sessionId=? AND appId=? ORDER BY  createdTime DESC,`index` DESC, messageId DESC  LIMIT 1 ");
        try {
            // Parameters are 1-based and follow the placeholders' order: 1 is sessionId, 2 is
            // appId.
            _stmt.bindText(1, this.sessionId);
            _stmt.bindText(2, this.appId);
            // Column positions are resolved by name once, before stepping, so a missing column
            // throws here rather than yielding wrong values later.
            int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
            int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
            int _columnIndexOfLocalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localIndex");
            int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId");
            int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
            int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "direction");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfTypeObject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeObject");
            int _columnIndexOfActorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actorId");
            int _columnIndexOfAppId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appId");
            int _columnIndexOfMeta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "meta");
            // The first two maps are keyed by messageId and the third by actorId; their values
            // start as empty lists or null slots for the DAO loaders to fill.
            ArrayMap chatLayoutsByMessageId = new ArrayMap<>();
            ArrayMap layoutsByMessageId = new ArrayMap<>();
            ArrayMap actorsById = new ArrayMap<>();
            // First pass collects the keys of the related rows to load
            while (_stmt.step()) {
                String messageId = _stmt.isNull(_columnIndexOfMessageId) ? null : _stmt.getText(_columnIndexOfMessageId);
                // The containsKey check keeps the list already registered for a repeated messageId
                // instead of replacing it.
                if (messageId != null && !chatLayoutsByMessageId.containsKey(messageId)) {
                    chatLayoutsByMessageId.put(messageId, new ArrayList());
                }
                String layoutMessageId = _stmt.isNull(_columnIndexOfMessageId) ? null : _stmt.getText(_columnIndexOfMessageId);
                if (layoutMessageId != null && !layoutsByMessageId.containsKey(layoutMessageId)) {
                    layoutsByMessageId.put(layoutMessageId, new ArrayList());
                }
                String actorId = _stmt.isNull(_columnIndexOfActorId) ? null : _stmt.getText(_columnIndexOfActorId);
                if (actorId != null) {
                    // Actor ids get null placeholders; a repeated id just writes null over null.
                    actorsById.put(actorId, null);
                }
            }
            // reset rewinds the statement so the second loop steps over the same rows again.
            _stmt.reset();
            // The loaders run between the passes: the maps hold the keys by now, and the second
            // pass reads the loaded values back out of them.
            this.chatDao.loadChatLayouts(_connection, chatLayoutsByMessageId);
            this.chatDao.loadLayouts(_connection, layoutsByMessageId);
            this.chatDao.loadActors(_connection, actorsById);
            ArrayList _collection = new ArrayList();
            while (_stmt.step()) {
                Chat _tmpChatModel = new Chat();
                _tmpChatModel.setIndex(_stmt.isNull(_columnIndexOfIndex) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfIndex)));
                _tmpChatModel.setSessionId(_stmt.isNull(_columnIndexOfSessionId) ? null : _stmt.getText(_columnIndexOfSessionId));
                _tmpChatModel.setLocalIndex(_stmt.isNull(_columnIndexOfLocalIndex) ? null : _stmt.getText(_columnIndexOfLocalIndex));
                _tmpChatModel.setMessageId(_stmt.isNull(_columnIndexOfMessageId) ? null : _stmt.getText(_columnIndexOfMessageId));
                _tmpChatModel.setCreatedTime(_stmt.isNull(_columnIndexOfCreatedTime) ? null : _stmt.getText(_columnIndexOfCreatedTime));
                _tmpChatModel.setMessage(_stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage));
                _tmpChatModel.setType(_stmt.isNull(_columnIndexOfType) ? null : _stmt.getText(_columnIndexOfType));
                _tmpChatModel.setDirection(_stmt.isNull(_columnIndexOfDirection) ? null : _stmt.getText(_columnIndexOfDirection));
                _tmpChatModel.setStatus(_stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus));
                _tmpChatModel.setTypeObject(_stmt.isNull(_columnIndexOfTypeObject) ? null : _stmt.getText(_columnIndexOfTypeObject));
                _tmpChatModel.setActorId(_stmt.isNull(_columnIndexOfActorId) ? null : _stmt.getText(_columnIndexOfActorId));
                _tmpChatModel.setAppId(_stmt.isNull(_columnIndexOfAppId) ? null : _stmt.getText(_columnIndexOfAppId));
                _tmpChatModel.setMeta(_stmt.isNull(_columnIndexOfMeta) ? null : _stmt.getText(_columnIndexOfMeta));
                String chatLayouts1 = _stmt.isNull(_columnIndexOfMessageId) ? null : _stmt.getText(_columnIndexOfMessageId);
                // A null messageId leaves a fresh empty list; otherwise the list the first pass
                // registered for this id is used.
                ArrayList chatLayouts = new ArrayList();
                if (chatLayouts1 != null) {
                    chatLayouts = (ArrayList) chatLayoutsByMessageId.get(chatLayouts1);
                }
                String layouts1 = _stmt.isNull(_columnIndexOfMessageId) ? null : _stmt.getText(_columnIndexOfMessageId);
                ArrayList layouts = new ArrayList();
                if (layouts1 != null) {
                    layouts = (ArrayList) layoutsByMessageId.get(layouts1);
                }
                String actorKey = _stmt.isNull(_columnIndexOfActorId) ? null : _stmt.getText(_columnIndexOfActorId);
                Actor actor;
                if (actorKey != null) {
                    // If loadActors left the placeholder for this id, the actor stays null even
                    // though actorId is set.
                    actor = (Actor) actorsById.get(actorKey);
                } else {
                    actor = null;
                }
                // Each row becomes one Message that pairs the Chat with its related values.
                message = new Message();
                message.setChat(_tmpChatModel);
                message.setChatLayouts(chatLayouts);
                message.setLayouts(layouts);
                message.setActor(actor);
                _collection.add(message);
            }
            return _collection;
        } finally {
            _stmt.close();
        }
    }
}
