/*
 * Builds a settings screen for an edge-light effect. When the view is created, each switch, color
 * picker, sticker picker, slider and effect-style button loads its saved value from AppManager.
 * User actions write back to AppManager and then restart EdgeLightService through
 * createEdgeLayoutForAPreview. Most controls only save while the master switch is on; otherwise
 * they pulse that switch and show a toast. Turning the master switch on needs notifications
 * enabled, or the POST_NOTIFICATIONS permission flow on API 33+. The service is stopped in onStop
 * and when the master switch goes off, and a native ad may load into adFrame.
 */
package com.startapp.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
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
import com.startapp.activities.ContactLightsActivity
import com.startapp.customComponents.ColorPickerPopup
import com.startapp.customComponents.EdgeLightLayout
import com.startapp.customComponents.ListOfAppsPopup
import com.startapp.customComponents.StickersPopup
import com.startapp.databinding.FragmentEdgeLightBinding
import com.startapp.helpers.AdHelperManager
import com.startapp.helpers.HelperManager
import com.startapp.helpers.areNotificationEnabled
import com.startapp.helpers.askForNotificationPermission
import com.startapp.helpers.showPermissionRationale
import com.startapp.models.AppManager
import com.startapp.services.EdgeLightService

class EdgeLightFragment : Fragment() {
    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentEdgeLightBinding? = null
    /**
     * Non-null accessor over _binding; the !! throws NullPointerException if any listener or
     * callback reads it while _binding is null, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Fetched from the host activity in setLayoutAndListeners and used by turnOffEdgePreview to
     * remove edgeLightLayout from the screen.
     */
    var windowManager: WindowManager? = null
    /**
     * turnOffEdgePreview removes this view from windowManager and sets it back to null when both
     * are present; nothing in this class assigns it.
     */
    var edgeLightLayout: EdgeLightLayout? = null

    /**
     * Only cancelled here, in turnOffEdgePreview; a null value is skipped by the safe call.
     */
    var counterTimer: CountDownTimer? = null

