/*
 * Runs one of twelve click actions, chosen by the integer `index` given at construction, against a
 * `receiver` that is cast to the type that branch expects. A receiver whose type doesn't match its
 * index throws ClassCastException only when the click happens, not at construction. Most branches
 * call straight into the receiver's own members, such as dismissing a dialog, resetting filters or
 * starting an activity. Index 10 is the largest: it reads and validates the prescription form,
 * fills in fee defaults from `mOpenConfig`, and submits a copy of the request.
 */
package app.listener

import com.luck.picture.lib.LibraryLambdas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import account2.changePhoneErrorHandlerSecond
import account2.ChangePhoneTypeObserver
import account2.sendPhoneCodeRequest
import com.elrivia.code.utils.newIntentWithArg
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.changePhone.fragment.ChangePhoneFirstFragment
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.setting.safe.AccountSafeActivity
import com.calriria.doctor.ui.popup.AuthFacePopupView
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.success.OpenSuccessActivity
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText
import com.smile525.albumcamerarecorder.preview.BasePreviewFragment
import evaluating.EvaluatingDialog
import app.util4.DoctorRouter
import app.util4.InputPatterns
import app.util4.ToastUtils2

/**
 * `receiver` and `index` must be paired by the caller; nothing here checks that they match.
 */
