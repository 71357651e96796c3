/*
 * Binds the zm_qa_list_item_live_answer layout, whose root LinearLayout is also exposed as the
 * live answer container, along with the description text view inside it. inflate builds the tree
 * and passes the root to bind. bind requires only that one child and throws, naming its id, if it
 * is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmQaListItemLiveAnswerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, as bind passes the root for both.
     */
    public final LinearLayout llLivingAnswer;

    public final TextView txtLivingAnswerDesc;

    private ZmQaListItemLiveAnswerBinding(LinearLayout rootView, LinearLayout llLivingAnswer, TextView txtLivingAnswerDesc) {
        this.rootView = rootView;
        this.llLivingAnswer = llLivingAnswer;
        this.txtLivingAnswerDesc = txtLivingAnswerDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmQaListItemLiveAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmQaListItemLiveAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attachment, if requested,
        // happens through addView afterwards.
        View root = inflater.inflate(R.layout.zm_qa_list_item_live_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmQaListItemLiveAnswerBinding bind(View rootView) {
        // The root layout itself is the live answer container.
        LinearLayout llLivingAnswer = (LinearLayout) rootView;
        // The root cast has already run, so a root of the wrong class fails with
        // ClassCastException before any id is checked.
        int id = R.id.txtLivingAnswerDesc;
        TextView txtLivingAnswerDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtLivingAnswerDesc != null) {
            // rootView and llLivingAnswer are the same view, so the first two constructor
            // arguments always match.
            return new ZmQaListItemLiveAnswerBinding((LinearLayout) rootView, llLivingAnswer, txtLivingAnswerDesc);
        }
        // Only txtLivingAnswerDesc can be missing at this point, so the message always names that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
