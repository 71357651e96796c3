package us.zoom.feature.mmchat.uicomm.list.data

/**
 * Decides when list data is fetched; see each constant.
 */
enum class DataLoadStrategy {
    NONE, // without loading
    ONCE, // only load data for the first time
    REPEAT, // reload data every time needed
}
