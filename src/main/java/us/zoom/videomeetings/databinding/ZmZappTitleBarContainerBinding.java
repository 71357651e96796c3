/*
 * Binds three ConstraintLayout slots for a title bar, named start, center and end, which sit
 * inside a caller-supplied parent that doubles as the root. inflate adds the layout's content to
 * the parent and then runs bind on it. bind looks up center, then end, then start, and the binding
 * is built only when all three are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmZappTitleBarContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout centerUnit;
    @NonNull
    public final ConstraintLayout endUnit;
    @NonNull
    private final View rootView;
    @NonNull
    public final ConstraintLayout startUnit;

    /**
     * The constructor's parameter order is center, end, start, which matches the lookup order in
     * bind and not the order of the field declarations.
     */
    private ZmZappTitleBarContainerBinding(@NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = view;
        this.centerUnit = constraintLayout;
        this.endUnit = constraintLayout2;
        this.startUnit = constraintLayout3;
    }

    @NonNull
    public static ZmZappTitleBarContainerBinding bind(@NonNull View view) {
        // id follows each lookup. For example, if centerUnit and endUnit are found but startUnit
        // is not, the exception names startUnit, and a missing centerUnit stops the search before
        // the other two are tried.
        int id = R.id.centerUnit;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.endUnit;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = R.id.startUnit;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout3 != null) {
                    return new ZmZappTitleBarContainerBinding(view, constraintLayout, constraintLayout2, constraintLayout3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmZappTitleBarContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails here with the message "parent", because the @NonNull annotation is
        // not checked at run time.
        if (viewGroup != null) {
            // Because the content is attached to viewGroup, the three slots are searched among
            // viewGroup's children, and the binding's root is viewGroup itself.
            layoutInflater.inflate(R.layout.zm_zapp_title_bar_container, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
