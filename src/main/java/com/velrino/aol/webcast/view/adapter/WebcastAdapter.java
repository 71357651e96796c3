/*
 * Shows a list of webcasts in a RecyclerView and controls access to each one by its access type. A
 * tap records the row in currentPosition, then does one of three things: shows a premium prompt,
 * asks a currency or rewards presenter whether the user already has access, or opens the webcast
 * at once. The adapter itself receives the presenters' callbacks: a true access status opens the
 * webcast, and a false one shows an unlock dialog. That dialog's yes button either opens an
 * external shop link or sends a purchase request, whose success again opens the webcast. Every
 * callback reads the item at currentPosition.
 */
package com.velrino.aol.webcast.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;
import com.velrino.aol.webcast.currency.PurchaseDataLiveStream;
import com.velrino.aol.webcast.currency.PurchaseLiveDataPayload;
import com.velrino.aol.webcast.currency.PurchaseLiveStreamCurrencyRewardsResponse;
import com.velrino.aol.webcast.interfaces.LivePurchaseCurrencyRewardsView;
import com.velrino.aol.webcast.interfaces.PurchaseDataCurrencyLive;
import com.velrino.aol.webcast.model.WebcastResponseBody;
import com.velrino.aol.webcast.presenter.GetCurrencyLivePresenter;
import com.velrino.aol.webcast.presenter.GetRewardsLivePresenter;
import com.velrino.aol.webcast.presenter.PurchaseDataCurrencyLivePresenter;
import com.velrino.aol.webcast.presenter.PurchaseDataRewardsLivePresenter;
import com.velrino.aol.webcast.presenter.UpdateLiveViewCountPresenter;
import com.velrino.aol.webcast.view.ui.WebViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WebcastAdapter extends RecyclerView.Adapter<WebcastAdapter.ViewAdapter> implements LivePurchaseCurrencyRewardsView, PurchaseDataCurrencyLive {
    private Context context;
    private List<WebcastResponseBody> webcastResponseList;
    private GetCurrencyLivePresenter getCurrencyLivePresenter;
    private GetRewardsLivePresenter getRewardsLivePresenter;
    private PurchaseDataCurrencyLivePresenter purchaseDataCurrencyLivePresenter;
    private PurchaseDataRewardsLivePresenter purchaseDataRewardsLivePresenter;
    private UpdateLiveViewCountPresenter updateLiveViewCountPresenter;
    /**
     * Index of the last tapped row; written only by the row click listener and read by all
     * purchase callbacks and both unlock dialogs.
     */
    private int currentPosition;
    /**
     * Holds the status from the most recent access check; each check overwrites it before it is
     * read.
     */
    private boolean active;
    /**
     * Receives zoom-type webcasts instead of the in-app web view; when null, tapping a zoom
     * webcast does nothing.
     */
    private CallBack callBack;

    /**
     * Implemented by the host to open a zoom webcast itself.
     */
    public interface CallBack{
        void onClickZoom(WebcastResponseBody webcastResponseBody);
    }

    public WebcastAdapter(List<WebcastResponseBody> webcastResponseList, Context context,WebcastAdapter.CallBack callBack) {
        this.webcastResponseList = webcastResponseList;
        this.context = context;
        this.callBack = callBack;
    }


    @Override
    public ViewAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.webcast_items, viewGroup, false);
        // Each new holder replaces these shared presenters, so taps from every row go through the
        // most recently created instances. All of them report back to this adapter.
        getCurrencyLivePresenter = new GetCurrencyLivePresenter(context, this);
        getRewardsLivePresenter = new GetRewardsLivePresenter(context, this);
        purchaseDataCurrencyLivePresenter = new PurchaseDataCurrencyLivePresenter(context, this);
        purchaseDataRewardsLivePresenter = new PurchaseDataRewardsLivePresenter(context, this);
        updateLiveViewCountPresenter = new UpdateLiveViewCountPresenter(context);
        return new WebcastAdapter.ViewAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewAdapter viewHolder, int i) {
        WebcastResponseBody webcastResponseBody = webcastResponseList.get(i);
        viewHolder.title.setText(webcastResponseBody.getAolWebcastTitle());
        viewHolder.shortDescription.setText(webcastResponseBody.getDescription());
        // The access value is always written; the branch below decides whether the badge showing
        // it is visible.
        viewHolder.icon.setText(String.valueOf(webcastResponseBody.getAccess_value()));

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.video);
        requestOptions.error(R.drawable.video);
        // The placeholder and error image are the same drawable, so a row shows it both while its
        // image loads and when the image fails.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(webcastResponseBody.getImgSrc()).into(viewHolder.imageView);

        // Start and end are formatted separately and joined as "start - end", once as dates here
        // and once as times below.
        viewHolder.date.setText(Utilites.getWebCastDateConverstion(webcastResponseBody.getWebcastStartDate()) + " - " + Utilites.getWebCastDateConverstion(webcastResponseBody.getWebcastEndDate()));
        viewHolder.time.setText(Utilites.getWebcastTimeConversion(webcastResponseBody.getWebcastStartDate()) + " - " + Utilites.getWebcastTimeConversion(webcastResponseBody.getWebcastEndDate()));
        // Only "currency" and "rewards" show the badge. Other access types restore the layout's
        // default badge state.
        if (webcastResponseBody.getAccessType().equalsIgnoreCase("currency")) {
            // Holders are recycled, so a holder that last showed a rewards row must get back the
            // layout's own icon and color captured in its constructor.
            viewHolder.iv_currency.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.icon.setTextColor(viewHolder.defaultCurrencyColor);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.iv_currency.setVisibility(View.VISIBLE);
        } else if (webcastResponseBody.getAccessType().equalsIgnoreCase("rewards")) {
            viewHolder.iv_currency.setVisibility(View.VISIBLE);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.iv_currency.setImageResource(R.drawable.activityrewards);
            viewHolder.icon.setTextColor(ContextCompat.getColor(context, R.color.rewards_color));
        } else {
            viewHolder.iv_currency.setImageDrawable(viewHolder.defaultCurrencyIcon);
            viewHolder.icon.setTextColor(viewHolder.defaultCurrencyColor);
            viewHolder.icon.setVisibility(viewHolder.defaultIconVisibility);
            viewHolder.iv_currency.setVisibility(viewHolder.defaultCurrencyVisibility);
        }
    }

    @Override
    public int getItemCount() {
        return webcastResponseList.size();
    }


    @Override
    public void onSuccessPurchaseLiveCurrency(PurchaseLiveStreamCurrencyRewardsResponse liveStreamCurrencyResponse) {
        // A true status from the currency check opens the tapped webcast directly; false means it
        // is still locked, and the unlock dialog is offered.
        active = liveStreamCurrencyResponse.getData().getStatus();
        if (active) {
            startWebViewActivity
                    (webcastResponseList.get(currentPosition).getWebcastUrl(),
                            webcastResponseList.get(currentPosition).getAolWebcastId(),webcastResponseList.get(currentPosition));
        } else {
            showCurrencyDailog();
        }
    }

    @Override
    public void onFailedPuchaseLiveCurrency(ErrorResponse errorResponse) {
        // An error from the access check only shows a message; the webcast stays closed.
        Utilites.showMessageInApp(context, errorResponse.getError());
    }

    @Override
    public void onSuccessPurchaseLiveRewards(PurchaseLiveStreamCurrencyRewardsResponse liveStreamCurrencyResponse) {
        // Same decision as the currency check, but a locked webcast gets the rewards dialog.
        active = liveStreamCurrencyResponse.getData().getStatus();
        if (active) {
            startWebViewActivity
                    (webcastResponseList.get(currentPosition).getWebcastUrl(),
                            webcastResponseList.get(currentPosition).getAolWebcastId(),webcastResponseList.get(currentPosition));
        } else {
            showRewardsDailog();
        }
    }

    @Override
    public void onFailedPuchaseLiveRewards(ErrorResponse errorResponse) {
        Utilites.showMessageInApp(context, errorResponse.getError());
    }

    /**
     * Call Back function  for successful purchase  webcast live currency
     *
     * @param purchaseDataLiveStream
     */
    @Override
    public void onSuccessPurchaseDataCurrencyLive(PurchaseDataLiveStream purchaseDataLiveStream) {
        // Reached after the dialog's purchase request succeeds, so the webcast opens without a
        // second access check.
        Utilites.showMessageInApp(context, "successfully purchased");
        startWebViewActivity
                (webcastResponseList.get(currentPosition).getWebcastUrl(),
                        webcastResponseList.get(currentPosition).getAolWebcastId(),webcastResponseList.get(currentPosition));

    }

    /**
     * Call Back function  for failed purchase  webcast live currency
     * @param errorResponse
     */
    @Override
    public void onFailedPurchaseDataCurrencyLive(ErrorResponse errorResponse) {
        // The error body is ignored; any failed currency purchase is reported as insufficient
        // balance, with a prompt to buy points.
        Utilites.showPurchaseDailog(context, "Insufficient balance, buy happiness points to access this content.","VideoScreen");
    }


    /**
     * Call Back function  for successfull  purchase  webcast live rewards
     *
     * @param purchaseDataLiveStream
     */
    @Override
    public void onSuccessPurchaseDataRewardsLive(PurchaseDataLiveStream purchaseDataLiveStream) {
        Utilites.showMessageInApp(context, "successfully purchased");
        startWebViewActivity
                (webcastResponseList.get(currentPosition).getWebcastUrl(),
                        webcastResponseList.get(currentPosition).getAolWebcastId(),webcastResponseList.get(currentPosition));

    }
    @Override
    public void onFailedPurchaseDataRewardsLive(ErrorResponse errorResponse) {
        // Unlike the currency purchase, the server's own error text is shown in the rewards
        // purchase prompt.
        Utilites.showPurchaseRewardsDailog(context, errorResponse.getError());
    }

    @Override
    public void onShowLoadingView() {

    }

    /**
     * Row holder that also snapshots the badge's default icon, color and visibility from the
     * freshly inflated layout, before any binding changes them.
     */
    public class ViewAdapter extends RecyclerView.ViewHolder {
        private TextView title, shortDescription, date, time, icon;
        private ImageView imageView, iv_currency;
        private Drawable defaultCurrencyIcon;
        private ColorStateList defaultCurrencyColor;
        private int defaultIconVisibility, defaultCurrencyVisibility;

        public ViewAdapter(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title_name);
            shortDescription = (TextView) view.findViewById(R.id.short_description);
            date = (TextView) view.findViewById(R.id.txt_date);
            time = (TextView) view.findViewById(R.id.txt_time);
            imageView = (ImageView) view.findViewById(R.id.iv_webcast);
            iv_currency = (ImageView) view.findViewById(R.id.iv_currency);
            icon = (TextView) view.findViewById(R.id.points_icon);
            // Captured in the constructor because only here do the views still hold the layout's
            // values; onBindViewHolder restores them on rows that are not rewards.
            defaultCurrencyIcon = iv_currency.getDrawable();
            defaultCurrencyColor = icon.getTextColors();
            defaultIconVisibility = icon.getVisibility();
            defaultCurrencyVisibility = iv_currency.getVisibility();

            view.setOnClickListener(v -> {
                // NO_POSITION arrives when the row has been removed or the adapter is mid-update,
                // so the click is dropped and no stale index reaches currentPosition.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Set before any request so the asynchronous callbacks and dialogs later find the
                // tapped item.
                currentPosition = position;
                // The cast and unboxing assume the value stored under this key is a Boolean.
                boolean properties = (Boolean) SharedPrefsHelper.getInstance().get("is_plan_active");
                WebcastResponseBody webcastResponseBody = webcastResponseList.get(position);
                // Only premium items need an active plan; with a plan, a premium item is neither
                // currency nor rewards and falls through to open directly.
                if (!properties && webcastResponseBody.getAccessType().equalsIgnoreCase("premium")) {
                    Utilites.showPremiumDailog(context, "VideoScreen");
                } else {
                    if (webcastResponseBody.getAccessType().equalsIgnoreCase("currency")) {
                        // The answer arrives in onSuccessPurchaseLiveCurrency or
                        // onFailedPuchaseLiveCurrency.
                        getCurrencyLivePresenter.getCurrencyData(webcastResponseBody.getAolWebcastId());
                    } else if (webcastResponseBody.getAccessType().equalsIgnoreCase("rewards")) {
                        // The answer arrives in onSuccessPurchaseLiveRewards or
                        // onFailedPuchaseLiveRewards.
                        getRewardsLivePresenter.getRewardsData(webcastResponseBody.getAolWebcastId());
                    } else {
                        // Any other access type, including premium with an active plan, opens
                        // without an access check.
                        startWebViewActivity
                                (webcastResponseBody.getWebcastUrl(), webcastResponseBody.getAolWebcastId(), webcastResponseBody );
                    }
                }
            });
        }
    }

    /**
     * Alertdialog for unlock the currency webcast
     */
    private void showCurrencyDailog() {
        // Inflated without a parent because the dialog supplies the container; the rewards dialog
        // uses the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.currency_upgrade_dialog,
                null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(view);
        TextView no = view.findViewById(R.id.custom_dialog_no);
        TextView yes = view.findViewById(R.id.custom_dialog_yes);
        // The dialog is created before the listeners are set so that both buttons can dismiss it.
        AlertDialog alertDialogCurrency = alertDialog.create();
        TextView txtMessage = view.findViewById(R.id.custom_dialog_txt_message);
        // Example: with an access value of 50 the text reads "...exclusively available for 50
        // points. Would you like to get this now?".
        String message = "Access to this content is exclusively available for " + webcastResponseList.get(currentPosition).getAccess_value() + " points. Would you like to get this now?";
        txtMessage.setText(message);
        yes.setOnClickListener(v -> {
            // When a shop link is present, the user leaves the app to buy instead of spending
            // points here; either way the dialog then closes.
            String url = webcastResponseList.get(currentPosition).getShopifyUrl();
            if (url != null) {
                String corrected_url = url.startsWith("http") ? url : "https://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(corrected_url));
                // The new-task flag is required because the activity is started from the
                // application context rather than from an activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
            } else {
                PurchaseLiveDataPayload purchaseLiveDataPayload = new PurchaseLiveDataPayload();
                purchaseLiveDataPayload.setId(String.valueOf(webcastResponseList.get(currentPosition).getAolWebcastId()));
                // The outcome comes back through onSuccessPurchaseDataCurrencyLive or
                // onFailedPurchaseDataCurrencyLive.
                purchaseDataCurrencyLivePresenter.getapplyLiveCurrencyData(purchaseLiveDataPayload);
            }
            alertDialogCurrency.dismiss();
        });
        no.setOnClickListener(v -> alertDialogCurrency.dismiss());
        alertDialogCurrency.show();
    }

    /**
     * Alertdialog for unlock the rewards webcast
     */
    private void showRewardsDailog() {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.currency_upgrade_dialog,
                        null, false);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(view);
        TextView no = view.findViewById(R.id.custom_dialog_no);
        TextView yes = view.findViewById(R.id.custom_dialog_yes);
        TextView txtMessage = view.findViewById(R.id.custom_dialog_txt_message);
        // Same flow as the currency dialog, but the text names Activity Rewards Points and the
        // purchase goes to the rewards presenter.
        String message = "Access to this content is exclusively available for " + webcastResponseList.get(currentPosition).getAccess_value() + " Activity Rewards Points. Would you like to get this now?";
        txtMessage.setText(message);
        AlertDialog alertDialogRewards = alertDialog.create();
        yes.setOnClickListener(v -> {
            String url = webcastResponseList.get(currentPosition).getShopifyUrl();
            if (url != null) {
                String corrected_url = url.startsWith("http") ? url : "https://" + url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(corrected_url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
            } else {
                PurchaseLiveDataPayload purchaseLiveDataPayload = new PurchaseLiveDataPayload();
                purchaseLiveDataPayload.setId(String.valueOf(webcastResponseList.get(currentPosition).getAolWebcastId()));
                // The outcome comes back through onSuccessPurchaseDataRewardsLive or
                // onFailedPurchaseDataRewardsLive.
                purchaseDataRewardsLivePresenter.getapplyLiveRewardsData(purchaseLiveDataPayload);
            }
            alertDialogRewards.dismiss();
        });
        no.setOnClickListener(v -> alertDialogRewards.dismiss());
        alertDialogRewards.show();
    }

    /**
     * Navigate to webview Activity
     *
     * @param url
     * @param liveId
     * @param webcastResponseBody
     */

    private void startWebViewActivity(String url, String liveId, WebcastResponseBody webcastResponseBody) {
        // Unlike the access type checks, this comparison is case-sensitive, so only exactly "zoom"
        // goes to the callback, and zoom opens do not update the view count.
        if(webcastResponseBody.getLinkType().equals("zoom")){
            if(callBack != null){
                callBack.onClickZoom(webcastResponseBody);
            }
        }else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("webcast", url);
            context.startActivity(intent);
            // The view count is reported with the webcast id on every launch of the web view,
            // including repeat opens of the same webcast.
            updateLiveViewCountPresenter.updateLiveViewCount(liveId);
        }
    }
}
