/*
 * A settings screen with four swipeable pages (edge light, round screen, flashlight, smart
 * notifications) under a row of tappable header labels whose size, colour and background image
 * follow the selected page. onCreate builds the pager, wires the header listeners, sends START to
 * EndlessService when the round screen switch is on and the service reports STARTED, and loads a
 * banner ad. onResume checks the required permissions every time the screen comes back and hands
 * off to PermissionsActivity when any is missing. All header styling goes through
 * setHeaderTextSizeAndColor, called from both taps and swipes, so both paths give the same look.
 * The ad view's pause, resume and destroy calls follow the activity lifecycle.
 */
package com.startapp.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.AdRequest
import com.startapp.R
import com.startapp.databinding.ActivitySettingsBinding
import com.startapp.fragment.EdgeLightFragment
import com.startapp.fragment.FlashlightFragment
import com.startapp.fragment.RoundScreenFragment
import com.startapp.fragment.SmartNotificationsFragment
import com.startapp.helpers.HelperManager
import com.startapp.helpers.areNotificationEnabled
import com.startapp.models.AppManager
import com.startapp.services.EndlessService
import com.startapp.utils.Actions
import com.startapp.utils.ServiceState
import com.startapp.utils.getServiceState

class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other lifecycle method here reads it; onResume, onPause and
     * onDestroy all depend on it being set.
     */
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full-screen is requested on the window before setContentView, hiding the status bar for
        // this screen.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewPager = binding.viewpager
        setupViewPager(viewPager)
        setLayoutAndListeners()

        // Both conditions must hold: with the switch off, or the service not reported as STARTED,
        // nothing is sent from here.
        if (AppManager.getInstance(this).roundScreenSwitcherState && getServiceState(this@SettingsActivity) === ServiceState.STARTED) {
            actionOnService(Actions.START)
        }

        // A default request with no extras; loadAd fills the banner asynchronously.
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a permission revoked in system settings is caught when the user
        // returns. finish() does not end this method, so adView.resume() below still runs.
        if (!checkPermissions()) {
            startActivity(Intent(this@SettingsActivity, PermissionsActivity::class.java))
            finish()
        }
        binding.adView.resume()
    }

    /**
     * In this file it is called only with START, so the early return for STOP on an already
     * stopped service does not trigger here. The intent action is the enum constant's name, e.g.
     * "START".
     */
    private fun actionOnService(action: Actions) {
        if (getServiceState(this) === ServiceState.STOPPED && action === Actions.STOP) return
        val intent = Intent(this, EndlessService::class.java).also {
            it.action = action.name
        }
        // From Android O on, the service is started as a foreground service, and only when
        // notifications are enabled; otherwise the intent is dropped, and the return keeps the
        // plain startService path below from running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (areNotificationEnabled(this@SettingsActivity)) {
                ContextCompat.startForegroundService(this, intent)
            }
            return
        }
        startService(intent)
    }

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy() so the banner is released while the
        // activity is still intact.
        binding.adView.destroy()
        super.onDestroy()
    }

    private fun setLayoutAndListeners() {
        // Swiping between pages restyles the header through onPageSelected; the other two
        // callbacks are required by the interface and left empty.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setHeaderTextSizeAndColor(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Each section label is split into two text views, and both halves select the same page.
        // The direct restyle call matters when the tapped page is already current: ViewPager fires
        // onPageSelected only when the item changes, so without it nothing would happen. When the
        // page does change, the header is styled twice with the same result.
        binding.txtViewEdgeLightFirstPart.setOnClickListener {
            setHeaderTextSizeAndColor(EDGE_LIGHT_HEADER)
            binding.viewpager.currentItem = EDGE_LIGHT_HEADER
        }

        binding.txtViewEdgeLightSecondPart.setOnClickListener {
            setHeaderTextSizeAndColor(EDGE_LIGHT_HEADER)
            binding.viewpager.currentItem = EDGE_LIGHT_HEADER
        }

        binding.txtViewRoundScreenFirstPart.setOnClickListener {
            setHeaderTextSizeAndColor(ROUND_SCREEN_HEADER)
            binding.viewpager.currentItem = ROUND_SCREEN_HEADER
        }

        binding.txtViewRoundScreenSecondPart.setOnClickListener {
            setHeaderTextSizeAndColor(ROUND_SCREEN_HEADER)
            binding.viewpager.currentItem = ROUND_SCREEN_HEADER
        }

        binding.txtViewFlashLightFirstPart.setOnClickListener {
            setHeaderTextSizeAndColor(FLASH_LIGHT_HEADER)
            binding.viewpager.currentItem = FLASH_LIGHT_HEADER
        }

        binding.txtViewFlashLightSecondPart.setOnClickListener {
            setHeaderTextSizeAndColor(FLASH_LIGHT_HEADER)
            binding.viewpager.currentItem = FLASH_LIGHT_HEADER
        }

        binding.txtViewSmartNotificationFirstPart.setOnClickListener {
            setHeaderTextSizeAndColor(SMART_NOTIFICATIONS_HEADER)
            binding.viewpager.currentItem = SMART_NOTIFICATIONS_HEADER
        }

        binding.txtViewSmartNotificationSecondPart.setOnClickListener {
            setHeaderTextSizeAndColor(SMART_NOTIFICATIONS_HEADER)
            binding.viewpager.currentItem = SMART_NOTIFICATIONS_HEADER
        }

        // Home closes this screen without starting anything.
        binding.imgViewHome.setOnClickListener {
            finish()
        }

        // onPageSelected is not fired for the initial page 0, so the header is styled for edge
        // light here to match what the pager first shows.
        setHeaderTextSizeAndColor(EDGE_LIGHT_HEADER)

        // Only the first-part views and the app name's first part go through HelperManager; the
        // second parts keep the typeface from the layout.
        HelperManager.setTextViewTypefaceBold(assets, binding.txtViewAppNameFirstPart)
        HelperManager.setTextViewTypefaceBold(assets, binding.txtViewEdgeLightFirstPart)
        HelperManager.setTextViewTypefaceBold(assets, binding.txtViewRoundScreenFirstPart)
        HelperManager.setTextViewTypefaceBold(assets, binding.txtViewFlashLightFirstPart)
        HelperManager.setTextViewTypefaceBold(assets, binding.txtViewSmartNotificationFirstPart)
    }

    /**
     * The order of addFragment calls fixes the page indices, which must match the companion
     * constants. For example, adding FlashlightFragment second would make a tap on the round
     * screen label (index 1) open the flashlight page.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(EdgeLightFragment(), getString(R.string.edge_light))
        adapter.addFragment(RoundScreenFragment(), getString(R.string.round_screen_fragment))
        adapter.addFragment(FlashlightFragment(), getString(R.string.flashlight))
        adapter.addFragment(SmartNotificationsFragment(), getString(R.string.smart_notifications))
        viewPager.adapter = adapter
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the
     * others stop at STARTED. The fragment instances are created once in setupViewPager and
     * returned as they are from getItem.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * A parallel list to mFragmentTitleList, kept in step by addFragment so that index i in
         * both lists describes the same page.
         */
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            // An index outside the list throws IndexOutOfBoundsException; the pager only asks for
            // positions below getCount().
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    // Pick 0 for edge light
    // Pick 1 for round screen
    // Pick 2 for flash light
    // Pick 3 for smart notifications
    private fun setHeaderTextSizeAndColor(pickedHeadline: Int) {
        // First every label is reset to the initial size and the default colour, then the when
        // block styles one section as selected. A value outside 0..3 leaves every label reset and
        // the background image unchanged.
        binding.txtViewEdgeLightFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewEdgeLightSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewFlashLightFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewFlashLightSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewSmartNotificationFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewSmartNotificationSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewRoundScreenFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))
        binding.txtViewRoundScreenSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_initial_text_size))

        // The app name labels get their colour reset here but never a size change, since only the
        // section labels grow when selected.
        binding.txtViewAppNameFirstPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewAppNameSecondPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewEdgeLightFirstPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewEdgeLightSecondPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewFlashLightFirstPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewFlashLightSecondPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewSmartNotificationFirstPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewSmartNotificationSecondPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewRoundScreenFirstPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))
        binding.txtViewRoundScreenSecondPart.setTextColor(ContextCompat.getColor(this, R.color.header_text_color))

        when (pickedHeadline) {
            // Each case also swaps imgViewHeaderBackground, so the header image changes along with
            // the selected section.
            EDGE_LIGHT_HEADER -> {
                binding.txtViewEdgeLightFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewEdgeLightSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewEdgeLightFirstPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.txtViewEdgeLightSecondPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.imgViewHeaderBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.blue_top_holder))
            }
            // Only this case recolours the app name and the unselected labels, using
            // round_screen_light_color. The reset step above undoes it: going from page 1 to page
            // 2 returns those labels to header_text_color before the flashlight styling is
            // applied.
            ROUND_SCREEN_HEADER -> {
                binding.txtViewAppNameFirstPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewAppNameSecondPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewEdgeLightFirstPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewEdgeLightSecondPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewFlashLightFirstPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewFlashLightSecondPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewSmartNotificationFirstPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))
                binding.txtViewSmartNotificationSecondPart.setTextColor(ContextCompat.getColor(this, R.color.round_screen_light_color))

                binding.txtViewRoundScreenFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewRoundScreenSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewRoundScreenFirstPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.txtViewRoundScreenSecondPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.imgViewHeaderBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dark_blue_header))
            }
            FLASH_LIGHT_HEADER -> {
                binding.txtViewFlashLightFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewFlashLightSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewFlashLightFirstPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.txtViewFlashLightSecondPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.imgViewHeaderBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.orange_top_holder))
            }
            SMART_NOTIFICATIONS_HEADER -> {
                binding.txtViewSmartNotificationFirstPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewSmartNotificationSecondPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.settings_header_selected_text_size))
                binding.txtViewSmartNotificationFirstPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.txtViewSmartNotificationSecondPart.setTextColor(ContextCompat.getColor(this, R.color.selected_header_text_color))
                binding.imgViewHeaderBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pink_top_holder))
            }
        }
    }

    override fun onPause() {
        // The ad is paused before super.onPause(), the mirror of the resume call that follows
        // super in onResume.
        binding.adView.pause()
        super.onPause()
    }

    /**
     * All required grants must hold: the READ_PHONE_STATE runtime permission, notification
     * listener access, and, from API 23 (M), overlay permission. For example, on API 26 with the
     * phone permission granted and the listener enabled but overlays off, this returns false and
     * onResume redirects. Below M the overlay check is skipped.
     */
    private fun checkPermissions(): Boolean {
        val phonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        // Notification listener access is switched on in system settings rather than requested at
        // runtime, so it is detected by finding this package among the enabled listener packages.
        val notificationsPermission = NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val canDrawOverlays = Settings.canDrawOverlays(this)
            if (phonePermission == PERMISSION_GRANTED && canDrawOverlays && notificationsPermission)
                return true
        } else {
            if (phonePermission == PERMISSION_GRANTED && notificationsPermission)
                return true
        }
        return false
    }

    companion object {
        /**
         * These values serve both as pager positions and as header ids for
         * setHeaderTextSizeAndColor, so they must stay 0..3 in the order pages are added in
         * setupViewPager.
         */
        private const val EDGE_LIGHT_HEADER = 0
        private const val ROUND_SCREEN_HEADER = 1
        private const val FLASH_LIGHT_HEADER = 2
        private const val SMART_NOTIFICATIONS_HEADER = 3
    }
}
