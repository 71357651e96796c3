/*
 * Binds the zm_pbx_invite_to_meeting_fragment layout: a LinearLayout root with btnClose and
 * inviteButton buttons, a meetingLinkEditText, three TextViews, a second LinearLayout and a
 * RecyclerView. Both inflate overloads end in bind, which requires all eight children before the
 * private constructor stores them, and instances are created nowhere else.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmPbxInviteToMeetingFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView invalidUrlText;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final TextView inviteHintText;

    @NonNull
    public final EditText meetingLinkEditText;

    @NonNull
    public final TextView noScheduledMeetingText;

    /**
     * A child LinearLayout distinct from the root, which is also a LinearLayout; in bind the local
     * linearLayout refers to this field, not the root.
     */
    @NonNull
    public final LinearLayout scheduledMeetingsLayout;

    @NonNull
    public final RecyclerView upComingListView;

    @NonNull
    public static ZmPbxInviteToMeetingFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxInviteToMeetingFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; a non-null viewGroup provides layout params, and attachment
        // happens through addView, which needs viewGroup non-null whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.zm_pbx_invite_to_meeting_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Buttons and TextViews alternate in the parameter list (button, textView, button2,
     * textView2), following field order, so the numbered names do not group by role.
     */
    private ZmPbxInviteToMeetingFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull Button button2, @NonNull TextView textView2, @NonNull EditText editText, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.btnClose = button;
        this.invalidUrlText = textView;
        this.inviteButton = button2;
        this.inviteHintText = textView2;
        this.meetingLinkEditText = editText;
        this.noScheduledMeetingText = textView3;
        this.scheduledMeetingsLayout = linearLayout2;
        this.upComingListView = recyclerView;
    }

    /**
     * Lookups follow field order from btnClose to upComingListView; on the first null, id still
     * names that view and the remaining lookups are skipped. For example, if meetingLinkEditText
     * is missing, the first four are found, id is R.id.meetingLinkEditText at the failed check,
     * and the exception message ends with that resource's package:type/entry name.
     */
    @NonNull
    public static ZmPbxInviteToMeetingFragmentBinding bind(@NonNull View view) {
        String str;
        int id = R.id.btnClose;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.invalidUrlText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.inviteButton;
                Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.inviteHintText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.meetingLinkEditText;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText != null) {
                            id = R.id.noScheduledMeetingText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.scheduledMeetingsLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.upComingListView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        // The root is cast to LinearLayout separately from the
                                        // child linearLayout, so passing the two in the wrong
                                        // order would still compile.
                                        return new ZmPbxInviteToMeetingFragmentBinding((LinearLayout) view, button, textView, button2, textView2, editText, textView3, linearLayout, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
