package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class u_2 implements Runnable {
    public final ActivityResultRegistry p;
    public final int B;
    public final IntentSender.SendIntentException G;

    public u_2(ActivityResultRegistry launcher, int requestCode, IntentSender.SendIntentException exception) {
        this.p = launcher;
        this.B = requestCode;
        this.G = exception;
    }

    @Override
    public final void run() {
        // Reports a failed IntentSender launch as a result that carries the exception under the
        // contract's extra key.
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.G);
        // Result code 0 is Activity.RESULT_CANCELED.
        this.p.dispatchResult(this.B, 0, intent);
    }
}
