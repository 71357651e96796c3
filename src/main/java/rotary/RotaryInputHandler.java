package rotary;

import androidx.compose.ui.node.j_2;

/**
 * Pre and main rotary callbacks, each reporting its result as a boolean.
 */
public interface RotaryInputHandler extends j_2 {
    boolean onPreRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent);

    boolean onRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent);
}
