package com.velrino.aol.dashboard.home.FabReveal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.velrino.aol.dashboard.home.FabReveal.enums.Direction;
import com.velrino.aol.dashboard.home.FabReveal.listeners.OnFABMenuSelectedListener;

/**
 * The reveal menu: a row or column of item views that a tap on its anchor shows or hides; a tap
 * on an item closes the menu and reports the item's view and id to the listener.
 */
public class FABRevealMenu extends LinearLayout {
    private OnFABMenuSelectedListener menuSelectedListener;

    public FABRevealMenu(Context context) {
        this(context, null);
    }

    public FABRevealMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void bindAnchorView(View anchorView) {
        anchorView.setOnClickListener(v -> setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setMenuDirection(Direction direction) {
        boolean horizontal = direction == Direction.LEFT || direction == Direction.RIGHT;
        setOrientation(horizontal ? HORIZONTAL : VERTICAL);
        switch (direction) {
            case LEFT: setGravity(Gravity.END | Gravity.CENTER_VERTICAL); break;
            case RIGHT: setGravity(Gravity.START | Gravity.CENTER_VERTICAL); break;
            case UP: setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); break;
            default: setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL); break;
        }
    }

    public void setOnFABMenuSelectedListener(OnFABMenuSelectedListener listener) {
        this.menuSelectedListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(item -> {
                setVisibility(GONE);
                if (menuSelectedListener != null) menuSelectedListener.onMenuItemSelected(item, item.getId());
            });
        }
    }
}
