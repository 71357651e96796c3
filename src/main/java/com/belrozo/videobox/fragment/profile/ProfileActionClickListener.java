/*
 * Click listener with four branches chosen by selector. 0 goes to
 * MainProfileFragment.onStatusClick, and 1 sends a new PlaybackCommand to an R2AudiobookActivity
 * through t8 with false. 2 forwards to BizStatusNote.onNoteClick, and any other value goes to
 * FaxNoteFragment.onSaveClick.
 */
package com.belrozo.videobox.fragment.profile;

import android.view.View;

import audio.PlaybackCommand;

import org.readium.r2.navigator.audiobook.R2AudiobookActivity;

import us.zoom.zimmsg.teamchat.biz.BizStatusNote;
import us.zoom.zphone.zpbx.ui.efax.view.FaxNoteFragment;

public final class ProfileActionClickListener implements android.view.View.OnClickListener {
    public final Object target;
    /**
     * Values 0, 1 and 2 each need a matching target type. Negative values and values of 3 or more
     * all share the default branch.
     */
    public final int selector;

    public ProfileActionClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                MainProfileFragment.onStatusClick((MainProfileFragment) target, view);
                break;
            case 1:
                R2AudiobookActivity r2AudiobookActivity = (R2AudiobookActivity) target;
                int i2 = R2AudiobookActivity.w0;
                // A fresh PlaybackCommand is built on every click, and the clicked view is not
                // passed on in this branch.
                r2AudiobookActivity.t8(new PlaybackCommand(), false);
                break;
            case 2:
                BizStatusNote.onNoteClick((BizStatusNote) target, view);
                break;
            default:
                FaxNoteFragment.onSaveClick((FaxNoteFragment) target, view);
                break;
        }
    }
}
