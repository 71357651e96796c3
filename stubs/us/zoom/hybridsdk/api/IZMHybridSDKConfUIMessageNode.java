package us.zoom.hybridsdk.api;

/**
 * Stand-in for the hybrid SDK's UI message node type (not in this tree): what registers with the
 * conference UI message router; no caller names a member.
 */
public interface IZMHybridSDKConfUIMessageNode {
}
