// Stand-in for the meeting SDK's raw-audio sampling rates (us.zoom.sdk.AudioRawDataSamplingRate, not
// in this tree); see ZoomSDK. Only the rate the app asks for.
package us.zoom.sdk;

public enum AudioRawDataSamplingRate {
    AudioRawdataSamplingRate_48K
}
