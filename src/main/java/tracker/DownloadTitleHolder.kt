package tracker

/**
 * Title of the download being started, shown in MyDownloadService's notifications.
 */
object DownloadTitleHolder {
    var title: String = ""
}
