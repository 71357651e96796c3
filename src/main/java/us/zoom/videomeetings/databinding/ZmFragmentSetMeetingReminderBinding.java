/*
 * Gives typed access to the views of the zm_fragment_set_meeting_reminder layout: a LinearLayout
 * root with a permission-check panel, a reminder recycler and a top bar. Inflating a new tree and
 * binding an existing view both end in bind, which constructs the object only after all three
 * children are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmFragmentSetMeetingReminderBinding implements ViewBinding {

    public final LinearLayout panelPermissionCheck;

    public final ZMRecyclerView reminderRecycler;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public static ZmFragmentSetMeetingReminderBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root is inflated detached, so the caller must add getRoot() to a
        // view hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentSetMeetingReminderBinding(LinearLayout rootView, LinearLayout panelPermissionCheck, ZMRecyclerView reminderRecycler, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.panelPermissionCheck = panelPermissionCheck;
        this.reminderRecycler = reminderRecycler;
        this.topBar = topBar;
    }

    public static ZmFragmentSetMeetingReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.zm_fragment_set_meeting_reminder, viewGroup, false);
        // viewGroup may be null only when attachToParent is false; otherwise addView fails with a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ZmFragmentSetMeetingReminderBinding bind(View view) {
        int id = R.id.panelPermissionCheck;
        LinearLayout panelPermissionCheck = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (panelPermissionCheck != null) {
            id = R.id.reminderRecycler;
            ZMRecyclerView reminderRecycler = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (reminderRecycler != null) {
                id = R.id.topBar;
                ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                if (topBar != null) {
                    // The root is cast to LinearLayout, so bind must receive this layout's root;
                    // passing a view of another type throws ClassCastException even if all three
                    // ids resolve.
                    return new ZmFragmentSetMeetingReminderBinding((LinearLayout) view, panelPermissionCheck, reminderRecycler, topBar);
                }
            }
        }
        // Reached on the first failed lookup. For example, a layout lacking reminderRecycler
        // reports that id, and topBar is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
