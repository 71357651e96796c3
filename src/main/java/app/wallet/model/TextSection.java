/*
 * Holds a label, a description and a list of NamedValue items, written as fields 2, 3 and 4 inside
 * an object header. TextSectionCreator reads those ids back into the same fields.
 */
package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 *  A labelled section with a description and a list of named values.
 *
 */

public final class TextSection extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<TextSection> CREATOR = new TextSectionCreator();

    @Deprecated
    public String label;
    @Deprecated
    public String description;
    public ArrayList<NamedValue> items;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.label, false);
        SafeParcelWriter.writeString(dest, 3, this.description, false);
        // Each item is written with its own object header. A null list is left out rather than
        // written as null.
        SafeParcelWriter.writeTypedList(dest, 4, this.items, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }
}
