/*
 * Carries a device token string and a device type string as a plain holder.
 */
package com.miritra.model.puzzleCollectionsModel

class FirebaseModel(
    val Token: String,
    val DeviceType: String
)
