/*
 * Inflates the launcher layout detached, requires the core toggle button and the scrim view by id,
 * and keeps both with the ConstraintLayout root. The scrim view is stored in parentLayout. getRoot
 * meets the ViewBinding contract as a View, while getRootView returns the same root typed as
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;

public final class LauncherBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MobilistenToggleFAB customCoreFab;
    public final View parentLayout;
    public LauncherBinding(ConstraintLayout constraintLayout, MobilistenToggleFAB mobilistenToggleFAB, View view) {
        this.root = constraintLayout;
        this.customCoreFab = mobilistenToggleFAB;
        this.parentLayout = view;
    }

    public static LauncherBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.siq_launcher, null, false);
        int i = R.id.siq_custom_core_fab;
        MobilistenToggleFAB mobilistenToggleFAB = (MobilistenToggleFAB) ViewBindings.findChildViewById(inflate, i);
        if (mobilistenToggleFAB != null) {
            // The cast comes only after the button is found, so a missing button throws the
            // NullPointerException below even if the root has another type.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.siq_launcher_scrim_view;
            View scrimView = ViewBindings.findChildViewById(inflate, i);
            if (scrimView != null) {
                return new LauncherBinding(constraintLayout, mobilistenToggleFAB, scrimView);
            }
        }
        // i names the lookup that failed first: the button id, or the scrim id once the button was
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public final ConstraintLayout getRootView() {
        return this.root;
    }
}
