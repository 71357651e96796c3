/*
 * Binds a small raise-hand tip layout: a LinearLayout root holding an image and a message text.
 * The inflate overloads create the view and delegate to bind. bind checks that both children exist
 * before building the holder.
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

public final class ZmRaisehandTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Refers to the same LinearLayout as rootView; bind never looks it up separately.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView imgRaiseHand;
    @NonNull
    public final ZMCommonTextView txtMessage;

    @NonNull
    public static ZmRaisehandTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmRaisehandTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only so the root's layout attributes become LayoutParams.
        // The tip joins the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_raisehand_tip, parent, false);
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

    private ZmRaisehandTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull ImageView imgRaiseHand, @NonNull ZMCommonTextView txtMessage) {
        this.rootView = rootView;
        this.content = content;
        this.imgRaiseHand = imgRaiseHand;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static ZmRaisehandTipBinding bind(@NonNull View rootView) {
        // The root layout is also the "content" view
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Because the cast above runs first, a root that is not a LinearLayout fails with
        // ClassCastException before either child is checked. The root is taken directly from
        // rootView because findChildViewById searches only descendants and would never return it.
        int id = R.id.imgRaiseHand;
        ImageView imgRaiseHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgRaiseHand != null) {
            id = R.id.txtMessage;
            ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage != null) {
                // Passing rootLayout twice makes content and getRoot return one object, so changes
                // made through either affect the same view.
                return new ZmRaisehandTipBinding(rootLayout, rootLayout, imgRaiseHand, txtMessage);
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }
}
