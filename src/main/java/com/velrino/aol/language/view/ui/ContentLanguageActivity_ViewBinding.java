/*
 * Connects ContentLanguageActivity's annotated fields and its Done handler to views in the given
 * layout root, and clears them again on unbind. Each lookup requires the view and throws with the
 * named field if it is missing or of the wrong type. Only the Done button is kept here, so unbind
 * can remove its listener.
 */
package com.velrino.aol.language.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ContentLanguageActivity_ViewBinding implements Unbinder {
  private ContentLanguageActivity target;

  private View doneView;

  public ContentLanguageActivity_ViewBinding(ContentLanguageActivity target) {
    // When an activity is bound, its decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  public ContentLanguageActivity_ViewBinding(final ContentLanguageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_language_activity_btn_done, "field 'mbutton' and method 'OnclickDone'");
    target.mbutton = Utils.castView(view, R.id.content_language_activity_btn_done, "field 'mbutton'", Button.class);
    doneView = view;
    // A debouncing listener ignores extra clicks in quick succession, so a double tap does not
    // send the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDone();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contentLangRecyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentLanguageActivity target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbutton = null;
    target.recyclerView = null;
    target.mToolbarTitle = null;

    // Removing the listener drops the button's reference to the activity, and with it the chance
    // of a late click after unbind.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
