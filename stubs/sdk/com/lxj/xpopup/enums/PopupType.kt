// Stand-in for XPopup 2.x PopupType (unserved library): the kind of popup, which decides where it sits
package com.lxj.xpopup.enums

enum class PopupType { Center, Bottom, AttachView, ImageViewer, Position }
