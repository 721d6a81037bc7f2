package com.calriria.doctor.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewbinding.ViewBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.BaseViewHolderWithBinding
import provider.ItemProvider

abstract class BaseItemBindingProvider<T, VB : ViewBinding> : ItemProvider<T>() {

    /**
     * Inflates VB from the provider's type argument, so subclasses give no layout id.
     */
    final override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolderWithBinding(ViewBindingUtil.inflateWithParent(this, parent))
    }

}
