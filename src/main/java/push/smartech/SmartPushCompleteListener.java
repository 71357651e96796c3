/*
 * Bridges a Play services Task completion to SmartPush: when the push-token task finishes, the
 * task, together with the stored SmartPush instance and context, goes to
 * SmartPush.onPushTokenResult.
 */
package push.smartech;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pritanor.android.smartechpush.SmartPush;

public final class SmartPushCompleteListener implements OnCompleteListener {

    public final SmartPush smartPush;
    public final Context context;

    public SmartPushCompleteListener(Context context, SmartPush smartPush) {
        this.smartPush = smartPush;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        // Runs on success, failure or cancellation alike; the task itself carries which outcome
        // happened.
        SmartPush.onPushTokenResult(smartPush, this.context, task);
    }

}
