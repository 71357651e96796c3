/*
 * Abstract data-binding base for a screen with a player view, download controls, two spinners,
 * scroll areas and many image and text views. It exposes forty references as public final fields.
 * The constructor only stores each argument in the field of the same name and looks up no views
 * itself, so a subclass must find them and pass them in the declared order. It reserves four
 * observable-field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;
import com.bratemex.aol.utils.CustomPlayerView;
import com.bratemex.aol.utils.fabbutton.FabButton;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final FrameLayout btnBackSeeAll;
    /**
     * The name is cardView, but the type is ConstraintLayout, so CardView methods are not
     * available on it.
     */
    @NonNull
    public final ConstraintLayout cardView;
    /**
     * One of two progress indicators: this one is a ContentLoadingProgressBar, and bannerProgress
     * is a plain ProgressBar.
     */
    @NonNull
    public final ContentLoadingProgressBar contentProgressBar;
    @NonNull
    public final NormalTextView contentProgressText;
    @NonNull
    public final RecyclerView descriptionRecycler;
    @NonNull
    public final AppCompatImageView displayCategoryImage;
    @NonNull
    public final FabButton downloadButton;
    @NonNull
    public final LinearLayoutCompat downloadProgressLayout;
    @NonNull
    public final NormalTextView downloadText;
    @NonNull
    public final AppCompatImageView downloadsIcon;
    @NonNull
    public final AppCompatSpinner durationSpinner;
    /**
     * This class only holds the player reference; it neither starts nor releases playback.
     */
    @NonNull
    public final CustomPlayerView episodePlayer;
    @NonNull
    public final AppCompatImageView playerImage;
    /**
     * addToListButton, ccSettingsLayout, seasonSelectorLayout and shareBinding have the types
     * CcSelectionBindingBase, BaseSeasonSelectorBinding, ActionListBinding and
     * SubscribeNowBinding, not view classes, so go by the declared type rather than the field name
     * when using them.
     */
    @NonNull
    public final CcSelectionBindingBase addToListButton;
    @NonNull
    public final BaseSeasonSelectorBinding ccSettingsLayout;
    @NonNull
    public final ActionListBinding seasonSelectorLayout;
    @NonNull
    public final AppCompatImageView settingsImage;
    @NonNull
    public final LinearLayoutCompat likeLayout;
    @NonNull
    public final LinearLayoutCompat detailsLayout;
    @NonNull
    public final LinearLayoutCompat seasonSelectorContainer;
    /**
     * myListScroll and contentScroll share a type, so the constructor's argument order, not the
     * type, decides which view each one gets.
     */
    @NonNull
    public final NestedScrollView myListScroll;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final AppCompatTextView scrollActionText;
    @NonNull
    public final AppCompatImageView noRecordImage;
    @NonNull
    public final ProgressBar bannerProgress;
    @NonNull
    public final BoldTextView progressLabel;
    /**
     * This is the second AppCompatSpinner, next to durationSpinner; only their position in the
     * constructor tells them apart.
     */
    @NonNull
    public final AppCompatSpinner recommendationSpinner;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View seasonDivider;
    @NonNull
    public final MediumTextView seasonLabel;
    @NonNull
    public final NormalTextView seeAllText;
    @NonNull
    public final LinearLayoutCompat seeMoreLessLayout;
    @NonNull
    public final SubscribeNowBinding shareBinding;
    @NonNull
    public final MediumTextView subscribeText;
    @NonNull
    public final AppCompatImageView titleIcon;
    @NonNull
    public final LinearLayoutCompat trailerLayout;
    @NonNull
    public final NormalTextView trailerText;
    @NonNull
    public final NormalTextView addToListText;
    @NonNull
    public final NormalTextView durationText;
    @NonNull
    public final AppCompatImageView likesIcon;


    /**
     * Arguments are positional, and many share a type: eight are AppCompatImageView, six
     * NormalTextView and six LinearLayoutCompat. Swapping two of them still compiles but binds the
     * wrong view, so keep subclass calls in this exact order.
     */
    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView closeImage
            , FrameLayout btnBackSeeAll
            , ConstraintLayout cardView
            , ContentLoadingProgressBar contentProgressBar
            , NormalTextView contentProgressText
            , RecyclerView descriptionRecycler
            , AppCompatImageView displayCategoryImage
            , FabButton downloadButton
            , LinearLayoutCompat downloadProgressLayout
            , NormalTextView downloadText
            , AppCompatImageView downloadsIcon
            , AppCompatSpinner durationSpinner
            , CustomPlayerView episodePlayer
            , AppCompatImageView playerImage
            , CcSelectionBindingBase addToListButton
            , BaseSeasonSelectorBinding ccSettingsLayout
            , ActionListBinding seasonSelectorLayout
            , AppCompatImageView settingsImage
            , LinearLayoutCompat likeLayout
            , LinearLayoutCompat detailsLayout
            , LinearLayoutCompat seasonSelectorContainer
            , NestedScrollView myListScroll
            , NestedScrollView contentScroll
            , AppCompatTextView scrollActionText
            , AppCompatImageView noRecordImage
            , ProgressBar bannerProgress
            , BoldTextView progressLabel
            , AppCompatSpinner recommendationSpinner
            , View seasonDivider
            , MediumTextView seasonLabel
            , NormalTextView seeAllText
            , LinearLayoutCompat seeMoreLessLayout
            , SubscribeNowBinding shareBinding
            , MediumTextView subscribeText
            , AppCompatImageView titleIcon
            , LinearLayoutCompat trailerLayout
            , NormalTextView trailerText
            , NormalTextView addToListText
            , NormalTextView durationText
            , AppCompatImageView likesIcon
                                    ) {
        // The 4 sizes ViewDataBinding's listener table, so subclasses can observe up to four
        // objects under local ids 0 to 3.
        super(bindingComponent, root, 4);
        // Plain assignments with no null checks or view lookups; each final field is set once here
        // and never reassigned.
        this.closeImage = closeImage;
        this.btnBackSeeAll = btnBackSeeAll;
        this.cardView = cardView;
        this.contentProgressBar = contentProgressBar;
        this.contentProgressText = contentProgressText;
        this.descriptionRecycler = descriptionRecycler;
        this.displayCategoryImage = displayCategoryImage;
        this.downloadButton = downloadButton;
        this.downloadProgressLayout = downloadProgressLayout;
        this.downloadText = downloadText;
        this.downloadsIcon = downloadsIcon;
        this.durationSpinner = durationSpinner;
        this.episodePlayer = episodePlayer;
        this.playerImage = playerImage;
        this.addToListButton = addToListButton;
        this.ccSettingsLayout = ccSettingsLayout;
        this.seasonSelectorLayout = seasonSelectorLayout;
        this.settingsImage = settingsImage;
        this.likeLayout = likeLayout;
        this.detailsLayout = detailsLayout;
        this.seasonSelectorContainer = seasonSelectorContainer;
        this.myListScroll = myListScroll;
        this.contentScroll = contentScroll;
        this.scrollActionText = scrollActionText;
        this.noRecordImage = noRecordImage;
        this.bannerProgress = bannerProgress;
        this.progressLabel = progressLabel;
        this.recommendationSpinner = recommendationSpinner;
        this.seasonDivider = seasonDivider;
        this.seasonLabel = seasonLabel;
        this.seeAllText = seeAllText;
        this.seeMoreLessLayout = seeMoreLessLayout;
        this.shareBinding = shareBinding;
        this.subscribeText = subscribeText;
        this.titleIcon = titleIcon;
        this.trailerLayout = trailerLayout;
        this.trailerText = trailerText;
        this.addToListText = addToListText;
        this.durationText = durationText;
        this.likesIcon = likesIcon;
    }

}
