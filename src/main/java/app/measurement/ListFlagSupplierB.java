/*
 * Singleton flag source; getValue returns zzrg.zzc() unchanged on every call, with no caching
 * here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzrg;

import java.util.List;

public final class ListFlagSupplierB implements FlagValueSource {
    public static final ListFlagSupplierB instance = new ListFlagSupplierB();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        return zzrg.zzc();
    }
}
