/*
 * Shows the doctor header, an assistant switch row and a server-driven menu, all drawn by one
 * MultiTypeAdapter over a list this fragment owns. initData wires the clicks and observers, starts
 * the doctor-and-power load with the loading view, and fetches the unread count; onResumeRefresh
 * repeats both without the loading view. Each doctor-and-power emission rebuilds the whole list:
 * the head card for doctors only, then each power group's rows, with an empty string between
 * groups. The doctor shown is kept so the two H5 menu rows can read their page URLs when tapped.
 */
package com.calriria.doctor.ui.main.my

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.observers.MenuActionListener
import app.config.AppSession
import app.util.setThrottleClick
import com.luck.picture.lib.camera.b_2
import app.util4.DoctorRouter
import com.bumptech.glide.Glide
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.PageFragment
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.GroupPowerItem
import com.calriria.doctor.data.MyPower
import com.calriria.doctor.data.Power
import com.calriria.doctor.data.PowerExtra
import com.calriria.doctor.data.PowerGalmeTia
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.widget.MessageView
import me.drakeet.multitype.MultiTypeAdapter
import power.GalmeTiaDelegate
import power.PowerItemDelegate
import power.TextItemDelegate

/**
 * Tab 4 of MainActivity ("我的"): the doctor's header, the new-doctor task entry, the message bell
 * and the server-driven menu, one group of rows per power group with a gap between groups.
 */
class MyFragment : PageFragment() {

    companion object {
        const val DEFAULT_INT = 0
    }

    @BindViewModel(model = MyViewModel::class)
    @Keep
    lateinit var viewModel: MyViewModel

    /** Unread system messages, handed to the message screen. */
    var unreadMessageCount = DEFAULT_INT

    /**
     * Null until the first emission, and also when neither the response nor the session has a
     * doctor; openPower then sends empty URLs.
     */
    private var doctor: Doctor? = null

    /**
     * The adapter is built over this list; showDoctorAndPower refills it in place and then calls
     * notifyDataSetChanged.
     */
    private val items = arrayListOf<Any>()

    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(items).apply {
            // Items are told apart by class: menu rows, the head card and the String separators.
            register(GroupPowerItem::class.java, PowerItemDelegate { openPower(it) })
            register(PowerGalmeTia::class.java, GalmeTiaDelegate())
            register(String::class.java, TextItemDelegate())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my

    /**
     * requireView() throws outside the view's lifetime, so this works only from initData until the
     * view is destroyed.
     */
    private fun <T : View> find(id: Int): T = requireView().findViewById(id)

    override fun initData(savedInstanceState: Bundle?) {
        val recycler = find<RecyclerView>(R.id.myPowerRecycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter

        find<MessageView>(R.id.ivSystemMessage).setOnClickListener(MenuActionListener(this, 3))
        find<MessageView>(R.id.topBarSystemMessage).setOnClickListener(b_2(this, 4))
        find<TextView>(R.id.taskView).setThrottleClick {
            DoctorRouter.route(requireContext(), "newDocTask", arrayOf())
        }
        find<ImageView>(R.id.headImageView).setThrottleClick {
            DoctorRouter.route(requireContext(), "userInfo", arrayOf())
        }
        // Assistants work for one of their doctors at a time; the row switches it.
        find<TextView>(R.id.tvCurrentAccount).setThrottleClick {
            (activity as? MainActivity)?.showAssistantsSelector()
        }

        viewModel.doctorPowerLiveData.observe(viewLifecycleOwner) { showDoctorAndPower(it.first, it.second) }
        viewModel.unreadCountLiveData.observe(viewLifecycleOwner) {
            // Kept for the message screen; the same count drives the dots on both bells.
            unreadMessageCount = it
            // The bell shows a red dot while there are unread messages.
            find<MessageView>(R.id.ivSystemMessage).setHaveMsg(it > 0)
            find<MessageView>(R.id.topBarSystemMessage).setHaveMsg(it > 0)
        }
        viewModel.loadDoctorAndPower(true)
        viewModel.loadUnreadCount()
    }

    override fun onResumeRefresh() {
        viewModel.loadDoctorAndPower(false)
        viewModel.loadUnreadCount()
    }

    private fun showDoctorAndPower(doctor: Doctor?, power: MyPower?) {
        // A failed doctor request keeps the session's doctor on the header.
        val shown = doctor ?: AppSession.doctor
        // Stores the doctor actually shown, including the session fallback, for openPower.
        this.doctor = shown
        shown?.let {
            find<TextView>(R.id.nameView).text = it.doctor_name ?: ""
            find<TextView>(R.id.topBarNameView).text = it.doctor_name ?: ""
            find<TextView>(R.id.jobTitleView).text = it.title ?: ""
            find<TextView>(R.id.hospitalView).text = it.hospital ?: ""
            // The default head image is shown both while loading and when the load fails.
            Glide.with(this).load(it.head_img).placeholder(R.drawable.img_head).error(R.drawable.img_head)
                .into(find<ImageView>(R.id.headImageView))
            Glide.with(this).load(it.head_img).placeholder(R.drawable.img_head).error(R.drawable.img_head)
                .into(find<ImageView>(R.id.topBarHeadImageView))
        }
        val assistant = AppSession.hasAssistants()
        find<TextView>(R.id.tvCurrentAccount).setVisible(assistant)
        if (assistant) {
            // Assistants see which doctor they act for; a missing name leaves the label with no
            // name.
            find<TextView>(R.id.tvCurrentAccount).text = "当前医生：${shown?.doctor_name ?: ""}"
        }
        // The task entry is for doctors themselves.
        find<TextView>(R.id.taskView).setVisible(!assistant)

        items.clear()
        if (!assistant) {
            items.add(PowerGalmeTia())
        }
        // A null power or new_list leaves only the head card, or nothing for assistants. A
        // separator goes before a group only when something precedes it: two groups of 2 and 3
        // rows give a doctor 8 items (card, separator, 2 rows, separator, 3 rows) and an assistant
        // 6.
        power?.new_list?.forEachIndexed { groupIndex, group ->
            if (items.isNotEmpty()) items.add("")
            // PowerExtra carries the group index, group size and row index, for example (1, 3, 2)
            // for the last row of a three-row second group.
            group.list.forEachIndexed { itemIndex, p ->
                items.add(GroupPowerItem(p, PowerExtra(groupIndex, group.list.size, itemIndex)))
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens a row's route; the H5 rows (benevolence score, doctor safety) take their page from the
     * doctor.
     */
    private fun openPower(power: Power) {
        val context = requireContext()
        // Only goodheart and docSafe pass the web URL and title extras; any other route opens with
        // no extras.
        when (power.route) {
            "goodheart" -> DoctorRouter.route(
                context, power.route,
                arrayOf("EXTRA_WEB_URL" to (doctor?.heard_url ?: ""), "EXTRA_WEB_TITLE" to power.title)
            )
            "docSafe" -> DoctorRouter.route(
                context, power.route,
                arrayOf("EXTRA_WEB_URL" to (doctor?.safe_url ?: ""), "EXTRA_WEB_TITLE" to power.title)
            )
            else -> DoctorRouter.route(context, power.route, arrayOf())
        }
    }
}
