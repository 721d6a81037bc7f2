package identify

import java.util.Random

/**
 * Holds the picture code drawn by LoginActivity after repeated failed logins: the characters it
 * is drawn from, the random source and the code now shown.
 */
class IdentifyCodeGenerator private constructor() {

    val random = Random()

    /** The code now shown; LoginActivity compares what is typed against it. */
    var code: String = ""

    companion object {
        /** 58 characters: digits and letters without 0, 1, o and O, which are easy to confuse. */
        @JvmField
        val CHARS = charArrayOf(
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'p', 'q', 'r',
            's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R',
            'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
        )

        private val shared by lazy { IdentifyCodeGenerator() }

        @JvmStatic
        fun getInstance(): IdentifyCodeGenerator = shared
    }
}
