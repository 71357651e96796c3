package us.zoom.zmsg.ptapp.mgr;

/**
 * Stand-in for the messaging engine's deep-link manager front (not in this tree). The engine is not rebuilt, so
 * `ZoomMessenger.getDeepLinkManager()` hands out none; its one called request is declared for its callers.
 */
public class DeepLinkV2Manager {

    /** Asks the engine for a channel's external invite link (answered on DeepLinkV2ManagerUI); unsent: no request id. */
    public String sendExternalInviteLinkRequest(String sessionId, int linkType) {
        return null;
    }

    /** Asks the engine for a new invite link of a channel (answered on DeepLinkV2ManagerUI); unsent: no request id. */
    public String sendResetInviteLinkRequest(String sessionId, long ttl) {
        return null;
    }

    /** Asks the engine to join a channel by its invite link (answered on DeepLinkV2ManagerUI); unsent: no request id. */
    public String sendJoinRequestV2(String sessionId, String linkId, int privilegeType, boolean accountTrusted) {
        return null;
    }

    /** Asks the engine to join a channel (answered on DeepLinkV2ManagerUI); unsent: no request id. */
    public String sendJoinRequest(String sessionId) {
        return null;
    }

    /** Asks the engine to join a channel by an external invite (answered on DeepLinkV2ManagerUI); unsent: no request id. */
    public String sendExternalInviteJoinRequest(String uuid, String sessionId, String linkId) {
        return null;
    }

    /** Approves a user's request to join a channel (answered on DeepLinkV2ManagerUI); unsent: no request id. */
    public String approveJoinRequest(String sessionId, String userJid, long serverTime) {
        return null;
    }

    /** The session a chat link points to (the engine decodes it): none without the engine. */
    public String decodeLink(String link) {
        return null;
    }

    /** Whether a link is a chat link (the engine knows its forms): none is without the engine. */
    public boolean isZoomLink(String link) {
        return false;
    }

    /** Whether a link is an external invite link (the engine knows its forms): none is without the engine. */
    public boolean isExternalInviteLink(String link) {
        return false;
    }

    /** The engine's processing of a link request ({@link us.zoom.android.network.core.NetworkTrustRunnable} step 1): no engine, so nothing is done. */
    public static void processLink(DeepLinkV2Manager manager, String first, String second, String third) {
    }

    /** The engine's handling of an opened link: no engine, so nothing is done. */
    public static void handleLink(DeepLinkV2Manager manager, String first, String second) {
    }

    /** Asks the engine for the user's 1:1 chat link (answered on DeepLinkV2ManagerUI); unsent: false. */
    public boolean make1to1Link() {
        return false;
    }
}
