/*
 * Holds final references to the six views of a player card: three image views, a CardView and two
 * text views, all handed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public abstract class CardPlayerBinding extends ViewDataBinding {

	public final NormalTextView container;
	public final AppCompatImageView audioPlayerIcon;
	public final MediumTextView frameLayout;
	public final AppCompatImageView closeButton;
	public final CardView playsCard;
	public final AppCompatImageView playIcon;

	public CardPlayerBinding(DataBindingComponent component, View root, AppCompatImageView playIcon,
			AppCompatImageView closeButton, CardView playsCard, NormalTextView container,
			AppCompatImageView audioPlayerIcon, MediumTextView frameLayout) {
		// The 0 tells the data binding base class that this layout observes no local fields.
		super(component, root, 0);
		// Each field is assigned from the parameter of the same name, but the parameter order
		// differs from the field order, so callers must follow the parameter list.
		this.playIcon = playIcon;
		this.closeButton = closeButton;
		this.playsCard = playsCard;
		this.container = container;
		this.audioPlayerIcon = audioPlayerIcon;
		this.frameLayout = frameLayout;
	}
}
