/*
 * Binds the navigation skeleton container layout, a ConstraintLayout holding two card layouts.
 * Each card is exposed as a nested NavigationSkeletonCardBinding rather than as a plain view. bind
 * finds each card's root by id and hands it to NavigationSkeletonCardBinding.bind, so one call
 * builds the whole tree of bindings. Inflation, the missing-id error path and the root cast follow
 * the same scheme as the card binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class NavigationSkeletonContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NavigationSkeletonCardBinding firstSkeletonCard;

    @NonNull
    public final NavigationSkeletonCardBinding secondSkeletonCard;

    @NonNull
    public static NavigationSkeletonContainerBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationSkeletonContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if given, only supplies layout params here; it is attached below, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.navigation_skeleton_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private NavigationSkeletonContainerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull NavigationSkeletonCardBinding firstSkeletonCard,
            @NonNull NavigationSkeletonCardBinding secondSkeletonCard
    ) {

        this.rootView = rootView;
        this.firstSkeletonCard = firstSkeletonCard;
        this.secondSkeletonCard = secondSkeletonCard;
    }

    @NonNull
    public static NavigationSkeletonContainerBinding bind(@NonNull View rootView) {

        int id;
        // The first card is found and fully bound before the second card is searched for.
        missingId: {
            id = R.id.first_skeleton_card;
            View firstSkeletonCardView = 
                    ViewBindings.findChildViewById(rootView, id);
            if (firstSkeletonCardView == null) {
                break missingId;
            }
            // The nested bind checks the card's four skeleton views. If one is missing, it throws
            // its own exception naming that inner id, and this method never reaches the second
            // card.
            NavigationSkeletonCardBinding firstSkeletonCard = NavigationSkeletonCardBinding.bind(firstSkeletonCardView);

            id = R.id.second_skeleton_card;
            View secondSkeletonCardView = 
                    ViewBindings.findChildViewById(rootView, id);
            if (secondSkeletonCardView == null) {
                break missingId;
            }
            // Same nested check for the second card, run only after the first card bound cleanly.
            NavigationSkeletonCardBinding secondSkeletonCard = NavigationSkeletonCardBinding.bind(secondSkeletonCardView);

            return new NavigationSkeletonContainerBinding((ConstraintLayout) rootView,
                    firstSkeletonCard, secondSkeletonCard);
        }
        // Only an absent card root leads here, so id holds first_skeleton_card or
        // second_skeleton_card, whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
