// Stands in for the guided conversation's missing holder of the flow's chat server (not identified;
// its callers name it ApiUtilHolder): the serverUrl that the flow's info answers with, read when
// the chat and session-variable clients are built.
package com.zoho.gc.chat.util

object ApiUtilHolder {
    @JvmField
    var serverUrl: String = ""
}
