/*
 * Gives non-null access to the single text view of the zm_polling_list_item_my_answer layout,
 * whose root is a LinearLayout. Both inflate overloads funnel into bind, which requires that child
 * and throws a NullPointerException naming its id when it is absent.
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

public final class ZmPollingListItemMyAnswerBinding implements ViewBinding {
    @NonNull
    public final ZMCommonTextView myAnswer;

    /**
     * Must be a LinearLayout; bind casts the root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ZmPollingListItemMyAnswerBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPollingListItemMyAnswerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passes false so the parent only sets layout params. Attaching is done below when
        // requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_polling_list_item_my_answer, parent, false);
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

    private ZmPollingListItemMyAnswerBinding(
            @NonNull LinearLayout rootView, @NonNull ZMCommonTextView myAnswer
    ) {
        this.rootView = rootView;
        this.myAnswer = myAnswer;
    }

    @NonNull
    public static ZmPollingListItemMyAnswerBinding bind(@NonNull View rootView) {
        // With a single lookup, the error can only ever name myAnswer.
        int id;
        missingId: {
            id = R.id.myAnswer;
            ZMCommonTextView myAnswer = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (myAnswer == null) {
                break missingId;
            }

            // The root is cast after the child is found, so a non-LinearLayout root throws
            // ClassCastException here.
            return new ZmPollingListItemMyAnswerBinding((LinearLayout) rootView, myAnswer);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
