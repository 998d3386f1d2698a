/*
 * A Parcelable hint whose Parcel code is generated by @Parcelize; the last two fields are
 * optional.
 */
package com.miritra.model.puzzleModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hint (val options: String, val answer: Boolean, val explanation: String, val completionStatement: String? = null, val _relatedClueIdentifier: Int? = null ) :
    Parcelable
