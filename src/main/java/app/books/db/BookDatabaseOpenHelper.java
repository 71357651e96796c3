package app.books.db;

import androidx.room.RoomOpenDelegate;

import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Room open delegate for schema version 8. It creates, drops and validates the tables books,
 * BOOKMARKS, highlights and CATALOG.
 */
public final class BookDatabaseOpenHelper extends RoomOpenDelegate {

    public final BookDatabase_Impl database;

    public BookDatabaseOpenHelper(BookDatabase_Impl bookDatabase_Impl) {
        // The first hash is the value createAllTables writes into room_master_table. Keep the two
        // identical whenever the schema changes.
        super(8, "a826578584d8bc6f5be8263a20ca0afe", "b63e43a173eba528fddaedf91a11948b");
        this.database = bookDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sqlDatabase) {
        // IF NOT EXISTS lets this run against an existing file without error. The id column is an
        // INTEGER primary key, so SQLite assigns it when a null id is inserted.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER, `bookId` INTEGER, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `href` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `identifier` TEXT NOT NULL, `progression` TEXT, `type` TEXT NOT NULL, `isCheck` INTEGER, `userId` INTEGER, `image_url` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`ID` INTEGER, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `PUBLICATION_ID` TEXT NOT NULL, `RESOURCE_INDEX` INTEGER NOT NULL, `RESOURCE_HREF` TEXT NOT NULL, `RESOURCE_TYPE` TEXT NOT NULL, `RESOURCE_TITLE` TEXT NOT NULL, `LOCATION` TEXT NOT NULL, `LOCATOR_TEXT` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // Allows at most one bookmark per (BOOK_ID, LOCATION). A second insert with the same pair
        // violates this unique index.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BOOKMARKS_BOOK_ID_LOCATION` ON `BOOKMARKS` (`BOOK_ID`, `LOCATION`)");
        // Deleting a books row also deletes its highlights, but only while foreign keys are
        // enabled (see onOpen). BOOKMARKS has no such key, so bookmarks outlive their book.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `highlights` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `STYLE` TEXT NOT NULL, `TINT` INTEGER NOT NULL DEFAULT 0, `HREF` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `TITLE` TEXT DEFAULT NULL, `TOTAL_PROGRESSION` REAL NOT NULL DEFAULT 0, `LOCATIONS` TEXT NOT NULL DEFAULT '{}', `TEXT` TEXT NOT NULL DEFAULT '{}', `ANNOTATION` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`BOOK_ID`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_highlights_BOOK_ID` ON `highlights` (`BOOK_ID`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `CATALOG` (`ID` INTEGER, `TITLE` TEXT NOT NULL, `HREF` TEXT NOT NULL, `TYPE` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This fixed row holds the identity hash, which must equal the first constructor argument.
        SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a826578584d8bc6f5be8263a20ca0afe')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sqlDatabase) {
        // Only the four data tables are dropped. room_master_table is left in place.
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `books`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `BOOKMARKS`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `highlights`");
        SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `CATALOG`");
    }

    @Override
    public final void onCreate(SQLiteConnection sqlDatabase) {
    }

