package com.belrozo.videobox.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import us.zoom.videomeetings.R;

/**
 * Stand-in for the meeting SDK's ZmInternationalLoginPanel (not in this tree): the third-party sign-in buttons'
 * panel. The sign-in service that names the account's sign-in types is not here, so it holds none.
 */
public class ZmInternationalLoginPanel extends AbstractLoginPanel {
  public ZmInternationalLoginPanel(Context context) {
    super(context);
  }

  public ZmInternationalLoginPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.zm_layout_international_login, this, true);
  }

  public boolean hasLoginType(int type) {
    return false;
  }
}
