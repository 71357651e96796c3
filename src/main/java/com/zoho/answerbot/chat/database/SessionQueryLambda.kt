/*
 * A one-argument function object that dispatches on caseIndex, casting receiver and p1 to whatever
 * that case needs. Case 0 reads the first sessions row for an appId from a SQLiteConnection and
 * maps it into a ZDGCSessionEntity. Case 1 hides a progress dialog on an EbookDetailsActivity. The
 * last case calls a DashboardActivity's sessionManager when the state object passed in matches.
 * The remaining cases forward to static helpers. Only case 0 holds a resource, which it releases
 * in its finally block.
 */
package com.zoho.answerbot.chat.database

import android.content.IntentSender
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import o9.l_2
import r3.j0_2
import us.zoom.component.features.plist.ui.S
import us.zoom.proguard.cx3
import us.zoom.proguard.zf4
import us.zoom.proguard.zq3
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallForwardFragment

/**
 * caseIndex is fixed at construction, so an instance always runs the same branch; any index other
 * than 0 to 4 falls to the last branch.
 */
class SessionQueryLambda(private val receiver: Any?, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(caseIndex){
            0 ->{
                val appId = receiver as String?
                val _statement = (p1 as androidx.sqlite.SQLiteConnection).w0("SELECT * FROM sessions WHERE appId=? LIMIT 1")
                try {
                    // A null appId binds SQL NULL, and appId=NULL is never true, so no row comes
                    // back and the result is null.
                    if (appId == null) {
                        _statement.bindNull(1)
                    } else {
                        _statement.bindText(1, appId)
                    }
                    // Column positions are looked up once by name; every isNull, getText and
                    // getLong below reads by these positions.
                    val _cursorIndexOfSessionId =
                        l_2.d((_statement), "sessionId")
                    val _cursorIndexOfIsInitiated =
                        l_2.d((_statement), "isInitiated")
                    val _cursorIndexOfScopeId =
                        l_2.d((_statement), "scopeId")
                    val _cursorIndexOfAppId =
                        l_2.d((_statement), "appId")
                    val _cursorIndexOfWmsId =
                        l_2.d((_statement), "wmsId")
                    val _cursorIndexOfType =
                        l_2.d((_statement), "type")
                    val _cursorIndexOfStatus =
                        l_2.d((_statement), "status")
                    val _result: ZDGCSessionEntity?
                    if (_statement.step()) {
                        _result = ZDGCSessionEntity()
                        val _tmpSessionId: String?
                        if (_statement.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null
                        } else {
                            _tmpSessionId = _statement.getText(_cursorIndexOfSessionId)
                        }
                        // Each text column is read as nullable and then forced with !!, so a NULL
                        // in sessionId, scopeId, appId, wmsId, type or status throws
                        // NullPointerException; finally still closes the statement.
                        _result.sessionId = _tmpSessionId!!
                        val _tmp: Int
                        _tmp = _statement.getLong(_cursorIndexOfIsInitiated).toInt()
                        // Any nonzero stored value counts as initiated: 1 gives true and 0 gives
                        // false. The Long is truncated to Int first, so 4294967296 becomes 0 and
                        // reads as false.
                        _result.isInitiated = _tmp != 0
                        val _tmpScopeId: String?
                        if (_statement.isNull(_cursorIndexOfScopeId)) {
                            _tmpScopeId = null
                        } else {
                            _tmpScopeId = _statement.getText(_cursorIndexOfScopeId)
                        }
                        _result.scopeId = _tmpScopeId!!
                        val _tmpAppId: String?
                        if (_statement.isNull(_cursorIndexOfAppId)) {
                            _tmpAppId = null
                        } else {
                            _tmpAppId = _statement.getText(_cursorIndexOfAppId)
                        }
                        _result.appId = _tmpAppId!!
                        val _tmpWmsId: String?
                        if (_statement.isNull(_cursorIndexOfWmsId)) {
                            _tmpWmsId = null
                        } else {
                            _tmpWmsId = _statement.getText(_cursorIndexOfWmsId)
                        }
                        _result.wmsId = _tmpWmsId!!
                        val _tmpType: String?
                        if (_statement.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _statement.getText(_cursorIndexOfType)
                        }
                        _result.type = _tmpType!!
                        val _tmpStatus: String?
                        if (_statement.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = _statement.getText(_cursorIndexOfStatus)
                        }
                        _result.status = _tmpStatus!!
                    } else {
                        _result = null
                    }
                    // _result is the try block's value, so invoke returns the entity, or null when
                    // no row matched.
                    _result
                } finally {
                    _statement.close()
                }
            }
            1 ->{
                val activity = receiver as EbookDetailsActivity
                val themeCode=p1 as String?
                val mTheme = EbookDetailsActivity.DEFAULT_FLAG
                activity.hideProgressDialog()
            }
            2 -> S(receiver as zf4,p1 as j0_2)
            3 -> zq3.i2((receiver as us.zoom.zmsg.view.mm.message.a_2),(p1 as cx3))
            // A null p1 throws at !! before h0 is called.
            4 -> PhoneSettingCallForwardFragment.h0((receiver as PhoneSettingCallForwardFragment),(p1 as Boolean?)!!)
            else -> {
                val dash= receiver as DashboardActivity
                val requestCode = dash.storageRequestCode
                val sessionState = p1 as pi.a_2
                val mads = DashboardActivity.webcastMode
                // The sessionManager call runs when field a is 2 and a(1) returns true, or when a
                // is 3; any other state does nothing. A null sessionManager throws
                // NullPointerException, which is not caught.
                if (sessionState.a == 2 && sessionState.a(1)) {
                    try {
                        dash.sessionManager!!.a((sessionState), dash, requestCode)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                } else if (sessionState.a == 3) {
                    try {
                        dash.sessionManager!!.a(
                            sessionState,
                            dash,
                            requestCode
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
                Unit
            }
        }
    }
}
