/*
 * Base for data sources that run a Retrofit call and fold its outcome into a ResponseResult,
 * reporting success only when the response is successful and carries data.
 */
package com.miritra.base.networking

import com.miritra.model.ResponseModel
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseDataSource {
    protected suspend fun <T> getResult(call: suspend () -> Response<ResponseModel<T>>): ResponseResult<T> {
        try {
            val response = call()
            if (response.isSuccessful && response.body()?.getData() != null)
                return ResponseResult.success(response.body()!!.getData())
            // 401 and 403 become an HttpException so NetworkError can recognise the auth failure
            // from the wrapped error; other failures get a generic exception, and anything thrown
            // by the call itself is also returned as ERROR.
            if (response.code() == 401 || response.code() == 403) {
                throw HttpException(response)
            }
            throw Exception("")
        } catch (e: Exception) {
            return error(e)
        }
    }

    private fun <T> error(error: Throwable): ResponseResult<T> {
        return ResponseResult.error(error)
    }
}
