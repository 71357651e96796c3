/*
 * Keeps a SessionDao in one read-only property so callers can reach it.
 */
package com.zoho.gc.chat.database

class SessionHolder(val sessionDao: SessionDao)
