package com.miritra

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not one of the tests): starts the game server stand-in, launches SplashActivity
 * under Robolectric until MainActivity shows the home screen, prints its texts and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        // Started by hand because this class runs no rule.
        val server = AppRun.startServer()
        try {
            val main = AppRun.startHome()
            val screen = main.get().window.decorView
            println("Home screen shows:")
            AppRun.texts(screen).forEach { println("  $it") }
            // Sized from the laid-out decor view, so the home screen must already be shown.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // Relative to the working directory of the test run.
            val file = File("target/home-screen.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            // Stops the server even when the home screen never shows.
            server.stop()
        }
    }
}
