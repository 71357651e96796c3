package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.bratemex.aol.customview.NormalTextView;

/**
 * Five final views, assigned in parameter order right after the super call.
 */
public abstract class PlayerOptionsBinding extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatImageView dragHandle;
    public final LinearLayoutCompat flagImage;
    public final AppCompatImageView playOnClick;
    public final NormalTextView moreText;

    /**
     * dragHandle and playOnClick share a type, so swapping those arguments still compiles. Keep
     * this order.
     */
    public PlayerOptionsBinding(e_2 bindingComponent, View root, ImageView icon,
                                AppCompatImageView dragHandle, LinearLayoutCompat flagImage,
                                AppCompatImageView playOnClick, NormalTextView moreText) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.dragHandle = dragHandle;
        this.flagImage = flagImage;
        this.playOnClick = playOnClick;
        this.moreText = moreText;
    }
}
