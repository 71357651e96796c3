package us.zoom.proguard;


/**
 * Stand-in for the meeting SDK's IZmProfileApi (not in this tree): the native API that ZmProfileNative implements,
 * with the methods it declares.
 */
public interface IZmProfileApi {
    boolean isEnableLinkPreview();
}
