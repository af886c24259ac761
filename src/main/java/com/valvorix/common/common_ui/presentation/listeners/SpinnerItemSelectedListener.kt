/*
 * Forwards the position of a selected spinner item to a callback and does nothing when the
 * selection is cleared.
 */
package com.valvorix.common.common_ui.presentation.listeners

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(
    private val onItemSelected: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelected.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
