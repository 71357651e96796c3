/*
 * Implements the AppDatabase schema on SQLite through Room: createOpenHelper supplies a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the IAMOAuthTokens and USER
 * tables at schema version 4. Token rows point to USER rows through the (ZUID, portalId) pair, so
 * foreign keys are switched on at each open and deferred while clearing. The two DAOs are built
 * lazily, and each is shared by every caller of this database instance. createInvalidationTracker
 * watches both tables so observers learn of writes, and clearAllTables empties them off the main
 * thread.
 */
package com.zoho.accounts.externalportal.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("DEPRECATION_ERROR")
class AppDatabase_Impl : AppDatabase() {
  @Volatile
  var _tokenDao: TokenDao_Impl? = null

  @Volatile
  var _userDao: UserDao_Impl? = null

  /**
   * Uses double-checked locking: the fast path returns an existing DAO without locking, and the
   * second null check inside synchronized stops two racing threads from each building one, so a
   * single UserDao_Impl serves every caller.
   */
  override fun userDao(): UserDao {
    if (this._userDao != null) {
      return this._userDao!!
    } else {
      synchronized(this) {
        if (this._userDao == null) {
          this._userDao = UserDao_Impl(this)
        }

        return this._userDao!!
      }
    }
  }

  /**
   * Follows the same double-checked pattern as userDao, for the token DAO.
   */
  override fun tokenDao(): TokenDao {
    if (this._tokenDao != null) {
      return this._tokenDao!!
    } else {
      synchronized(this) {
        if (this._tokenDao == null) {
          this._tokenDao = TokenDao_Impl(this)
        }

        return this._tokenDao!!
      }
    }
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper calls the delegate's hooks as the file is created, opened or migrated; the
    // delegate is built with schema version 4.
    val _openCallback: SupportSQLiteOpenHelper.Callback =
      RoomOpenHelper(
        config,
        object : RoomOpenHelper.Delegate(4) {
          public override fun createAllTables(db: SupportSQLiteDatabase) {
            // The primary key is (ZUID, refreshToken, portalId), so one user in one portal can
            // hold several tokens with different refresh tokens; the foreign key needs a matching
            // USER row, e.g. a token for ZUID a in portal p needs USER row (a, p).
            db.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens` (`ZUID` TEXT NOT NULL, `portalId` TEXT NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `enhancedVersion` INTEGER NOT NULL, `tokenType` TEXT, PRIMARY KEY(`ZUID`, `refreshToken`, `portalId`), FOREIGN KEY(`ZUID`, `portalId`) REFERENCES `USER`(`ZUID`, `portalId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            db.execSQL("CREATE TABLE IF NOT EXISTS `USER` (`ZUID` TEXT NOT NULL, `portalId` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `FIRSTNAME` TEXT, `LASTNAME` TEXT, `CLIENT_SECRET` TEXT, `CLIENT_ID` TEXT, PRIMARY KEY(`ZUID`, `portalId`))");
            // This unique index covers (portalId, ZUID), the reverse of the primary key's column
            // order.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_USER_portalId_ZUID` ON `USER` (`portalId`, `ZUID`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single row with id 42, so running creation again
            // overwrites that row instead of failing.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1634f6594d7c4716f9cddd664e78e86b')");
          }

          // Drops both tables, then tells each registered callback about the destructive
          // migration.
          public override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `IAMOAuthTokens`");
            db.execSQL("DROP TABLE IF EXISTS `USER`");
            if (this@AppDatabase_Impl.mCallbacks != null) {
              val size: Int = this@AppDatabase_Impl.mCallbacks!!.size

              for (i in 0 until size) {
                this@AppDatabase_Impl.mCallbacks!![i].onDestructiveMigration(db);
              }
            }
          }

          public override fun onCreate(db: SupportSQLiteDatabase) {
            if (this@AppDatabase_Impl.mCallbacks != null) {
              val size: Int = this@AppDatabase_Impl.mCallbacks!!.size

              for (i in 0 until size) {
                this@AppDatabase_Impl.mCallbacks!![i].onCreate(db);
              }
            }
          }

          // Order matters: mDatabase is set first, foreign keys are enabled for this connection
          // because SQLite leaves them off by default, and the invalidation tracker is set up
          // before user callbacks run, so callbacks see a ready database.
          public override fun onOpen(db: SupportSQLiteDatabase) {
            this@AppDatabase_Impl.mDatabase = db;
            db.execSQL("PRAGMA foreign_keys = ON");
            this@AppDatabase_Impl.internalInitInvalidationTracker(db);
            if (this@AppDatabase_Impl.mCallbacks != null) {
              val size: Int = this@AppDatabase_Impl.mCallbacks!!.size

              for (i in 0 until size) {
                this@AppDatabase_Impl.mCallbacks!![i].onOpen(db);
              }
            }
          }

          // Removes FTS sync triggers before any migration runs.
          public override fun onPreMigrate(db: SupportSQLiteDatabase) {
            dropFtsSyncTriggers(db);
          }

          // Builds the expected TableInfo for each table and compares it with what TableInfo.read
          // finds in the file; the first mismatch returns false with both descriptions, so USER is
          // checked only once IAMOAuthTokens matches.
          public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            val _columnsIAMOAuthTokens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8);
            // The fourth argument is the column's position in the primary key, with 0 meaning it
            // is not part of it: ZUID 1, refreshToken 2, portalId 3 mirrors the PRIMARY KEY
            // clause.
            _columnsIAMOAuthTokens.put("ZUID", TableInfo.Column("ZUID", "TEXT", true, 1, null, 1));
            _columnsIAMOAuthTokens.put("portalId", TableInfo.Column("portalId", "TEXT", true, 3, null, 1));
            _columnsIAMOAuthTokens.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1));
            _columnsIAMOAuthTokens.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 2, null, 1));
            _columnsIAMOAuthTokens.put("scopes", TableInfo.Column("scopes", "TEXT", false, 0, null, 1));
            _columnsIAMOAuthTokens.put("expiry", TableInfo.Column("expiry", "INTEGER", true, 0, null, 1));
            _columnsIAMOAuthTokens.put("enhancedVersion", TableInfo.Column("enhancedVersion", "INTEGER", true, 0, null, 1));
            _columnsIAMOAuthTokens.put("tokenType", TableInfo.Column("tokenType", "TEXT", false, 0, null, 1));
            val _foreignKeysIAMOAuthTokens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1);
            _foreignKeysIAMOAuthTokens.add(TableInfo.ForeignKey("USER", "NO ACTION", "NO ACTION", Arrays.asList("ZUID", "portalId"), Arrays.asList("ZUID", "portalId")));
            val _indicesIAMOAuthTokens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0);
            val _infoIAMOAuthTokens: TableInfo = TableInfo("IAMOAuthTokens", _columnsIAMOAuthTokens, _foreignKeysIAMOAuthTokens, _indicesIAMOAuthTokens);
            val _existingIAMOAuthTokens: TableInfo = TableInfo.read(db, "IAMOAuthTokens");
            if (!_infoIAMOAuthTokens.equals(_existingIAMOAuthTokens)) {
              return RoomOpenHelper.ValidationResult(false, "IAMOAuthTokens(com.zoho.accounts.externalportal.database.TokenTable).\n"
                      + " Expected:\n" + _infoIAMOAuthTokens + "\n"
                      + " Found:\n" + _existingIAMOAuthTokens);
            } else {
              val _columnsUSER: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8);
              _columnsUSER.put("ZUID", TableInfo.Column("ZUID", "TEXT", true, 1, null, 1));
              _columnsUSER.put("portalId", TableInfo.Column("portalId", "TEXT", true, 2, null, 1));
              _columnsUSER.put("EMAIL", TableInfo.Column("EMAIL", "TEXT", false, 0, null, 1));
              _columnsUSER.put("DISPLAYNAME", TableInfo.Column("DISPLAYNAME", "TEXT", false, 0, null, 1));
              _columnsUSER.put("FIRSTNAME", TableInfo.Column("FIRSTNAME", "TEXT", false, 0, null, 1));
              _columnsUSER.put("LASTNAME", TableInfo.Column("LASTNAME", "TEXT", false, 0, null, 1));
              _columnsUSER.put("CLIENT_SECRET", TableInfo.Column("CLIENT_SECRET", "TEXT", false, 0, null, 1));
              _columnsUSER.put("CLIENT_ID", TableInfo.Column("CLIENT_ID", "TEXT", false, 0, null, 1));
              val _foreignKeysUSER: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0);
              val _indicesUSER: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1);
              _indicesUSER.add(TableInfo.Index("index_USER_portalId_ZUID", true, Arrays.asList("portalId", "ZUID"), Arrays.asList("ASC", "ASC")));
              val _infoUSER: TableInfo = TableInfo("USER", _columnsUSER, _foreignKeysUSER, _indicesUSER);
              val _existingUSER: TableInfo = TableInfo.read(db, "USER");
              return if (!_infoUSER.equals(_existingUSER)) RoomOpenHelper.ValidationResult(false, "USER(com.zoho.accounts.externalportal.database.User).\n"
        + " Expected:\n" + _infoUSER + "\n"
        + " Found:\n" + _existingUSER) else RoomOpenHelper.ValidationResult(true, null);
            }
          }
        },
        "1634f6594d7c4716f9cddd664e78e86b",
        "ef78c70ae80c6928c47ddbf9f414d388"
      );
    // Data loss on recovery is not allowed, and the file is not placed in the no-backup directory.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).noBackupDirectory(false).allowDataLossOnRecovery(false).build();
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig);
  }

  /**
   * No shadow tables or views exist, so only the two real tables are tracked.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0);
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0);
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "IAMOAuthTokens", "USER");
  }

  /**
   * Must run off the main thread; both deletes run in one transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread();
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase;

    try {
      super.beginTransaction();
      // Deferring foreign keys moves the USER reference check to commit, so the deletes cannot
      // fail partway because of row order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `IAMOAuthTokens`");
      _db.execSQL("DELETE FROM `USER`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages back, and VACUUM,
      // which SQLite refuses inside a transaction, runs only when no outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }

    }

  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>();
    _typeConvertersMap.put(TokenDao::class.java, Collections.emptyList());
    _typeConvertersMap.put(UserDao::class.java, Collections.emptyList());
    return _typeConvertersMap;
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations are declared, so the list is empty and the specs map is never read.
   */
  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>();
    return _autoMigrations;
  }
}
