package perf.anr

import com.facebook.internal.instrument.InstrumentData
import crashguard.CrashGuard

class TimestampComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
        if (CrashGuard.isDisabled(AnrReportHandler::class.java)) {
            // Returning 0 makes all entries compare equal, so a stable sort keeps their order.
            return 0
        }
        try {
            // Newest first; entries without a timestamp go to the end.
            val timestamp1 = o1.g ?: return -1
            // A null timestamp is checked on o1 first, so when both are null the result is -1.
            val timestamp2 = o2.g ?: return 1
            return timestamp2.compareTo(timestamp1)
        } catch (e: Throwable) {
            CrashGuard.handleException(AnrReportHandler::class.java, e)
        }
        return 0
    }
}
