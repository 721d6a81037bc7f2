/*
 * A dialog anchored to the bottom of the screen that groups quick replies into tabs. onCreate
 * takes the list of reply types from the arguments. onViewCreated builds one QuickReplyFragment
 * per type, passing its typeId under the key that fragment reads and using typeName as the tab
 * title, then binds the tabs to a pager. show returns early if the dialog is already added.
 */
package com.calriria.doctor.ui.advisory.chat.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReplyTypeBean
import com.calriria.doctor.ui.common.CommonFragmentAdapter
import kotlinx.android.synthetic.main.dialog_chat_quick_reply.*

class ReplyFragment: DialogFragment() {
    
    private val fragments = ArrayList<Fragment>()
    
    private val titles = ArrayList<String>()

    lateinit var typeList: ArrayList<QuickReplyTypeBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Callers must supply this list; a missing list throws here, and missing arguments
            // leave typeList uninitialized until onViewCreated reads it.
            typeList = it.getParcelableArrayList("KEY_QUICK_REPLY_TYPE_LIST")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        // The content view is passed only so the root's layout params resolve; attachToRoot is
        // false because the dialog attaches the returned view itself.
        val view = inflater.inflate(
            R.layout.dialog_chat_quick_reply, window?.findViewById<ViewGroup>(
                Window.ID_ANDROID_CONTENT
            ), false
        )
        // A transparent window background plus full width and wrap-content height makes the
        // layout's own shape the visible dialog.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragments.clear()
        typeList.forEach {
            fragments.add(QuickReplyFragment().apply {
                arguments = Bundle().also { bundle -> bundle.putInt("quick_reply_type", it.typeId) }
            })
            titles.add(it.typeName)
        }
        // Tapping editView only dismisses the dialog.
        editView.setOnClickListener { v: View? ->
            dismiss()
        }
        // The tabs are linked before the adapter is set; TabLayout watches for adapter changes and
        // builds its tabs from the page titles once the adapter arrives.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = CommonFragmentAdapter(fragments, titles, childFragmentManager)
        viewPager.adapter?.notifyDataSetChanged()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 先提交并执行挂起的事务，再判断是否已添加
            manager.beginTransaction().commitAllowingStateLoss()
            // Flushing pending transactions first lets isAdded reflect an earlier show call, so a
            // quick second call returns here.
            manager.executePendingTransactions()
            if (this@ReplyFragment.isAdded) {
                // 已添加则不再重复显示
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            // If the manager rejects the transaction, the error is printed and the dialog stays
            // hidden.
            e.printStackTrace()
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

}
