// Stands in for the guided conversation's missing wrapper of a failed upload's error (written from
// its one caller, AttachmentUploader): it keeps only the error's message.
package com.zoho.gc.chat.exceptions

class ChatWrappedException(message: String?) : Exception(message)
