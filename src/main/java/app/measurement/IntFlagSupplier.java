/*
 * Singleton flag source whose getValue casts zzom.zzb() to int and returns it boxed as an Integer,
 * read again on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzom;

import java.util.List;

public final class IntFlagSupplier implements FlagValueSource {
    public static final IntFlagSupplier instance = new IntFlagSupplier();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        return Integer.valueOf((int) zzom.zzb());
    }
}
