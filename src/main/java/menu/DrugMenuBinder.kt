package menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.data.DrugMenu
import com.calriria.doctor.databinding.BinderDrugMenuBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * One entry of the herb editor's top menu (处方模板, 清空药方, 按倍改剂量, 调整顺序); a tap hands
 * the entry to [onSelect].
 */
class DrugMenuBinder(private val onSelect: (DrugMenu) -> Unit) :
    ItemViewBinder<DrugMenu, DrugMenuBinder.ViewHolder>() {

    class ViewHolder(val binding: BinderDrugMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(BinderDrugMenuBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: DrugMenu) {
        holder.binding.rootView.text = item.title
        holder.binding.rootView.setOnClickListener { onSelect(item) }
    }
}
