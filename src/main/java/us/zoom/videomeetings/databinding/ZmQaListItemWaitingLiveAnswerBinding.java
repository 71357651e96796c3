/*
 * Binds the zm_qa_list_item_waiting_live_answer layout to typed fields for its waiting text and
 * action button layout. Its root LinearLayout is also exposed as the action area. inflate builds
 * the tree and passes it to bind. bind checks the two children in order and builds the binding
 * only if both exist, otherwise it throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMMaterialActionButtonLayout;
import us.zoom.videomeetings.R;

public final class ZmQaListItemWaitingLiveAnswerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind passes the root layout for both fields.
     */
    public final LinearLayout llActionArea;

    public final ZMCommonTextView txtWaitingLiveAnswer;

    public final ZMMaterialActionButtonLayout zmMaterialActionButtonLayout;

    private ZmQaListItemWaitingLiveAnswerBinding(LinearLayout rootView, LinearLayout llActionArea, ZMCommonTextView txtWaitingLiveAnswer, ZMMaterialActionButtonLayout zmMaterialActionButtonLayout) {
        this.rootView = rootView;
        this.llActionArea = llActionArea;
        this.txtWaitingLiveAnswer = txtWaitingLiveAnswer;
        this.zmMaterialActionButtonLayout = zmMaterialActionButtonLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemWaitingLiveAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemWaitingLiveAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned binding's root is always the inflated layout
        // itself. Attaching is done separately through addView.
        View root = inflater.inflate(R.layout.zm_qa_list_item_waiting_live_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemWaitingLiveAnswerBinding bind(View rootView) {
        // The root layout itself is the action area.
        LinearLayout llActionArea = (LinearLayout) rootView;
        // The root was cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of the id checks.
        int id = R.id.txtWaitingLiveAnswer;
        ZMCommonTextView txtWaitingLiveAnswer = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtWaitingLiveAnswer != null) {
            // Checked only after txtWaitingLiveAnswer is found. If this lookup fails, id holds
            // R.id.zmMaterialActionButtonLayout for the error.
            id = R.id.zmMaterialActionButtonLayout;
            ZMMaterialActionButtonLayout zmMaterialActionButtonLayout = (ZMMaterialActionButtonLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmMaterialActionButtonLayout != null) {
                // rootView is cast a second time here, and the first two arguments end up as the
                // same view.
                return new ZmQaListItemWaitingLiveAnswerBinding((LinearLayout) rootView, llActionArea, txtWaitingLiveAnswer, zmMaterialActionButtonLayout);
            }
        }
        // Reports the missing child by resource name inside a NullPointerException, matching the
        // other bindings in this package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
