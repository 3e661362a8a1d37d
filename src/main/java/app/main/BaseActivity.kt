package app.main

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.common.dialog.ConfirmDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0003Dto
import kr.co.fenrelio.joinsauto.presentation.ui.common.view.ApiCallLoadingView
import session.SessionStore
import java.io.File
import java.io.FileOutputStream

/**
 * The base of every screen. onCreate inflates the binding, adds the loading overlay, routes Back
 * to closeScreen, relays the view model's signals, then calls the hooks in this order:
 * setupViews, setupObservers, loadData, handlePendingNavigation.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var binding: ViewBinding
    abstract val viewModel: BaseViewModel
    lateinit var loadingOverlay: ApiCallLoadingView

    /** The member's user info once loaded; null until then. */
    var user: JoinsCus0003Dto? = null
    @JvmField
    var isPending = false
    @JvmField
    val lifecycleRegistry: Lifecycle = lifecycle

    /** The photo-pick sheet, made by the screen that shows it. */
    lateinit var selectPutImageDialog: DialogFragment
    /** Receives the picked photos (a list of Uri) from the camera or the gallery. */
    @JvmField
    var onImagesPicked: ((List<Uri>) -> Unit)? = null
    /** Runs once the permission asked for through permissionLauncher is granted. */
    @JvmField
    var pendingPermissionAction: (() -> Unit)? = null

    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val action = pendingPermissionAction
            pendingPermissionAction = null
            if (granted) action?.invoke()
        }

    @JvmField
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNotEmpty()) onImagesPicked?.invoke(uris)
        }

    private val cameraLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) onImagesPicked?.invoke(listOf(saveCameraImage(bitmap)))
        }

    abstract fun inflateBinding(): ViewBinding
    open fun setupViews() {}
    open fun initListener() {}
    open fun setupObservers() {}
    open fun loadData() {}
    open fun handlePendingNavigation() {}
    open fun closeScreen() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        loadingOverlay = ApiCallLoadingView(this)
        addContentView(loadingOverlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        onBackPressedDispatcher.addCallback(this) { SplashRedirectAction(this@BaseActivity, 0).invoke(this) }
        viewModel.resetSignal.observe(this) { SplashRedirectAction(this, 1).invoke(it) }
        viewModel.boolSignal.observe(this) { SplashRedirectAction(this, 2).invoke(it) }
        lifecycleScope.launch { viewModel.messages.collect { showText(it as String) } }
        initListener()
        setupViews()
        setupObservers()
        loadData()
        handlePendingNavigation()
    }

    fun handleBack() = closeScreen()

    /** The member key of this device's session (the stored MOBILE_MKEY), or "" when there is none. */
    fun getMemberKey(): String = SessionStore.getMemberKey(this) ?: ""

    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun showText(text: String) = showToast(text)

    fun showMessage(text: String) = showToast(text)

    fun setLoading(loading: Boolean) = viewModel.setBoolSignal(loading)

    fun openCamera() = cameraLauncher.launch(null)

    /** Colours the status bar; asLight gives it dark icons. */
    fun updateStatusBarColor(color: Int, asLight: Boolean) {
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = asLight
    }

    /** Shows or hides the loading overlay while state is on screen. */
    fun updateLoadingScreen(state: Any?, isVisible: Boolean) = viewModel.setBoolSignal(isVisible)

    /** Hides the loading overlay and says that the network failed. */
    fun onNetworkError() {
        viewModel.setBoolSignal(false)
        showToast("네트워크 오류")
    }

    private fun saveCameraImage(bitmap: Bitmap): Uri {
        val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    companion object {
        /** A one-button alert with the message; its OK runs action. mask is unused. */
        @JvmStatic
        fun showAlert(activity: Activity, message: String, action: Function0<*>?, mask: Int) {
            ConfirmDialog(activity, message = message, cancelable = false, onPrimaryClick = { action?.invoke() }).show()
        }
    }
}
