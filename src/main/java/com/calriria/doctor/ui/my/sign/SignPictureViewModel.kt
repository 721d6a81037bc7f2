/*
 * Holds the photographed-signature upload state: bitmapLiveData, which SignPictureActivity treats
 * as upload success, and a lazily obtained HomeRepository instance.
 */
package com.calriria.doctor.ui.my.sign

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.repository.HomeRepository

/**
 * 拍照签名
 */
class SignPictureViewModel : AbsViewModel() {

    val mutableBitmap = MutableLiveData<Bitmap>();
    public val bitmapLiveData: MutableLiveData<Bitmap> = mutableBitmap;
    private val resultLiveData = MutableLiveData<Any>();

    val homeRepository: HomeRepository by lazy { HomeRepository.getInstance() }
}
