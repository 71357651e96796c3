/*
 * Opens one shared Room database for the portal OAuth data and runs schema migrations from version
 * 1 up to 4. getInstance builds the database once and keeps it in the static field, and getUser
 * reads from it. Each migration rebuilds tables in order: create the new table, copy the rows,
 * drop the old one, rename the new one, then add the indexes again. Migration 1 to 2 splits
 * APPUSER into USER and PORTAL. Migration 2 to 3 rebuilds USER and IAMOAuthTokens with the same
 * columns, and migration 3 to 4 folds PORTAL's clientId into USER.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import com.zoho.accounts.externalportal.database.AppDatabase;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

public class DBHelper {
    public static DBHelper instance;
    /**
     * Stays null until initDatabase runs, so every static reader here needs getInstance or
     * initDatabase to be called first.
     */
    public static AppDatabase database;
    public static final Object lock = new Object();
    /**
     * Rebuilds USER and IAMOAuthTokens with the same columns but foreign keys that carry no ON
     * UPDATE or ON DELETE CASCADE actions. A rebuild is used because SQLite's ALTER TABLE cannot
     * change a constraint in place.
     */
    public static final androidx.room.migration.Migration MIGRATION_2_3 = new androidx.room.migration.Migration(2, 3) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            db.execSQL("PRAGMA foreign_keys=OFF");
            // The columns are declared in the same order as the USER table built by migration 1 to
            // 2, and the positional SELECT * copy below depends on that order.
            db.execSQL("CREATE TABLE `USER_new` (" +
                    "`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                    "`portalId` TEXT NOT NULL, " +
                    "`EMAIL` TEXT, `DISPLAYNAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `CLIENT_SECRET` TEXT, " +
                    "PRIMARY KEY(`ZUID`,`portalId`), " +
                    "FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`)" +
                    ")");
            db.execSQL("INSERT INTO `USER_new` SELECT * FROM `USER`");
            db.execSQL("DROP TABLE `USER`");
            db.execSQL("ALTER TABLE `USER_new` RENAME TO `USER`");
            // Dropping the old USER table also dropped its index, so the index is created again on
            // the renamed table.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
            // The column order matches the IAMOAuthTokens table left by migration 1 to 2, so
            // SELECT * maps ZUID to ZUID, portalId to portalId and so on.
            db.execSQL("CREATE TABLE `IAMOAuthTokens_new` (" +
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
            db.execSQL("INSERT INTO `IAMOAuthTokens_new` SELECT * FROM `IAMOAuthTokens`");
            db.execSQL("DROP TABLE `IAMOAuthTokens`");
            db.execSQL("ALTER TABLE `IAMOAuthTokens_new` RENAME TO `IAMOAuthTokens`");
            db.execSQL("PRAGMA foreign_keys=ON");
        }
    };
    public static final androidx.room.migration.Migration MIGRATION_3_4 = new androidx.room.migration.Migration(3, 4) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            // The new column is added and filled before PORTAL is dropped, because the fill reads
            // from PORTAL.
            db.execSQL("ALTER TABLE USER ADD COLUMN CLIENT_ID TEXT");
            // This is a correlated subquery. A user whose portalId has no PORTAL row gets NULL,
            // and a user on portal "p1" with clientId "c1" gets "c1".
            db.execSQL("UPDATE USER SET CLIENT_ID = (" +
                    " SELECT clientId" +
                    " FROM PORTAL" +
                    " WHERE PORTAL.portalId = USER.portalId" +
                    ")");

            db.execSQL("DROP TABLE PORTAL");

            // USER is rebuilt without its foreign key to the dropped PORTAL table. CLIENT_ID goes
            // last, matching where ADD COLUMN put it, so SELECT * lines up.
            db.execSQL("CREATE TABLE `USER_new` (" +
                    "`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                    "`portalId` TEXT NOT NULL, " +
                    "`EMAIL` TEXT, " +
                    "`DISPLAYNAME` TEXT, " +
                    "`FIRSTNAME` TEXT, " +
                    "`LASTNAME` TEXT, " +
                    "`CLIENT_SECRET` TEXT, " +
                    "`CLIENT_ID` TEXT, " +
                    "PRIMARY KEY(`ZUID`,`portalId`))");

            db.execSQL("INSERT INTO `USER_new` SELECT * FROM `USER`");
            db.execSQL("DROP TABLE `USER`");
            db.execSQL("ALTER TABLE `USER_new` RENAME TO `USER`");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
        }
    };

    public static void initDatabase(final Context context) {
        // The application context is used so the database does not hold on to the calling
        // component.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "iam-client-portal-oauthlib.db");
        builder.allowMainThreadQueries();
        // If no migration chain leads from the stored version to the current one, or the version
        // goes down, Room drops and recreates the tables and the stored data is lost.
        builder.fallbackToDestructiveMigration();
        builder.fallbackToDestructiveMigrationOnDowngrade();
        // Runs only when the database on disk is at version 1. Room then chains this step with
        // MIGRATION_2_3 and MIGRATION_3_4 to reach version 4.
        builder.addMigrations(new androidx.room.migration.Migration(1, 2) {
            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE `USER` (" +
                        "`ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid', " +
                        "`portalId` TEXT  NOT NULL, " +
                        "`EMAIL` TEXT, `DISPLAYNAME` TEXT,  `FIRSTNAME` TEXT, " +
                        "`LASTNAME` TEXT,`CLIENT_SECRET` TEXT,  PRIMARY KEY(`ZUID`,`portalId`),FOREIGN KEY(`portalId`) REFERENCES `PORTAL`(`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");

                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");

                // Each APPUSER row becomes one USER row that keeps its client secret and portal,
                // and its ZUID takes the column default.
                db.execSQL("INSERT INTO `USER` (`CLIENT_SECRET`, `portalId`) SELECT `clientSecret`, `portalId` FROM `APPUSER`;");

                db.execSQL("CREATE TABLE IF NOT EXISTS `PORTAL` (`portalId` TEXT NOT NULL, `clientId` TEXT, PRIMARY KEY(`portalId`)) ");

                db.execSQL("INSERT INTO `PORTAL` (`portalId`, `clientId`) SELECT `portalId`, `clientId` FROM `APPUSER`;");

                db.execSQL("DROP TABLE APPUSER;");

                // The column is added with a default so existing token rows get a non-null ZUID,
                // which the NOT NULL ZUID column in the copy below requires.
                db.execSQL("ALTER TABLE `IAMOAuthTokens` ADD COLUMN `ZUID` TEXT NOT NULL DEFAULT 'zohouserZuid'");

                db.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens2` (`ZUID` TEXT NOT NULL," +
                        "`portalId` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `enhancedVersion` INTEGER NOT NULL, `tokenType` TEXT, PRIMARY KEY(`ZUID`,`refreshToken`,`portalId`), FOREIGN KEY(`ZUID`,`portalId`) REFERENCES `USER`(`ZUID`,`portalId`) ON UPDATE CASCADE ON DELETE CASCADE)");

                // Only one token row survives: the one with the largest expiry. For example, rows
                // expiring at 100, 200 and 300 leave only the row with 300.
                db.execSQL("INSERT INTO `IAMOAuthTokens2`(ZUID, portalId, token, refreshToken," +
                        "scopes, expiry, enhancedVersion,tokenType) SELECT ZUID, portalId, token, refreshToken," +
                        "scopes, expiry, enhancedVersion,tokenType FROM IAMOAuthTokens order by expiry Desc limit 1");


                db.execSQL("DROP TABLE IAMOAuthTokens;");
                db.execSQL("ALTER TABLE IAMOAuthTokens2 RENAME TO IAMOAuthTokens;");

                // The preference is written from inside the migration, so it is set only when a
                // version 1 database has actually been upgraded.
                NewSharedPref prefutil = new NewSharedPref(context);
                prefutil.setPrefBoolean(true, "migration_3_4");

            }
        }, MIGRATION_2_3, MIGRATION_3_4);
        // Migrations run when Room first opens the database, not at build time.
        database = builder.build();
    }

    /**
     * The database is assigned before instance, so once a caller sees a non-null instance the
     * database field is already set.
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
     * The arguments are passed in reverse, with zuid first and then portalID, to match the DAO
     * method's order.
     */
    public static User getUser(String portalID, String zuid) {
        return database.userDao().findByZuidAndPortalId(zuid, portalID);
    }
}
