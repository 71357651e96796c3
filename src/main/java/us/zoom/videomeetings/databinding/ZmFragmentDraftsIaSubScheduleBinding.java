/*
 * Wraps the inflated zm_fragment_drafts_ia_sub_schedule layout in an object that holds its
 * ConstraintLayout root and typed references to seven child views: a frame, two hint texts, two
 * linear layouts, a list and a swipe-refresh container. The inflate overloads inflate the layout
 * and call bind. bind looks up each id in a fixed order and constructs the object only when all
 * seven lookups succeed; otherwise it throws and names the first id that was not found. The public
 * fields are final and are set once by the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.videomeetings.R;

/**
 * Only bind calls the private constructor, so every instance has passed all seven lookups.
 */
public final class ZmFragmentDraftsIaSubScheduleBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    
    @androidx.annotation.NonNull()
    public final android.widget.FrameLayout chatInputFragmentLayout;
    
    /**
     * Must be a TextView, as must emptyHintTitle; a view of another type under either id makes the
     * cast in bind throw a ClassCastException.
     */
    @androidx.annotation.NonNull()
    public final android.widget.TextView emptyHintDescription;
    
    @androidx.annotation.NonNull()
    public final android.widget.TextView emptyHintTitle;
    
    @androidx.annotation.NonNull()
    public final android.widget.LinearLayout emptyLayout;
    
    @androidx.annotation.NonNull()
    public final android.widget.LinearLayout emptyTextsLayout;
    
    @androidx.annotation.NonNull()
    public final androidx.recyclerview.widget.RecyclerView scheduleRecyclerView;
    
    @androidx.annotation.NonNull()
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    
    /**
     * Assigns each argument to its field with no checks of its own, relying on bind having
     * rejected nulls first.
     */
    private ZmFragmentDraftsIaSubScheduleBinding(@androidx.annotation.NonNull()
    ConstraintLayout rootView, @androidx.annotation.NonNull()
    android.widget.FrameLayout chatInputFragmentLayout, @androidx.annotation.NonNull()
    android.widget.TextView emptyHintDescription, @androidx.annotation.NonNull()
    android.widget.TextView emptyHintTitle, @androidx.annotation.NonNull()
    android.widget.LinearLayout emptyLayout, @androidx.annotation.NonNull()
    android.widget.LinearLayout emptyTextsLayout, @androidx.annotation.NonNull()
    androidx.recyclerview.widget.RecyclerView scheduleRecyclerView, @androidx.annotation.NonNull()
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.chatInputFragmentLayout = chatInputFragmentLayout;
        this.emptyHintDescription = emptyHintDescription;
        this.emptyHintTitle = emptyHintTitle;
        this.emptyLayout = emptyLayout;
        this.emptyTextsLayout = emptyTextsLayout;
        this.scheduleRecyclerView = scheduleRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubScheduleBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        // A null parent means no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubScheduleBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds the view to parent only when attachToParent is
        // true. With attachToParent true and a null parent, addView throws a NullPointerException.
        // The parent, if given, is still passed so the inflater can build layout params from it.
        View view = inflater.inflate(R.layout.zm_fragment_drafts_ia_sub_schedule, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDraftsIaSubScheduleBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.chat_input_fragment_layout;
        // Lookups run in a fixed order, each nested in the previous null check, so a missing view
        // stops the search there.
        FrameLayout chatInputFragmentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (chatInputFragmentLayout != null) {
            id = R.id.empty_hint_description;
            TextView emptyHintDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyHintDescription != null) {
                id = R.id.empty_hint_title;
                TextView emptyHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (emptyHintTitle != null) {
                    id = R.id.empty_layout;
                    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (emptyLayout != null) {
                        id = R.id.empty_texts_layout;
                        LinearLayout emptyTextsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (emptyTextsLayout != null) {
                            id = R.id.schedule_recycler_view;
                            // The list view is only reached after all five earlier views were
                            // found.
                            RecyclerView scheduleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (scheduleRecyclerView != null) {
                                id = R.id.swipe_refresh_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefreshLayout != null) {
                                    // Casting rootView throws a ClassCastException if the layout's
                                    // root is not a ConstraintLayout.
                                    return new ZmFragmentDraftsIaSubScheduleBinding((ConstraintLayout) rootView,
                                            chatInputFragmentLayout, emptyHintDescription, emptyHintTitle, emptyLayout,
                                            emptyTextsLayout, scheduleRecyclerView, swipeRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null, while id still holds that lookup's id. For
        // example, if the frame and both hint texts are found but empty_layout is missing, id is
        // R.id.empty_layout, and the message ends with that resource's name. An id the resources
        // do not know makes getResourceName throw a Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
