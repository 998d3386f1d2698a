/*
 * On confirmation, asks the fragment's view model to reload and restarts the chronometer from
 * zero, while cancelling does nothing.
 */
package com.miritra.view.activities.fragments

import com.miritra.shared.utils.DialogUtils

class ConfirmationListener (private val fragment: GameTutorialFragment): DialogUtils.IConfirmationDialogListener{

    override fun ok() {
        fragment.mViewModel.onReloadClick()
        fragment.resetChronometer()
        fragment.startChronometer()
    }

    override fun cancel() {}

}
