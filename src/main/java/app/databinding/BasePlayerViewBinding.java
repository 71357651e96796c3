/*
 * Abstract binding base that takes root, observable field count and component in its own order and
 * forwards them to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlayerViewBinding extends ViewDataBinding {
  public BasePlayerViewBinding(View _root, int _localFieldCount,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