class RouteClickListener(val receiver: Any, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> (receiver as EvaluatingDialog).apply {
                evaluatingListener?.cancelEvaluating()
                dismiss()
            }

            // Passes the adapter's class, a method name given as a string, the adapter and the
            // clicked view to `LibraryLambdas.call`, so renaming that method on the adapter would
            // leave this string pointing at nothing.
            1 -> LibraryLambdas.call(
                PictureExternalPreviewActivity.SimpleFragmentAdapter::class.java, "lambda\$instantiateItem\$1",
                receiver as PictureExternalPreviewActivity.SimpleFragmentAdapter,
                view
            )

            2 -> (receiver as ChangePhoneFirstFragment).apply {
                val model = mViewModel
                // The phone number is taken from the TextView as it is, while the SMS code below
                // is trimmed. Both go into a type-3 request.
                val phone = requireView().findViewById<TextView>(R.id.tvPhone).text.toString()
                val smsCode = requireView().findViewById<ClearEditText>(R.id.etSmsCode).text.toString().trim()
                // The dialog is shown and the default error toast is turned off, so every failure
                // goes through `changePhoneErrorHandlerSecond` and success goes to a
                // `ChangePhoneTypeObserver` that uses the same type 3.
                model.launchOnlySuccess(
                    { sendPhoneCodeRequest(phone, smsCode, 3) },
                    ChangePhoneTypeObserver(3, model),
                    { changePhoneErrorHandlerSecond(model, it) },
                    isShowDialog = true,
                    isShowErrorToast = false
                )
            }

            3 -> (receiver as AuthFirstFragment).apply {
                val areaList = areaList
                // If the area list is null or empty, this click only starts loading the areas and
                // doesn't open the popup.
                if (areaList.isNullOrEmpty()) {
                    mViewModel.loadProvinceCityDistricts()
                } else {
                    showAreaPopup()
                }
            }

            4 -> (receiver as FilterPopupView).apply {
                // Both filter objects are reset, then all four choice groups are cleared with
                // null.
                resultFilter.reset()
                selectFilter.reset()
                updateInterrogationChoice(null)
                updateOpenChoice(null)
                updateBuyChoice(null)
                updateTimeChoice(null)
            }

            5 -> (receiver as AccountSafeActivity).apply {
                DoctorRouter.route(this, "changeMobile")
            }

            6 -> (receiver as AuthFacePopupView).apply {
                d()
                leftListener?.invoke(this)
            }

            7 -> (receiver as PrescriptionSavePopup).apply {
                d()
            }

            8 -> (receiver as PrescriptionDetailActivity).apply {
                showInvalidTips()
            }

            9 -> (receiver as OpenSuccessActivity).apply {
                // Makes an intent with no extras and points it at MainActivity.
                newIntentWithArg().let {
                    it.setClass(this, MainActivity::class.java)
                    startActivity(it)
                }
            }

            10 -> (receiver as PrescriptionTakePictureActivity).apply {
                // The name is copied from the EditText into the request before the checks run, so
                // they see what is typed now.
                prescriptionReq.user_name = findViewById<EditText>(R.id.etPatientName).text.toString()
                val req = prescriptionReq
                // Each failing check returns false from the `check` label, so only the first
                // failure shows a toast.
                val passed = run check@{
                    // While an upload is running, the click does nothing and shows no toast.
                    if (isUploading) {
                        return@check false
                    }
                    if (req.drug_type == -1) {
                        showToast("请选择药品剂型")
                        return@check false
                    }
                    // Only `pre_type` 12 needs a phone number. The empty test runs on the
                    // untrimmed value, so a phone of only spaces gets past it and then fails the
                    // trimmed length test with the second toast.
                    if (req.pre_type == 12) {
                        // the patient phone must be 11 digits starting with 1
                        val phone = req.phone
                        val phoneValid = if (phone.isEmpty()) {
                            ToastUtils2.show(2131886469)
                            false
                        } else if (phone.trim().startsWith("1") && phone.trim().length == 11) {
                            true
                        } else {
                            ToastUtils2.show(2131886468)
                            false
                        }
                        if (!phoneValid) {
                            return@check false
                        }
                    }
                    when {
                        req.user_name.isEmpty() -> {
                            showToast("请填写患者姓名")
                            false
                        }

                        !InputPatterns.isValidName(req.user_name) -> {
                            showToast("姓名包含特殊字符，会影响处方审核，请修改")
                            false
                        }

                        req.sex == 0 -> {
                            showToast("请选择性别")
                            false
                        }

                        // The age field compares against a fixed placeholder string, meaning no
                        // age has been chosen yet.
                        req.age == "年龄" -> {
                            showToast("请选择年龄")
                            false
                        }

                        req.pre_picture.isEmpty() -> {
                            showToast("请上传处方图片")
                            false
                        }

                        else -> {
                            // Drug type 3 becomes 0 with `is_show` 1. This changes
                            // `prescriptionReq` itself, so if the submit fails, the next click
                            // already sees drug type 0.
                            if (req.drug_type == 3) {
                                req.drug_type = 0
                                req.is_show = 1
                            }
                            true
                        }
                    }
                }
                if (passed) {
                    // When `consultDrugPriceEdit` is 0, the config value always replaces the
                    // request's value. Otherwise only an unset -1 is replaced, and with 1.
                    if (mOpenConfig.consultDrugPriceEdit == 0) {
                        prescriptionReq.consult_drug_price_in = mOpenConfig.consultDrugPriceIn
                    } else if (prescriptionReq.consult_drug_price_in == -1) {
                        prescriptionReq.consult_drug_price_in = 1
                    }
                    // Both paths use `mOpenConfig.goldJoin`. When editing is allowed, only an
                    // unset -1 is overwritten, so a value the user chose is kept.
                    if (mOpenConfig.goldJoinEdit == 0) {
                        prescriptionReq.gold_join = mOpenConfig.goldJoin
                    } else if (prescriptionReq.gold_join == -1) {
                        prescriptionReq.gold_join = mOpenConfig.goldJoin
                    }
                    // A copy is submitted, so remapping `pre_type` (12 becomes 11, 14 becomes 6,
                    // others unchanged) never changes the request the screen still holds.
                    viewModel.submitPrescription(
                        when (prescriptionReq.pre_type) {
                            12 -> prescriptionReq.copy(pre_type = 11)
                            14 -> prescriptionReq.copy(pre_type = 6)
                            else -> prescriptionReq.copy()
                        }
                    )
                }
            }

            11 -> (receiver as ReadSettingMenu).apply {
                selectOption(3)
            }

            else -> (receiver as BasePreviewFragment).apply {
                // Every index not matched above lands here, negative values included, so any such
                // receiver must be a BasePreviewFragment.
                r?.a()
                m(true)
            }
        }
    }
}
