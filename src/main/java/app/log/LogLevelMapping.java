/*
 * Maps LogLevel ordinals to case numbers: ERROR 1, WARN 2, INFO 3, DEBUG 4. Any other level keeps
 * the default 0.
 */
package app.log;

import log.LogLevel;

/**
 * LogCat的打印级别与{@link LogLevel}的映射
 */
public final class LogLevelMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[LogLevel.values().length];

    static {
        $EnumSwitchMapping$0[LogLevel.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$0[LogLevel.WARN.ordinal()] = 2;
        $EnumSwitchMapping$0[LogLevel.INFO.ordinal()] = 3;
        $EnumSwitchMapping$0[LogLevel.DEBUG.ordinal()] = 4;
    }
}
