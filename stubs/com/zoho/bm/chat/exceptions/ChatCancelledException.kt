// Stands in for business messaging's cancelled-upload exception (missing here): an upload whose
// coroutine was cancelled fails with it.
package com.zoho.bm.chat.exceptions

class ChatCancelledException(message: String?) : Exception(message)
