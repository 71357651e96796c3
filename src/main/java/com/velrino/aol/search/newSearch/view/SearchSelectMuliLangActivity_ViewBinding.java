/*
 * Wires the done button of SearchSelectMuliLangActivity: it finds the required view, stores it in
 * mbutton and forwards debounced clicks to OnclickDone. unbind reverses this and may run only
 * once; a second call throws IllegalStateException.
 */
package com.velrino.aol.search.newSearch.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class SearchSelectMuliLangActivity_ViewBinding implements Unbinder {
  private SearchSelectMuliLangActivity target;

  private View doneView;

  public SearchSelectMuliLangActivity_ViewBinding(SearchSelectMuliLangActivity target) {
    // Uses the window's decor view as the root to search for the button.
    this(target, target.getWindow().getDecorView());
  }

  public SearchSelectMuliLangActivity_ViewBinding(final SearchSelectMuliLangActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_language_activity_btn_done, "field 'mbutton' and method 'OnclickDone'");
    target.mbutton = Utils.castView(view, R.id.search_language_activity_btn_done, "field 'mbutton'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDone();
      }
    });
  }

  @Override
  public void unbind() {
    SearchSelectMuliLangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbutton = null;

    // Removing the listener stops later clicks from reaching OnclickDone.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
