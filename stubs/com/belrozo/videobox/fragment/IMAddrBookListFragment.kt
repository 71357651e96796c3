package com.belrozo.videobox.fragment

import us.zoom.proguard.ChatAppInfo2

/**
 * Stand-in for the client's address-book list page, which is found nowhere in this tree: only the row type of
 * the contact context menu that its callers build (a label, the action code it stands for, and a text colour
 * where one is given), no page.
 */
class IMAddrBookListFragment {
    class ContactMenuItem : ChatAppInfo2 {
        constructor(label: String, action: Int) : super(action, label)
        constructor(label: String, action: Int, textColor: Int) : super(action, label, textColor)
    }
}
