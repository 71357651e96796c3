/*
 * Updates one newlayout row in place, identified by its current id and appId, and returns the
 * number of rows changed. Every bound value is captured at construction, and the function runs
 * once against the connection it is given. Null strings are bound as SQL NULL. rowIndex is always
 * bound as a number.
 */
package com.zoho.desk.conversation.chat.database;

import kotlin.jvm.functions.Function1;

public final class LayoutUpdate implements Function1 {
    /**
     * New id written to the row; currentId selects which row is updated.
     */
    public final String id;
    public final String type;
    public final int rowIndex;
    public final String arrangement;
    public final String content;
    public final String appId;
    /**
     * Id the row has before the update, used only in the WHERE clause.
     */
    public final String currentId;

    public LayoutUpdate(String id, String type, int rowIndex, String arrangement, String content, String appId, String currentId) {
        this.id = id;
        this.type = type;
        this.rowIndex = rowIndex;
        this.arrangement = arrangement;
        this.content = content;
        this.appId = appId;
        this.currentId = currentId;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) obj;
        // With OR IGNORE, a constraint conflict on the new values skips the row instead of
        // throwing. Parameters 1–6 are SET values and 7–8 are the WHERE keys.
        androidx.sqlite.SQLiteStatement query = db.prepare("UPDATE OR IGNORE `newlayout` SET `id` = ?,`type` = ?,`rowIndex` = ?,`arrangement` = ?, `content` = ?, `appId`= ? WHERE `id` = ? AND `appId`= ?");
        Integer changes;
        try {
            String id = this.id;
            if (id == null) {
                query.bindNull(1);
            } else {
                query.bindText(1, id);
            }
            String type = this.type;
            if (type == null) {
                query.bindNull(2);
            } else {
                query.bindText(2, type);
            }
            // bindLong widens the int, so rowIndex cannot be NULL.
            query.bindLong(3, this.rowIndex);
            if (this.arrangement == null) {
                query.bindNull(4);
            } else {
                query.bindText(4, this.arrangement);
            }
            String content = this.content;
            if (content == null) {
                query.bindNull(5);
            } else {
                query.bindText(5, content);
            }
            String appId = this.appId;
            if (appId == null) {
                query.bindNull(6);
            } else {
                query.bindText(6, appId);
            }
            String currentId = this.currentId;
            if (currentId == null) {
                query.bindNull(7);
            } else {
                // A null currentId binds NULL, and id = NULL is never true in SQL, so no row
                // matches.
                query.bindText(7, currentId);
            }
            // The WHERE clause matches on the same appId that is set
            if (appId == null) {
                // Likewise, a null appId makes the WHERE fail for every row, and the result is
                // then 0.
                query.bindNull(8);
            } else {
                query.bindText(8, appId);
            }
            query.step();
            // Read right after step and before close. For example, it is 1 when one row with id =
            // currentId and that appId was updated, and 0 when none matched or the update was
            // ignored.
            changes = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(db);
        } catch (Throwable th) {
            // Closes the statement before rethrowing, so a failed bind or step does not leave it
            // open.
            query.close();
            throw th;
        }
        query.close();
        // Returned boxed as Integer.
        return changes;
    }
}
