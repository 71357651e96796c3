/*
 * Enum of five push call type constants, starting with an invalid marker.
 */
package us.zoom.module.api.cci

enum class ZMCCIPushCallType {
    ZMCCIPushTypeInvalid,
    ZMCCIPushTypeIncoming,
    ZMCCIPushTypeCancel,
    ZMCCIPushTypeMissCall,
    ZMCCIPushTypeAutoOffline
}
