/*
 * Abstract data-binding base for a device-limit view: a count label, a cancel label, a
 * device-limit label and a RecyclerView list. All four are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseDeviceLimitBinding extends ViewDataBinding {

    public final MediumTextView countView;

    public final NormalTextView cancelText;

    public final MediumTextView deviceLimitView;

    public final RecyclerView contentList;

    /**
     * Two MediumTextView parameters sit at the first and last positions: countText becomes
     * countView and deviceLimit becomes deviceLimitView, so their order matters.
     */
    public BaseDeviceLimitBinding(DataBindingComponent component, View view, MediumTextView countText,
                               NormalTextView cancel, RecyclerView listRecyclerView, MediumTextView deviceLimit) {
        super(component, view, 0);
        this.countView = countText;
        this.cancelText = cancel;
        this.contentList = listRecyclerView;
        this.deviceLimitView = deviceLimit;
    }
}
