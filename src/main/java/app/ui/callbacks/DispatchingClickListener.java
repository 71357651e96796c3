package app.ui.callbacks;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView;
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView;

/**
 * Click listener shared by several views; {@code kind} selects the action.
 * <p>
 * - case 0: dismisses an AlertDialog (ignores the View argument) - case 1: handles the bottom-sheet
 * drag-handle click - default: delegates the click to TextMenusGroupView
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it picks which branch onClick runs for this listener.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public DispatchingClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The runtime type of target must match kind, or the cast throws ClassCastException when
        // the click arrives. Any kind other than 0 or 1 takes the default branch.
        switch (kind) {
            case 0:
                ((AlertDialog) target).dismiss();
                return;
            case 1:
                ZMPrismBottomSheetDragHandleView.onHandleClick(
                        (ZMPrismBottomSheetDragHandleView) target, view);
                return;
            default:
                TextMenusGroupView.onSendClickOf((TextMenusGroupView) target, view);
        }
    }
}
