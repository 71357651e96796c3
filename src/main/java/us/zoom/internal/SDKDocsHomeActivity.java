/*
 * Shows a docs page in a fragment, using the URL that ZoomMeetingSDKDocsHelper supplies, and
 * finishes the Activity when the page is closed or the docs share LiveData emits. onCreate builds
 * the fragment arguments, shows the fragment and starts observing. onResume wires the fragment's
 * close button to finish each time the Activity comes back to the foreground.
 */
package us.zoom.internal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import java.util.List;

import us.zoom.docs.ui.conf.ZoomDocsConfFragment;
import us.zoom.internal.jni.helper.ZoomMeetingSDKDocsHelper;
import us.zoom.proguard.DocsShareRegistry;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class SDKDocsHomeActivity extends ZMActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdkdocs_home);
        Bundle bundle = new Bundle();
        String url = ZoomMeetingSDKDocsHelper.getInstance().getDocsUrl();
        // With no URL, the fragment is never shown and no share observer is registered, so the
        // Activity shows only its own layout.
        if(StringUtils.isEmptyOrNull(url)){
            return;
        }
        bundle.putString("url",url);
        bundle.putInt("module_type", 9);
        bundle.putInt("process", 1);
        bundle.putInt("from", 0);
        ZoomDocsConfFragment.show(this,bundle);
        initZoomDocsShareViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment fragment : fragmentList) {
            // Fragments whose view has not been created yet are skipped on this pass, because
            // their close button cannot be looked up.
            if (fragment instanceof ZoomDocsConfFragment && fragment.getView() != null) {
                View fragmentView = fragment.getView();
                View closeBtn = fragmentView.findViewById(R.id.zm_docs_btn_close);
                if (closeBtn != null) {
                    closeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        }
    }


    private void initZoomDocsShareViewModel() {
        DocsShareRegistry docsShareRegistry = DocsShareRegistry.INSTANCE;
        // The registry may return null, and then nothing is observed. Any emitted value finishes
        // the Activity, whatever its content. Because the Activity is the lifecycle owner,
        // delivery stops once it is destroyed.
        LiveData<String> liveData = docsShareRegistry.getShareLiveData(this);
        if(liveData != null) {
            liveData.observe(this, value -> {
                finish();
            });
        }
    }
}
