/*
 * Keeps a ConstraintLayout root and a dragger view as final fields set by the constructor, with
 * getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MessageOperationsDraggerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View dragger;
    public MessageOperationsDraggerBinding(ConstraintLayout constraintLayout, View view, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.dragger = view;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
