/*
 * Abstract binding base that reorders root, field count and component into ViewDataBinding's
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlaylistItemBinding extends ViewDataBinding {
  public BasePlaylistItemBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
