/*
 * Handles clicks for two views through one listener chosen by type code. It forwards the clicked
 * view, with the stored target and argument, to a static handler.
 */
package us.zoom.android.navigation;

import android.view.View;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageMenuSheet;

public final class NavigationViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public NavigationViewClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 expects the target to be the wrapped OnClickListener and the argument to be the
        // ZmNavigationManager for a close click. Other codes expect a MessageItem and a
        // MessageMenuSheet.
        switch (this.type) {
            case 0:
                ZmNavigationManager.handleCloseClick((View.OnClickListener) this.target, (ZmNavigationManager) this.argument, view);
                return;
            default:
                MessageMenuSheet.onMenuClick((MessageItem) this.target, (MessageMenuSheet) this.argument, view);
                return;
        }
    }
}
