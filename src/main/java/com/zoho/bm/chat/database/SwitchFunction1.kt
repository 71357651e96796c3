/*
 * Dispatches one call by kind, either to a session lookup or to one of three static helpers,
 * casting the stored argument and the call's parameter to the types each branch needs. Kind 0
 * treats the parameter as a SQLite connection and returns the first sessions row for the stored
 * appId as a ZDGCSessionEntity, or null when none matches. The other kinds return whatever their
 * helper returns. A value of the wrong type makes the cast in its branch throw ClassCastException.
 */
package com.zoho.bm.chat.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmBOUniversalUiSink
import us.zoom.proguard.cf3
import us.zoom.proguard.kg2
import us.zoom.zmsg.fragment.comm.a_2

// Several one-argument functions share this class; kind selects which one runs.
class SwitchFunction1(private val argument: Any?, private val kind: Int) :
    (Any?) -> Any?  {
    override fun invoke(sqlDatabase: Any?): Any? {
        return when(kind) {
            0 -> {
                val appId = argument as String?
                (sqlDatabase as SQLiteConnection).prepare("SELECT * FROM sessions WHERE appId=? LIMIT 1")
                    .use { statement ->
                        if (appId == null) {
                            // A null appId never satisfies appId=?, so the result is then null.
                            statement.bindNull(1)
                        } else {
                            statement.bindText(1, appId)
                        }
                        // Every column index is looked up by name before stepping, so a missing
                        // column throws even when no row matches.
                        val cursor = getColumnIndexOrThrow(statement, "sessionId")
                        val cursor1 = getColumnIndexOrThrow(statement, "isInitiated")
                        val cursor2 = getColumnIndexOrThrow(statement, "scopeId")
                        val cursor3 = getColumnIndexOrThrow(statement, "appId")
                        val cursor4 = getColumnIndexOrThrow(statement, "wmsId")
                        val cursor5 = getColumnIndexOrThrow(statement, "type")
                        val cursor6 = getColumnIndexOrThrow(statement, "status")
                        if (statement.step()) {
                            val zDGCSessionEntity = ZDGCSessionEntity()
                            val string = if (statement.isNull(cursor)) null else statement.getText(cursor)
                            // !! turns a NULL in any text column into a NullPointerException
                            // instead of an entity with missing fields.
                            zDGCSessionEntity.sessionId = string!!
                            // The integer column reads as a flag: 0 gives false, while 1 or 2
                            // gives true.
                            val flag = statement.getLong(cursor1).toInt() != 0
                            zDGCSessionEntity.isInitiated = flag
                            val string1 = if (statement.isNull(cursor2)) null else statement.getText(cursor2)
                            zDGCSessionEntity.scopeId = string1!!
                            val string2 = if (statement.isNull(cursor3)) null else statement.getText(cursor3)
                            zDGCSessionEntity.appId = string2!!
                            val string3 = if (statement.isNull(cursor4)) null else statement.getText(cursor4)
                            zDGCSessionEntity.wmsId = string3!!
                            val string4 = if (statement.isNull(cursor5)) null else statement.getText(cursor5)
                            zDGCSessionEntity.type = string4!!
                            val string5 = if (statement.isNull(cursor6)) null else statement.getText(cursor6)
                            zDGCSessionEntity.status = string5!!
                            zDGCSessionEntity
                        } else {
                            null
                        }
                    }
            }
            1 -> {
                // argument may be null here, but a null parameter fails the non-null cast.
                ZmCreateBOPage.n0(argument as ZmCreateBOPage?, sqlDatabase as ZmPreCreateRadioEnum)
            }
            2 -> {
                cf3.c((argument as (Any?) -> Any?), (sqlDatabase as a_2))
            }
            else -> {
                // Reached by every kind other than 0, 1 and 2, negative values included.
                ZmBOUniversalUiSink.c(argument as ByteArray, (sqlDatabase as kg2))
            }
        }
    }
}
