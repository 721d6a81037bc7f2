/*
 * Shows the update prompt by starting CustomUpdateDialogActivity with the update entity and prompt
 * entity as intent extras. The activity gets an UpdateRequestAdapter that wraps the update
 * manager, passed through a static field. The proxy is cast to UpdateManager, so any other
 * IUpdateProxy throws ClassCastException. If the manager has no context, the failure is logged and
 * nothing is shown.
 */
package app.update2

import android.app.Activity
import android.content.Intent
import com.xuexiang.xupdate.UpdateManager
import com.calriria.doctor.xupdate.CustomUpdateDialogActivity
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.logs.UpdateLog as XUpdateLog
import com.xuexiang.xupdate.proxy.IUpdatePrompter as UpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy as UpdateProxy

class DefaultUpdatePrompter : UpdatePrompter {

    override fun showPrompt(updateInfo: UpdateEntity, updateProxy: UpdateProxy, promptEntity: PromptEntity) {
        val updateManager = updateProxy as UpdateManager
        val context = updateManager.context
        if (context == null) {
            XUpdateLog.e("showPrompt failed, context is null!")
            return
        }
        // For forced updates, isIgnoreDownloadError is set before the prompt entity is logged and
        // passed to the dialog.
        if (updateInfo.isForce) {
            promptEntity.isIgnoreDownloadError = true
        }
        XUpdateLog.i("[DefaultUpdatePrompter] showPrompt, $promptEntity")
        val adapter: UpdateRequestAdapter = UpdateRequestAdapter(updateManager)
        val intent = Intent(context, CustomUpdateDialogActivity::class.java)
        intent.putExtra("key_update_entity", updateInfo)
        intent.putExtra("key_update_prompt_entity", promptEntity)
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The adapter goes into the static prompterProxy before startActivity, and each prompt
        // replaces the previous adapter.
        CustomUpdateDialogActivity.prompterProxy = adapter
        context.startActivity(intent)
    }
}
