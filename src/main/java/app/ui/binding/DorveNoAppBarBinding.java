/*
 * Wraps a ConstraintLayout root, a FragmentContainerView for hosted fragments and a
 * MaterialToolbar kept in appBar, all set once in the constructor. getRoot returns the root, which
 * the caller attaches.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class DorveNoAppBarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FragmentContainerView fragmentContainer;
    public final MaterialToolbar appBar;
    public DorveNoAppBarBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
        this.appBar = materialToolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
