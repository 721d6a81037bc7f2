/*
 * Builds item holders for multi-type adapters from a VB binding supplied by ViewBindingUtil.
 */
package com.calriria.doctor.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.ViewBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.BaseViewHolderWithBinding

abstract class BaseItemBindingProvider<T, VB : ViewBinding> : BaseItemProvider<T>() {

    /**
     * Final, so subclasses always get binding-backed holders.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolderWithBinding(ViewBindingUtil.inflateWithParent(this, parent))
    }

}
