/*
 * Click listener that holds a target and one extra argument and passes both, with the clicked
 * view, to one of three static handlers picked by kind.
 */
package us.zoom.feature.annotate.toolbar.toolbar;

import android.content.Context;
import android.view.View;

import us.zoom.proguard.CallLogItemBinder;
import us.zoom.zphone.zpbx.history.CallLogItem;
import us.zoom.zphone.zpbx.ui.efax.PBXFaxHistoryFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;
    /**
     * The expected type depends on kind: a Context for 0, a CallLogItem for 1, and a String
     * otherwise. It is cast only at click time.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                AnnoToolbarContainer.onToolbarItemClick((AnnoToolbarContainer) this.target, (Context) this.argument, view);
                return;
            case 1:
                CallLogItemBinder.onCallLogItemClick((CallLogItemBinder) this.target, (CallLogItem) this.argument, view);
                return;
            default:
                PBXFaxHistoryFragment.onFaxItemClick((PBXFaxHistoryFragment) this.target, (String) this.argument, view);
                return;
        }
    }

    /**
     * Unlike the other dispatch classes here, kind comes first in the parameter list.
     */
    public ToolbarClickListener(int kind, Object target, Object argument) {
        this.switching_field = kind;
        this.target = target;
        this.argument = argument;
    }
}
