package com.zoho.desk.asap.api.localdata

import androidx.room.RoomDatabase

/**
 * The profile store of `ASAPCoreDatabase` (`cacheStore()`), missing from the tree: its database's
 * generated code builds it on the database; nothing reads or writes a profile through it.
 */
class ProfileDao(val database: RoomDatabase)
