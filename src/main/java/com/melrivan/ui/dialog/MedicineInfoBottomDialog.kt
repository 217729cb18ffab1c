package com.melrivan.ui.dialog

import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogMedicineInfoBinding
import com.melrivan.db.entity.MedicationInfoEntity

/** A medicine of a treatment: its name, the dose taken at once and its unit; [info] is edited in place, or a new one made. */
class MedicineInfoBottomDialog(
    private val info: MedicationInfoEntity?,
    private val onInfo: (MedicationInfoEntity) -> Unit
) : BaseVbBottomSheetDialogFragment<DialogMedicineInfoBinding>() {

    val onConfirm: () -> Unit = {
        binding?.let {
            val medicine = it.etMedicineName.text.toString().trim()
            val dose = it.etOnce.text.toString().toFloatOrNull() ?: 0f
            val doseUnit = it.etUnit.text.toString().trim()
            onInfo(info?.apply { name = medicine; once = dose; unit = doseUnit } ?: MedicationInfoEntity(0L, medicine, 0f, dose, doseUnit))
        }
    }

    override fun initView(view: View) {
        val binding = binding ?: return
        info?.let {
            binding.etMedicineName.setText(it.name)
            binding.etOnce.setText(it.once.toString())
            binding.etUnit.setText(it.unit)
        }
        binding.tvConfirm.setOnClickListener {
            onConfirm.invoke()
            dismissAllowingStateLoss()
        }
    }
}
