/*
 * A binding-based list adapter for social login buttons. The base class gets the item list. This
 * class supplies the row layout and wraps each binding in a SocialViewHolder that holds this
 * adapter. It also keeps the list, the activity and the login handler, so holders and click
 * listeners can reach them through the adapter.
 */
package social;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.model.main_json.SocialItem;
import com.bratemex.aol.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import app.login.callbacks.SocialLoginHandler;

import app.databinding.ImageBaseBinding;
import app.launcher.BindingAdapter;

public final class SocialAdapter extends BindingAdapter {
    public final List<SocialItem> socialItems;
    public final LoginActivity activity;
    public final SocialLoginHandler listener;

    public SocialAdapter(LoginActivity activity, ArrayList<SocialItem> socialModels,
        SocialLoginHandler listener) {
        super(socialModels);
        this.activity = activity;
        // The same list object that is passed to super. SocialClickListener looks up items in it
        // by position.
        this.socialItems = socialModels;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.login_social_item;
    }

    @Override
    public final BindingAdapter.BindingViewHolder createViewHolder(ViewDataBinding binding) {
        return new SocialViewHolder((ImageBaseBinding) binding, this);
    }
}
