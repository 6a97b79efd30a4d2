/*
 * Tests the edge light page of SettingsActivity, the ContactLightsActivity grid,
 * AddContactActivity's picker, the installed apps dialog and EdgeLightService's overlay under
 * Robolectric. Settings are checked through the AppManager instance store, the same one the page
 * writes to. So a value put in store before startSettings is what the page starts from. After a
 * change on the page, overlay runs the newest service intent the page queued and returns the
 * EdgeLightLayout the service added to the window manager. That lets a test check that the change
 * reached the drawing code, reading private layout fields by reflection through field.
 */
package com.startapp

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.colorpickerview.ColorPickerView
import com.startapp.activities.AddContactActivity
import com.startapp.activities.ContactLightsActivity
import com.startapp.activities.SettingsActivity
import com.startapp.adapters.AppsInstalledAdapter
import com.startapp.adapters.ContactsAdapter
import com.startapp.customComponents.EdgeLightLayout
import com.startapp.fragment.EdgeLightFragment
import com.startapp.models.AppManager
import com.startapp.services.EdgeLightService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The edge light page and contact lights, from SettingsActivity with its permissions granted. */
@RunWith(RobolectricTestRunner::class)
class EdgeLightTest {
    /**
     * JUnit makes a new instance for each test, so app and store belong to that test's
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val store = AppManager.getInstance(app)

    /** The contacts provider: two phone rows for Ana and one for Bob. */
    class FakeContacts : ContentProvider() {
        override fun onCreate() = true
        // The cursor ignores every query argument and always yields Ana twice with the same number
        // and Bob once; contactListKeepsOnePickAndSearchDropsIt expects the picker to list only
        // two contacts from these rows.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("display_name", "data1", "photo_thumb_uri")).apply {
                addRow(arrayOf("Ana", "+1 555 0100", null))
                addRow(arrayOf("Ana", "+1 555 0100", null))
                addRow(arrayOf("Bob", "555 0199", null))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Runs the main looper tasks that are already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startSettings(): FragmentActivity {
        grantSettingsPermissions(app)
        // HelperManager drops a click within 500 ms of the last one; the clock starts near 0.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        // Idling after setup lets work posted during creation finish before a test looks for
        // EdgeLightFragment.
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Takes the first attached EdgeLightFragment; it throws if none is attached or if its view is
     * not created yet.
     */
    private fun FragmentActivity.page(): View =
        supportFragmentManager.fragments.first { it is EdgeLightFragment }.requireView()

    /**
     * performClick returns true only when a click listener ran, so a view without a listener fails
     * the assertion.
     */
    private fun View.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    /**
     * The holder at that position must be laid out; a position that is off screen gives null, and
     * the !! throws.
     */
    private fun RecyclerView.clickItem(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.click(id)

    /**
     * Setting progress alone saves nothing, because the page acts on onStopTrackingTouch. So the
     * bar's registered listener is called directly, as if the finger had lifted.
     */
    private fun release(bar: SeekBar, progress: Int) {
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /** Runs the EdgeLightService that the page restarted and returns the overlay it added. */
    private fun overlay(): EdgeLightLayout {
        // Moves the clock 100 ms so that the restart posted by the page runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Drains the queue of started services and keeps the last one, so an earlier start in the
        // same test cannot hide the newest intent; last throws if nothing was started.
        val intent = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(EdgeLightService::class.java.name, intent.component!!.className)
        // After create, startCommand(0, 1) delivers the intent with no flags and start id 1.
        val service = Robolectric.buildService(EdgeLightService::class.java, intent).create().startCommand(0, 1)
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(Context.WINDOW_SERVICE))
        // single fails if the service added no EdgeLightLayout or more than one.
        val layout = windowManager.views.filterIsInstance<EdgeLightLayout>().single()
        // The layout object can still be read after destroy; only its field values are asserted.
        service.destroy()
        return layout
    }

    /**
     * Reads a private field of EdgeLightLayout by its name; a name that does not exist throws
     * NoSuchFieldException.
     */
    private fun EdgeLightLayout.field(name: String): Any? =
        EdgeLightLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun edgeLightPageSavesEachSettingAndRestartsTheOverlay() {
        val page = startSettings().page()
        // With the edge light switched off, choosing a mode only shows a toast, and the stored
        // style stays "BLINKING".
        page.click(R.id.txtViewFlashing)
        assertEquals(app.getString(R.string.please_enable_egde_light), ShadowToast.getTextOfLatestToast())
        assertEquals("BLINKING", store.effectStyle)

        page.click(R.id.imgViewEnableEdgeLight)
        assertTrue(store.edgeLightSwitcherState)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.constraintLayoutEdgeLightModes).visibility)

        // Once the light is on, the flashing mode is saved and the restarted overlay's animator
        // runs for 350 ms.
        page.click(R.id.txtViewFlashing)
        assertEquals("FLASHING", store.effectStyle)
        assertEquals(350L, overlay().valueAnimator!!.duration)

        // The colour dialog is the latest dialog shown. RED is fired as a user pick and Yes is
        // pressed, so both the store and the overlay's edgeColorOne must hold RED.
        page.click(R.id.txtViewOneColor)
        val colors = ShadowDialog.getLatestDialog()
        colors.findViewById<ColorPickerView>(R.id.imgViewColorPalette).fireColorListener(Color.RED, true)
        colors.findViewById<View>(R.id.imgViewYes).performClick()
        assertEquals(Color.RED, store.edgeLightOneColor)
        assertEquals(Color.RED, overlay().field("edgeColorOne"))

        // The sticker switcher is turned on before choosing. Item 2 is the third sticker, which is
        // saved as "emoji_3".
        page.click(R.id.imgViewThemeStickerSwitcher)
        page.click(R.id.txtViewChooseTheSticker)
        val stickers = ShadowDialog.getLatestDialog().also { idle() }
        stickers.findViewById<RecyclerView>(R.id.recyclerViewStickers).clickItem(2, R.id.imgViewSticker)
        stickers.findViewById<View>(R.id.imgViewYes).performClick()
        assertEquals("emoji_3", store.themeStickerName)
        val sticker = overlay().field("emojiBitmapScaled") as Bitmap
        val emoji3 = BitmapFactory.decodeResource(app.resources, R.drawable.emoji_3)
        // The overlay keeps a scaled copy of the sticker, so the resource is scaled to the same
        // size without filtering and compared pixel for pixel.
        assertTrue(Bitmap.createScaledBitmap(emoji3, sticker.width, sticker.height, false).sameAs(sticker))

        // Progress 45 is saved as 65, which is 20 above the bar value, and the overlay's edgeSize
        // follows as 65f.
        release(page.findViewById(R.id.sizeSlider), 45)
        assertEquals(65, store.edgeLightSize)
        assertEquals(65f, overlay().field("edgeSize"))

        // The package is given its own ApplicationInfo so that the apps dialog can list it; its
        // switch is on the only row, position 0.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" }
        })
        page.click(R.id.imgViewEnableForAppsSwitcher)
        val apps = ShadowDialog.getLatestDialog().also { idle() }
        apps.findViewById<RecyclerView>(R.id.recyclerViewOfApps).clickItem(0, R.id.imgViewSwitcher)
        apps.findViewById<View>(R.id.imgViewYes).performClick()
        assertEquals(listOf("com.example.chat"), store.getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_EDGE"))
    }

