/*
 * Finds MusicPlayerActivity's views by id, assigns them to its fields, and routes clicks on the
 * save text view to savePlaylist through a debouncing listener. unbind reverses this by clearing
 * the fields and the listener, and may run only once.
 */
package com.velrino.aol.audio_section.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class MusicPlayerActivity_ViewBinding extends MusicBaseActivity_ViewBinding {
    private MusicPlayerActivity target;

    private View tvSaveView;

    public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
        // Uses the window's decor view as the root in which every view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
        // The superclass binds the base activity's views first.
        super(target, source);

        this.target = target;

        target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // A missing view makes the lookup throw, with the description naming both the field and
        // the click method that need it.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'savePlaylist'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener ignores a repeat click that comes right after the first, so one
        // tap sends a single save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.savePlaylist();
            }
        });
    }

    @Override
    public void unbind() {
        MusicPlayerActivity target = this.target;
        // A second call throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNotification = null;
        target.mSearch = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.tvSave = null;

        // The click listener is removed so the view no longer holds a reference to the activity.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        super.unbind();
    }
}
