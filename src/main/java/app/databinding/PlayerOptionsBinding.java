/*
 * Holds five final references for a player options layout: an icon, a drag handle, a
 * LinearLayoutCompat container, a play image and a text view. A subclass constructor assigns them
 * once. With 0 observable fields passed to ViewDataBinding, the class has no change tracking of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.NormalTextView;

public abstract class PlayerOptionsBinding extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatImageView dragHandle;
    public final LinearLayoutCompat flagImage;
    public final AppCompatImageView playOnClick;
    public final NormalTextView moreText;

    /**
     * dragHandle and playOnClick share the AppCompatImageView type, so swapping those two
     * arguments would still compile.
     */
    public PlayerOptionsBinding(DataBindingComponent bindingComponent, View root, ImageView icon,
                                AppCompatImageView dragHandle, LinearLayoutCompat flagImage,
                                AppCompatImageView playOnClick, NormalTextView moreText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.dragHandle = dragHandle;
        this.flagImage = flagImage;
        this.playOnClick = playOnClick;
        this.moreText = moreText;
    }
}
