/*
 * Connects EmptyUserPlaylistActivity's annotated fields and click handlers to views under a given
 * root, and later undoes that. The constructor finds each required id, casts the view to the
 * field's type and assigns it. The toolbar and add-track views also get debounced listeners that
 * call back() and addTrack(). unbind nulls the target and each field it set, and detaches both
 * listeners.
 */
package com.velrino.aol.playlist.new_Playlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class EmptyUserPlaylistActivity_ViewBinding implements Unbinder {
  private EmptyUserPlaylistActivity target;

  private View backView;
  private View addTrackView;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole activity layout.
   */
  public EmptyUserPlaylistActivity_ViewBinding(EmptyUserPlaylistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmptyUserPlaylistActivity_ViewBinding(final EmptyUserPlaylistActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    // The toolbar serves both a field and a click method. It is found once, cast for the field,
    // and kept in backView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'back'");
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    backView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.playlist_addTrack, "field 'playlistAddTrack' and method 'addTrack'");
    target.playlistAddTrack = Utils.castView(view, R.id.playlist_addTrack, "field 'playlistAddTrack'", TextView.class);
    addTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTrack();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyUserPlaylistActivity target = this.target;
    // A second call throws, because the first call nulls target before it clears the fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.playlistAddTrack = null;

    backView.setOnClickListener(null);
    backView = null;
    addTrackView.setOnClickListener(null);
    addTrackView = null;
  }
}
