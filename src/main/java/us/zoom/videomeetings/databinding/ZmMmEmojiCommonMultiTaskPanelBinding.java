/*
 * Binds an emoji panel layout: a LinearLayout root with seventeen required descendants, namely one
 * Button, text views, nested layouts, a RecyclerView and a ProgressBar. inflate creates the layout
 * and calls bind. bind resolves every child by id in alphabetical order and casts each one to its
 * declared type. Only when all seventeen are present does bind pass them to the private
 * constructor. Callers get the root through getRoot and use the public final fields directly, and
 * nothing in this class sets visibility, text or content on any of them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmMmEmojiCommonMultiTaskPanelBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot. A caller adds this view to a
     * container when inflate was not asked to attach it.
     */
    private final LinearLayout rootView;

    /**
     * Declared as TextView, not Button, despite its name, so bind accepts any TextView subclass
     * under this id.
     */
    public final TextView btnCancel;

    /**
     * The only field typed Button. The cast in bind throws ClassCastException if the element with
     * this id is not a Button or a subclass of it.
     */
    public final Button btnRetry;

    /**
     * Like btnCancel, this field is typed TextView.
     */
    public final TextView btnStartUse;

    /**
     * panelDownloadError and panelEmojiOneUninstall are the two RelativeLayout fields. Every other
     * panel field is a LinearLayout, except the RecyclerView.
     */
    public final RelativeLayout panelDownloadError;

    public final LinearLayout panelDownloadIng;

    public final LinearLayout panelEmojiCategories;

    public final LinearLayout panelEmojiOne;

    public final RelativeLayout panelEmojiOneUninstall;

    /**
     * Only the RecyclerView handle is provided. This class sets no adapter or layout manager, and
     * a RecyclerView shows no items until both are set.
     */
    public final RecyclerView panelEmojiRecyclerView;

    public final LinearLayout panelEmojis;

    public final LinearLayout panelInstall;

    public final LinearLayout panelInstallIng;

    public final LinearLayout panelNoInstall;

    public final LinearLayout panelZoomEmojis;

    /**
     * Typed as a plain ProgressBar. This class does not set its mode, range or progress.
     */
    public final ProgressBar progressBar;

    public final TextView txtDownloadError;

    public final TextView txtProcess;

    public static ZmMmEmojiCommonMultiTaskPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmEmojiCommonMultiTaskPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. With attachToParent true,
        // the root is added through addView, which needs a non-null viewGroup.
        View inf = layoutInflater.inflate(R.layout.zm_mm_emoji_common_multi_task_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inf);
        }
        return bind(inf);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parameter order matches the alphabetical field order. Eight child parameters are
     * LinearLayout and several of them sit next to each other, so swapping two in the call from
     * bind would still compile. Check the names when editing.
     */
    private ZmMmEmojiCommonMultiTaskPanelBinding(LinearLayout rootView, TextView btnCancel, Button btnRetry, TextView btnStartUse, RelativeLayout panelDownloadError, LinearLayout panelDownloadIng, LinearLayout panelEmojiCategories, LinearLayout panelEmojiOne, RelativeLayout panelEmojiOneUninstall, RecyclerView panelEmojiRecyclerView, LinearLayout panelEmojis, LinearLayout panelInstall, LinearLayout panelInstallIng, LinearLayout panelNoInstall, LinearLayout panelZoomEmojis, ProgressBar progressBar, TextView txtDownloadError, TextView txtProcess) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.btnStartUse = btnStartUse;
        this.panelDownloadError = panelDownloadError;
        this.panelDownloadIng = panelDownloadIng;
        this.panelEmojiCategories = panelEmojiCategories;
        this.panelEmojiOne = panelEmojiOne;
        this.panelEmojiOneUninstall = panelEmojiOneUninstall;
        this.panelEmojiRecyclerView = panelEmojiRecyclerView;
        this.panelEmojis = panelEmojis;
        this.panelInstall = panelInstall;
        this.panelInstallIng = panelInstallIng;
        this.panelNoInstall = panelNoInstall;
        this.panelZoomEmojis = panelZoomEmojis;
        this.progressBar = progressBar;
        this.txtDownloadError = txtDownloadError;
        this.txtProcess = txtProcess;
    }

    public static ZmMmEmojiCommonMultiTaskPanelBinding bind(View view) {
        // Each step stores the id about to be searched and goes on to the next check only when
        // that view is found. The first null ends the chain and drops to the throw, with id left
        // at the missing view.
        int id = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnRetry;
            Button btnRetry = (Button) ViewBindings.findChildViewById(view, id);
            if (btnRetry != null) {
                id = R.id.btnStartUse;
                TextView btnStartUse = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnStartUse != null) {
                    id = R.id.panelDownloadError;
                    RelativeLayout panelDownloadError = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (panelDownloadError != null) {
                        id = R.id.panelDownloadIng;
                        LinearLayout panelDownloadIng = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (panelDownloadIng != null) {
                            id = R.id.panelEmojiCategories;
                            LinearLayout panelEmojiCategories = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (panelEmojiCategories != null) {
                                id = R.id.panelEmojiOne;
                                LinearLayout panelEmojiOne = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (panelEmojiOne != null) {
                                    id = R.id.panelEmojiOneUninstall;
                                    RelativeLayout panelEmojiOneUninstall = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (panelEmojiOneUninstall != null) {
                                        id = R.id.panelEmojiRecyclerView;
                                        // Found like any other child. The cast requires the
                                        // element to be an androidx RecyclerView or a subclass of
                                        // it.
                                        RecyclerView panelEmojiRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (panelEmojiRecyclerView != null) {
                                            id = R.id.panelEmojis;
                                            LinearLayout panelEmojis = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (panelEmojis != null) {
                                                id = R.id.panelInstall;
                                                LinearLayout panelInstall = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (panelInstall != null) {
                                                    id = R.id.panelInstallIng;
                                                    LinearLayout panelInstallIng = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (panelInstallIng != null) {
                                                        id = R.id.panelNoInstall;
                                                        LinearLayout panelNoInstall = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (panelNoInstall != null) {
                                                            id = R.id.panelZoomEmojis;
                                                            LinearLayout panelZoomEmojis = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (panelZoomEmojis != null) {
                                                                id = R.id.progressBar;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                if (progressBar != null) {
                                                                    id = R.id.txtDownloadError;
                                                                    TextView txtDownloadError = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (txtDownloadError != null) {
                                                                        id = R.id.txtProcess;
                                                                        TextView txtProcess = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (txtProcess != null) {
                                                                            // The root cast comes last, so a root that is not a
                                                                            // LinearLayout fails with ClassCastException only
                                                                            // after all seventeen children were found.
                                                                            return new ZmMmEmojiCommonMultiTaskPanelBinding((LinearLayout) view, btnCancel, btnRetry, btnStartUse, panelDownloadError, panelDownloadIng, panelEmojiCategories, panelEmojiOne, panelEmojiOneUninstall, panelEmojiRecyclerView, panelEmojis, panelInstall, panelInstallIng, panelNoInstall, panelZoomEmojis, progressBar, txtDownloadError, txtProcess);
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
                }
            }
        }
        // Example: if every view through panelInstall exists but panelInstallIng does not, id was
        // last set to R.id.panelInstallIng and the message carries that name. Later views such as
        // txtProcess are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
