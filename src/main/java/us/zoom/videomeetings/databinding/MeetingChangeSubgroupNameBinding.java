/*
 * Binds the meeting_change_subgroup_name layout, whose root LinearLayout holds one required
 * EditText. inflate creates the tree and delegates to bind, which either builds the instance or
 * throws a NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class MeetingChangeSubgroupNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtChatTopic;

    @NonNull
    public static MeetingChangeSubgroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. The root is added to it
     * afterwards when attachToParent is true, so the parent must be non-null in that case.
     */
    @NonNull
    public static MeetingChangeSubgroupNameBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_change_subgroup_name, parent, false);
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

    private MeetingChangeSubgroupNameBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtChatTopic) {
        this.rootView = rootView;
        this.edtChatTopic = edtChatTopic;
    }

    @NonNull
    public static MeetingChangeSubgroupNameBinding bind(@NonNull View rootView) {
        // With a single required child no labeled block is needed. A null lookup result throws
        // right away, naming edtChatTopic's resource, before the root cast is attempted.
        int id = R.id.edtChatTopic;
        EditText edtChatTopic = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (edtChatTopic == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The bound view must be a LinearLayout, or this cast throws ClassCastException.
        return new MeetingChangeSubgroupNameBinding((LinearLayout) rootView, edtChatTopic);
    }
}
