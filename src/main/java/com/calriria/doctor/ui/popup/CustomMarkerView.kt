/*
 * Chart marker that labels the highlighted entry with text chosen by the type of its data object,
 * and is placed centered above the point.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.calriria.doctor.R
import com.calriria.doctor.data.Patient2Count
import com.calriria.doctor.data.PatientAgeItem2CountAndRate

class CustomMarkerView (context: Context) : MarkerView(context, R.layout.binder_common_center_text) {
  private val contentView: TextView = findViewById(R.id.tvContent)

  // 每次 MarkView 移动的时候调用 此处可以重新绘制内容
  override fun refreshContent(e: Entry?, highlight: Highlight?) {
    // For example, rate R and count 3 give "R(3人)". A null entry falls through to the last branch,
    // where toString() on the nullable result gives "null".
    if (e?.data is PatientAgeItem2CountAndRate){
      contentView.text = "${(e?.data as PatientAgeItem2CountAndRate).rate}(${(e?.data as PatientAgeItem2CountAndRate).count}人)"
    }
    else if (e?.data is Patient2Count){
      contentView.text = "${(e?.data as Patient2Count).count}人"
    }
    else{
      contentView.text = e?.a().toString()
    }
    // The superclass measures and lays out the marker, so it is called after the text is set; this
    // sizes the marker to fit the new text.
    super.refreshContent(e, highlight)
  }

  // MarkView 相对数据点的偏移：水平居中并显示在其上方
  override fun getOffset(): MPPointF {
    // For a 120×60 marker this returns (-60, -60).
    return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
  }

}
