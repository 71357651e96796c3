package com.zoho.livechat.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Stand-in for the live-chat SDK's image pager (the SDK's core is not in this tree): the image
 * viewer's pages, one image a page, swiped through as a `ViewPager` (`currentItem`, the page shown).
 */
class ImagePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
