package dialog

import androidx.fragment.app.DialogFragment

/**
 * The certification tip shown as a dialog fragment; its close button dismisses it.
 */
class AuthTipPopupFragment : DialogFragment()
