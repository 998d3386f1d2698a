/*
 * Application subclass that publishes itself through a static instance so code without a Context
 * can reach the app context, exposes the billing lifecycle, and initializes the Facebook SDK at
 * startup.
 */
package com.miritra

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk
import com.miritra.billing.BillingClientLifecycle

class App : Application() {

    companion object {
        var instance: App? = null

        @JvmStatic
        fun applicationContext(): Context {
            return instance!!.applicationContext
        }
    }
    /**
     * Runs at construction, before onCreate; applicationContext() throws until this has run
     * because of the !! on instance.
     */
    init {
        instance = this
    }

    val billingClientLifecycle: BillingClientLifecycle
        get() = BillingClientLifecycle.getInstance(instance!!)


    override fun onCreate() {
        super.onCreate()
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.sdkInitialize(this)
    }
}
