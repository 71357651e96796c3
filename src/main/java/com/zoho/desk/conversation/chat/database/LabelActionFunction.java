/*
 * A Function1 that picks one of four actions by kind, each casting target and the argument to the
 * types that action needs. Kind 0 deletes an app's label rows on the given SQLite connection. Kind
 * 1 tests the argument against a nullable target. Kinds 2 and 3 pass target and the argument to
 * static handlers on ZmCreateBOPage and ZmTranscriptUniversalUiSink.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmTranscriptUniversalUiSink;
import us.zoom.proguard.CreateBoDialogState;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.TranscriptEvent2;

public final class LabelActionFunction implements Function1 {

    public final int kind;

    public final Object target;

    public LabelActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String appId = (String) this.target;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement stmt = connection.prepare("DELETE FROM label WHERE  appId=?");
                try {
                    // A null app id is bound as SQL NULL. Because appId=NULL is never true in SQL,
                    // the delete then removes no rows.
                    if (appId == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindText(1, appId);
                    }
                    stmt.step();
                    return null;
                } finally {
                    // The statement is closed whether the delete succeeds or throws.
                    stmt.close();
                }
            case 1:
                l2.q_2 condition = (l2.q_2) this.target;
                // A null target lets every argument through and returns true. Otherwise the result
                // comes from calling a on the target with the argument.
                return condition != null ? condition.a(obj) : true;
            case 2:
                ZmCreateBOPage zmCreateBOPage = (ZmCreateBOPage) this.target;
                return ZmCreateBOPage.handleRoomUserClick(zmCreateBOPage, (CreateBoDialogState) obj);
            // Every kind other than 0, 1 or 2 lands here, not just kind 3.
            default:
                ConfInstInfo2 conf = (ConfInstInfo2) this.target;
                TranscriptEvent2 event = (TranscriptEvent2) obj;
                return ZmTranscriptUniversalUiSink.notifyTranscriptionStartedIndicatorRefreshed(conf, event);
        }
    }
}
