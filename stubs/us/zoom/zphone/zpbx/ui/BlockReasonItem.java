package us.zoom.zphone.zpbx.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reason to block a number (in no file; written from the block dialog that reads it): its type, 0 a spam call,
 * 1 a threat call, any other another reason. Parcelled, as the dialog takes it in its arguments.
 */
public class BlockReasonItem implements Parcelable {
    private final int reasonType;

    public BlockReasonItem(int reasonType) {
        this.reasonType = reasonType;
    }

    public int getReasonType() {
        return reasonType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reasonType);
    }

    public static final Creator<BlockReasonItem> CREATOR = new Creator<BlockReasonItem>() {
        @Override
        public BlockReasonItem createFromParcel(Parcel in) {
            return new BlockReasonItem(in.readInt());
        }

        @Override
        public BlockReasonItem[] newArray(int size) {
            return new BlockReasonItem[size];
        }
    };
}
