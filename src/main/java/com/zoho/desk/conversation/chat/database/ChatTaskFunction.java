/*
 * One Function1 serves two unrelated callbacks, chosen by kind. Zero inserts a selected language
 * through the chat DAO's insertion adapter on the given SQLite connection. Any other value
 * forwards a make-cohost event to a participant-list observer.
 */
package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.zoho.desk.conversation.pojo.SelectedLanguage;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import us.zoom.proguard.PListUniversalUIObserver;

public final class ChatTaskFunction implements Function1 {
    public final Object argument;
    /**
     * Selects the branch in invoke; the types of target, argument and the invoke parameter all
     * depend on it, and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChatTaskFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero kind is the participant-list sink's make-cohost event, handed to one
        // observer with the node key and the user name.
        if (kind != 0) {
            ((PListUniversalUIObserver) obj).OnUiShouldPopMakeCohostDlg((ConfAppProtos.UuiPListNodeKeyProto) this.target, (String) this.argument);
            return kotlin.Unit.INSTANCE;
        }
        ChatDao chatDao = (ChatDao) this.target;
        SelectedLanguage language = (SelectedLanguage) this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        chatDao.selectedLanguageInsertionAdapter.insert(connection, language);
        // The insert branch returns null, while the other branch returns Unit.
        return null;
    }
}
