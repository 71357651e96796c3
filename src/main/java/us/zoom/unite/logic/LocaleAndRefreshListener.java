/*
 * Adapts two unrelated callbacks to static handlers: a locale change calls
 * ReuseDestroyCallback.handleLocaleChanged and a swipe refresh calls
 * MMSessionFilesFragment.refreshFiles. Register an instance only for the callback matching its
 * target, since the other cast throws ClassCastException.
 */
package us.zoom.unite.logic;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager;
import us.zoom.zimmsg.filecontent.MMSessionFilesFragment;

/**
 * Shared listener; the target's type depends on which callback is invoked.
 */
public final class LocaleAndRefreshListener implements ReuseUniteSafeWebViewManager.LocaleChangeReceiver.LocaleChangeListener, SwipeRefreshLayout.OnRefreshListener {
   public final Object target;

   public LocaleAndRefreshListener(Object target) {
      this.target = target;
   }

   @Override
   public void onLocaleChanged() {
      ReuseDestroyCallback.handleLocaleChanged((ReuseDestroyCallback)target);
   }

   @Override
   public void onRefresh() {
      MMSessionFilesFragment.refreshFiles((MMSessionFilesFragment)target);
   }
}
