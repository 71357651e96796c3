package us.zoom.proguard

/**
 * Stand-in for the share module's kinds of share-out (not in this tree): the screen, the camera, and the cloud
 * file services a file can be shared from, as the share manager, the data sources and the SDK's share view name
 * them.
 */
sealed class ShareOutOptionType {
    object Screen : ShareOutOptionType()
    object Camera : ShareOutOptionType()
    object Box : ShareOutOptionType()
    object Dropbox : ShareOutOptionType()
    object GoogleDrive : ShareOutOptionType()
    object OneDrive : ShareOutOptionType()
    object SharePoint : ShareOutOptionType()

    override fun toString(): String = javaClass.simpleName
}
