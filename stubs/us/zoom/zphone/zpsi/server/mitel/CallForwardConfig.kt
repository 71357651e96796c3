package us.zoom.zphone.zpsi.server.mitel

/**
 * Stand-in for the Mitel call forward configuration (not in this tree): a rule for each forward type (always, on no
 * answer, when busy), each with its data for internal, external and anonymous callers.
 */
class CallForwardConfig(
    val unconditionalRule: CallForwardRule?,
    val noAnswerRule: CallForwardRule?,
    val busyRule: CallForwardRule?,
)

class CallForwardRule(
    val internalData: CallForwardData?,
    val externalData: CallForwardData?,
    val anonymousData: CallForwardData?,
)
