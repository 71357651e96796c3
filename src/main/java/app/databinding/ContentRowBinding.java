/*
 * Abstract data binding for a content row that stores a layout, two text views and a RecyclerView
 * as given, for a subclass to bind; it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.MediumTextView;

public abstract class ContentRowBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final MediumTextView contentRowTitle;
    public final MediumTextView headerName;
    public final RecyclerView recyclerView;
 
    public ContentRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final LinearLayoutCompat rootLayout, final MediumTextView contentRowTitle, final MediumTextView headerName, final RecyclerView recyclerView) {
        // A subclass must pass the views in this order; two of them share the MediumTextView type,
        // so a swapped pair still compiles.
        super(bindingComponent, view, 0); 
        this.rootLayout = rootLayout;
        this.contentRowTitle = contentRowTitle;
        this.headerName = headerName;
        this.recyclerView = recyclerView;
    }
    
}
