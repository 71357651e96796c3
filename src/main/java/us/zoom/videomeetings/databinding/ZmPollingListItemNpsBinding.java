/*
 * Gives non-null access to the zm_polling_list_item_nps layout: one text child plus the
 * LinearLayout root, which is also exposed as itemLayout. Both inflate overloads delegate to bind.
 * bind requires the text child and throws a NullPointerException naming its id when it is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemNpsBinding implements ViewBinding {
    @NonNull
    public final ZMCommonTextView answerTxt;

    /**
     * The same object as rootView. bind assigns the root here instead of looking up a child.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ZmPollingListItemNpsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemNpsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passes false so the parent only supplies layout params. An attach request is carried out
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_nps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmPollingListItemNpsBinding(
            @NonNull LinearLayout rootView, @NonNull ZMCommonTextView answerTxt,
            @NonNull LinearLayout itemLayout
    ) {
        this.rootView = rootView;
        this.answerTxt = answerTxt;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ZmPollingListItemNpsBinding bind(@NonNull View rootView) {
        // Only answerTxt is looked up by id, so it is the only name the error can report.
        int id;
        missingId: {
            id = R.id.answerTxt;
            ZMCommonTextView answerTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (answerTxt == null) {
                break missingId;
            }

            // The root is cast here, after answerTxt is found. A root that is not a LinearLayout
            // fails with ClassCastException, not with the missing-id error.
            LinearLayout itemLayout = (LinearLayout) rootView;

            // rootView and itemLayout receive the same object.
            return new ZmPollingListItemNpsBinding((LinearLayout) rootView, answerTxt, itemLayout);
        }
        // Only reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
