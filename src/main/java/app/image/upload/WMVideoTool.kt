/*
 * Reuses the link tool's behaviour and changes only the button's icon and label.
 */
package app.image.upload

/** 视频：选中的视频网址变成可点的链接（与链接工具同样处理），再点去掉 */
class WMVideoTool : WMLinkTool() {
    override val icon: Int = android.R.drawable.ic_media_play
    override val label: String = "视频"
}
