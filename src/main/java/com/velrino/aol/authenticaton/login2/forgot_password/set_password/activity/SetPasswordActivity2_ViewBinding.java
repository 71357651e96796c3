/*
 * Connects SetPasswordActivity2 to its layout views through ButterKnife's helper methods. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. It also wires
 * the send button to the activity's Onclick through a debouncing listener. unbind reverses this by
 * clearing the fields and the button listener, and it can succeed only once per binding.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.set_password.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SetPasswordActivity2_ViewBinding implements Unbinder {
    private SetPasswordActivity2 target;

    private View mSendView;

    public SetPasswordActivity2_ViewBinding(SetPasswordActivity2 target) {
        // The one-argument form searches the activity's whole window decor view, so ids anywhere
        // in the content view are found.
        this(target, target.getWindow().getDecorView());
    }

    public SetPasswordActivity2_ViewBinding(final SetPasswordActivity2 target, View source) {
        this.target = target;

        View view;
        target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
        // The button is fetched untyped first because the same view fills mSend and also takes the
        // click listener. It is kept in mSendView so unbind can detach that listener.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSend' and method 'Onclick'");
        target.mSend = Utils.castView(view, R.id.btn_send, "field 'mSend'", Button.class);
        mSendView = view;
        // The debouncing listener drops taps that follow too closely on one already handled, which
        // limits duplicate set-password requests from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'newPasswordEditText'", TextInputEditText.class);
        target.newPassLayout = Utils.findRequiredViewAsType(source, R.id.et_search_by_keyword, "field 'newPassLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        SetPasswordActivity2 target = this.target;
        // The first unbind sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNotification = null;
        target.mSearch = null;
        target.mToolbarTitle = null;
        target.mSend = null;
        target.mToolbar = null;
        target.newPasswordEditText = null;
        target.newPassLayout = null;

        mSendView.setOnClickListener(null);
        mSendView = null;
    }
}
