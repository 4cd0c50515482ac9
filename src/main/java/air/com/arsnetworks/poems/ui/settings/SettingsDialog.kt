/*
 * Shows the app's settings as a bottom sheet that opens at full screen height, with a close icon
 * and a nested preference list. Once the sheet's view exists, it places SettingsFragment into its
 * container through the child fragment manager, so the preference screen lives inside the sheet.
 * The fragment builds its entries from an XML preference resource. It sends each click or switch
 * change to a navigation action, to the hosting MainActivity, or to an outside intent for email or
 * store rating. The binding is held only between onCreateView and onDestroyView.
 */
package air.com.arsnetworks.poems.ui.settings

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.databinding.DialogSettingsBinding
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeLanguageDialog
import air.com.arsnetworks.poems.utils.interfaces.SelectedItemListener

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

class SettingsDialog : BottomSheetDialogFragment() {

    /**
     * Holds the view binding only while the view exists; it is cleared in onDestroyView so the
     * fragment does not keep the old view tree alive.
     */
    private var _binding: DialogSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only inside that
     * window.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's own theme keeps whatever dialog style is set for this fragment.
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Expand the bottom sheet to full height once shown
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).apply {
                // The sheet's container view is only reachable once the dialog is shown, which is
                // why the lookup runs in the show listener; if it is not found, nothing is
                // resized.
                findViewById<View>(R.id.design_bottom_sheet)?.let {
                    val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(it)
                    val layoutParams = it.layoutParams
                    // MATCH_PARENT lets the sheet fill the screen, and the expanded state set
                    // below skips the default partly collapsed position.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Reassigning the params makes the view request a new layout so the new height
                    // takes effect.
                    it.layoutParams = layoutParams
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSettingsBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }

        // Using replace rather than add leaves a single SettingsFragment in the container.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, SettingsFragment())
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Preference list shown inside the sheet; Hilt injects appPreference through the generated
     * base class.
     */
    @AndroidEntryPoint
    class SettingsFragment : Hilt_SettingsDialog_SettingsFragment() {

        @Inject
        lateinit var appPreference: AppPreference

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = super.onCreateView(inflater, container, savedInstanceState)
            // Forces right-to-left layout on the preference list whatever the device locale is.
            view?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            return view
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The keys looked up below must match those in settings_preferences; a missing key
            // gives null, and that entry simply gets no listener.
            setPreferencesFromResource(R.xml.settings_preferences, rootKey)

            // Returning true from a click listener marks the click as handled.
            findPreference<Preference>("daily")?.setOnPreferenceClickListener {
                findNavController().navigate(R.id.action_settings_dest_to_daily_notification)
                true
            }

            val hiddenPoet = findPreference<Preference>("hidden")
            // The hidden poets entry stays visible only in the allpoems build flavor; its listener
            // is still attached, but a hidden entry cannot be clicked.
            if (BuildConfig.FLAVOR != "allpoems") {
                hiddenPoet?.isVisible = false
            }
            hiddenPoet?.setOnPreferenceClickListener {
                findNavController().navigate(R.id.action_settings_dest_to_hidden_poets)
                true
            }

            findPreference<Preference>("rating")?.setOnPreferenceClickListener {
                ratingAction()
                true
            }

            findPreference<Preference>("contact_us")?.setOnPreferenceClickListener {
                contactAction()
                true
            }

            findPreference<Preference>("language")?.setOnPreferenceClickListener {
                languageAction()
                true
            }

            // Returning true lets the switch store its new value, while the activity applies the
            // change at once; the cast requires the host to be MainActivity.
            findPreference<SwitchPreferenceCompat>("KEY_KEEP_SCREEN_ON")?.setOnPreferenceChangeListener { _, newValue ->
                val mainActivity = requireActivity() as MainActivity
                mainActivity.configScreen(newValue as Boolean)
                true
            }

            findPreference<SwitchPreferenceCompat>("KEY_LIGHT_MODE_ON")?.setOnPreferenceChangeListener { _, newValue ->
                val mainActivity = requireActivity() as MainActivity
                mainActivity.configTheme(newValue as Boolean)
                true
            }

        }

        private fun languageAction() {
            // The language is captured once, when the dialog opens, and compared with the picked
            // code, so picking the current language does nothing.
            val currentLang = Locale.getDefault().language
            ChangeLanguageDialog(requireContext(), object : SelectedItemListener {
                override fun onItemSelect(item: String) {
                    if (currentLang != item) {
                        // Pops the settings destination before the activity switches to the new
                        // locale.
                        findNavController().popBackStack()
                        (requireActivity() as MainActivity).changeLanguage(Locale(item))
                    }
                }
            }).show()
        }

        private fun contactAction() {
            // The subject joins the localized app name and the build's version name inside
            // "(Ver:...)".
            val subject = getString(R.string.app_name) + " (Ver:${BuildConfig.VERSION_NAME})"

            val extraInformation = "App: ${getString(R.string.app_name_en)}\n" +
                    "                OS Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                    "                Model (Product): ${Build.MODEL} (${Build.PRODUCT})"


            // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps; the
            // recipient, subject and body come from the extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                // The body starts with a heading and blank lines for the user's note, then a
                // separator line and the device details.
                putExtra(
                    Intent.EXTRA_TEXT, "یادداشت\n\n\n" +
                            "_________________________________\n" +
                            extraInformation
                )
            }
            // If no app can handle the email intent, a toast is shown instead of letting the
            // exception end the app.
            try {
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
            } catch (exception: ActivityNotFoundException) {
                Toast.makeText(requireActivity(), getString(R.string.not_found_any_app_for_send_email), Toast.LENGTH_SHORT).show()
            }
        }

        private fun ratingAction() {
            // The link is built from the running package name, so each build flavor opens its own
            // store page.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                // Pinning the store app's package keeps the link out of the browser; if that app
                // is missing, startActivity throws and the catch shows a toast.
                setPackage("com.android.vending")
                try {
                    startActivity(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), getString(R.string.play_store_not_installed_on_your_device), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

}
