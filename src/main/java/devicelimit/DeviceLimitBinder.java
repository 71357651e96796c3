/*
 * Fills each device row and wires its tap handling. bindItem reads the row's entry by position
 * from the adapter's items2 list, not from the item passed in. It writes the device's model and
 * operating system into title, and its creation value, labelled as last use, into deviceName.
 * createClickHandler makes a DeviceLimitItemHolder for the row's position, and bindClickHandler
 * attaches that holder to the logInDate view.
 */
package devicelimit;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.launcher.BindingAdapter;
import app.databinding.LoginDeviceBinding;

import com.bratemex.aol.model.ifallowed.ResultItem;

public final class DeviceLimitBinder extends BindingAdapter.BindingViewHolder {
    public final DeviceLimitAdapter adapter;

    public DeviceLimitBinder(LoginDeviceBinding loginDeviceBinding, DeviceLimitAdapter deviceLimitAdapter) {
        super(loginDeviceBinding);
        this.adapter = deviceLimitAdapter;
    }

    @Override // app.launcher.BindingAdapter.BindingViewHolder
    public final void bindClickHandler(BindingAdapter.BindingClickHandler bindingClickHandler, ViewDataBinding binding, Object item) {
        LoginDeviceBinding loginDeviceBinding = (LoginDeviceBinding) binding;
        ResultItem resultItem = (ResultItem) item;
        View view;
        // A null binding or a missing logInDate view leaves the row without a click handler.
        if (loginDeviceBinding == null || (view = loginDeviceBinding.logInDate) == null) {
            return;
        }
        view.setOnClickListener(bindingClickHandler);
    }

    @Override // app.launcher.BindingAdapter.BindingViewHolder
    public final BindingAdapter.BindingClickHandler createClickHandler(ViewDataBinding binding, Object item, int i) {
        LoginDeviceBinding loginDeviceBinding = (LoginDeviceBinding) binding;
        ResultItem resultItem = (ResultItem) item;
        // Position i is captured so that, when clicked, the holder looks up the same entry in
        // items2.
        return new DeviceLimitItemHolder(resultItem, i, this.adapter);
    }

    @Override // app.launcher.BindingAdapter.BindingViewHolder
    public final void prepareItem(Object item) {
        ResultItem resultItem = (ResultItem) item;
    }

    @Override // app.launcher.BindingAdapter.BindingViewHolder
    public final void bindItem(ViewDataBinding binding, Object item, int i) {
        LoginDeviceBinding loginDeviceBinding = (LoginDeviceBinding) binding;
        ResultItem resultItem = (ResultItem) item;
        String str = null;
        // A null or empty list returns early, so the get calls below never run against an empty
        // list. A position past the end would still throw.
        if (this.adapter.items2 == null || this.adapter.items2.isEmpty()) {
            return;
        }
        if (loginDeviceBinding != null) {
            TextView textView = loginDeviceBinding.title;
            if (textView != null) {
                ResultItem first = this.adapter.items2.get(i);
                // A null entry appends the text "null", because StringBuilder.append writes null
                // references that way. For example, make "X1" and os "OS2" give "X1 OS2".
                StringBuilder append = new StringBuilder().append(first != null ? first.getMakeModel() : null).append(" ");
                DeviceLimitAdapter deviceLimitAdapter = this.adapter;
                ResultItem second = deviceLimitAdapter.items2.get(i);
                textView.setText(append.append(second != null ? second.getOs() : null).toString());
            }
        }
        if (loginDeviceBinding != null) {
            TextView textView2 = loginDeviceBinding.deviceName;
            if (textView2 != null) {
                StringBuilder append2 = new StringBuilder().append("Last used: ");
                DeviceLimitAdapter deviceLimitAdapter2 = this.adapter;
                ResultItem current = deviceLimitAdapter2.items2.get(i);
                // Shows the entry's created value under the "Last used:" label, and a null entry
                // gives "Last used: null".
                textView2.setText(append2.append(current != null ? current.getCreated() : str).toString());
            }
        }
    }
}
