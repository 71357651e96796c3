package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's video-preview listener (not in this tree): what the preview
 * screen is told when the conference or its devices change (the calls ZmVideoPreviewCallback makes).
 */
interface PreviewListener {
    fun refresh()
    fun onConfInstCleared()
    fun onConfInstUpdated()
    fun onDownLoadTempVBStatus(status: Int)
    fun onDeviceStatusChanged()
    fun onSettingStatusChanged(settingOption: Int)
}
