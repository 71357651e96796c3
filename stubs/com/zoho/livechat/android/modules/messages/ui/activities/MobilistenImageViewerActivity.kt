package com.zoho.livechat.android.modules.messages.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.imageviewer.CloseViewerClickListener
import app.imageviewer.ViewerToggleReceiver
import app.imageviewer2.LoadImageMessagesJob
import app.ui.binding.ChatImagesViewBinding
import app.ui.binding.ImageViewPagerItemBinding
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.ImageItem
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ImageViewerViewModel
import com.zoho.livechat.android.ui.ImagePager
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import kotlinx.coroutines.launch

/**
 * Stand-in for the live-chat SDK's image viewer screen (the SDK's core is not in this tree), on the
 * tree's `ChatImagesViewBinding`: the images of the chat that the "chid" extra names, as the tree's
 * `ImageViewerViewModel` loads them (`LoadImageMessagesJob`: the chat's image messages whose files are
 * on the device), one a page of the pager (`ImageViewPagerItemBinding`), the page's sender as the
 * title. The toolbar's back arrow closes the screen (`CloseViewerClickListener`); a tap on an image
 * shows or hides the toolbar and the system bars (a broadcast to the tree's `ViewerToggleReceiver`).
 */
class MobilistenImageViewerActivity : FragmentActivity() {
    lateinit var binding: ChatImagesViewBinding
    internal val viewModel: ImageViewerViewModel by viewModels()
    private val toggleReceiver by lazy { ViewerToggleReceiver(this) }
    private var images: List<ImageItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ImagePager(this).apply { id = View.generateViewId(); setBackgroundColor(Color.BLACK) }
        val statusBarView = View(this).apply { setBackgroundColor(Color.BLACK) }
        val toolbar = Toolbar(this).apply {
            setBackgroundColor(Color.DKGRAY)
            setTitleTextColor(Color.WHITE)
            setNavigationIcon(R.drawable.ic_back_arrow)
            setNavigationOnClickListener(CloseViewerClickListener(this@MobilistenImageViewerActivity))
        }
        val root = CoordinatorLayout(this)
        // The binding's single image is the real screen's shared-element transition, which this one has not.
        val imageView = AppCompatImageView(this).apply { visibility = View.GONE }
        root.addView(imageView)
        root.addView(pager, CoordinatorLayout.LayoutParams(-1, -1))
        root.addView(statusBarView, CoordinatorLayout.LayoutParams(-1, 0).apply { gravity = Gravity.TOP })
        root.addView(toolbar, CoordinatorLayout.LayoutParams(-1, -2).apply { gravity = Gravity.TOP })
        binding = ChatImagesViewBinding(root, imageView, toolbar, pager, statusBarView)
        setContentView(root)
        ContextCompat.registerReceiver(this, toggleReceiver, IntentFilter(ACTION_TOGGLE), ContextCompat.RECEIVER_NOT_EXPORTED)
        pager.adapter = Pages()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                toolbar.title = images.getOrNull(position)?.displayName
            }
        })
        val chatId = intent.getStringExtra("chid")
        if (chatId != null) {
            lifecycleScope.launch { LoadImageMessagesJob(viewModel, chatId).run() }
        }
        lifecycleScope.launch {
            viewModel.images.collect {
                images = it
                pager.adapter?.notifyDataSetChanged()
                toolbar.title = images.getOrNull(pager.currentItem)?.displayName
            }
        }
    }

    override fun onDestroy() {
        unregisterReceiver(toggleReceiver)
        super.onDestroy()
    }

    /** One page an image: its file decoded into a zoomable view; a tap toggles the bars. */
    private inner class Pages : PagerAdapter() {
        override fun getCount() = images.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ZoomableImageView(container.context)
            val page = ImageViewPagerItemBinding(LinearLayout(container.context), image)
            page.root.addView(image, LinearLayout.LayoutParams(-1, -1))
            image.setImageBitmap(BitmapFactory.decodeFile(images[position].file?.path))
            image.setOnClickListener { sendBroadcast(Intent(ACTION_TOGGLE).setPackage(packageName)) }
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        const val ACTION_TOGGLE = "com.zoho.livechat.android.IMAGE_VIEWER_TOGGLE"
    }
}
