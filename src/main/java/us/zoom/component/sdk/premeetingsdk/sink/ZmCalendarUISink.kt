/*
 * A singleton relay for calendar and meeting-data events: each public notify or on method logs its
 * arguments under TAG, then hands a lambda to dispatchToObservers, which runs it against the
 * registered CalendarUIObserver instances. Observer bookkeeping and delivery live entirely in the
 * private ZmSinkDispatcher, so observers must be added with observe before any event in order to
 * receive it. getStartTimeOfDay is the one member that is not an event relay; it returns a
 * computed time instead.
 */
package us.zoom.component.sdk.premeetingsdk.sink

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.CalendarUIObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ZmTimeUtil

object ZmCalendarUISink : ObservableSink<CalendarUIObserver> {
    private const val TAG = "ZmCalendarUISink"

    /**
     * All four ObservableSink overrides forward to this dispatcher, so the sink itself keeps no
     * observer state; note that its label string differs from TAG.
     */
    private val delegate = ZmSinkDispatcher<CalendarUIObserver>("ZmCalendarEventsUISink")

    /**
     * Logs the call, then returns ZmTimeUtil's start-of-day value for the GMT timestamp in the
     * given zone; no observer is involved.
     */
    fun getStartTimeOfDay(timeGMT: Long, timeZone: String): Long {
        Logger4.log(TAG, "getStartTimeOfDay() called with: timeGMT = ${timeGMT}, timeZone = ${timeZone}")
        return ZmTimeUtil.getStartTimeOfDay(timeGMT, timeZone)
    }

    fun notifyCalendarEventsUpdated(eventType: Int) {
        Logger4.log(TAG, "notifyCalendarEventsUpdated() called with: eventType = ${eventType}")
        // Inside the lambda the receiver is each observer, so this call invokes the observer's
        // method of the same name rather than recursing into the sink.
        dispatchToObservers {
            this.notifyCalendarEventsUpdated(eventType)
        }
    }

    fun notifyHistoryMeetingUpdated(jsonResult: String) {
        Logger4.log(TAG, "notifyHistoryMeetingUpdated() called with: jsonResult = ${jsonResult}")
        dispatchToObservers {
            this.notifyHistoryMeetingUpdated(jsonResult)
        }
    }

    /**
     * A null jsonResult is logged as "null" and passed through to observers unchanged.
     */
    fun notifyInMeetingUsersUpdated(jsonResult: String?) {
        Logger4.log(TAG, "notifyInMeetingUsersUpdated() called with: jsonResult = ${jsonResult}")
        dispatchToObservers {
            this.notifyInMeetingUsersUpdated(jsonResult)
        }
    }

    fun notifyMeetingLifeCycleUpdated(status: Int, jsonResult: String?) {
        Logger4.log(TAG, "notifyMeetingLifeCycleUpdated() called with: status = ${status}, jsonResult = ${jsonResult}")
        dispatchToObservers {
            this.notifyMeetingLifeCycleUpdated(status, jsonResult)
        }
    }

    /**
     * Unlike the other relays, this one logs no arguments; the proto bytes go to observers as they
     * are, possibly null.
     */
    fun notifyScheduleMeetingDone(meetingItemProto: ByteArray?) {
        Logger4.log(TAG, "notifyScheduleMeetingDone() called ")
        dispatchToObservers {
            this.notifyScheduleMeetingDone(meetingItemProto)
        }
    }

    /**
     * The log includes the result and the nested maps' toString but leaves out requestId, which
     * still reaches observers.
     */
    fun onRequestCalendarEventsResult(requestId: String, result: Int, maps: HashMap<String, HashMap<String, ByteArray>>?) {
        Logger4.log(TAG, "onRequestCalendarEventsResult() called with: result = ${result}, maps = ${maps}")
        dispatchToObservers {
            this.onRequestCalendarEventsResult(requestId, result, maps)
        }
    }

    fun onRequestDataFailed(requestId: String, result: Int, errorMsg: String) {
        Logger4.log(TAG, "onRequestDataFailed() called with: requestId = ${requestId}, result = ${result}, errorMsg = ${errorMsg}")
        dispatchToObservers {
            this.onRequestDataFailed(requestId, result, errorMsg)
        }
    }

    fun onRequestMeetingItemDataResult(requestId: String, result: Int, meetingItemProto: ByteArray?) {
        Logger4.log(TAG, "onRequestMeetingItemDataResult() called with: requestId = ${requestId}, result = ${result}, meetingItemProto = ${meetingItemProto}")
        dispatchToObservers {
            this.onRequestMeetingItemDataResult(requestId, result, meetingItemProto)
        }
    }

    fun onRequestNoFixTimeMeetingsResult(callId: String, result: Int, data: ByteArray?) {
        Logger4.log(TAG, "onRequestNoFixTimeMeetingsResult() called with: callId = ${callId}, result = ${result}, data = ${data}")
        dispatchToObservers {
            this.onRequestNoFixTimeMeetingsResult(callId, result, data)
        }
    }

    override fun observe(observer: CalendarUIObserver) = delegate.observe(observer)

    override fun unobserve(observer: CalendarUIObserver) = delegate.unobserve(observer)

    /**
     * Every relay method in this object goes through this synchronous-named path;
     * dispatchToObserversAsync is offered to callers but is not used by the relays here.
     */
    override fun dispatchToObservers(block: CalendarUIObserver.() -> Unit) = delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: CalendarUIObserver.() -> Unit) = delegate.dispatchToObserversAsync(block)

    /**
     * Declared as a JNI function whose body is in native code.
     */
    private external fun nativeInit()
}