    @Override
    public final void onOpen(SQLiteConnection sqlDatabase) {
        SQLite.execSQL(sqlDatabase, "PRAGMA foreign_keys = ON");
        this.database.initInvalidationTracker(sqlDatabase);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlDatabase) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sqlDatabase) {
        // Existing triggers are removed before migration steps run. Tracking is set up again in
        // onOpen.
        DBUtil.dropFtsSyncTriggers(sqlDatabase);
    }

    /**
     * Compares each table's expected shape with what is on disk. The first mismatch returns an
     * invalid result listing expected and found; only when all four match is the result valid.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        boolean notNull = true;
        HashMap hashMap = new HashMap(12);
        // The first number is 1 only on primary-key columns. The boolean must mirror NOT NULL in
        // the DDL above: id is false because its DDL has no NOT NULL.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, 1));
        // Default strings must match the DDL text exactly, for example CURRENT_TIMESTAMP here and
        // '{}' with its quotes in highlights.
        hashMap.put("CREATION_DATE", new TableInfo.Column("CREATION_DATE", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        hashMap.put("href", new TableInfo.Column("href", "TEXT", notNull, 0, null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", notNull, 0, null, 1));
        hashMap.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        hashMap.put("identifier", new TableInfo.Column("identifier", "TEXT", notNull, 0, null, 1));
        hashMap.put("progression", new TableInfo.Column("progression", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", notNull, 0, null, 1));
        hashMap.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", false, 0, null, 1));
        hashMap.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        // Adds the last column and returns the foreign-key set. books has no foreign keys, so
        // nothing is added to the set.
        hashMap.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("books", hashMap, foreignKeys, hashSet);
        TableInfo read = TableInfo.Companion.read(sqlDatabase, "books");
        if (!tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, "books(com.bratemex.aol.ui.dashboard.epub.domain.model.Book).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(10);
        hashMap2.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        hashMap2.put("CREATION_DATE", new TableInfo.Column("CREATION_DATE", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        hashMap2.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, 1));
        hashMap2.put("PUBLICATION_ID", new TableInfo.Column("PUBLICATION_ID", "TEXT", true, 0, null, 1));
        hashMap2.put("RESOURCE_INDEX", new TableInfo.Column("RESOURCE_INDEX", "INTEGER", true, 0, null, 1));
        hashMap2.put("RESOURCE_HREF", new TableInfo.Column("RESOURCE_HREF", "TEXT", true, 0, null, 1));
        hashMap2.put("RESOURCE_TYPE", new TableInfo.Column("RESOURCE_TYPE", "TEXT", true, 0, null, 1));
        hashMap2.put("RESOURCE_TITLE", new TableInfo.Column("RESOURCE_TITLE", "TEXT", true, 0, null, 1));
        hashMap2.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", true, 0, null, 1));
        hashMap2.put("LOCATOR_TEXT", new TableInfo.Column("LOCATOR_TEXT", "TEXT", true, 0, null, 1));
        HashSet foreignKeys2 = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        // Must match the unique index in createAllTables: both columns, in that order, ascending.
        hashSet2.add(new TableInfo.Index("index_BOOKMARKS_BOOK_ID_LOCATION", true, Arrays.asList("BOOK_ID", "LOCATION"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo2 = new TableInfo("BOOKMARKS", hashMap2, foreignKeys2, hashSet2);
        TableInfo read2 = TableInfo.Companion.read(sqlDatabase, "BOOKMARKS");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(false, "BOOKMARKS(com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(12);
        hashMap3.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        hashMap3.put("CREATION_DATE", new TableInfo.Column("CREATION_DATE", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        hashMap3.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, 1));
        hashMap3.put("STYLE", new TableInfo.Column("STYLE", "TEXT", true, 0, null, 1));
        hashMap3.put("TINT", new TableInfo.Column("TINT", "INTEGER", true, 0, "0", 1));
        hashMap3.put("HREF", new TableInfo.Column("HREF", "TEXT", true, 0, null, 1));
        hashMap3.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, 1));
        // The default is the literal text NULL because the DDL says DEFAULT NULL.
        hashMap3.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, "NULL", 1));
        hashMap3.put("TOTAL_PROGRESSION", new TableInfo.Column("TOTAL_PROGRESSION", "REAL", true, 0, "0", 1));
        hashMap3.put("LOCATIONS", new TableInfo.Column("LOCATIONS", "TEXT", true, 0, "'{}'", 1));
        hashMap3.put("TEXT", new TableInfo.Column("TEXT", "TEXT", true, 0, "'{}'", 1));
        hashMap3.put("ANNOTATION", new TableInfo.Column("ANNOTATION", "TEXT", true, 0, "''", 1));
        HashSet foreignKeys3 = new HashSet(1);
        // Mirrors REFERENCES books(id) ON DELETE CASCADE ON UPDATE NO ACTION. highlights is the
        // only table with a foreign key.
        foreignKeys3.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("BOOK_ID"), Arrays.asList("id")));
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(new TableInfo.Index("index_highlights_BOOK_ID", false, Arrays.asList("BOOK_ID"), Arrays.asList("ASC")));
        TableInfo tableInfo3 = new TableInfo("highlights", hashMap3, foreignKeys3, hashSet3);
        TableInfo read3 = TableInfo.Companion.read(sqlDatabase, "highlights");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenDelegate.ValidationResult(false, "highlights(com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(4);
        hashMap4.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        hashMap4.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, 1));
        hashMap4.put("HREF", new TableInfo.Column("HREF", "TEXT", true, 0, null, 1));
        hashMap4.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys4 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("CATALOG", hashMap4, foreignKeys4, hashSet4);
        TableInfo read4 = TableInfo.Companion.read(sqlDatabase, "CATALOG");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenDelegate.ValidationResult(false, "CATALOG(com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
