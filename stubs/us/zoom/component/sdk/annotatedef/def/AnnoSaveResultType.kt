package us.zoom.component.sdk.annotatedef.def

/**
 * Stand-in for the meeting SDK's annotation save results (its annotation definitions module is not
 * in this tree): saved, failed, or failed for a full storage.
 */
enum class AnnoSaveResultType {
    SAVE_SUCCESS,
    SAVE_FAIL,
    ERROR_FULL
}
