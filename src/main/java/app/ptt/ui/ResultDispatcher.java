/*
 * Routes one Kotlin one-argument callback to one of four handlers, selected by caseId. Case 1 runs
 * a parameterised SQLite query that maps a categoryId to its rootCategId in KBCategoryDetails.
 * Case 2 updates a message item's context, and any other value updates the button-module screen's
 * title.
 */
package app.ptt.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.MessageItem;
import us.zoom.proguard.StringUtils;
import us.zoom.zphone.zpsi.ui.avaya.AvayaButtonModuleFragment;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

public final class ResultDispatcher implements Function1 {

    public final int caseId;
    public final Object target;

    public ResultDispatcher(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseId fixes the types of target and argument. Case 0 dismisses the screen only for its
        // own channel.
        switch (this.caseId) {
            case 0:
                PttChannelDetailFragment pttChannelDetailFragment = (PttChannelDetailFragment) this.target;
                String channelId = (String) obj;
                if (StringUtils.isSameString(channelId, pttChannelDetailFragment.getChannelId())) {
                    pttChannelDetailFragment.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.target;
                SqlDatabase database = (SqlDatabase) obj;
                SqlStatement statement = database.prepare("SELECT rootCategId FROM KBCategoryDetails WHERE categoryId=?");
                try {
                    // A null id is bound as SQL NULL. Because categoryId=NULL is never true in
                    // SQL, that query matches no row and returns null.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    // Only the first matching row is read. No row and a NULL rootCategId both give
                    // null.
                    return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close();
                }
            case 2:
                return MessageActions.updateMessageContext((MessageItem) this.target, (MessageContext) obj);
            default:
                return AvayaButtonModuleFragment.updateTitle((AvayaButtonModuleFragment) this.target, (String) obj);
        }
    }
}
