/*
 * Handles clicks on one social login row. When the login button is clicked, it looks up the item
 * at its position in the adapter's list and passes the item's name to the adapter's handler to
 * start login. Clicks on other views, and a null view, are ignored.
 */
package social;

import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.model.main_json.SocialItem;

import app.databinding.ImageBaseBinding;
import app.launcher.BindingAdapter;

public final class SocialClickListener extends BindingAdapter.BindingClickHandler<ImageBaseBinding, SocialItem> {
    public final int position;
    public final SocialAdapter adapter;

    public SocialClickListener(SocialItem modal, int position, SocialAdapter adapter) {
        super(modal);
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (view != null) switch (view.getId()) {
            case R.id.loginWithSocialButton:
                // A null list or a null item makes String.valueOf return the text null, not a null
                // reference, so the handler always gets a string.
                adapter.listener.startSocialLogin(
                        String.valueOf(adapter.socialItems != null
                                && adapter.socialItems.get(position) != null
                                ? adapter.socialItems.get(position).getName() : null));
                break;
        }
    }
}
