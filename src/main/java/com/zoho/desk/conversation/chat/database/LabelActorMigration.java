/*
 * Room migration between the two versions given at construction, reshaping the chat schema around
 * appId. It drops the old label entity table, adds localIndex to chats and appId to layouts, and
 * creates label and actor tables keyed by appId. Existing layouts and actors then get their appId
 * values copied from related chat rows.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LabelActorMigration extends Migration {
    public LabelActorMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE `ZDLabelEntity`");
        database.execSQL("ALTER TABLE newChats ADD COLUMN localIndex TEXT NOT NULL DEFAULT ''");
        database.execSQL("CREATE TABLE IF NOT EXISTS `label` (`key` TEXT NOT NULL, `value` TEXT, `appId` TEXT NOT NULL,`locale` TEXT NOT NULL, PRIMARY KEY(`key`, `appId`,`locale`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`,`name`, `appId`))");
        database.execSQL("ALTER TABLE newlayout ADD COLUMN appId TEXT NOT NULL DEFAULT ''");
        // Each layout takes the appId of the first chat linked to it through chatLayout by
        // messageId. COALESCE supplies a fallback when no chat matches, so the NOT NULL column
        // stays filled.
        database.execSQL("UPDATE newlayout SET appId = COALESCE((SELECT appId FROM newchats nc JOIN chatLayout cl ON nc.messageId = cl.messageId WHERE cl.id = newlayout.id LIMIT 1), '')");
        // SQLite cannot change a table's primary key in place, so actor is rebuilt: create
        // new_actor, copy the rows, drop actor, then rename. The order matters, since the copy
        // must read actor before it is dropped.
        database.execSQL("CREATE TABLE IF NOT EXISTS new_actor (name TEXT NOT NULL, id TEXT NOT NULL, type TEXT NOT NULL, service TEXT NOT NULL, photoUrl TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, name, appId))");
        // Each actor takes the appId of the first chat whose actorId equals the actor's id, with
        // COALESCE covering actors that have no chats.
        database.execSQL("INSERT INTO new_actor (name, id, type, service, photoUrl, appId) SELECT name, id, type, service, photoUrl, COALESCE((SELECT nc.appId FROM newchats nc where nc.actorId = actor.id LIMIT 1), '') FROM actor");
        database.execSQL("DROP TABLE actor");
        database.execSQL("ALTER TABLE new_actor RENAME TO actor");
    }
}
