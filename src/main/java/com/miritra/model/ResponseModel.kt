/*
 * Wraps a server reply whose JSON keys Response and Data are mapped by Gson to success and the
 * payload. When parcelled, only success is written and read back.
 */
package com.miritra.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResponseModel<T> : Parcelable {
    @SerializedName("Response") var success: Boolean? = null
    @SerializedName("Data") private var data: T? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Throws NullPointerException when data is null, for example when the JSON had no Data key or
     * setData was never called.
     */
    fun getData(): T {
        return data!!
    }

    fun setData(data: T) {
        this.data = data
    }

    companion object CREATOR : Parcelable.Creator<ResponseModel<Parcel>> {
        override fun createFromParcel(parcel: Parcel): ResponseModel<Parcel> {
            return ResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<ResponseModel<Parcel>?> {
            return arrayOfNulls(size)
        }
    }
}
