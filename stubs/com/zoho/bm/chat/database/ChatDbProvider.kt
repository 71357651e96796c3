// Stands in for business messaging's session-DAO holder (missing here): its callers build it from
// ZDGCDatabase.dao() and read the DAO back (also named target, database and db there).
package com.zoho.bm.chat.database

class ChatDbProvider(val dao: GCChatDao)
