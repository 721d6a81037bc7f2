package com.calriria.doctor.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.ViewBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The -1 layout id goes unused: item holders come from onCreateDefViewHolder below, which
 * inflates the VB binding instead.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding> :
	BaseQuickAdapter<T, BaseViewHolder>(-1, null) {

	/**
	 * 通过泛型 VB 对应的 ViewBinding 创建 ViewHolder
	 * @param parent ViewGroup
	 * @param viewType Int
	 * @return BaseViewHolder
	 */
	final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		return BaseBindingHolder(ViewBindingUtil.inflateWithParent(this, parent))
	}

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		return super.onCreateViewHolder(parent, viewType)
	}


	/**
	 * Adapters bind either form: the holder as BaseViewHolder, or as the BaseBindingHolder it is.
	 */
	override fun convert(holder: BaseViewHolder, item: T) {
		convert(holder as BaseBindingHolder, item)
	}

	protected open fun convert(holder: BaseBindingHolder, item: T) {
	}


	/**
	 * 持有 ViewBinding 的 ViewHolder
	 * @param binding ViewBinding
	 */
	class BaseBindingHolder(@JvmField val binding: ViewBinding) : BaseViewHolder(binding.root) {
		@Suppress("UNCHECKED_CAST")
		fun <VB : ViewBinding> getBinding(): VB {
			// Unchecked cast: callers must ask for the VB type this adapter was declared with, or
			// the mismatch fails where the result is used.
			return binding as VB
		}
	}

}
