/*
 * Runs a two-step phone change inside one container: step one verifies the phone already bound,
 * and step two binds a new phone. Moving between steps hides the visible fragment and shows the
 * target, adding it first if it is not yet attached. Fragments are found by class-name tag, so the
 * restored instances are reused after recreation. mCurrentFragment tracks the visible step and
 * must be set in onInitData before switchFragment or onBackPressed runs.
 */
package com.calriria.doctor.ui.account.changePhone

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.elrivia.code.annotation.BindViewModel
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneFirstFragment
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneSecondFragment
import com.calriria.doctor.ui.common.title.CommonTitleLayout

class ChangePhoneActivity : PageActivity() {
    @BindViewModel(model = ChangePhoneViewModel::class)
    @Keep
    lateinit var mViewModel: ChangePhoneViewModel

    /**
     * Looks up the fragment by the class-name tag used when it is added, so a restored instance is
     * reused; a new one is built only if none exists.
     */
    private val firstFragment by lazy {
        supportFragmentManager.findFragmentByTag(ChangePhoneFirstFragment::class.java.name)
            as? ChangePhoneFirstFragment ?: ChangePhoneFirstFragment()
    }

    private val secondFragment by lazy {
        supportFragmentManager.findFragmentByTag(ChangePhoneSecondFragment::class.java.name)
            as? ChangePhoneSecondFragment ?: ChangePhoneSecondFragment()
    }

    /**
     * Set only in onInitData; reading it earlier throws because it is lateinit.
     */
    private lateinit var mCurrentFragment: Fragment

    fun switchFragment(fragment: Fragment) {
        // Returning early keeps one transaction from hiding and showing the same fragment.
        if (mCurrentFragment == fragment) return
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment added earlier is only shown again; otherwise it is added under its class-name
        // tag so the lazy lookups can find it later.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.changePhoneFragment, fragment, fragment.javaClass.name)
        }
        transaction.hide(mCurrentFragment).commit()
        mCurrentFragment = fragment
    }

    /**
     * Step 0 shows the first fragment with the change title, and step 1 shows the second with the
     * bind title; any other value does nothing.
     */
    fun showStep(step: Int) {
        when (step) {
            0 -> {
                switchFragment(firstFragment)
                (titleLayout as CommonTitleLayout).setTitle(getString(R.string.safe_change_phone_title))
            }
            1 -> {
                switchFragment(secondFragment)
                (titleLayout as CommonTitleLayout).setTitle(getString(R.string.safe_bind_phone_title))
            }
        }
    }

    override fun onBackPressed() {
        // Back on step two returns to step one rather than closing the screen.
        if (mCurrentFragment == secondFragment) {
            showStep(0)
        } else {
            super.onBackPressed()
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // After recreation the fragments are already attached, so adding them again would
        // duplicate them; the second counts as current only if attached and visible.
        if (savedInstanceState != null && firstFragment.isAdded) {
            mCurrentFragment =
                if (secondFragment.isAdded && !secondFragment.isHidden) secondFragment else firstFragment
            return
        }
        // On a fresh start only the first fragment is added; the second is added on its first
        // switch.
        mCurrentFragment = firstFragment
        supportFragmentManager.beginTransaction()
            .add(R.id.changePhoneFragment, mCurrentFragment, mCurrentFragment.javaClass.name)
            .commit()
    }

    override fun getLayoutId(): Int = R.layout.activity_change_phone

    /**
     * The first title matches step 0's title, since the screen opens on step one.
     */
    override fun createTitleLayout(): TitleLayout =
        CommonTitleLayout(this, getString(R.string.safe_change_phone_title))
}
