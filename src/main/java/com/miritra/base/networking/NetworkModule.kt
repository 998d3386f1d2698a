/*
 * Holds one OkHttpClient shared by all Retrofit instances and builds a new Retrofit with Gson
 * conversion on each retrofit() call.
 */
package com.miritra.base.networking

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    /**
     * Interceptors run in the order added, so the logger sees the headers AuthInterceptor set;
     * connect, read and write each time out after 25 seconds.
     */
    private val client : OkHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()

    fun retrofit() : Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(System.getProperty("miritra.baseUrl", "https://game-server.example/api/v1/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

}
