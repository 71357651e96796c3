package us.zoom.aicplus.conf.data

/**
 * Stand-in for the AI companion's dialog types (not in this tree): one for each dialog fragment
 * that names its own, the key under which a shown dialog is registered.
 */
enum class AicDialogFragmentType {
    ZmAicNewSendRequestHostStartAIFeaturesDialogFragment,
    ZmAicPracticeSessionStartDialogFragment,
    ZmAicReceiveAccessQueryRequestDialogFragment,
    ZmAicReceiveEnableDialogFragment,
    ZmAicReceiveEnableFreeSummaryDialogFragment,
    ZmAicReceiveEnableSummaryDialogFragment,
    ZmAicReceiveRequestToStartQueryDialogFragment,
    ZmAicReceiveRequestToStartSummaryMsgDialogFragment,
    ZmAicReceiveTurnOnAiFeaturesDialogFragment,
    ZmAicRequestAccessQueryConfirmDialogFragment,
    ZmAicRequestAicEnableDialogFragment,
    ZmAicRequestCannotAccessQueryDialogFragment,
    ZmAicRequestStartQueryConfirmDialogFragment,
    ZmAicRequestStartSummaryConfirmDialogFragment,
    ZmAicRequestTurnOffAIFeatureDialogFragment,
    ZmAicRequestTurnOnAIFeaturesDialogFragment,
    ZmAicSelfClickTurnOffDialogFragment,
    ZmAicTurnOnAiInRegulatedDialogFragment,
    ZmReceiveAicTurnOffDialogFragment
}
