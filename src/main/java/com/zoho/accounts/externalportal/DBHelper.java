package com.zoho.accounts.externalportal;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.a0_2;

import com.zoho.accounts.externalportal.database.AppDatabase;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

/**
 * Holds the single database for the library and the SQL steps that bring an existing file up to
 * the current schema.
 */
public class DBHelper {
    public static DBHelper instance;
    public static AppDatabase database;
    public static final Object lock = new Object();
    public static final k9.a_2 MIGRATION_2_3 = new k9.a_2(2, 3) {
        @Override
        public void migrate(t9.b_2 db) {
            // Foreign key checks are off while USER is dropped and rebuilt, because IAMOAuthTokens
            // still references it. They are switched back on at the end.
            db.Z2("PRAGMA foreign_keys=OFF");
            // The rebuilt tables keep the same columns but declare their foreign keys without ON
            // UPDATE or ON DELETE CASCADE.
            db.Z2("CREATE TABLE `USER_new` (" +
                    "`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                    "`portalId` TEXT NOT NULL, " +
                    "`EMAIL` TEXT, `DISPLAYNAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `CLIENT_SECRET` TEXT, " +
                    "PRIMARY KEY(`ZUID`,`portalId`), " +
                    "FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`)" +
                    ")");
            // SELECT * copies by position, so USER_new must list its columns in exactly the order
            // of the old USER table.
            db.Z2("INSERT INTO `USER_new` SELECT * FROM `USER`");
            db.Z2("DROP TABLE `USER`");
            db.Z2("ALTER TABLE `USER_new` RENAME TO `USER`");
            // Dropping USER also dropped its index, so the index is recreated on the renamed
            // table.
            db.Z2("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
            db.Z2("CREATE TABLE `IAMOAuthTokens_new` (" +
                    "`ZUID` TEXT NOT NULL, " +
                    "`portalId` TEXT NOT NULL, " +
                    "`token` TEXT NOT NULL, " +
                    "`refreshToken` TEXT NOT NULL, " +
                    "`scopes` TEXT, " +
                    "`expiry` INTEGER NOT NULL, " +
                    "`enhancedVersion` INTEGER NOT NULL, " +
                    "`tokenType` TEXT, " +
                    "PRIMARY KEY(`ZUID`, `refreshToken`, `portalId`), " +
                    "FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`)" +
                    ")");
            // This is the same positional copy, so the column order must match the old
            // IAMOAuthTokens.
            db.Z2("INSERT INTO `IAMOAuthTokens_new` SELECT * FROM `IAMOAuthTokens`");
            db.Z2("DROP TABLE `IAMOAuthTokens`");
            db.Z2("ALTER TABLE `IAMOAuthTokens_new` RENAME TO `IAMOAuthTokens`");
            db.Z2("PRAGMA foreign_keys=ON");
        }
    };
    public static final k9.a_2 MIGRATION_3_4 = new k9.a_2(3, 4) {
        @Override
        public void migrate(t9.b_2 db) {
            db.Z2("ALTER TABLE USER ADD COLUMN CLIENT_ID TEXT");
            // This must run before PORTAL is dropped, or the client id is lost. A user whose
            // portalId has no PORTAL row gets a NULL CLIENT_ID.
            db.Z2("UPDATE USER SET CLIENT_ID = (" +
                    " SELECT clientId" +
                    " FROM PORTAL" +
                    " WHERE PORTAL.portalId = USER.portalId" +
                    ")");

            db.Z2("DROP TABLE PORTAL");

            // Rebuilt without the foreign key to PORTAL, which no longer exists. CLIENT_ID stays
            // last to match the column added above, because the copy below is positional.
            db.Z2("CREATE TABLE `USER_new` (" +
                    "`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                    "`portalId` TEXT NOT NULL, " +
                    "`EMAIL` TEXT, " +
                    "`DISPLAYNAME` TEXT, " +
                    "`FIRSTNAME` TEXT, " +
                    "`LASTNAME` TEXT, " +
                    "`CLIENT_SECRET` TEXT, " +
                    "`CLIENT_ID` TEXT, " +
                    "PRIMARY KEY(`ZUID`,`portalId`))");

            db.Z2("INSERT INTO `USER_new` SELECT * FROM `USER`");
            db.Z2("DROP TABLE `USER`");
            db.Z2("ALTER TABLE `USER_new` RENAME TO `USER`");
            db.Z2("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
        }
    };

    public static void initDatabase(final Context context) {
        // The application context keeps the database from holding on to the caller's activity.
        RoomDatabase.a_2 builder = a0_2.a(context.getApplicationContext(), AppDatabase.class, "iam-client-portal-oauthlib.db");
        builder.i = true;
        builder.p_3 = false;
        builder.q = true;
        builder.a(new k9.a_2(1, 2) {
            @Override
            public void migrate(t9.b_2 db) {
                db.Z2("CREATE TABLE `USER` (" +
                        "`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                        "`portalId` TEXT  NOT NULL, " +
                        "`EMAIL` TEXT, `DISPLAYNAME` TEXT,  `FIRSTNAME` TEXT, " +
                        "`LASTNAME` TEXT,`CLIENT_SECRET` TEXT,  PRIMARY KEY(`ZUID`,`portalId`),FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");

                db.Z2("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");

                // ZUID is not copied, so every moved row gets 'zohouserZuid'. Two APPUSER rows
                // with the same portalId would therefore collide on the primary key.
                db.Z2("INSERT INTO `USER` (`CLIENT_SECRET`, `portalId`) SELECT `clientSecret`, `portalId` FROM `APPUSER`;");

                db.Z2("CREATE TABLE IF NOT EXISTS `PORTAL` (`portalId` TEXT NOT NULL, `clientId` TEXT, PRIMARY KEY(`portalId`)) ");

                db.Z2("INSERT INTO `PORTAL` (`portalId`, `clientId`) SELECT `portalId`, `clientId` FROM `APPUSER`;");

                db.Z2("DROP TABLE APPUSER;");

                // Existing tokens get the same placeholder ZUID as the moved users, so they still
                // match a USER row.
                db.Z2("ALTER TABLE `IAMOAuthTokens` ADD COLUMN `ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid'");

                db.Z2("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens2` (`ZUID` TEXT NOT NULL," +
                        "`portalId` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `enhancedVersion` INTEGER NOT NULL, `tokenType` TEXT, PRIMARY KEY(`ZUID`,`refreshToken`,`portalId`), FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");

                // Only one token survives, the row with the latest expiry. If the old table is
                // empty, the new one starts empty.
                db.Z2("INSERT INTO `IAMOAuthTokens2`(ZUID, portalId, token, refreshToken," +
                        "scopes, expiry, enhancedVersion,tokenType) SELECT ZUID, portalId, token, refreshToken," +
                        "scopes, expiry, enhancedVersion,tokenType FROM IAMOAuthTokens order by expiry Desc limit 1");


                db.Z2("DROP TABLE IAMOAuthTokens;");
                db.Z2("ALTER TABLE IAMOAuthTokens2 RENAME TO IAMOAuthTokens;");

                NewSharedPref prefutil = new NewSharedPref(context);
                prefutil.setPrefBoolean(true, "migration_3_4");

            }
        }, MIGRATION_2_3, MIGRATION_3_4);
        database = (AppDatabase) builder.b();
    }

    /**
     * The database is built once, and later calls return the same instance.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    initDatabase(context);
                    instance = new DBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * This reads through the static database, so getInstance must have run first; until then
     * database is null.
     */
    public static User getUser(String portalID, String zuid) {
        return database.userDao().getUser(portalID, zuid);
    }
}
