package androidx.compose.foundation.layout

/**
 * Names of the voice play modes by number (1 single, 3 list), as the chat code keeps them: the
 * mode is stored as its name, under the name of mode 1.
 */
object AudioPlayModes {
    @JvmStatic
    fun nameOf(mode: Int): String = "AUDIO_PLAY_MODE_$mode"
}
