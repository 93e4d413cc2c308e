/*
 * Extension properties that convert an Int to pixels with TypedValue.applyDimension and the system
 * display metrics, not any app context. The Int results are truncated, e.g. 3.dp at density 2.625
 * gives 7.875, then 7.
 */
package com.example.customcontrollibs.extensions

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int  //方便转换像素,后面定义的都可以.dp快速转换像素
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * With PX units applyDimension returns the number unchanged, so this gives back the same Int.
 */
val Int.px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Int.pxf: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        toFloat(),
        Resources.getSystem().displayMetrics
    )
