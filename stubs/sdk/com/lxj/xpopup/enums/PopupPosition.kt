// Stand-in for XPopup 2.x PopupPosition (unserved library): the side of the anchor a popup opens on
package com.lxj.xpopup.enums

enum class PopupPosition { Left, Right, Top, Bottom }
