/*
 * Connects the toolbar views of a SocialMediaActivity to its fields and later releases them. The
 * constructors look up each view by id under a root view and store it on the activity; unbind
 * clears those fields again.
 */
package com.velrino.aol.connect_gurudev.socialmedia.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class SocialMediaActivity_ViewBinding implements Unbinder {
    private SocialMediaActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set or
     * the lookups below fail.
     */
    public SocialMediaActivity_ViewBinding(SocialMediaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SocialMediaActivity_ViewBinding(SocialMediaActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SocialMediaActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views.
        target.mNotification = null;
        target.mSearch = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
    }
}
