/*
 * Abstract data-binding base that keeps a single LinearLayoutCompat container. It is assigned once
 * from the constructor argument, with no observable fields registered on the ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final LinearLayoutCompat containerLayout;


    public BaseDetailBinding(DataBindingComponent dataBindingComponent,
                                View view, LinearLayoutCompat layout) {
        super(dataBindingComponent, view, 0);
        this.containerLayout = layout;
    }
}
