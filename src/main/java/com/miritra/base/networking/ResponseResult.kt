/*
 * Wraps a call outcome as a status with optional data and error; success never carries an error,
 * while error may carry data, null by default.
 */
package com.miritra.base.networking

/**
 * out T lets a ResponseResult of a subtype be used where one of its supertype is expected.
 */
data class ResponseResult <out T>(val status: Status, val data: T?, val error: Throwable?) {
    enum class Status {
        SUCCESS,
        ERROR
    }

    companion object {
        fun <T> success(data: T?): ResponseResult<T> {
            return ResponseResult(Status.SUCCESS, data, null)
        }

        fun <T> error(error : Throwable, data: T? = null): ResponseResult<T> {
            return ResponseResult(Status.ERROR, data, error)
        }
    }
}
