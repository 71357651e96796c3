/*
 * Field-less base binding that forwards description, video and localFieldId as the component, root
 * and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDialogBinding extends ViewDataBinding {
	public PlainDialogBinding(View video, int localFieldId, Object description) {
		super(description, video, localFieldId); }
}
