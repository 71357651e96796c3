package app.books.db;

import androidx.room.RoomOpenDelegate;

import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase_Impl;
import com.belrozo.videobox.n6_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import roomutil.DBUtil;
import roomutil.TableInfo;

import schema.ColumnMapHelper;

import sqlite.SqlDatabase;
import sqlite.SqlExecutor;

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
    public final void createAllTables(SqlDatabase sqlDatabase) {
        // IF NOT EXISTS lets this run against an existing file without error. The id column is an
        // INTEGER primary key, so SQLite assigns it when a null id is inserted.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER, `bookId` INTEGER, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `href` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `identifier` TEXT NOT NULL, `progression` TEXT, `type` TEXT NOT NULL, `isCheck` INTEGER, `userId` INTEGER, `image_url` TEXT, PRIMARY KEY(`id`))", sqlDatabase);
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`ID` INTEGER, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `PUBLICATION_ID` TEXT NOT NULL, `RESOURCE_INDEX` INTEGER NOT NULL, `RESOURCE_HREF` TEXT NOT NULL, `RESOURCE_TYPE` TEXT NOT NULL, `RESOURCE_TITLE` TEXT NOT NULL, `LOCATION` TEXT NOT NULL, `LOCATOR_TEXT` TEXT NOT NULL, PRIMARY KEY(`ID`))", sqlDatabase);
        // Allows at most one bookmark per (BOOK_ID, LOCATION). A second insert with the same pair
        // violates this unique index.
        SqlExecutor.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_BOOKMARKS_BOOK_ID_LOCATION` ON `BOOKMARKS` (`BOOK_ID`, `LOCATION`)", sqlDatabase);
        // Deleting a books row also deletes its highlights, but only while foreign keys are
        // enabled (see onOpen). BOOKMARKS has no such key, so bookmarks outlive their book.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `highlights` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `STYLE` TEXT NOT NULL, `TINT` INTEGER NOT NULL DEFAULT 0, `HREF` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `TITLE` TEXT DEFAULT NULL, `TOTAL_PROGRESSION` REAL NOT NULL DEFAULT 0, `LOCATIONS` TEXT NOT NULL DEFAULT '{}', `TEXT` TEXT NOT NULL DEFAULT '{}', `ANNOTATION` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`BOOK_ID`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", sqlDatabase);
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_highlights_BOOK_ID` ON `highlights` (`BOOK_ID`)", sqlDatabase);
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `CATALOG` (`ID` INTEGER, `TITLE` TEXT NOT NULL, `HREF` TEXT NOT NULL, `TYPE` INTEGER NOT NULL, PRIMARY KEY(`ID`))", sqlDatabase);
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", sqlDatabase);
        // This fixed row holds the identity hash, which must equal the first constructor argument.
        SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a826578584d8bc6f5be8263a20ca0afe')", sqlDatabase);
    }

    @Override
    public final void dropAllTables(SqlDatabase sqlDatabase) {
        // Only the four data tables are dropped. room_master_table is left in place.
        SqlExecutor.execute("DROP TABLE IF EXISTS `books`", sqlDatabase);
        SqlExecutor.execute("DROP TABLE IF EXISTS `BOOKMARKS`", sqlDatabase);
        SqlExecutor.execute("DROP TABLE IF EXISTS `highlights`", sqlDatabase);
        SqlExecutor.execute("DROP TABLE IF EXISTS `CATALOG`", sqlDatabase);
    }

    @Override
    public final void onCreate(SqlDatabase sqlDatabase) {
    }

    @Override
    public final void onOpen(SqlDatabase sqlDatabase) {
        SqlExecutor.execute("PRAGMA foreign_keys = ON", sqlDatabase);
        int version = BookDatabase_Impl.schemaVersion;
        BookDatabase_Impl bookDatabase_Impl = this.database;
        bookDatabase_Impl.internalInitInvalidationTracker(sqlDatabase);
    }

    @Override
    public final void onPostMigrate(SqlDatabase sqlDatabase) {
    }

    @Override
    public final void onPreMigrate(SqlDatabase sqlDatabase) {
        // Existing triggers are removed before migration steps run. Tracking is set up again in
        // onOpen.
        DBUtil.dropTriggers(sqlDatabase);
    }

    /**
     * Compares each table's expected shape with what is on disk. The first mismatch returns an
     * invalid result listing expected and found; only when all four match is the result valid.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SqlDatabase sqlDatabase) {
        boolean notNull = true;
        HashMap hashMap = new HashMap(12);
        // The first number is 1 only on primary-key columns. The boolean must mirror NOT NULL in
        // the DDL above: id is false because its DDL has no NOT NULL.
        hashMap.put("id", new TableInfo.Column(1, 1, false, "id", "INTEGER", null));
        hashMap.put("bookId", new TableInfo.Column(0, 1, false, "bookId", "INTEGER", null));
        // Default strings must match the DDL text exactly, for example CURRENT_TIMESTAMP here and
        // '{}' with its quotes in highlights.
        hashMap.put("CREATION_DATE", new TableInfo.Column(0, 1, false, "CREATION_DATE", "INTEGER", "CURRENT_TIMESTAMP"));
        hashMap.put("href", new TableInfo.Column(0, 1, notNull, "href", "TEXT", null));
        hashMap.put("title", new TableInfo.Column(0, 1, notNull, "title", "TEXT", null));
        hashMap.put("author", new TableInfo.Column(0, 1, false, "author", "TEXT", null));
        hashMap.put("identifier", new TableInfo.Column(0, 1, notNull, "identifier", "TEXT", null));
        hashMap.put("progression", new TableInfo.Column(0, 1, false, "progression", "TEXT", null));
        hashMap.put("type", new TableInfo.Column(0, 1, notNull, "type", "TEXT", null));
        hashMap.put("isCheck", new TableInfo.Column(0, 1, false, "isCheck", "INTEGER", null));
        hashMap.put("userId", new TableInfo.Column(0, 1, false, "userId", "INTEGER", null));
        // Adds the last column and returns the foreign-key set. books has no foreign keys, so
        // nothing is added to the set.
        HashSet foreignKeys = ColumnMapHelper.putAndNewSet(hashMap, "image_url", new TableInfo.Column(0, 1, false, "image_url", "TEXT", null), 0);
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("books", hashMap, foreignKeys, hashSet);
        TableInfo read = TableInfo.Reader.read("books", sqlDatabase);
        if (!tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, n6_2.b("books(com.bratemex.aol.ui.dashboard.epub.domain.model.Book).\n Expected:\n", tableInfo, "\n Found:\n", read));
        }
        HashMap hashMap2 = new HashMap(10);
        hashMap2.put("ID", new TableInfo.Column(1, 1, false, "ID", "INTEGER", null));
        hashMap2.put("CREATION_DATE", new TableInfo.Column(0, 1, false, "CREATION_DATE", "INTEGER", "CURRENT_TIMESTAMP"));
        hashMap2.put("BOOK_ID", new TableInfo.Column(0, 1, true, "BOOK_ID", "INTEGER", null));
        hashMap2.put("PUBLICATION_ID", new TableInfo.Column(0, 1, true, "PUBLICATION_ID", "TEXT", null));
        hashMap2.put("RESOURCE_INDEX", new TableInfo.Column(0, 1, true, "RESOURCE_INDEX", "INTEGER", null));
        hashMap2.put("RESOURCE_HREF", new TableInfo.Column(0, 1, true, "RESOURCE_HREF", "TEXT", null));
        hashMap2.put("RESOURCE_TYPE", new TableInfo.Column(0, 1, true, "RESOURCE_TYPE", "TEXT", null));
        hashMap2.put("RESOURCE_TITLE", new TableInfo.Column(0, 1, true, "RESOURCE_TITLE", "TEXT", null));
        hashMap2.put("LOCATION", new TableInfo.Column(0, 1, true, "LOCATION", "TEXT", null));
        HashSet foreignKeys2 = ColumnMapHelper.putAndNewSet(hashMap2, "LOCATOR_TEXT", new TableInfo.Column(0, 1, true, "LOCATOR_TEXT", "TEXT", null), 0);
        HashSet hashSet2 = new HashSet(1);
        // Must match the unique index in createAllTables: both columns, in that order, ascending.
        hashSet2.add(new TableInfo.Index("index_BOOKMARKS_BOOK_ID_LOCATION", true, Arrays.asList("BOOK_ID", "LOCATION"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo2 = new TableInfo("BOOKMARKS", hashMap2, foreignKeys2, hashSet2);
        TableInfo read2 = TableInfo.Reader.read("BOOKMARKS", sqlDatabase);
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenDelegate.ValidationResult(false, n6_2.b("BOOKMARKS(com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
        }
        HashMap hashMap3 = new HashMap(12);
        hashMap3.put("ID", new TableInfo.Column(1, 1, true, "ID", "INTEGER", null));
        hashMap3.put("CREATION_DATE", new TableInfo.Column(0, 1, false, "CREATION_DATE", "INTEGER", "CURRENT_TIMESTAMP"));
        hashMap3.put("BOOK_ID", new TableInfo.Column(0, 1, true, "BOOK_ID", "INTEGER", null));
        hashMap3.put("STYLE", new TableInfo.Column(0, 1, true, "STYLE", "TEXT", null));
        hashMap3.put("TINT", new TableInfo.Column(0, 1, true, "TINT", "INTEGER", "0"));
        hashMap3.put("HREF", new TableInfo.Column(0, 1, true, "HREF", "TEXT", null));
        hashMap3.put("TYPE", new TableInfo.Column(0, 1, true, "TYPE", "TEXT", null));
        // The default is the literal text NULL because the DDL says DEFAULT NULL.
        hashMap3.put("TITLE", new TableInfo.Column(0, 1, false, "TITLE", "TEXT", "NULL"));
        hashMap3.put("TOTAL_PROGRESSION", new TableInfo.Column(0, 1, true, "TOTAL_PROGRESSION", "REAL", "0"));
        hashMap3.put("LOCATIONS", new TableInfo.Column(0, 1, true, "LOCATIONS", "TEXT", "'{}'"));
        hashMap3.put("TEXT", new TableInfo.Column(0, 1, true, "TEXT", "TEXT", "'{}'"));
        HashSet foreignKeys3 = ColumnMapHelper.putAndNewSet(hashMap3, "ANNOTATION", new TableInfo.Column(0, 1, true, "ANNOTATION", "TEXT", "''"), 1);
        // Mirrors REFERENCES books(id) ON DELETE CASCADE ON UPDATE NO ACTION. highlights is the
        // only table with a foreign key.
        foreignKeys3.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("BOOK_ID"), Arrays.asList("id")));
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(new TableInfo.Index("index_highlights_BOOK_ID", false, Arrays.asList("BOOK_ID"), Arrays.asList("ASC")));
        TableInfo tableInfo3 = new TableInfo("highlights", hashMap3, foreignKeys3, hashSet3);
        TableInfo read3 = TableInfo.Reader.read("highlights", sqlDatabase);
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenDelegate.ValidationResult(false, n6_2.b("highlights(com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
        }
        HashMap hashMap4 = new HashMap(4);
        hashMap4.put("ID", new TableInfo.Column(1, 1, false, "ID", "INTEGER", null));
        hashMap4.put("TITLE", new TableInfo.Column(0, 1, true, "TITLE", "TEXT", null));
        hashMap4.put("HREF", new TableInfo.Column(0, 1, true, "HREF", "TEXT", null));
        HashSet foreignKeys4 = ColumnMapHelper.putAndNewSet(hashMap4, "TYPE", new TableInfo.Column(0, 1, true, "TYPE", "INTEGER", null), 0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("CATALOG", hashMap4, foreignKeys4, hashSet4);
        TableInfo read4 = TableInfo.Reader.read("CATALOG", sqlDatabase);
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenDelegate.ValidationResult(false, n6_2.b("CATALOG(com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
