/*
 * Wraps the inflated zm_fragment_drafts_ia_sub_draft layout in an object that holds its
 * LinearLayout root, typed references to five of its child views, and a nested binding for the
 * selection area. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each required view by id in a fixed order and builds the object only if every lookup
 * succeeds; otherwise it throws and names the first missing id. Once built, the references never
 * change, so callers read the public fields instead of searching the view tree again.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.videomeetings.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ZmFragmentDraftsIaSubDraftBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated layout root, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    private final LinearLayout rootView;
    
    @androidx.annotation.NonNull()
    public final android.widget.FrameLayout chatInputFragmentLayout;
    
    @androidx.annotation.NonNull()
    public final androidx.recyclerview.widget.RecyclerView draftRecyclerView;
    
    @androidx.annotation.NonNull()
    public final android.widget.LinearLayout emptyTextsLayout;
    
    @androidx.annotation.NonNull()
    public final android.widget.LinearLayout emptyViewLayout;
    
    /**
     * Holds a binding object rather than a view, so the selection area's own children are reached
     * through its fields.
     */
    @androidx.annotation.NonNull()
    public final us.zoom.videomeetings.databinding.ZmViewDraftSelectionContainerBinding selectionLayout;
    
    @androidx.annotation.NonNull()
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    
    /**
     * Stores the references without checking them; bind passes a value here only after every
     * lookup has returned non-null.
     */
    private ZmFragmentDraftsIaSubDraftBinding(@androidx.annotation.NonNull()
    LinearLayout rootView, @androidx.annotation.NonNull()
    android.widget.FrameLayout chatInputFragmentLayout, @androidx.annotation.NonNull()
    androidx.recyclerview.widget.RecyclerView draftRecyclerView, @androidx.annotation.NonNull()
    android.widget.LinearLayout emptyTextsLayout, @androidx.annotation.NonNull()
    android.widget.LinearLayout emptyViewLayout, @androidx.annotation.NonNull()
    us.zoom.videomeetings.databinding.ZmViewDraftSelectionContainerBinding selectionLayout, @androidx.annotation.NonNull()
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.chatInputFragmentLayout = chatInputFragmentLayout;
        this.draftRecyclerView = draftRecyclerView;
        this.emptyTextsLayout = emptyTextsLayout;
        this.emptyViewLayout = emptyViewLayout;
        this.selectionLayout = selectionLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubDraftBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent to build layout params from and the
        // returned root is not attached to anything.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubDraftBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the view
        // itself. Passing the parent still lets the inflater create layout params for it. If
        // attachToParent is true while parent is null, addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.zm_fragment_drafts_ia_sub_draft, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubDraftBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.chat_input_fragment_layout;
        // Each lookup sits inside the previous one's null check, so the first null stops the
        // search and later ids are never looked up.
        FrameLayout chatInputFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (chatInputFragmentLayout != null) {
            id = R.id.draft_recycler_view;
            RecyclerView draftRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (draftRecyclerView != null) {
                id = R.id.empty_texts_layout;
                LinearLayout emptyTextsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (emptyTextsLayout != null) {
                    id = R.id.empty_view_layout;
                    LinearLayout emptyViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (emptyViewLayout != null) {
                        id = R.id.selection_layout;
                        // Fetched as a plain View because it is handed straight to the nested
                        // binding's bind. That bind does its own lookups and can throw for a
                        // missing child of the selection area.
                        View selectionLayout = ViewBindings.findChildViewById(rootView, id);
                        if (selectionLayout != null) {
                            ZmViewDraftSelectionContainerBinding selectionLayoutBinding = ZmViewDraftSelectionContainerBinding.bind(selectionLayout);
                            id = R.id.swipe_refresh_layout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                // Casting the root throws a ClassCastException if the layout's
                                // root is not a LinearLayout. The same happens for any child whose
                                // type differs from the cast in its lookup.
                                return new ZmFragmentDraftsIaSubDraftBinding((LinearLayout) rootView, chatInputFragmentLayout,
                                        draftRecyclerView, emptyTextsLayout, emptyViewLayout, selectionLayoutBinding,
                                        swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id still holds that view's id. For example,
        // if chat_input_fragment_layout is found but draft_recycler_view is not, id is
        // R.id.draft_recycler_view and its resource name goes into the message. getResourceName
        // throws a Resources.NotFoundException if the id is unknown to the resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of returning a partly filled object, so every non-null field
        // holds once bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
