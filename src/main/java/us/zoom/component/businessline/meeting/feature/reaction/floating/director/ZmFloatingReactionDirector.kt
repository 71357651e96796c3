/*
 * Turns incoming emoji reaction notifications into item views that drift up the container while
 * swaying sideways and fading out. After startRunning registers the observer, each supported
 * notification becomes a ReactionData, and showReaction takes an item view from the pool or the
 * container, binds its content and starts an AnimatorSet. When that set ends or is cancelled,
 * RecycleAnimatorListener hides the view and pools it or removes it. activeAnimations and itemPool
 * are shared by these paths, and stopRunning unregisters first, then cancels and recycles
 * everything still running.
 */
package us.zoom.component.businessline.meeting.feature.reaction.floating.director

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlin.math.ceil
import kotlin.random.Random
import us.zoom.component.businessline.meeting.feature.reaction.floating.view.ZmFloatingReactionItemView
import us.zoom.component.businessline.meeting.feature.reaction.floating.view.ZmFloatingReactionView
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmProcessEmojiUniversalUISink
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.EmojiResourceResolver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ProcessEmojiObserver
import us.zoom.videomeetings.R

/**
 * Manages the animation and lifecycle of floating reaction views.
 * It handles displaying reactions, managing animations, and the view pool.
 *
 * @param reactionContainer The container for floating reaction views.
 */
class ZmFloatingReactionDirector(val reactionContainer: ZmFloatingReactionView) {

    companion object {
        private const val TAG = "ZmFloatingReactionDirector"

        /**
         * The maximum number of item views kept in the pool for reuse.
         */
        private const val maxPoolSize = 30

        private const val scaleFactor = 0.7f
        /**
         * Used twice: as the left inset for the random start X, and as the sway amplitude on each
         * side of that start X.
         */
        private const val horizontalMargin = 25f
        /**
         * shortDelay and maxDelay bound the random total flight time in milliseconds;
         * Random.nextLong includes the lower bound and excludes the upper one, so each reaction
         * lasts 500 to 4999 ms.
         */
        private const val maxDelay = 5 * 1000L
        private const val shortDelay = 500L
        /**
         * Length in milliseconds of one sideways sway pass; showReaction derives the repeat count
         * from it.
         */
        private const val animationDuration = 1 * 1000L
    }

    /**
     * Keeps the set together with its listener so clearActiveAnimations can detach exactly that
     * listener before cancelling.
     */
    data class AnimationInfo(
        val itemView: ZmFloatingReactionItemView,
        val animator: Animator,
        val listener: AnimatorListenerAdapter,
    )

    /**
     * Filled in showReaction; entries leave either through the recycle listener on end or cancel,
     * or all at once in clearActiveAnimations.
     */
    private val activeAnimations = ArrayList<AnimationInfo>()

    /**
     * Pooled views stay in the container, hidden as GONE, and are reused oldest first.
     */
    private val itemPool = ArrayList<ZmFloatingReactionItemView>()

    /**
     * 120 dp in pixels; for example, density 3 gives 360 px. It keeps the random start X from
     * pushing the item past the right edge.
     */
    private val itemWidth =
        AppContextProvider.getAppContext().resources.displayMetrics.density * 120

    /**
     * If null, a category 1 emoji with no animation resource is dropped, and Custom reactions skip
     * content binding.
     */
    var emojiProvider: EmojiProvider? = null

    /**
     * Per type, only one of animResID, staticUnicode or customFileID is filled; the other two stay
     * null.
     */
    data class ReactionData(
        val name: String,
        val type: ReactionType,
        val animResID: Int? = null,
        val staticUnicode: CharSequence? = null,
        val customFileID: String? = null,
    )

    interface EmojiProvider {
        fun getEmojiOutputByUnicode(unicode: String?): CharSequence?
        fun getEmojiNameByUnicode(unicode: String): String?
        fun isEmojiInstalled(): Boolean
        fun onDisplayCustomReaction(imageView: ImageView?, fileID: String?): Unit
    }

    enum class ReactionType {
        Animated,
        Static,
        Custom
    }

