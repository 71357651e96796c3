package us.zoom.hybridsdk.host.internal;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfAudioHelper;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfMgr;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfRenderHelper;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfShareHelper;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfUIProvider;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfUISink;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfUserHelper;
import us.zoom.hybridsdk.host.api.IZMHybridSDKHostConfVideoHelper;
import us.zoom.hybridsdk.internal.ZMHybridSDKConfUIMessageRouter;
import us.zoom.proguard.ConfUiMessageRouter;

/**
 * Stand-in for the hybrid SDK host's conference manager (not in this tree), part of the engine
 * stand-in: the meeting engine backs it and is not here (see README). Its UI message router gets no
 * native handle, so it reaches no node; no audio, render, share, user or video helper, no UI provider
 * and no conference service is there; leaving does nothing. UI sinks and the render container handed
 * to it are kept.
 */
public class ZMHybridSDKHostConfMgr implements IZMHybridSDKHostConfMgr {
    private final List<IZMHybridSDKHostConfUISink> sinks = new ArrayList<>();
    private final ZMHybridSDKConfUIMessageRouter router = new ZMHybridSDKConfUIMessageRouter();
    private ViewGroup renderContainer;

    @Override
    public void addConfUISink(IZMHybridSDKHostConfUISink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    @Override
    public void removeConfUISink(IZMHybridSDKHostConfUISink sink) {
        sinks.remove(sink);
    }

    @Override
    public void attachRenderContainer(ViewGroup viewGroup) {
        renderContainer = viewGroup;
    }

    @Override
    public void detachRenderContainer() {
        renderContainer = null;
    }

    @Override
    public ViewGroup getRenderContainer() {
        return renderContainer;
    }

    @Override
    public ConfUiMessageRouter getUIMessageRouter() {
        return router;
    }

    @Override
    public IZMHybridSDKHostConfAudioHelper getAudioHelper() {
        return null;
    }

    @Override
    public IZMHybridSDKHostConfUIProvider getConfUIProvider() {
        return null;
    }

    @Override
    public IZMHybridSDKHostConfRenderHelper getRenderHelper() {
        return null;
    }

    @Override
    public IZMHybridSDKHostConfShareHelper getShareHelper() {
        return null;
    }

    @Override
    public IZMHybridSDKHostConfUserHelper getUserHelper() {
        return null;
    }

    @Override
    public IZMHybridSDKHostConfVideoHelper getVideoHelper() {
        return null;
    }

    @Override
    public void leaveHybridConference(boolean isConfEnd) {
    }

    /** The service the host runs the conference in; none while the engine is not here. */
    public String getConfServiceClassName() {
        return null;
    }
}
