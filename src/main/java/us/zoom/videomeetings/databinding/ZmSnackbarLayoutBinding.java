/*
 * Binds the snackbar layout, whose views are inflated directly into a parent the caller supplies.
 * inflate adds the layout's views to that parent, and bind then runs every lookup on the parent
 * itself, so the parent becomes the binding's root. Eleven child views are required and are
 * checked one after another in a fixed order. The first missing child ends the chain with a
 * NullPointerException that names its id. Four fields hold ViewStub placeholders: they refer to
 * the stubs, not to the views the stubs may inflate later.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ZmSnackbarLayoutBinding implements ViewBinding {
    public final LinearLayout panelForCodeSnippet;
    public final LinearLayout panelMessage;
    public final ImageButton snackbarActionBtn;
    public final ImageView snackbarIcon;
    public final ZMGifView snackbarMessageImage;
    /**
     * bind finds snackbarRoot as a child by id, so it is a view inside the bound container and is
     * not the object that getRoot returns.
     */
    public final LinearLayout snackbarRoot;
    public final ViewStub subCodeSnippetFirstLine;
    public final ViewStub subCodeSnippetTitle;
    public final ViewStub subSnackbardescription;
    public final ViewStub subSnackbarmessage;
    public final ImageView videoIcon;
    /**
     * The root is typed as plain View because bind stores whatever view it receives, and inflate
     * passes it the caller's parent.
     */
    private final View rootView;

    private ZmSnackbarLayoutBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2,
                                    ImageButton imageButton, ImageView imageView, ZMGifView zMGifView,
                                    LinearLayout linearLayout3, ViewStub viewStub, ViewStub viewStub2,
                                    ViewStub viewStub3, ViewStub viewStub4, ImageView imageView2) {
        this.rootView = view;
        this.panelForCodeSnippet = linearLayout;
        this.panelMessage = linearLayout2;
        this.snackbarActionBtn = imageButton;
        this.snackbarIcon = imageView;
        this.snackbarMessageImage = zMGifView;
        this.snackbarRoot = linearLayout3;
        this.subCodeSnippetFirstLine = viewStub;
        this.subCodeSnippetTitle = viewStub2;
        this.subSnackbardescription = viewStub3;
        this.subSnackbarmessage = viewStub4;
        this.videoIcon = imageView2;
    }

    public static ZmSnackbarLayoutBinding bind(View view) {
        // The lookup order is panel_for_code_snippet, panel_message, snackbar_action_btn,
        // snackbar_icon, snackbar_message_image, snackbar_root, the four stubs, then videoIcon.
        // For example, if the first six are found and subCodeSnippetFirstLine is not, missingId
        // still holds that id when the chain falls through.
        int missingId = R.id.panel_for_code_snippet;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (linearLayout != null) {
            missingId = R.id.panel_message;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (linearLayout2 != null) {
                missingId = R.id.snackbar_action_btn;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
                if (imageButton != null) {
                    missingId = R.id.snackbar_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (imageView != null) {
                        missingId = R.id.snackbar_message_image;
                        ZMGifView zMGifView = (ZMGifView) ViewBindings.findChildViewById(view, missingId);
                        if (zMGifView != null) {
                            missingId = R.id.snackbar_root;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                            if (linearLayout3 != null) {
                                missingId = R.id.subCodeSnippetFirstLine;
                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, missingId);
                                if (viewStub != null) {
                                    missingId = R.id.subCodeSnippetTitle;
                                    ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, missingId);
                                    if (viewStub2 != null) {
                                        missingId = R.id.subSnackbardescription;
                                        ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, missingId);
                                        if (viewStub3 != null) {
                                            missingId = R.id.subSnackbarmessage;
                                            ViewStub viewStub4 = (ViewStub) ViewBindings.findChildViewById(view, missingId);
                                            if (viewStub4 != null) {
                                                missingId = R.id.videoIcon;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                                if (imageView2 != null) {
                                                    // Several constructor parameters share a type: three
                                                    // LinearLayouts, four ViewStubs and two ImageViews.
                                                    // Swapping two arguments of the same type would
                                                    // still compile but would put views in the wrong
                                                    // fields, so this order must match the constructor's
                                                    // parameter list.
                                                    return new ZmSnackbarLayoutBinding(view, linearLayout, linearLayout2, imageButton, imageView, zMGifView, linearLayout3, viewStub, viewStub2, viewStub3, viewStub4, imageView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, so the message shows which id was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * This is the only inflate method, and it requires a parent; no overload builds a
     * free-standing tree.
     */
    public static ZmSnackbarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message "parent" before any inflation
        // takes place.
        if (viewGroup != null) {
            // Inflating with a non-null root attaches the views to that root. bind receives the
            // parent, not the return value, so the lookups search everything in the parent,
            // including views it held before this call; an older child with the same id may be
            // found in place of the new one.
            layoutInflater.inflate(R.layout.zm_snackbar_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
