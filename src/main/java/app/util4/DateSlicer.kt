/*
 * Splits a time range into slots of a fixed number of minutes and formats the start of each slot
 * as a date-time string. buildTimeSlots parses two "HH:mm" strings onto calendars, formatSlots
 * turns them into dates, and sliceRange steps from the start, keeping each whole slot that ends at
 * or before the end. Errors are caught and dropped, so callers get an empty or partial list rather
 * than an exception.
 */
package app.util4

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateSlicer {

    // 将日期范围按分钟步长切分为多个时间段
    fun DateSlicer.sliceRange( dBegin: Date, dEnd: Date, step:Int): List<DateSlice> {
        return if (dBegin.before(dEnd)) {
            mutableListOf<DateSlice>().apply {
                var tempTime = dBegin
                // The loop only stops once a step reaches or passes dEnd, so it needs a positive
                // step. For 09:00 to 10:00 with step 25, it adds 09:00-09:25 and 09:25-09:50, then
                // 10:15 passes the end and the last 10 minutes are dropped.
                while (true) {
                    val nextTime = addToDate(tempTime, Calendar.MINUTE, step)
                    if (nextTime.after(dEnd)) break // 超过结束时间时，退出循环
                    if (nextTime == dEnd) { // 刚好等于结束时间
                        add(DateSlice(tempTime, nextTime))
                        break
                    }
                    add(DateSlice(tempTime, nextTime))
                    tempTime = nextTime
                }
            }
        } else emptyList() // 如果开始时间不早于结束时间，返回空列表
    }

    // 定义日期范围切片类
    data class DateSlice(val start: Date, val end: Date)

    // 添加日期时间的工具函数
    fun addToDate(date: Date, field: Int, amount: Int): Date {
        /**
         * Calendar.add carries overflow into larger fields, so 23:50 plus 20 minutes becomes 00:10
         * on the next day.
         */
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(field, amount)
        return calendar.time
    }

    // 生成时间段列表函数
    fun buildTimeSlots(startTime: String, endTime: String, step:Int): List<String> {
        val list = mutableListOf<String>()  // 用于存储时间段的列表
        try {
            // 初始化开始时间的 Calendar，并解析 "HH:mm" 格式的开始时间
            val start = Calendar.getInstance()
            // Only hour and minute are set, so date, seconds and milliseconds come from the moment
            // of the call. The fixed indices need a zero-padded "HH:mm"; shorter or non-numeric
            // input throws, and the catch below then returns an empty list.
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startTime.subSequence(0, 2).toString()))  // 设置小时
            start.set(Calendar.MINUTE, Integer.parseInt(startTime.subSequence(3, 5).toString()))  // 设置分钟

            // 初始化结束时间的 Calendar，并解析 "HH:mm" 格式的结束时间
            val end = Calendar.getInstance()
            end.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endTime.subSequence(0, 2).toString()))  // 设置小时
            end.set(Calendar.MINUTE, Integer.parseInt(endTime.subSequence(3, 5).toString()))  // 设置分钟

            // 生成时间段列表并添加到列表中
            list.addAll(formatSlots(start, end, step))  // 将格式化的时间段添加到列表中
        } catch (e: Exception) {

        }
        return list  // 返回生成的时间段列表
    }

    // 格式化时间段函数
    fun formatSlots(startTime: Calendar, endTime: Calendar,step:Int): List<String> {
        val finalList = mutableListOf<String>()  // 存储最终格式化的时间段列表

        try {
            // 获取开始时间和结束时间的 Date 对象
            val dateStart = startTime.time
            val dateEnd = endTime.time

            // 按步长切分时间范围，并格式化每段的开始时间
            sliceRange(dateStart, dateEnd,step).forEach {
                // Only each slot's start is kept, so the end time never appears: 09:00 to 10:00
                // with step 30 gives today's date with 09:00 and 09:30.
                finalList.add(SimpleDateFormat("yyyy-MM-dd HH:mm").format(it.start))
            }
        } catch (e: Exception) {

        }
        return finalList  // 返回最终格式化的时间段列表
    }

}
