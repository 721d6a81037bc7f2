/*
 * Dispatches a click by the integer code given at construction, casting the stored target to the
 * type that code needs. Codes 1 to 12 each have an action, and any other code opens the
 * reading-settings indent picker. Actions include validating a phone number before requesting a
 * login code, toggling chat input mode and picking a certificate image. Others check media
 * permissions, run dialog callbacks, show a cached prescription save popup and close screens. A
 * target of the wrong type throws ClassCastException at the cast.
 */
package app.ui.click

import android.view.View
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.GoodsGroupList
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.popup.CommonDialog2
import com.calriria.doctor.ui.popup.PrescriptionSavePopup
import com.calriria.doctor.ui.popup.UnbindBankPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.update.UpdateDialogActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText
import android.widget.EditText
import app.chat.EventBus
import app.video.upload.PermissionConstants
import app.login.LoginEmptyCallback
import app.login.LoginErrorCoroutine
import app.login.LoginHideLoadingAction
import app.login.SendPhoneCodeCoroutine
import permission.PermissionUtils
import picker.OptionPickerDialog
import popup.PopupConfig
import prescription.suggest.TemplateSaveListener
import app.util4.ToastUtils2

/**
 * 按类型分发的点击事件
 */
class MultiClickListener(
        private val target: Any,
        private val kt: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kt) {
            1 -> {
                val t = target as LoginActivity
                var phone = true
                t.loginViewModel.run {
                    // The empty check uses the raw text, but the prefix and length test uses
                    // trimmed text. So "1" followed by ten digits passes, a blank string fails
                    // with the wrong-number hint, and the untrimmed text is what gets sent.
                    t.findViewById<ClearEditText>(R.id.etPhone).text.toString().also { it ->
                        if (it.isEmpty()) {
                            ToastUtils2.showToastRes(com.calriria.doctor.R.string.login_et_phone_hint)
                            phone = false
                        } else if (!it.trim().startsWith("1") || it.trim().length != 11) {
                            ToastUtils2.showToastRes(com.calriria.doctor.R.string.login_phone_wrong_hint)
                            phone = false;
                        }
                        if (phone) {
                            // Only a number that passed both checks starts the request. The
                            // success callback does nothing, while the error and hide-loading
                            // handlers are bound to the view model.
                            launchOnlySuccess(
                                    { SendPhoneCodeCoroutine(it).run() },
                                    LoginEmptyCallback(this),
                                    { e -> LoginErrorCoroutine(this@run)(e) },
                                    { LoginHideLoadingAction(this@run)() },
                                    true,
                                    false
                            )
                        }
                    }
                }
            }
            2 -> {
                val t = target as ChatActivity
                // The input type is flipped and then applied, as the screen's own input-type click does.
                t.isTextInput = !t.isTextInput
                t.updateInputMode()
            }
            3 -> {
                val t = target as VideoChatActivity
                t.onBackPressed()
            }
            4 -> {
                val t = target as AuthSecondFragment
                // Same flow as the qualification image in PopupClickListener, but with slot 5 and
                // certificateUrl; the editor label comes from a raw resource id.
                t.pickTarget = 5
                if (t.certificateUrl.isNullOrEmpty()) {
                    t.showUploadPopup()
                } else {
                    t.startImageEdit(t.getString(2131886968), t.certificateUrl!!, 5)
                }
            }
            5 -> {
                val t = target as CommonTitleWithActionLayout
                val instance = t.listener
                // v!! throws when the click arrives with a null view.
                instance.invoke(v!!)
            }
            6 -> {
                val t = target as GoodsGroupList.Goods
                // The goods item itself is posted on the share event channel.
                EventBus.get("KEY_MALL_CLICK_SHARE").post(t)
            }
            7 -> {
                val t = target as FilterPopupView
                t.updateTimeChoice(v)
            }
            8 -> {
                val t = target as VideoIntroductionActivity
                // requestPermissionByType(1) runs first. The picker then opens only if every
                // permission in PermissionConstants.PERMISSIONS is already granted; otherwise the
                // system request is made and its result arrives in the activity's permission
                // callback with request code 44.
                t.requestPermissionByType(1)
                if (PermissionUtils.hasSelfPermissions(t, *PermissionConstants.PERMISSIONS)) {
                    t.openImagePicker()
                } else {
                    ActivityCompat.requestPermissions(t, PermissionConstants.PERMISSIONS, 44)
                }
            }
            9 -> {
                val t = target as CommonDialog2
                // The dialog passes itself to the right-button callback; a null callback makes the
                // click a no-op.
                t.onRightClick?.invoke(t)
            }
            10 -> {
                val t = target as UnbindBankPopup
                t.d()
            }
            11 -> {
                val t = target as PrescriptionSuggestActivity
                // The keyboard is hidden before the diagnosis text is read and the popup shown.
                KeyboardUtils.hideSoftInput(t)
                val disease = t.findViewById<EditText>(R.id.etDiagnosis).text.toString()
                // The save popup is created once and cached on the activity with a fresh
                // PopupConfig. Later clicks only update its diagnosis text, and s() shows it in
                // both cases.
                if (t.savePopup == null) {
                    t.savePopup = PrescriptionSavePopup(
                            t, disease, TemplateSaveListener(t)
                    ).apply {
                        a_5 = PopupConfig()
                    }
                } else {
                    t.savePopup?.setDisease(disease)
                }
                t.savePopup?.s()
            }
            12 -> {
                val t = target as UpdateDialogActivity
                t.finish()
            }
            else -> {
                // Fallback for every code outside 1 to 12.
                val t = target as ReadSettingMenu
                OptionPickerDialog.newInstance(
                        "缩进",
                        t.resources.getStringArray(R.array.text_indent)
                ).apply {
                    // The stored indent setting becomes the preselected index. selectMode 2 and
                    // refreshSelection apply it before the listener is attached and the picker
                    // shown.
                    val intent = t.setting.intent
                    selectMode = 2
                    selectedIndex = intent
                    extra = null
                    refreshSelection()
                    // The listener is given the menu and 5.
                    onSelect = androidx.core.view.inputmethod.ReadIndentSelectListener(t, 5)
                    showPicker()
                }
            }
        }
    }


}
