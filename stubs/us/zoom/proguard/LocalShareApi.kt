package us.zoom.proguard

/**
 * Stand-in for the share module's local-share API (not in this tree), as ZmShareCommonMgr reads and stores it: the
 * audio-share option last applied on this device, for the main and for a sub conference (Off until one is set).
 */
class LocalShareApi {
    private val options = mutableMapOf<Boolean, ShareAudioOption>()

    fun getLocalShareOption(isSubConf: Boolean): ShareAudioOption = options[isSubConf] ?: ShareAudioOption.Off

    fun setLocalShareOption(option: ShareAudioOption, isSubConf: Boolean) {
        options[isSubConf] = option
    }
}
