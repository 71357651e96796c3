/*
 * A Parcelable conference intent wrapper with no state. Run directly, it tells an IConfDoIntent to
 * return to the notes view. Started as an Intent, it brings the conference activity to the front.
 * Nothing is written to or read from the parcel, so a round trip yields another empty wrapper.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.confIntent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.belrozo.videobox.confapp.meeting.premeeting.IConfDoIntent;

import us.zoom.proguard.ConfActivityProvider;
import us.zoom.proguard.Logger4;

public class ZMReturnToMyNotesConfIntentWrapper extends ZMConfIntentWrapper {
    private static final String TAG = "ZMReturnToMyNotesConfIntent";
    /**
     * Required by Parcelable; since nothing is written, each parcel simply produces a fresh
     * wrapper through the parcel constructor.
     */
    public static final Parcelable.Creator<ZMReturnToMyNotesConfIntentWrapper> CREATOR = new Parcelable.Creator<ZMReturnToMyNotesConfIntentWrapper>() {
        @Override
        public ZMReturnToMyNotesConfIntentWrapper createFromParcel(Parcel parcel) {
            return new ZMReturnToMyNotesConfIntentWrapper(parcel);
        }

        @Override
        public ZMReturnToMyNotesConfIntentWrapper[] newArray(int size) {
            return new ZMReturnToMyNotesConfIntentWrapper[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Reads nothing, matching writeToParcel; adding a field means updating this, writeToParcel and
     * the parcel constructor in the same order.
     */
    public void readFromParcel(Parcel parcel) {
    }

    @Override
    public String toString() {
        return "ZMReturnToMyNotesConfIntentWrapper{}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /**
     * Delegates to the receiver, which performs the return-to-notes action.
     */
    @Override
    public void doIntent(IConfDoIntent iConfDoIntent) {
        Logger4.debug(TAG, "doIntent");
        iConfDoIntent.returnToMyNotes();
    }

    @Override
    public Intent createIntent(Context context) {
        Logger4.debug(TAG, "createIntent");
        Intent intent = new Intent(context, ConfActivityProvider.getConfActivityClass());
        // An existing conference activity is reused. FLAG_ACTIVITY_NEW_TASK is added when starting
        // from a non-Activity context, which Android requires.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public ZMReturnToMyNotesConfIntentWrapper() {
    }

    /**
     * Consumes nothing from the parcel, which is consistent with the empty writeToParcel.
     */
    public ZMReturnToMyNotesConfIntentWrapper(Parcel parcel) {
    }
}
