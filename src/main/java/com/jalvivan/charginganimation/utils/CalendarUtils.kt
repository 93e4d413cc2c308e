package com.jalvivan.charginganimation.utils

import java.util.Calendar

/**
 * Today's date for the home page: "M月d日" and the weekday.
 */
object CalendarUtils {

    private val WEEKS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    fun getMonthDay(): String {
        val calendar = Calendar.getInstance()
        return "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
    }

    fun getWeek(): String {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
    }
}