    @Test
    fun contactLightsAddsAPickedContactRefusesRepeatsAndDeletes() {
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        store.edgeLightSwitcherState = true
        startSettings().page().click(R.id.imgViewContactLightsArrow)
        // The arrow only queues an intent; the test builds ContactLightsActivity from that intent.
        val lights = Robolectric.buildActivity(ContactLightsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().also { idle() }
        val grid = lights.findViewById<RecyclerView>(R.id.recyclerViewOfContacts)
        // The dialog count before any tap; it is compared after the long press on the ADD tile.
        val dialogs = ShadowDialog.getShownDialogs().size
        // The last grid item is the ADD tile. Tapping it starts AddContactActivity for a result,
        // and that intent is used to build the activity the test then drives.
        fun openAdd(): Activity {
            grid.clickItem(grid.adapter!!.itemCount - 1, R.id.imgViewContactImage)
            val intent = shadowOf(lights).nextStartedActivityForResult.intent
            return Robolectric.buildActivity(AddContactActivity::class.java, intent).setup().get().also { idle() }
        }

        var add = openAdd()
        add.findViewById<View>(R.id.imgViewDone).performClick()
        assertEquals(app.getString(R.string.please_pick_some_contact), ShadowToast.getTextOfLatestToast())
        // The lowercase "bo" still narrows the list to Bob alone, so the search ignores case.
        add.findViewById<EditText>(R.id.editTextContacts).setText("bo")
        idle()
        val list = add.findViewById<RecyclerView>(R.id.recyclerViewOfContacts)
        assertEquals(1, list.adapter!!.itemCount)
        list.clickItem(0, R.id.imgViewItem)
        add.findViewById<ColorPickerView>(R.id.imgViewColorPalette).fireColorListener(Color.GREEN, true)
        add.findViewById<View>(R.id.imgViewDone).performClick()
        assertTrue(add.isFinishing)
        // The number "555 0199" is saved without its space, as "5550199", together with the name
        // and the GREEN colour picked.
        val saved = store.getArrayList("CONTACTS_LIST").single()
        assertEquals(listOf("Bob", "5550199", Color.GREEN), listOf(saved.contactName, saved.contactNumber, saved.contactColor))
        // The result is handed back by hand with add's result code. The grid then shows Bob and
        // the ADD tile.
        shadowOf(lights).receiveResult(Intent(lights, AddContactActivity::class.java), shadowOf(add).resultCode, null)
        idle()
        assertEquals(2, grid.adapter!!.itemCount)

        // A holder recycled between the ADD tile and a contact keeps neither one's tap.
        val adapter = grid.adapter as ContactsAdapter
        // A holder of view type 0 is created outside the RecyclerView, bound to the ADD tile at
        // position 1 and then to Bob at position 0.
        val holder = adapter.createViewHolder(grid, 0)
        val image = holder.itemView.findViewById<View>(R.id.imgViewContactImage)
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 0)
        // When the holder shows Bob, a tap must not start AddContactActivity, which is what an ADD
        // tile listener left on the holder would do.
        image.performClick()
        assertNotEquals(AddContactActivity::class.java.name, shadowOf(lights).peekNextStartedActivityForResult()?.intent?.component?.className)
        // Bound back to the ADD tile, the holder must not open a dialog on a long press, so the
        // dialog count stays where it was.
        adapter.bindViewHolder(holder, 1)
        image.performLongClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        add = openAdd()
        // The picker lists Ana then Bob, so item 1 is Bob again: Done refuses him with a toast,
        // and the store keeps one contact.
        add.findViewById<RecyclerView>(R.id.recyclerViewOfContacts).clickItem(1, R.id.imgViewItem)
        add.findViewById<View>(R.id.imgViewDone).performClick()
        assertEquals(app.getString(R.string.contact_already_added), ShadowToast.getTextOfLatestToast())
        assertEquals(1, store.getArrayList("CONTACTS_LIST").size)

        // A long press on Bob at position 0 opens an AlertDialog. Its positive button deletes him
        // from the store and leaves only the ADD tile in the grid.
        assertTrue(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgViewContactImage).performLongClick())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(store.getArrayList("CONTACTS_LIST").isEmpty())
        assertEquals(1, grid.adapter!!.itemCount)
    }

    /** A touch on a switched-to palette picks that palette's colour, in ColorPickerPopup and in AddContactActivity. */
    @Test
    fun switchedPalettesGiveTheirColour() {
        // Sends a down event and then an up event at the view's centre, both at time 0. Each must
        // be consumed, and afterwards the looper runs whatever they posted.
        fun View.touchCentre() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            assertTrue(dispatchTouchEvent(MotionEvent.obtain(0, 0, it, width / 2f, height / 2f, 0)))
        }.also { idle() }
        store.edgeLightSwitcherState = true
        startSettings().page().click(R.id.txtViewOneColor)
        val colors = ShadowDialog.getLatestDialog().also { idle() }
        // Two taps on the switcher move to another palette, and the colour under its centre is the
        // one expected below; idle lets the switch finish before the touch.
        colors.findViewById<View>(R.id.imgViewColorSwitcher).performClick()
        colors.findViewById<View>(R.id.imgViewColorSwitcher).performClick()
        idle()
        colors.findViewById<View>(R.id.imgViewColorPalette).touchCentre()
        colors.findViewById<View>(R.id.imgViewYes).performClick()
        assertEquals(0xFF3949AB.toInt(), store.edgeLightOneColor)

        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        // This AddContactActivity is built with no intent. Item 1 is picked, and then its palette
        // is switched once before the touch.
        val add = Robolectric.buildActivity(AddContactActivity::class.java).setup().get().also { idle() }
        add.findViewById<RecyclerView>(R.id.recyclerViewOfContacts).clickItem(1, R.id.imgViewItem)
        add.findViewById<View>(R.id.imgViewColorSwitcher).performClick()
        idle()
        add.findViewById<View>(R.id.imgViewColorPalette).touchCentre()
        add.findViewById<View>(R.id.imgViewDone).performClick()
        assertEquals(0xFFE53935.toInt(), store.getArrayList("CONTACTS_LIST").single().contactColor)
    }

    /**
     * Each slider shows the saved value again when the page is reopened (sticker frequency is saved
     * inverted), a release where the thumb was keeps that value, and an off switch puts it back.
     */
    @Test
    fun slidersReadBackWhatTheyStoreAndRevertWhenRefused() {
        store.edgeLightSwitcherState = true
        store.themeStickerSwitcherState = true
        var page = startSettings().page()
        release(page.findViewById(R.id.sizeSlider), 45)
        release(page.findViewById(R.id.opacitySlider), 55)
        release(page.findViewById(R.id.stickerFrequencySlider), 70)
        assertEquals(listOf(65, 155, 30), listOf(store.edgeLightSize, store.edgeLightOpacity, store.themeStickerFrequency))
        page = startSettings().page()
        val size = page.findViewById<SeekBar>(R.id.sizeSlider)
        val frequency = page.findViewById<SeekBar>(R.id.stickerFrequencySlider)
        assertEquals(listOf(45, 55, 70), listOf(size, page.findViewById(R.id.opacitySlider), frequency).map { it.progress })
        release(size, 45)
        assertEquals(65, store.edgeLightSize)

        store.themeStickerSwitcherState = false
        release(frequency, 10)
        assertEquals(app.getString(R.string.please_enable_theme_stickers), ShadowToast.getTextOfLatestToast())
        assertEquals(30 to 70, store.themeStickerFrequency to frequency.progress)
        store.edgeLightSwitcherState = false
        release(size, 80)
        assertEquals(app.getString(R.string.please_enable_egde_light), ShadowToast.getTextOfLatestToast())
        assertEquals(65 to 45, store.edgeLightSize to size.progress)
    }

    /** Saved packages start switched on; a tap switches one off or on, and only Yes saves. */
    @Test
    fun appsListTogglesSavedPackagesAndSavesOnlyOnYes() {
        // Both packages are installed, but only com.example.a is saved, so its row starts switched
        // on.
        for (name in listOf("com.example.a", "com.example.b")) shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        store.saveArrayListOfStrings(arrayListOf("com.example.a"), "PICKED_PACKAGE_NAMES_FOR_EDGE")
        val page = startSettings().page()
        fun openApps(): android.app.Dialog {
            page.click(R.id.imgViewEnableForAppsSwitcher)
            return ShadowDialog.getLatestDialog().also { idle() }
        }
        // Rows are matched by their shown name, which is the package name when no label is set;
        // only rows attached to the list are searched.
        fun android.app.Dialog.tap(name: String) = findViewById<RecyclerView>(R.id.recyclerViewOfApps).run {
            (0 until childCount).map { getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.txtViewItemName).text.toString() == name }.click(R.id.imgViewSwitcher)
        }

        var apps = openApps()
        // Switching b on and then closing the dialog saves nothing.
        apps.tap("com.example.b")
        apps.findViewById<View>(R.id.imgViewClose).performClick()
        assertEquals(listOf("com.example.a"), store.getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_EDGE"))
        // After this click and openApps' own click, the dialog starts again from the saved list:
        // tapping a then switches it off and tapping b switches it on, so Yes saves only b.
        page.click(R.id.imgViewEnableForAppsSwitcher)
        apps = openApps()
        apps.tap("com.example.a")
        apps.tap("com.example.b")
        apps.findViewById<View>(R.id.imgViewYes).performClick()
        assertEquals(listOf("com.example.b"), store.getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_EDGE"))
    }

    /** A styled label shows as its text, and a package removed before its row binds shows its name and no other app's icon. */
    @Test
    fun appsListShowsStyledLabelsAndRemovedPackages() {
        // The label is a SpannableString with a bold span over all four characters; the row must
        // show it as the plain text "Chat".
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.a"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.a"; nonLocalizedLabel = SpannableString("Chat").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 4, 0) } }
        })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.b"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.b" } })
        // Only a gets a ColorDrawable icon, so a ColorDrawable in a row can only have come from a.
        shadowOf(app.packageManager).setApplicationIcon("com.example.a", ColorDrawable(Color.RED))
        startSettings().page().click(R.id.imgViewEnableForAppsSwitcher)
        val apps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewOfApps)
        // b is removed after the dialog opens but before the looper idles, so its row binds after
        // the package manager has dropped it and shows the package name.
        shadowOf(app.packageManager).removePackage("com.example.b")
        idle()
        assertEquals(setOf("Chat", "com.example.b"), (0 until apps.childCount)
            .map { apps.getChildAt(it).findViewById<TextView>(R.id.txtViewItemName).text.toString() }.toSet())

        // A row recycled from another app's keeps none of its icon for the removed package.
        fun position(name: String) = (0 until apps.childCount).map { apps.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtViewItemName).text.toString() == name }.let(apps::getChildAdapterPosition)
        val adapter = apps.adapter as AppsInstalledAdapter
        // A fresh holder is bound first to Chat and then to the removed b. After the second bind,
        // it must no longer show a's ColorDrawable.
        val holder = adapter.createViewHolder(apps, 0)
        adapter.bindViewHolder(holder, position("Chat"))
        assertTrue(holder.imgViewAppIcon.drawable is ColorDrawable)
        adapter.bindViewHolder(holder, position("com.example.b"))
        assertFalse(holder.imgViewAppIcon.drawable is ColorDrawable)
    }

    /** The overlay's service shows a valid foreground notification, and in mix mode every frame has the set opacity. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun overlayServiceNotifiesAndKeepsItsOpacity() {
        // These values are put in the store before the service is created, so the overlay starts
        // with mix mode on and opacity 155.
        store.edgeLightSwitcherState = true
        store.colorMixSwitcherState = true
        store.edgeLightOpacity = 155
        val service = Robolectric.buildService(EdgeLightService::class.java).create()
        assertNotNull(shadowOf(service.get()).lastForegroundNotification.smallIcon)
        val layout = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(Context.WINDOW_SERVICE))
            .views.filterIsInstance<EdgeLightLayout>().single()
        layout.layout(0, 0, 400, 800)
        // Each call draws the layout into a new 400 × 800 bitmap and reads the pixel 5 px from the
        // left edge, halfway down.
        fun frame() = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888).also { layout.draw(Canvas(it)) }.getPixel(5, 400)
        // Two frames drawn one after another both have alpha 155, so the opacity holds from frame
        // to frame in mix mode.
        assertEquals(155, Color.alpha(frame()))
        assertEquals(155, Color.alpha(frame()))
        service.destroy()
    }

    /** One contact is checked at a time, search matches numbers too, and a new search drops the pick. */
    @Test
    fun contactListKeepsOnePickAndSearchDropsIt() {
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        val add = Robolectric.buildActivity(AddContactActivity::class.java).setup().get().also { idle() }
        val list = add.findViewById<RecyclerView>(R.id.recyclerViewOfContacts)
        // Ana's two identical rows appear once, which leaves two contacts.
        assertEquals(2, list.adapter!!.itemCount)
        // A row counts as checked when its check mark drawable was created from blue_check.
        fun checks() = (0..1).map {
            shadowOf(list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.imgViewCheckMark)
                .drawable).createdFromResId == R.drawable.blue_check
        }
        // Picking the second contact after the first unchecks the first.
        list.clickItem(0, R.id.imgViewItem)
        list.clickItem(1, R.id.imgViewItem)
        assertEquals(listOf(false, true), checks())

        // "0100" matches only Ana's number "+1 555 0100", so matching works on numbers as well as
        // names.
        add.findViewById<EditText>(R.id.editTextContacts).setText("0100")
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ana", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtViewItemName).text)
        // The new search dropped the pick, so Done shows the pick prompt, and CONTACTS_LIST was
        // never written, which is why it reads null.
        add.findViewById<View>(R.id.imgViewDone).performClick()
        assertEquals(app.getString(R.string.please_pick_some_contact), ShadowToast.getTextOfLatestToast())
        assertNull(store.getArrayList("CONTACTS_LIST"))
    }
}
