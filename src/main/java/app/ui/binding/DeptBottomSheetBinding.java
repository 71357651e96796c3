/*
 * Keeps a LinearLayout root and a dragger view as final fields; getRoot returns the root so
 * callers can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DeptBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;

    public final View dragger;
    public DeptBottomSheetBinding(LinearLayout linearLayout, View view, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.dragger = view;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
