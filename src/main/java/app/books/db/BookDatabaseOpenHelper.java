/*
 * Defines schema version 8 of the book database for Room. It creates the books, BOOKMARKS,
 * highlights and CATALOG tables with their indexes, and it can drop them. It turns on foreign keys
 * each time a connection opens. On validation it checks that each table on disk matches the
 * expected columns, keys and indexes. createAllTables and onValidateSchema describe the same
 * schema twice, once as SQL and once as TableInfo objects, so a change to one must be mirrored in
 * the other or validation fails.
 */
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

public final class BookDatabaseOpenHelper extends RoomOpenDelegate {

    /**
     * Database whose invalidation tracker onOpen sets up with each opened connection.
     */
    public final BookDatabase_Impl database;

    public BookDatabaseOpenHelper(BookDatabase_Impl bookDatabase_Impl) {
        // Arguments are the schema version, the identity hash and a legacy hash; the identity hash
        // is the same value createAllTables writes into room_master_table.
        super(8, "a826578584d8bc6f5be8263a20ca0afe", "b6c70a538d77c19c7b33bb460db085d0");
        this.database = bookDatabase_Impl;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running it where some tables already exist adds only
     * the missing ones.
     */
    @Override
    public final void createAllTables(SQLiteConnection sqlDatabase) {
        // id is INTEGER PRIMARY KEY without NOT NULL, so SQLite assigns the next rowid when a row
        // is inserted with a null id.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER, `bookId` INTEGER, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `href` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `identifier` TEXT NOT NULL, `progression` TEXT, `type` TEXT NOT NULL, `isCheck` INTEGER, `userId` INTEGER, `image_url` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`ID` INTEGER, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `PUBLICATION_ID` TEXT NOT NULL, `RESOURCE_INDEX` INTEGER NOT NULL, `RESOURCE_HREF` TEXT NOT NULL, `RESOURCE_TYPE` TEXT NOT NULL, `RESOURCE_TITLE` TEXT NOT NULL, `LOCATION` TEXT NOT NULL, `LOCATOR_TEXT` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // The unique index allows one bookmark per book and location; inserting a second row with
        // the same BOOK_ID and LOCATION violates it.
        SQLite.execSQL(sqlDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BOOKMARKS_BOOK_ID_LOCATION` ON `BOOKMARKS` (`BOOK_ID`, `LOCATION`)");
        // Deleting a book deletes its highlights through ON DELETE CASCADE, but SQLite enforces
        // that only while foreign_keys is on, which onOpen sets.
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `highlights` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `STYLE` TEXT NOT NULL, `TINT` INTEGER NOT NULL DEFAULT 0, `HREF` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `TITLE` TEXT DEFAULT NULL, `TOTAL_PROGRESSION` REAL NOT NULL DEFAULT 0, `LOCATIONS` TEXT NOT NULL DEFAULT '{}', `TEXT` TEXT NOT NULL DEFAULT '{}', `ANNOTATION` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`BOOK_ID`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes BOOK_ID, the column HighlightsByBookQuery filters on and the foreign key column
        // used by the cascade.
        SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_highlights_BOOK_ID` ON `highlights` (`BOOK_ID`)");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `CATALOG` (`ID` INTEGER, `TITLE` TEXT NOT NULL, `HREF` TEXT NOT NULL, `TYPE` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running creation again
        // overwrites the hash instead of adding a row.
        SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a826578584d8bc6f5be8263a20ca0afe')");
    }

    /**
     * Drops the four entity tables; SQLite removes each table's indexes with it, and
     * room_master_table is not dropped here.
     */
    @Override
    public final void dropAllTables(SQLiteConnection sqlDatabase) {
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
        // foreign_keys is a per-connection setting in SQLite, so it is set on every open; without
        // it the cascade from books to highlights would not run.
        SQLite.execSQL(sqlDatabase, "PRAGMA foreign_keys = ON");
        this.database.initInvalidationTracker(sqlDatabase);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlDatabase) {
    }

    /**
     * Drops any full-text-search sync triggers before migrations run; the tables created here
     * include no full-text tables.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection sqlDatabase) {
        DBUtil.dropFtsSyncTriggers(sqlDatabase);
    }

    /**
     * Checks the tables in a fixed order (books, BOOKMARKS, highlights, CATALOG) and returns at
     * the first mismatch, with a message holding the expected and found descriptions. The result
     * is valid only when all four match.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        HashMap booksColumns = new HashMap(12);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when not part of it) and default as SQL text; the final 1 marks the column as defined by
        // the entity.
        booksColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        booksColumns.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, 1));
        // The default is compared as SQL text, so CURRENT_TIMESTAMP here must match DEFAULT
        // CURRENT_TIMESTAMP in createAllTables.
        booksColumns.put("CREATION_DATE", new TableInfo.Column("CREATION_DATE", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        booksColumns.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, 1));
        booksColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        booksColumns.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        booksColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        booksColumns.put("progression", new TableInfo.Column("progression", "TEXT", false, 0, null, 1));
        booksColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        booksColumns.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", false, 0, null, 1));
        booksColumns.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        booksColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        HashSet booksForeignKeys = new HashSet(0);
        HashSet booksIndices = new HashSet(0);
        TableInfo booksExpected = new TableInfo("books", booksColumns, booksForeignKeys, booksIndices);
        // Reads the table's actual columns, foreign keys and indexes from the connection for
        // comparison.
        TableInfo booksFound = TableInfo.Companion.read(sqlDatabase, "books");
        if (!booksExpected.equals(booksFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "books(com.bratemex.aol.ui.dashboard.epub.domain.model.Book).\n Expected:\n" + booksExpected + "\n Found:\n" + booksFound);
        }
        HashMap bookmarksColumns = new HashMap(10);
        bookmarksColumns.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        bookmarksColumns.put("CREATION_DATE", new TableInfo.Column("CREATION_DATE", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        bookmarksColumns.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, 1));
        bookmarksColumns.put("PUBLICATION_ID", new TableInfo.Column("PUBLICATION_ID", "TEXT", true, 0, null, 1));
        bookmarksColumns.put("RESOURCE_INDEX", new TableInfo.Column("RESOURCE_INDEX", "INTEGER", true, 0, null, 1));
        bookmarksColumns.put("RESOURCE_HREF", new TableInfo.Column("RESOURCE_HREF", "TEXT", true, 0, null, 1));
        bookmarksColumns.put("RESOURCE_TYPE", new TableInfo.Column("RESOURCE_TYPE", "TEXT", true, 0, null, 1));
        bookmarksColumns.put("RESOURCE_TITLE", new TableInfo.Column("RESOURCE_TITLE", "TEXT", true, 0, null, 1));
        bookmarksColumns.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", true, 0, null, 1));
        bookmarksColumns.put("LOCATOR_TEXT", new TableInfo.Column("LOCATOR_TEXT", "TEXT", true, 0, null, 1));
        HashSet bookmarksForeignKeys = new HashSet(0);
        HashSet bookmarksIndices = new HashSet(1);
        // Arguments are name, unique flag, columns and sort orders; unique must be true to match
        // the CREATE UNIQUE INDEX statement.
        bookmarksIndices.add(new TableInfo.Index("index_BOOKMARKS_BOOK_ID_LOCATION", true, Arrays.asList("BOOK_ID", "LOCATION"), Arrays.asList("ASC", "ASC")));
        TableInfo bookmarksExpected = new TableInfo("BOOKMARKS", bookmarksColumns, bookmarksForeignKeys, bookmarksIndices);
        TableInfo bookmarksFound = TableInfo.Companion.read(sqlDatabase, "BOOKMARKS");
        if (!bookmarksExpected.equals(bookmarksFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "BOOKMARKS(com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark).\n Expected:\n" + bookmarksExpected + "\n Found:\n" + bookmarksFound);
        }
        HashMap highlightsColumns = new HashMap(12);
        // Unlike the other ID columns, this one is declared NOT NULL with AUTOINCREMENT, so its
        // not-null flag is true.
        highlightsColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        highlightsColumns.put("CREATION_DATE", new TableInfo.Column("CREATION_DATE", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        highlightsColumns.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, 1));
        highlightsColumns.put("STYLE", new TableInfo.Column("STYLE", "TEXT", true, 0, null, 1));
        highlightsColumns.put("TINT", new TableInfo.Column("TINT", "INTEGER", true, 0, "0", 1));
        highlightsColumns.put("HREF", new TableInfo.Column("HREF", "TEXT", true, 0, null, 1));
        highlightsColumns.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, 1));
        // Defaults are compared as written in SQL: DEFAULT NULL gives the string NULL, and the
        // quoted defaults below keep their quotes, as in '{}' and ''.
        highlightsColumns.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, "NULL", 1));
        highlightsColumns.put("TOTAL_PROGRESSION", new TableInfo.Column("TOTAL_PROGRESSION", "REAL", true, 0, "0", 1));
        highlightsColumns.put("LOCATIONS", new TableInfo.Column("LOCATIONS", "TEXT", true, 0, "'{}'", 1));
        highlightsColumns.put("TEXT", new TableInfo.Column("TEXT", "TEXT", true, 0, "'{}'", 1));
        highlightsColumns.put("ANNOTATION", new TableInfo.Column("ANNOTATION", "TEXT", true, 0, "''", 1));
        HashSet highlightsForeignKeys = new HashSet(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns, matching REFERENCES books(id) ON UPDATE NO ACTION ON DELETE CASCADE.
        highlightsForeignKeys.add(new TableInfo.ForeignKey("books", "CASCADE", "NO ACTION", Arrays.asList("BOOK_ID"), Arrays.asList("id")));
        HashSet highlightsIndices = new HashSet(1);
        // Non-unique, matching the plain CREATE INDEX on highlights.
        highlightsIndices.add(new TableInfo.Index("index_highlights_BOOK_ID", false, Arrays.asList("BOOK_ID"), Arrays.asList("ASC")));
        TableInfo highlightsExpected = new TableInfo("highlights", highlightsColumns, highlightsForeignKeys, highlightsIndices);
        TableInfo highlightsFound = TableInfo.Companion.read(sqlDatabase, "highlights");
        if (!highlightsExpected.equals(highlightsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "highlights(com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight).\n Expected:\n" + highlightsExpected + "\n Found:\n" + highlightsFound);
        }
        HashMap catalogColumns = new HashMap(4);
        catalogColumns.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        catalogColumns.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, 1));
        catalogColumns.put("HREF", new TableInfo.Column("HREF", "TEXT", true, 0, null, 1));
        catalogColumns.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, 1));
        HashSet catalogForeignKeys = new HashSet(0);
        HashSet catalogIndices = new HashSet(0);
        TableInfo catalogExpected = new TableInfo("CATALOG", catalogColumns, catalogForeignKeys, catalogIndices);
        TableInfo catalogFound = TableInfo.Companion.read(sqlDatabase, "CATALOG");
        if (!catalogExpected.equals(catalogFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "CATALOG(com.bratemex.aol.ui.dashboard.epub.domain.model.Catalog).\n Expected:\n" + catalogExpected + "\n Found:\n" + catalogFound);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