    /**
     * An observer that listens for reaction notifications.
     * When a reaction is received, this observer converts it to a suitable format
     * and passes it on for display.
     */
    private val reactionListener = object : ProcessEmojiObserver {

        private fun isSupportedType(reactionType: Int): Boolean {
            return when (reactionType) {
                // Only reaction types 0 and 1 are shown; any other value makes the observer return
                // at once.
                0, 1 -> true
                else -> {
                    false
                }
            }
        }

        override fun onEmojiReactionReceived(
            confInstInfo: ConfInstInfo2, isMyself: Boolean, reactionType: Int,
            senderID: Long, senderName: String, emojiContent: String,
            emojiCategory: Int
        ) {
            if (!isSupportedType(reactionType)) {
                return
            }

            // The name is resolved before the category check, so type 1 reactions carry an empty
            // name whatever the category.
            val name = resolveSenderName(isMyself, reactionType, senderName)

            val reactionData = when (emojiCategory) {
                // Category 1 prefers a bundled animation resource; only when none exists does it
                // fall back to static text, and that fallback requires an installed emoji
                // provider. If neither is available, the result is null and nothing is shown.
                1 -> {
                    emojiContent.let {
                        EmojiResourceResolver.getAnimResId(it)?.let { resId ->
                            ReactionData(name, ReactionType.Animated, resId, null, null)
                        } ?: (emojiProvider?.takeIf { provider -> provider.isEmojiInstalled() }
                            ?.let { emojiProvider ->
                                val unicode = emojiContent
                                ReactionData(
                                    name,
                                    ReactionType.Static,
                                    null,
                                    emojiProvider.getEmojiOutputByUnicode(unicode),
                                    null
                                )
                            })
                    }
                }

                // For category 2, emojiContent is treated as the custom file ID and is passed
                // later to onDisplayCustomReaction.
                2 -> {
                    ReactionData(name, ReactionType.Custom, null, null, emojiContent)
                }

                else -> {
                    null
                }
            }

            reactionData?.let {
                showReaction(it)
            }
        }

        private fun resolveSenderName(
            fromMyself: Boolean,
            reactionType: Int,
            senderName: String
        ): String {
            // Type 1 reactions never show a sender label. Otherwise, your own reactions get the
            // localized "you" string and everyone else's get the sender's name.
            if (reactionType == 1) {
                return ""
            }
            return if (fromMyself) {
                reactionContainer.context.getString(R.string.zm_lbl_content_you)
            } else {
                senderName
            }
        }
    };

    /**
     * Creates a new item view and adds it to the container.
     */
    private fun createItemView(): ZmFloatingReactionItemView {
        Logger4.info(TAG, "createAndAddItemView called")
        return reactionContainer.createAndAddItemView()
    }

    /**
     * Hides, stops, and recycles an item view, or removes it from the container
     * when the pool is full.
     * This allows the view to be reused, which avoids unnecessary object creation.
     */
    private fun recycleItemView(itemView: ZmFloatingReactionItemView) {
        // The item's inner animation is stopped before pooling. Once 30 views are already pooled,
        // the view is removed from the container instead.
        Logger4.info(TAG, "recycleItemView called")
        itemView.visibility = View.GONE
        itemView.cancelAnimation()
        if (itemPool.size < maxPoolSize) {
            pushItemToPool(itemView)
            return
        }
        reactionContainer.removeItemView(itemView)
    }

    private fun showReaction(
        reactionData: ReactionData,
        startDelay: Long = 0L,
    ) {
        val itemView = acquireItemView()
        bindReactionData(itemView, reactionData)

        val random = Random.Default
        // One random value sets both the rise and the fade; for example, 2300 ms.
        val randomAnimationDuration = random.nextLong(shortDelay, maxDelay)
        val width = reactionContainer.width
        val height = reactionContainer.height

        // With width 1080, itemWidth 360 and margin 25, this gives 25 plus up to 695, so roughly
        // 25 to 720. If the container is narrower than itemWidth plus the margin, it is always 25.
        val startX = kotlin.math.max(
            0f,
            width - itemWidth - horizontalMargin
        ) * random.nextFloat() + horizontalMargin
        val startY = height.toFloat() // 从底部开始

        // Setting x and y writes translationX and translationY relative to the layout position.
        // The animators below overwrite those same properties, so the on-screen position is the
        // layout position plus the animated values.
        itemView.x = startX
        itemView.y = startY
        itemView.visibility = View.VISIBLE

        // The sway runs from 25 px left of startX to 25 px right of it.
        val translateXLeft = startX - horizontalMargin
        val translateXRight = startX + horizontalMargin

        val translationAnimator = ObjectAnimator.ofFloat(
            itemView,
            "translationX",
            translateXLeft,
            translateXRight
        ).apply {
            duration = animationDuration
            repeatMode = ObjectAnimator.REVERSE
            // REVERSE with N repeats gives N+1 one-second passes. For 2300 ms, ceil(2.3) is 3, so
            // the sway runs 4000 ms; the set, and therefore recycling, ends with this longest
            // child, after the rise and fade have finished.
            repeatCount = ceil(randomAnimationDuration * 1.0f / animationDuration).toInt()
            interpolator = AccelerateDecelerateInterpolator()
        }

        // The item rises linearly from the container's bottom edge back to its layout position.
        val moveAnimator = ObjectAnimator.ofFloat(
            itemView,
            "translationY",
            startY, 0f
        ).apply {
            duration = randomAnimationDuration
            interpolator = LinearInterpolator()
        }

        val alphaAnimator = ObjectAnimator.ofFloat(
            itemView,
            "alpha",
            1f, 0f
        ).apply {
            duration = randomAnimationDuration
            interpolator = AlphaInterpolator()
        }

        // The listener holds both the view and the director, so it can recycle the view and update
        // activeAnimations when the set ends or is cancelled.
        val recycleListener = RecycleAnimatorListener(itemView, this)

        // Inside apply, the right-hand startDelay resolves to the function parameter, which
        // shadows the AnimatorSet property; every current caller passes the default 0.
        val animatorSet = AnimatorSet().apply {
            playTogether(translationAnimator, moveAnimator, alphaAnimator)
            this.startDelay = startDelay
            addListener(recycleListener)
        }

        // The entry is registered before start(), so the listener's removeAll always finds it.
        val activeInfo = AnimationInfo(itemView, animatorSet, recycleListener)
        activeAnimations.add(activeInfo)
        animatorSet.start()
    }

