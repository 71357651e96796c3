/*
 * Wraps a layout whose root is itself a ReactionLabelsViewV2. bind casts that root and stores it
 * as both rootView and vsReactionLabelV2, so there are no child lookups that could fail. Both
 * inflate overloads end in bind, which throws only for a null view or a root of the wrong type.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ReactionLabelsViewV2;

public final class AreaMessageViewFooterReactionLabelsV2Binding implements ViewBinding {
    private final ReactionLabelsViewV2 rootView;

    /**
     * Same instance as getRoot() returns.
     */
    public final ReactionLabelsViewV2 vsReactionLabelV2;

    public static AreaMessageViewFooterReactionLabelsV2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewFooterReactionLabelsV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The one-argument overload passes a null parent and false, so the view comes back
        // unattached. With z true a parent is required.
        View inflate = layoutInflater.inflate(R.layout.area_message_view_footer_reaction_labels_v2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ReactionLabelsViewV2 getRoot() {
        return this.rootView;
    }

    private AreaMessageViewFooterReactionLabelsV2Binding(ReactionLabelsViewV2 reactionLabelsViewV2, ReactionLabelsViewV2 reactionLabelsViewV22) {
        this.rootView = reactionLabelsViewV2;
        this.vsReactionLabelV2 = reactionLabelsViewV22;
    }

    public static AreaMessageViewFooterReactionLabelsV2Binding bind(View view) {
        if (view != null) {
            ReactionLabelsViewV2 reactionLabelsViewV2 = (ReactionLabelsViewV2) view;
            return new AreaMessageViewFooterReactionLabelsV2Binding(reactionLabelsViewV2, reactionLabelsViewV2);
        }
        // Reached only for a null view, so the message names the missing root rather than a
        // resource ID.
        throw new NullPointerException("rootView");
    }
}
