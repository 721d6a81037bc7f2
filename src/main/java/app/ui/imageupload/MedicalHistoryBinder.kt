/*
 * Renders a HistoryBean either as an add cell, when its name is empty, or as a selectable entry
 * otherwise. The add cell swaps between a prompt and an inline text field. Losing focus commits
 * the typed text as a new bean through listener, unless an equal bean is already in the adapter's
 * data. Entries send taps on the clear icon to listener and route taps on the body to
 * ActionClickListener. Holders are recycled, so each branch resets the visibility and focus state
 * it depends on.
 */
package app.ui.imageupload

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.auth.layout.ActionClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.elrivia.code.R
import com.elrivia.code.extend.setVisible
import com.elrivia.code.extend.shortToast
import com.calriria.doctor.data.HistoryBean
import com.calriria.doctor.databinding.BinderMedicalHistoryBinding

class MedicalHistoryBinder(val listener: (Boolean, Boolean, Int, HistoryBean) -> Unit) :
    QuickViewBindingItemBinder<HistoryBean, BinderMedicalHistoryBinding>() {

    override fun convert(
        holder: BinderVBHolder<BinderMedicalHistoryBinding>,
        data: HistoryBean
    ) {
        val binding = holder.viewBinding
        // An empty name marks the add row. The field starts hidden and unfocusable, so it cannot
        // take focus until the cell is tapped.
        if (data.name.isEmpty()) {
            binding.historyLayout.setVisible(false)
            binding.addLayout.setVisible(true)
            binding.tvAdd.setVisible(true)
            binding.etInput.setVisible(false)
            binding.etInput.isFocusable = false
            binding.etInput.isFocusableInTouchMode = false
            binding.addLayout.setBackgroundResource(2131230997)

            // A tap switches to editing: the field is shown, made focusable again and given focus,
            // and the background changes.
            binding.addLayout.setOnClickListener {
                binding.tvAdd.setVisible(false)
                binding.etInput.setVisible(true)
                binding.etInput.isFocusable = true
                binding.etInput.isFocusableInTouchMode = true
                binding.etInput.requestFocus()
                binding.etInput.requestFocusFromTouch()
                binding.addLayout.setBackgroundResource(2131231000)
            }

            // Focus loss is the only commit point. The Done action below ends up here too, because
            // it clears focus.
            binding.etInput.focusChangeListener = { _, hasFocus ->
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(binding.etInput)
                    val content = binding.etInput.text.toString()

                    if (content.isNotEmpty()) {
                        // The duplicate check runs list.contains on the adapter's current data, so
                        // it matches by HistoryBean equality against this newly built bean.
                        val bean = HistoryBean(content, false, true)
                        val list = adapter.data as MutableList<HistoryBean>
                        // The field is cleared before the branch, so the next edit starts empty
                        // whichever path follows.
                        binding.etInput.setText("")
                        if (list.contains(bean)) {
                            "病症名已存在".shortToast()
                            binding.tvAdd.setVisible(true)
                            binding.etInput.setVisible(false)
                            binding.etInput.isFocusable = false
                            binding.etInput.isFocusableInTouchMode = false
                            binding.addLayout.setBackgroundResource(2131230997)
                        } else {
                            // For a new name, listener receives (false, true, 0, bean). The add
                            // cell's views are not reset in this branch.
                            listener(false, true, 0, bean)
                        }
                    } else {
                        // Empty input reverts the cell to its prompt state, the same as the
                        // duplicate case.
                        binding.tvAdd.setVisible(true)
                        binding.etInput.setVisible(false)
                        binding.etInput.isFocusable = false
                        binding.etInput.isFocusableInTouchMode = false
                        binding.addLayout.setBackgroundResource(2131230997)
                    }
                }
            }


            // Done hides the keyboard and clears focus, which fires the focus listener above.
            // Returning false leaves the action unconsumed.
            binding.etInput.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(v)
                    binding.etInput.clearFocus()
                }
                return@setOnEditorActionListener false
            }


        } else {
            binding.historyLayout.setVisible(true)
            binding.addLayout.setVisible(false)

            binding.subtitleText.text = data.name
            // The clear icon is hidden for system entries, so those cannot be removed from here.
            binding.ivClear.setVisible(!data.isSystem)
            binding.subtitleText.setTextColorRes(if (data.isSelected) R.color.white else 2131100420)
            binding.historyLayout.setBackgroundResource(
                if (data.isSelected) 2131231003 else 2131231001
            )
            binding.historyLayout.setOnClickListener(ActionClickListener(data, this, holder, 1))
            binding.ivClear.setOnClickListener {
                // The position is read at click time, and listener receives (true, false,
                // position, data).
                listener(true, false, holder.layoutPosition, data)
            }
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderMedicalHistoryBinding {
        // The view is not attached to parent, because RecyclerView adds the item view itself.
        return BinderMedicalHistoryBinding
            .inflate(layoutInflater, parent, false)
    }

}
