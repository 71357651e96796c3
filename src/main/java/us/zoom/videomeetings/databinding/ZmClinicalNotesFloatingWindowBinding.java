/*
 * Binds a layout made of a FrameLayout root and a CardView found by id, exposing both. inflate
 * creates the view and hands it to bind, which requires the card to be present and otherwise
 * throws a NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.videomeetings.R;

public final class ZmClinicalNotesFloatingWindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as CardView; bind casts the view found at R.id.cardview, so a view of another class at
     * that id throws ClassCastException.
     */
    @NonNull
    public final CardView cardview;

    private ZmClinicalNotesFloatingWindowBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardview) {
        this.rootView = rootView;
        this.cardview = cardview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmClinicalNotesFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmClinicalNotesFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes the addView call below throw
        // NullPointerException, since the inflater itself never attaches.
        View root = inflater.inflate(R.layout.zm_clinical_notes_floating_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmClinicalNotesFloatingWindowBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Only one lookup happens, so the block can exit only with id equal to R.id.cardview.
        missingId: {
            id = R.id.cardview;
            CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ZmClinicalNotesFloatingWindowBinding((FrameLayout) rootView, cardview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
