/*
 * Holds final references to four text views, set once by a subclass through the constructor, plus
 * a class constant DEFAULT_VALUE that the static block sets to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class PlaylistOptionsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MediumTextView addLayout;
    public final MediumTextView addText;
    public final MediumTextView deleteLayout;
    public final MediumTextView renameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position, so a subclass must pass addText first, then addLayout,
     * deleteLayout and renameLayout.
     */
    public PlaylistOptionsBinding(DataBindingComponent bindingComponent, View view, MediumTextView addText, MediumTextView addLayout, MediumTextView deleteLayout, MediumTextView renameLayout) {
        super(bindingComponent, view, 0);
        this.addText = addText;
        this.addLayout = addLayout;
        this.deleteLayout = deleteLayout;
        this.renameLayout = renameLayout;
    }
}
