package com.zoho.desk.asap.kb.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.common.databinders.ZDPChipListBaseBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData

/**
 * Stand-in for the article screen's tag chips (missing from the tree): the article's tags; a tapped
 * tag opens the list of the category's articles with that tag (the list screen reads "selectedTag").
 */
class ArticleTagsBinder(c: Context, private val categoryId: String?, tags: List<String>?) : ZDPChipListBaseBinder(c, tags) {
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        val tag = (data as? ZPlatformContentPatternData)?.data as? String ?: return
        navHandler?.startNavigation(
            ZPlatformNavigationData.invoke().add().setNavigationKey("kbArticleListScreen").passData(Bundle().apply {
                putString("selectedTag", tag)
                putString("categoryId", categoryId)
                putString("categoryName", tag)
                putBoolean("isHideSideMenu", isHideSideMenu)
            }).build()
        )
    }
}
