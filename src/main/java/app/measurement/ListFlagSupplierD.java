/*
 * Singleton flag source; getValue returns zzqc.zzd(), a different member of the class
 * ListFlagSupplierA reads.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

import java.util.List;

public final class ListFlagSupplierD implements FlagValueSource {
    public static final ListFlagSupplierD instance = new ListFlagSupplierD();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.flags;
        return zzqc.zzd();
    }
}
