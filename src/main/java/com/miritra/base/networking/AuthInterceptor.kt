/*
 * OkHttp interceptor that adds a JSON Content-Type header to each outgoing request, adds a Bearer
 * Authorization header only when the token string is non-empty, then forwards the request.
 */
package com.miritra.base.networking

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request()
            .newBuilder()
            .url(chain.request().url.newBuilder().build())
            .addHeader("Content-Type", "application/json")

        val token = ""
        if (token.isNotEmpty()) {
            requestBuilder.header("Authorization", "Bearer $token")
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
