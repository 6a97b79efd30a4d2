/*
 * Runs the screen that controls the rounded-corner overlay drawn by EndlessService, with an on/off
 * switch, a color picker and sliders for size and opacity. Settings are kept in the AppManager
 * singleton and applied by stopping and restarting the service. onCreateView inflates the binding,
 * then onViewCreated loads the stored values into the widgets, wires the listeners and, if a
 * resource flag allows, loads a native ad. Turning the overlay on needs notifications; when they
 * are off on API 33+, the fragment shows a rationale or asks for POST_NOTIFICATIONS, and a grant
 * starts the service. Edits are saved only while the stored switch state is on; otherwise the
 * switch pulses and a toast appears.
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
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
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
import com.startapp.customComponents.ColorPickerPopup
import com.startapp.databinding.FragmentRoundScreenBinding
import com.startapp.helpers.AdHelperManager
import com.startapp.helpers.HelperManager
import com.startapp.helpers.areNotificationEnabled
import com.startapp.helpers.askForNotificationPermission
import com.startapp.helpers.showPermissionRationale
import com.startapp.models.AppManager
import com.startapp.services.EndlessService
import com.startapp.utils.Actions
import com.startapp.utils.ServiceState
import com.startapp.utils.getServiceState

class RoundScreenFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws outside
     * that window, so late callbacks must check _binding or isAdded first.
     */
    private var _binding: FragmentRoundScreenBinding? = null
    private val binding get() = _binding!!
    /**
     * Hold the slider positions during a drag; they reach AppManager only when the finger lifts.
     */
    private var roundCornerSize: Int = 0
    private var roundCornerOpacity: Int = 0

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is started, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                // The result can arrive after the fragment has been detached, so a null context
                // skips the start.
                context?.let { roundServiceOn(it) }
            } else if (activity != null) {
                askForNotificationPermission(requireActivity())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself stays alive,
        // for example on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRoundScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setLayoutAndListeners()
        if (resources.getBoolean(R.bool.nativeRoundScreen)) {
            refreshNativeAd(view)
        }
    }

    private fun setLayoutAndListeners() {
        // Seeding these fields means a slider release with no movement writes the stored value
        // back unchanged.
        roundCornerSize = AppManager.getInstance(context).roundScreenSize
        roundCornerOpacity = AppManager.getInstance(context).roundScreenOpacity
        binding.imgViewRoundScreenColor.setColorFilter(AppManager.getInstance(context).roundScreenColor, PorterDuff.Mode.SRC_ATOP)

        // The switch image is picked by drawable name from the stored state, so it matches the
        // service state shown before any click.
        context?.let { context ->
            if (AppManager.getInstance(context).roundScreenSwitcherState) {
                binding.switcherEnableRoundScreen.setImageDrawable(HelperManager.getDrawableByName(context, "blue_swicher_2_on"))
            } else {
                binding.switcherEnableRoundScreen.setImageDrawable(HelperManager.getDrawableByName(context, "blue_swicher_2_off"))
            }
        }

        binding.imgViewRoundScreenColor.setColorFilter(AppManager.getInstance(context).roundScreenColor, PorterDuff.Mode.SRC_ATOP)

        binding.txtViewRoundColor.setOnClickListener {
            // Requires the fragment's context to be an Activity; any other context makes this cast
            // throw.
            val activity: Activity = context as Activity
            val popupColorPicker =
                ColorPickerPopup(
                    activity,
                    object : ColorPickerPopup.AreYouSureInterface {
                        override fun onUserPickedColor(pickedColor: Int) {
                            binding.imgViewRoundScreenColor.setColorFilter(pickedColor, PorterDuff.Mode.SRC_ATOP)
                            // The picked color is stored before updateRoundness restarts the
                            // service.
                            AppManager.getInstance(context).roundScreenColor = pickedColor
                            updateRoundness()
                        }
                    },
                )

            // The popup is built on every click but shown only while the switch state is on.
            if (AppManager.getInstance(this.context).roundScreenSwitcherState) {
                popupColorPicker.show()
            } else {
                pleaseEnableRoundScreen()
            }
        }

        binding.switcherEnableRoundScreen.setOnClickListener {
            // Clicks are ignored whenever HelperManager.isCrazyTesterClickDetected() returns true.
            if (!HelperManager.isCrazyTesterClickDetected()) {
                toggleService()
            }
        }

        // Size range is 0 to 45. max is set before progress so the stored value is not clamped
        // against the old maximum.
        binding.sizeSlider.max = 45
        binding.sizeSlider.progress = AppManager.getInstance(context).roundScreenSize
        binding.sizeSlider.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // once the progress is changed
                override fun onProgressChanged(
                    seek: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Each drag step only updates the field, so the service is restarted once per
                    // release rather than once per step.
                    roundCornerSize = progress
                }

                // once the user touches the SeekBar
                override fun onStartTrackingTouch(seek: SeekBar?) {
                }

                // once the user stopped touching the SeekBar
                override fun onStopTrackingTouch(seek: SeekBar?) {
                    // When the overlay is off, the dragged value is not saved, but the slider
                    // stays where it was left.
                    if (AppManager.getInstance(this@RoundScreenFragment.context).roundScreenSwitcherState) {
                        AppManager.getInstance(this@RoundScreenFragment.context).roundScreenSize = roundCornerSize
                        updateRoundness()
                    } else {
                        pleaseEnableRoundScreen()
                    }
                }
            },
        )

        // Order matters here. With a stored opacity of 200, assigning progress before raising max
        // from the default 100 would clamp it to 100.
        binding.opacitySlider.max = 255
        binding.opacitySlider.progress = AppManager.getInstance(context).roundScreenOpacity
        Log.i("DevTag", "progress: ${AppManager.getInstance(context).roundScreenOpacity}")
        binding.opacitySlider.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // once the progress is changed
                override fun onProgressChanged(
                    seek: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    roundCornerOpacity = progress
                }

                // once the user touches the SeekBar
                override fun onStartTrackingTouch(seek: SeekBar?) {
                }

                // once the user stopped touching the SeekBar
                override fun onStopTrackingTouch(seek: SeekBar?) {
                    if (AppManager.getInstance(this@RoundScreenFragment.context).roundScreenSwitcherState) {
                        AppManager.getInstance(this@RoundScreenFragment.context).roundScreenOpacity = roundCornerOpacity
                        updateRoundness()
                    } else {
                        pleaseEnableRoundScreen()
                    }
                }
            },
        )
    }

    /**
     * Reads the stored state and flips it. Turning off saves false, swaps the image and stops the
     * service. Turning on starts the service right away only when notifications are enabled.
     * Otherwise, on API 33+ it shows the rationale or launches the permission request. Below API
     * 33 with notifications off, nothing happens.
     */
    private fun toggleService() {
        context?.let {
            val enableRound = AppManager.getInstance(it).roundScreenSwitcherState

            if (enableRound) {
                AppManager.getInstance(it).roundScreenSwitcherState = false
                binding.switcherEnableRoundScreen.setImageDrawable(HelperManager.getDrawableByName(it, "blue_swicher_2_off"))
                actionOnService(Actions.STOP)
            } else {
                if (areNotificationEnabled(it)) {
                    roundServiceOn(it)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (activity != null) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                                showPermissionRationale(requireActivity())
                            } else {
                                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun roundServiceOn(ctx: Context) {
        AppManager.getInstance(ctx).roundScreenSwitcherState = true
        binding.switcherEnableRoundScreen.setImageDrawable(HelperManager.getDrawableByName(ctx, "blue_swicher_2_on"))
        actionOnService(Actions.START)
    }

    private fun actionOnService(action: Actions) {
        context?.let {
            // A STOP is skipped when getServiceState reports STOPPED; a START is always sent
            // through.
            if (getServiceState(it) == ServiceState.STOPPED && action == Actions.STOP) return
            Intent(it, EndlessService::class.java).also { intent ->
                intent.action = action.name
                // The action name is set on the intent before either call, so the service can tell
                // START from STOP.
                if (action == Actions.STOP) {
                    it.stopService(intent)
                } else {
                    // A START is sent only on API 26+, so on older versions nothing starts. The
                    // foreground start is used only when notifications are enabled, otherwise a
                    // plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (areNotificationEnabled(it)) {
                            ContextCompat.startForegroundService(it, intent)
                        } else {
                            it.startService(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies new settings by stopping the service and posting a START to the main looper 50 ms
     * later. The Handler is not tied to the fragment, so the START still runs after the view is
     * gone; actionOnService then does nothing if the context is null.
     */
    fun updateRoundness() {
        actionOnService(Actions.STOP)
        Handler(Looper.getMainLooper()).postDelayed({
            actionOnService(Actions.START)
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun pleaseEnableRoundScreen() {
        playAnimationOfSwitcher()
        Toast.makeText(context, getString(R.string.please_enable_round_screen), Toast.LENGTH_SHORT).show()
    }

    /**
     * Pulses the switch: it scales from 1 to 1.3 over 600 ms, and when animatorY ends it shrinks
     * back to 1 over 400 ms, about 1000 ms in all. The listener is added after start(), which
     * still catches the end because that comes 600 ms later.
     */
    private fun playAnimationOfSwitcher() {
        val animatorSet = AnimatorSet()
        val animatorX = ObjectAnimator.ofFloat(binding.switcherEnableRoundScreen, View.SCALE_X, 1f, 1.3f)
        animatorX.duration = 600
        val animatorY = ObjectAnimator.ofFloat(binding.switcherEnableRoundScreen, View.SCALE_Y, 1f, 1.3f)
        animatorY.duration = 600
        animatorSet.playTogether(animatorY, animatorX)
        animatorSet.start()

        animatorY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The page may have been left while the switch grew; its view is gone then.
                if (_binding == null) return

                // Create the second ScaleAnimator after the first animation ends
                val secondAnimatorSet = AnimatorSet()
                // Both directions restart from the fixed value 1.3, so the switch returns to
                // normal size even if the first set ended early.
                val secondAnimatorX = ObjectAnimator.ofFloat(binding.switcherEnableRoundScreen, View.SCALE_X, 1.3f, 1.0f)
                secondAnimatorX.duration = 400
                val secondAnimatorY = ObjectAnimator.ofFloat(binding.switcherEnableRoundScreen, View.SCALE_Y, 1.3f, 1.0f)
                secondAnimatorY.duration = 400
                secondAnimatorSet.playTogether(secondAnimatorY, secondAnimatorX)
                secondAnimatorSet.start()
            }
        })
    }

    /**
     * Builds the loader with the ad unit ID from resources. A loaded ad goes to populateNativeAd
     * with the same root view, and a failure hides the adFrame container.
     */
    private fun refreshNativeAd(rootView: View) {
        context?.let { context ->
            val builder: AdLoader.Builder = AdLoader.Builder(context, getString(R.string.nativeRoundScreenID))

            builder.forNativeAd { nativeAd: NativeAd ->
                populateNativeAd(nativeAd, rootView)
            }

            val adLoader: AdLoader =
                builder
                    .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                // Uses rootView rather than binding, so this lookup does not go
                                // through the binding's !!.
                                rootView.findViewById<RelativeLayout>(R.id.adFrame).visibility = View.GONE
                                Log.i("DevTag", "onAdFailedToLoad")
                            }
                        },
                    ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    private fun populateNativeAd(
        nativeAd: Any,
        rootView: View,
    ) {
        // The ad can arrive after the fragment is detached, when resources and activity are no
        // longer usable, so nothing is filled in then.
        if (isAdded) {
            val settings = AdHelperManager.NativeAdSettings()
            settings.radiusEnabled = resources.getBoolean(R.bool.nativeRoundScreenCtaRadius)
            settings.strokeEnabled = resources.getBoolean(R.bool.nativeRoundScreenCtaStroke)
            // These fields get color resource IDs, not resolved color values.
            settings.ctaBgdColor = R.color.nativeRoundScreenCtaBgdColor
            settings.ctaTextColor = R.color.nativeRoundScreenCtaTextColor
            settings.titleColor = R.color.nativeRoundScreenTitleColor
            settings.ctaStrokeColor = R.color.nativeRoundScreenCtaStrokeColor
            settings.bgdColor = R.color.nativeRoundScreenBgdColor

            // The parameter is typed Any; only a NativeAd instance is shown, and anything else is
            // dropped without notice.
            if (nativeAd is NativeAd) {
                AdHelperManager.populateNativeAd(
                    activity as Activity,
                    rootView.findViewById(R.id.adFrame),
                    settings,
                    nativeAd,
                )
            }
        }
    }
}
