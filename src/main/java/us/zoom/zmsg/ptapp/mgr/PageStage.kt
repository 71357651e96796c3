/*
 * Orders page loading stages so callers can test how far loading got.
 */
package us.zoom.zmsg.ptapp.mgr

enum class PageStage {
    CREATE,
    LOCAL_DATA,
    LOCAL_DRAW,
    DATA,
    DRAW;

    fun isAtLeast(stage: PageStage): Boolean {
        return this.compareTo(stage) >= 0
    }
}
