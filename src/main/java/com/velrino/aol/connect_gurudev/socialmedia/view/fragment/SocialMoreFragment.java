/*
 * Shows nine tappable rows, each tied to one social media account, and opens WebViewActivity for
 * whichever row the user taps. onCreateView inflates the layout, finds each row and registers this
 * fragment as its click listener. onClick matches the tapped view's id to one getter on a new
 * SocialMediaData. It passes that getter's value to WebViewActivity as the "social_media" extra.
 */
package com.velrino.aol.connect_gurudev.socialmedia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.socialmedia.model.SocialMediaData;
import com.velrino.aol.connect_gurudev.socialmedia.view.WebViewActivity;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener so that a single onClick method serves all nine rows; the view's
 * id is what tells the rows apart.
 */
public class SocialMoreFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RecyclerView recyclerView;
    private ArrayList<SocialMediaData> socialMediaData;
    /**
     * Row references kept from onCreateView; their only use in this class is to attach the click
     * listener.
     */
    private LinearLayout llGuruDevYouTube,llGuruDevInstaGram,llGuruDevViber,llGuruDevLinkDin,llAOlFB;
    private LinearLayout llAOlTwitter,llAOlYouTube,llAOlInstaGram,llAOlLinkdin;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would add it twice.
        view =  inflater.inflate(R.layout.fragment_social_more, container, false);

        // Each lookup depends on the id existing in fragment_social_more; an id absent from the
        // layout gives null, and the next setOnClickListener call throws NullPointerException.
        llGuruDevYouTube = view.findViewById(R.id.fragment_social_more_gurudev_you_tube);
        llGuruDevYouTube.setOnClickListener(this);

        llGuruDevInstaGram = view.findViewById(R.id.fragment_social_more_gurudev_instagram);
        llGuruDevInstaGram.setOnClickListener(this);

        llGuruDevViber = view.findViewById(R.id.fragment_social_more_gurudev_viber);
        llGuruDevViber.setOnClickListener(this);

        llGuruDevLinkDin = view.findViewById(R.id.fragment_social_more_gurudev_linkdin);
        llGuruDevLinkDin.setOnClickListener(this);

        llAOlFB = view.findViewById(R.id.fragment_social_more_aol_fb);
        llAOlFB.setOnClickListener(this);

        llAOlTwitter = view.findViewById(R.id.fragment_social_more_aol_twiter);
        llAOlTwitter.setOnClickListener(this);

        llAOlYouTube = view.findViewById(R.id.fragment_social_more_aol_you_tube);
        llAOlYouTube.setOnClickListener(this);

        llAOlInstaGram = view.findViewById(R.id.fragment_social_more_aol_instagram);
        llAOlInstaGram.setOnClickListener(this);

        llAOlLinkdin = view.findViewById(R.id.fragment_social_more_aol_linkdin);
        llAOlLinkdin.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // A new SocialMediaData is built on every click, and the value for the tapped row is read
        // from one of its getters.
        SocialMediaData data = new SocialMediaData();
        // The intent is built before the switch, so a view id that matches no case leaves it
        // unused and no activity starts.
        Intent intent=new Intent(getActivity(), WebViewActivity.class);
        // Switching on R.id values needs them to be compile-time constants, which they are only in
        // an application module's R class.
        switch (view.getId()){
            case R.id.fragment_social_more_gurudev_you_tube:
                // All nine cases use the same extra key, "social_media", so the receiving activity
                // can tell them apart only by the value that is passed.
                intent.putExtra("social_media", data.getUTGuruDev());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_gurudev_instagram:
                intent.putExtra("social_media", data.getIGGuruDev());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_gurudev_viber:
                intent.putExtra("social_media", data.getVBGuruDev());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_gurudev_linkdin:
                intent.putExtra("social_media", data.getLNKDNGuruDev());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_aol_fb:
                intent.putExtra("social_media", data.getFbAOL());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_aol_twiter:
                intent.putExtra("social_media", data.getTwAOL());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_aol_you_tube:
                intent.putExtra("social_media", data.getUTAOL());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_aol_instagram:
                intent.putExtra("social_media", data.getIGAOL());
                startActivity(intent);
                break;
            case R.id.fragment_social_more_aol_linkdin:
                intent.putExtra("social_media", data.getLNKDNAOL());
                startActivity(intent);
                break;
        }
    }
}
