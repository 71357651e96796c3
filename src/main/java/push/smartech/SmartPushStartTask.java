/*
 * Defers SmartPush.savePushToken with a stored context and string until run, on whichever thread
 * runs this task.
 */
package push.smartech;

import android.content.Context;

import com.pritanor.android.smartechpush.SmartPush;

public final class SmartPushStartTask implements Runnable {
    
    public final Context context;
    public final String key;

    public SmartPushStartTask(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final void run() {
        SmartPush.savePushToken(context, key);
    }
    
}
