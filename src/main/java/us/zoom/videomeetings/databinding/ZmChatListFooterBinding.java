/*
 * Holds typed references to three FrameLayout panels and two TextViews of zm_chat_list_footer,
 * rooted at a LinearLayout. bind resolves the five children and throws on the first absent id.
 * inflate either creates the layout detached or adds it to a given parent, and then binds it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmChatListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout panelContactRequests;

    @NonNull
    public final FrameLayout panelContentsInclude;

    @NonNull
    public final FrameLayout panelMessageInclude;

    @NonNull
    public final TextView zmContentsSearchInclude;

    @NonNull
    public final TextView zmMessageSearchInclude;

    private ZmChatListFooterBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout panelContactRequests, @NonNull FrameLayout panelContentsInclude,
            @NonNull FrameLayout panelMessageInclude, @NonNull TextView zmContentsSearchInclude,
            @NonNull TextView zmMessageSearchInclude) {
        this.rootView = rootView;
        this.panelContactRequests = panelContactRequests;
        this.panelContentsInclude = panelContentsInclude;
        this.panelMessageInclude = panelMessageInclude;
        this.zmContentsSearchInclude = zmContentsSearchInclude;
        this.zmMessageSearchInclude = zmMessageSearchInclude;
    }

    /**
     * Lookups go by the snake_case ids panel_contact_requests through zm_message_search_include,
     * so those names are what a missing-view message shows. The root must be a LinearLayout, or
     * the cast at the return throws ClassCastException.
     */
    @NonNull
    public static ZmChatListFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.panel_contact_requests;
            FrameLayout panelContactRequests = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelContactRequests == null) {
                break missingId;
            }

            id = R.id.panel_contents_include;
            FrameLayout panelContentsInclude = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelContentsInclude == null) {
                break missingId;
            }

            id = R.id.panel_message_include;
            FrameLayout panelMessageInclude = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelMessageInclude == null) {
                break missingId;
            }

            id = R.id.zm_contents_search_include;
            TextView zmContentsSearchInclude = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmContentsSearchInclude == null) {
                break missingId;
            }

            id = R.id.zm_message_search_include;
            TextView zmMessageSearchInclude = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (zmMessageSearchInclude == null) {
                break missingId;
            }

            return new ZmChatListFooterBinding((LinearLayout) rootView, panelContactRequests,
                    panelContentsInclude, panelMessageInclude, zmContentsSearchInclude,
                    zmMessageSearchInclude);
        }
        // Reached only by a break; the id left from the failed lookup is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Same as calling the three-argument overload with no parent and no attaching, so the layout's
     * root-level layout attributes have no parent to resolve against.
     */
    @NonNull
    public static ZmChatListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmChatListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root while attachToRoot is false lets root supply layout parameters without
        // attaching, and keeps the returned view the footer's own LinearLayout rather than root.
        View view = inflater.inflate(R.layout.zm_chat_list_footer, root, false);
        // Requires a non-null root when true, since addView is called on it directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
