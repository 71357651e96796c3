/*
 * Builds the launcher alias layout. inflate creates it detached, finds the badge count text and
 * the base floating button by id, and hands both, with the root, to the constructor. getRoot
 * returns the ConstraintLayout root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

public final class LauncherAliasBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MobilistenTextView badgeCount;
    public final SalesIQFloatingActionButton baseFab;
    public LauncherAliasBinding(ConstraintLayout constraintLayout, MobilistenTextView mobilistenTextView, SalesIQFloatingActionButton salesIQFloatingActionButton) {
        this.root = constraintLayout;
        this.badgeCount = mobilistenTextView;
        this.baseFab = salesIQFloatingActionButton;
    }

    public static LauncherAliasBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.siq_launcher_alias, null, false);
        // i tracks the id being looked up, so the exception below names the first id that is
        // absent.
        int i = R.id.siq_badge_count;
        MobilistenTextView mobilistenTextView = (MobilistenTextView) ViewBindings.findChildViewById(inflate, i);
        if (mobilistenTextView != null) {
            i = R.id.siq_base_fab;
            SalesIQFloatingActionButton salesIQFloatingActionButton = (SalesIQFloatingActionButton) ViewBindings.findChildViewById(inflate, i);
            if (salesIQFloatingActionButton != null) {
                // The root cast needs a ConstraintLayout at the top of the layout; any other type
                // throws ClassCastException.
                return new LauncherAliasBinding((ConstraintLayout) inflate, mobilistenTextView, salesIQFloatingActionButton);
            }
        }
        // For example, if siq_badge_count is absent, the base button is never searched and the
        // message names the badge id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
