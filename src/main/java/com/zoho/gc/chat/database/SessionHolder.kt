package com.zoho.gc.chat.database

/**
 * Only holds the DAO it is given and opens nothing itself.
 */
internal class SessionHolder(val sessionDao: SessionDao)
