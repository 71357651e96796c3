package us.zoom.component.sdk.annotatedef.def

/** Stand-in for the annotation module's save requests (not in this tree): an annotation, a whiteboard, or an annotation saved before a share is stopped. */
enum class AnnoSaveRequestType {
    SAVE_NORMAL_ANNOTATE,
    SAVE_WB,
    SAVE_INTERUPT_ANNOTATE,
}
