package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's FeatureUiCallback (not in this tree): the observer that ZmFeatureUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface FeatureUiCallback {
    fun OnBeginSwitchFeature(confInstInfo: ConfInstInfo2, newRoomBytes: ByteArray, oldRoomBytes: ByteArray, swithDetailsBytes: ByteArray) {}
    fun OnFeatureCreated(confInstInfo: ConfInstInfo2, isOK: Boolean, featureType: Int) {}
    fun OnFeatureDestroying(confInstInfo: ConfInstInfo2, featureType: Int) {}
    fun OnPrepareFeatureMaterial(confInstInfo: ConfInstInfo2, featureType: Int) {}
    fun OnSwitchFeature(confInstInfo: ConfInstInfo2, finalRoomBytes: ByteArray, switchResultBytes: ByteArray) {}
}
