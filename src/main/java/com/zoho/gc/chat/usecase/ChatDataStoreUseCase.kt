/*
 * Wraps a caller-supplied NewChatDataStoreInterface as a public property and adds no methods of
 * its own.
 */
package com.zoho.gc.chat.usecase

import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface

class ChatDataStoreUseCase(val newChatDataStore: NewChatDataStoreInterface) {
}
