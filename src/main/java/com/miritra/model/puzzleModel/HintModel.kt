/*
 * Wraps a list of Hint so the whole list can be parcelled.
 */
package com.miritra.model.puzzleModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HintModel(val hint: List<Hint>): Parcelable
