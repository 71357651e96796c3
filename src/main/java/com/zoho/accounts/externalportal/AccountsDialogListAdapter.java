/*
 * Binds a list of users into account chooser rows for a RecyclerView. onCreateViewHolder inflates
 * the row layout and caches its child views in an AccountsViewHolder. onBindViewHolder fills the
 * email and name, tints the sign-in indicator by comparing the row with IAMClientSDK.sUser, resets
 * icon visibility and attaches a click listener that carries that row's user. The items, listener
 * and context must be set before the RecyclerView asks for counts or rows; the three-argument
 * constructor sets them.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.accounts.externalportal.database.User;

import java.util.ArrayList;

/**
 * Rows of the account chooser. Each row shows a user's email and name, and its tint marks the
 * signed-in user. Clicking the row passes that user to AccountItemClickListener.
 */
public class AccountsDialogListAdapter extends RecyclerView.Adapter<AccountsDialogListAdapter.AccountsViewHolder> {

    /**
     * Used to reach IAMClientSDK and to resolve the tint color lists during binding.
     */
    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null and positions
     * index straight into it.
     */
    public ArrayList<User> items;

    public OnAccountClickedListener clickListener;

    // Not usable; always throws.
    public AccountsDialogListAdapter() {
        super();
        throw null;
    }

    /**
     * Leaves context, items and clickListener null, so getItemCount throws NullPointerException
     * until items is assigned.
     */
    public AccountsDialogListAdapter(int i) {
    }

    /** The chooser's adapter: its users, the row tap's listener and the context the rows are bound in. */
    public AccountsDialogListAdapter(ArrayList<User> items, OnAccountClickedListener clickListener, Context context) {
        this.items = items;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AccountsDialogListAdapter.AccountsViewHolder holder, int position) {

        User item = items.get(position);

        TextView emailView = holder.emailView;
        ImageView closeView = holder.closeView;
        View currentSignInView = holder.currentSignInView;

        emailView.setText(item.email);
        holder.nameView.setText(item.displayName);

        // The selected tint needs all of these to hold: the SDK reports this portal and user as
        // signed in, sUser is non-null, and sUser matches both zuid and portalId. Every other path
        // gives the neutral tint. For example, a row signed in on portal A stays neutral while
        // sUser belongs to portal B.
        if (IAMClientSDK.getInstance(context).isUserSignedIn(item.portalId, item.zuid)) {
            /*
             * to determine current signed in user
             * value from iamClientSDK.sUser variable
             * */
            IAMClientSDK.getInstance(context).getClass();
            if (IAMClientSDK.sUser != null) {
                IAMClientSDK.getInstance(context).getClass();
                // equals is called on sUser's own zuid and portalId, so those must be non-null
                // once sUser is set.
                if ((IAMClientSDK.sUser.zuid).equals(item.zuid)) {
                    IAMClientSDK.getInstance(context).getClass();
                    if ((IAMClientSDK.sUser.portalId).equals(item.portalId)) {
                        // current signed in user
                        currentSignInView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.selected_color));
                    } else {
                        currentSignInView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.bottom_sheet_scroll_icon));
                    }
                } else {
                    currentSignInView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.bottom_sheet_scroll_icon));
                }
            } else {
                currentSignInView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.bottom_sheet_scroll_icon));
            }
        } else {
            currentSignInView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.bottom_sheet_scroll_icon));

        }

        // These visibilities are set on every bind, so a recycled holder never keeps a previous
        // row's state.
        holder.ssoIconView.setVisibility(View.GONE);
        holder.profileCircleLine.setVisibility(View.GONE);
        currentSignInView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.GONE);

        // A fresh listener on each bind captures this row's user, so a recycled row reports the
        // user it now shows.
        holder.rowContainer.setOnClickListener(new AccountItemClickListener(this,item));
    }

    @Override
    public AccountsDialogListAdapter.  AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still gives the row its layout params.
        View view = inflater.inflate(R.layout.account_chooser_row, parent, false);
        AccountsViewHolder viewHolder = new AccountsViewHolder(view);
        viewHolder.nameView = (TextView) view.findViewById(R.id.tvName);
        viewHolder.profileCircleLine = view.findViewById(R.id.profile_circle_line);
        viewHolder.emailView = (TextView) view.findViewById(R.id.tvEmail);
        viewHolder.closeView = (ImageView) view.findViewById(R.id.iv_close);
        ImageView userImageView = (ImageView) view.findViewById(R.id.ivUserImage);
        viewHolder.currentSignInView = (RelativeLayout) view.findViewById(R.id.current_sign_in_view);
        viewHolder.rowContainer = (RelativeLayout) view.findViewById(R.id.rlContainer);
        FrameLayout userImageLayout = (FrameLayout) view.findViewById(R.id.fl_user_image_layout);
        viewHolder.ssoIconView = (ImageView) view.findViewById(R.id.iv_sso_icon);

        return viewHolder;
    }

    /**
     * Its fields are filled by onCreateViewHolder after construction; the constructor only hands
     * the view to the superclass.
     */
    public class AccountsViewHolder extends RecyclerView.ViewHolder {

        public ImageView closeView;
        public TextView emailView;
        public TextView nameView;
        public ImageView ssoIconView;
        public View profileCircleLine;
        public RelativeLayout currentSignInView, rowContainer;

        public AccountsViewHolder(View view) {
            super(view);
        }
    }

    public interface OnAccountClickedListener{
        void onItemClick(User user);
    }
}
