/*
 * Log severities with numeric values rising from ERROR at 0 to DEBUG at 3.
 */
package log

enum class LogLevel {
    ERROR {
        override val value: Int get() = 0
    },
    WARN {
        override val value: Int get() = 1
    },
    INFO {
        override val value: Int get() = 2
    },
    DEBUG {
        override val value: Int get() = 3
    };

    abstract val value: Int
}
