/*
 * Wraps the navigation skeleton card layout in a binding object with a typed field for each view:
 * a CardView root and four skeleton placeholder views. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree inflated elsewhere. bind looks up
 * each required child by id and builds the binding only when all four exist. Otherwise it throws
 * an exception naming the first id it did not find. The fields are final, so a binding keeps the
 * views found at bind time.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.prism.skeleton.ZMPrismSkeletonView;
import us.zoom.videomeetings.R;

public final class NavigationSkeletonCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ZMPrismSkeletonView firstSkeleton;

    @NonNull
    public final ZMPrismSkeletonView fourthSkeleton;

    @NonNull
    public final ZMPrismSkeletonView secondSkeleton;

    @NonNull
    public final ZMPrismSkeletonView thirdSkeleton;

    @NonNull
    public static NavigationSkeletonCardBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      // Inflates with no parent, so the root's layout attributes are not resolved against a
      // container and the view is not attached anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationSkeletonCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach, so the parent only supplies layout params and
        // attaching happens separately below. When attachToParent is true the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.navigation_skeleton_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child id is missing the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private NavigationSkeletonCardBinding(
            @NonNull CardView rootView,
            @NonNull ZMPrismSkeletonView firstSkeleton,
            @NonNull ZMPrismSkeletonView fourthSkeleton,
            @NonNull ZMPrismSkeletonView secondSkeleton,
            @NonNull ZMPrismSkeletonView thirdSkeleton
    ) {

        this.rootView = rootView;
        this.firstSkeleton = firstSkeleton;
        this.fourthSkeleton = fourthSkeleton;
        this.secondSkeleton = secondSkeleton;
        this.thirdSkeleton = thirdSkeleton;
    }

    @NonNull
    public static NavigationSkeletonCardBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that failed,
        // and the code after the block turns that id into the error message. For example, if
        // first_skeleton is found but fourth_skeleton is not, id is R.id.fourth_skeleton at the
        // break, and second and third are never looked up.
        missingId: {
            id = R.id.first_skeleton;
            ZMPrismSkeletonView firstSkeleton = 
                    (ZMPrismSkeletonView) ViewBindings.findChildViewById(rootView, id);
            if (firstSkeleton == null) {
                break missingId;
            }

            id = R.id.fourth_skeleton;
            ZMPrismSkeletonView fourthSkeleton = 
                    (ZMPrismSkeletonView) ViewBindings.findChildViewById(rootView, id);
            if (fourthSkeleton == null) {
                break missingId;
            }

            id = R.id.second_skeleton;
            ZMPrismSkeletonView secondSkeleton = 
                    (ZMPrismSkeletonView) ViewBindings.findChildViewById(rootView, id);
            if (secondSkeleton == null) {
                break missingId;
            }

            id = R.id.third_skeleton;
            ZMPrismSkeletonView thirdSkeleton = 
                    (ZMPrismSkeletonView) ViewBindings.findChildViewById(rootView, id);
            if (thirdSkeleton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root passed in is not a CardView.
            return new NavigationSkeletonCardBinding((CardView) rootView, firstSkeleton,
                    fourthSkeleton, secondSkeleton, thirdSkeleton);
        }
        // getResourceName turns the numeric id into its resource name so the message can say which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
