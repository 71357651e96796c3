/*
 * Wraps the inflated zm_fragment_drafts_schedule layout in an object that holds its
 * ConstraintLayout root and typed references to six child views, including a sort button and the
 * layout around it. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * the six ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws and names the first missing id. The references are final, so they stay fixed for the life
 * of the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ZmFragmentDraftsScheduleBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout in bind and handed back by getRoot.
     */
    private final ConstraintLayout rootView;
    
    @androidx.annotation.NonNull()
    public final android.widget.FrameLayout chatInputFragmentLayout;
    
    @androidx.annotation.NonNull()
    public final android.widget.LinearLayout emptyLayout;
    
    @androidx.annotation.NonNull()
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    
    /**
     * Must be a ZMButton; any other view type under sort_button makes the cast in bind throw a
     * ClassCastException.
     */
    @androidx.annotation.NonNull()
    public final us.zoom.uicommon.widget.view.ZMButton sortButton;
    
    @androidx.annotation.NonNull()
    public final ConstraintLayout sortLayout;
    
    @androidx.annotation.NonNull()
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    
    /**
     * Copies each argument into its field; bind calls it only after all six lookups returned
     * non-null.
     */
    private ZmFragmentDraftsScheduleBinding(@androidx.annotation.NonNull()
    ConstraintLayout rootView, @androidx.annotation.NonNull()
    android.widget.FrameLayout chatInputFragmentLayout, @androidx.annotation.NonNull()
    android.widget.LinearLayout emptyLayout, @androidx.annotation.NonNull()
    androidx.recyclerview.widget.RecyclerView recyclerview, @androidx.annotation.NonNull()
    us.zoom.uicommon.widget.view.ZMButton sortButton, @androidx.annotation.NonNull()
    ConstraintLayout sortLayout, @androidx.annotation.NonNull()
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.chatInputFragmentLayout = chatInputFragmentLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerview = recyclerview;
        this.sortButton = sortButton;
        this.sortLayout = sortLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsScheduleBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        // With no parent, no parent layout params are used and the root stays detached.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsScheduleBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view manually when attachToParent is true.
        // That path throws a NullPointerException if parent is null. A non-null parent is still
        // passed so the inflater can supply matching layout params.
        View view = inflater.inflate(R.layout.zm_fragment_drafts_schedule, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsScheduleBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.chat_input_fragment_layout;
        // Nested null checks make the first missing view end the search, leaving its id in id.
        FrameLayout chatInputFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (chatInputFragmentLayout != null) {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout != null) {
                id = R.id.recyclerview;
                RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerview != null) {
                    id = R.id.sort_button;
                    ZMButton sortButton = (ZMButton) ViewBindings.findChildViewById(rootView, id);
                    if (sortButton != null) {
                        id = R.id.sort_layout;
                        // sortLayout is typed as ConstraintLayout, the same type as the root, so
                        // it is cast the same way.
                        ConstraintLayout sortLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sortLayout != null) {
                            id = R.id.swipe_refresh_layout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                // Casting rootView throws a ClassCastException when the layout's
                                // root is not a ConstraintLayout.
                                return new ZmFragmentDraftsScheduleBinding((ConstraintLayout) rootView, chatInputFragmentLayout,
                                        emptyLayout, recyclerview, sortButton, sortLayout, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the frame, empty layout and
        // list are found but sort_button is absent, id is R.id.sort_button and the message names
        // that resource. If the id has no name in the resources, getResourceName throws a
        // Resources.NotFoundException before this message is built.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failing here means a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
