package com.velrino.aol.audio_section.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * ButterKnife binding for MusicBaseActivity, which the audio screens' bindings extend; the base
 * binds no views of its own.
 */
public class MusicBaseActivity_ViewBinding implements Unbinder {
    private MusicBaseActivity target;

    @UiThread
    public MusicBaseActivity_ViewBinding(MusicBaseActivity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
