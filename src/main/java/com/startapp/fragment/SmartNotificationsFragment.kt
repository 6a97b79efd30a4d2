/*
 * A settings screen for smart notifications, with state kept in the object returned by
 * AppManager.getInstance. It has a master switch, two sub-switches, a three-way theme choice and
 * an optional native ad. Turning the master switch on, or picking a theme, goes through
 * showTestMessage. That method writes a test title, text and package name into AppManager and then
 * restarts SmartNotificationService. Turning the switch off or pausing the screen stops that
 * service. On API 33 and later, turning the switch on while notifications are blocked goes through
 * the POST_NOTIFICATIONS permission flow first. Every view access goes through binding, which is
 * only valid between onCreateView and onDestroyView.
 */
package com.startapp.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.startapp.R
import com.startapp.customComponents.ListOfAppsPopup
import com.startapp.databinding.FragmentSmartNotificationsBinding
import com.startapp.helpers.AdHelperManager
import com.startapp.helpers.HelperManager
import com.startapp.helpers.areNotificationEnabled
import com.startapp.helpers.askForNotificationPermission
import com.startapp.helpers.showPermissionRationale
import com.startapp.models.AppManager
import com.startapp.services.SmartNotificationService

class SmartNotificationsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws a
     * NullPointerException if it is read outside that window, for example from a callback that
     * arrives after the view is gone.
     */
    private var _binding: FragmentSmartNotificationsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSmartNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack. Dropping the
        // reference lets the old view hierarchy be released.
        _binding = null
    }

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed, before
     * it is created, as registerForActivityResult requires. A grant turns the switch on through
     * smartNotificationSwitcherOn. A denial hands the activity to askForNotificationPermission.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> if (isGranted) {
            context?.let { smartNotificationSwitcherOn(it) }
        } else {
            activity?.let { askForNotificationPermission(it) }
        }
    }

    /**
     * Only reached once notifications are allowed, either from the click handler after
     * areNotificationEnabled passes or from a permission grant. It persists the flag, shows the on
     * image and reveals the modes panel before the test message restarts the service.
     */
    private fun smartNotificationSwitcherOn(con: Context) {
        AppManager.getInstance(con).smartNotificationSwitcher = true
        binding.imgViewSmartNotificationSwitcher.setImageDrawable(
            ContextCompat.getDrawable(con, R.drawable.pink_swicher_1_on))
        binding.constraintLayoutSmartNotificationModes.visibility = View.VISIBLE
        showTestMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the on image is set here. When the flag is off, the switch keeps the image it was
        // inflated with, and only the panel is hidden.
        if (AppManager.getInstance(context).smartNotificationSwitcher) {
            context?.let {
                binding.imgViewSmartNotificationSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(it, R.drawable.pink_swicher_1_on)
                )
            }

            binding.constraintLayoutSmartNotificationModes.visibility = View.VISIBLE
        } else {
            binding.constraintLayoutSmartNotificationModes.visibility = View.GONE
        }

        binding.imgViewSmartNotificationSwitcher.setOnClickListener {

            // Ignore rapid repeated clicks
            if (HelperManager.isCrazyTesterClickDetected())
                return@setOnClickListener

            // Turning the switch off clears the flag, swaps the image, stops the service and hides
            // the panel. Turning it on has three outcomes. It switches on directly if
            // notifications are already enabled. On API 33 and later it shows either a rationale
            // or the system request. Below API 33 with notifications disabled, the click changes
            // nothing.
            if (AppManager.getInstance(context).smartNotificationSwitcher) {
                AppManager.getInstance(context).smartNotificationSwitcher = false

                context?.let {
                    binding.imgViewSmartNotificationSwitcher.setImageDrawable(
                        ContextCompat.getDrawable(it, R.drawable.pink_swicher_1_off)
                    )
                }

                context?.stopService(Intent(context, SmartNotificationService::class.java))
                binding.constraintLayoutSmartNotificationModes.visibility = View.GONE
            } else {

                context?.let {
                    if (areNotificationEnabled(it)) {
                        smartNotificationSwitcherOn(it)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // shouldShowRequestPermissionRationale returns true after the user has
                        // denied the permission once. In that case the app's own rationale is
                        // shown instead of launching the system dialog.
                        activity?.let { activityValue ->
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    activityValue, android.Manifest.permission.POST_NOTIFICATIONS
                                )) {
                                showPermissionRationale(activityValue)
                            } else {
                                // The result comes back to the callback registered in
                                // requestPermissionLauncher.
                                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    }
                }
            }
        }

        // Same pattern as the master switch: only the on image is applied, and the off state
        // relies on the inflated image.
        if (AppManager.getInstance(context).smartNotificationEnableForMessagesSwitcher) {
            context?.let {
                binding.imgViewEnableForMessagesSwitch.setImageDrawable(
                    ContextCompat.getDrawable(it, R.drawable.pink_swicher_2_on)
                )
            }
        }

        // Only flips the stored flag and the image. Unlike the master switch, it neither stops nor
        // restarts the service.
        binding.imgViewEnableForMessagesSwitch.setOnClickListener {

            if (AppManager.getInstance(context).smartNotificationEnableForMessagesSwitcher) {
                AppManager.getInstance(context).smartNotificationEnableForMessagesSwitcher = false

                context?.let {
                    binding.imgViewEnableForMessagesSwitch.setImageDrawable(
                        ContextCompat.getDrawable(it, R.drawable.pink_swicher_2_off)
                    )
                }
            } else {
                AppManager.getInstance(context).smartNotificationEnableForMessagesSwitcher = true

                context?.let {
                    binding.imgViewEnableForMessagesSwitch.setImageDrawable(
                        ContextCompat.getDrawable(it, R.drawable.pink_swicher_2_on)
                    )
                }
            }
        }

        if (AppManager.getInstance(context).smartNotificationEnableForAppsSwitcher) {
            context?.let {
                binding.imgViewEnableForAppsSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(
                        it, R.drawable.pink_swicher_2_on
                    )
                )
            }
        }

        // Turning this switch on also opens the app picker popup. Turning it off does not.
        binding.imgViewEnableForAppsSwitcher.setOnClickListener {
            if (AppManager.getInstance(context).smartNotificationEnableForAppsSwitcher) {
                AppManager.getInstance(context).smartNotificationEnableForAppsSwitcher = false

                context?.let {
                    binding.imgViewEnableForAppsSwitcher.setImageDrawable(
                        ContextCompat.getDrawable(it, R.drawable.pink_swicher_2_off)
                    )
                }
            } else {
                AppManager.getInstance(context).smartNotificationEnableForAppsSwitcher = true

                context?.let {
                    binding.imgViewEnableForAppsSwitcher.setImageDrawable(
                        ContextCompat.getDrawable(it, R.drawable.pink_swicher_2_on)
                    )

                    // The fragment's context is cast to Activity for the popup, opened in the
                    // SMART_NOTIFICATION mode.
                    ListOfAppsPopup(
                        it as Activity,
                        AppManager.PickedModeForAppsPopup.SMART_NOTIFICATION,
                    ).show()
                }
            }
        }

        // Restores the stored theme, 1 to 3. Any other value, such as 0, matches no branch and
        // leaves all three radios as inflated. Each match also writes the same number back through
        // setSelectedImageView.
        when (AppManager.getInstance(context).numberOfThemePicked) {
            1 -> setSelectedImageView(1, binding.imgViewTheme1Switch)
            2 -> setSelectedImageView(2, binding.imgViewTheme2Switch)
            3 -> setSelectedImageView(3, binding.imgViewTheme3Switch)
        }

        // The text labels, not the radio images, receive the clicks. Each click selects its theme
        // and restarts the preview.
        binding.txtViewTheme1.setOnClickListener {
            setSelectedImageView(1, binding.imgViewTheme1Switch)
            showTestMessage()
        }

        binding.txtViewTheme2.setOnClickListener {
            setSelectedImageView(2, binding.imgViewTheme2Switch)
            showTestMessage()
        }

        binding.txtViewTheme3.setOnClickListener {
            setSelectedImageView(3, binding.imgViewTheme3Switch)
            showTestMessage()
        }

        // A boolean resource decides whether this screen loads a native ad at all.
        if (resources.getBoolean(R.bool.nativeSmartScreen)) {
            refreshNativeAd(view)
        }
    }

    /**
     * Resets all three radios to unchecked and then checks the chosen one, so exactly one shows as
     * checked. The theme number is saved even when context is null and no image was changed.
     */
    private fun setSelectedImageView(themeNumber: Int, selectedImageView: ImageView) {

        context?.let {
            binding.imgViewTheme1Switch.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.pink_radio_btn_not_checked)
            )
            binding.imgViewTheme2Switch.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.pink_radio_btn_not_checked)
            )
            binding.imgViewTheme3Switch.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.pink_radio_btn_not_checked)
            )

            selectedImageView.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.pink_radio_btn_checked)
            )
        }
        AppManager.getInstance(context).numberOfThemePicked = themeNumber
    }

    /**
     * The ad unit ID comes from a string resource. A successful load goes to populateNativeAd. A
     * failure hides adFrame inside the view passed in and logs the event.
     */
    private fun refreshNativeAd(view : View) {
        context?.let {
            val builder = AdLoader.Builder(it, getString(R.string.nativeSmartScreenID))
            // The loaded ad is handed to populateNativeAd with the view captured here.
            builder.forNativeAd { nativeAd ->
                populateNativeAd(nativeAd, view)
            }
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    view.findViewById<RelativeLayout>(R.id.adFrame).visibility = View.GONE
                    Log.i("Dana", "onAdFailedToLoad")
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * The load is asynchronous, so the ad can arrive after the fragment is detached. The isAdded
     * check returns early then, before resources or activity are touched.
     */
    private fun populateNativeAd(nativeAd: Any, view : View) {

        if (!isAdded) {
            return
        }

        // The color fields receive R.color resource IDs rather than resolved color values. The
        // radius and stroke flags are read from boolean resources.
        val nativeAdSettings = AdHelperManager.NativeAdSettings().apply {
            this.radiusEnabled = resources.getBoolean(R.bool.nativeSmartScreenCtaRadius)
            this.strokeEnabled = resources.getBoolean(R.bool.nativeSmartScreenCtaStroke)
            this.ctaBgdColor =
                R.color.nativeSmartScreenCtaBgdColor
            this.ctaTextColor = R.color.nativeSmartScreenCtaTextColor
            this.titleColor = R.color.nativeSmartScreenTitleColor
            this.ctaStrokeColor =
                R.color.nativeSmartScreenCtaStrokeColor
            this.bgdColor = R.color.nativeSmartScreenBgdColor
        }

        // The parameter is typed Any, so only a NativeAd instance is forwarded. Any other object
        // is ignored.
        if (nativeAd is NativeAd) {
            AdHelperManager.populateNativeAd(
                activity as Activity,
                view.findViewById(R.id.adFrame),
                nativeAdSettings,
                nativeAd
            )
        }
    }

    /**
     * The service is stopped before the new test title, text and package name are written, and is
     * then started again. For example, picking theme 2 while the service runs stops it, updates
     * the fields and starts a fresh instance.
     */
    private fun showTestMessage() {
        context?.let {
            it.stopService(Intent(it, SmartNotificationService::class.java))
            AppManager.getInstance(it).notificationTitle = getString(R.string.test_mesage_title)
            AppManager.getInstance(it).notificationText = getString(R.string.test_message_content)
            AppManager.getInstance(it).notificationPackageName = it.packageName
            // From Android O on, the service is started as a foreground service, and only when
            // notifications are enabled. Before O it is started unconditionally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (areNotificationEnabled(it)) {
                    it.startForegroundService(Intent(it, SmartNotificationService::class.java))
                }
            } else {
                it.startService(Intent(it, SmartNotificationService::class.java))
            }
        }
    }

    /**
     * Stopping the service here keeps the preview from running after the screen leaves the
     * foreground.
     */
    override fun onPause() {
        context?.stopService(Intent(context, SmartNotificationService::class.java))
        super.onPause()
    }
}
