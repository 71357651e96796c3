package us.zoom.proguard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * A number to block or unblock (in no file; written from the block dialog and the call history manager that read
 * it): the number, its owner's name, and whether it comes from a voicemail or recording (a media file). Parcelled,
 * as the dialog takes it in its arguments.
 */
public class BlockedNumberBean implements Parcelable {
    @Nullable private final String number;
    @Nullable private final String ownerName;
    private final boolean mediaFile;

    public BlockedNumberBean(@Nullable String number, @Nullable String ownerName, boolean mediaFile) {
        this.number = number;
        this.ownerName = ownerName;
        this.mediaFile = mediaFile;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    @Nullable
    public String getOwnerName() {
        return ownerName;
    }

    public boolean isMediaFile() {
        return mediaFile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(ownerName);
        dest.writeInt(mediaFile ? 1 : 0);
    }

    public static final Creator<BlockedNumberBean> CREATOR = new Creator<BlockedNumberBean>() {
        @Override
        public BlockedNumberBean createFromParcel(Parcel in) {
            return new BlockedNumberBean(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public BlockedNumberBean[] newArray(int size) {
            return new BlockedNumberBean[size];
        }
    };
}
