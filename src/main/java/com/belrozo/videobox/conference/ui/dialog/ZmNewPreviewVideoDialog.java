/*
 * Presents the video preview shown before joining a meeting, keeping at most one instance attached
 * under a fixed tag. show first dismisses any preview already attached, locks phones to portrait,
 * and then attaches a new instance. dismiss finds the preview by the same tag. The view comes from
 * the base class, using a phone or tablet layout chosen by getLayoutId, and this class makes
 * itself the click listener for both join buttons.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.newjoinflow.previewdialog.newui.ZmBaseNewConfUIPreviewVideoDialog;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.DisplayUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

@Deprecated
public class ZmNewPreviewVideoDialog extends ZmBaseNewConfUIPreviewVideoDialog {
    private static final String TAG = "ZmNewPreviewVideoDialog";

    public static ZmNewPreviewVideoDialog show(@NonNull ZMActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        //先关闭旧的
        dismiss(fm);

        //入会前的Preview界面，非平板时竖着显示
        if (!ZmDeviceUtils.isTabletNew(activity)) {
            // On API 26 (Android 8.0), sensor portrait is requested instead of fixed portrait.
            // Sensor portrait still keeps the screen upright but allows either upright direction.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        ZmNewPreviewVideoDialog dialog = new ZmNewPreviewVideoDialog();
        dialog.show(fm, TAG);
        return dialog;
    }

    public static void dismiss(@NonNull FragmentManager fm) {
        // findFragmentByTag returns null when nothing with the tag is attached, and then dismiss
        // does nothing.
        ZmNewPreviewVideoDialog dialog = (ZmNewPreviewVideoDialog) fm.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View preViewDialogView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may return a null view. In that case no buttons are wired and null is
        // returned as is.
        if (preViewDialogView != null) {
            View btnJoinNoVideo = preViewDialogView.findViewById(R.id.btnJoinWithoutVideo);
            // Only the join-without-video button gets the style applied. Both buttons send their
            // clicks to this fragment's onClick.
            DisplayUtils.applyStyle(btnJoinNoVideo);
            btnJoinNoVideo.setOnClickListener(this);

            View btnJoinWithVideo = preViewDialogView.findViewById(R.id.btnJoinWithVideo);
            btnJoinWithVideo.setOnClickListener(this);
        }

        return preViewDialogView;
    }

    @Override
    public void onPreviewStart() {

    }

    @Override
    public int getLayoutId() {
        boolean isTabletNew = ZmDeviceUtils.isTabletNew(getContext());
        // The tablet check is made each time the view is built, using the current context. Tablets
        // get zm_preview_video_tablet and other devices get zm_preview_video.
        return isTabletNew ? R.layout.zm_preview_video_tablet : R.layout.zm_preview_video;
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }
}
