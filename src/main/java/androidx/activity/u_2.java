/*
 * Reports a failed intent-sender launch as a cancelled activity result when run.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class u_2 implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public u_2(ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // The action and extra let the receiving result contract recognise an intent-sender
        // request and read the exception back.
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
        // The result is dispatched under the original request code with RESULT_CANCELED, so the
        // caller's result callback sees a cancellation.
        this.registry.dispatchResult(this.requestCode, Activity.RESULT_CANCELED, intent);
    }
}
