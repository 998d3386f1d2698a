/*
 * Each timer tick flips the tutorial view model's flash switch and posts the matching cells, so
 * repeated runs alternate between mFlashingCellState and mCells and the cells blink.
 */
package com.miritra.viewModel

import com.miritra.shared.enums.CellFlashingStateEnum

import java.util.TimerTask

class GameTutorialCheckFlashTask(private val viewModel: GameTutorialFragmentViewModel) : TimerTask() {
    override fun run() {
        if (viewModel.flashAnimateSwitch == CellFlashingStateEnum.ON) {
            viewModel.flashAnimateSwitch =
                CellFlashingStateEnum.OFF
            // postValue is used because a Timer runs its tasks on its own background thread.
            viewModel.cellsLiveData.postValue(viewModel.mFlashingCellState)
        } else {
            viewModel.flashAnimateSwitch =
                CellFlashingStateEnum.ON
            viewModel.cellsLiveData.postValue(viewModel.mCells)
        }
    }
}
