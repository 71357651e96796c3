/*
 * Holds the four views of a carousel section, a RecyclerView, a LinearLayout, a text view and a
 * LinearLayoutCompat, as public final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.NormalTextView;

public abstract class CarouselBinding extends ViewDataBinding {

	public final RecyclerView carouselList;
	public final LinearLayout carouselRecyclerView;
	public final NormalTextView dotIndicator;
	public final LinearLayoutCompat moreInfo;

	public CarouselBinding(DataBindingComponent bindingComponent, View root, RecyclerView carouselList,
			LinearLayout carouselRecyclerView, NormalTextView dotIndicator, LinearLayoutCompat moreInfo) {
		// Passing 0 declares that no observable local fields are tracked, so the base class
		// registers no change listeners.
		super(bindingComponent, root, 0);
		this.carouselList = carouselList;
		this.carouselRecyclerView = carouselRecyclerView;
		this.dotIndicator = dotIndicator;
		this.moreInfo = moreInfo;
	}
}
