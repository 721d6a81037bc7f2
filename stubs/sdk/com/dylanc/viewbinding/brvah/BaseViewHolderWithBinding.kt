// Stand-in for ViewBindingKTX's brvah module (unserved library): a BRVAH view holder that keeps its view binding
package com.dylanc.viewbinding.brvah

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
