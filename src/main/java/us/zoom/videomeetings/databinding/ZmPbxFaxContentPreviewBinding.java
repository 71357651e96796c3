/*
 * Binds the fax content preview layout's views into typed fields, so callers get each view without
 * looking it up again. Callers either use an inflate overload, which hands the new view to bind,
 * or pass an already inflated view straight to bind. bind looks up fourteen child views by ID in a
 * fixed order and builds an instance only if every lookup succeeds; otherwise it throws, naming
 * the first ID that was not found. The instance keeps the root RelativeLayout and returns it from
 * getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;

public final class ZmPbxFaxContentPreviewBinding implements ViewBinding {

    public final ImageButton btnBack;

    public final Button btnCancel;

    public final Button btnDownload;

    public final ImageButton btnMoreOption;

    public final LinearLayout fileLayout;

    public final ProgressBar fileProgressBar;

    public final ImageView fileTypeIcon;

    public final LinearLayout imgLayoutTitleBar;

    public final LinearLayout panelFileProgress;

    public final PDFView pdfView;

    /**
     * Private, so the root is reached only through getRoot; it is the same view object that was
     * passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView tvDisplayName;

    public final TextView txtDownloadFail;

    public final TextView txtFileTranslateSpeed;

    public final TextView txtTitle;

    /**
     * Passes no parent and attachToParent false, so the inflated root gets no layout params from a
     * parent ViewGroup.
     */
    public static ZmPbxFaxContentPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    public static ZmPbxFaxContentPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root and
        // not the parent, which bind needs. Attaching is then done by hand below, so the view that
        // bind receives is always the inflated root.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_content_preview, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes a non-null value for each argument.
     */
    private ZmPbxFaxContentPreviewBinding(RelativeLayout relativeLayout, ImageButton btnBack, Button btnCancel, Button btnDownload, ImageButton btnMoreOption, LinearLayout fileLayout, ProgressBar fileProgressBar, ImageView fileTypeIcon, LinearLayout imgLayoutTitleBar, LinearLayout panelFileProgress, PDFView pdfView, TextView tvDisplayName, TextView txtDownloadFail, TextView txtFileTranslateSpeed, TextView txtTitle) {
        this.rootView = relativeLayout;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
        this.btnMoreOption = btnMoreOption;
        this.fileLayout = fileLayout;
        this.fileProgressBar = fileProgressBar;
        this.fileTypeIcon = fileTypeIcon;
        this.imgLayoutTitleBar = imgLayoutTitleBar;
        this.panelFileProgress = panelFileProgress;
        this.pdfView = pdfView;
        this.tvDisplayName = tvDisplayName;
        this.txtDownloadFail = txtDownloadFail;
        this.txtFileTranslateSpeed = txtFileTranslateSpeed;
        this.txtTitle = txtTitle;
    }

    /**
     * Each lookup runs only if the previous one found its view, and i always holds the ID
     * currently being checked. When a lookup returns null, control drops to the throw at the end
     * with i still set to that ID. For example, if btnDownload is absent, the lookups stop there,
     * i equals R.id.btnDownload, and the message names that resource.
     */
    public static ZmPbxFaxContentPreviewBinding bind(View view) {
        int i = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.btnCancel;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.btnDownload;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.btnMoreOption;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
                    if (imageButton2 != null) {
                        i = R.id.fileLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.fileProgressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                i = R.id.fileTypeIcon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.imgLayoutTitleBar;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.panelFileProgress;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.pdfView;
                                            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, i);
                                            if (pdfView != null) {
                                                i = R.id.tvDisplayName;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    i = R.id.txtDownloadFail;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.txtFileTranslateSpeed;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView3 != null) {
                                                            i = R.id.txtTitle;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                // The cast needs the passed view to be a
                                                                // RelativeLayout; any other root type throws
                                                                // ClassCastException here, after all fourteen
                                                                // lookups have succeeded.
                                                                return new ZmPbxFaxContentPreviewBinding((RelativeLayout) view, imageButton, button, button2, imageButton2, linearLayout, progressBar, imageView, linearLayout2, linearLayout3, pdfView, textView, textView2, textView3, textView4);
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
                }
            }
        }
        // Reached only when a lookup found nothing; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
