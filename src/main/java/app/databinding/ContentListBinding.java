/*
 * Holds the views of a content list screen: two RecyclerViews, two text views, a checkbox and an
 * included toolbar binding, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.MediumTextView;

public abstract class ContentListBinding extends ViewDataBinding {

	public final RecyclerView mainRecyclerView;
	public final RecyclerView categoryRecyclerView;
	public final MediumTextView containerText;
	public final MediumTextView deleteText;
	public final AppCompatCheckBox layoutToolbarCheckBox;
	public final ToolbarActionBinding contentRecyclerView;

	public ContentListBinding(DataBindingComponent bindingComponent, View _root, RecyclerView mainRecyclerView,
			RecyclerView categoryRecyclerView, MediumTextView containerText, ToolbarActionBinding recyclerView,
			MediumTextView deleteText, AppCompatCheckBox checkBox) {
		// The 1 declares one observable local field slot, which a subclass can use for the
		// included ToolbarActionBinding, as CouponBinding does for its toolbar.
		super(bindingComponent, _root, 1);
		this.mainRecyclerView = mainRecyclerView;
		this.categoryRecyclerView = categoryRecyclerView;
		this.containerText = containerText;
		// The toolbar binding arrives as the parameter named recyclerView and is stored in
		// contentRecyclerView.
		this.contentRecyclerView = recyclerView;
		this.deleteText = deleteText;
		this.layoutToolbarCheckBox = checkBox;
	}
}
