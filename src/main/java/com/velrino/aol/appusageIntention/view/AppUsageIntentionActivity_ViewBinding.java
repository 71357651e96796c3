/*
 * Wires AppUsageIntentionActivity's annotated fields to views found by id and sends Done button
 * clicks to target.done(). The constructor fills the four fields and keeps the button in
 * view7f0a0146 so unbind can detach its listener. unbind clears the fields and the listener and
 * may run only once; a second call throws IllegalStateException.
 */
package com.velrino.aol.appusageIntention.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class AppUsageIntentionActivity_ViewBinding implements Unbinder {
    private AppUsageIntentionActivity target;

    private View view7f0a0146;

    @UiThread
    public AppUsageIntentionActivity_ViewBinding(AppUsageIntentionActivity target) {
        // Searches from the window's decor view, so the layout must already be set; the activity
        // binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppUsageIntentionActivity_ViewBinding(final AppUsageIntentionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has a different type, and the message
        // names the field.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_usage_intention_Recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.app_usage_intention_activity_btn_done, "field 'mDonebutton' and method 'done'");
        target.mDonebutton = Utils.castView(view, R.id.app_usage_intention_activity_btn_done, "field 'mDonebutton'", Button.class);
        view7f0a0146 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap triggers one save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        target.etOtherIntent = Utils.findRequiredViewAsType(source, R.id.app_usage_intention_other, "field 'etOtherIntent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppUsageIntentionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeat call fails the null check above.
        this.target = null;

        target.mToolbarTitle = null;
        target.mRecyclerView = null;
        target.mDonebutton = null;
        target.etOtherIntent = null;

        view7f0a0146.setOnClickListener(null);
        view7f0a0146 = null;
    }
}
