/*
 * Routes a click by an integer type fixed at construction. Type 0 selects option 2 on a
 * ChatPresenter target and submits it. Any other type passes the target, cast to
 * MMConnectAlertView, and the clicked view to MMConnectAlertView.c.
 */
package chat.feedback;

import android.view.View;

import us.zoom.zmsg.view.mm.MMConnectAlertView;

public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type decides which kind of target handles the click
        switch (this.type) {
            case 0:
                // The target must match the type given at construction, or this cast throws
                // ClassCastException when clicked.
                ChatPresenter presenter = (ChatPresenter) this.target;
                presenter.select(2);
                presenter.submit();
                break;
            default:
                MMConnectAlertView.c((MMConnectAlertView) this.target, view);
                break;
        }
    }
}
