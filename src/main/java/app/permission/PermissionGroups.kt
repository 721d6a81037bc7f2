/*
 * Maps each runtime-permission group to a fixed array of Manifest permission names. Each array is
 * a @JvmField on the object, so Java code reads it as a static field, with no getter.
 */
package app.permission

import android.Manifest

/**
 * The permissions of each runtime-permission group, by the group names the web pages ask for.
 */
object PermissionGroups {
    @JvmField
    val CALENDAR = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    @JvmField
    val CAMERA = arrayOf(Manifest.permission.CAMERA)

    @JvmField
    val CONTACTS = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.GET_ACCOUNTS
    )

    @JvmField
    val LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @JvmField
    val MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmField
    val PHONE_BELOW_O = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.ADD_VOICEMAIL,
        Manifest.permission.USE_SIP,
        Manifest.permission.PROCESS_OUTGOING_CALLS
    )

    /**
     * Built by array concatenation: the seven PHONE_BELOW_O entries, then the two added in API 26,
     * nine in all. PHONE_BELOW_O is declared above this line, so it is already set when the
     * concatenation runs.
     */
    @JvmField
    val PHONE = PHONE_BELOW_O + arrayOf(
        Manifest.permission.ANSWER_PHONE_CALLS,
        Manifest.permission.READ_PHONE_NUMBERS
    )

    @JvmField
    val SENSORS = arrayOf(Manifest.permission.BODY_SENSORS)

    @JvmField
    val ACTIVITY_RECOGNITION = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

    @JvmField
    val SMS = arrayOf(
        Manifest.permission.SEND_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.RECEIVE_WAP_PUSH,
        Manifest.permission.RECEIVE_MMS
    )

    /**
     * Holds the same two storage permissions, in the same order, as the other permission objects
     * in the app.
     */
    @JvmField
    val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
