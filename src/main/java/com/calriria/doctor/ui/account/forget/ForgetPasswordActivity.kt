/*
 * Runs the two steps of password recovery in one container, switching between a find-password step
 * and a reset-password step and setting the title to match. onInitData must run first: it sets the
 * view model's safe flag from the intent and sets mCurrentFragment, which switchFragment and
 * onBackPressed both read. Steps stay added and are only shown or hidden, not replaced, so the
 * first step keeps its instance when the user goes back.
 */
package com.calriria.doctor.ui.account.forget

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordFirstFragment
import com.calriria.doctor.ui.account.forget.fragment.ForgetPasswordSecondFragment
import com.calriria.doctor.ui.common.title.CommonTitleLayout

class ForgetPasswordActivity : PageActivity() {

    @BindViewModel(model = ForgetPasswordViewModel::class)
    @Keep
    lateinit var mViewModel: ForgetPasswordViewModel

    private val firstFragment by lazy { ForgetPasswordFirstFragment() }
    private val secondFragment by lazy { ForgetPasswordSecondFragment() }

    lateinit var mCurrentFragment: Fragment

    /**
     * Positions other than 0 and 1 do nothing.
     */
    fun showStep(position: Int) {
        when (position) {
            0 -> {
                switchFragment(firstFragment)
                (titleLayout as CommonTitleLayout).setTitle(getString(R.string.find_password))
            }

            1 -> {
                switchFragment(secondFragment)
                (titleLayout as CommonTitleLayout).setTitle(getString(R.string.reset_password))
            }
        }
    }

    override fun createTitleLayout(): TitleLayout = CommonTitleLayout(this, getString(R.string.find_password))

    override fun onInitData(savedInstanceState: Bundle?) {
        // A missing extras bundle or a missing key both give false.
        mViewModel.isSafe = intent.extras?.getBoolean("EXTRA_IS_SAFE", false) ?: false
        mCurrentFragment = firstFragment
        val ft = supportFragmentManager.beginTransaction()
        // Steps restored after recreation are removed so that only one first step is shown.
        supportFragmentManager.fragments.filter { it.id == R.id.containerView }.forEach { ft.remove(it) }
        ft.add(R.id.containerView, mCurrentFragment)
            .commit()
    }

    fun switchFragment(target: Fragment) {
        // Switching to the step already shown does nothing, so the only visible fragment is never
        // hidden.
        if (mCurrentFragment == target) return
        val ft = supportFragmentManager.beginTransaction()
        if (target.isAdded) {
            ft.show(target)
        } else {
            ft.add(R.id.containerView, target)
        }
        ft.hide(mCurrentFragment)
        ft.commit()
        mCurrentFragment = target
    }

    override fun onBackPressed() {
        // Back from the reset step returns to the first step instead of closing the screen.
        if (mCurrentFragment == secondFragment) {
            showStep(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_forget_password

}
