package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's join-flow API (not in this tree): what the client hands the join
 * flow's component. Java, so Kotlin callers read its getters as properties.
 */
public interface ZmJoinFlowApi {
    ZmAVPreviewApi getAvPreviewApi();
}
