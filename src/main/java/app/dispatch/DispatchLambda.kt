/*
 * Packs four single-argument functions into one Function1. The case number and the two captured
 * values are set at construction. invoke casts first, second and its argument to the types the
 * chosen case needs and forwards them. Any case number other than 0, 1 or 2 takes the last branch.
 * A wrong index, or captured values of the wrong type, show up only as a ClassCastException when
 * invoke runs.
 */
package app.dispatch

import android.content.Context
import androidx.compose.material3.rd_2
import com.bratemex.aol.ui.dashboard.radio.RadioFragment
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.asap_tickets.localdata.i0_2
import ranges.ValueRange
import sqlite.SqlDatabase
import state.MutableState2
import us.zoom.component.sdk.meetingsdk.sink.webinar.ZmAttendeeUISink
import us.zoom.proguard.mf2
import us.zoom.proguard.ui2

/**
 * Several single-argument lambdas in one class; caseIndex selects the one that runs.
 */
class DispatchLambda : Function1<Any?, Any?> {
    val first: Any?
    val second: Any?
    val caseIndex: Int

    constructor(caseIndex: Int, first: Any?, second: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    override fun invoke(obj: Any?): Any? {
        return when (this.caseIndex) {
            0 -> ZmAttendeeUISink.v(this.first as ui2?, this.second as String?, obj as mf2?)
            1 -> {
                val function = this.first as () -> Unit
                val range = this.second as ValueRange
                // The argument must be a list whose element 0 is a Float and element 1 is an Int,
                // for example listOf(0.5f, 3); a list with fewer than two elements throws
                // IndexOutOfBoundsException.
                val list = obj as List<*>
                val floatValue = list[0] as Float
                val intValue = list[1] as Int
                rd_2(floatValue, intValue, function, range)
            }

            2 -> {
                val dao = this.first as i0_2
                val entity = this.second as TicketEntity?
                val connection = obj as SqlDatabase?
                dao.c.handle(connection, entity)
                null
            }

            else -> {
                val context: Context = this.first as Context
                val mediaPlayer: MutableState2 = this.second as MutableState2
                RadioFragment.PlayerDisposable(context, mediaPlayer)
            }
        }
    }
}
