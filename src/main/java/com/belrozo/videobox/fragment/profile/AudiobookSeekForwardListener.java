/*
 * Sends a click either to MainProfileFragment.onSubscriptionClick (selector 0) or to a
 * seek-forward step on an R2AudiobookActivity (any other selector).
 */
package com.belrozo.videobox.fragment.profile;

import android.view.View;

import org.readium.r2.navigator.audiobook.R2AudiobookActivity;

public final class AudiobookSeekForwardListener implements android.view.View.OnClickListener {
    public final int selector;
    public final Object target;

    public AudiobookSeekForwardListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object target = this.target;
        switch (i) {
            case 0:
                MainProfileFragment.onSubscriptionClick((MainProfileFragment) target, view);
                break;
            default:
                R2AudiobookActivity r2AudiobookActivity = (R2AudiobookActivity) target;
                // The step p0 is allowed while the int-cast n0 plus p0 does not pass o0, and
                // equality counts as allowed. For example, n0 = 50000, p0 = 10000 and o0 = 55000
                // gives 60000, so nothing moves. On success n0 is updated first and then passed to
                // seekTo.
                if (((int) r2AudiobookActivity.n0) + r2AudiobookActivity.p0 <= r2AudiobookActivity.o0) {
                    r2AudiobookActivity.n0 += r2AudiobookActivity.p0;
                    r2AudiobookActivity.W().seekTo(r2AudiobookActivity.n0);
                    break;
                }
                break;
        }
    }
}
