package us.zoom.module.api.zoomdocs;

/**
 * Stand-in for the meeting SDK's in-meeting docs service interface (not in this tree): whether this
 * device presents the docs being shared. Nothing in this build registers one.
 */
public interface IConfZoomDocsService {
    boolean isSharingPresenter();
}
