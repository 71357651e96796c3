package app.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.zoho.answerbot.chat.database.ParcelWriter;

import java.util.ArrayList;

import parceling.ParcelableBase;

/**
 *  A labelled section with a description and a list of named values.
 *
 */

public final class TextSection extends ParcelableBase {
    @RecentlyNonNull
    public static final Parcelable.Creator<TextSection> CREATOR = new TextSectionCreator();

    @Deprecated
    public String label;
    @Deprecated
    public String description;
    public ArrayList<NamedValue> items;


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Ids 2, 3 and 4 must match TextSectionCreator, which gives an empty items list when field
        // 4 is absent.
        int dataPos = ParcelWriter.beginVariableHeader(20293, dest);
        ParcelWriter.writeString(dest, 2, this.label, false);
        ParcelWriter.writeString(dest, 3, this.description, false);
        ParcelWriter.writeParcelList(dest, 4, this.items, false);
        ParcelWriter.finishVariableHeader(dataPos, dest);
    }
}
