package com.zoho.desk.conversation.chat.database;

/**
 * Schema migration between the two versions given to the constructor.
 */
public final class LabelActorMigration extends k9.a_2 {
    public LabelActorMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(t9.b_2 database) {
        // localIndex is NOT NULL, so existing rows need the '' default for the ALTER to succeed.
        qa.g_2.a(database, "database", "DROP TABLE `ZDLabelEntity`",
                "ALTER TABLE newChats ADD COLUMN localIndex TEXT NOT NULL DEFAULT ''",
                "CREATE TABLE IF NOT EXISTS `label` (`key` TEXT NOT NULL, `value` TEXT, `appId` TEXT NOT NULL,`locale` TEXT NOT NULL, PRIMARY KEY(`key`, `appId`,`locale`))");
        // newlayout first receives appId as '' and is then filled from a linked chat through
        // chatLayout.
        qa.i_2.b(database,
                "CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`,`name`, `appId`))",
                "ALTER TABLE newlayout ADD COLUMN appId TEXT NOT NULL DEFAULT ''",
                "UPDATE newlayout SET appId = (SELECT appId FROM newchats nc JOIN chatLayout cl ON nc.messageId = cl.messageId WHERE cl.id = newlayout.id LIMIT 1)",
                "CREATE TABLE IF NOT EXISTS new_actor (name TEXT NOT NULL, id TEXT NOT NULL, type TEXT NOT NULL, service TEXT NOT NULL, photoUrl TEXT NOT NULL, appId TEXT NOT NULL, PRIMARY KEY(id, name, appId))");
        database.Z2("INSERT INTO new_actor (name, id, type, service, photoUrl, appId) SELECT name, id, type, service, photoUrl, (SELECT nc.appId FROM newchats nc JOIN actor ac ON nc.actorId = ac.id  where nc.actorId = ac.id LIMIT 1) FROM actor");
        // The old actor table must be dropped before the rename, because the name actor is still
        // in use until then.
        database.Z2("DROP TABLE actor");
        database.Z2("ALTER TABLE new_actor RENAME TO actor");
    }
}
