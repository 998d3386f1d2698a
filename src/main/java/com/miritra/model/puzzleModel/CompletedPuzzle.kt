/*
 * Identifies a finished puzzle by its pack id and puzzle id.
 */
package com.miritra.model.puzzleModel

data class CompletedPuzzle (val puzzlePackId: String, val puzzleId: String)
