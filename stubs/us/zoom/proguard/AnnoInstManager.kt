package us.zoom.proguard

/**
 * Stand-in for the annotation views' instance holder (not in this tree), which they delegate to: an
 * annotation instance is the view's own when it is on the view's conference instance and share source;
 * its config is then bound to the view's instance.
 */
class AnnoInstManager : AnnoInstHost {
    private var viewInstInfo: AnnoViewInstInfo? = null

    override fun setViewInstInfo(instInfo: AnnoViewInstInfo?) {
        viewInstInfo = instInfo
    }

    override fun getViewInstInfo(): AnnoViewInstInfo? = viewInstInfo

    override fun handleAnnoInstConfig(config: AnnoInstConfig?): Boolean {
        val info = viewInstInfo ?: return false
        if (config == null || config.confInstType != info.sessionId || config.shareSourceId != info.frameId) return false
        info.annoInstConfig = config
        return true
    }
}
