package com.miritra.shared.utils

import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity

/**
 * Copies the state that changes while the app runs (puzzles, purchase, subscription, progress and
 * store details) from the stored pack into this list item.
 */
fun PuzzlePackEntity.cloneItem(source: PuzzlePackEntity) {
    // Fields not listed here, such as identity and titles, keep the item's own values.
    puzzles = source.puzzles
    isPaid = source.isPaid
    isSubScribe = source.isSubScribe
    puzzleCompletedCount = source.puzzleCompletedCount
    skuDetails = source.skuDetails
}

/**
 * Renamed on the JVM because the extension above compiles to the same static
 * cloneItem(PuzzlePackEntity, PuzzlePackEntity).
 */
@JvmName("cloneItemInto")
fun cloneItem(target: PuzzlePackEntity, source: PuzzlePackEntity) {
    target.cloneItem(source)
}
