/*
 * Host-side conference manager. It hands out the audio, render, share, user and video helpers and
 * the UI provider, adds and removes UI sinks, and exposes the UI message router. It also attaches,
 * detaches and returns a render container view group, and leaves the conference.
 */
package us.zoom.hybridsdk.host.api;

import android.view.ViewGroup;

import androidx.annotation.Keep;

import us.zoom.proguard.ConfUiMessageRouter;

@Keep
public interface IZMHybridSDKHostConfMgr {
    void addConfUISink(IZMHybridSDKHostConfUISink sink);

    void attachRenderContainer(ViewGroup viewGroup);

    void detachRenderContainer();

    IZMHybridSDKHostConfAudioHelper getAudioHelper();

    IZMHybridSDKHostConfUIProvider getConfUIProvider();

    ViewGroup getRenderContainer();

    IZMHybridSDKHostConfRenderHelper getRenderHelper();

    IZMHybridSDKHostConfShareHelper getShareHelper();

    ConfUiMessageRouter getUIMessageRouter();

    IZMHybridSDKHostConfUserHelper getUserHelper();

    IZMHybridSDKHostConfVideoHelper getVideoHelper();

    void leaveHybridConference(boolean isConfEnd);

    void removeConfUISink(IZMHybridSDKHostConfUISink sink);
}
