package us.zoom.meeting.inperson.page

import b2.m_2
import kotlin.jvm.functions.Function2
import w20.b0_2
import w20.b_2
import w20.c0_2

/**
 * Callback with two arguments whose behaviour depends on type. Type 0 forwards to the title lambda
 * with the captured data. Every other type advances the state.
 */
class PageFunction(val data: Any?, val type: Int) :
  Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (type){
      0 ->ZmPersonalMeetingPage.`showTitle$lambda$17$lambda$16`(data as String?,p1 as m_2?,p2 as Int?)
     else -> {
       // Moves to the next state: one wrapping the result's error if there is one, else one with the documents only
       val state = p1 as b0_2.b_2
       val result = p2 as b_2.b_3
       val status = state.b
       val license = state.a
       val error = result.a
       // The state's license and status carry over unchanged, whichever branch runs.
       if (error != null) {
         c0_2.b_2.a_2.b(state, b0_2.i_2(w20.e0_2(license, w20.a_2.b_2(error), status)))
       } else {
         c0_2.b_2.a_2.b(state, b0_2.g_2(license, status))
       }
     }
    }
  }
}
