/*
 * Sends a click either to MainProfileFragment.onSwitchCapClick (selector 0) or to a seek-back step
 * on an R2AudiobookActivity (any other selector).
 */
package com.belrozo.videobox.fragment.profile;

import android.view.View;

import org.readium.r2.navigator.audiobook.R2AudiobookActivity;

public final class AudiobookSeekBackListener implements android.view.View.OnClickListener {
    public final int selector;
    public final Object target;

    public AudiobookSeekBackListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                MainProfileFragment.onSwitchCapClick((MainProfileFragment) target, view);
                break;
            default:
                R2AudiobookActivity r2AudiobookActivity = (R2AudiobookActivity) target;
                // n0 is cast to int only for this check. The step q0 is applied only if the result
                // stays above zero. For example, n0 = 4000 and q0 = 10000 gives -6000, so the
                // click is ignored rather than clamped to zero.
                if (((int) r2AudiobookActivity.n0) - r2AudiobookActivity.q0 > 0) {
                    r2AudiobookActivity.n0 -= r2AudiobookActivity.q0;
                    r2AudiobookActivity.W().seekTo(r2AudiobookActivity.n0);
                    break;
                }
                break;
        }
    }
}
