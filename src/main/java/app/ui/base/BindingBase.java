/*
 * Adds no members, so implementers take on just the OnOptionSelectedListener contract.
 */
package app.ui.base;

import app.launcher.OnOptionSelectedListener;

public interface BindingBase extends OnOptionSelectedListener {


}
