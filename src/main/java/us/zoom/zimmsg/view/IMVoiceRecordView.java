/*
 * Voice recording view that plugs the messenger's shared chat option, messenger instance and
 * navigation context into VoiceRecordView2, and sets the hosting activity's screen orientation.
 * The three getters fetch global instances on each call, so every IMVoiceRecordView works against
 * the same objects. The three constructors match the standard Android View constructors and only
 * delegate to the superclass.
 */
package us.zoom.zimmsg.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatOptionManager;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.NavContext2;
import us.zoom.proguard.NavContextManager;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.view.mm.VoiceRecordView2;

public class IMVoiceRecordView extends VoiceRecordView2 {
    public IMVoiceRecordView(Context context) {
        super(context);
    }

    @Override
    public ChatOption getChatOption() {
        return ChatOptionManager.getInstance();
    }

    @Override
    public MessengerInstance getMessengerInst() {
        return MessengerModule.getInstance();
    }

    @Override
    public NavContext2 getNavContext() {
        return NavContextManager.getInstance();
    }

    // Tablets follow the sensor; phones with a messenger are held in portrait.
    @Override
    public void applyOrientation() {
        // Orientation changes only when the view's context is itself a ZMActivity; a wrapped
        // context or any other activity leaves the orientation untouched.
        ZMActivity activity = getContext() instanceof ZMActivity ? (ZMActivity) getContext() : null;
        if (activity != null) {
            // The tablet check runs first, so a tablet gets sensor orientation whether or not a
            // messenger is present.
            if (ZmDeviceUtils.isTabletNew(activity)) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else if (getMessengerInst().hasZoomMessenger()) {
                // Phones without a messenger keep whatever orientation was requested before.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public IMVoiceRecordView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IMVoiceRecordView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
