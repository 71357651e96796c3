package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import parceling.ParcelableBase;

/**
 *  Holds an id, a value record and a time range.
 *
 */

public final class WalletPayload extends ParcelableBase {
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
        // Writes ids 2, 3 and 5. Id 4 is never written, and WalletPayloadCreator skips it. The
        // flags argument is passed on to both nested objects.
        int bodyEndPos = ParcelWriter.beginVariableHeader(20293, param);
        ParcelWriter.writeString(param, 2, this.payloadId, false);
        ParcelWriter.writeParcelable(param, 3, this.record, taskId, false);
        ParcelWriter.writeParcelable(param, 5, this.range, taskId, false);
        ParcelWriter.finishVariableHeader(bodyEndPos, param);
    }

    /**
     * Used by WalletPayloadCreator, which sets every field after construction.
     */
    public WalletPayload(int i) {
    }
}
