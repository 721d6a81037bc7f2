// Stand-in for XPopup's EasyAdapter ViewHolder (unserved library): a holder over one item view
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView)
