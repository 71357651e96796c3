/*
 * Click listener that dispatches on kind: 0 treats the stored layout as a ZMPrismTextField and
 * calls onSuffixClickListener, and any other kind treats it as a ViewActionHandler and calls
 * handleClick, each with the clicked view.
 */
package us.zoom.prism.text.textfield;

import android.view.View;
import android.widget.LinearLayout;

import us.zoom.proguard.ViewActionHandler;

public final class TextFieldLayoutClickListener implements View.OnClickListener {
    public final int kind;

    public final LinearLayout layout;

    public TextFieldLayoutClickListener(LinearLayout linearLayout, int i) {
        this.kind = i;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ZMPrismTextField.onSuffixClickListener((ZMPrismTextField) this.layout, view);
                return;
            default:
                ViewActionHandler.handleClick((ViewActionHandler) this.layout, view);
                return;
        }
    }
}
