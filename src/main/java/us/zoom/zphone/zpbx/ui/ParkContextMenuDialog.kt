/*
 * Shows a popup menu of call-park destinations for the current call and parks the call when the
 * user picks one. buildMenuItems reads the feature flags and call state. It produces a site entry
 * and either one private-line group or the primary line's park groups, and addParkCodes can attach
 * park codes to each entry as children. setUp puts those items in a ParkMenuAdapter, which the
 * class exposes through getAdapter. Its click listener either runs handleMenuAction and dismisses,
 * or expands or collapses an item that has children. refreshItems rebuilds the same list into the
 * existing adapter.
 */
package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.CallParkHelper
import us.zoom.proguard.ContextMenuClickListener
import util.CollectionUtils
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ParkMenuAdapter
import us.zoom.proguard.ParkMenuItem
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.ZmBasePopupContextMenuDialog
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider

class ParkContextMenuDialog : ZmBasePopupContextMenuDialog() {
    /**
     * Returned by getAdapter and read by the click listener at click time, so replacing it with
     * setAdapter changes which items clicks resolve against.
     */
    private var adapter: ParkMenuAdapter? = null

    companion object {

        /**
         * setUp runs before showDialog, so the adapter, its items and the click listener are all
         * in place before the dialog is shown.
         */
        fun newInstance(context: Context, fragmentManager: FragmentManager?): ParkContextMenuDialog {
            return ParkContextMenuDialog().apply {
                setUp(context)
                showDialog(fragmentManager)
            }
        }
    }

    private fun setUp(context: Context) {
        setContext(context)
        val newAdapter = ParkMenuAdapter(context)
        newAdapter.addAll(buildMenuItems())
        adapter = newAdapter
        assignAdapter(newAdapter)
        setItemClickListener(object : ContextMenuClickListener {
            override fun onItemClick(view: View, pos: Int) {
                // Negative positions are ignored, and a missing adapter or a null item also ends
                // the click with no action.
                if (pos < 0) return
                val menuAdapter = adapter ?: return
                val item = menuAdapter.getItem(pos) as ParkMenuItem? ?: return
                // Items with no children park at once. Items with children park only when their
                // icon view is tapped.
                if (CollectionUtils.isEmpty(item.getChildren())) {
                    //execute the default action
                    handleMenuAction(item)
                    dismiss()
                } else {
                    if (view.id == us.zoom.videomeetings.R.id.menu_icon) {
                        handleMenuAction(item)
                        dismiss()
                        return
                    }
                    //expand or collapse the clicked item
                    menuAdapter.toggleExpand(pos)
                }
            }
        })
    }

    /**
     * Appends one child per usable code to parent. A code whose lineKeyType is 2 uses its private
     * park code, and any other code uses the shared one; entries with an empty code are skipped.
     * The title joins code and alias: code "801" with alias "Lobby" gives "801 • Lobby", and an
     * empty alias gives just "801". Each child carries the code, the private group id and the
     * availability flag.
     */
    private fun addParkCodes(parent: ParkMenuItem, codes: List<PhoneProtos.CmmAimedParkCodeInfoProto>?) {
        if (CollectionUtils.isEmpty(codes)) return
        for (code in codes!!) {
            val codeStr = if (code.lineKeyType == 2) code.privateCallParkCode else code.callParkCode
            if (StringUtils.isEmptyOrNull(codeStr)) continue
            val name = code.alias
            val title = if (StringUtils.isEmptyOrNull(name)) codeStr else codeStr + " • " + name
            val subTitle = context?.getString(if (code.isAvailable) R.string.zm_lbl_presence_status_available_40739 else R.string.zm_lbl_presence_status_busy_256131)
            val child = ParkMenuItem(title, subTitle, 0, codeStr, code.privateCallParkGroupId, code.isAvailable)
            parent.addChild(child)
        }
    }

    /**
     * Parks the current call with the item's park code. Action 0 passes false and no group id;
     * actions 1 and 2 pass true and the item's group id. Any other action value, or a null item,
     * does nothing.
     */
    private fun handleMenuAction(item: ParkMenuItem?) {
        item?.let {
            when(it.getAction()){
                0 -> ZPhoneServerProvider.parkCall(CmmSIPCallManager.getInstance().getCurrentCallId(), false, it.parkCode, null)
                1, 2 -> ZPhoneServerProvider.parkCall(CmmSIPCallManager.getInstance().getCurrentCallId(), true, it.parkCode, it.parkGroupId)
            }
        }
    }

