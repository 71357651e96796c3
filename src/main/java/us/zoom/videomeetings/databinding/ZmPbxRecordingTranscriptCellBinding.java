/*
 * Holds typed references to the content, name and time text views and the title container of the
 * zm_pbx_recording_transcript_cell layout, whose root is a LinearLayout. inflate builds the layout
 * and passes its root to bind, and bind can also be called on a root that already exists. bind
 * looks up each child by id in order. It either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmPbxRecordingTranscriptCellBinding implements ViewBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView name;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView time;
    @NonNull
    public final LinearLayout title;

    private ZmPbxRecordingTranscriptCellBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView content,
            @NonNull TextView name,
            @NonNull TextView time, @NonNull LinearLayout title) {
        this.rootView = rootView;
        this.content = content;
        this.name = name;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxRecordingTranscriptCellBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxRecordingTranscriptCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the cell's root, not the
        // parent. The parent only supplies layout parameters, and attaching is done below, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.zm_pbx_recording_transcript_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxRecordingTranscriptCellBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so the error path after the block reports the one
        // that failed. For example, with content and name found but time missing, the message
        // names time and title is never searched.
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind is given a view other than a
            // LinearLayout.
            return new ZmPbxRecordingTranscriptCellBinding((LinearLayout) rootView, content, name,
                    time, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
