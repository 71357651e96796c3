/*
 * Shows a four-page onboarding pager on phones and paints a diagonal gradient bitmap behind the
 * activity's content view. show returns early on tablets and otherwise starts the host activity.
 * The fragment wires OnboardPagerAdapter and the indicator to the view pager, then sets the
 * background after layout. The adapter builds each page once from its pages table and caches its
 * binding by position. Each page's back and next buttons move currentItem by one, and next on the
 * last page finishes the activity. Back presses are consumed.
 */
package com.belrozo.videobox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.Logger4
import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.ViewLifecycleHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmNavigationOnboardFragmentBinding
import us.zoom.videomeetings.databinding.ZmNavigationOnboardItemBinding

class ZmNavigationOnBoardFragment : ZMFragment(), ExportablePage {

    /**
     * Set in onCreateView and read by the click listeners through safe calls; a null binding makes
     * a click do nothing.
     */
    private var binding: ZmNavigationOnboardFragmentBinding? = null
    private var indicatorTop = 0

    companion object {
        private const val TAG = "ZmNavigationOnBoardFragment"

        @JvmStatic
        fun show(activity: ZMActivity) {
            if (ZmDeviceUtils.isTabletNew()) {
                return
            }

            // The request code passed is -1, and no arguments are sent.
            ZmNavigationOnBoardActivity.start(activity, null, -1)
        }
    }

    /**
     * Draws a width×height ARGB_8888 bitmap filled with a four-stop linear gradient that runs from
     * the top-right corner (width, 0) to the bottom-left corner (0, height). CLAMP holds endColor
     * past stop 0.92. Example: for a 1000×2000 view the diagonal is about 2236 px, so the second
     * stop falls about 492 px along it, and the bitmap takes 8,000,000 bytes. A zero width or
     * height makes createBitmap throw.
     */
    private fun createPreciseGradientDrawable(width: Int, height: Int): Drawable {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            val startColor = Color.parseColor("#CCDDEEF9")
            val middleColor = Color.parseColor("#CCD4E4FF")
            val secondaryMiddleColor = Color.parseColor("#80F8DEFF")
            val endColor = Color.parseColor("#4DF8DEFF")
            shader = LinearGradient(
                width.toFloat(), 0f, 0f, height.toFloat(), intArrayOf(
                    startColor,
                    middleColor,
                    secondaryMiddleColor,
                    endColor,
                ), floatArrayOf(
                    0.0f,
                    0.22f,
                    0.71f,
                    0.92f,
                ), Shader.TileMode.CLAMP
            )
        }

