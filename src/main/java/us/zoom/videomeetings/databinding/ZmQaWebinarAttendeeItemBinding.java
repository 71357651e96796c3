/*
 * Holds direct references to the views of one attendee row: a LinearLayout root with two images
 * and two text views, so callers reach them without repeated lookups. Both inflate overloads only
 * create the view and hand it to bind. bind resolves each child by id and builds the immutable
 * holder. bind can also be called on its own for a view inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmQaWebinarAttendeeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgAudio;
    @NonNull
    public final ImageView imgRaiseHand;
    @NonNull
    public final ZMCommonTextView txtName;
    @NonNull
    public final ZMCommonTextView txtRole;

    @NonNull
    public static ZmQaWebinarAttendeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML get no LayoutParams.
        // Callers that need those attributes applied should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmQaWebinarAttendeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams from the root's layout
        // attributes. Attach is false, so the view joins the parent only through the explicit
        // addView below. The returned view is therefore the inflated root, not the parent.
        View root = inflater.inflate(R.layout.zm_qa_webinar_attendee_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmQaWebinarAttendeeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAudio, @NonNull ImageView imgRaiseHand, @NonNull ZMCommonTextView txtName, @NonNull ZMCommonTextView txtRole) {
        this.rootView = rootView;
        this.imgAudio = imgAudio;
        this.imgRaiseHand = imgRaiseHand;
        this.txtName = txtName;
        this.txtRole = txtRole;
    }

    @NonNull
    public static ZmQaWebinarAttendeeItemBinding bind(@NonNull View rootView) {
        // id always holds the last identifier tried, so the exception below names exactly the view
        // that was missing. For example, if imgAudio is found but imgRaiseHand is not, id still
        // equals R.id.imgRaiseHand and the message names that resource.
        int id = R.id.imgAudio;
        ImageView imgAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAudio != null) {
            id = R.id.imgRaiseHand;
            ImageView imgRaiseHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRaiseHand != null) {
                id = R.id.txtName;
                ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                if (txtName != null) {
                    id = R.id.txtRole;
                    ZMCommonTextView txtRole = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtRole != null) {
                        // The cast requires the given view to be a LinearLayout. Any other root
                        // type ends in ClassCastException, and only after all four lookups have
                        // succeeded.
                        return new ZmQaWebinarAttendeeItemBinding((LinearLayout) rootView, imgAudio, imgRaiseHand, txtName, txtRole);
                    }
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }
}
