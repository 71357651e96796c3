// Stands in for the chat SDK's key-value row (missing here): a row of the `KeyValue` table that
// this package's database creates, such as the stored labels version of an app.
package com.zoho.bm.chat.database

class GCKeyValueEntity {
    @JvmField var appId: String? = null
    @JvmField var key: String = ""
    @JvmField var value: String = ""
}
