package app.log;

import format.LogFormatter;

import log.LogLevel;

/**
 * 日志打印工具
 */
public interface Logger2 {

    /**
     * 获取日志格式化
     */
    LogFormatter getFormatter();

    /**
     * 打印日志
     *
     * @param level 日志等级
     * @param tag   标签
     * @param msg   消息
     */
    void log(LogLevel level, String tag, String msg);
}
