package us.zoom.switchscene.ui.data;

/**
 * Stand-in for the meeting SDK's scene switcher data (not in this tree): the inside scenes of the
 * meeting's main scene, as the scene fragments name the one they show.
 */
public enum MainInsideScene {
    SpeakerScene,
    SpotlightScene,
    SharePresentScene,
    WhiteboardScene,
    OffAirScene,
    HostWillBeBackTipScene,
    ProductionStudioScene
}
