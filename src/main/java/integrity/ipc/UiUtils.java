/*
 * Static helpers: toBundles turns Event objects into Bundles that can travel in a Parcel, and
 * replaceSpan sets a span on text without stacking copies of the same class over the same range.
 */
package integrity.ipc;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;

public final class UiUtils {

    public static final ArrayList toBundles(ArrayList eventArrayList) {
        ArrayList arrayList = new ArrayList();
        // Each element must be an Event or the loop throws ClassCastException; an empty list
        // yields an empty list, and each Bundle holds the keys event_type and event_timestamp.
        for (Event event : (ArrayList<Event>) eventArrayList) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", event.getEventType());
            bundle.putLong("event_timestamp", event.getEventTimestamp());
            arrayList.add(bundle);
        }
        return arrayList;
    }

    /**
     * Same-class spans with exactly this range and flags SPAN_EXCLUSIVE_EXCLUSIVE are removed first, so repeated calls
     * don't stack duplicates.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object what, int start, int end) {
        // getSpans returns every span of that class that overlaps the range, so only those with
        // the exact start, end and flags are removed and the rest stay.
        Object[] spans = spannableStringBuilder.getSpans(start, end, what.getClass());
        for (Object span : spans) {
            if (spannableStringBuilder.getSpanStart(span) == start
                  && spannableStringBuilder.getSpanEnd(span) == end
                  && spannableStringBuilder.getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        // Exclusive-exclusive flags keep text inserted at either edge outside the span.
        spannableStringBuilder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
