package us.zoom.hybridsdk.host.api;

/**
 * Stand-in for the hybrid SDK host's user helper (not in this tree), which the program hosting the SDK
 * hands in through its conference manager; no caller names a member.
 */
public interface IZMHybridSDKHostConfUserHelper {
}
