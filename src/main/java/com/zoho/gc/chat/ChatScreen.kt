/*
 * A BaseItem holding one chat session entity.
 */
package com.zoho.gc.chat

import com.zoho.gc.chat.database.ZDGCSessionEntity

data class ChatScreen(
    val session: ZDGCSessionEntity
) : BaseItem()
