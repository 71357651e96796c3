/*
 * Value-style base for a remote model description whose equals, hashCode and toString each cover
 * three slots labelled modelName, baseModel and modelType. A static EnumMap keyed by BaseModel
 * supplies the text appended to a fixed base prefix.
 */
package mlkit.model;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_common.zzq;
import com.google.android.gms.internal.mlkit_common.zzr;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class RemoteModelInfo {
    /**
     * EnumMap keys must be BaseModel constants; a lookup with a null key returns null instead of
     * throwing.
     */
    public static final EnumMap modelMap;
    
    static {
        new EnumMap<>(BaseModel.class);
        modelMap = new EnumMap<>(BaseModel.class);
    }

    public static String getBasePrefix() {
        // String.valueOf turns a missing entry into the word null, so the result still starts with
        // the fixed prefix.
        return "COM.GOOGLE.BASE_".concat(String.valueOf((String) modelMap.get(null)));
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        // Also handles null, since instanceof is false for it.
        if (!(object instanceof RemoteModelInfo)) {
            return false;
        }

        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() {
        // The helper is obtained under the label RemoteModel and given the three field names in
        // this order before its text is returned.
        zzq helper = zzr.zzb("RemoteModel");
        helper.zza("modelName", null);
        helper.zza("baseModel", null);
        helper.zza("modelType", null);
        return helper.toString();
    }
}
