package views;

import app.launcher.OnOptionSelectedListener;

/**
 * A subscription screen as its ViewModels see it; answers come back through onSelect.
 */
public interface SubscriptionView extends OnOptionSelectedListener {
}
