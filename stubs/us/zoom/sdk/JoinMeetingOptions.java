// Stand-in for the meeting SDK's join options (us.zoom.sdk.JoinMeetingOptions); see ZoomSDK.
package us.zoom.sdk;

public class JoinMeetingOptions {
    public AudioRawDataSamplingRate audio_rawdata_samplingrate;
}
