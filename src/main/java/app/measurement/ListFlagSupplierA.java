/*
 * Singleton flag source; getValue returns zzqc.zzf() unchanged on every call, with no caching
 * here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

import java.util.List;

public final class ListFlagSupplierA implements FlagValueSource {
    public static final ListFlagSupplierA instance = new ListFlagSupplierA();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        return zzqc.zzf();
    }
}
