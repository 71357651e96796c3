/*
 * Holds four single-argument functions in the same way as DispatchLambda, with caseIndex choosing
 * which one runs. The second constructor fixes caseIndex to 1 and stores the query and the SQL
 * text; its dao argument is not kept. Case 1 prepares the SQL on the database passed to invoke and
 * hands the statement to query.b. It then adds one i0_2.a result per row to a list and returns
 * that list.
 */
package app.dispatch

import android.content.Context
import androidx.room.u0_2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.zoho.desk.asap.asap_tickets.localdata.i0_2
import sqlite.SqlDatabase
import state.MutableState2
import us.zoom.component.sdk.meetingsdk.sink.webinar.ZmAttendeeUISink
import us.zoom.proguard.`rc3$d`
import us.zoom.proguard.mf2
import us.zoom.proguard.ui2
import us.zoom.proguard.z91
import us.zoom.zmsg.model.MentionGroupAction

/**
 * Several single-argument lambdas in one class; caseIndex selects the one that runs.
 */
class ThrowingDispatchLambda : Function1<Any?, Any?> {
    val first: Any?
    val second: Any?
    val caseIndex: Int

    constructor(caseIndex: Int, first: Any?, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    constructor(dao: i0_2, sql: String, query: u0_2) {
        this.first = query
        this.second = sql
        this.caseIndex = 1
    }

    override fun invoke(obj: Any?): Any? {
        return when (this.caseIndex) {
            0 -> ZmAttendeeUISink.c(this.first as ui2?, this.second as String?, obj as mf2?)
            1 -> {
                val sql = this.second as String?
                val query = this.first as u0_2
                val statement = (obj as SqlDatabase).prepare(sql)
                // The finally block closes the statement whether query.b, stepping or row mapping
                // succeeds or throws, so no prepared statement is left open.
                try {
                    query.b.invoke(statement)
                    val list = ArrayList<Any?>()
                    // Rows are read until step() returns false, so a query that matches no rows
                    // returns an empty list.
                    while (statement.step()) {
                        list.add(i0_2.a(statement))
                    }
                    list
                } finally {
                    statement.close()
                }
            }

            2 -> `rc3$d`.b(this.first as MentionGroupAction?, this.second as String?, obj as z91?)
            else -> {
                val context: Context = this.first as Context
                val mediaPlayer: MutableState2 = this.second as MutableState2
                PlayerView(context).apply { player = mediaPlayer.value as ExoPlayer }
            }
        }
    }
}
