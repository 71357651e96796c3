/*
 * Names the three kinds of events the data pipeline distinguishes.
 */
package us.zoom.datapipeline

enum class ZmEventType {
    DATA_LOADING,
    DATA_UPDATE,
    UI_CONTROL
}
