/*
 * Handles taps on a ViewAllListAdapter row. At tap time it reads the row position, peeks at the
 * item there, and puts its id, image and name, plus the fragment's categoryType, into a Bundle. It
 * then navigates through viewAllFragmentToAudioContentFragment, using the fragment held in
 * adapter.fragmentHolder.
 */
package home.adapters

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.R

class ViewAllItemClickListener(val adapter: ViewAllListAdapter, val holder: ViewAllListAdapter.ItemHolder): View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = adapter.fragmentHolder.fragment
        val position = holder.bindingAdapterPosition
        // A row that is being removed or rebound has no position, so the tap does nothing.
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.peek(position)
        val bundle = Bundle()

        // If peek returns null, the id, image and name keys are stored with null values.
        bundle.putString("content_id", item?.id)
        bundle.putString("image", item?.image)
        bundle.putString("content_name", item?.name)
        bundle.putString("category_type", fragment.categoryType)

        // requireView throws IllegalStateException if the fragment's view has not been created or
        // has already been destroyed.
        Navigation.findNavController(fragment.requireView()).navigate( R.id.viewAllFragmentToAudioContentFragment, bundle, null)
    }

}
