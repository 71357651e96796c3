package us.zoom.hybridsdk.host.api;

import android.view.ViewGroup;

/**
 * Stand-in for the hybrid SDK host's conference UI provider (not in this tree), which the program hosting the SDK
 * hands in through its conference manager; its members are the ones the clinical notes'
 * provider implements: it loads, creates, shows, hides and destroys the hosted UI and names its canvas
 * and web view.
 */
public interface IZMHybridSDKHostConfUIProvider {
    void createUI();

    void destroyUI();

    ViewGroup getUICanvasContainer();

    String getUIWebViewId();

    void hideUI();

    void load();

    void showUI();
}
