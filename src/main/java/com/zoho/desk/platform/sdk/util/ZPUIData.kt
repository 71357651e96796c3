/*
 * Closed choice of UI data, held either as a list of input streams or as raw bytes. The nested
 * names shadow the library types, so the fields use qualified names.
 */
package com.zoho.desk.platform.sdk.util

sealed class ZPUIData {
    class InputStream(val data: List<java.io.InputStream>) : ZPUIData()
    class ByteArray(val data: kotlin.ByteArray) : ZPUIData()
}
