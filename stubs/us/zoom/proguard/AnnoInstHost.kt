package us.zoom.proguard

/**
 * Stand-in for an annotation view's instance holder (not in this tree): the view instance it shows,
 * and whether an annotation instance's event is this view's own, which then binds that instance to it.
 */
interface AnnoInstHost {
    fun setViewInstInfo(instInfo: AnnoViewInstInfo?)

    fun getViewInstInfo(): AnnoViewInstInfo?

    fun handleAnnoInstConfig(config: AnnoInstConfig?): Boolean
}
