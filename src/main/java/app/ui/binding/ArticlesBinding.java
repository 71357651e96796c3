/*
 * Keeps an articles screen's root, frame, toolbar and toolbar view as final fields, and returns
 * the ConstraintLayout root from getRoot; construction takes views the caller has already looked
 * up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ArticlesBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout parentLayout;
    public final MaterialToolbar toolbar;
    public final View toolbarView;
    /**
     * Each argument is stored as passed, with no null checks.
     */
    public ArticlesBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MaterialToolbar materialToolbar, View view) {
        this.root = constraintLayout;
        this.parentLayout = frameLayout;
        this.toolbar = materialToolbar;
        this.toolbarView = view;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
