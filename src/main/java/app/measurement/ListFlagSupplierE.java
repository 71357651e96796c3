/*
 * Singleton flag source; getValue returns zzqi.zzc() unchanged on every call, with no caching
 * here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqi;

import java.util.List;

public final class ListFlagSupplierE implements FlagValueSource {
    public static final ListFlagSupplierE instance = new ListFlagSupplierE();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        return zzqi.zzc();
    }
}
