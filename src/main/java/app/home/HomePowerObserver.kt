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
        fragment.countAdapter.setList(power.topList)
        if (fragment.isSimpleMode) {
            // A null doctor takes the else branch and gets the full middle list; the matching
            // account gets it with the entries of both listed titles removed.
            AppSession.runWithDoctor {
                // The invite entries are hidden for this account
                if (it?.phone == "10000000000") {
                    fragment.simpleFunctionBigAdapter
                        .setList(power.middleList.filter { item -> item.title != "邀请患者" }
                            .filter { item -> item.title != "邀请医生" })
                } else {
                    fragment.simpleFunctionBigAdapter.setList(power.middleList)
                }
            }
            fragment.functionBigAdapter.setList(power.footList)
            fragment.todoBigAdapter.setList(power.todoList)
        } else {
            AppSession.runWithDoctor {
                if (it?.phone == "10000000000") {
                    fragment.simpleFunctionAdapter
                        .setList(power.middleList.filter { item -> item.title != "邀请患者" }
                            .filter { item -> item.title != "邀请医生" })
                } else {
                    fragment.simpleFunctionAdapter.setList(power.middleList)
                }
            }
            fragment.functionAdapter.setList(power.footList)
            fragment.todoAdapter.setList(power.todoList)
        }
        // Only the first notice is shown; an empty list hides the whole bar.
        if (power.noticeList.isEmpty()) {
            fragment.findView<LinearLayout>(R.id.llToDoNotice).setVisible(false)
        } else {
            fragment.findView<LinearLayout>(R.id.llToDoNotice).setVisible(true)
            fragment.findView<TextView>(R.id.tvToDoNotice)
                .setText(power.noticeList[0].content)
        }
        // HomeDataObserver later looks for the doctorArticle row in the simple function adapters
        // filled above.
        fragment.viewModel.requestHomeData()
    }
}
