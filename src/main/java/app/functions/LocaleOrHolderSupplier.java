/*
 * A Function0 whose invoke picks one of two bodies by classId. 0 parses the captured string as a
 * language tag into a Locale; any other value computes a lazy value from the captured holder.
 */
package app.functions;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyPropertyOwner;

public final class LocaleOrHolderSupplier implements Function0 {

    public final int classId;
    public final Object captured;

    /**
     * captured must have the type that the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public LocaleOrHolderSupplier(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    // classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Locale.forLanguageTag((String) this.captured);
            default:
                return LazyPropertyOwner.computeLazyValue((LazyPropertyOwner) this.captured);
        }
    }
}
