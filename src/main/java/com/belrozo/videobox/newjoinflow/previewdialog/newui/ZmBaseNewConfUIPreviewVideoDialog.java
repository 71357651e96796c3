/*
 * Base class for the join-preview video dialog. It registers three groups of observers when its
 * view is created and removes them when the view is destroyed. Each observer (rotation, temporary
 * VB download status, setting changes, start preview) forwards to a handler, and the first three
 * report null payloads instead of passing them on. It also initialises the renderer view for the
 * join preview, and on each start gives tablets a centered, fully dimmed window sized from the
 * screen.
 */
package com.belrozo.videobox.newjoinflow.previewdialog.newui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.dialog.ZmBasePreviewVideoDialog;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;

import java.util.HashMap;

import us.zoom.corekit.capability.renderer.view.ZmAbsRendererView;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.RendererInitHelper;

public abstract class ZmBaseNewConfUIPreviewVideoDialog extends ZmBasePreviewVideoDialog {

    /**
     * Holds both the conference live-data observers and the UI-command observers, so onDestroyView
     * can remove them with one call.
     */
    protected AddOrRemoveConfLiveData confLiveDataHelper = new AddOrRemoveConfLiveData();

    /**
     * Holds the join-confirm observers that subscribeJoinConfirm adds and onDestroyView removes.
     */
    protected AnnotationViewModel joinConfirmHelper = new AnnotationViewModel();

    /**
     * Static forwarders like this one let a caller that holds only a dialog reference trigger the
     * instance handler. Each one simply delegates.
     */
    public static void onStartPreviewChanged(ZmBaseNewConfUIPreviewVideoDialog zmBaseNewConfUIPreviewVideoDialog) {
        zmBaseNewConfUIPreviewVideoDialog.startPreview();
    }

    private void subscribeLiveData() {
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmConfLiveDataType.MY_VIDEO_ROTATION_CHANGED, new Observer<Integer>(){

            @Override
            public void onChanged(Integer n) {
                // A null rotation is reported by its key and dropped, so the handler only ever
                // receives a real int.
                if (n == null) {
                    ErrorReporter.reportNullValue("MY_VIDEO_ROTATION_CHANGED");
                    return;
                }
                ZmBaseNewConfUIPreviewVideoDialog.this.onMyVideoRotationChanged(n.intValue());
            }
        });
        // This runs on every onViewCreated, and the matching removal happens in onDestroyView.
        this.confLiveDataHelper.addConfLiveDataObservers(this.getActivity(), DisplayUtils.getLifecycleOwner(this), hashMap);
    }

    public static void onVideoRotationChanged(ZmBaseNewConfUIPreviewVideoDialog zmBaseNewConfUIPreviewVideoDialog, int i) {
        zmBaseNewConfUIPreviewVideoDialog.onMyVideoRotationChanged(i);
    }

    private void subscribeConfUICmds() {
        HashMap<ZmConfUICmdType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmConfUICmdType.DOWNLOAD_TEMP_VB_STATUS, new Observer<Integer>(){

            @Override
            public void onChanged(Integer n) {
                if (n == null) {
                    ErrorReporter.reportNullValue("DOWNLOAD_TEMP_VB_STATUS");
                    return;
                }
                ZmBaseNewConfUIPreviewVideoDialog.this.onDownLoadTempVBStatus(n.intValue());
            }
        });
        hashMap.put(ZmConfUICmdType.SETTING_STATUS_CHANGED, new Observer<Boolean>(){

            @Override
            public void onChanged(Boolean bl) {
                // Only nullness is checked here. True and false both lead to the same handler
                // call.
                if (bl == null) {
                    ErrorReporter.reportNullValue("SETTING_STATUS_CHANGED");
                    return;
                }
                ZmBaseNewConfUIPreviewVideoDialog.this.onSettingStatusChanged();
            }
        });
        this.confLiveDataHelper.addConfUICmdObservers(this.getActivity(), DisplayUtils.getLifecycleOwner(this), hashMap);
    }

    public static void onSettingStatusChangedEvent(ZmBaseNewConfUIPreviewVideoDialog zmBaseNewConfUIPreviewVideoDialog) {
        zmBaseNewConfUIPreviewVideoDialog.onSettingStatusChanged();
    }

    public static void onTempVbStatusChanged(ZmBaseNewConfUIPreviewVideoDialog zmBaseNewConfUIPreviewVideoDialog, int i) {
        zmBaseNewConfUIPreviewVideoDialog.onDownLoadTempVBStatus(i);
    }

    private void subscribeJoinConfirm() {
        HashMap<ZmJoinConfirmMLiveDataType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmJoinConfirmMLiveDataType.START_PREVIEW, new Observer<Boolean>(){

            @Override
            public void onChanged(Boolean bl) {
                // Unlike the other observers this one has no null check, so any emitted value,
                // including null, starts the preview.
                ZmBaseNewConfUIPreviewVideoDialog.onStartPreviewChanged(ZmBaseNewConfUIPreviewVideoDialog.this);
            }
        });
        this.joinConfirmHelper.addJoinConfirmObservers(this.getActivity(), DisplayUtils.getLifecycleOwner(this), hashMap);
    }

    @Override
    public void initRendererView() {
        // Does nothing while no renderer view has been assigned.
        ZmAbsRendererView view = this.rendererView;
        if (view == null) {
            return;
        }
        view.init(VideoBoxApplication.getNonNullInstance(), RendererInitHelper.instance.getInitParams(), "JoinPreview", true);
    }

    @Override
    public void onDestroyView() {
        // The observers come off before the superclass destroys the view, so their callbacks do
        // not run against a view that is being torn down.
        this.joinConfirmHelper.removeObservers();
        this.confLiveDataHelper.removeObservers();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, so the dialog and its window are available when the
        // tablet adjustments are applied.
        this.adjustTabletWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Subscriptions are made only after the base class has finished its own view setup.
        this.subscribeJoinConfirm();
        this.subscribeConfUICmds();
        this.subscribeLiveData();
    }

    /** On tablets, shows the dialog centered with a dimmed background. */
    private void adjustTabletWindow() {
        Window window;
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        if (!ZmDeviceUtils.isTabletNew(context)) {
            return;
        }
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            return;
        }
        if ((window = dialog.getWindow()) == null) {
            return;
        }
        // n comes from getScreenSizeByRatio with ratio 0.9. The width takes n and the height takes
        // 0.9 times n, so n = 1000 gives a window 1000 wide and 900 high.
        int n = DisplayUtils.getScreenSizeByRatio(context, 0.9f);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 1.0 is the strongest dim, so the content behind the dialog is fully darkened.
        layoutParams.dimAmount = 1.0f;
        // Without FLAG_DIM_BEHIND dimAmount has no effect; OR keeps the existing flags.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.height = (int)(n * 0.9);
        layoutParams.width = n;
        layoutParams.gravity = Gravity.CENTER;
        // Writing the modified attributes back is what applies them to the window.
        window.setAttributes(layoutParams);
    }
}
