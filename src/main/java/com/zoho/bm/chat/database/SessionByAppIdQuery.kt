/*
 * Implements a one-argument function around a captured non-null string, with the body chosen by
 * kind. Kind 0 reads the first sessions row whose appId equals the string and maps it to a
 * ZDGCSessionEntity, or returns null when none matches. Any other kind treats the argument as a
 * MitelVoicemailItem and reports whether its messageId equals the string.
 */
package com.zoho.bm.chat.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import us.zoom.zphone.zpsi.server.mitel.MitelVoicemailItem

// Several unrelated lambdas share this class; [kind] selects which one runs.
internal class SessionByAppIdQuery(private val value: String, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(dispatch: Any?): Any? {
        // Every kind other than 0 takes the comparison branch; it returns a Boolean, and a null
        // messageId compares unequal, giving false.
        when (kind) {
            0 -> {
                val _sql = "SELECT * FROM sessions WHERE appId=? LIMIT 1"
                return (dispatch as SQLiteConnection).prepare(_sql).use {
                    // The string is non-null, so it is always bound as text and a row can match.
                    it.bindText(1, value)

                    // Each column index is found by name before stepping; a missing column throws,
                    // and the statement is still closed by use.
                    val _columnIndexOfSessionId = getColumnIndexOrThrow(it, "sessionId")
                    val _columnIndexOfIsInitiated = getColumnIndexOrThrow(it, "isInitiated")
                    val _columnIndexOfScopeId = getColumnIndexOrThrow(it, "scopeId")
                    val _columnIndexOfAppId = getColumnIndexOrThrow(it, "appId")
                    val _columnIndexOfWmsId = getColumnIndexOrThrow(it, "wmsId")
                    val _columnIndexOfType = getColumnIndexOrThrow(it, "type")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(it, "status")
                    // Only the first row is read; with LIMIT 1 there is never a second.
                    if (it.step()) {
                        val _result: ZDGCSessionEntity
                        _result = ZDGCSessionEntity()
                        val _tmpSessionId: String?
                        if (it.isNull(_columnIndexOfSessionId)) {
                            _tmpSessionId = null
                        } else {
                            _tmpSessionId = it.getText(_columnIndexOfSessionId)
                        }
                        // A NULL in sessionId throws NullPointerException at this !!, as do NULLs
                        // in scopeId, appId, wmsId, type and status further down.
                        _result.sessionId = _tmpSessionId!!
                        val _tmpIsInitiated: Boolean
                        val _tmp: Int
                        // The stored integer becomes a Boolean: 0 gives false, and any other
                        // value, for example 1, gives true.
                        _tmp = it.getLong(_columnIndexOfIsInitiated).toInt()
                        _tmpIsInitiated = _tmp != 0
                        _result.isInitiated = _tmpIsInitiated
                        val _tmpScopeId: String?
                        if (it.isNull(_columnIndexOfScopeId)) {
                            _tmpScopeId = null
                        } else {
                            _tmpScopeId = it.getText(_columnIndexOfScopeId)
                        }
                        _result.scopeId = _tmpScopeId!!
                        val _tmpAppId: String?
                        if (it.isNull(_columnIndexOfAppId)) {
                            _tmpAppId = null
                        } else {
                            _tmpAppId = it.getText(_columnIndexOfAppId)
                        }
                        _result.appId = _tmpAppId!!
                        val _tmpWmsId: String?
                        if (it.isNull(_columnIndexOfWmsId)) {
                            _tmpWmsId = null
                        } else {
                            _tmpWmsId = it.getText(_columnIndexOfWmsId)
                        }
                        _result.wmsId = _tmpWmsId!!
                        val _tmpType: String?
                        if (it.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = it.getText(_columnIndexOfType)
                        }
                        _result.type = _tmpType!!
                        val _tmpStatus: String?
                        if (it.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = it.getText(_columnIndexOfStatus)
                        }
                        _result.status = _tmpStatus!!
                        // The filled entity becomes the value of use and so of invoke.
                        return@use _result
                    } else {
                        // No matching row returns null to the caller.
                        return@use null
                    }
                }
            }
            else -> return (dispatch as MitelVoicemailItem).messageId == value
        }
    }
}
