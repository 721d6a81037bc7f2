/*
 * Supplies the placeholder row for the invite patient list. It inflates
 * binder_invite_patient_empty, and its bind step reads nothing from the patient item, so the row
 * is the same for every item.
 */
package ixsavel.adapter

import androidx.recyclerview.widget.RecyclerView

import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.IxsaVelDetail
import com.calriria.doctor.ui.widget.adapter.Holder

// 占位
class PatientPlaceholderDelegate : LayoutInflatingAdapter<IxsaVelDetail.Patient>() {

    override fun onBindViewHolder(holder: Holder, item: IxsaVelDetail.Patient) {
        holder as Holder
        item as IxsaVelDetail.Patient
    }

    override fun getLayoutResId(): Int = R.layout.binder_invite_patient_empty

}
