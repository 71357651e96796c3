/*
 * Exposes an image view, a LinearLayoutCompat and a NormalTextView as public final fields,
 * assigned once in the constructor with zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.NormalTextView;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final LinearLayoutCompat contentImage;

    public final NormalTextView playlistText;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat ivContentImg, NormalTextView llPlayList) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        // Fields follow argument position, not parameter names: the second argument becomes
        // contentImage and the third becomes playlistText.
        this.contentImage = ivContentImg;
        this.playlistText = llPlayList;
    }

}
