package com.zoho.desk.conversation.chat.database;

import androidx.room.RoomOpenDelegate;

import com.belrozo.videobox.MessageUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open delegate for this database. It creates, drops, opens and validates the six entity
 * tables. The version and hashes passed to super must change together with any change to the
 * schema here.
 */
public final class ChatDbSchemaCallback extends RoomOpenDelegate {
  public final ZDChatDb_Impl database;

  public ChatDbSchemaCallback(ZDChatDb_Impl db) {
    // This is schema version 7. The first hash is the same string written into room_master_table
    // below, so keep the two identical.
    super(7, "12b9a38eb108c919a18f821537328a6a", "75ec8ceb9a366966227342de21cb4559");
    this.database = db;
  }

  @Override
  public void createAllTables(s9.b_2 connection) {
    // label has a composite key, so one key can hold a different value for each appId and locale.
    s9.a_2.a("CREATE TABLE IF NOT EXISTS `label` (`key` TEXT NOT NULL, `value` TEXT, `appId` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`key`, `appId`, `locale`))", connection);
    s9.a_2.a("CREATE TABLE IF NOT EXISTS `newchats` (`index` INTEGER, `sessionId` TEXT NOT NULL, `localIndex` TEXT NOT NULL, `messageId` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL, `typeObject` TEXT NOT NULL, `actorId` TEXT NOT NULL, `appId` TEXT NOT NULL, `meta` TEXT NOT NULL, PRIMARY KEY(`messageId`))", connection);
    s9.a_2.a("CREATE TABLE IF NOT EXISTS `actor` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `service` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`, `name`, `appId`))", connection);
    s9.a_2.a("CREATE TABLE IF NOT EXISTS `newlayout` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `rowIndex` INTEGER NOT NULL, `arrangement` TEXT, `content` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`id`, `appId`))", connection);
    // Each chatLayout row belongs to a newchats row. Deleting a message deletes its layout rows,
    // and changing its messageId rewrites theirs. SQLite enforces this only while foreign keys are
    // on; see onOpen.
    s9.a_2.a("CREATE TABLE IF NOT EXISTS `chatLayout` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `value` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`messageId`, `id`), FOREIGN KEY(`messageId`) REFERENCES `newchats`(`messageId`) ON UPDATE CASCADE ON DELETE CASCADE )", connection);
    s9.a_2.a("CREATE TABLE IF NOT EXISTS `selectedLanguage` (`sessionId` TEXT NOT NULL, `language` TEXT NOT NULL, `code` TEXT NOT NULL, `appId` TEXT NOT NULL, PRIMARY KEY(`appId`))", connection);
    // room_master_table is not dropped in dropAllTables, so the stored hash survives a drop and
    // recreate.
    s9.a_2.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
    s9.a_2.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12b9a38eb108c919a18f821537328a6a')", connection);
  }

  @Override
  public void dropAllTables(s9.b_2 connection) {
    s9.a_2.a("DROP TABLE IF EXISTS `label`", connection);
    s9.a_2.a("DROP TABLE IF EXISTS `newchats`", connection);
    s9.a_2.a("DROP TABLE IF EXISTS `actor`", connection);
    s9.a_2.a("DROP TABLE IF EXISTS `newlayout`", connection);
    s9.a_2.a("DROP TABLE IF EXISTS `chatLayout`", connection);
    s9.a_2.a("DROP TABLE IF EXISTS `selectedLanguage`", connection);
  }

  @Override
  public void onCreate(s9.b_2 connection) {
  }

  @Override
  public void onOpen(s9.b_2 connection) {
    s9.a_2.a("PRAGMA foreign_keys = ON", connection);
    this.database.internalInitInvalidationTracker(connection);
  }

  @Override
  public void onPreMigrate(s9.b_2 connection) {
    o9.b_2.a(connection);
  }

  @Override
  public void onPostMigrate(s9.b_2 connection) {
  }

