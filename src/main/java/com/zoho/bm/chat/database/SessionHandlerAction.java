/*
 * A Function1 whose kind picks the work. Kind 0 applies a session update through the DAO's
 * sessionUpdateAdapter on the database it receives, then returns null. Any other kind passes the
 * stored fragment, the string and the argument to ZmRoleChangeBottomSheetFragment.a_2.b.
 */
package com.zoho.bm.chat.database;

import kotlin.jvm.functions.Function1;
import sqlite.SqlDatabase;

import us.zoom.plist.newplist.fragment.ZmRoleChangeBottomSheetFragment;
import us.zoom.proguard.t22;

public final class SessionHandlerAction implements Function1 {

    public final int kind;

    /**
     * The meaning and type of this field depend on kind; the casts in invoke throw
     * ClassCastException when they do not match.
     */
    public final Object first;

    public final Object second;

    public SessionHandlerAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlDatabase receiver = (SqlDatabase) obj;
                SessionDaoImpl sessionDaoImpl = (SessionDaoImpl) this.first;
                ZDGCSessionEntity session = (ZDGCSessionEntity) this.second;
                sessionDaoImpl.sessionUpdateAdapter.handle(receiver, session);
                return null;
            default:
                return ZmRoleChangeBottomSheetFragment.a_2.b((ZmRoleChangeBottomSheetFragment) this.first, (String) this.second, (t22) obj);
        }
    }
}
