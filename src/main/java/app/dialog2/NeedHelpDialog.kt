/*
 * Bottom sheet with two contact rows, each handed to its own click listener along with this
 * fragment, and an image that dismisses the sheet. The binding is created in onCreateView and used
 * in onViewCreated, and the fragment lifecycle calls these in that order. Touching binding before
 * onCreateView would throw, because it is lateinit.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratemex.aol.R
import app.databinding.ImageLayoutsBinding

class NeedHelpDialog : BottomSheetDialogFragment() {
    lateinit var binding:ImageLayoutsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = R.layout.need_help_dialog
        // The cast throws ClassCastException if the layout's generated binding is not
        // ImageLayoutsBinding.
        binding = DataBindingUtil.inflate(inflater,layoutId,container,false) as ImageLayoutsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners receive this fragment rather than the view, so they can act on the sheet
        // itself.
        binding.layoutTwo.setOnClickListener(WhatsappClickListener(this))
        binding.layoutOne.setOnClickListener(EmailClickListener(this))
        binding.imageView.setOnClickListener {
            dismiss()
        }

    }
}
