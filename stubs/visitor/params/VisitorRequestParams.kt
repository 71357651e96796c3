package visitor.params

/**
 * Stand-in for the live-chat SDK's parameters of a visitor's presence request (the SDK's core is not
 * in this tree). `VisitorApiProxy` only hands it on and no file reads a field of it, so it has no members.
 */
class VisitorRequestParams
