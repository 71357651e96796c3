/*
 * Defers SmartPush.requestPushToken for a stored context and SmartPush instance until run, so the
 * request happens on whichever thread runs this task.
 */
package push.smartech;

import android.content.Context;

import com.pritanor.android.smartechpush.SmartPush;

public final class SmartPushPushTask implements Runnable {
    
    public final Context context;
    public final SmartPush owner;

    public SmartPushPushTask(Context context, SmartPush instance) {
        this.context = context;
        this.owner = instance;
    }

    @Override
    public final void run() {
        SmartPush.requestPushToken(context, owner);
    }
    
}
