/*
 * Builds the settings screen and gives each of its nine rows its own SettingsClickListener, kinds
 * 1 through 9. Once the view model exists, a listener of kind 0 observes the withdrawal state. The
 * load then starts with the value read from SharedPrefs, or an empty string when nothing is
 * stored.
 */
package app.settings

import android.os.Bundle
import android.view.View
import app.api.PageLoader
import app.common.dialog.ConfirmDialog
import app.common.util.SharedPrefs
import app.main.BaseMainFragment
import app.ui.ViewUtils
import binding.SettingsBinding

/**
 * The OTHER tab: each row runs its SettingsClickListener case (1 to 9); case 0 follows the
 * withdrawal's result.
 */
class SettingsFragment : BaseMainFragment(SettingsInflater.INFLATER, SettingsViewModel::class.java) {

    /**
     * Renames the JVM getter so it does not clash with the inherited getViewModel() that this
     * property reads and casts.
     */
    @get:JvmName("getSettingsViewModel")
    val viewModel: SettingsViewModel
        get() = getViewModel() as SettingsViewModel

    /** The withdraw confirm dialog, kept so the result can dismiss it. */
    lateinit var withdrawDialog: ConfirmDialog

    val loader: PageLoader
        get() = viewModel.loader

    override fun onViewReady() {
        val b = binding as SettingsBinding
        ViewUtils.setClickAction(b.callButton, SettingsClickListener(this, 1))
        ViewUtils.setClickAction(b.notiButton, SettingsClickListener(this, 2))
        ViewUtils.setClickAction(b.qnaButton, SettingsClickListener(this, 3))
        ViewUtils.setClickAction(b.noticeButton, SettingsClickListener(this, 4))
        ViewUtils.setClickAction(b.termsButton, SettingsClickListener(this, 5))
        ViewUtils.setClickAction(b.policyButton, SettingsClickListener(this, 6))
        ViewUtils.setClickAction(b.licenseButton, SettingsClickListener(this, 7))
        ViewUtils.setClickAction(b.versionButton, SettingsClickListener(this, 8))
        ViewUtils.setClickAction(b.withdrawButton, SettingsClickListener(this, 9))
    }

    override fun onViewModelCreated() {
        val withdrawResult = SettingsClickListener(this, 0)
        // Null values are skipped, so only non-null states reach the kind 0 listener, and only
        // while the view lifecycle is active.
        viewModel.withdrawState.observe(viewLifecycleOwner) { it?.let(withdrawResult) }
        viewModel.load(SharedPrefs.read(requireContext()) ?: "")
    }
}
