/*
 * Implements NotificationDao over a RoomDatabase: each public method hands a function to
 * DBUtil.performBlocking, which supplies a SQLiteConnection and runs it, while the SQL lives in
 * the private helpers reached through the static call methods. Writes run with isReadOnly false
 * and inTransaction true, the read with isReadOnly true and no transaction. Inserts go through one
 * EntityInsertAdapter, built in the constructor, that binds the seven columns of the notifications
 * table.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase db;
    private final EntityInsertAdapter<NotificationEntity> insertAdapter;

    public NotificationDao_Impl(final RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // The adapter's bind positions 1 to 7 must follow the column order in createQuery;
        // swapping two would store values in the wrong columns.
        this.insertAdapter = new EntityInsertAdapter<NotificationEntity>() {
            @Override
            public void bind(SQLiteStatement sqlStatement, NotificationEntity notificationEntity) {
                sqlStatement.bindLong(1, notificationEntity.getId());
                // Nullable text fields get bindNull rather than bindText, so a missing title,
                // message, imageUrl, link or pushType is stored as SQL NULL; id and timestamp are
                // always bound as longs.
                if (notificationEntity.getTitle() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, notificationEntity.getTitle());
                }
                if (notificationEntity.getMessage() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, notificationEntity.getMessage());
                }
                if (notificationEntity.getImageUrl() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, notificationEntity.getImageUrl());
                }
                sqlStatement.bindLong(5, notificationEntity.getTimestamp());
                if (notificationEntity.getLink() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, notificationEntity.getLink());
                }
                if (notificationEntity.getPushType() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, notificationEntity.getPushType());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL while any other id, say 42, is kept; OR
                // REPLACE means a row whose key conflicts is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`message`,`imageUrl`,`timestamp`,`link`,`pushType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
    }

    /**
     * The three static call methods forward to the private helpers; insertNotification's lambda
     * reaches the insert through callInsertNotification.
     */
    public static List callGetAllNotifications(SQLiteConnection sqlDatabase) {
        return getAllNotificationsInternal(sqlDatabase);
    }

    public static Object callDeleteOldNotifications(long timestamp, SQLiteConnection sqlDatabase) {
        return deleteOldNotificationsInternal(timestamp, sqlDatabase);
    }

    public static Object callInsertNotification(NotificationDao_Impl dao, NotificationEntity notificationEntity, SQLiteConnection sqlDatabase) {
        return dao.insertNotificationInternal(notificationEntity, sqlDatabase);
    }

    private static Object deleteOldNotificationsInternal(long timestamp, SQLiteConnection sqlDatabase) {
        // The comparison is strict: with timestamp 1000, a row at 999 is deleted and a row at
        // exactly 1000 is kept.
        SQLiteStatement statement = sqlDatabase.prepare("DELETE FROM notifications WHERE timestamp < ?");
        try {
            statement.bindLong(1, timestamp);
            // One step runs the DELETE; null is returned since there is no result to report.
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    private static List getAllNotificationsInternal(SQLiteConnection sqlDatabase) {
        ArrayList arrayList;
        SQLiteStatement statement = sqlDatabase.prepare("SELECT * FROM notifications");
        try {
            // getColumnIndexOrThrow throws when a column is absent from the result, so a table
            // lacking any of these seven names fails before a row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int messageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
            int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "link");
            int pushTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pushType");
            arrayList = new ArrayList();
            // The query has no ORDER BY, so rows come back in whatever order SQLite yields; an
            // empty table gives an empty list, never null.
            while (statement.step()) {
                arrayList.add(new NotificationEntity(statement.getLong(idIndex), statement.isNull(titleIndex) ? null : statement.getText(titleIndex), statement.isNull(messageIndex) ? null : statement.getText(messageIndex), statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex), statement.getLong(timestampIndex), statement.isNull(linkIndex) ? null : statement.getText(linkIndex), statement.isNull(pushTypeIndex) ? null : statement.getText(pushTypeIndex)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * No type converters are listed because every column maps to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private Object insertNotificationInternal(NotificationEntity notificationEntity, SQLiteConnection sqlDatabase) {
        this.insertAdapter.insert(sqlDatabase, notificationEntity);
        return null;
    }

    @Override // com.bratemex.aol.data.local.roomdb.daos.NotificationDao
    public void deleteOldNotifications(final long timestamp) {
        DBUtil.performBlocking(this.db, /* isReadOnly= */ false, /* inTransaction= */ true, new NotificationIdFunction(timestamp));
    }

    @Override // com.bratemex.aol.data.local.roomdb.daos.NotificationDao
    public List<NotificationEntity> getAllNotifications() {
        return (List) DBUtil.performBlocking(this.db, /* isReadOnly= */ true, /* inTransaction= */ false, new NotificationConnectionFunction());
    }

    @Override // com.bratemex.aol.data.local.roomdb.daos.NotificationDao
    public void insertNotification(final NotificationEntity notificationEntity) {
        // getClass() throws NullPointerException for a null entity before any connection is
        // requested.
        notificationEntity.getClass();
        DBUtil.performBlocking(this.db, /* isReadOnly= */ false, /* inTransaction= */ true, connection -> callInsertNotification(this, notificationEntity, connection));
    }
}
