/*
 * Binds the zm_anno_toolbar_view layout, the annotation toolbar. It holds a closeBtn image, an
 * llBtns LinearLayout and eleven ShapeIconView buttons: deleBtn, eraserBtn, penBtn, pickColorBtn,
 * redoBtn, saveBtn, selectBtn, spotLightBtn, stampBtn, textBtn and undoBtn. inflate attaches the
 * layout's content to a caller-supplied parent and binds to that parent, so rootView is the
 * parent. bind finds all thirteen children by id and only then calls the private constructor, so
 * every public field is non-null on any returned instance. Callers reach the buttons through the
 * public final fields, and the binding holds no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.feature.annotate.toolbar.icon.ShapeIconView;
import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final ShapeIconView deleBtn;

    @NonNull
    public final ShapeIconView eraserBtn;

    @NonNull
    public final LinearLayout llBtns;

    @NonNull
    public final ShapeIconView penBtn;

    @NonNull
    public final ShapeIconView pickColorBtn;

    @NonNull
    public final ShapeIconView redoBtn;

    @NonNull
    public final ShapeIconView saveBtn;

    @NonNull
    public final ShapeIconView selectBtn;

    @NonNull
    public final ShapeIconView spotLightBtn;

    @NonNull
    public final ShapeIconView stampBtn;

    @NonNull
    public final ShapeIconView textBtn;

    @NonNull
    public final ShapeIconView undoBtn;

    /**
     * Private, so instances come only from bind, which ensures every argument was found in the
     * hierarchy.
     */
    private ZmAnnoToolbarViewBinding(@NonNull View rootView, @NonNull AppCompatImageView closeBtn, @NonNull ShapeIconView deleBtn, @NonNull ShapeIconView eraserBtn, @NonNull LinearLayout llBtns, @NonNull ShapeIconView penBtn, @NonNull ShapeIconView pickColorBtn, @NonNull ShapeIconView redoBtn, @NonNull ShapeIconView saveBtn, @NonNull ShapeIconView selectBtn, @NonNull ShapeIconView spotLightBtn, @NonNull ShapeIconView stampBtn, @NonNull ShapeIconView textBtn, @NonNull ShapeIconView undoBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.deleBtn = deleBtn;
        this.eraserBtn = eraserBtn;
        this.llBtns = llBtns;
        this.penBtn = penBtn;
        this.pickColorBtn = pickColorBtn;
        this.redoBtn = redoBtn;
        this.saveBtn = saveBtn;
        this.selectBtn = selectBtn;
        this.spotLightBtn = spotLightBtn;
        this.stampBtn = stampBtn;
        this.textBtn = textBtn;
        this.undoBtn = undoBtn;
    }

    @NonNull
    public static ZmAnnoToolbarViewBinding bind(@NonNull View view) {
        // Children are looked up in alphabetical id order. id is overwritten before each lookup,
        // so on failure it still holds the id that returned null. For example, if every view
        // through saveBtn exists but selectBtn is absent, the nesting falls through to the throw
        // with id equal to R.id.selectBtn.
        int id = R.id.closeBtn;
        // ViewBindings.findChildViewById searches below view, not view itself. A child of the
        // wrong class makes the cast throw ClassCastException instead of reaching the null check.
        AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (closeView != null) {
            id = R.id.deleBtn;
            ShapeIconView deleteView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
            if (deleteView != null) {
                id = R.id.eraserBtn;
                ShapeIconView eraserView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                if (eraserView != null) {
                    id = R.id.llBtns;
                    LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (buttonsLayout != null) {
                        id = R.id.penBtn;
                        ShapeIconView penView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                        if (penView != null) {
                            id = R.id.pickColorBtn;
                            ShapeIconView pickColorView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                            if (pickColorView != null) {
                                id = R.id.redoBtn;
                                ShapeIconView redoView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                if (redoView != null) {
                                    id = R.id.saveBtn;
                                    ShapeIconView saveView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                    if (saveView != null) {
                                        id = R.id.selectBtn;
                                        ShapeIconView selectView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                        if (selectView != null) {
                                            id = R.id.spotLightBtn;
                                            ShapeIconView spotLightView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                            if (spotLightView != null) {
                                                id = R.id.stampBtn;
                                                ShapeIconView stampView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                                if (stampView != null) {
                                                    id = R.id.textBtn;
                                                    ShapeIconView textView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = R.id.undoBtn;
                                                        ShapeIconView undoView = (ShapeIconView) ViewBindings.findChildViewById(view, id);
                                                        if (undoView != null) {
                                                            // Arguments follow the constructor's parameter
                                                            // order, which matches the lookup order. Swapping
                                                            // two ShapeIconView arguments would still compile
                                                            // but would bind the wrong buttons.
                                                            return new ZmAnnoToolbarViewBinding(view, closeView, deleteView, eraserView, buttonsLayout, penView, pickColorView, redoView, saveView, selectView, spotLightView, stampView, textView, undoView);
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
        // getResourceName turns the numeric id into a readable resource name for the message. It
        // throws Resources.NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmAnnoToolbarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with message "parent" before inflation. inflate(resource,
        // root) with a non-null root attaches the inflated content to viewGroup.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_anno_toolbar_view, viewGroup);
            // bind receives the parent, so lookups search its whole subtree, including any
            // children it held before inflation. The first match for each id wins.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
