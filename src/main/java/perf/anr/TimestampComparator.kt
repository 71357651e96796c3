/*
 * Orders InstrumentData by delegating to its own compareTo, guarded by the crash shield registered
 * for ANRHandler.
 */
package perf.anr

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class TimestampComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
        if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
            return 0
        }
        try {
            // Newest first; entries without a timestamp go to the end.
            return o1.compareTo(o2)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
        }
        // Reached only after a throwable went to the crash shield; such pairs compare as equal.
        return 0
    }
}