        // The rectangle covers the whole bitmap, so every pixel takes the gradient colour for its
        // position.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        return android.graphics.drawable.BitmapDrawable(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied here and again in onResume, since onCreate runs once per fragment instance.
        StatusBarUtil.setTransparent(activity, true)
        (activity as ZMActivity?)?.disableFinishActivityByGesture(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmNavigationOnboardFragmentBinding.inflate(
            LayoutInflater.from(requireActivity()), container, false
        )

        binding!!.viewPager.adapter = OnboardPagerAdapter(requireActivity())
        binding!!.viewPager.setDisableHorizontalScroll(true)
        // With four pages, a limit of 4 keeps every page instantiated around any current page, so
        // each lands in the adapter's bindings cache.
        binding!!.viewPager.offscreenPageLimit = 4
        binding!!.viewPagerIndicator.setupWithViewPager(binding!!.viewPager)

        // Paint the gradient behind the whole content view once it is laid out
        ViewLifecycleHelper.observe(viewLifecycleOwner) {
            // Painting is skipped if the fragment has no activity or the content view is absent.
            val rootView =
                activity?.findViewById<View>(android.R.id.content) ?: return@observe
            // The size can still be zero here, and createBitmap would then throw; the failure is
            // only logged, leaving the background unchanged.
            try {
                val drawable = createPreciseGradientDrawable(rootView.width, rootView.height)
                rootView.background = drawable
            } catch (e: Exception) {
                Logger4.log(TAG, "onCreateView: e")
            }
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Restores the transparent status bar whenever the page returns to the foreground.
        StatusBarUtil.setTransparent(activity, true)
    }

    override fun onbackpressed(): Boolean {
        // do nothing and intercept the back pressed event
        return true
    }

    /**
     * Builds pages from the pages table and keeps every page view alive. A page is inflated once,
     * added to the container, cached by position, and reused on any later instantiateItem.
     */
    inner class OnboardPagerAdapter(val activity: FragmentActivity) : PagerAdapter() {
        private val bindings = HashMap<Int, ZmNavigationOnboardItemBinding>()
        /**
         * Each row is [title string, description string, image drawable, next-button label]; row
         * order is page order, and getCount follows the row count.
         */
        private val pages = arrayOf(
            arrayOf(
                R.string.zm_onboard_title_welcome_back_974045,
                R.string.zm_onboard_description_welcome_back_974045,
                R.drawable.zm_onboard_welcom_back,
                R.string.zm_onboard_see_btn_text_974045

            ),
            arrayOf(
                R.string.zm_onboard_title_new_navigation_974045,
                R.string.zm_onboard_description_new_navigation_974045,
                R.drawable.zm_onboard_new_navigation,
                R.string.zm_btn_next
            ),
            arrayOf(
                R.string.zm_onboard_title_customizable_toolbar_974045,
                R.string.zm_onboard_description_customizable_toolbar_974045,
                R.drawable.zm_onboard_customizable_toolbar,
                R.string.zm_btn_next
            ),
            arrayOf(
                R.string.zm_onboard_title_new_profile_974045,
                R.string.zm_onboard_description_new_profile_974045,
                R.drawable.zm_onboard_new_profile,
                R.string.zm_onboard_got_btn_text_974045
            ),
        )

        override fun getCount(): Int = pages.size

        /**
         * instantiateItem returns the page's root view as its key, so a plain equality check is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A cached root is returned without addView, because destroyItem never removed it from
            // the container.
            bindings[position]?.let {
                return it.root
            }
            val page = pages[position]
            val binding =
                ZmNavigationOnboardItemBinding.inflate(LayoutInflater.from(activity), container, false)
            binding.navigationOnboardTitle.text = activity.getString(page[0])
            binding.navigationOnboardTitleDescription.text = activity.getString(page[1])
            binding.navigationOnboardTitleImage.setImageResource(page[2])
            // INVISIBLE rather than GONE keeps the back button's space, so the first page lays out
            // like the others.
            binding.navigationOnboardTitleBackBtn.visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
            binding.navigationOnboardNextBtn.text = activity.getString(page[3])
            // Each listener captures the page's own position at creation; since pages are never
            // rebuilt, that position stays valid.
            binding.navigationOnboardTitleBackBtn.setOnClickListener(PreviousPageClickListener(position, this@ZmNavigationOnBoardFragment))
            binding.navigationOnboardNextBtn.setOnClickListener(NextPageClickListener(position, this@OnboardPagerAdapter, this@ZmNavigationOnBoardFragment))

            bindings[position] = binding
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Page views stay in the container and remain cached in bindings
        }

        private inner class PreviousPageClickListener(
            private val position: Int,
            private val fragment: ZmNavigationOnBoardFragment
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Keeps the target index at 0 or above; on page 0 the button is invisible anyway.
                if (position > 0) {
                    fragment.binding?.viewPager?.currentItem = position - 1
                }
            }
        }

        private inner class NextPageClickListener(
            private val position: Int,
            private val adapter: OnboardPagerAdapter,
            private val fragment: ZmNavigationOnBoardFragment
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // The last page is found by comparing against the number of cached bindings, which
                // reaches 4 once the pager has created every page. On page 3, next finishes the
                // activity instead of moving on.
                if (position == adapter.bindings.size - 1) {
                    adapter.activity.finish()
                    return
                }

                fragment.binding?.viewPager?.currentItem = position + 1
            }
        }
    }
}
