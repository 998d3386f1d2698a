/*
 * Declares the Retrofit endpoints the app calls, each a suspend function returning a Retrofit
 * Response around a ResponseModel of the payload type. Paths are relative to the Retrofit base
 * URL, and every endpoint except puzzleCollections carries api_key, api_secret and platform query
 * parameters fixed in its path string.
 */
package com.miritra.repository.api

import com.miritra.model.ResponseModel
import com.miritra.model.SnapshotModel
import com.miritra.model.puzzleCollectionsModel.CollectionsModel
import com.miritra.model.puzzleCollectionsModel.FirebaseModel
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IApiService {

    @GET("apps/puzzlecollections")
    suspend fun puzzleCollections(): Response<ResponseModel<CollectionsModel>>

    @POST("pushnotifications/customer/register?api_key=YOUR_API_KEY&api_secret=YOUR_API_SECRET&platform=android")
    suspend fun registerPushNotifications(@Body model: FirebaseModel):  Response<ResponseModel<String>>

    @GET("apps/puzzlesforunlockcode/{unlockCode}?api_key=YOUR_API_KEY&api_secret=YOUR_API_SECRET&platform=android")
    suspend fun puzzlesForUnlockCode(@Path("unlockCode") unlockCode : String):  Response<ResponseModel<List<PuzzleItemModel>>>

    @POST("custom/device-content/{deviceId}?api_key=YOUR_API_KEY&api_secret=YOUR_API_SECRET&platform=android")
    suspend fun writeSnapshot(@Path("deviceId") deviceId: String?, @Body snapshot: SnapshotModel):  Response<ResponseModel<Any?>>

    @GET("custom/device-content/{deviceId}?api_key=YOUR_API_KEY&api_secret=YOUR_API_SECRET&platform=android")
    suspend fun readSnapshot(@Path("deviceId") deviceId: String?):  Response<ResponseModel<String>>

}
