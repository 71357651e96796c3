/*
 * Stores chat messages and reads them back as Message objects assembled from four tables: newchats
 * holds the chat row, chatLayout links a message id to layout ids and their selection state,
 * newlayout holds the layout rows, and actor holds the sender. Reads query newchats, collect
 * message and actor ids into ArrayMaps, and pass those maps to loadChatLayouts, loadLayouts and
 * loadActors, which fill them in place on the same connection. Writes go through
 * DBUtil.performBlocking, using the adapter fields or the private execute helper, which binds
 * every argument as text. Paging and Flow readers are handed the four table names the assembled
 * query reads.
 */
package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.ChatLayout;
import com.zoho.desk.conversation.pojo.Layout;
import com.zoho.desk.conversation.pojo.Message;
import com.zoho.desk.conversation.pojo.SelectedLanguage;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PagingSource;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

/**
 * Room-style DAO over ZDChatDb_Impl. Every query method passes (true, false) to DBUtil.performBlocking and every
 * write passes (false, true); keep that pairing when adding methods. The adapters are created once
 * per DAO and shared by all calls.
 */
public final class ChatDao extends NewChatDao {
    /**
     * Database handle passed to every performBlocking and createFlow call in this class; the three
     * loaders use the connection they are given instead.
     */
    public final ZDChatDb_Impl db;
    /**
     * Used by insertChat and insertChats.
     */
    public final ChatInsertionAdapter chatInsertionAdapter;
    /**
     * Used by insertMessages for its whole batch of actors.
     */
    public final ActorInsertionAdapter actorInsertionAdapter;
    /**
     * Used by insertChatLayouts.
     */
    public final ChatLayoutInsertionAdapter chatLayoutInsertionAdapter;
    public final LayoutInsertionAdapter layoutInsertionAdapter;
    public final SelectedLanguageInsertionAdapter selectedLanguageInsertionAdapter;
    /**
     * Used by deleteChat.
     */
    public final ChatDeletionAdapter chatDeletionAdapter;
    /**
     * Used by updateChat(Chat) and by ChatInsertLambda kind 0.
     */
    public final ChatUpdateAdapter chatUpdateAdapter;
    /**
     * Used by updateChatLayouts, which hands it the whole list at once.
     */
    public final ChatLayoutUpdateAdapter chatLayoutUpdateAdapter;

    public ChatDao(ZDChatDb_Impl __db) {
        this.db = __db;
        this.chatInsertionAdapter = new ChatInsertionAdapter();
        this.actorInsertionAdapter = new ActorInsertionAdapter();
        this.chatLayoutInsertionAdapter = new ChatLayoutInsertionAdapter();
        this.layoutInsertionAdapter = new LayoutInsertionAdapter();
        this.selectedLanguageInsertionAdapter = new SelectedLanguageInsertionAdapter();
        this.chatDeletionAdapter = new ChatDeletionAdapter();
        this.chatUpdateAdapter = new ChatUpdateAdapter();
        this.chatLayoutUpdateAdapter = new ChatLayoutUpdateAdapter();
    }

