/*
 * Singleton flag source; getValue returns zzqo.zzd() unchanged on every call, with no caching
 * here.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqo;

import java.util.List;

public final class ListFlagSupplierC implements FlagValueSource {
    public static final ListFlagSupplierC instance = new ListFlagSupplierC();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        return zzqo.zzd();
    }
}
