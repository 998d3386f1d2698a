/*
 * Gives the app suspend functions for its network calls, each returning a ResponseResult. Every
 * method hands getResult from BaseDataSource a lambda that calls the IApiService proxy, and
 * getResult turns the Retrofit Response into the result. The snapshot read and write first derive
 * this device's UUID string for the URL path.
 */
package com.miritra.repository.services

import com.miritra.App
import com.miritra.base.networking.BaseDataSource
import com.miritra.base.networking.NetworkModule
import com.miritra.base.networking.ResponseResult
import com.miritra.model.SnapshotModel
import com.miritra.model.puzzleCollectionsModel.CollectionsModel
import com.miritra.model.puzzleCollectionsModel.FirebaseModel
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.repository.api.IApiService
import com.miritra.shared.utils.DeviceUuidFactory

class ApiService : BaseDataSource() {

    /**
     * Built on first use, so the Retrofit proxy is created only when a call is made and is then
     * shared by every method.
     */
    private val mService: IApiService by lazy { NetworkModule.retrofit().create(IApiService::class.java) }

    suspend fun puzzleCollections(): ResponseResult<CollectionsModel> =
        getResult { mService.puzzleCollections() }

    suspend fun registerPushNotifications(model: FirebaseModel): ResponseResult<String> =
        getResult { mService.registerPushNotifications(model) }

    suspend fun puzzlesForUnlockCode(unlockCode: String): ResponseResult<List<PuzzleItemModel>> =

        getResult { mService.puzzlesForUnlockCode(unlockCode) }

    suspend fun readSnapshot(): ResponseResult<String> =

        getResult {
            val deviceId = DeviceUuidFactory(App.applicationContext()).getDeviceUuid()?.toString()
            mService.readSnapshot(deviceId)
        }

    suspend fun writeSnapshot(snapshot: SnapshotModel): ResponseResult<Any?> =

        getResult {
            val deviceId = DeviceUuidFactory(App.applicationContext()).getDeviceUuid()?.toString()
            mService.writeSnapshot(deviceId, snapshot)
        }
}
