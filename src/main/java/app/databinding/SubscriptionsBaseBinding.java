/*
 * Holds the views of a subscriptions screen, namely a title, a list and a state progress bar,
 * along with an included toolbar binding stored as subscribeButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.bratemex.aol.customview.BoldTextView;

public abstract class SubscriptionsBaseBinding extends ViewDataBinding {
    public final BoldTextView titleView;
    public final ToolbarActionBinding subscribeButton;
    public final RecyclerView subscriptionsList;
    public final StateProgressBar stateProgressBar;

    public SubscriptionsBaseBinding(DataBindingComponent bindingComponent, View root_, BoldTextView titleView, ToolbarActionBinding subscribeButton, RecyclerView subscriptionsList, StateProgressBar stateProgressBar) {
        // One local field slot is reserved, so a subclass can register one observed object and
        // receive its changes in onFieldChange.
        super(bindingComponent, root_, 1);
        this.titleView = titleView;
        this.subscribeButton = subscribeButton;
        this.subscriptionsList = subscriptionsList;
        this.stateProgressBar = stateProgressBar;
    }

}
