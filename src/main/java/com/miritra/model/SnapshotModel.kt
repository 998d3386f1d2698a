/*
 * Holds one snapshot as a single String of content.
 */
package com.miritra.model

data class SnapshotModel(val Content: String)
