/*
 * Handles taps on a device row. When the tapped view is the logout view, it reports that row's
 * device unique id to the adapter's listener. The row is found by the position captured at
 * construction, so the id is read from items2 at that index at click time.
 */
package devicelimit;

import android.view.View;

import app.launcher.BindingAdapter;
import app.databinding.LoginDeviceBinding;
import app.dialog2.DeviceItemListener;

import com.bratemex.aol.R;
import com.bratemex.aol.model.ifallowed.ResultItem;

public final class DeviceLimitItemHolder extends BindingAdapter.BindingClickHandler<LoginDeviceBinding, ResultItem> {
    public final int position;
    public final DeviceLimitAdapter adapter;

    public DeviceLimitItemHolder(ResultItem resultItem, int i, DeviceLimitAdapter deviceLimitAdapter) {
        super(resultItem);
        this.position = i;
        this.adapter = deviceLimitAdapter;
    }

    @Override // app.launcher.BindingAdapter.BindingClickHandler, android.view.View.OnClickListener
    public void onClick(View view) {
        String string;
        // A null view, or any view whose id is not the logout id, is ignored.
        if (view == null || view.getId() != R.id.logout) {
            return;
        }
        DeviceLimitAdapter deviceLimitAdapter = this.adapter;
        DeviceItemListener deviceItemListener = deviceLimitAdapter.listener;
        ResultItem resultItem = deviceLimitAdapter.items2.get(this.position);
        // String.valueOf turns a null entry or a null id into the text "null", so the listener
        // always receives a non-null string.
        string = String.valueOf(resultItem != null ? resultItem.getDeviceUniqueId() : null);
        deviceItemListener.onItemSelected(string);
    }
}
