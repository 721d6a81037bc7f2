/*
 * Shows one poster category's image and loads poster data for a prescription id. newInstance puts
 * the id and the PosterSecondCategory into the arguments, and initView reads them back. initView
 * then starts PosterLoadSuspend through the view model's launchUI and loads the category's poster
 * string into ivPoster with rounded corners. Results arrive through posterLiveData to a
 * PosterDataObserver that holds this fragment.
 */
package com.calriria.doctor.ui.prescription.share.poster

import android.os.Bundle
import androidx.annotation.Keep
import com.elrivia.code.annotation.BindViewModel
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.data.PosterSecondCategory
import com.calriria.doctor.databinding.FrgPrescriptionPosterPicBinding
import postershare.PosterDataObserver
import postershare.PosterLoadSuspend
import app.image.loadRoundCorner

class PrescriptionPosterFragment : BaseBindingFragment<FrgPrescriptionPosterPicBinding>() {
    private lateinit var preId: String
    private lateinit var category: PosterSecondCategory
    @Keep
    @BindViewModel(model = PrescriptionPosterViewModel::class)
    lateinit var viewModel: PrescriptionPosterViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments is null, the cast of null to String throws. A missing key alone gives "".
        preId = arguments?.getString("EXTRA_PRE_ID", "") as String
        // Throws if the arguments or the serialized category are missing, so the fragment must be
        // made with newInstance.
        category = arguments?.getSerializable("EXTRA_DATA") as PosterSecondCategory
        viewModel.launchUI(PosterLoadSuspend(viewModel, preId, null))
        binding!!.ivPoster.loadRoundCorner(category.category_poster_str)
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner here.
        viewModel.posterLiveData.observe(this, PosterDataObserver(this))
    }

    /**
     * Left empty, so no loading indicator is shown for this fragment.
     */
    override fun showLoading(isShow: Boolean) {
    }

    companion object {
        @JvmStatic
        fun newInstance(preId: String, data: PosterSecondCategory): PrescriptionPosterFragment {
            val fragment = PrescriptionPosterFragment()
            val args = Bundle()
            args.putString("EXTRA_PRE_ID", preId)
            args.putSerializable("EXTRA_DATA", data)
            fragment.arguments = args
            return fragment
        }
    }
}
