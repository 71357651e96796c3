/*
 * Loads one message by its id as a Message that joins the newchats row with its chat layouts,
 * layouts and actor, or forwards an edit-profile-picture event when kind is not 0. The query runs
 * in two passes over one statement. The first pass gathers the keys of related rows into three
 * ArrayMaps. The dao's loadChatLayouts, loadLayouts and loadActors then fill those maps on the
 * same connection. After a reset, the second pass builds the result from the first row only, so
 * the loaders must run between the passes.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.zoho.desk.conversation.pojo.Actor;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Message;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import us.zoom.proguard.PListUniversalUIObserver;

public final class ChatByMessageIdQuery implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Holds the message id for kind 0 and the String handed to the observer for other kinds.
     */
    public final String key;

    public ChatByMessageIdQuery(int kind, Object target, String key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null when no row matches, so kind 0 returns null for an unknown id.
        Message result = null;
        Object target = this.target;
        String messageId = this.key;
        try {
            switch (kind) {
                case 0:
                    ChatDao dao = (ChatDao) target;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM newchats WHERE messageId = ?");
                    try {
                        statement.bindText(1, messageId);
                        // Each lookup throws when the column is missing from the result, so a
                        // schema without one of these thirteen columns fails here before any row
                        // is read.
                        int indexColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
                        int sessionIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                        int localIndexColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localIndex");
                        int messageIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageId");
                        int createdTimeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdTime");
                        int messageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                        int typeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int directionColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "direction");
                        int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int typeObjectColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "typeObject");
                        int actorIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actorId");
                        int appIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appId");
                        int metaColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
                        // Both layout maps are keyed by the chat's messageId, and the actor map is
                        // keyed by actorId. Values start as empty lists or null and the dao
                        // loaders fill them.
                        androidx.collection.ArrayMap chatLayoutsByMessageId = new androidx.collection.ArrayMap();
                        androidx.collection.ArrayMap layoutsByMessageId = new androidx.collection.ArrayMap();
                        androidx.collection.ArrayMap actorsById = new androidx.collection.ArrayMap();
                        // First pass collects the keys of the related rows to load.
                        while (statement.step()) {
                            String chatLayoutKey = statement.isNull(messageIdColumn) ? null : statement.getText(messageIdColumn);
                            // The containsKey check creates one list per key, so a second row with
                            // the same messageId does not replace the list already waiting for the
                            // loader.
                            if (chatLayoutKey != null && !chatLayoutsByMessageId.containsKey(chatLayoutKey)) {
                                chatLayoutsByMessageId.put(chatLayoutKey, new ArrayList());
                            }
                            String layoutKey = statement.isNull(messageIdColumn) ? null : statement.getText(messageIdColumn);
                            if (layoutKey != null && !layoutsByMessageId.containsKey(layoutKey)) {
                                layoutsByMessageId.put(layoutKey, new ArrayList());
                            }
                            String actorKey = statement.isNull(actorIdColumn) ? null : statement.getText(actorIdColumn);
                            // Only the key is recorded here, with null as a placeholder. A null
                            // actorId adds no entry, so no actor is loaded for that row.
                            if (actorKey != null) {
                                actorsById.put(actorKey, null);
                            }
                        }
                        // reset rewinds the statement, and the messageId binding stays in place,
                        // so the second step below reads the same result again from its first row.
                        statement.reset();
                        // The loaders run after the first pass because they need every collected
                        // key. For a row with messageId m1 and actorId a1, they receive {m1=[]},
                        // {m1=[]} and {a1=null}.
                        dao.loadChatLayouts(connection, chatLayoutsByMessageId);
                        dao.loadLayouts(connection, layoutsByMessageId);
                        dao.loadActors(connection, actorsById);
                        // Only one step is taken, so at most one Message is built. Because
                        // messageId is the primary key of newchats in the migration schema, at
                        // most one row can match.
                        if (statement.step()) {
                            Chat chat = new Chat();
                            // index is the one column read as a long, boxed to Long. Every other
                            // column is read as text, and each SQL NULL becomes a Java null.
                            chat.setIndex(statement.isNull(indexColumn) ? null : Long.valueOf(statement.getLong(indexColumn)));
                            chat.setSessionId(statement.isNull(sessionIdColumn) ? null : statement.getText(sessionIdColumn));
                            chat.setLocalIndex(statement.isNull(localIndexColumn) ? null : statement.getText(localIndexColumn));
                            chat.setMessageId(statement.isNull(messageIdColumn) ? null : statement.getText(messageIdColumn));
                            chat.setCreatedTime(statement.isNull(createdTimeColumn) ? null : statement.getText(createdTimeColumn));
                            chat.setMessage(statement.isNull(messageColumn) ? null : statement.getText(messageColumn));
                            chat.setType(statement.isNull(typeColumn) ? null : statement.getText(typeColumn));
                            chat.setDirection(statement.isNull(directionColumn) ? null : statement.getText(directionColumn));
                            chat.setStatus(statement.isNull(statusColumn) ? null : statement.getText(statusColumn));
                            chat.setTypeObject(statement.isNull(typeObjectColumn) ? null : statement.getText(typeObjectColumn));
                            chat.setActorId(statement.isNull(actorIdColumn) ? null : statement.getText(actorIdColumn));
                            chat.setAppId(statement.isNull(appIdColumn) ? null : statement.getText(appIdColumn));
                            chat.setMeta(statement.isNull(metaColumn) ? null : statement.getText(metaColumn));
                            String chatLayoutKey = statement.isNull(messageIdColumn) ? null : statement.getText(messageIdColumn);
                            // A row with a null messageId gets a fresh empty list here, since no
                            // map entry was made for it in the first pass. Otherwise it gets the
                            // list for its key.
                            ArrayList chatLayouts = chatLayoutKey != null ? (ArrayList) chatLayoutsByMessageId.get(chatLayoutKey) : new ArrayList();
                            String layoutKey = statement.isNull(messageIdColumn) ? null : statement.getText(messageIdColumn);
                            ArrayList layouts = layoutKey != null ? (ArrayList) layoutsByMessageId.get(layoutKey) : new ArrayList();
                            String actorKey = statement.isNull(actorIdColumn) ? null : statement.getText(actorIdColumn);
                            // Takes whatever loadActors stored for the key, and stays null when
                            // actorId is null.
                            Actor actor = actorKey != null ? (Actor) actorsById.get(actorKey) : null;
                            Message message = new Message();
                            message.setChat(chat);
                            message.setChatLayouts(chatLayouts);
                            message.setLayouts(layouts);
                            message.setActor(actor);
                            result = message;
                        }
                        return result;
                    } finally {
                        // The finally closes the statement on every path, including the early
                        // return above and any exception thrown by the loaders.
                        statement.close();
                    }
                default:
                    ConfAppProtos.UuiPListNodeKeyProto nodeKey = (ConfAppProtos.UuiPListNodeKeyProto) target;
                    // The participant-list sink's edit-profile-picture event, handed to one observer.
                    ((PListUniversalUIObserver) obj).OnUiShouldPopEditProfilePictureDlg(nodeKey, messageId);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // rethrow never returns, so this throw only satisfies the compiler, and the caught
            // Throwable reaches the caller unchanged.
            throw rethrow(e);
        }
    }

    // Passes checked exceptions from the statement through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
