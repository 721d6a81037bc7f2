/*
 * Library page of the school tab with four entries. Three entries route to pages by name. The
 * fourth opens the book list only after a storage-permission check. Every tap also reports an
 * event code. If permission is missing, it is requested with CODE_STORAGE, and
 * onRequestPermissionsResult opens the book list once all permissions are granted.
 */
package com.calriria.doctor.ui.main.school.child

import android.os.Bundle
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.databinding.FragmentLibraryBinding
import app.util4.DoctorRouter
import app.util4.EventReporter
import permission.PermissionUtils
import ui.school.listeners.StoragePermissions

class LibraryFragment : BaseBindingFragment<FragmentLibraryBinding>() {

    companion object {
        /**
         * Request code that links the storage permission request to its result handling in
         * onRequestPermissionsResult.
         */
        const val CODE_STORAGE = 19
    }

    override fun onFirstResume() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.mjyaLayout.setOnClickListener {
            DoctorRouter.route(requireContext(), "knowledgeList")
            EventReporter.report("YSAPPA000036", null)
        }

        binding.mrzyLayout.setOnClickListener {
            DoctorRouter.route(requireContext(), "dailyChineseMedicinalList")
            EventReporter.report("YSAPPA000037", null)
        }

        binding.jdsjLayout.setOnClickListener {
            // Any exception here, including a failed cast when the host is not a PageActivity, is
            // dropped, so the permission check below still runs.
            try {
                (requireActivity() as PageActivity).requestPermissionByType(2)
            } catch (e: Exception) {
            }

            //打开对应的功能
            if (PermissionUtils.hasPermissions(requireActivity(), *StoragePermissions.PERMISSIONS)) {
                openBookList()
            } else {
                // The fragment's own requestPermissions sends the result back to this fragment's
                // onRequestPermissionsResult, where CODE_STORAGE is matched.
                requestPermissions(StoragePermissions.PERMISSIONS, CODE_STORAGE)
            }
            EventReporter.report("YSAPPA000038", null)
        }

        binding.syznLayout.setOnClickListener {
            DoctorRouter.route(requireContext(), "useguide")
            EventReporter.report("YSAPPA000068", null)
        }

    }

    fun openBookList() {
        DoctorRouter.route(requireContext(), "bookList")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CODE_STORAGE -> {
                // The book list opens only if every requested permission was granted. A partial
                // grant counts as a denial.
                if (PermissionUtils.allGranted(*grantResults)) {
                    openBookList()//授权--直接打开
                } else {
                    // The toast appears only when no rationale would be shown, so other denials
                    // stay silent.
                    if (!PermissionUtils.shouldShowRationale(this, *StoragePermissions.PERMISSIONS)) {
                        showToast("需要开启存储权限")
                    }
                }
            }
        }
    }

}
