/*
 * Shows the settings menu as a vertical list built from every SettingsMenuEnum value, and turns
 * the id of each tapped entry into an action: opening the Play Games leaderboards, sharing,
 * rating, opening a web page or showing a dialog. onCreateView inflates the binding, onViewCreated
 * then sets up the toolbar and the list, and onDestroyView clears the binding again. The
 * leaderboard screen is started through the startForResult launcher, which is created as a field
 * so it is registered before the fragment starts.
 */
package com.miritra.view.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.games.Games
import com.miritra.base.view.BaseFragment
import com.miritra.databinding.FragmentSettingsBinding
import com.miritra.shared.enums.SettingsMenuEnum
import com.miritra.shared.utils.intentOpenWebsite
import com.miritra.shared.utils.intentRateApp
import com.miritra.shared.utils.intentShare
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.dialogFragment.PrivacyTermsDialogFragment
import com.miritra.view.activities.dialogFragment.RemoveAdvertDialogFragment
import com.miritra.view.adapters.MenuListAdapter

class SettingsFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views once
     * its view hierarchy is gone.
     */
    private var mBinding: FragmentSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Making the fragment the lifecycleOwner lets LiveData expressions in the layout observe
        // it.
        mBinding = FragmentSettingsBinding.inflate(inflater, container, false).apply { lifecycleOwner = this@SettingsFragment }
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers read mBinding, so they must run after onCreateView has set it.
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar(){
        (requireActivity() as MainActivity).setSupportActionBar(mBinding?.toolbarContainer?.toolbar)
        mBinding?.toolbarContainer?.back?.visibility = View.VISIBLE
        // The back button pops the navigation back stack instead of finishing the activity.
        mBinding?.toolbarContainer?.back?.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        // Cleared before super so no view reference outlives the destroyed view.
        mBinding = null
        super.onDestroyView()
    }

    // Result of the leaderboards screen is ignored
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
    }

    private fun initRecyclerView(){
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter passes back only the id of the tapped entry; each branch compares it with
        // one enum constant's id, and an id that matches none falls into the empty else.
        val adapter = MenuListAdapter(){ id->
            when (id) {

                SettingsMenuEnum.SETTINGS_LEADER_BOARDS.id -> {
                    // With no signed-in account this returns null and the tap does nothing; the
                    // leaderboard intent is fetched asynchronously and launched only on success,
                    // so a failure is silently dropped.
                    GoogleSignIn.getLastSignedInAccount(requireContext())?.let {
                        Games.getLeaderboardsClient(requireActivity(), it)
                                .allLeaderboardsIntent
                                .addOnSuccessListener { intent ->
                                    startForResult.launch(intent)
                                }
                    }
                }

                SettingsMenuEnum.SHARE.id -> {
                    intentShare(requireActivity())
                }

                SettingsMenuEnum.RATE_GAME.id -> {
                    intentRateApp(requireActivity())
                }

                SettingsMenuEnum.PLAYING_TIPS.id -> {
                    intentOpenWebsite(requireActivity(),"http://gamehome.example/category/playing-tips/")
                }

                SettingsMenuEnum.SUGGEST_PUZZLES.id -> {
                    intentOpenWebsite(requireActivity(),"http://www.gamehome.example/submit")
                }

                SettingsMenuEnum.REMOVE_ADS.id -> {
                    // Dialogs are shown on childFragmentManager under a fixed tag, tying them to
                    // this fragment's lifecycle.
                    RemoveAdvertDialogFragment.newInstance().show(childFragmentManager,"RemoveAdvertDialogFragment")
                }

                SettingsMenuEnum.RESTORE_PURCHASE.id -> {

                }

                SettingsMenuEnum.REPORT_ERROR.id -> {
                    intentOpenWebsite(requireActivity(),"http://gamehome.example/contact-us/")
                }

                SettingsMenuEnum.SUPPORT_AND_FAQ.id -> {
                    intentOpenWebsite(requireActivity(),"http://gamehome.example/support")
                }

                SettingsMenuEnum.PRIVACY_POLICY_TERMS.id -> {
                    PrivacyTermsDialogFragment.newInstance().show(childFragmentManager,"PrivacyTermsDialogFragment")
                }
                else -> {}
            }
        }
        mBinding!!.recyclerView.adapter = adapter
        // values() returns the constants in declaration order, so the menu shows entries in the
        // order the enum declares them.
        adapter.submitList(SettingsMenuEnum.values().asList())
    }
}
