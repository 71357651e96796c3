/*
 * Binds the fragment_encrypt_data_confirm layout. inflate builds the view tree and hands its root
 * to bind, which finds the RecyclerView and the FrameLayout by id and keeps them alongside the
 * ConstraintLayout root. A returned binding always has both children non-null; if either is
 * missing, bind throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class FragmentEncryptDataConfirmBinding implements ViewBinding {
    public final RecyclerView rvEncryptInfoList;
    public final FrameLayout topBarContainer;
    private final ConstraintLayout rootView;

    public static FragmentEncryptDataConfirmBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form: no parent and no attach, for callers that add the root themselves.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentEncryptDataConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is never delegated to the inflater; it happens only through the addView
        // below, and calling with attachToParent true and a null viewGroup fails there.
        View inflate = layoutInflater.inflate(R.layout.fragment_encrypt_data_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentEncryptDataConfirmBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.rvEncryptInfoList = recyclerView;
        this.topBarContainer = frameLayout;
    }

    public static FragmentEncryptDataConfirmBinding bind(View view) {
        // Lookups run in field order, and id is updated before each one, so the thrown message
        // names the first child not found.
        int id = R.id.rvEncryptInfoList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.topBarContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // Both children were found, so the root is cast and all three references stay
                // fixed for the binding's lifetime.
                return new FragmentEncryptDataConfirmBinding((ConstraintLayout) view, recyclerView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
