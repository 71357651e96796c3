/*
 * Binds viewstub_subchat_buddy_choose_list_view, whose root is itself a
 * ConfMeetingSubChatBuddyListView with no child lookups, so the binding holds only that root.
 * inflate creates the view, adds it to the parent if asked, and hands it to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.view.ConfMeetingSubChatBuddyListView;

public final class ViewstubSubchatBuddyChooseListViewBinding implements ViewBinding {
    private final ConfMeetingSubChatBuddyListView rootView;

    public static ViewstubSubchatBuddyChooseListViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ViewstubSubchatBuddyChooseListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the view when attachToParent is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.viewstub_subchat_buddy_choose_list_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConfMeetingSubChatBuddyListView getRoot() {
        return this.rootView;
    }

    private ViewstubSubchatBuddyChooseListViewBinding(ConfMeetingSubChatBuddyListView rootView) {
        this.rootView = rootView;
    }

    public static ViewstubSubchatBuddyChooseListViewBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view of
        // another class fails the cast instead.
        if (view != null) {
            return new ViewstubSubchatBuddyChooseListViewBinding((ConfMeetingSubChatBuddyListView) view);
        }
        throw new NullPointerException("rootView");
    }
}
