/*
 * Binds PlaylistNewActivity's annotated fields to views found under a root view, and clears them
 * on unbind. The constructor finds each required id, casts the view to the field's type and
 * assigns it. Only the floating action button gets a click listener, a debounced one that calls
 * OnclickFabButton. unbind throws if it is called twice, then nulls the target and each bound
 * field and removes the button's listener.
 */
package com.velrino.aol.playlist.new_Playlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PlaylistNewActivity_ViewBinding implements Unbinder {
  private PlaylistNewActivity target;

  private View fabView;

  /**
   * The decor view is the root, so ids resolve anywhere in the activity's window.
   */
  public PlaylistNewActivity_ViewBinding(PlaylistNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaylistNewActivity_ViewBinding(final PlaylistNewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.no_my_playlist_illustration_layout, "field 'linearLayout'", LinearLayout.class);
    // The button is kept in fabView because unbind must later remove its listener; the other views
    // only need their fields assigned.
    view = Utils.findRequiredView(source, R.id.playlist_fab_main, "field 'mButton' and method 'OnclickFabButton'");
    target.mButton = Utils.castView(view, R.id.playlist_fab_main, "field 'mButton'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickFabButton();
      }
    });
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    // The toolbar gets no click listener here; PlaylistNewActivity sets its navigation listener in
    // onCreate.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PlaylistNewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields are cleared makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.linearLayout = null;
    target.mButton = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
