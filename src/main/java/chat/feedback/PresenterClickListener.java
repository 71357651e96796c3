/*
 * On click, selects option 3 on the held presenter and then submits, the same two-step call
 * ClickRouter makes with option 2.
 */
package chat.feedback;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
    public final ChatPresenter presenter;

    public PresenterClickListener(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.select(3);
        this.presenter.submit();
    }
}
