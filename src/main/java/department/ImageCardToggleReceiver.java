/*
 * Broadcast receiver tied to one ViewBotCardImageActivity. Each broadcast it receives toggles the
 * activity's l0 view and the system UI together. If l0 is visible, both are hidden; otherwise both
 * are shown.
 */
package department;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zoho.livechat.android.ViewBotCardImageActivity;

import integrity.ipc.SystemUiHelper;

public final class ImageCardToggleReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (activity.l0.getVisibility() == View.VISIBLE) {
            SystemUiHelper.setSystemUiVisible(activity, false);
            // INVISIBLE, unlike GONE, keeps l0's layout space, so the views around it do not shift
            // when it is hidden.
            activity.l0.setVisibility(View.INVISIBLE);
        } else {
            SystemUiHelper.setSystemUiVisible(activity, true);
            activity.l0.setVisibility(View.VISIBLE);
        }
    }

    public ImageCardToggleReceiver(ViewBotCardImageActivity activity) {
        this.activity = activity;
    }

    public final ViewBotCardImageActivity activity;
}
