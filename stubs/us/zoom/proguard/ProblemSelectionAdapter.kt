package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmSipDiagnosticsProblemItemBinding

/**
 * The problem selection list's adapter (in no file; written from its screen): one
 * `zm_sip_diagnostics_problem_item` row a problem, showing its title; a tapped row goes to [onClick].
 */
class ProblemSelectionAdapter(
    private val problems: List<ProblemItem>,
    private val onClick: (ProblemItem) -> Unit,
) : RecyclerView.Adapter<ProblemSelectionAdapter.Holder>() {

    class Holder(val binding: ZmSipDiagnosticsProblemItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ZmSipDiagnosticsProblemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = problems.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = problems[position]
        holder.binding.tvSelectIssue.setText(item.titleRes)
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
