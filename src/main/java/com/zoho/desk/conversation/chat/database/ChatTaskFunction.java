package com.zoho.desk.conversation.chat.database;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.zoho.desk.conversation.pojo.SelectedLanguage;

import kotlin.jvm.functions.Function1;

import sqlite.SqlDatabase;
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.PListCallback2;

/**
 * One callable serving two jobs, chosen by kind. Target and argument must match the types the
 * chosen branch casts to, or invoke throws ClassCastException.
 */
public final class ChatTaskFunction implements Function1 {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ChatTaskFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero kind builds a cohost dialog action from a node key proto, a string and the
        // PList callback passed in.
        if (kind != 0) {
            return ZmPListUniversalUISink.makeCohostDlgAction((ConfAppProtos.UuiPListNodeKeyProto) this.target, (String) this.argument, (PListCallback2) obj);
        }
        ChatDao chatDao = (ChatDao) this.target;
        SelectedLanguage language = (SelectedLanguage) this.argument;
        SqlDatabase connection = (SqlDatabase) obj;
        // For kind 0, stores the selected language through the DAO's insert adapter on the given
        // connection and returns null.
        chatDao.selectedLanguageInsertAdapter.insert(connection, language);
        return null;
    }
}
