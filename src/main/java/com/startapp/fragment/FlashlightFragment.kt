/*
 * Builds the flashlight settings screen. It has a main enable switcher, independent call and
 * message switchers, three mode switchers, a blink-speed slider and a preview button that blinks
 * the torch for ten seconds. Every switcher state and the slider value are read from and written
 * to the AppManager singleton, so the screen restores itself from stored settings on creation and
 * on resume. Below Android M the torch is driven through the legacy Camera: initializeCamera opens
 * it, toggleFlashing switches the flash mode and stopCamera releases it. From M on, flashLightOn
 * and flashLightOff call CameraManager.setTorchMode on the first camera id. Camera permission is
 * requested through the fragment permission API, and the switcher that asked for it is stored so a
 * grant can tap it again. The EndlessService is stopped before that request and started again
 * afterwards.
 */
package com.startapp.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.startapp.R
import com.startapp.databinding.FragmentFlashlightBinding
import com.startapp.helpers.AdHelperManager
import com.startapp.helpers.HelperManager
import com.startapp.helpers.areNotificationEnabled
import com.startapp.helpers.askForNotificationPermission
import com.startapp.helpers.showPermissionRationale
import com.startapp.models.AppManager
import com.startapp.services.EndlessService
import com.startapp.services.FlashlightService
import com.startapp.utils.Actions
import com.startapp.utils.ServiceState
import com.startapp.utils.getServiceState

class FlashlightFragment : Fragment() {
    //region Vars
    private var _binding: FragmentFlashlightBinding? = null
    /**
     * Non-null view of the binding. It is valid from onCreateView until onDestroy sets _binding to
     * null, and throws if read outside that span.
     */
    private val binding get() = _binding!!
    /**
     * Legacy camera, used only below Android M. It is null until initializeCamera opens it, after
     * stopCamera releases it, or when opening failed.
     */
    private var cam: Camera? = null
    /**
     * The running preview timer, or null when no preview is active. startFlashing cancels any
     * previous one before replacing it.
     */
    var waitTimer : CountDownTimer? = null
    /**
     * Parameters read once from cam after opening. toggleFlashing edits this cached object and
     * pushes it back to the camera.
     */
    private var cameraParameters : Camera.Parameters? = null
    /**
     * Request code shared by the camera permission request and the app-settings activity launched
     * after a permanent denial.
     */
    private val CAMERA_REQUEST_PERMISSION_CODE = 1
    /** The switcher whose tap asked for the camera permission; a grant taps it again. */
    private var cameraPermissionSwitcher: View? = null
    /**
     * Tick counter for the pre-M blink. An even count turns the torch on and an odd count turns it
     * off, so ticks 0, 1, 2 give on, off, on. It is reset to 0 when a preview ends or is stopped.
     */
    private var variableForTogglingFlash : Int = 0
    /**
     * Blink interval in ms, read from the stored slider value when the view is created and updated
     * by each slider change.
     */
    private var countdownInterval : Long = 800
    /**
     * Torch state as this fragment last set it on M and later. It is flipped only after
     * setTorchMode returns without a CameraAccessException, and the M+ blink alternates on it.
     */
    private var flashLightStatus = false

