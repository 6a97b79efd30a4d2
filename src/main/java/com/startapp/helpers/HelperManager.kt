package com.startapp.helpers

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.startapp.R
import java.util.ArrayList

object HelperManager {

    /**
     * Shared by every caller, so a click anywhere counts against the same 500 ms window.
     */
    private var mLastClickTime: Long = 0

    // true when called again within 500 ms; the click time is only updated otherwise
    fun isCrazyTesterClickDetected(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500L) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    fun setTextViewTypeface(am: AssetManager, tv: TextView) {
        // Loads the font from assets on every call. The file must exist in assets or
        // createFromAsset throws.
        tv.typeface = Typeface.createFromAsset(am, "raleway.ttf")
    }

    fun setTextViewTypefaceBold(am: AssetManager, tv: TextView) {
        tv.typeface = Typeface.createFromAsset(am, "raleway_bold.ttf")
    }

    fun setTextViewTypefaceLight(am: AssetManager, tv: TextView) {
        tv.typeface = Typeface.createFromAsset(am, "raleway_light.ttf")
    }

    fun setTextViewTypefaceRegular(am: AssetManager, tv: TextView) {
        tv.typeface = Typeface.createFromAsset(am, "raleway_regular.ttf")
    }

    // provides drawable by its name
    fun getDrawableByName(context: Context, drawableName: String): Drawable? {
        // getIdentifier returns 0 for an unknown name. getDrawable then throws, and the catch
        // turns that into a null result.
        val resID = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        var drawable: Drawable? = null
        try {
            drawable = ContextCompat.getDrawable(context, resID)
        } catch (e: Exception) {
            Log.i("Petra", "Ne postoji: $drawableName \n Exception e: $e")
        }
        return drawable
    }

    fun openWebURL(app: Context, inURL: String) {
        // Throws ActivityNotFoundException if no app handles the URI. A non-activity context also
        // needs FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(inURL)))
    }

    // returns the drawable names from R that start with prefix followed by a digit
    fun getNamesForPrefixWithDigits(prefix: String): ArrayList<String> {
        val namesList = ArrayList<String>()

        //extract all fields - all files as @drawable/*****
        val fields = R.drawable::class.java.fields

        //loop over fields and fill the list depending of conditions - same prefix, and a digit right after it
        for (field in fields) {
            val drawableName: String = field.name
            if (!drawableName.startsWith(prefix)) {
                continue
            }
            // With prefix "bg", "bg1" and "bg12a" match, but "bg" and "bgx" do not. An empty
            // prefix never matches, because identifiers cannot start with a digit. Reflection
            // returns fields in no guaranteed order.
            if (drawableName.length > prefix.length && Character.isDigit(field.name[prefix.length])) {
                namesList.add(field.name)
            }
        }
        return namesList
    }


}
