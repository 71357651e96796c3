/*
 * Gives typed access to a video player screen's views through ten final fields set once by the
 * constructor. These include an ExoPlayer PlayerView, a ProgressBar and two LinearLayoutCompat
 * containers. The super call registers 0 observable fields, so no change tracking happens here,
 * and a subclass supplies the views already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final MediumTextView eventTitle;
    public final NormalTextView webCastView;
    public final AppCompatImageView dateImage;
    public final PlayerView playerView;
    public final TextView eventBannerText;
    public final ProgressBar exoProgressBar;
    public final LinearLayoutCompat fullScreenLayout;
    public final LinearLayoutCompat joinLayout;
    public final MediumTextView joinCardText;
    public final MediumTextView joinProgressText;

    public static final int sPlaceholderId = 0;

    /**
     * Parameters follow field order. eventTitle, joinCardText and joinProgressText are all
     * MediumTextView, and fullScreenLayout and joinLayout are both LinearLayoutCompat, so
     * misordered arguments of those types compile without error.
     */
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, MediumTextView eventTitle,
                              NormalTextView webCastView, AppCompatImageView dateImage,
                              PlayerView playerView,
                              TextView eventBannerText, ProgressBar exoProgressBar,
                              LinearLayoutCompat fullScreenLayout, LinearLayoutCompat joinLayout,
                              MediumTextView joinCardText, MediumTextView joinProgressText) {
        super(bindingComponent, root, 0);
        this.eventTitle = eventTitle;
        this.webCastView = webCastView;
        this.dateImage = dateImage;
        this.playerView = playerView;
        this.eventBannerText = eventBannerText;
        this.exoProgressBar = exoProgressBar;
        this.fullScreenLayout = fullScreenLayout;
        this.joinLayout = joinLayout;
        this.joinCardText = joinCardText;
        this.joinProgressText = joinProgressText;
    }
}
