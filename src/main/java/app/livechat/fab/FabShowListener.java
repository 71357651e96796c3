/*
 * Reveals the toggle FAB's main and secondary buttons when a show animation starts, so they are
 * visible while it plays; the other callbacks do nothing.
 */
package app.livechat.fab;

import android.animation.Animator;

import com.zoho.livechat.android.modules.common.ui.views.MobilistenCoreToggleFAB;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

/**
 * Makes the requested buttons visible when the animation starts.
 */
public final class FabShowListener implements Animator.AnimatorListener {
    public final boolean showMain;
    public final MobilistenCoreToggleFAB toggleFab;
    public final boolean showSecondary;

    public FabShowListener(boolean showMain, MobilistenCoreToggleFAB fab, boolean showSecondary) {
        this.showMain = showMain;
        this.toggleFab = fab;
        this.showSecondary = showSecondary;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        MobilistenCoreToggleFAB fab = this.toggleFab;
        SalesIQFloatingActionButton secondaryButton = fab.C0;
        SalesIQFloatingActionButton mainButton = fab.B0;
        // Visibility 0 is View.VISIBLE. A button is changed only if its flag is set and it is not
        // already visible; G0 for the main button, or H0 for the secondary, is then made visible
        // as well.
        if (this.showMain && mainButton.getVisibility() != 0) {
            mainButton.setVisibility(0);
            fab.G0.setVisibility(0);
        }
        if (this.showSecondary && secondaryButton.getVisibility() != 0) {
            secondaryButton.setVisibility(0);
            fab.H0.setVisibility(0);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
