/*
 * Holds the signature page's state: the preview bitmap, the notice content and a lazily obtained
 * HomeRepository instance.
 */
package com.calriria.doctor.ui.my.sign

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.HomeRepository

/**
 * 手写签名管理
 */
class SignManagerViewModel : AbsViewModel() {

    val mutableBitmap = MutableLiveData<Bitmap>();
    /**
     * The same object as mutableBitmap, so a value set through either one reaches every observer.
     */
    public val bitmapLiveData: MutableLiveData<Bitmap> = mutableBitmap;
    val contentLiveData = MutableLiveData<WebContent>();
    public val contentData: MutableLiveData<WebContent> = contentLiveData;
    val homeRepository: HomeRepository by lazy { HomeRepository.getInstance() }
}
