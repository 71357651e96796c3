/*
 * Reorders its three arguments for ViewDataBinding's constructor, putting object first, then view,
 * then viewResource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(View view, int viewResource, Object object) {
        super(object, view, viewResource);
    }

}
