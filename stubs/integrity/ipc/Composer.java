package integrity.ipc;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for Play Integrity's parcel helper, which the proxies and callback stubs use: it reads
 * the Bundle that the proxies write (a presence flag, then the Bundle) and checks that a call's
 * parcel is read to its end.
 */
public final class Composer {
    /** The helper's version; the proxies read it before they write. */
    public static int version = 1;

    private Composer() {
    }

    public static Bundle readParcelable(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
    }

    public static void finishRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
