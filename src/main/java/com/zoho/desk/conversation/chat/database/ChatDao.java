package com.zoho.desk.conversation.chat.database;

import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.ChatLayout;
import com.zoho.desk.conversation.pojo.Layout;
import com.zoho.desk.conversation.pojo.Message;
import com.zoho.desk.conversation.pojo.SelectedLanguage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Room-style DAO over ZDChatDb_Impl. Every query method passes (true, false) to o9.b_2.c and every
 * write passes (false, true); keep that pairing when adding methods. The adapters are created once
 * per DAO and shared by all calls.
 */
public final class ChatDao extends NewChatDao {
    public final ZDChatDb_Impl db;
    public final ChatInsertionAdapter chatInsertionAdapter;
    public final ActorInsertionAdapter actorInsertionAdapter;
    public final ChatLayoutInsertionAdapter chatLayoutInsertionAdapter;
    public final LayoutInsertionAdapter layoutInsertionAdapter;
    public final SelectedLanguageInsertionAdapter selectedLanguageInsertionAdapter;
    public final ChatDeletionAdapter chatDeletionAdapter;
    public final ChatUpdateAdapter chatUpdateAdapter;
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
     * Fills the values of _map in place, keyed by actor id. Keys with no actor row keep their
     * existing value. An empty map returns before any SQL is built, so no "IN ()" statement is
     * ever prepared.
     */
    public final void loadActors(androidx.sqlite.SQLiteConnection _connection, s0.a_2<String, Actor> _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks
            if (_map.size() > 999) {
                // Actor values are single objects, so this passes false where the list loaders
                // pass true.
                o9.j_2.a(_map, false, new ActorLoadAction(this, _connection));
                return;
            }
            StringBuilder _stringBuilder = ld.f_2.b("SELECT `name`,`id`,`type`,`service`,`photoUrl`,`appId` FROM `actor` WHERE `id` IN (");
            // One placeholder is added per key. The binding loop below must bind exactly
            // _map.size() values, in keySet order.
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _map.size());
            String _sql = _stringBuilder.append(")").toString();
            androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            int _argIndex = 1;
            for (String _item : _map.keySet()) {
                // A null key is bound as SQL NULL. Under SQL's IN semantics it matches no row.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item);
                }
                _argIndex++;
            }
            try {
                int _cursorIndexOfKey = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                // If the result has no id column, nothing is filled and every key keeps its null
                // placeholder.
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
                    // Rows whose id is not a key are skipped. If two rows share an id, the later
                    // one replaces the earlier actor.
                    if (_cursorKey != null && _map.containsKey(_cursorKey)) {
                        Actor _item_1 = new Actor();
                        String _tmpName;
                        // Positions 0 to 5 follow the column order of the SELECT above. Reordering
                        // that column list means changing these indexes.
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
                // Also reached on the early return when the id column is missing.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Appends each chatLayout row to the list stored under its messageId. Keys with no rows keep
     * their empty list. Rows are added only when the key maps to a non-null list, so the caller
     * must pre-seed every key with a list.
     */
    public final void loadChatLayouts(androidx.sqlite.SQLiteConnection _connection, s0.a_2<String, ArrayList<ChatLayout>> _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks
            if (_map.size() > 999) {
                o9.j_2.a(_map, true, new ChatLayoutLoadAction(0, this, _connection));
                return;
            }
            StringBuilder _stringBuilder = ld.f_2.b("SELECT `id`,`messageId`,`value`,`isSelected` FROM `chatLayout` WHERE `messageId` IN (");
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
                            // Any non-zero stored value counts as selected; for example, 1 or 2
                            // gives true and 0 gives false.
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
     * Reads layouts through the chatLayout junction table. The junction's messageId, selected as
     * column 6, is the key. A message linked to several layouts gets several entries. A layout
     * linked to several keyed messages is added to each of their lists as a separate object.
     */
    public final void loadLayouts(androidx.sqlite.SQLiteConnection _connection, s0.a_2<String, ArrayList<Layout>> _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Too many keys for one statement: fetch in chunks
            if (_map.size() > 999) {
                o9.j_2.a(_map, true, new LayoutLoadAction(0, this, _connection));
                return;
            }
            StringBuilder _stringBuilder = ld.f_2.b("SELECT `newlayout`.`id` AS `id`,`newlayout`.`type` AS `type`,`newlayout`.`rowIndex` AS `rowIndex`,`newlayout`.`arrangement` AS `arrangement`,`newlayout`.`content` AS `content`,`newlayout`.`appId` AS `appId`,_junction.`messageId` FROM `chatLayout` AS _junction INNER JOIN `newlayout` ON (_junction.`id` = `newlayout`.`id`) WHERE _junction.`messageId` IN (");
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
                // There is no lookup of the key column here, because messageId is always the
                // seventh selected column, at position 6.
                while (_stmt.step()) {
                    String _cursorKey;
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
                            // rowIndex is read without a null check and narrowed to int.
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

    @Override
    public final int updateChatFields(final Long duration, final String str, final String taskId, final String str2, final String str3, final String str4, final String str5, final String str6, final String str7, final String str8, final String str9, final String str10, final String str11) {
        // str2 goes last in this constructor call, after str11, and str3 to str11 each move up one
        // place. Keep this mapping when changing either signature.
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new UpdateChatFunction(duration, str, taskId, str3, str4, str5, str6, str7, str8, str9, str10, str11, str2))).intValue();
    }

    @Override
    public final int updateLayout(final String str, final String str2, final int i2, final String str3, final String str4, final String str5, final String id) {
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new LayoutUpdate(str, str2, i2, str3, str4, str5, id))).intValue();
    }

    @Override
    public final int updateChatLayout(final String str, final String str2, final String str3, final boolean z, final String str4, final String str5) {
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatLayoutUpdateFunction(str, str2, str3, z, str4, str5))).intValue();
    }

    @Override
    public final List getChats(final String str, final String id) {
        return (List) androidx.room.util.DBUtil.performBlocking(db, true, false, new LoadChatsFunction(this, str, id));
    }

    @Override
    public final void insertActor(final Actor actor) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ActorInsertAction(this, actor));
    }

    @Override
    public final void insertChat(final Chat chat) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatInsertAction(0, this, chat));
    }

    @Override
    public final void insertMessage(final Message entity) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new MessageBinder(0, this, entity));
    }

    @Override
    public final void upsertMessage(final Message entity, final String taskId) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new MessageUpdateLambda(this, entity, taskId, 0));
    }

    @Override
    public final void insertSelectedLanguage(final SelectedLanguage language) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatTaskFunction(0, this, language));
    }

    @Override
    public final void deleteSessionChats(final String taskId) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new SessionChatsAction(0, this, taskId));
    }

    @Override
    public final void insertChatLayouts(final List entity) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatInsertFunction(0, this, entity));
    }

    @Override
    public final j9.j_2 observeLatestMessages(String sessionId, String taskId) {
        String[] tables = {"chatLayout", "newlayout", "actor", "newchats"};
        return j9.k_2.a(db, tables, new LatestMessagesQuery(this, sessionId, taskId));
    }

    @Override
    public final void upsertChat(final Chat item) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatInsertTransaction(0, this, item));
    }

    @Override
    public final void deleteChat(final String sessionId) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new com.zoho.businesschat.ImportNotesAction(sessionId, 1));
    }

    @Override
    public final void insertChats(final List chat) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new com.zoho.businesschat.RatingHandler(1, this, chat));
    }

    @Override
    public final Message getMessage(String taskId) {
        return (Message) androidx.room.util.DBUtil.performBlocking(db, true, false, new ChatByMessageIdQuery(0, this, taskId));
    }

    @Override
    public final List getSessionMessages(String sessionId, String taskId) {
        return (List) androidx.room.util.DBUtil.performBlocking(db, true, false, new SessionMessagesQuery(this, sessionId, taskId));
    }

    @Override
    public final void updateChat(final Chat chat) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatInsertLambda(0, this, chat));
    }

    @Override
    public final void insertLayouts(final List layout) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new MessageListInsertion(this, layout));
    }

    @Override
    public final int updateChatStatus(final String status, final String id) {
        // status is passed before id. The row count comes back as a Number and is narrowed to int.
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new SessionUpdateFunction(0, status, id))).intValue();
    }

    @Override
    public final j9.j_2 observeMessage(final String overlapId) {
        String[] tables = {"chatLayout", "newlayout", "actor", "newchats"};
        // These four names are the tables read by MessageQueryLambda kind 0 and the loaders it
        // calls. A table added to that query belongs in this array too.
        return j9.k_2.a(db, tables, new MessageQueryLambda(0, this, overlapId));
    }

    @Override
    public final void insertMessages(final List chats) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new MessageBatchSaveLambda(0, this, chats));
    }

    @Override
    public final int updateChatByMessageId(final String messageId, final String str) {
        return ((Number) androidx.room.util.DBUtil.performBlocking(db, false, true, new EditPrivateNoteAction(0, messageId, str))).intValue();
    }

    @Override
    public final SelectedLanguage getSelectedLanguage(String taskId) {
        return (SelectedLanguage) androidx.room.util.DBUtil.performBlocking(db, true, false, new com.zoho.bm.usecases.ChatQueryDispatcher(taskId, 1));
    }

    @Override
    public final void insertAll(final List entity) {
        androidx.room.util.DBUtil.performBlocking(db, false, true, new ChatDbFunction(0, this, entity));
    }

    /**
     * Called from MessageUpdateLambda kind 0, which upsertMessage above hands to o9.b_2.c. It must
     * call super: calling this.upsertMessage here would create another MessageUpdateLambda and
     * recurse without end.
     */
    public final Unit insertMessageBase(Message message, String str) {
        super.upsertMessage(message, str);
        return Unit.INSTANCE;
    }

    /**
     * Rethrows the original Throwable unchanged and undeclared, as in MessageQueryLambda.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
