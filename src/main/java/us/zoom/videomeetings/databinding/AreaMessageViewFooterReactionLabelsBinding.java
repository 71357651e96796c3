/*
 * Wraps a layout whose root is itself a ReactionLabelsView, so binding needs no child lookups. The
 * root view is cast and stored twice, as rootView and as vsReactionLabel. inflate builds the view
 * and hands it to bind, which throws NullPointerException only for a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ReactionLabelsView;

public final class AreaMessageViewFooterReactionLabelsBinding implements ViewBinding {
    private final ReactionLabelsView rootView;

    /**
     * Refers to the same instance as rootView.
     */
    public final ReactionLabelsView vsReactionLabel;

    public static AreaMessageViewFooterReactionLabelsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewFooterReactionLabelsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached so the parent can supply layout parameters. With z true,
        // viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.area_message_view_footer_reaction_labels, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ReactionLabelsView getRoot() {
        return this.rootView;
    }

    private AreaMessageViewFooterReactionLabelsBinding(ReactionLabelsView reactionLabelsView, ReactionLabelsView reactionLabelsView2) {
        this.rootView = reactionLabelsView;
        this.vsReactionLabel = reactionLabelsView2;
    }

    public static AreaMessageViewFooterReactionLabelsBinding bind(View view) {
        if (view != null) {
            // A root of any other type fails this cast with ClassCastException rather than the
            // NullPointerException below.
            ReactionLabelsView reactionLabelsView = (ReactionLabelsView) view;
            return new AreaMessageViewFooterReactionLabelsBinding(reactionLabelsView, reactionLabelsView);
        }
        throw new NullPointerException("rootView");
    }
}
