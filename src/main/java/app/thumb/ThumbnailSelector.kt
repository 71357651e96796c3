/*
 * Picks a thumbnail image URL and a layout name for a Content item by scanning either its own
 * layout thumbs or its group's global thumbs. findThumbUrl uses the group flag and the mode to
 * choose which list to scan. It finds the first item whose layout is one of four fixed names and
 * passes that item's index to layoutThumbUrl or globalThumbUrl, which read the URL of the item's
 * first image size. findLayoutName runs the same scan but returns the matched layout name, and it
 * ignores mode.
 */
package app.thumb

import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.content.GlobalThumbItem
import com.bratemex.aol.model.content.LayoutThumbsItem

/**
 * Returns the image URL of the first thumb whose layout is one of the known ones.
 * For groups, "episode" mode prefers the layout thumbs; other modes prefer the group's global thumbs.
 */
fun findThumbUrl(content: Content?, mode: String?): String? {
    // Stays "" when no list is scanned or no item matches, so callers get an empty string rather
    // than null in those cases. Null comes back only when the matched item's first image size or
    // its URL is null.
    var thumbUrl: String? = ""
    
    // The content counts as a group only when isGroup equals "1", ignoring case. Any other value,
    // an empty string or a null content falls through to the last branch.
    if (content?.isGroup != null && !content.isGroup.isEmpty() && content.isGroup.equals("1", ignoreCase = true)) {
        if (mode == "episode") {
            // In episode mode the layout thumbs come first. The global thumbs are tried only when
            // this list is null or empty, not when it has items but none of them matches.
            if (content.layoutThumbs != null && !content.layoutThumbs!!.isEmpty()) {
                for (i in content.layoutThumbs!!.indices) {
                    // The four checks share one outcome, so list order decides which item wins,
                    // not the order of the names. For layouts [square, rectangle_16x9], index 0
                    // wins. Matching is case-sensitive, so "Square" is skipped.
                    if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("rectangle_16x9", ignoreCase = false)) {
                        thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                        break
                    } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("vertical_9x16", ignoreCase = false)) {
                        thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                        break
                    } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("square", ignoreCase = false)) {
                        thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                        break
                    } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("circle", ignoreCase = false)) {
                        thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                        break
                    }
                }
            } else {
                if (content.groupInfo != null && content.groupInfo!!.globalThumb != null && !content.groupInfo!!.globalThumb!!.isEmpty()) {
                    for (i in content.groupInfo!!.globalThumb!!.indices) {
                        // A null item yields a null layout, and a null String's equals against a
                        // non-null name returns false, so null items are passed over instead of
                        // throwing.
                        if (content.groupInfo!!.globalThumb!![i]?.layout.equals("rectangle_16x9", ignoreCase = false)) {
                            thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                            break
                        } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("vertical_9x16", ignoreCase = false)) {
                            thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                            break
                        } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("square", ignoreCase = false)) {
                            thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                            break
                        } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("circle", ignoreCase = false)) {
                            thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                            break
                        }
                    }
                }
            }
        } else {
            // Outside episode mode the order flips: the group's global thumbs come first. The
            // layout thumbs are used only when groupInfo or its globalThumb list is null, or that
            // list is empty.
            if (content.groupInfo != null && content.groupInfo!!.globalThumb != null && !content.groupInfo!!.globalThumb!!.isEmpty()) {
                for (i in content.groupInfo!!.globalThumb!!.indices) {
                    if (content.groupInfo!!.globalThumb!![i]?.layout.equals("rectangle_16x9", ignoreCase = false)) {
                        thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                        break
                    } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("vertical_9x16", ignoreCase = false)) {
                        thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                        break
                    } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("square", ignoreCase = false)) {
                        thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                        break
                    } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("circle", ignoreCase = false)) {
                        thumbUrl = globalThumbUrl(i, content.groupInfo!!.globalThumb!!)
                        break
                    }
                }
            } else {
                if (content.layoutThumbs != null && !content.layoutThumbs!!.isEmpty()) {
                    for (i in content.layoutThumbs!!.indices) {
                        if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("rectangle_16x9", ignoreCase = false)) {
                            thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                            break
                        } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("vertical_9x16", ignoreCase = false)) {
                            thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                            break
                        } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("square", ignoreCase = false)) {
                            thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                            break
                        } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("circle", ignoreCase = false)) {
                            thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                            break
                        }
                    }
                }
            }
        }
    } else {
        // Non-group content only ever uses its own layout thumbs, and a null content returns "".
        if (content != null && content.layoutThumbs != null && !content.layoutThumbs!!.isEmpty()) {
            for (i in content.layoutThumbs!!.indices) {
                if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("rectangle_16x9", ignoreCase = false)) {
                    thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                    break
                } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("vertical_9x16", ignoreCase = false)) {
                    thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                    break
                } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("square", ignoreCase = false)) {
                    thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                    break
                } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("circle", ignoreCase = false)) {
                    thumbUrl = layoutThumbUrl(i, content.layoutThumbs!!)
                    break
                }
            }
        }
    }
    
    return thumbUrl
}

