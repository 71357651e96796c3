/*
 * Listener that wraps one object and serves two interfaces. A list item click passes the view and
 * position to BizStatusNote.forwardSelectStatusPosition, and a cover-page selection passes the
 * item to FaxNewCoverPageFragment.handleMenuItem.
 */
package us.zoom.zimmsg.teamchat.biz;

import android.view.View;

import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.PrismMenu;
import us.zoom.zphone.zpbx.ui.efax.view.FaxNewCoverPageFragment;

public final class BizStatusListener implements ContextMenuClickListener, PrismMenu.OnMenuItemSelectedListener {
    /**
     * Typed as Object because each callback casts it to a different class, so only the callback
     * matching its real type works.
     */
    public final Object bizStatusNote;

    public BizStatusListener(Object bizStatusNote) {
        this.bizStatusNote = bizStatusNote;
    }

    @Override
    public void onItemClick(View view, int position){
        BizStatusNote.forwardSelectStatusPosition((BizStatusNote) bizStatusNote, view, position);
    }

    @Override
    public void onCoverPageSelected(MenuItem2 itemInfo){
        FaxNewCoverPageFragment.handleMenuItem((FaxNewCoverPageFragment) bizStatusNote, itemInfo);
    }
}
