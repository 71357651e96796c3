/*
 * On each click, passes the clicked view and the Runnable given at construction to
 * ZMPrismTextField.runAction.
 */
package us.zoom.prism.text.textfield;

import android.view.View;

public final class TextFieldRunnableClickListener implements View.OnClickListener {

    public final Runnable action;

    public TextFieldRunnableClickListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onClick(View view) {
        ZMPrismTextField.runAction(view, this.action);
    }
}
