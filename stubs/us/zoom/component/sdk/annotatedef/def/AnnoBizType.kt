package us.zoom.component.sdk.annotatedef.def

/**
 * Stand-in for the meeting SDK's annotation business types (its annotation definitions module is
 * not in this tree): an annotation view drawn over a normal share sent out, or over a screen share.
 */
enum class AnnoBizType {
    NORMAL_SHARE_OUT,
    SHARE_SCREEN
}
