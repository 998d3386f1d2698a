package com.miritra.shared.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.miritra.R

/**
 * The package name is appended to make the store web page of this app.
 */
private const val STORE_WEB_URL = "https://play.google.com/store/apps/details?id="

/**
 * Opens the share chooser with a link to the app's store page.
 */
fun intentShare(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, STORE_WEB_URL + activity.packageName)
    }
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_share)))
}

/**
 * Opens the app's page in the store app, or in the browser when no store app is installed.
 */
fun intentRateApp(activity: Activity) {
    // Only the store app handles market: links; with none installed startActivity throws
    // ActivityNotFoundException.
    try {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        )
    } catch (e: ActivityNotFoundException) {
        activity.intentOpenWebsite(STORE_WEB_URL + activity.packageName)
    }
}

/**
 * Without its own JVM name this extension compiles to the same static intentOpenWebsite(Activity,
 * String) as the function below, and the two clash.
 */
@JvmName("intentOpenWebsiteOf")
fun Activity.intentOpenWebsite(url: String) {
    intentOpenWebsite(this, url)
}

/**
 * Opens the url in the browser; nothing happens when no app can open it.
 */
fun intentOpenWebsite(activity: Activity, url: String) {
    try {
        // An unparsable or unhandled url ends here without any error shown.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
    }
}