    /**
     * Clears all ongoing animations and recycles the associated views.
     * This is typically called when the reaction stops.
     */
    private fun clearActiveAnimations() {
        // Removing the listener before cancel() stops onAnimationCancel from recycling the view a
        // second time. It also stops that callback from mutating activeAnimations while forEach is
        // still iterating over it.
        activeAnimations.forEach { info ->
            // 清理顺序：移除监听 -> 取消动画 -> 回收视图
            info.animator.apply {
                removeListener(info.listener)
                cancel()
            }
            recycleItemView(info.itemView)
        }
        activeAnimations.clear()
    }

    private fun pushItemToPool(itemView: ZmFloatingReactionItemView) {
        itemPool.add(itemView)
        Logger4.info(TAG, "pushItemViewToPool called, new pool size is ${itemPool.size}")
    }

    /**
     * Fades out slowly at first and faster towards the end.
     */
    private class AlphaInterpolator : TimeInterpolator {
        override fun getInterpolation(input: Float): Float {
            // Squaring keeps alpha high early; at the halfway point the fade progress is 0.25, so
            // alpha is 0.75.
            return input * input
        }
    }

    /**
     * A listener that recycles the item view back into the pool when its animation ends.
     */
    class RecycleAnimatorListener(
        private val itemView: ZmFloatingReactionItemView,
        private val director: ZmFloatingReactionDirector,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            // Runs when the set actually starts, after any startDelay, so the item's own content
            // animation begins together with the movement.
            itemView.playAnimation() // 动画开始时启动组件内部动画
        }

        override fun onAnimationEnd(animation: Animator) {
            (animation as? AnimatorSet)?.removeListener(this)
            // The view is recycled first; then the entry for this set is dropped, matched by the
            // animator it holds.
            director.recycleItemView(itemView) // 动画结束时回收视图
            // 从活跃列表移除对应动画信息
            director.activeAnimations.removeAll { it.animator == animation }
        }

        override fun onAnimationCancel(animation: Animator) {
            (animation as? AnimatorSet)?.removeListener(this)
            director.recycleItemView(itemView)
            director.activeAnimations.removeAll { it.animator == animation }
        }
    }

    /**
     * Pooled views come back with leftover alpha and translation, so every property is reset after
     * the new content is bound.
     */
    private fun bindReactionData(itemView: ZmFloatingReactionItemView, data: ReactionData) {
        when (data.type) {
            ReactionType.Animated -> data.animResID?.let { itemView.setAnimContent(it, data.name) }
            ReactionType.Static -> data.staticUnicode?.let { itemView.setStaticContent(it, data.name) }
            ReactionType.Custom -> emojiProvider?.let { provider ->
                data.customFileID?.let { fileID ->
                    itemView.setCustomContent(data.name) { imageView ->
                        provider.onDisplayCustomReaction(imageView, fileID)
                    }
                }
            }
        }
        // 重置动画状态
        itemView.apply {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
        }
    }

    private fun acquireItemView(): ZmFloatingReactionItemView {
        // 优先从池中获取，没有则创建
        return itemPool.takeIf { it.isNotEmpty() }?.let { popItemFromPool() } ?: createItemView()
    }

    private fun popItemFromPool(): ZmFloatingReactionItemView {
        // Removing index 0 reuses the view that has waited longest in the pool.
        return itemPool.removeAt(0).also {
            Logger4.info(TAG, "popItemViewFromPool called, new pool size is ${itemPool.size}")
        }
    }

    /**
     * Starts observing for reaction notifications.
     */
    fun startRunning() {
        Logger4.info(TAG, "startRunning called")
        // Reactions that arrive before this call are not observed.
        ZmProcessEmojiUniversalUISink.observe(reactionListener)
    }

    /**
     * Stops observing for reaction notifications and clears all active animations.
     */
    fun stopRunning() {
        Logger4.info(TAG, "stopRunning called")

        // Unregistering first means no new reaction can start while the active ones are being
        // cancelled and recycled.
        ZmProcessEmojiUniversalUISink.unobserve(reactionListener)
        clearActiveAnimations()
    }
}
