// Stands in for the chat SDK's key-value row (missing here): a row of the `KeyValue` table that
// this package's database creates (appId, key, value); its insert adapter reads no field of it.
package com.zoho.answerbot.chat.database

class GCKeyValueEntity
