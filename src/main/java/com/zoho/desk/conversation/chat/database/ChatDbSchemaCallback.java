/*
 * A Room open delegate that owns schema version 7 of the chat database, which has six tables.
 * createAllTables builds a fresh database and stamps the identity hash into room_master_table, and
 * dropAllTables removes the six tables again. onOpen turns on foreign keys and hands the
 * connection to ZDChatDb_Impl's invalidation tracker. onValidateSchema builds the expected shape
 * of each table and compares it with what the connection actually holds. Any table that differs
 * makes validation fail.
 */
package com.zoho.desk.conversation.chat.database;

import androidx.room.RoomOpenDelegate;


import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class ChatDbSchemaCallback extends RoomOpenDelegate {
  /**
   * Kept only so that onOpen can register each opened connection with this database's invalidation
   * tracker.
   */
  public final ZDChatDb_Impl database;

  public ChatDbSchemaCallback(ZDChatDb_Impl db) {
    // The first hash must equal the identity_hash value written into room_master_table in
    // createAllTables. Room compares the two when it opens the database to detect a schema
    // mismatch.
    super(7, "12b9a38eb108c919a18f821537328a6a", "756e9fa1e034ec3b7de4b17fb0ba15f6");
    this.database = db;
  }

  @Override
  public void createAllTables(androidx.sqlite.SQLiteConnection connection) {
    // The composite key lets one label key hold a separate value for each app and locale pair. A
    // second insert for the same triple replaces the row when it goes through LabelInsertAdapter's
    // INSERT OR REPLACE.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `label` (`key` TEXT NOT NULL, `value` TEXT, `appId` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`key`, `appId`, `locale`))");
    // messageId alone is the primary key. index is the only column that may be NULL, so every
    // other column must receive text on insert or update.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `newchats` (`index` INTEGER, `sessionId` TEXT NOT NULL, `localIndex` TEXT NOT NULL, `messageId` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL, `typeObject` TEXT NOT NULL, `actorId` TEXT NOT NULL, `appId` TEXT NOT NULL, `meta` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
    // An actor is identified by id, name and app together, so the same id may appear under
    // different names or apps.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`, `name`, `appId`))");
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `newlayout` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `rowIndex` INTEGER NOT NULL, `arrangement` TEXT, `content` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`, `appId`))");
    // Each chatLayout row belongs to a newchats message. Deleting that message deletes its layout
    // rows, and changing its messageId moves them along, provided foreign keys are on for the
    // connection.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chatLayout` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `value` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `id`), FOREIGN KEY(`messageId`) REFERENCES `newchats`(`messageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // appId is the sole primary key, which leaves at most one selected language per app.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `selectedLanguage` (`sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`appId`))");
    // Id 42 is the single row Room reads back to check the stored identity hash. INSERT OR REPLACE
    // keeps it to one row even when this runs again.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12b9a38eb108c919a18f821537328a6a')");
  }

  /**
   * room_master_table is not dropped here. Its row is simply overwritten when createAllTables runs
   * afterwards.
   */
  @Override
  public void dropAllTables(androidx.sqlite.SQLiteConnection connection) {
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `label`");
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `newchats`");
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `actor`");
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `newlayout`");
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chatLayout`");
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `selectedLanguage`");
  }

  @Override
  public void onCreate(androidx.sqlite.SQLiteConnection connection) {
  }

  @Override
  public void onOpen(androidx.sqlite.SQLiteConnection connection) {
    androidx.sqlite.SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
    this.database.initInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(androidx.sqlite.SQLiteConnection connection) {
    // Runs before migration steps so that FTS sync triggers do not interfere with them. None of
    // the six tables here is declared as FTS.
    androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public void onPostMigrate(androidx.sqlite.SQLiteConnection connection) {
  }

  @Override
  public ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection connection) {
    // Column arguments are name, SQL type, not-null flag, primary key position, default value and
    // origin. Position 0 means the column is outside the primary key. For label, key=1, appId=2
    // and locale=3 mirror PRIMARY KEY(`key`, `appId`, `locale`) in createAllTables.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLabel = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
    _columnsLabel.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
    // value is the only nullable label column, which matches its missing NOT NULL in the CREATE
    // statement.
    _columnsLabel.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", false, 0, null, 1));
    _columnsLabel.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 2, null, 1));
    _columnsLabel.put("locale", new androidx.room.util.TableInfo.Column("locale", "TEXT", true, 3, null, 1));
    final HashSet _foreignKeysLabel = new HashSet(0);
    final HashSet _indicesLabel = new HashSet(0);
    final androidx.room.util.TableInfo _infoLabel = new androidx.room.util.TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
    // Reads the live table definition from the connection. The check below fails on any difference
    // in columns, keys or indices between expected and found.
    final androidx.room.util.TableInfo _existingLabel = androidx.room.util.TableInfo.Companion.read(connection, "label");
    if (!_infoLabel.equals(_existingLabel)) {
      // Returning at the first mismatch means later tables are not checked. The message prints
      // both shapes side by side to show the difference.
      return new ValidationResult(false, "label(com.zoho.desk.conversation.database.ZDLabelEntity).\n Expected:\n" + _infoLabel + "\n Found:\n" + _existingLabel);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNewchats = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
    // index is declared nullable and outside the key, unlike every other newchats column.
    _columnsNewchats.put("index", new androidx.room.util.TableInfo.Column("index", "INTEGER", false, 0, null, 1));
    _columnsNewchats.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("localIndex", new androidx.room.util.TableInfo.Column("localIndex", "TEXT", true, 0, null, 1));
    // Position 1 makes messageId the whole primary key of newchats.
    _columnsNewchats.put("messageId", new androidx.room.util.TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
    _columnsNewchats.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("message", new androidx.room.util.TableInfo.Column("message", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("direction", new androidx.room.util.TableInfo.Column("direction", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("typeObject", new androidx.room.util.TableInfo.Column("typeObject", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("actorId", new androidx.room.util.TableInfo.Column("actorId", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 0, null, 1));
    _columnsNewchats.put("meta", new androidx.room.util.TableInfo.Column("meta", "TEXT", true, 0, null, 1));
    final HashSet _foreignKeysNewchats = new HashSet(0);
    final HashSet _indicesNewchats = new HashSet(0);
    final androidx.room.util.TableInfo _infoNewchats = new androidx.room.util.TableInfo("newchats", _columnsNewchats, _foreignKeysNewchats, _indicesNewchats);
    final androidx.room.util.TableInfo _existingNewchats = androidx.room.util.TableInfo.Companion.read(connection, "newchats");
    if (!_infoNewchats.equals(_existingNewchats)) {
      return new ValidationResult(false, "newchats(com.zoho.desk.conversation.pojo.Chat).\n Expected:\n" + _infoNewchats + "\n Found:\n" + _existingNewchats);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsActor = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
    // The positions follow the key declaration, not the order of insertion into the map: id=1,
    // name=2, appId=3 matches PRIMARY KEY(`id`, `name`, `appId`) even though name is put first.
    _columnsActor.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2, null, 1));
    _columnsActor.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
    _columnsActor.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsActor.put("service", new androidx.room.util.TableInfo.Column("service", "TEXT", true, 0, null, 1));
    _columnsActor.put("photoUrl", new androidx.room.util.TableInfo.Column("photoUrl", "TEXT", true, 0, null, 1));
    _columnsActor.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 3, null, 1));
    final HashSet _foreignKeysActor = new HashSet(0);
    final HashSet _indicesActor = new HashSet(0);
    final androidx.room.util.TableInfo _infoActor = new androidx.room.util.TableInfo("actor", _columnsActor, _foreignKeysActor, _indicesActor);
    final androidx.room.util.TableInfo _existingActor = androidx.room.util.TableInfo.Companion.read(connection, "actor");
    if (!_infoActor.equals(_existingActor)) {
      return new ValidationResult(false, "actor(com.zoho.desk.conversation.pojo.Actor).\n Expected:\n" + _infoActor + "\n Found:\n" + _existingActor);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNewlayout = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
    _columnsNewlayout.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
    _columnsNewlayout.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsNewlayout.put("rowIndex", new androidx.room.util.TableInfo.Column("rowIndex", "INTEGER", true, 0, null, 1));
    // arrangement is the only nullable newlayout column.
    _columnsNewlayout.put("arrangement", new androidx.room.util.TableInfo.Column("arrangement", "TEXT", false, 0, null, 1));
    _columnsNewlayout.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", true, 0, null, 1));
    _columnsNewlayout.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 2, null, 1));
    final HashSet _foreignKeysNewlayout = new HashSet(0);
    final HashSet _indicesNewlayout = new HashSet(0);
    final androidx.room.util.TableInfo _infoNewlayout = new androidx.room.util.TableInfo("newlayout", _columnsNewlayout, _foreignKeysNewlayout, _indicesNewlayout);
    final androidx.room.util.TableInfo _existingNewlayout = androidx.room.util.TableInfo.Companion.read(connection, "newlayout");
    if (!_infoNewlayout.equals(_existingNewlayout)) {
      return new ValidationResult(false, "newlayout(com.zoho.desk.conversation.pojo.Layout).\n Expected:\n" + _infoNewlayout + "\n Found:\n" + _existingNewlayout);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChatLayout = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
    _columnsChatLayout.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 2, null, 1));
    // messageId is position 1 and id is position 2, mirroring PRIMARY KEY(`messageId`, `id`).
    _columnsChatLayout.put("messageId", new androidx.room.util.TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
    _columnsChatLayout.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", false, 0, null, 1));
    _columnsChatLayout.put("isSelected", new androidx.room.util.TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
    final HashSet _foreignKeysChatLayout = new HashSet(1);
    // Arguments are the referenced table, the on-delete action, the on-update action, the local
    // columns and the referenced columns. Both actions must read CASCADE to match the CREATE
    // statement.
    _foreignKeysChatLayout.add(new androidx.room.util.TableInfo.ForeignKey("newchats", "CASCADE", "CASCADE", Arrays.asList("messageId"), Arrays.asList("messageId")));
    final HashSet _indicesChatLayout = new HashSet(0);
    final androidx.room.util.TableInfo _infoChatLayout = new androidx.room.util.TableInfo("chatLayout", _columnsChatLayout, _foreignKeysChatLayout, _indicesChatLayout);
    final androidx.room.util.TableInfo _existingChatLayout = androidx.room.util.TableInfo.Companion.read(connection, "chatLayout");
    if (!_infoChatLayout.equals(_existingChatLayout)) {
      return new ValidationResult(false, "chatLayout(com.zoho.desk.conversation.pojo.ChatLayout).\n Expected:\n" + _infoChatLayout + "\n Found:\n" + _existingChatLayout);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSelectedLanguage = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
    _columnsSelectedLanguage.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
    _columnsSelectedLanguage.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0, null, 1));
    _columnsSelectedLanguage.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", true, 0, null, 1));
    // appId at position 1 is the whole primary key, matching the one-row-per-app rule.
    _columnsSelectedLanguage.put("appId", new androidx.room.util.TableInfo.Column("appId", "TEXT", true, 1, null, 1));
    final HashSet _foreignKeysSelectedLanguage = new HashSet(0);
    final HashSet _indicesSelectedLanguage = new HashSet(0);
    final androidx.room.util.TableInfo _infoSelectedLanguage = new androidx.room.util.TableInfo("selectedLanguage", _columnsSelectedLanguage, _foreignKeysSelectedLanguage, _indicesSelectedLanguage);
    final androidx.room.util.TableInfo _existingSelectedLanguage = androidx.room.util.TableInfo.Companion.read(connection, "selectedLanguage");
    if (!_infoSelectedLanguage.equals(_existingSelectedLanguage)) {
      return new ValidationResult(false, "selectedLanguage(com.zoho.desk.conversation.pojo.SelectedLanguage).\n Expected:\n" + _infoSelectedLanguage + "\n Found:\n" + _existingSelectedLanguage);
    }
    // Reached only after all six tables have matched.
    return new ValidationResult(true, null);
  }
}
