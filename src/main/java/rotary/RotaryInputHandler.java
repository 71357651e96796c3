/*
 * A node contract with two callbacks, each taking a RotaryScrollEvent and returning a boolean.
 */
package rotary;

import androidx.compose.ui.node.DelegatableNode;

public interface RotaryInputHandler extends DelegatableNode {
    boolean onPreRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent);

    boolean onRotaryScrollEvent(RotaryScrollEvent rotaryScrollEvent);
}
