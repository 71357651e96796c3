/*
 * Exposes the views of layout zm_dynamic_join_bo_panel: a Flow helper, joining and leaving images
 * and prompt texts, a loading RelativeLayout, a general prompt and a waiting-animation image.
 * inflate creates the tree and calls bind. bind fetches eight children by id one after another and
 * stops at the first that is absent, throwing a NullPointerException that names it. A successful
 * bind yields an immutable holder whose root is also exposed as dynamicJoinBo.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDynamicJoinBoPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dynamicJoinBo;

    /**
     * flow3 is a ConstraintLayout Flow helper, but it is still a required child, so bind fails if
     * the layout drops it.
     */
    @NonNull
    public final Flow flow3;

    @NonNull
    public final ImageView joiningImage;

    @NonNull
    public final ImageView leavingImage;

    /**
     * Typed as RelativeLayout, so the layout must keep this element a RelativeLayout or a subclass
     * for the cast in bind to succeed.
     */
    @NonNull
    public final RelativeLayout loading;

    @NonNull
    public final ZMCommonTextView prompt;

    @NonNull
    public final ZMCommonTextView txtJoiningPrompt;

    @NonNull
    public final ZMCommonTextView txtLeavingPrompt;

    @NonNull
    public final ImageView waitingAnimation;

    /**
     * Takes views that are already resolved; bind is the only caller and passes the root twice, as
     * rootView and as dynamicJoinBo.
     */
    private ZmDynamicJoinBoPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dynamicJoinBo, @NonNull Flow flow3, @NonNull ImageView joiningImage,
            @NonNull ImageView leavingImage, @NonNull RelativeLayout loading,
            @NonNull ZMCommonTextView prompt, @NonNull ZMCommonTextView txtJoiningPrompt,
            @NonNull ZMCommonTextView txtLeavingPrompt, @NonNull ImageView waitingAnimation) {
        this.rootView = rootView;
        this.dynamicJoinBo = dynamicJoinBo;
        this.flow3 = flow3;
        this.joiningImage = joiningImage;
        this.leavingImage = leavingImage;
        this.loading = loading;
        this.prompt = prompt;
        this.txtJoiningPrompt = txtJoiningPrompt;
        this.txtLeavingPrompt = txtLeavingPrompt;
        this.waitingAnimation = waitingAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicJoinBoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicJoinBoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only supplies layout params
        // here, and the view is added below when requested.
        View root = inflater.inflate(R.layout.zm_dynamic_join_bo_panel, parent, false);
        // A true attachToParent with a null parent leads to a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicJoinBoPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eight lookups sets id first and breaks out on null, so id always identifies
        // the first missing view. For example, if everything up to loading is present but prompt
        // is absent, id holds the prompt id when the block exits.
        missingId: {
            // The root cast comes first and does not touch id; a root of another type fails here
            // with a ClassCastException, before any lookup.
            ConstraintLayout dynamicJoinBo = (ConstraintLayout) rootView;

            id = R.id.flow3;
            // findChildViewById walks only the root's descendants, so an id placed on the root
            // itself would not match.
            Flow flow3 = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow3 == null) {
                break missingId;
            }

            id = R.id.joiningImage;
            ImageView joiningImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (joiningImage == null) {
                break missingId;
            }

            id = R.id.leavingImage;
            ImageView leavingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leavingImage == null) {
                break missingId;
            }

            id = R.id.loading;
            RelativeLayout loading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.prompt;
            ZMCommonTextView prompt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (prompt == null) {
                break missingId;
            }

            id = R.id.txtJoiningPrompt;
            ZMCommonTextView txtJoiningPrompt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtJoiningPrompt == null) {
                break missingId;
            }

            id = R.id.txtLeavingPrompt;
            ZMCommonTextView txtLeavingPrompt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLeavingPrompt == null) {
                break missingId;
            }

            id = R.id.waitingAnimation;
            ImageView waitingAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (waitingAnimation == null) {
                break missingId;
            }

            return new ZmDynamicJoinBoPanelBinding((ConstraintLayout) rootView, dynamicJoinBo, flow3, joiningImage,
                    leavingImage, loading, prompt, txtJoiningPrompt, txtLeavingPrompt, waitingAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
