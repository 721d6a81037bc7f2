package app.home

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.HomePower
import com.calriria.doctor.ui.main.home.NewHomeFragment
import app.config.AppSession

internal class HomePowerObserver(private val fragment: NewHomeFragment) : Observer<HomePower> {
    override fun onChanged(power: HomePower) {
        fragment.countAdapter.B(power.topList)
        if (fragment.isSimpleMode) {
            AppSession.runWithDoctor {
                // The invite entries are hidden for this account
                if (it?.phone == "10000000000") {
                    fragment.simpleFunctionBigAdapter
                        .B(power.middleList.filter { item -> item.title != "邀请患者" }
                            .filter { item -> item.title != "邀请医生" })
                } else {
                    fragment.simpleFunctionBigAdapter.B(power.middleList)
                }
            }
            fragment.functionBigAdapter.B(power.footList)
            fragment.todoBigAdapter.B(power.todoList)
        } else {
            AppSession.runWithDoctor {
                if (it?.phone == "10000000000") {
                    fragment.simpleFunctionAdapter
                        .B(power.middleList.filter { item -> item.title != "邀请患者" }
                            .filter { item -> item.title != "邀请医生" })
                } else {
                    fragment.simpleFunctionAdapter.B(power.middleList)
                }
            }
            fragment.functionAdapter.B(power.footList)
            fragment.todoAdapter.B(power.todoList)
        }
        if (power.noticeList.isEmpty()) {
            fragment.findView<LinearLayout>(R.id.llToDoNotice).setVisible(false)
        } else {
            fragment.findView<LinearLayout>(R.id.llToDoNotice).setVisible(true)
            fragment.findView<TextView>(R.id.tvToDoNotice)
                .setText(power.noticeList[0].content)
        }
        fragment.viewModel.requestHomeData()
    }
}
