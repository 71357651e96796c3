/*
 * A Function1 whose kind picks the work. Kind 0 posts an input type to the controller's
 * inputTypeLiveData, kind 1 reads the selected language for an appId from the database it
 * receives, and other kinds pass a ComposeInput to h05.o. Any throwable raised by a branch is
 * rethrown unchanged through sneakyThrow, so checked SQL exceptions reach the caller without being
 * wrapped.
 */
package com.zoho.bm.usecases;

import androidx.compose.ui.platform.l4_2;

import com.zoho.bm.chat.InputType;
import com.zoho.desk.conversation.pojo.SelectedLanguage;

import dbutil.CursorUtil2;
import input.ComposeInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;
import us.zoom.proguard.h05;

public final class ChatQueryDispatcher implements Function1 {

    public final Object target;

    public final int kind;

    public ChatQueryDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ((ChatController2) this.target).inputTypeLiveData.postValue((InputType) obj);
                    return Unit.INSTANCE;
                case 1:
                    String appId = (String) this.target;
                    // All matching rows are selected, but only the first one is read.
                    SqlStatement prepare = ((SqlDatabase) obj).prepare("SELECT * FROM selectedLanguage WHERE appId = ?");
                    try {
                        prepare.bindText(1, appId);
                        // Column indexes are looked up before stepping, and each lookup throws if
                        // the table lacks that column.
                        int columnIndexOrThrow = CursorUtil2.getColumnIndexOrThrow(prepare, "sessionId");
                        int columnIndexOrThrow2 = CursorUtil2.getColumnIndexOrThrow(prepare, "language");
                        int columnIndexOrThrow3 = CursorUtil2.getColumnIndexOrThrow(prepare, "code");
                        int columnIndexOrThrow4 = CursorUtil2.getColumnIndexOrThrow(prepare, "appId");
                        SelectedLanguage selectedLanguage = null;
                        // When no row matches, the result stays null.
                        if (prepare.step()) {
                            SelectedLanguage selectedLanguage2 = new SelectedLanguage();
                            // Each column is checked for SQL NULL, which becomes a Java null
                            // instead of being read as text.
                            selectedLanguage2.setSessionId(prepare.isNull(columnIndexOrThrow) ? null : prepare.getText(columnIndexOrThrow));
                            selectedLanguage2.setLanguage(prepare.isNull(columnIndexOrThrow2) ? null : prepare.getText(columnIndexOrThrow2));
                            selectedLanguage2.setCode(prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3));
                            selectedLanguage2.setAppId(prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4));
                            selectedLanguage = selectedLanguage2;
                        }
                        return selectedLanguage;
                    } finally {
                        // The statement is closed in finally, so it is released even when stepping
                        // or reading throws.
                        prepare.close();
                    }
                default:
                    l4_2 controller = (l4_2) this.target;
                    return h05.o(controller, (ComposeInput) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates with its own type
        // and stack trace.
        throw (T) thrown;
    }
}
