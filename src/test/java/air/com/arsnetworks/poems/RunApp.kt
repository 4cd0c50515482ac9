package air.com.arsnetworks.poems

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the stand-in server and the app
 * from its launcher intent, lets the splash finish, prints the texts the screen shows and writes
 * the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun start() {
        AppLauncher.server
        val main = AppLauncher.launch(System.getProperty("language", "fa")).get()
        val screen = main.window.decorView
        println("== ${main.javaClass.simpleName}: ${main.supportActionBar?.title}")
        AppLauncher.visibleTexts(screen).forEach(::println)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to target/screen.png")
    }
}
