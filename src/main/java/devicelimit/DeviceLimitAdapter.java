/*
 * Shows the list of signed-in devices through the shared binding adapter. It supplies the row
 * layout and makes a DeviceLimitBinder as the holder for each row. The list and the listener are
 * kept in fields, so the binders and click handlers can reach them through this adapter by
 * position.
 */
package devicelimit;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.launcher.BindingAdapter;
import app.databinding.LoginDeviceBinding;
import app.dialog2.DeviceItemListener;

import com.bratemex.aol.R;
import com.bratemex.aol.model.ifallowed.ResultItem;

import java.util.ArrayList;

public final class DeviceLimitAdapter extends BindingAdapter {
    public final ArrayList<ResultItem> items2;
    public final DeviceItemListener listener;

    /**
     * The list goes to the base adapter and is also kept as items2, and both refer to the same
     * list object, so binder lookups by position match the base adapter's items.
     */
    public DeviceLimitAdapter(Context context, ArrayList<ResultItem> arrayList, DeviceItemListener deviceItemListener) {
        super(arrayList);
        this.items2 = arrayList;
        this.listener = deviceItemListener;
    }

    @Override // app.launcher.BindingAdapter
    public final int getLayoutId() {
        return R.layout.adapter_device_limit;
    }

    @Override // app.launcher.BindingAdapter
    public final BindingAdapter.BindingViewHolder createViewHolder(ViewDataBinding binding) {
        LoginDeviceBinding loginDeviceBinding = (LoginDeviceBinding) binding;
        return new DeviceLimitBinder(loginDeviceBinding, this);
    }
}
