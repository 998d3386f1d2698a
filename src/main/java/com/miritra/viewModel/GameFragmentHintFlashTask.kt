/*
 * Each timer tick flips the game view model's flash switch and posts either mFlashingCellState or
 * mCells, so successive runs blink the cells.
 */
package com.miritra.viewModel

import com.miritra.shared.enums.CellFlashingStateEnum

import java.util.TimerTask

class GameFragmentHintFlashTask(private val viewModel: GameFragmentViewModel) : TimerTask() {
    override fun run() {
        if (viewModel.flashAnimateSwitch == CellFlashingStateEnum.ON) {
            viewModel.flashAnimateSwitch =
                CellFlashingStateEnum.OFF
            viewModel.cellsLiveData.postValue(viewModel.mFlashingCellState)
        } else {
            viewModel.flashAnimateSwitch =
                CellFlashingStateEnum.ON
            viewModel.cellsLiveData.postValue(viewModel.mCells)
        }
    }
}
