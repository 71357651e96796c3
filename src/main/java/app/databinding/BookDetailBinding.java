/*
 * Abstract data binding that exposes eleven members of one screen's layout: image views, text
 * views, a progress layout and an included toolbar binding. A subclass builds it with views it has
 * already found and then binds them; this class only stores the references, which stay fixed for
 * the binding's life because each field is final.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public abstract class BookDetailBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final NormalTextView activityBookText;
    public final AppCompatImageView bannerImage;
    /**
     * Holds a ToolbarActionBinding rather than a view, so callers reach the included layout's
     * views through it.
     */
    public final ToolbarActionBinding descriptionView;
    public final AppCompatImageView addToListImage;
    public final AppCompatImageView toolbarImage;
    public final MediumTextView likeEbookText;
    public final LinearLayoutCompat downloadProgressLayout;
    public final AppCompatImageView shareImage;
    public final MediumTextView startReadingText;
    public final NormalTextView startReadingEbookText;
    
    public BookDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final AppCompatImageView backButton, final NormalTextView activityBookText, final AppCompatImageView bannerImage, final ToolbarActionBinding descriptionView, final AppCompatImageView addToListImage, final AppCompatImageView toolbarImage, final MediumTextView likeEbookText, final LinearLayoutCompat downloadProgressLayout, final AppCompatImageView shareImage, final MediumTextView startReadingText, final NormalTextView startReadingEbookText) {
        // The 1 gives ViewDataBinding one observable-field slot, where most other abstract
        // bindings here pass 0.
        super(bindingComponent, view, 1);
        this.backButton = backButton;
        this.activityBookText = activityBookText;
        this.bannerImage = bannerImage;
        this.descriptionView = descriptionView;
        this.addToListImage = addToListImage;
        this.toolbarImage = toolbarImage;
        this.likeEbookText = likeEbookText;
        this.downloadProgressLayout = downloadProgressLayout;
        this.shareImage = shareImage;
        this.startReadingText = startReadingText;
        this.startReadingEbookText = startReadingEbookText;
    }
}
