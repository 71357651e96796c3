/*
 * Binds a member-list screen made of a top bar, a search row with an icon and a text input, a
 * recycler view, and a loading indicator. The loading indicator is wrapped in its own nested
 * ZmPttMemberListSkeletonBinding. The inflate overloads create the layout and give its root to
 * bind. bind fetches each child by id in order and throws with the resource name of the first one
 * it cannot find. The root is cast to ZMPrismConstraintLayout, so the layout's top element must be
 * of that type.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;



import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmPttMemberListFragmentBinding implements ViewBinding {
    public final ZMPrismRecyclerView zmPttMemberListRecyclerView;
    public final ZMPrismDefaultTopBar zmPttMemberListTopBar;
    /**
     * Exposed as a nested binding rather than a plain view; its view is reached through
     * zmPttMemberLoadingIndicator.getRoot().
     */
    public final ZmPttMemberListSkeletonBinding zmPttMemberLoadingIndicator;
    public final ZMPrismConstraintLayout zmPttMemberSearchContainer;
    public final ZMPrismImageView zmPttMemberSearchIcon;
    public final EditText zmPttMemberSearchInput;
    private final ZMPrismConstraintLayout rootView;

    /**
     * Inflates without a parent or attachment, leaving the root's layout params unresolved until a
     * container adds it.
     */
    public static ZmPttMemberListFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPttMemberListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is handled by addView below, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zm_ptt_member_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPttMemberListFragmentBinding(ZMPrismConstraintLayout rootView, ZMPrismRecyclerView zmPttMemberListRecyclerView, ZMPrismDefaultTopBar zmPttMemberListTopBar, ZmPttMemberListSkeletonBinding zmPttMemberLoadingIndicator, ZMPrismConstraintLayout zmPttMemberSearchContainer, ZMPrismImageView zmPttMemberSearchIcon, EditText zmPttMemberSearchInput) {
        this.rootView = rootView;
        this.zmPttMemberListRecyclerView = zmPttMemberListRecyclerView;
        this.zmPttMemberListTopBar = zmPttMemberListTopBar;
        this.zmPttMemberLoadingIndicator = zmPttMemberLoadingIndicator;
        this.zmPttMemberSearchContainer = zmPttMemberSearchContainer;
        this.zmPttMemberSearchIcon = zmPttMemberSearchIcon;
        this.zmPttMemberSearchInput = zmPttMemberSearchInput;
    }

    public static ZmPttMemberListFragmentBinding bind(View rootView) {
        // Holds the loading indicator's raw view between its lookup inside the combined condition
        // and the nested bind call.
        View findViewById;
        int i = R.id.zmPttMemberListRecyclerView;
        ZMPrismRecyclerView zmPttMemberListRecyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (zmPttMemberListRecyclerView != null) {
            i = R.id.zmPttMemberListTopBar;
            ZMPrismDefaultTopBar zmPttMemberListTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, i);
            // Short-circuit evaluation means the loading indicator is looked up, and i is
            // reassigned, only when the top bar exists; a missing top bar leaves i at
            // R.id.zmPttMemberListTopBar for the error message.
            if (zmPttMemberListTopBar != null && (findViewById = ViewBindings.findChildViewById(rootView, (i = R.id.zmPttMemberLoadingIndicator))) != null) {
                // The nested bind casts the found view to ZMPrismLinearLayout, so the included
                // layout's root must have that type or a ClassCastException follows.
                ZmPttMemberListSkeletonBinding zmPttMemberLoadingIndicator = ZmPttMemberListSkeletonBinding.bind(findViewById);
                i = R.id.zmPttMemberSearchContainer;
                ZMPrismConstraintLayout zmPttMemberSearchContainer = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (zmPttMemberSearchContainer != null) {
                    i = R.id.zmPttMemberSearchIcon;
                    ZMPrismImageView zmPttMemberSearchIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, i);
                    if (zmPttMemberSearchIcon != null) {
                        i = R.id.zmPttMemberSearchInput;
                        EditText zmPttMemberSearchInput = (EditText) ViewBindings.findChildViewById(rootView, i);
                        if (zmPttMemberSearchInput != null) {
                            return new ZmPttMemberListFragmentBinding((ZMPrismConstraintLayout) rootView, zmPttMemberListRecyclerView, zmPttMemberListTopBar, zmPttMemberLoadingIndicator, zmPttMemberSearchContainer, zmPttMemberSearchIcon, zmPttMemberSearchInput);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message carries the resource name of the id
        // last assigned to i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
