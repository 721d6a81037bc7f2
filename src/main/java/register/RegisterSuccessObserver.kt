/*
 * Handles a newly registered User. It shows a success toast, decrypts the user's token with the
 * client RSA private key, and stores the user, decrypted token and doctor info in AppSession. It
 * then finishes all activities and opens MainActivity with EXTRA_FROM_REGISTER set to true. The
 * key pair is read from the disk cache under EXTRA_CLIENT_KEY_PAIR, or generated as 1024-bit RSA
 * and written there when none is cached.
 */
package register

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.User
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.account.register.RegisterViewModel
import com.calriria.doctor.ui.main.MainActivity
import app.config.AppSession
import app.util4.RsaUtil
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException

internal class RegisterSuccessObserver(
    private val viewModel: RegisterViewModel,
    private val activity: RegisterActivity
) : Observer<User> {

    override fun onChanged(user: User) {
        viewModel.showToast(activity.getString(R.string.account_register_success))

        // The token's raw bytes are what RsaUtil.decryptBase64 receives.
        val serverKey: ByteArray = user.token.toByteArray()
        var clientKeyPair: KeyPair?
        @Suppress("JoinDeclarationAndAssignment") val encryptedString: String
        // Reusing the cached pair keeps the same client key across calls; a new pair is generated
        // only when the cache has none.
        val cachedKeyPair = CacheDiskStaticUtils.getSerializable("EXTRA_CLIENT_KEY_PAIR") as KeyPair?
        if (cachedKeyPair != null) {
            clientKeyPair = cachedKeyPair
        } else {
            try {
                val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
                keyPairGenerator.initialize(1024)
                clientKeyPair = keyPairGenerator.genKeyPair()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                clientKeyPair = null
            }
            CacheDiskStaticUtils.put("EXTRA_CLIENT_KEY_PAIR", clientKeyPair)
        }
        encryptedString = String(RsaUtil.decryptBase64(serverKey, clientKeyPair!!.private.encoded)!!, Charsets.UTF_8)

        AppSession.currentUser = user
        AppSession.token = encryptedString
        // AppSession is filled before navigation, so MainActivity starts with the user and token
        // already set.
        AppSession.doctor = user.info

        // Clearing every activity first leaves MainActivity as the only screen after registration.
        ActivityUtils.finishAllActivities()
        val startMainActivityIntent = newIntentWithArg("EXTRA_FROM_REGISTER" to true)
        startMainActivityIntent.setClass(activity, MainActivity::class.java)
        activity.startActivity(startMainActivityIntent)
    }
}
