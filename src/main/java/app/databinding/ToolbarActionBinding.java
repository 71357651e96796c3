/*
 * Abstract toolbar binding that exposes four views as public final fields: an icon, a FrameLayout
 * action button, the Toolbar and a title text. The constructor passes 0 observable local fields to
 * ViewDataBinding and stores the views as given, in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarActionBinding extends ViewDataBinding {

  
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  
  public final android.widget.FrameLayout actionButton;
  
  public final androidx.appcompat.widget.Toolbar toolbar;
  
  public final com.bratemex.aol.customview.MediumTextView toolbarActionText;

  public ToolbarActionBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final androidx.appcompat.widget.AppCompatImageView iconImage, final android.widget.FrameLayout actionButton, final androidx.appcompat.widget.Toolbar toolbar, final com.bratemex.aol.customview.MediumTextView toolbarActionText) {
        super(bindingComponent, root, 0);
          this.iconImage = iconImage;
          this.actionButton = actionButton;
          this.toolbar = toolbar;
          this.toolbarActionText = toolbarActionText;
      }

}
