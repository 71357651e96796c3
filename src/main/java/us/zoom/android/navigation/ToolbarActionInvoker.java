/*
 * Function0 that runs one of two static two-argument calls, chosen by kind, on values captured at
 * construction.
 */
package us.zoom.android.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import us.zoom.component.sdk.annotatedef.def.AnnoUIState;
import us.zoom.feature.annotate.toolbar.toolbar.AnnoToolbarContainer;

public final class ToolbarActionInvoker implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Holds an Activity for kind 0 and an AnnoUIState for any other kind.
     */
    public final Object avatarHelper;

    public ToolbarActionInvoker(int kind, Object target, Object avatarHelper) {
        this.kind = kind;
        this.target = target;
        this.avatarHelper = avatarHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 passes the Activity to canNavigate on the ZmNavigationActivityViewModel target.
        // Other kinds push the AnnoUIState into the AnnoToolbarContainer target.
        switch (this.kind) {
            case 0:
                return ZmNavigationActivityViewModel.canNavigate((ZmNavigationActivityViewModel) this.target, (Activity) this.avatarHelper);
            default:
                return AnnoToolbarContainer.updateUiState((AnnoToolbarContainer) this.target, (AnnoUIState) this.avatarHelper);
        }
    }
}
