/*
 * Holds an id string, a ValueRecord and a TimeRange, written as fields 2, 3 and 5. No field 4 is
 * written. WalletPayloadCreator reads the same ids back and skips any other id.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  Holds an id, a value record and a time range.
 *
 */

public final class WalletPayload extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletPayload> CREATOR = new WalletPayloadCreator();

    public String payloadId;
    public ValueRecord record;
    @Deprecated
    public TimeRange range;

    public WalletPayload() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel param, int taskId) {
        int bodyEndPos = SafeParcelWriter.beginObjectHeader(param);
        SafeParcelWriter.writeString(param, 2, this.payloadId, false);
        // taskId is passed on as the write flags for the nested objects. A null record or range is
        // omitted and reads back as null.
        SafeParcelWriter.writeParcelable(param, 3, this.record, taskId, false);
        SafeParcelWriter.writeParcelable(param, 5, this.range, taskId, false);
        SafeParcelWriter.finishObjectHeader(param, bodyEndPos);
    }

    public WalletPayload(int i) {
    }
}