    /**
     * Fills _map in place: keys are actor ids whose values start as null placeholders, and each id
     * found in the actor table gets an Actor built from its row. Ids with no row keep null, so
     * with keys a1 and a2 and only a1 stored, a1 maps to an Actor and a2 stays null. An empty map
     * returns before any statement is prepared.
     */
    public final void loadActors(androidx.sqlite.SQLiteConnection _connection, androidx.collection.ArrayMap<String, Actor> _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks
            if (_map.size() > 999) {
                // RelationUtil splits the map into smaller maps and ActorLoadAction runs each one;
                // false marks the values as single objects, while the two list loaders pass true.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false, new ActorLoadAction(this, _connection));
                return;
            }
            // One ? per key, so three keys give "... IN (?,?,?)"; bind indexes start at 1 and
            // follow keySet order.
            StringBuilder _stringBuilder = new StringBuilder("SELECT `name`,`id`,`type`,`service`,`photoUrl`,`appId` FROM `actor` WHERE `id` IN (");
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _map.size());
            String _sql = _stringBuilder.append(")").toString();
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            int _argIndex = 1;
            for (String _item : _map.keySet()) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            try {
                int _cursorIndexOfKey = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                // If the result has no id column the map is returned unchanged; the finally below
                // still closes the statement.
                if (_cursorIndexOfKey == -1) {
                    return;
                }
                while (_stmt.step()) {
                    String _cursorKey;
                    if (_stmt.isNull(_cursorIndexOfKey)) {
                        _cursorKey = null;
                    } else {
                        _cursorKey = _stmt.getText(_cursorIndexOfKey);
                    }
                    // A null or unrequested id is skipped; put replaces the placeholder, so if two
                    // rows share an id the later row wins.
                    if (_cursorKey != null && _map.containsKey(_cursorKey)) {
                        Actor _item_1 = new Actor();
                        String _tmpName;
                        // Positions 0 to 5 follow the SELECT list order name, id, type, service,
                        // photoUrl, appId; change both together.
                        if (_stmt.isNull(0)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(0);
                        }
                        _item_1.setName(_tmpName);
                        String _tmpId;
                        if (_stmt.isNull(1)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _stmt.getText(1);
                        }
                        _item_1.setId(_tmpId);
                        String _tmpType;
                        if (_stmt.isNull(2)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _stmt.getText(2);
                        }
                        _item_1.setType(_tmpType);
                        String _tmpService;
                        if (_stmt.isNull(3)) {
                            _tmpService = null;
                        } else {
                            _tmpService = _stmt.getText(3);
                        }
                        _item_1.setService(_tmpService);
                        String _tmpPhotoUrl;
                        if (_stmt.isNull(4)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _stmt.getText(4);
                        }
                        _item_1.setPhotoUrl(_tmpPhotoUrl);
                        String _tmpAppId;
                        if (_stmt.isNull(5)) {
                            _tmpAppId = null;
                        } else {
                            _tmpAppId = _stmt.getText(5);
                        }
                        _item_1.setAppId(_tmpAppId);
                        _map.put(_cursorKey, _item_1);
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // rethrow hands back the original Throwable unchanged, checked ones included, so
            // callers see the database error itself rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Appends each message id's chatLayout rows to the list already stored under that id; the
     * caller must create the lists, since rows for a key mapped to null are dropped. A message
     * with no rows keeps its empty list, and as the query has no ORDER BY the list order is
     * whatever SQLite returns.
     */
    public final void loadChatLayouts(androidx.sqlite.SQLiteConnection _connection, androidx.collection.ArrayMap<String, ArrayList<ChatLayout>> _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks
            if (_map.size() > 999) {
                // Each chunk comes back through this method with at most 999 keys, so a statement
                // is prepared only once a chunk is small enough; true marks list-valued entries.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, map -> {
                    loadChatLayouts(_connection, map);
                    return Unit.INSTANCE;
                });
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`messageId`,`value`,`isSelected` FROM `chatLayout` WHERE `messageId` IN (");
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _map.size());
            String _sql = _stringBuilder.append(")").toString();
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            int _argIndex1 = 1;
            for (String _item : _map.keySet()) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex1);
                } else {
                    _stmt.bindText(_argIndex1, _item);
                }
                _argIndex1++;
            }
            try {
                int _cursorIndexOfKey = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "messageId");
                if (_cursorIndexOfKey == -1) {
                    return;
                }
                while (_stmt.step()) {
                    String _cursorKey;
                    if (_stmt.isNull(_cursorIndexOfKey)) {
                        _cursorKey = null;
                    } else {
                        _cursorKey = _stmt.getText(_cursorIndexOfKey);
                    }
                    if (_cursorKey != null) {
                        ArrayList<ChatLayout> _tmpRelation = _map.get(_cursorKey);
                        if (_tmpRelation != null) {
                            ChatLayout _item_1 = new ChatLayout();
                            String _tmpId;
                            if (_stmt.isNull(0)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getText(0);
                            }
                            _item_1.setId(_tmpId);
                            String _tmpMessageId;
                            if (_stmt.isNull(1)) {
                                _tmpMessageId = null;
                            } else {
                                _tmpMessageId = _stmt.getText(1);
                            }
                            _item_1.setMessageId(_tmpMessageId);
                            String _tmpValue;
                            if (_stmt.isNull(2)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _stmt.getText(2);
                            }
                            _item_1.setValue(_tmpValue);
                            boolean _tmpSelected = false;
                            // isSelected is stored as an integer: 0 reads as false and any other
                            // value, such as 1 or 2, as true.
                            if (((int) _stmt.getLong(3)) != 0) {
                                _tmpSelected = true;
                            }
                            _item_1.setSelected(_tmpSelected);
                            _tmpRelation.add(_item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills each message id's list with the newlayout rows linked to it through chatLayout: the
     * inner join matches chatLayout.id to newlayout.id and keeps chatLayout.messageId as the key.
     * For message m1 with chatLayout ids L1 and L2, m1's list gets the L1 and L2 layouts; a
     * chatLayout id with no newlayout row adds nothing, and two chatLayout rows for m1 with the
     * same id add that layout twice.
     */
    public final void loadLayouts(androidx.sqlite.SQLiteConnection _connection, androidx.collection.ArrayMap<String, ArrayList<Layout>> _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks
            if (_map.size() > 999) {
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true, map -> {
                    loadLayouts(_connection, map);
                    return Unit.INSTANCE;
                });
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder("SELECT `newlayout`.`id` AS `id`,`newlayout`.`type` AS `type`,`newlayout`.`rowIndex` AS `rowIndex`,`newlayout`.`arrangement` AS `arrangement`,`newlayout`.`content` AS `content`,`newlayout`.`appId` AS `appId`,_junction.`messageId` FROM `chatLayout` AS _junction INNER JOIN `newlayout` ON (_junction.`id` = `newlayout`.`id`) WHERE _junction.`messageId` IN (");
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _map.size());
            String _sql = _stringBuilder.append(")").toString();
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            int _argIndex1 = 1;
            for (String _item : _map.keySet()) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex1);
                } else {
                    _stmt.bindText(_argIndex1, _item);
                }
                _argIndex1++;
            }
            try {
                while (_stmt.step()) {
                    String _cursorKey;
                    // The key is read by position 6 rather than looked up by name as in the other
                    // loaders, so _junction.messageId must stay the last selected column.
                    if (_stmt.isNull(6)) {
                        _cursorKey = null;
                    } else {
                        _cursorKey = _stmt.getText(6);
                    }
                    if (_cursorKey != null) {
                        ArrayList<Layout> _tmpRelation = _map.get(_cursorKey);
                        if (_tmpRelation != null) {
                            Layout _item_1 = new Layout();
                            String _tmpId;
                            if (_stmt.isNull(0)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _stmt.getText(0);
                            }
                            _item_1.setId(_tmpId);
                            String _tmpType;
                            if (_stmt.isNull(1)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _stmt.getText(1);
                            }
                            _item_1.setType(_tmpType);
                            // rowIndex is narrowed from long to int, so a stored value above
                            // Integer.MAX_VALUE would wrap.
                            _item_1.setRowIndex((int) _stmt.getLong(2));
                            String _tmpArrangement;
                            if (_stmt.isNull(3)) {
                                _tmpArrangement = null;
                            } else {
                                _tmpArrangement = _stmt.getText(3);
                            }
                            _item_1.setArrangement(_tmpArrangement);
                            String _tmpContent;
                            if (_stmt.isNull(4)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getText(4);
                            }
                            _item_1.setContent(_tmpContent);
                            String _tmpAppId;
                            if (_stmt.isNull(5)) {
                                _tmpAppId = null;
                            } else {
                                _tmpAppId = _stmt.getText(5);
                            }
                            _item_1.setAppId(_tmpAppId);
                            _tmpRelation.add(_item_1);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Room's generated members, under NewChatDao's names. The lambdas that the first commit hands
    // some of them to are merged with other parts' branches; their own branch runs here instead.
    @Override
    public final int updateChatRow(final Long index, final String sessionId, final String messageId, final String oldMessageId, final String createdTime, final String message, final String type, final String direction, final String status, final String typeObject, final String actorId, final String appId, final String meta) {
        // oldMessageId goes last in this constructor call, after meta, and createdTime to meta
        // each move up one place. Keep this mapping when changing either signature.
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new UpdateChatFunction(index, sessionId, messageId, createdTime, message, type, direction, status, typeObject, actorId, appId, meta, oldMessageId))).intValue();
    }

    @Override
    public final int updateLayoutRow(final String layoutId, final String type, final int rowIndex, final String arrangement, final String content, final String appId, final String layoutKey) {
        // Arguments reach LayoutUpdate in the same order as this signature, unlike updateChatRow;
        // its result is read as a Number and narrowed to int.
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new LayoutUpdate(layoutId, type, rowIndex, arrangement, content, appId, layoutKey))).intValue();
    }

    @Override
    public final int updateChatLayoutRow(final String chatLayoutId, final String messageId, final String value, final boolean selected, final String chatMessageId, final String chatLayoutKey) {
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatLayoutUpdateFunction(chatLayoutId, messageId, value, selected, chatMessageId, chatLayoutKey))).intValue();
    }

    @Override
    public final List<Message> getMessagesBySession(final String sessionId, final String botId) {
        // Blocking read handed to LoadChatsFunction together with this DAO, so the function can
        // reach the loaders; its result is cast to a list without a check.
        return (List<Message>) androidx.room.util.DBUtil.performBlocking(db, true, false, new LoadChatsFunction(this, sessionId, botId));
    }

    @Override
    public final List<Message> getMessageList(String sessionId, String botId) {
        // Same pattern as getMessagesBySession, with the read done by SessionMessagesQuery.
        return (List<Message>) androidx.room.util.DBUtil.performBlocking(db, true, false, new SessionMessagesQuery(this, sessionId, botId));
    }

    @Override
    public final PagingSource<Integer, Message> getMessages(String sessionId, String botId) {
        // Ties on createdTime fall back to index and then messageId, so messages created at the
        // same time keep a fixed order; sessionId binds at position 1 and botId at 2.
        androidx.room.RoomRawQuery query = new androidx.room.RoomRawQuery("SELECT * FROM newchats WHERE sessionId=? AND appId=? ORDER BY  createdTime ,`index`, messageId ", statement -> {
            statement.bindText(1, sessionId);
            statement.bindText(2, botId);
            return Unit.INSTANCE;
        });
        // The four names are the tables read by this query and by the loaders that complete each
        // Message.
        return new ChatMessageListFlow(this, query, db, "chatLayout", "newlayout", "actor", "newchats");
    }

    @Override
    public final PagingSource<Integer, Message> getMessages(List<String> botId) {
        // One placeholder per bot id, so ["b1","b2"] yields "appId in (?,?)" followed by the ORDER
        // BY; the binder below fills positions 1 and 2 in list order. Unlike the loaders, this
        // list is not split into chunks.
        StringBuilder sql = new StringBuilder("SELECT * FROM newchats WHERE appId in (");
        androidx.room.util.StringUtil.appendPlaceholders(sql, botId.size());
        sql.append(")ORDER BY  createdTime ,`index`, messageId ");
        androidx.room.RoomRawQuery query = new androidx.room.RoomRawQuery(sql.toString(), statement -> {
            for (int i = 0; i < botId.size(); i++) {
                statement.bindText(i + 1, botId.get(i));
            }
            return Unit.INSTANCE;
        });
        return new ChatMessageListLiveData(this, query, db, "chatLayout", "newlayout", "actor", "newchats");
    }

    @Override
    public final void insertActor(final Actor actor) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ActorInsertAction(this, actor));
    }

    @Override
    public final void insertChat(final Chat chat) {
        // The lambda returns null because no caller reads the result; the adapter writes through
        // this transaction's connection.
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            chatInsertionAdapter.insert(connection, chat);
            return null;
        });
    }

    @Override
    public final void insertChats(final List<Chat> chats) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            chatInsertionAdapter.insert(connection, chats);
            return null;
        });
    }

    /** Each message's chat, layouts, chat layouts and actor; missing lists go in empty, a null actor is skipped. */
    @Override
    public final void insertMessage(final Message message) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            // The connection passed in is not used: each step calls another write method of this
            // DAO, which runs its own performBlocking. The chat goes in first, then layouts, chat
            // layouts and the actor.
            insertChat(message.getChat());
            insertLayouts(message.getLayouts() == null ? new ArrayList<>() : message.getLayouts());
            insertChatLayouts(message.getChatLayouts() == null ? new ArrayList<>() : message.getChatLayouts());
            if (message.getActor() != null) {
                insertActor(message.getActor());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void insertMessages(final List<Message> messages) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            // Messages are flattened first so each table is written in one batch; for three
            // messages with 2, 0 and null layouts and one actor, layouts holds 2, actors holds 1
            // and chats holds 3.
            ArrayList<Layout> layouts = new ArrayList<>();
            ArrayList<ChatLayout> chatLayouts = new ArrayList<>();
            ArrayList<Actor> actors = new ArrayList<>();
            // Presized to the message count because every message adds exactly one chat, even when
            // getChat returns null.
            ArrayList<Chat> chats = new ArrayList<>(messages.size());
            for (Message next : messages) {
                if (next.getLayouts() != null) {
                    layouts.addAll(next.getLayouts());
                }
                if (next.getChatLayouts() != null) {
                    chatLayouts.addAll(next.getChatLayouts());
                }
                if (next.getActor() != null) {
                    actors.add(next.getActor());
                }
                chats.add(next.getChat());
            }
            insertChats(chats);
            insertLayouts(layouts);
            insertChatLayouts(chatLayouts);
            // Actors go straight through the adapter on this connection instead of through
            // insertActor.
            actorInsertionAdapter.insert(connection, actors);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void insertSelectedLanguage(final SelectedLanguage language) {
        // ChatTaskFunction receives kind 0, this DAO and the language, and its write runs in this
        // call's transaction.
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatTaskFunction(0, this, language));
    }

    /** The app's messages, layouts and actors. */
    @Override
    public final void deleteApp(final String botId) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            // Three statements in one write transaction; the row counts that execute returns are
            // discarded.
            execute(connection, "DELETE FROM newchats WHERE  appId=?", botId);
            execute(connection, "DELETE FROM newlayout WHERE  appId=?", botId);
            execute(connection, "DELETE FROM actor WHERE  appId=?", botId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void deleteSelectedLanguage(final String appId) {
        // The row count from execute becomes the lambda's result, which this void method drops.
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> execute(connection, "DELETE FROM selectedLanguage WHERE appId = ?", appId));
    }

    @Override
    public final void insertChatLayouts(final List<? extends ChatLayout> chatLayouts) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> {
            chatLayoutInsertionAdapter.insert(connection, chatLayouts);
            return null;
        });
    }

    @Override
    public final Flow<List<Message>> getLastMessage(String sessionId, String botId) {
        String[] tables = {"chatLayout", "newlayout", "actor", "newchats"};
        // createFlow watches the four tables and reruns LatestMessagesQuery when any of them
        // changes; false means the read runs outside a transaction.
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables, new LatestMessagesQuery(this, sessionId, botId));
    }

    @Override
    public final void deleteChat(final Chat chat) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> chatDeletionAdapter.handle(connection, chat));
    }

    @Override
    public final Message findMessage(String messageId) {
        // ChatByMessageIdQuery with kind 0 does the read on this call's connection; its result is
        // cast to Message.
        return androidx.room.util.DBUtil.performBlocking(db, true, false, connection -> (Message) new ChatByMessageIdQuery(0, this, messageId).invoke(connection));
    }

    @Override
    public final void updateChat(final Chat chat) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> chatUpdateAdapter.handle(connection, chat));
    }

    @Override
    public final void updateChatLayouts(final List<? extends ChatLayout> chatLayouts) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> chatLayoutUpdateAdapter.handleMultiple(connection, chatLayouts));
    }

    @Override
    public final void insertLayouts(final List<Layout> layouts) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new LayoutListInsertion(this, layouts));
    }

    @Override
    public final int updateStatus(final String status, final String messageId) {
        // status is bound before messageId.
        return androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> execute(connection, "update newchats set status = ? where messageId = ?", status, messageId));
    }

    @Override
    public final Flow<Message> getMessage(final String messageId) {
        String[] tables = {"chatLayout", "newlayout", "actor", "newchats"};
        // These four names are the tables read by ChatByMessageIdQuery and the loaders it calls. A table
        // added to that query belongs in this array too.
        return androidx.room.coroutines.FlowUtil.createFlow(db, false, tables, connection -> (Message) new ChatByMessageIdQuery(0, this, messageId).invoke(connection));
    }

    @Override
    public final int updateSessionIdByAppId(final String newSessionId, final String appId) {
        // Moves every newchats row of the app to newSessionId and returns how many rows changed,
        // e.g. 5 for an app with five stored messages.
        return androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> execute(connection, "update newchats set sessionId = ? where appId = ?", newSessionId, appId));
    }

    @Override
    public final SelectedLanguage getSelectedLanguage(String appId) {
        return androidx.room.util.DBUtil.performBlocking(db, true, false, connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM selectedLanguage WHERE appId = ?");
            try {
                statement.bindText(1, appId);
                // No row for appId gives null; with several rows only the first is read. Columns
                // are found by name, and getColumnIndexOrThrow fails if any of the four is
                // missing.
                if (!statement.step()) {
                    return null;
                }
                SelectedLanguage language = new SelectedLanguage();
                language.setSessionId(statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId")));
                language.setLanguage(statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language")));
                language.setCode(statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code")));
                language.setAppId(statement.getText(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appId")));
                return language;
            } finally {
                statement.close();
            }
        });
    }

    /** Runs one statement whose arguments are all text (null binds NULL); returns the rows it changed. */
    private static int execute(androidx.sqlite.SQLiteConnection connection, String sql, String... args) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    statement.bindNull(i + 1);
                } else {
                    statement.bindText(i + 1, args[i]);
                }
            }
            // One step runs an UPDATE or DELETE to completion; any result rows are not read.
            statement.step();
        } finally {
            statement.close();
        }
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /**
     * NewChatDao's updateChat(Message, String) in one transaction, so no reader sees a message
     * whose buttons are stored without their layouts (MessageUpdateLambda kind 0, whose other
     * branch stays out, runs the same).
     */
    @Override
    public final void updateChat(final Message message, final String oldMessageId) {
        // The connection is unused; the base class's updateChat runs its own DAO calls while this
        // write transaction is open.
        androidx.room.util.DBUtil.performBlocking(db, false, true, connection -> insertMessageBase(message, oldMessageId));
    }

    /**
     * Called from MessageUpdateLambda kind 0 and updateChat(Message, String) inside a transaction:
     * NewChatDao's updateChat(Message, String).
     */
    public final Unit insertMessageBase(Message message, String oldMessageId) {
        // super is required: calling updateChat here would dispatch to this class's override,
        // which calls insertMessageBase again and never ends.
        super.updateChat(message, oldMessageId);
        // Returning Unit lets the method serve directly as a Function1 result in
        // MessageUpdateLambda.
        return Unit.INSTANCE;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions pass through
     * undeclared; the method never returns, and its return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
