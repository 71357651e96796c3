package us.zoom.proguard

/**
 * Stand-in for the AAN bottom sheet's kind (not in this tree), as `ZmAanUiMgr.createBottomSheetPage` and the
 * info/details fragment name it: the apps-info sheet, or one app's details.
 */
sealed class CatCntnActionHandler {
    class Info : CatCntnActionHandler()
    class Detail(val item: AanItemUiCell) : CatCntnActionHandler()
}
