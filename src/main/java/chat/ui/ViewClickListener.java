/*
 * One click handler serves two uses, chosen by type. Type 0 reads first as a WindowManager and
 * second as a root view, and removes that view at once, skipping a null manager. Any other type
 * passes first, cast to Function2, along with second and the clicked view, to a static handler.
 */
package chat.ui;

import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ay1;
import us.zoom.proguard.ys4;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ViewClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                WindowManager windowManager = (WindowManager) first;
                View rootView = (View) second;
                if (windowManager != null) {
                    // removeViewImmediate detaches the view before it returns, unlike removeView.
                    windowManager.removeViewImmediate(rootView);
                }
                break;
            default:
                Function2 block = (Function2) first;
                ay1 info = (ay1) second;
                ys4.a_2.b(block, info, view);
                break;
        }
    }
}