    /**
     * The site section is added first, when its flag is on and a site name resolves. The line
     * section then looks only at the current call's line. A private line adds its single group and
     * returns at once, while the primary line adds every call-park group. With no current call, no
     * line or no line user, only the site entry, if any, is returned.
     */
    private fun buildMenuItems(): ArrayList<ParkMenuItem> {
        val items = ArrayList<ParkMenuItem>()
        val showSiteMenu = PbxFeatureUtils.isCallParkSiteEnabled()
        val showLineMenu = PbxFeatureUtils.isCallParkGroupEnabled()
        val showCodeItem = PbxFeatureUtils.isParkCodeListEnabled()
        val enableCrossSite = PbxFeatureUtils.isCrossSiteParkEnabled()
        if (showSiteMenu) {
            // A null site name, for example when getCloudPBX returns null, stays null, so no site
            // entry is added unless the cross-site group supplies a name.
            val siteId = ZPhoneServerProvider.getCloudPBX()?.siteName
            //An empty site name is replaced with the main site
            var siteName =
                if (siteId != null && siteId.isEmpty()) context?.getString(R.string.zm_lbl_phone_type_main_100147)
                else siteId
            // The my-site subtitle is set only when a site name resolved.
            var siteTitle = if (!siteName.isNullOrEmpty()) context?.getString(R.string.zm_sip_park_my_site_599001) else null

            // With cross-site parking on, a non-empty cross-site group name overrides both the
            // site name and the subtitle, even when no site name resolved before.
            if (enableCrossSite) {
                val group = CallParkHelper.getCrossSiteGroup()?.groupName
                if (!group.isNullOrEmpty()) {
                    siteName = group
                    siteTitle = context?.getString(R.string.zm_sip_park_my_site_group_760657)
                }
            }
            // The site entry starts expanded, so its park codes show without a tap.
            if (!StringUtils.isEmptyOrNull(siteName)) {
                val siteItem = ParkMenuItem(siteName, 0).apply {
                    subTitle = siteTitle
                    setExpanded(true)
                    if (showCodeItem)
                        addParkCodes(this, CallParkHelper.getSiteParkCodes())
                }
                items.add(siteItem)
            }
        }
        if (showLineMenu) {
            val callManager = CmmSIPCallManager.getInstance()
            val lineMgr = SIPLineManager.getInstance()
            val lineId = callManager.getCurrentCall()?.lineId
            val checkLine = lineId?.let { id ->
                lineMgr.getLineById(id)
            }
            checkLine?.let { line ->
                line.getUserId()?.let { sip ->
                    lineMgr.getLineUser(sip)?.let {
                        // A private line whose group has a non-empty id yields exactly one entry
                        // and returns early. An empty id falls through to the final return with no
                        // line entry.
                        if (it.isPrivateLine()) {
                            CallParkHelper.getPrivateGroup(sip)?.let { group ->
                                if (group.groupId.isNotEmpty()) {
                                    items.add(ParkMenuItem(group.name, null, 1, null, group.groupId, true).apply {
                                        if (showCodeItem)
                                            addParkCodes(this, CallParkHelper.getGroupParkCodes(group.groupId))
                                    })
                                    return items
                                }
                            }
                        } else if (lineId == lineMgr.getPrimaryLineId()) {
                            CallParkHelper.getCallParkGroups()?.forEach { group ->
                                items.add(ParkMenuItem(group.name, null, 2, null, group.groupId, true).apply {
                                    if (showCodeItem)
                                        addParkCodes(this, CallParkHelper.getGroupParkCodes(group.groupId))
                                })
                            }
                        }
                    }
                }
            }
        }

        return items
    }
    override fun getAdapter(): ParkMenuAdapter? = adapter

    fun setAdapter(value: ParkMenuAdapter?) {
        adapter = value
    }

    /**
     * Rebuilds the items from the current flags and call state and swaps them into the existing
     * adapter. Does nothing if no adapter is set.
     */
    fun refreshItems(){
        adapter?.setItems(buildMenuItems())

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_simple_reaction_context_menu_dialog, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentLayout = view.findViewById<ConstraintLayout>(us.zoom.videomeetings.R.id.content_layout)
        val ctx = context
        // In landscape the menu content is capped at half the display width, so a 2400 px wide
        // display gives a 1200 px maximum.
        if (ctx != null && DisplayUtils.isLandscape(ctx)) {
            val width = DisplayUtils.getDisplayWidth(ctx)
            contentLayout.maxWidth = width / 2
        }
    }
}
