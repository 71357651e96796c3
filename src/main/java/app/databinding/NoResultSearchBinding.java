/*
 * View binding, not data binding, that holds a no-result label and a RecyclerView under a
 * ConstraintLayout root and returns that root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NoResultSearchBinding implements androidx.viewbinding.ViewBinding{
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView noResultLabel;
    @NonNull
    public final RecyclerView searchOverlay;


    /**
     * Stores the views as passed and does no lookup, so the caller must find them in the inflated
     * layout first.
     */
    public NoResultSearchBinding(ConstraintLayout rootView,TextView noResultLabel,RecyclerView searchOverlay) {
        this.rootView = rootView;
        this.noResultLabel = noResultLabel;
        this.searchOverlay = searchOverlay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
