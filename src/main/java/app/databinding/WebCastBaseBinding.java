/*
 * Holds the views of a webcast list screen as public final fields set once in the constructor.
 * These are two category recyclers, a toolbar binding, a scroll container, a title, an empty-state
 * text, a progress bar and the list recycler.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.BoldTextView;

public abstract class WebCastBaseBinding extends ViewDataBinding {

    public final RecyclerView categoryRecycler;

    public final RecyclerView categoryRecyclerSecond;

    /**
     * This is the binding of an included layout rather than a view; subclasses register it as
     * contained so that its rebinds run with this one.
     */
    public final ToolbarActionBinding toolbar;

    public final NestedScrollView nestedScroll;

    public final BoldTextView titleText;

    public final AppCompatTextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView webCastList;

    public WebCastBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView categoryRecycler, RecyclerView categoryRecyclerSecond, ToolbarActionBinding toolbar, NestedScrollView nestedScroll, BoldTextView titleText, AppCompatTextView emptyText, ProgressBar progressBar, RecyclerView webCastList) {
        // One observed local field is declared, matching the included toolbar binding that
        // WebCastListBinding watches as field 0.
        super(bindingComponent, root, 1);
        this.categoryRecycler = categoryRecycler;
        this.categoryRecyclerSecond = categoryRecyclerSecond;
        this.toolbar = toolbar;
        this.nestedScroll = nestedScroll;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.webCastList = webCastList;
    }

}