    /**
     * Notification-permission launcher. It is registered as a field initializer because
     * registerForActivityResult must run before the fragment is created. A grant finishes turning
     * the main switcher on through flashServiceOn, and a denial hands off to
     * askForNotificationPermission.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            context?.let { flashServiceOn(it) }

        } else {
            activity?.let { askForNotificationPermission(it) }
        }
    }

    //endregion

    //region Override Functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        _binding = FragmentFlashlightBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All restoring and listener wiring runs only while a context is present. Without one, the
        // view keeps its layout defaults and has no click handling.
        context?.let { ctx ->

            if(resources.getBoolean(R.bool.nativeFlashScreen)){
                // The native ad is requested only when the resource flag is true. Otherwise the ad
                // frame keeps its layout state.
                refreshNativeAd(view)
            }

            // Listener for switcher controls
            // Flashlight Enable - MAIN SWITCHER - if this is enabled/disabled, all remaining functions and controls are enabled/disabled

            if (AppManager.getInstance(ctx).getFlashlightEnableSwitcher()) {
                // Restores the stored "on" state of the main switcher and opens the legacy camera,
                // which does nothing from M on. When the switcher is off, the modes panel is
                // hidden instead.
                binding.imgViewEnableFlashlight.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_2_on
                    )
                )
                initializeCamera()
            } else {
                binding.constraintLayoutFlashlightModes.visibility = View.GONE
            }

            // Main switcher toggle. Turning it off persists false, hides the modes, stops any
            // preview and shuts the torch. Turning it on needs the camera permission first and
            // then notifications before flashServiceOn commits the change.
            binding.imgViewEnableFlashlight.setOnClickListener {
                if (AppManager.getInstance(ctx)
                        .getFlashlightEnableSwitcher()
                ) {
                    AppManager.getInstance(ctx)
                        .setFlashlightEnableSwitcher(false)
                    binding.imgViewEnableFlashlight.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx,
                            R.drawable.orange_swicher_2_off
                        )
                    )
                    binding.constraintLayoutFlashlightModes.visibility = View.GONE
                    stopFlashing()
                    // Below M the legacy camera is released entirely. From M on there is nothing
                    // to release, so only the torch is switched off.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        stopCamera()
                    else
                        flashLightOff()
                } else {
                    // Check camera permission
                    if (ContextCompat.checkSelfPermission(
                            ctx,
                            android.Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        //check notification permission and enable service
                        if (areNotificationEnabled(ctx)) {
                            // With notifications enabled, the switcher turns on at once. Below
                            // Tiramisu with notifications disabled, neither branch runs and the
                            // tap leaves the switcher off.
                            flashServiceOn(ctx)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            //ask for notification permission
                            activity?.let {
                                // If the user denied before, the rationale helper is shown.
                                // Otherwise the system dialog is launched, and its result arrives
                                // in requestPermissionLauncher.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.POST_NOTIFICATIONS))
                                    showPermissionRationale(it)
                                else
                                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }

                    } else {
                        // If the round-screen switcher is on, its service is stopped before the
                        // camera prompt. onRequestPermissionsResult and the denial dialogs'
                        // negative buttons start it again.
                        if (AppManager.getInstance(ctx).getRoundScreenSwitcherState()) {
                            actionOnService(Actions.STOP)
                        }

                        // Recorded so that a grant in onRequestPermissionsResult can re-run this
                        // same click with the permission now present.
                        cameraPermissionSwitcher = binding.imgViewEnableFlashlight
                        requestPermission()
                    }
                }
            }

            // Flashlight on CALL - Independent switcher
            if (AppManager.getInstance(ctx).getFlashlightEnableForCallsSwitcher()) {
                // Restores the stored state of the call switcher. It is independent of the main
                // switcher and is shown even when the modes panel is hidden.
                binding.imgViewFlashlightCallSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_1_on
                    )
                )
            }

            // Call switcher toggle. Turning it off needs nothing. Turning it on needs only the
            // camera permission, with no notification check, and follows the same stop-service and
            // remember-switcher path as the main switcher when the permission is missing.
            binding.imgViewFlashlightCallSwitcher.setOnClickListener {
                if (AppManager.getInstance(ctx)
                        .getFlashlightEnableForCallsSwitcher()
                ) {
                    AppManager.getInstance(ctx)
                        .setFlashlightEnableForCallsSwitcher(false)
                    binding.imgViewFlashlightCallSwitcher.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_off)
                    )
                } else {
                    // Check camera permission
                    if (ContextCompat.checkSelfPermission(
                            ctx,
                            android.Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Has camera permission
                        AppManager.getInstance(ctx)
                            .setFlashlightEnableForCallsSwitcher(true)
                        binding.imgViewFlashlightCallSwitcher.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.orange_swicher_1_on
                            )
                        )

                    } else {
                        if (AppManager.getInstance(ctx).getRoundScreenSwitcherState()) {
                            actionOnService(Actions.STOP)
                        }
                        cameraPermissionSwitcher = binding.imgViewFlashlightCallSwitcher
                        requestPermission()
                    }
                }
            }


            // Flashlight on MESSAGES - Independent switcher
            if (AppManager.getInstance(ctx).getFlashlightEnableForMessagesSwitcher()) {
                // Restores the stored state of the messages switcher, in the same way as the call
                // switcher.
                binding.imageViewSwitcherEnableForMessages.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_1_on
                    )
                )
            }

            // Messages switcher toggle, with the same permission and retry flow as the call
            // switcher but stored under the messages setting.
            binding.imageViewSwitcherEnableForMessages.setOnClickListener {
                if (AppManager.getInstance(ctx)
                        .getFlashlightEnableForMessagesSwitcher()
                ) {
                    AppManager.getInstance(ctx)
                        .setFlashlightEnableForMessagesSwitcher(false)
                    binding.imageViewSwitcherEnableForMessages.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_off)
                    )
                } else {
                    // Check camera permission
                    if (ContextCompat.checkSelfPermission(
                            ctx,
                            android.Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Has camera permission
                        AppManager.getInstance(ctx)
                            .setFlashlightEnableForMessagesSwitcher(true)
                        binding.imageViewSwitcherEnableForMessages.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.drawable.orange_swicher_1_on
                            )
                        )

                    } else {
                        // The stopped round-screen service is restarted from
                        // onRequestPermissionsResult or from the denial dialogs.
                        if (AppManager.getInstance(ctx).getRoundScreenSwitcherState()) {
                            actionOnService(Actions.STOP)
                        }
                        cameraPermissionSwitcher = binding.imageViewSwitcherEnableForMessages
                        requestPermission()
                    }
                }
            }


            // Flashlight - MODES - For blinking flash - Theme 1, Theme 2, Normal Mode
            if (AppManager.getInstance(ctx)
                    .getFlashlightOnNormalMode()
            ) {
                // The three mode images map to settings as follows: imgViewNormalModeSwitch holds
                // normal mode, imgViewTheme2Switch holds silent mode and imgViewTheme1Switch holds
                // vibrate mode.
                binding.imgViewNormalModeSwitch.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_1_on
                    )
                )
            }

            if (AppManager.getInstance(ctx)
                    .getFlashlightOnSilentMode()
            ) {
                binding.imgViewTheme2Switch.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_1_on
                    )
                )
            }

            if (AppManager.getInstance(ctx)
                    .getFlashlightOnVibrateMode()
            ) {
                binding.imgViewTheme1Switch.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_1_on
                    )
                )
            }


            // Toggles the vibrate-mode setting. None of the mode switchers check permissions or
            // touch the torch; they only persist a flag and swap the image.
            binding.imgViewTheme1Switch.setOnClickListener {
                if (AppManager.getInstance(ctx)
                        .getFlashlightOnVibrateMode()
                ) {
                    AppManager.getInstance(ctx)
                        .setFlashlightOnVibrateMode(false)
                    binding.imgViewTheme1Switch.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_off)
                    )
                } else {
                    binding.imgViewTheme1Switch.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_on)
                    )
                    AppManager.getInstance(ctx)
                        .setFlashlightOnVibrateMode(true)

                }
            }

            // Toggles the normal-mode setting with the same flip-and-persist pattern.
            binding.imgViewNormalModeSwitch.setOnClickListener {
                if (AppManager.getInstance(ctx)
                        .getFlashlightOnNormalMode()
                ) {
                    AppManager.getInstance(ctx)
                        .setFlashlightOnNormalMode(false)
                    binding.imgViewNormalModeSwitch.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_off)
                    )
                } else {
                    binding.imgViewNormalModeSwitch.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_on)
                    )
                    AppManager.getInstance(ctx)
                        .setFlashlightOnNormalMode(true)

                }
            }

            // Toggles the silent-mode setting with the same flip-and-persist pattern.
            binding.imgViewTheme2Switch.setOnClickListener {
                if (AppManager.getInstance(ctx)
                        .getFlashlightOnSilentMode()
                ) {
                    AppManager.getInstance(ctx)
                        .setFlashlightOnSilentMode(false)
                    binding.imgViewTheme2Switch.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_off)
                    )
                } else {
                    binding.imgViewTheme2Switch.setImageDrawable(
                        ContextCompat
                            .getDrawable(ctx, R.drawable.orange_swicher_1_on)
                    )
                    AppManager.getInstance(ctx)
                        .setFlashlightOnSilentMode(true)

                }
            }

            // SLIDER CONTROL
            binding.speedSlider.max = 5
            // The slider runs in reverse of the stored value, so progress is 6 minus stored. With
            // a stored 3, progress is 3 and the interval is 3*200+200 = 800 ms. The progress is
            // set before the listener is attached, so onProgressChanged does not fire for it, and
            // that is why the interval is computed directly on the next line.
            binding.speedSlider.progress =
                6 - AppManager.getInstance(ctx)
                    .getFlashlightSpeedSlider()
            countdownInterval = (AppManager.getInstance(ctx).getFlashlightSpeedSlider() * 200 + 200).toLong()
            binding.speedSlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    // Maps progress p to 1400 - 200p ms, so p 0 gives 1400 ms and p 5 gives 400
                    // ms. Higher progress blinks faster.
                    countdownInterval = (1200 - (progressValue * 200) + 200).toLong()

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // A running timer keeps the interval it was built with, so on release any preview
                // is stopped and the torch turned off. Storing (interval-200)/200 inverts the
                // formula: p 5 gives 400 ms and stores 1, and reloading gives progress 6-1 = 5.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    stopFlashing()
                    flashLightOff()

                    AppManager.getInstance(ctx)
                        .setFlashlightSpeedSlider(
                            (countdownInterval.toInt() - 200) /200
                        )

                }
            })
            //endregion

            //region PREVIEW CONTROL
            // Set preview icon to STOP icon after clicking the START preview icon
            // Control flashing
            binding.imgViewPreview.setOnClickListener {
                // The click is ignored whenever HelperManager.isCrazyTesterClickDetected() returns
                // true.
                if(!HelperManager.isCrazyTesterClickDetected()){
                    // The preview is refused while FlashlightService is running, and a toast
                    // explains why, so the preview and the service never drive the torch together.
                    if(!isMyServiceRunning(FlashlightService::class.java)){
                        // The tag holds the button state. startFlashing sets "STOP", while
                        // stopFlashing and the timer's onFinish set "PREVIEW", so any other value
                        // takes the stop branch.
                        if (binding.imgViewPreview.tag == "PREVIEW")
                        {
                            if(AppManager.getInstance(context)
                                    .getFlashlightEnableSwitcher()){
                                // Any running preview is stopped and the torch turned off first.
                                // The new preview is then posted to the main looper 100 ms later.
                                stopFlashing()
                                flashLightOff()
                                // Start flashing after a short delay
                                Handler(Looper.getMainLooper())
                                    .postDelayed(
                                        { startFlashing() },
                                        100L
                                    )
                            }
                            else
                                pleaseEnableFlashLight()
                        }
                        else{
                            stopFlashing()
                            flashLightOff()
                        }

                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.flashlight_currently_running),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }

    }
    }

    /**
     * Persists the main switcher as on, shows the modes panel and opens the legacy camera below M.
     * It starts no service itself. It is called from the switcher click and from the
     * notification-permission grant, and it needs a live binding.
     */
    private fun flashServiceOn(ctx : Context) {
        AppManager.getInstance(ctx)
        .setFlashlightEnableSwitcher(true)
        binding.imgViewEnableFlashlight.setImageDrawable(
        ContextCompat.getDrawable(
        ctx,
        R.drawable.orange_swicher_2_on
        )
        )
        binding.constraintLayoutFlashlightModes.visibility = View.VISIBLE
        initializeCamera()
    }

