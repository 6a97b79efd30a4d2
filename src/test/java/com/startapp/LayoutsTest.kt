/*
 * Inflates every generated view-binding class in the compiled databinding package through
 * reflection. A missing id, a wrong view type or a broken resource under the app theme makes the
 * test fail. The count check catches bindings that are added or dropped without notice.
 */
package com.startapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** bind() throws on a missing id or a view of the wrong type, so inflating each binding checks its layout. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Wrapping the application in the app theme lets layouts that use theme attributes resolve
        // them during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val folder = File(javaClass.classLoader!!.getResource("com/startapp/databinding")!!.toURI())
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertEquals(22, names.size)
        for (name in names) {
            val binding = Class.forName("com.startapp.databinding.$name")
            // This is the static inflate(LayoutInflater, ViewGroup, boolean) that view binding
            // generates; Boolean::class.java is the primitive boolean, so it matches that
            // signature.
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val root = binding.getMethod("getRoot").invoke(inflate.invoke(null, inflater, null, false))
            assertTrue(name, binding.getMethod("getRoot").returnType.isInstance(root))
        }
    }
}