  /**
   * Compares each table's expected shape with what the connection reports, in the order the tables
   * are created. The first mismatch returns at once with a message holding both descriptions, and
   * later tables are not checked.
   */
  @Override
  public ValidationResult onValidateSchema(s9.b_2 connection) {
    final HashMap<String, o9.o_2.a_2> _columnsLabel = new HashMap<String, o9.o_2.a_2>(4);
    // The first number follows the column's position in label's PRIMARY KEY (key 1, appId 2,
    // locale 3) and is 0 for value. The boolean mirrors NOT NULL.
    _columnsLabel.put("key", new o9.o_2.a_2(1, 1, true, "key", "TEXT", null));
    _columnsLabel.put("value", new o9.o_2.a_2(0, 1, false, "value", "TEXT", null));
    _columnsLabel.put("appId", new o9.o_2.a_2(2, 1, true, "appId", "TEXT", null));
    // locale, the fourth and last label column, goes in through this call rather than put. The
    // final argument is 0 for every table except chatLayout, the only table with a foreign key.
    final HashSet _foreignKeysLabel = qa.s0_2.a(_columnsLabel, "locale", new o9.o_2.a_2(3, 1, true, "locale", "TEXT", null), 0);
    // None of the tables declares an index, so every expected index set is empty.
    final HashSet _indicesLabel = new HashSet(0);
    final o9.o_2 _infoLabel = new o9.o_2("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
    final o9.o_2 _existingLabel = o9.o_2.b_2.a("label", connection);
    if (!_infoLabel.equals(_existingLabel)) {
      return new ValidationResult(false, MessageUtil.concat("label(com.zoho.desk.conversation.database.ZDLabelEntity).\n Expected:\n",
              _infoLabel, "\n Found:\n", _existingLabel));
    }
    final HashMap<String, o9.o_2.a_2> _columnsNewchats = new HashMap<String, o9.o_2.a_2>(13);
    // index is the only nullable column in newchats, so its boolean is false. messageId gets 1 as
    // the sole primary key column.
    _columnsNewchats.put("index", new o9.o_2.a_2(0, 1, false, "index", "INTEGER", null));
    _columnsNewchats.put("sessionId", new o9.o_2.a_2(0, 1, true, "sessionId", "TEXT", null));
    _columnsNewchats.put("localIndex", new o9.o_2.a_2(0, 1, true, "localIndex", "TEXT", null));
    _columnsNewchats.put("messageId", new o9.o_2.a_2(1, 1, true, "messageId", "TEXT", null));
    _columnsNewchats.put("createdTime", new o9.o_2.a_2(0, 1, true, "createdTime", "TEXT", null));
    _columnsNewchats.put("message", new o9.o_2.a_2(0, 1, true, "message", "TEXT", null));
    _columnsNewchats.put("type", new o9.o_2.a_2(0, 1, true, "type", "TEXT", null));
    _columnsNewchats.put("direction", new o9.o_2.a_2(0, 1, true, "direction", "TEXT", null));
    _columnsNewchats.put("status", new o9.o_2.a_2(0, 1, true, "status", "TEXT", null));
    _columnsNewchats.put("typeObject", new o9.o_2.a_2(0, 1, true, "typeObject", "TEXT", null));
    _columnsNewchats.put("actorId", new o9.o_2.a_2(0, 1, true, "actorId", "TEXT", null));
    _columnsNewchats.put("appId", new o9.o_2.a_2(0, 1, true, "appId", "TEXT", null));
    final HashSet _foreignKeysNewchats = qa.s0_2.a(_columnsNewchats, "meta", new o9.o_2.a_2(0, 1, true, "meta", "TEXT", null), 0);
    final HashSet _indicesNewchats = new HashSet(0);
    final o9.o_2 _infoNewchats = new o9.o_2("newchats", _columnsNewchats, _foreignKeysNewchats, _indicesNewchats);
    final o9.o_2 _existingNewchats = o9.o_2.b_2.a("newchats", connection);
    if (!_infoNewchats.equals(_existingNewchats)) {
      return new ValidationResult(false, MessageUtil.concat("newchats(com.zoho.desk.conversation.pojo.Chat).\n Expected:\n",
              _infoNewchats, "\n Found:\n", _existingNewchats));
    }
    final HashMap<String, o9.o_2.a_2> _columnsActor = new HashMap<String, o9.o_2.a_2>(6);
    // actor's key order is (id, name, appId), so id is 1, name 2 and appId 3, even though name
    // comes first in the table.
    _columnsActor.put("name", new o9.o_2.a_2(2, 1, true, "name", "TEXT", null));
    _columnsActor.put("id", new o9.o_2.a_2(1, 1, true, "id", "TEXT", null));
    _columnsActor.put("type", new o9.o_2.a_2(0, 1, true, "type", "TEXT", null));
    _columnsActor.put("service", new o9.o_2.a_2(0, 1, true, "service", "TEXT", null));
    _columnsActor.put("photoUrl", new o9.o_2.a_2(0, 1, true, "photoUrl", "TEXT", null));
    final HashSet _foreignKeysActor = qa.s0_2.a(_columnsActor, "appId", new o9.o_2.a_2(3, 1, true, "appId", "TEXT", null), 0);
    final HashSet _indicesActor = new HashSet(0);
    final o9.o_2 _infoActor = new o9.o_2("actor", _columnsActor, _foreignKeysActor, _indicesActor);
    final o9.o_2 _existingActor = o9.o_2.b_2.a("actor", connection);
    if (!_infoActor.equals(_existingActor)) {
      return new ValidationResult(false, MessageUtil.concat("actor(com.zoho.desk.conversation.pojo.Actor).\n Expected:\n",
              _infoActor, "\n Found:\n", _existingActor));
    }
    final HashMap<String, o9.o_2.a_2> _columnsNewlayout = new HashMap<String, o9.o_2.a_2>(6);
    _columnsNewlayout.put("id", new o9.o_2.a_2(1, 1, true, "id", "TEXT", null));
    _columnsNewlayout.put("type", new o9.o_2.a_2(0, 1, true, "type", "TEXT", null));
    // Type strings must match the CREATE statement exactly; rowIndex is INTEGER NOT NULL in both
    // places.
    _columnsNewlayout.put("rowIndex", new o9.o_2.a_2(0, 1, true, "rowIndex", "INTEGER", null));
    _columnsNewlayout.put("arrangement", new o9.o_2.a_2(0, 1, false, "arrangement", "TEXT", null));
    _columnsNewlayout.put("content", new o9.o_2.a_2(0, 1, true, "content", "TEXT", null));
    final HashSet _foreignKeysNewlayout = qa.s0_2.a(_columnsNewlayout, "appId", new o9.o_2.a_2(2, 1, true, "appId", "TEXT", null), 0);
    final HashSet _indicesNewlayout = new HashSet(0);
    final o9.o_2 _infoNewlayout = new o9.o_2("newlayout", _columnsNewlayout, _foreignKeysNewlayout, _indicesNewlayout);
    final o9.o_2 _existingNewlayout = o9.o_2.b_2.a("newlayout", connection);
    if (!_infoNewlayout.equals(_existingNewlayout)) {
      return new ValidationResult(false, MessageUtil.concat("newlayout(com.zoho.desk.conversation.pojo.Layout).\n Expected:\n",
              _infoNewlayout, "\n Found:\n", _existingNewlayout));
    }
    final HashMap<String, o9.o_2.a_2> _columnsChatLayout = new HashMap<String, o9.o_2.a_2>(4);
    _columnsChatLayout.put("id", new o9.o_2.a_2(2, 1, true, "id", "TEXT", null));
    _columnsChatLayout.put("messageId", new o9.o_2.a_2(1, 1, true, "messageId", "TEXT", null));
    _columnsChatLayout.put("value", new o9.o_2.a_2(0, 1, false, "value", "TEXT", null));
    final HashSet _foreignKeysChatLayout = qa.s0_2.a(_columnsChatLayout, "isSelected", new o9.o_2.a_2(0, 1, true, "isSelected", "INTEGER", null), 1);
    // This entry must mirror the FOREIGN KEY clause: parent newchats, CASCADE on update and on
    // delete, messageId to messageId. Changing one side alone makes validation fail.
    _foreignKeysChatLayout.add(new o9.o_2.c_2("newchats", "CASCADE", "CASCADE", Arrays.asList("messageId"), Arrays.asList("messageId")));
    final HashSet _indicesChatLayout = new HashSet(0);
    final o9.o_2 _infoChatLayout = new o9.o_2("chatLayout", _columnsChatLayout, _foreignKeysChatLayout, _indicesChatLayout);
    final o9.o_2 _existingChatLayout = o9.o_2.b_2.a("chatLayout", connection);
    if (!_infoChatLayout.equals(_existingChatLayout)) {
      return new ValidationResult(false, MessageUtil.concat("chatLayout(com.zoho.desk.conversation.pojo.ChatLayout).\n Expected:\n",
              _infoChatLayout, "\n Found:\n", _existingChatLayout));
    }
    final HashMap<String, o9.o_2.a_2> _columnsSelectedLanguage = new HashMap<String, o9.o_2.a_2>(4);
    _columnsSelectedLanguage.put("sessionId", new o9.o_2.a_2(0, 1, true, "sessionId", "TEXT", null));
    _columnsSelectedLanguage.put("language", new o9.o_2.a_2(0, 1, true, "language", "TEXT", null));
    _columnsSelectedLanguage.put("code", new o9.o_2.a_2(0, 1, true, "code", "TEXT", null));
    // selectedLanguage is keyed by appId alone, so each appId keeps a single language row.
    final HashSet _foreignKeysSelectedLanguage = qa.s0_2.a(_columnsSelectedLanguage, "appId", new o9.o_2.a_2(1, 1, true, "appId", "TEXT", null), 0);
    final HashSet _indicesSelectedLanguage = new HashSet(0);
    final o9.o_2 _infoSelectedLanguage = new o9.o_2("selectedLanguage", _columnsSelectedLanguage, _foreignKeysSelectedLanguage, _indicesSelectedLanguage);
    final o9.o_2 _existingSelectedLanguage = o9.o_2.b_2.a("selectedLanguage", connection);
    if (!_infoSelectedLanguage.equals(_existingSelectedLanguage)) {
      return new ValidationResult(false, MessageUtil.concat("selectedLanguage(com.zoho.desk.conversation.pojo.SelectedLanguage).\n Expected:\n",
              _infoSelectedLanguage, "\n Found:\n", _existingSelectedLanguage));
    }
    // Reached only when all six tables match, so there is no message.
    return new ValidationResult(true, null);
  }
}