    // Slider values
    private var edgeLightSize = 30
    /**
     * The defaults in these fields are replaced in setLayoutAndListeners by values derived from
     * AppManager. themeFrequency holds the slider's inverted progress, while edgeLightSize,
     * edgeOpacity, radiusSize and edgeSpeed hold the real stored values.
     */
    private var themeFrequency = 30
    private var radiusSize = 153
    private var edgeOpacity = 255
    private var edgeSpeed = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        _binding = FragmentEdgeLightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired before the ad request so the settings controls work even if the ad
        // never loads.
        setLayoutAndListeners()
        // A resource boolean decides whether this screen requests a native ad at all.
        if (resources.getBoolean(R.bool.nativeEdgeScreen)) {
            refreshNativeAd(view)
        }
    }

    /**
     * Requests one native ad for the unit ID in R.string.nativeEdgeScreenID. On success the ad
     * goes to populateNativeAd; on failure adFrame is hidden so no empty ad space is left.
     */
    private fun refreshNativeAd(view: View) {
        // Returns without loading anything if the fragment is not attached to a context.
        val context = context ?: return
        val builder = AdLoader.Builder(context, getString(R.string.nativeEdgeScreenID))
        builder.forNativeAd { nativeAd ->
            populateNativeAd(nativeAd, view)
        }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                view.findViewById<RelativeLayout>(R.id.adFrame).visibility = View.GONE
                Log.i("Tamsin", "onAdFailedToLoad")
            }
        }).build()
        // The request is asynchronous; the callbacks above run later, possibly after the fragment
        // has left the screen.
        adLoader.loadAd((AdRequest.Builder().build()))
    }

    /**
     * Takes Any and only fills the frame when the object is a NativeAd; any other type is ignored.
     */
    private fun populateNativeAd(nativeAd: Any, view: View) {
        // The ad callback can arrive after the fragment is detached, and resources and activity
        // both need an attached fragment, so nothing is done then.
        if (isAdded) {
            val nativeAdSettings = AdHelperManager.NativeAdSettings()

            nativeAdSettings.radiusEnabled = resources.getBoolean(R.bool.nativeEdgeScreenCtaRadius)
            nativeAdSettings.strokeEnabled = resources.getBoolean(R.bool.nativeEdgeScreenCtaStroke)
            // These fields receive color resource IDs, not resolved color values; AdHelperManager
            // is handed the IDs as they stand.
            nativeAdSettings.ctaBgdColor = R.color.nativeEdgeScreenCtaBgdColor
            nativeAdSettings.ctaTextColor = R.color.nativeEdgeScreenCtaTextColor
            nativeAdSettings.titleColor = R.color.nativeEdgeScreenTitleColor
            nativeAdSettings.ctaStrokeColor = R.color.nativeEdgeScreenCtaStrokeColor
            nativeAdSettings.bgdColor = R.color.nativeEdgeScreenBgdColor
            if (nativeAd is NativeAd) {
                // The host activity is cast to Activity because AdHelperManager.populateNativeAd
                // takes an Activity.
                val activity = activity as Activity
                AdHelperManager.populateNativeAd(
                    activity,
                    view.findViewById(R.id.adFrame),
                    nativeAdSettings,
                    nativeAd,
                    false
                )
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires registration before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            context?.run {
                enableEdgeLight(this)
            }
        } else {
            // If the user denies it, the activity is passed to askForNotificationPermission, and
            // the switch stays off.
            activity?.run {
                askForNotificationPermission(this)
            }
        }
    }

    /**
     * Persists the master switch as on, shows the on image, reveals the mode panel and restarts
     * the preview. It is public and is called both from the master switch listener and from the
     * permission result callback.
     */
    fun enableEdgeLight(context: Context) {
        // Saved first, so createEdgeLayoutForAPreview below already sees the enabled state in
        // AppManager.
        AppManager.getInstance(context).setEdgeLightSwitcherState(true)
        binding.imgViewEnableEdgeLight.setImageDrawable(
            HelperManager.getDrawableByName(
                context,
                "blue_swicher_1_on"
            )
        )
        binding.constraintLayoutEdgeLightModes.visibility = View.VISIBLE
        createEdgeLayoutForAPreview()
    }

    private fun setLayoutAndListeners() {
        // The cast is unchecked, so this line needs the fragment to be attached to an activity.
        windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The whole setup runs only when a context exists. Every listener below captures this same
        // context for AppManager and drawable lookups.
        context?.let { context ->
            //Edge light mods
            //1. whole edge light Switcher
            if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                binding.imgViewEnableEdgeLight.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_1_on
                    )
                )
                binding.constraintLayoutEdgeLightModes.visibility = View.VISIBLE
            } else {
                binding.imgViewEnableEdgeLight.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_1_off
                    )
                )
                binding.constraintLayoutEdgeLightModes.visibility = View.GONE
            }

            //2. Normal Mode Switcher
            if (AppManager.getInstance(context).getEdgeLightNormalMode())
                binding.imgViewNormalModeSwitch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )


            //3. Silent Mode Switcher
            if (AppManager.getInstance(context).getEdgeLightSilentMode())
                binding.imgViewTheme2Switch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )

            //4. Vibrating Mode Switcher
            if (AppManager.getInstance(context).getEdgeLightVibrateMode())
                binding.imgViewTheme1Switch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )


            //Switch edge light for a VIBRATING MODE (ON/OFF)
            binding.imgViewTheme1Switch.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightVibrateMode()) {
                    AppManager.getInstance(context).setEdgeLightVibrateMode(false)
                    binding.imgViewTheme1Switch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                } else {
                    binding.imgViewTheme1Switch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_on
                        )
                    )
                    AppManager.getInstance(context).setEdgeLightVibrateMode(true)
                }
            }


            //Switch edge light for a NORMAL MODE (ON/OFF)
            binding.imgViewNormalModeSwitch.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightNormalMode()) {
                    AppManager.getInstance(context).setEdgeLightNormalMode(false)
                    binding.imgViewNormalModeSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                } else {
                    binding.imgViewNormalModeSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_on
                        )
                    )
                    AppManager.getInstance(context).setEdgeLightNormalMode(true)
                }
            }


            //Switch edge light for a SILENT MODE (ON/OFF)
            binding.imgViewTheme2Switch.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSilentMode()) {
                    AppManager.getInstance(context).setEdgeLightSilentMode(false)
                    binding.imgViewTheme2Switch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                } else {
                    binding.imgViewTheme2Switch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_on
                        )
                    )
                    AppManager.getInstance(context).setEdgeLightSilentMode(true)
                }
            }


            //Switch edge light TOTALLY (if it is ON): (ON/OFF)
            binding.imgViewEnableEdgeLight.setOnClickListener {
                // HelperManager.isCrazyTesterClickDetected gates this listener: when it returns
                // true the click is dropped before any state changes.
                if (HelperManager.isCrazyTesterClickDetected()) return@setOnClickListener
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    // Turning off needs no permission: the state is saved, the panel is hidden and
                    // the preview is torn down at once.
                    AppManager.getInstance(context).setEdgeLightSwitcherState(false)
                    binding.imgViewEnableEdgeLight.setImageDrawable(
                        HelperManager.getDrawableByName(
                            context,
                            "blue_swicher_1_off"
                        )
                    )
                    binding.constraintLayoutEdgeLightModes.visibility = View.GONE
                    turnOffEdgePreview()
                } else {
                    // Three outcomes when turning on. If notifications are already enabled, enable
                    // now. On API 33+ without them, show the app's rationale when Android asks for
                    // one, otherwise launch the system permission request. Below API 33 with
                    // notifications disabled, no branch matches and the switch stays off.
                    when {
                        areNotificationEnabled(context) -> {
                            enableEdgeLight(context)
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            activity?.run {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        this,
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                )
                                    showPermissionRationale(this)
                                else requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    }
                }
            }

            /**
             * Theme Stickers (ON/OFF)
             */

            //Switcher ON/OFF if it is saved, apply it when you start a fragment
            if (AppManager.getInstance(context).getThemeStickerSwitcherState())
                binding.imgViewThemeStickerSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )

            //Switcher listener
            binding.imgViewThemeStickerSwitcher.setOnClickListener {
                if (AppManager.getInstance(context).getThemeStickerSwitcherState()) {
                    binding.imgViewThemeStickerSwitcher.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                    AppManager.getInstance(context).setThemeStickerSwitcherState(false)
                    createEdgeLayoutForAPreview()
                } else {
                    // Checked here, and not on the off path, so an enabled sticker setting can
                    // only be created while edge light is on.
                    if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                        binding.imgViewThemeStickerSwitcher.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.blue_swicher_2_on
                            )
                        )
                        AppManager.getInstance(context).setThemeStickerSwitcherState(true)
                        createEdgeLayoutForAPreview()
                    } else pleaseEnableEdgeLight()
                }
            }


            /**
             * Color Mix (ON/OFF)
             */
            if (AppManager.getInstance(context).getColorMixSwitcherState()) {
                binding.imgViewMixColors.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )
                binding.imgViewColorTwo.visibility = View.VISIBLE
                binding.txtViewColorTwo.visibility = View.VISIBLE
                binding.imgViewColorTwoButton.visibility = View.VISIBLE
                binding.imgViewColorTwoButtonBorder.visibility = View.VISIBLE
            }

            //Listener ON/OFF Mix colors
            binding.imgViewMixColors.setOnClickListener {
                if (AppManager.getInstance(context).getColorMixSwitcherState()) {
                    AppManager.getInstance(context).setColorMixSwitcherState(false)
                    binding.imgViewMixColors.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                    binding.imgViewColorTwo.visibility = View.GONE
                    binding.txtViewColorTwo.visibility = View.GONE
                    binding.imgViewColorTwoButton.visibility = View.GONE
                    binding.imgViewColorTwoButtonBorder.visibility = View.GONE
                    createEdgeLayoutForAPreview()
                } else {
                    if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                        binding.imgViewMixColors.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.blue_swicher_2_on
                            )
                        )
                        AppManager.getInstance(context).setColorMixSwitcherState(true)
                        binding.imgViewColorTwo.visibility = View.VISIBLE
                        binding.txtViewColorTwo.visibility = View.VISIBLE
                        binding.imgViewColorTwoButton.visibility = View.VISIBLE
                        binding.imgViewColorTwoButtonBorder.visibility = View.VISIBLE
                        createEdgeLayoutForAPreview()
                    } else pleaseEnableEdgeLight()
                }
            }


            //Contact lights JUMP TO Activity
            binding.imgViewContactLightsArrow.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    val intent = Intent(context, ContactLightsActivity::class.java)
                    startActivity(intent)
                } else pleaseEnableEdgeLight()
            }


            /**
             * Color First
             */
            binding.imgViewOneColorButton.setColorFilter(
                AppManager.getInstance(context).getEdgeLightOneColor(),
                PorterDuff.Mode.SRC_ATOP
            )
            // The popup is built on every click but shown only when the master switch is on. Its
            // callback tints the swatch, saves the color and restarts the preview.
            binding.txtViewOneColor.setOnClickListener {
                val colorPicker =
                    ColorPickerPopup(context as Activity, object :
                        ColorPickerPopup.AreYouSureInterface {
                        override fun onUserPickedColor(userPickedColor: Int) {
                            binding.imgViewOneColorButton.setColorFilter(
                                userPickedColor,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            AppManager.getInstance(context)
                                .setEdgeLightOneColor(userPickedColor)
                            createEdgeLayoutForAPreview()
                        }
                    })
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) colorPicker.show()
                else pleaseEnableEdgeLight()
            }


            /**
             * Color Two
             */
            binding.imgViewColorTwoButton.setColorFilter(
                AppManager.getInstance(context).getEdgeLightColorTwo(),
                PorterDuff.Mode.SRC_ATOP
            )
            // Same flow as the first color, writing setEdgeLightColorTwo instead. The views are
            // only visible while color mix is on.
            binding.txtViewColorTwo.setOnClickListener {
                val colorPicker =
                    ColorPickerPopup(context as Activity, object :
                        ColorPickerPopup.AreYouSureInterface {
                        override fun onUserPickedColor(userPickedColor: Int) {
                            binding.imgViewColorTwoButton.setColorFilter(
                                userPickedColor,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            AppManager.getInstance(context)
                                .setEdgeLightColorTwo(userPickedColor)
                            createEdgeLayoutForAPreview()
                        }
                    })
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) colorPicker.show()
                else pleaseEnableEdgeLight()

            }


            /**
             * Stickers
             */

            binding.imgViewChosenSticker.setImageDrawable(
                HelperManager.getDrawableByName(
                    context,
                    AppManager.getInstance(getContext()).getThemeStickerName()
                )
            )
            // The sticker picker needs both the master switch and the sticker switch. When both
            // are off the master-switch prompt wins, because it is checked first. For example,
            // master off with stickers on also gives the master prompt.
            binding.txtViewChooseTheSticker.setOnClickListener {
                val imagePicker =
                    StickersPopup(context as Activity, object : StickersPopup.AddStickerInterface {
                        override fun onUserPickedSticker(userPickedSticker: String) {
                            binding.imgViewChosenSticker.setImageDrawable(
                                HelperManager.getDrawableByName(
                                    context,
                                    userPickedSticker
                                )
                            )
                            // The name string, not the drawable, is what is persisted, and the
                            // initial load above uses the same name.
                            AppManager.getInstance(context).setThemeStickerName(userPickedSticker)
                            createEdgeLayoutForAPreview()
                        }
                    })
                if (AppManager.getInstance(context).getThemeStickerSwitcherState() && AppManager.getInstance(
                        context
                    ).getEdgeLightSwitcherState()
                ) imagePicker.show()
                else if (!AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    pleaseEnableEdgeLight()
                } else if (!AppManager.getInstance(context).getThemeStickerSwitcherState()) {
                    pleaseEnableThemeSwitch()
                }
            }


            /**
             * Enable for Calls, Messages, Apps
             */
            //Calls
            if (AppManager.getInstance(context).getEdgeLightSwitcherEnableForCallsState())
                binding.imgViewEnableForCallsSwitch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )

            binding.imgViewEnableForCallsSwitch.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherEnableForCallsState()) {
                    AppManager.getInstance(context)
                        .setEdgeLightSwitcherEnableForCallsState(false)
                    binding.imgViewEnableForCallsSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                } else {
                    AppManager.getInstance(context)
                        .setEdgeLightSwitcherEnableForCallsState(true)
                    binding.imgViewEnableForCallsSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_on
                        )
                    )
                }
            }

            //Messages
            if (AppManager.getInstance(context).getEdgeLightSwitcherEnableForMessagesState())
                binding.imgViewEnableForMessagesSwitch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )
            binding.imgViewEnableForMessagesSwitch.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherEnableForMessagesState()) {
                    AppManager.getInstance(context)
                        .setEdgeLightSwitcherEnableForMessagesState(false)
                    binding.imgViewEnableForMessagesSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                } else {
                    AppManager.getInstance(context)
                        .setEdgeLightSwitcherEnableForMessagesState(true)
                    binding.imgViewEnableForMessagesSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_on
                        )
                    )
                }
            }


            //Apps
            if (AppManager.getInstance(context).getEdgeLightSwitcherEnableForAppsState())
                binding.imgViewEnableForAppsSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.blue_swicher_2_on
                    )
                )
            binding.imgViewEnableForAppsSwitcher.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherEnableForAppsState()) {
                    AppManager.getInstance(context).setEdgeLightSwitcherEnableForAppsState(false)
                    binding.imgViewEnableForAppsSwitcher.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_off
                        )
                    )
                } else {
                    AppManager.getInstance(context).setEdgeLightSwitcherEnableForAppsState(true)
                    binding.imgViewEnableForAppsSwitcher.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.blue_swicher_2_on
                        )
                    )
                    // Enabling apps also opens the app list popup in EDGE mode. Turning the switch
                    // off does not open it.
                    val popup =
                        ListOfAppsPopup(
                            context as Activity,
                            AppManager.PickedModeForAppsPopup.EDGE
                        )
                    popup.show()

                }
            }


            /**
             * SeekBars (frequency, size, radius, opacity, speed)
             */

            //Frequency of Stickers SeekBar
            binding.stickerFrequencySlider.max = 100
            binding.stickerFrequencySlider.progress =
                100 - AppManager.getInstance(context).getThemeStickerFrequency()
            // Set directly because the listener is attached only after this progress assignment;
            // the field holds the inverted progress, not the stored value.
            themeFrequency = binding.stickerFrequencySlider.progress
            binding.stickerFrequencySlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                // Only tracks the value while dragging; saving waits for onStopTrackingTouch, so
                // one drag gives one save and one preview restart.
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    themeFrequency = progressValue
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // On release, the value is saved only when stickers and the master switch are both
                // on. Otherwise the user is prompted, with the master switch checked first, and
                // the slider snaps back to the stored value.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (AppManager.getInstance(context).getThemeStickerSwitcherState() && AppManager.getInstance(
                            context
                        ).getEdgeLightSwitcherState()
                    ) {
                        AppManager.getInstance(context)
                            .setThemeStickerFrequency(100 - themeFrequency)
                        createEdgeLayoutForAPreview()
                    } else {
                        if (!AppManager.getInstance(context)
                                .getEdgeLightSwitcherState()
                        ) {
                            pleaseEnableEdgeLight()
                        } else if (!AppManager.getInstance(context)
                                .getThemeStickerSwitcherState()
                        ) {
                            pleaseEnableThemeSwitch()
                        }
                        // Setting progress fires onProgressChanged when the value changes, which
                        // puts themeFrequency back in step with the restored position.
                        binding.stickerFrequencySlider.progress =
                            100 - AppManager.getInstance(context).getThemeStickerFrequency()

                    }
                }

            })


            //Size of edge light
            binding.sizeSlider.max = 90
            binding.sizeSlider.progress = AppManager.getInstance(context).getEdgeLightSize() - 20
            // Taken from AppManager instead of the progress, because this field holds the real
            // size, not the shifted progress.
            edgeLightSize = AppManager.getInstance(context).getEdgeLightSize()
            binding.sizeSlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    edgeLightSize = progressValue + 20
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Saves and restarts the preview only while the master switch is on; otherwise it
                // prompts and moves the slider back to the stored size minus 20.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                        AppManager.getInstance(context).setEdgeLightSize(edgeLightSize)
                        createEdgeLayoutForAPreview()
                    } else {
                        pleaseEnableEdgeLight()
                        binding.sizeSlider.progress =
                            AppManager.getInstance(context).getEdgeLightSize() - 20
                    }
                }

            })


            //Radius of edge light
            binding.radiusSlider.max = 30
            binding.radiusSlider.progress = AppManager.getInstance(context).getEdgeLightRadius()
            radiusSize = AppManager.getInstance(context).getEdgeLightRadius()
            binding.radiusSlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    radiusSize = progressValue
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                        AppManager.getInstance(context).setEdgeLightRadius(radiusSize)
                        createEdgeLayoutForAPreview()
                    } else {
                        pleaseEnableEdgeLight()
                        binding.radiusSlider.progress =
                            AppManager.getInstance(context).getEdgeLightRadius()
                    }
                }

            })


            //Opacity of edge light
            binding.opacitySlider.max = 155
            binding.opacitySlider.progress = AppManager.getInstance(context).getEdgeLightOpacity() - 100
            edgeOpacity = AppManager.getInstance(context).getEdgeLightOpacity()
            binding.opacitySlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    edgeOpacity = progressValue + 100
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Same save-or-revert rule as size, with the revert undoing the 100 offset through
                // the stored value.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                        AppManager.getInstance(context).setEdgeLightOpacity(edgeOpacity)
                        createEdgeLayoutForAPreview()
                    } else {
                        pleaseEnableEdgeLight()
                        binding.opacitySlider.progress =
                            AppManager.getInstance(context).getEdgeLightOpacity() - 100
                    }
                }

            })


            //Speed of edge light
            binding.speedSlider.max = 155
            binding.speedSlider.progress = AppManager.getInstance(context).getEdgeLightSpeed()
            edgeSpeed = AppManager.getInstance(context).getEdgeLightSpeed()
            binding.speedSlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    edgeSpeed = progressValue
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // On release the speed is saved and the preview restarted when edge light is on;
                // otherwise the slider returns to the stored speed.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                        AppManager.getInstance(context).setEdgeLightSpeed(edgeSpeed)
                        createEdgeLayoutForAPreview()
                    } else {
                        pleaseEnableEdgeLight()
                        binding.speedSlider.progress =
                            AppManager.getInstance(context).getEdgeLightSpeed()
                    }
                }

            })


            /**
             * Effect Style - styles: blinking, flashing, pulsating, rotating
             */
            when (AppManager.getInstance(context).getEffectStyle()) {
                "FLASHING" -> {
                    setAllEffectsDeselected(binding.txtViewFlashing)
                }
                "BLINKING" -> {
                    setAllEffectsDeselected(binding.txtViewBlinking)
                }
                "PULSATING" -> {
                    setAllEffectsDeselected(binding.txtViewPulsating)
                }
                "ROTATING" -> {
                    setAllEffectsDeselected(binding.txtViewRotating)
                }
            }

            // Each style button saves and restarts only when the master switch is on and the
            // chosen style differs from the stored one. Tapping the active style does nothing.
            binding.txtViewBlinking.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    if (AppManager.getInstance(context)
                            .getEffectStyle() != "BLINKING"
                    ) {
                        AppManager.getInstance(context)
                            .setEffectStyle("BLINKING")
                        // The preview restarts before the highlight moves; both read from state
                        // already written to AppManager.
                        createEdgeLayoutForAPreview()
                        setAllEffectsDeselected(binding.txtViewBlinking)
                    }
                } else pleaseEnableEdgeLight()
            }

            binding.txtViewFlashing.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    if (AppManager.getInstance(context)
                            .getEffectStyle() != "FLASHING"
                    ) {
                        AppManager.getInstance(context)
                            .setEffectStyle("FLASHING")
                        createEdgeLayoutForAPreview()
                        setAllEffectsDeselected(binding.txtViewFlashing)
                    }
                } else pleaseEnableEdgeLight()
            }

            binding.txtViewPulsating.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    if (AppManager.getInstance(context)
                            .getEffectStyle() != "PULSATING"
                    ) {
                        AppManager.getInstance(context)
                            .setEffectStyle("PULSATING")
                        createEdgeLayoutForAPreview()
                        setAllEffectsDeselected(binding.txtViewPulsating)
                    }
                } else pleaseEnableEdgeLight()
            }

            binding.txtViewRotating.setOnClickListener {
                if (AppManager.getInstance(context).getEdgeLightSwitcherState()) {
                    if (AppManager.getInstance(context)
                            .getEffectStyle() != "ROTATING"
                    ) {
                        AppManager.getInstance(context)
                            .setEffectStyle("ROTATING")
                        createEdgeLayoutForAPreview()
                        setAllEffectsDeselected(binding.txtViewRotating)
                    }
                } else pleaseEnableEdgeLight()
            }
        }
    }

    /**
     * Resets all four style buttons to the unselected background and text color, then highlights
     * only the one passed in, so exactly one appears selected. It does nothing without a context.
     */
    private fun setAllEffectsDeselected(txtViewEnable: TextView) {
        context?.let { context ->
            binding.txtViewBlinking.setBackgroundResource(R.drawable.white_effect_style_selector)
            binding.txtViewPulsating.setBackgroundResource(R.drawable.white_effect_style_selector)
            binding.txtViewRotating.setBackgroundResource(R.drawable.white_effect_style_selector)
            binding.txtViewFlashing.setBackgroundResource(R.drawable.white_effect_style_selector)

            binding.txtViewBlinking.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.effect_style_text_not_selected
                )
            )
            binding.txtViewPulsating.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.effect_style_text_not_selected
                )
            )
            binding.txtViewRotating.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.effect_style_text_not_selected
                )
            )
            binding.txtViewFlashing.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.effect_style_text_not_selected
                )
            )

            // Applied after the reset loop so the selected look is not overwritten by the
            // unselected style.
            txtViewEnable.setBackgroundResource(R.drawable.effect_style_selector)
            txtViewEnable.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.effect_style_text_selected
                )
            )
        }
    }

    /**
     * Shared prompt used when a control needs the master switch: it pulses that switch and shows a
     * short toast.
     */
    private fun pleaseEnableEdgeLight() {
        playAnimationOfSwitcher(binding.imgViewEnableEdgeLight)

        Toast.makeText(context, getString(R.string.please_enable_egde_light), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Same prompt for controls that also need the sticker switch, pulsing that switch instead.
     */
    private fun pleaseEnableThemeSwitch() {
        playAnimationOfSwitcher(binding.imgViewThemeStickerSwitcher)
        Toast.makeText(
            context,
            getString(R.string.please_enable_theme_stickers),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Grows the view to 1.3x on both axes over 600 ms, then a second set shrinks it back to 1x
     * over 400 ms, for about one second in total.
     */
    private fun playAnimationOfSwitcher(view: ImageView) {
        val animSetXY = AnimatorSet()

        val x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.3f)
        x.duration = 600
        val y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f)
        y.duration = 600

        animSetXY.playTogether(y, x)
        animSetXY.start()
        // The listener is added after start, which still works because the animation runs on later
        // frames; the scale-back runs when the Y animation ends.
        y.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                val animSetXY = AnimatorSet()

                val x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.3f, 1f)
                x.duration = 400
                val y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.3f, 1f)
                y.duration = 400

                animSetXY.playTogether(y, x)
                animSetXY.start()
            }
        })
    }

    /**
     * Tearing down before super.onStop stops the service and removes any overlay whenever the
     * screen leaves the foreground.
     */
    override fun onStop() {
        turnOffEdgePreview()
        super.onStop()
    }

    /**
     * Restarts EdgeLightService in two steps. It sets the notification flag in AppManager, stops
     * the service at once, then starts it again 100 ms later on the main thread. Every settings
     * change calls this, so each change is a stop-then-start.
     */
    fun createEdgeLayoutForAPreview() {

        // Written before the stop, while context may still be null; AppManager.getInstance
        // receives whatever context is current.
        AppManager.getInstance(context).setIsThisANotification(true)
        context?.run {
            val serviceIntent = Intent(this, EdgeLightService::class.java)
            stopService(serviceIntent)
        }

        // The 100 ms delay separates the stop from the new start. The start is skipped if the
        // activity is gone or finishing.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.run {
                if (!isFinishing) {
                    // From Android O onward a background start needs startForegroundService, and
                    // it is only attempted when notifications are enabled. Below O a plain
                    // startService is used with no notification check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context?.run {
                            if (areNotificationEnabled(this)) {
                                startForegroundService(
                                    Intent(
                                        this,
                                        EdgeLightService::class.java
                                    )
                                )
                            }
                        }
                    } else {
                        context?.startService(
                            Intent(
                                context,
                                EdgeLightService::class.java
                            )
                        )
                    }
                }
            }
        }, 100)
    }

    //Turn off preview Layout
    private fun turnOffEdgePreview() {
        // Removes the overlay view immediately, so it leaves the window synchronously, and clears
        // the reference so a second call does nothing here.
        edgeLightLayout?.run {
            windowManager?.let {
                it.removeViewImmediate(this)
            }
            edgeLightLayout = null
        }
        counterTimer?.cancel()
        // stopService is wrapped so a failure while stopping only logs and does not crash teardown
        // in onStop.
        try {
            context?.run {
                val serviceIntent = Intent(this, EdgeLightService::class.java)
                stopService(serviceIntent)
            }
        } catch (e: Exception) {
            Log.i("TamsinException:", "turnOffEdgePreview()")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the view hierarchy is not held past the view's
        // lifetime; binding must not be used after this.
        _binding = null
    }
}
