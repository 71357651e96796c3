/*
 * Runs one of two actions through Function1, and kind picks which one. Kind 0 casts target to
 * ChatDao and payload to an ArrayList, inserts every element through the dao's
 * layoutInsertionAdapter on the SQLiteConnection passed to invoke, and returns null. Any other
 * kind casts target to ConfAppProtos.UuiPListNodeKeyProto and payload to a String, hands both to
 * the PListUniversalUIObserver passed to invoke, and returns Unit.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import us.zoom.proguard.PListUniversalUIObserver;

public final class ChatBatchTransaction implements Function1 {
    public final int kind;
    /**
     * Typed as Serializable so one field can hold the ArrayList that kind 0 uses or the String
     * that other kinds use.
     */
    public final Serializable payload;
    public final Object target;

    public ChatBatchTransaction(int kind, Serializable payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChatDao chatDao = (ChatDao) target;
                ArrayList list = (ArrayList) payload;
                SQLiteConnection database = (SQLiteConnection) obj;
                // The adapter writes the list on the caller's connection, so the insert belongs to
                // whatever transaction the caller has open.
                chatDao.layoutInsertionAdapter.insert(database, list);
                return null;
            default:
                ConfAppProtos.UuiPListNodeKeyProto nodeKey = (ConfAppProtos.UuiPListNodeKeyProto) target;
                String identifier = (String) payload;
                // The participant-list sink's show-room-view event, handed to one observer.
                ((PListUniversalUIObserver) obj).OnUiShouldShowRoomView(nodeKey, identifier);
                return kotlin.Unit.INSTANCE;
        }
    }
}