    /**
     * Re-syncs with the stored main-switcher state each time the screen returns. The camera is
     * reopened because onStop released it, or released if the switcher is now off.
     */
    override fun onResume() {
        super.onResume()
        Log.i("DevTag", "FLASHLIGHT SERVICE onResume()")

        context?.let { ctx ->
            if (AppManager.getInstance(ctx)
                    .getFlashlightEnableSwitcher()
            ) {
                binding.imgViewEnableFlashlight.setImageDrawable(
                    ContextCompat.getDrawable(
                        ctx,
                        R.drawable.orange_swicher_2_on
                    )
                )
                initializeCamera()
            } else {
                binding.constraintLayoutFlashlightModes.visibility = View.GONE
                stopCamera()
            }
        }
    }



    // Highlight the main switcher when the flashlight is disabled
    private fun pleaseEnableFlashLight(){
        // A scale pulse on the main switcher plus a toast point the user to it when preview is
        // pressed while it is disabled.
        playAnimationOfSwitcher(binding.imgViewEnableFlashlight)
        Toast.makeText(context, getString(R.string.please_enable_flashlight), Toast.LENGTH_SHORT).show()
    }

    // Animation for enable/disable button
    private fun playAnimationOfSwitcher(imgView: ImageView) {
        // Grows the view to 1.3x on both axes over 600 ms. When the scaleY animator ends, a second
        // set shrinks it back to 1.0x over 400 ms. Adding the listener after start still works
        // because the end event comes later.
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(imgView, View.SCALE_X, 1.0f, 1.3f)
        scaleX.duration = 600
        val scaleY = ObjectAnimator.ofFloat(imgView, View.SCALE_Y, 1.0f, 1.3f)
        scaleY.duration = 600
        animatorSet.playTogether(scaleY, scaleX)
        animatorSet.start()
        scaleY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val animatorSet = AnimatorSet()
                val scaleX = ObjectAnimator.ofFloat(imgView, View.SCALE_X, 1.3f, 1.0f)
                scaleX.duration = 400
                val scaleY = ObjectAnimator.ofFloat(imgView, View.SCALE_Y, 1.3f, 1.0f)
                scaleY.duration = 400
                animatorSet.playTogether(scaleY, scaleX)
                animatorSet.start()
            }

        })

    }

    /**
     * Starts a ten-second blink preview and flips the button to its stop state. It is reached only
     * through the preview click's delayed post.
     */
    private fun startFlashing(){

        // if instance of waitTimer is not null, then you can cancel that timer each time
        // it is clicked on START button (on preview)
        waitTimer?.cancel()

        binding.imgViewPreview.setBackgroundResource(R.drawable.stop_btn)
        binding.imgViewPreview.tag = "STOP"

        // CountDownTimer takes countdownInterval at construction. It ticks once right at start and
        // then about every interval until 10000 ms pass, so 800 ms gives roughly a dozen toggles.
        // Slider moves during a run do not change it.
        waitTimer = object : CountDownTimer(10000, countdownInterval) {

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onTick(millisUntilFinished: Long) {
                // Below M, the parity of the tick counter decides on or off through the legacy
                // camera. From M on, the torch alternates on flashLightStatus instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    toggleFlashing(variableForTogglingFlash % 2 == 0)
                else{
                    if (flashLightStatus)
                        flashLightOff()
                    else
                        flashLightOn()
                }

                variableForTogglingFlash++
            }
            // Reset after the timer finishes
            override fun onFinish() {
                // The timer ran its full ten seconds, so the torch is forced off and the counter
                // and button are reset for the next preview.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                toggleFlashing(false)
                else
                    flashLightOff()
                waitTimer = null
                variableForTogglingFlash = 0
                binding.imgViewPreview.setBackgroundResource(R.drawable.preview_btn)
                binding.imgViewPreview.tag = "PREVIEW"
            }
        }
        waitTimer?.start()
    }


    //stop blinking preview
    private fun stopFlashing(){
        // Acts only when FlashlightService is not running, so while it runs the button tag, the
        // timer and the pre-M torch are left as they are. The toggleFlashing call has an effect
        // only below M; callers pair this with flashLightOff for M and later.
        if(!isMyServiceRunning(FlashlightService::class.java)){
            binding.imgViewPreview.setBackgroundResource(R.drawable.preview_btn)
            binding.imgViewPreview.tag = "PREVIEW"
            waitTimer?.cancel()
            // Resets the parity, as onFinish does, so the next pre-M preview starts with the
            // flash on.
            variableForTogglingFlash = 0
            toggleFlashing(false)
        }
    }




    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        // Must run while the fragment is attached, because a null context makes the non-null cast
        // throw. It returns true when any listed running service has the given class name.
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    //endregion

    //region Camera flash
    private fun initializeCamera() {
        // Below M only, and idempotent: the camera is opened only when cam is null. From M on, the
        // torch needs no open camera because CameraManager handles it.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            if (cam == null) {
                // Open the default i.e. the first rear facing camera.
                    try {
                        // Camera.open() with no argument opens the first rear-facing camera. A
                        // failure is logged and leaves cam null.
                        cam = Camera.open()
                    } catch (e: Exception) {
                        Log.i("DevTag", "Camera error")
                    }
                    // The preview goes to an off-screen SurfaceTexture, so no view is needed. If
                    // open failed, cam is null and every later call here and in toggleFlashing
                    // does nothing.
                    cam?.setPreviewTexture(SurfaceTexture(0))
                    cam?.startPreview()
                    if (cam != null) {
                        try {
                            // Read once and cached. toggleFlashing changes this copy and applies
                            // it again on each tick.
                            cameraParameters = cam?.parameters
                        } catch (e: java.lang.Exception) {
                            Log.i("DevTag", "empty parameters")
                        }
                    }

                }
            }

    }

    /**
     * Below M only. It sets the cached parameters to torch or off and applies them to the open
     * camera. If applying throws, the camera is released, and every later call does nothing until
     * initializeCamera opens it again.
     */
    private fun toggleFlashing(statuses : Boolean){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            if(statuses)
                cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            else
                cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            try {
                if (cam != null){
                    cam?.setParameters(cameraParameters)
                }
            } catch (e: java.lang.Exception) {
                Log.e("DevTag", "Kamera $e")
                stopCamera()
            }
        }
    }


    override fun onStop() {
        // The camera is released whenever the screen stops, and onResume reopens it. The second
        // stopCamera in the finishing branch finds cam already null and does nothing. The cast
        // requires the context to be an Activity.
        stopCamera()
        Log.i("DevTag", "FLASHLIGHT SERVICE onStop()")
        if ((context as Activity).isFinishing) {
            Log.i("DevTag", "FLASHLIGHT SERVICE onStop() - - - isFinishing() ")
            stopCamera()
        }
        super.onStop()
    }

    override fun onPause() {
        // Any preview and the torch are shut off as soon as the screen loses focus, so the flash
        // never stays lit in the background.
        stopFlashing()
        flashLightOff()
        Log.i("DevTag", "FLASHLIGHT SERVICE onPause()")
        if ((context as Activity).isFinishing) {
            Log.i("DevTag", "FLASHLIGHT SERVICE onPause() - - - isFinishing() ")
            stopCamera()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Preview, torch and camera are shut down while the binding still exists, because
        // stopFlashing writes to the preview button. Only then is the binding cleared.
        stopFlashing()
        flashLightOff()
        stopCamera()
        Log.i("DevTag", "FLASHLIGHT SERVICE onDestroy()")

        _binding = null
        super.onDestroy()
    }

    private fun stopCamera() {
        // Only the legacy camera below M holds a resource to release. From M on, this does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            if (cam != null) {
                cam?.stopPreview()
                cam?.release()
                cam = null
            }
        }

    }

   //endregion

    // region Helper Functions
    //request permission for Flashlight
    private fun requestPermission() {
        // Uses the fragment permission API, so the answer comes back in onRequestPermissionsResult
        // with CAMERA_REQUEST_PERMISSION_CODE.
        this.requestPermissions(
            arrayOf(android.Manifest.permission.CAMERA),
            CAMERA_REQUEST_PERMISSION_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result, as when the request is interrupted, changes nothing. Only the first
        // result is read, because each request asks for the camera alone.
        if (grantResults.isNotEmpty()) {
             when (grantResults[0]) {
                 PackageManager.PERMISSION_GRANTED -> {
                     context?.let {
                         // The round-screen service stopped before the request is started again if
                         // its switcher is on. Tapping the stored switcher again then passes its
                         // permission check and turns it on.
                         if (AppManager.getInstance(it).getRoundScreenSwitcherState())
                             actionOnService(Actions.START)

                         // The switcher that asked for the camera is tapped again, so it turns
                         // on as a tap with the permission granted does.
                         cameraPermissionSwitcher?.performClick()
                     }
                }

                PackageManager.PERMISSION_DENIED -> {
                    // If the system will still show a rationale, a dialog offers to ask again.
                    // Otherwise the permission is permanently denied, and the dialog offers the
                    // app's details page in Settings.
                    if (requestCode == CAMERA_REQUEST_PERMISSION_CODE) {
                        activity?.let {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(it,
                                    android.Manifest.permission.CAMERA)) {
                                val alertDialogBuilder = AlertDialog.Builder(it, R.style.AlertDialogCustom)

                                alertDialogBuilder.setTitle(getString(R.string.permission_denied))
                                alertDialogBuilder.setMessage(R.string.permission_camera)

                                alertDialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
                                    requestPermissions(
                                        arrayOf(android.Manifest.permission.CAMERA),
                                        CAMERA_REQUEST_PERMISSION_CODE
                                    )
                                }
                                // Declining restarts the round-screen service that was stopped
                                // before the request.
                                alertDialogBuilder.setNegativeButton(getString(R.string.no)) { _, _ ->
                                    if (AppManager.getInstance(context).getRoundScreenSwitcherState()) {
                                        actionOnService(Actions.START)
                                    }
                                }
                                alertDialogBuilder.show()
                            } else {
                                val alertDialogBuilder = AlertDialog.Builder(it, R.style.AlertDialogCustom)
                                alertDialogBuilder.setTitle(getString(R.string.permission_denied))
                                alertDialogBuilder.setMessage(R.string.permission_camera_denied)

                                alertDialogBuilder.setPositiveButton(getString(R.string.goToSettings)) { _, _ ->
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // Builds a package: URI from the activity's package name so
                                    // Settings opens this app's details page.
                                    val uri = Uri.fromParts("package", it.packageName, null)
                                    intent.data = uri
                                    startActivityForResult(intent, CAMERA_REQUEST_PERMISSION_CODE)
                                }
                                alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                                    if (AppManager.getInstance(context)
                                            .getRoundScreenSwitcherState()
                                    ) {
                                        actionOnService(Actions.START)

                                    }
                                }
                                alertDialogBuilder.show()
                            }
                        }

                    }
                }
            }
        }

    }


    //Action on service, start or stop round screen service
    private fun actionOnService(action: Actions) {

        // A STOP request is skipped when getServiceState reports the service already stopped. Both
        // START and STOP go to EndlessService as the intent action name.
        context?.let { ctx ->
            if (getServiceState(ctx) == ServiceState.STOPPED && action == Actions.STOP) return

            Intent(ctx, EndlessService::class.java).also {
                it.action = action.name

                // On O and later, the service is started only in the foreground and only when
                // notifications are enabled. Either way the method returns here, so
                // ctx.startService is reached only below O. For example, on O+ with notifications
                // off, nothing is sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if(areNotificationEnabled(ctx))
                    ContextCompat.startForegroundService(ctx, it)
                    return
                }

                ctx.startService(it)
            }
        }

    }

    //endregion

    //region Loading Ads


    //region new method native ad populate
    private fun refreshNativeAd(view: View) {
        context?.let { context ->
            val builder = AdLoader.Builder(context, getString(R.string.nativeFlashScreenID))
            builder.forNativeAd { nativeAd: NativeAd ->
                populateNativeAd(nativeAd, view)

            }

            val adLoader = builder
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        view.findViewById<RelativeLayout>(R.id.adFrame).visibility = View.GONE

                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder()
                .build())
        }
    }



    private fun populateNativeAd(nativeAd: Any, view: View) {
        // Skipped when the fragment is no longer added, because the ad may arrive after it is
        // detached and the resources and activity would then be unavailable.
        if (isAdded) {
            val settings = AdHelperManager.NativeAdSettings()
            settings.radiusEnabled = resources.getBoolean(R.bool.nativeFlashScreenCtaRadius)
            settings.strokeEnabled = resources.getBoolean(R.bool.nativeFlashScreenCtaStroke)

            // The color fields receive resource ids rather than resolved colors, and
            // AdHelperManager.NativeAdSettings takes them as such.
            settings.ctaBgdColor = R.color.nativeFlashScreenCtaBgdColor
            settings.ctaTextColor = R.color.nativeFlashScreenCtaTextColor
            settings.titleColor = R.color.nativeFlashScreenTitleColor

            settings.ctaStrokeColor = R.color.nativeFlashScreenCtaStrokeColor
            settings.bgdColor = R.color.nativeFlashScreenBgdColor


            // Only NativeAd instances are rendered, into the adFrame container of the given view.
            // Any other object is ignored.
            if (nativeAd is NativeAd) {
                AdHelperManager.populateNativeAd(activity as Activity,
                    view.findViewById(R.id.adFrame),settings, nativeAd , false)
            }
        }
    }
    //endregion

    //endregion


    //region Flashlight on 23+
     private fun flashLightOn() {
        // Uses the first id in cameraIdList as the torch camera. flashLightStatus becomes true
        // only when setTorchMode returns normally. A CameraAccessException is swallowed and the
        // status stays unchanged. Below M the SDK check skips the call but still sets the status.
        val camManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = camManager.cameraIdList[0]
            // Turn on the flash
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) camManager.setTorchMode(
                cameraId,
                true
            )
            flashLightStatus = true
        } catch (e: CameraAccessException) {
        }
    }

    private fun flashLightOff() {
        // The mirror of flashLightOn for the same first camera id. It is called on many paths
        // (pause, destroy, slider release and the main switcher off), so it runs even when the
        // torch is already off.
        val camManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = camManager.cameraIdList[0]
            // Turn off the flash
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) camManager.setTorchMode(
                cameraId,
                false
            )
            flashLightStatus = false
        } catch (e: CameraAccessException) {
        }
    }
    //endregion

}
