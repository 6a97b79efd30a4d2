/*
 * Walks the app's first screens as a user would, printing each screen's visible texts and saving a
 * PNG of what it draws. It opens the launch activity, picks an age and agrees, then opens the next
 * screen, then what that screen's toggle button starts. Native graphics mode makes the drawing
 * produce real pixels; the qualifiers fix the screen size of the pictures.
 */
package com.startapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: Robolectric plays the device. Not a test (its name escapes surefire's
 * patterns); run it with `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi") // a common phone screen
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The launcher intent names the first activity; each later intent is the one the previous
        // screen recorded, since Robolectric does not start activities itself.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val picker = open(intent)
        // A value is picked before agreeing, because without one the tap stores nothing and opens
        // nothing, as StartChainTest shows.
        picker.findViewById<NumberPicker>(R.id.agePicker).value = 5
        picker.findViewById<View>(R.id.btnIAgree).performClick()
        intent = shadowOf(picker).nextStartedActivity

        val home = open(intent)
        home.findViewById<View>(R.id.toggleServiceButton).performClick()
        open(shadowOf(home).nextStartedActivity)
    }

    /** Starts the activity the intent names, as the system would, then shows what it draws. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs the posted work, such as layout passes, so the decor view has its size before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val name = type.simpleName
        println("== $name")
        val root = activity.window.decorView
        texts(root).forEach { println("  $it") }
        // The bitmap needs a width and height above zero, so this fails if the decor view was
        // never laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
        return activity
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views are skipped together with all their children, and blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
