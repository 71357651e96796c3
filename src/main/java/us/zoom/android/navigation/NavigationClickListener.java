/*
 * Routes a view click to one of two static handlers chosen by the type code, passing the stored
 * target and argument along with the clicked view. Both objects are cast on each click, so a
 * mismatch with the type only fails when the view is clicked.
 */
package us.zoom.android.navigation;

import android.view.View;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageViewClicks;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public NavigationClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 treats target as a ZmNavigationTab and argument as the more sheet. Every other
        // type is a message click on an AbsMessageView.
        switch (this.type) {
            case 0:
                ZmNavigationMoreSheet.ItemAdapter.onTabClick((ZmNavigationTab) this.target, (ZmNavigationMoreSheet) this.argument, view);
                return;
            default:
                MessageViewClicks.onMessageClick((AbsMessageView) this.target, (MessageItem) this.argument, view);
                return;
        }
    }
}
