/*
 * Holds a SessionDao, visible module-wide, and adds no behaviour of its own.
 */
package com.zoho.answerbot.chat.database

class SessionRepository(internal val sessionDao: SessionDao) {
}