/**
 * Returns the layout name of the first thumb whose layout is one of the four known names, or "" if
 * none matches. Groups scan only the global thumbs, with no fallback to layout thumbs and no mode.
 * So for a group in episode mode, the name can come from a different list than the URL that
 * findThumbUrl returns.
 */
fun findLayoutName(content: Content?): String {
    var layoutName = ""
    
    if (content?.isGroup != null && !content.isGroup.isEmpty() && content.isGroup.equals("1", ignoreCase = true)) {
        if (content.groupInfo != null && content.groupInfo!!.globalThumb != null && !content.groupInfo!!.globalThumb!!.isEmpty()) {
            for (i in content.groupInfo!!.globalThumb!!.indices) {
                if (content.groupInfo!!.globalThumb!![i]?.layout.equals("rectangle_16x9", ignoreCase = false)) {
                    layoutName = "rectangle_16x9"
                    break
                } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("vertical_9x16", ignoreCase = false)) {
                    layoutName = "vertical_9x16"
                    break
                } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("square", ignoreCase = false)) {
                    layoutName = "square"
                    break
                } else if (content.groupInfo!!.globalThumb!![i]?.layout.equals("circle", ignoreCase = false)) {
                    layoutName = "circle"
                    break
                }
            }
        }
    } else {
        // No isEmpty check is needed here, since an empty list has no indices and the loop runs
        // zero times.
        if (content != null && content.layoutThumbs != null) {
            for (i in content.layoutThumbs!!.indices) {
                if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("rectangle_16x9", ignoreCase = false)) {
                    layoutName = "rectangle_16x9"
                    break
                } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("vertical_9x16", ignoreCase = false)) {
                    layoutName = "vertical_9x16"
                    break
                } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("square", ignoreCase = false)) {
                    layoutName = "square"
                    break
                } else if (content.layoutThumbs!![i].layout != null && content.layoutThumbs!![i].layout.equals("circle", ignoreCase = false)) {
                    layoutName = "circle"
                    break
                }
            }
        }
    }
    
    // The name is one of the four literals above or "", never the raw layout value from the item.
    return layoutName
}

/**
 * Precondition: n must be a valid index into the list. The isEmpty check only covers the empty
 * list, so an out-of-range n throws IndexOutOfBoundsException. Only the first image size is read,
 * and later sizes are ignored.
 */
fun layoutThumbUrl(n: Int, listLayoutThumbs: List<LayoutThumbsItem?>): String? {
    var thumbUrl: String? = ""
    
    // Returns "" when the item is null or has no image sizes, and null when the first size or its
    // url is null.
    if (!listLayoutThumbs.isEmpty() && listLayoutThumbs[n] != null
        && listLayoutThumbs[n]!!.imageSize != null && !listLayoutThumbs[n]!!.imageSize!!.isEmpty()) {
        thumbUrl = listLayoutThumbs[n]?.imageSize?.get(0)?.url
    }
    
    return thumbUrl
}

/**
 * Works like layoutThumbUrl but on group global thumbs: n must be in range, only imageSize[0] is
 * used, and a null item or empty size list gives "".
 */
fun globalThumbUrl(n: Int, listGlobalThumb: List<GlobalThumbItem?>): String? {
    var thumbUrl: String? = ""
    
    if (!listGlobalThumb.isEmpty() && listGlobalThumb[n] != null
        && listGlobalThumb[n]!!.imageSize != null && !listGlobalThumb[n]!!.imageSize!!.isEmpty()) {
        thumbUrl = listGlobalThumb[n]?.imageSize?.get(0)?.url
    }
    
    return thumbUrl
}
