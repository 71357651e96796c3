/*
 * Pages quote images in a ViewPager, one page per QuotesModel, each loaded with Glide over a promo
 * placeholder. A tapped page calls back to the host only while the dashboard's fab menu is open.
 * Pages are added and removed by hand in instantiateItem and destroyItem, and the page view itself
 * serves as the key that isViewFromObject matches.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.home.model.QuotesModel;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.onClickFragmentContainer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * This Adapter is used to set the quote images in the viewpager.
 */

public class DashBoardQuotesAdapter extends PagerAdapter {

    private Context context;
    private List<QuotesModel> promoModels;
    private onClickFragmentContainer fragmentContainer;

    public DashBoardQuotesAdapter(Context context, List<QuotesModel> promoList) {
        this.context=context;
        this.promoModels=promoList;
        // The context must implement onClickFragmentContainer, or this cast throws
        // ClassCastException during construction.
        fragmentContainer= (onClickFragmentContainer) context;
    }

    @Override
    public int getCount() {
        return promoModels.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that it can be added to the container explicitly below, as
        // instantiateItem is expected to do.
        View layout = inflater.inflate(R.layout.item_dashboard_viewpager, container, false);
        ImageView tx = (ImageView) layout.findViewById(R.id.txv_lay_1);

        Glide.with(context)
                .load(promoModels.get(position).getImg_src())
                .apply(new RequestOptions().placeholder(R.drawable.promo_image))
                .into(tx);

        container.addView(layout);
        layout.setOnClickListener(v -> {
            Utilites.avoidDoubleClicks(layout);
            // Taps do nothing unless DashBoardActivity.isFabOpen is set, and then they notify the
            // host through onClick.
            if(DashBoardActivity.isFabOpen){
                fragmentContainer.onClick();
            }
        });
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned, which is also the key object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
