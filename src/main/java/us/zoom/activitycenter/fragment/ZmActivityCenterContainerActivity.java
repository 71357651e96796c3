/*
 * Launches itself for a result from a calling activity. The intent carries a fragment class name,
 * its argument bundle, a keyboard layout flag, an animation type and an optional session type, and
 * a transition is then set on the caller. onCreate finishes at once unless the main service exists
 * and reports its main board initialized. Otherwise it becomes the one tracked instance.
 */
package us.zoom.activitycenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.module.api.IMainService;
import us.zoom.proguard.ActivityLauncher2;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.TransitionHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmActivityCenterContainerActivity extends SimpleActivity {

    /**
     * Points to the newest instance that passed the onCreate checks. The field is static, so it
     * outlives any single activity.
     */
    private static ZmActivityCenterContainerActivity sCurrentInstance;

    public static void show(ZMActivity activity, String fragmentClass, Bundle args, int requestCode, int animType, boolean layoutIgnoreKeyboard, int sessionType) {
        // Passes -1 in the session type position, which the other overload reads as none, so no
        // context_session_type extra is added.
        show(activity, -1, fragmentClass, args, requestCode, animType, layoutIgnoreKeyboard, sessionType);
    }

    public static void show(Activity activity, int sessionType, String fragmentClass, Bundle args, int requestCode, int animType, boolean layoutIgnoreKeyboard, int accessibilityType) {
        Intent intent = new Intent(activity, ZmActivityCenterContainerActivity.class);
        intent.putExtra("fragmentClass", fragmentClass);
        intent.putExtra("fragmentArguments", args);
        intent.putExtra("layoutIgnoreKeyboard", layoutIgnoreKeyboard);
        intent.putExtra("animType", animType);
        // Any value other than -1, including 0, is stored as context_session_type.
        if (sessionType != -1) {
            intent.putExtra("context_session_type", sessionType);
        }
        ActivityLauncher2.startActivityForResult(activity, intent, requestCode);
        // animType picks the transition: 1 slides in from the bottom with a fade out, 2 fades, and
        // 3 enlarges. Any other value, such as 0, slides in from the right and out to the left.
        if (animType != 1) {
            if (animType != 2) {
                if (animType != 3) {
                    TransitionHelper.overridePendingTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
                } else {
                    TransitionHelper.overridePendingTransition(activity, R.anim.zm_enlarge_in, R.anim.zm_enlarge_out);
                }
            } else {
                TransitionHelper.overridePendingTransition(activity, R.anim.zm_fade_in, R.anim.zm_fade_out);
            }
        } else {
            TransitionHelper.overridePendingTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMainService iMainService = (IMainService) ServiceLocator3.getInstance().getService(IMainService.class);
        // Without a main service, or without an initialized main board, the activity finishes
        // before registering, so sCurrentInstance is left as it was.
        if (iMainService == null || !iMainService.isMainBoardInitialized()) {
            finish();
            return;
        }
        // Only one instance of this container is kept alive at a time.
        if (sCurrentInstance != null && sCurrentInstance != this) {
            sCurrentInstance.finish();
        }
        sCurrentInstance = this;
        disableFinishActivityByGesture(true);
        setStatusBarColor(getResources().getColor(R.color.background_bg_darker_neutral));
    }

    @Override
    public void onDestroy() {
        // This check stops an older instance, destroyed after a newer one took its place, from
        // clearing the newer reference.
        if (sCurrentInstance == this) {
            sCurrentInstance = null;
        }
        super.onDestroy();
    }
}
