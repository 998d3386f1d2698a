/*
 * Shows a screen with two lists: previous daily challenges and missed challenges. The
 * missed-challenge rows can be bought, unlocked through a subscription, or downloaded.
 * onViewCreated sets up the toolbar, registers LiveData observers, and then builds the adapters.
 * The observers carry billing state from App's billing client into DataManager's pack list and
 * into mViewModel.missedChallengeList. They change those items in place, then re-filter the list
 * and push it to the missed-challenges adapter. Every adapter and binding call goes through a safe
 * call, so events that arrive before the adapters exist, or after onDestroyView clears them, do
 * nothing.
 */
package com.miritra.view.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.miritra.App
import com.miritra.R
import com.miritra.base.view.BaseFragment
import com.miritra.databinding.FragmentDailyChallengeBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.extensions.disableAnimation
import com.miritra.shared.managers.DataManager
import com.miritra.shared.utils.cloneItem
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.dialogFragment.UnlockAllPacksDialogFragment
import com.miritra.view.adapters.GraduationListAdapter
import com.miritra.view.adapters.PuzzleListAdapter
import com.miritra.viewModel.DailyChallengeFragmentViewModel
import com.miritra.viewModel.SharedViewModel

class DailyChallengeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var mBinding: FragmentDailyChallengeBinding? = null
    /**
     * Scoped to the activity, so its loading flags and pack events are shared with other fragments
     * of the same activity.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private var mMissedChallengesAdapter: GraduationListAdapter? = null
    private var mPreviousChallengeAdapter: PuzzleListAdapter? = null

    /**
     * Built on first access, so the first observer or click that reads missedChallengeList creates
     * it.
     */
    internal val mViewModel: DailyChallengeFragmentViewModel by lazy {
        createViewModel<DailyChallengeFragmentViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDailyChallengeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@DailyChallengeFragment
        }
        // The binding was assigned on the line above, so the not-null assertion cannot fail here.
        return mBinding?.root!!
    }

    /**
     * The observers are registered before the adapters exist; LiveData only delivers once the view
     * lifecycle is started, which happens after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViewModels()
        initRecyclerView()
    }

    /**
     * Adapters and binding are dropped before super so nothing keeps the destroyed view tree
     * alive.
     */
    override fun onDestroyView() {
        mMissedChallengesAdapter = null
        mPreviousChallengeAdapter = null
        mBinding = null
        super.onDestroyView()
    }

    private fun initViewModels() {
        mSharedViewModel.mIsLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            mBinding?.isLoading = isLoading
        }

        // When remote loading ends, the previous list is reloaded, and each missed challenge
        // copies data from the home graduation entry that has the same title.
        mSharedViewModel.mIsRemoteLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                // set data
                mPreviousChallengeAdapter?.submitList(DataManager.getDailyPreviousChallengeList())
                // Matching is by title only; items without a match keep their old values, and if
                // titles repeat, the first match wins.
                DataManager.getHomeGraduationList().let { list ->
                    mViewModel.missedChallengeList.forEach { item ->
                        list.find { it.title == item.title }?.let { findItem ->
                            item.cloneItem(findItem)
                        }
                    }
                }
                mMissedChallengesAdapter?.setData(getMissedChallengeList())
            }

            // show loading only while remote loading and the shared loading is not active
            mBinding?.isLoading =
                isLoading && !(mSharedViewModel.mIsLoadingLiveData.value ?: false)
        }

        // Observe subscription purchases and update the subscribe state.
        App.instance?.billingClientLifecycle!!.subPurchasesLiveData.observe(
            viewLifecycleOwner
        ) { purchase ->
            val isSubscribe =
                purchase.isNotEmpty() && purchase[0].purchaseState == Purchase.PurchaseState.PURCHASED

            // The user counts as subscribed only when the first purchase entry is PURCHASED. An
            // empty list gives false, and entries after index 0 are ignored.
            mSharedViewModel.updateSubPacks(isSubscribe)

            // map list
            mViewModel.missedChallengeList.map { it.isSubScribe = isSubscribe }
            // map is used only for its side effect of setting the flag on every item; the result
            // is then re-filtered, because the flag decides which rows pass the filter.
            mMissedChallengesAdapter?.setData(getMissedChallengeList())
        }

        // Observe purchase updates and mark the matching packs as paid.
        App.instance?.billingClientLifecycle!!.purchasesUpdateLiveData.observe(
            viewLifecycleOwner
        ) { list ->
            DataManager.getPuzzlePackList().apply {
                // Each purchased entry is matched to a pack by its first product id. The pack and
                // the missed challenge with the same unlock code are marked paid, and that pack's
                // download is started.
                list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
                    firstOrNull { it.unlockCode == purchase.products[0] }?.let {
                        it.isPaid = true

                        // update daily challenge
                        mViewModel.missedChallengeList.find { item -> item.unlockCode == it.unlockCode }
                            ?.let { daily ->
                                daily.isPaid = true
                            }

                        // download puzzles
                        mSharedViewModel.downloadPuzzlePackWithUnlockCode(it.unlockCode)
                    }
                }
            }
        }

        // Observe purchases and mark the matching packs as paid.
        App.instance?.billingClientLifecycle!!.purchasesLiveData.observe(
            viewLifecycleOwner
        ) { list ->
            var needNotify = false
            // Whatever matches below, the changed list is written back at the end.
            DataManager.getPuzzlePackList().apply {
                if (list.isNotEmpty()) {
                    forEach { entity ->
                        list.find { purchase ->
                            purchase.products[0] == entity.unlockCode &&
                                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        }?.let { purchaseItem ->
                            entity.isPaid = true

                            // update daily challenge
                            mViewModel.missedChallengeList.find { item ->
                                item.unlockCode == entity.unlockCode
                            }?.let { daily ->
                                daily.isPaid = true
                            }

                            // download a single purchased pack that has no puzzles yet
                            if (list.size == 1 && entity.puzzles.isEmpty())
                                mSharedViewModel.downloadPuzzlePackWithUnlockCode(purchaseItem.products[0])
                            else
                                needNotify = true
                        }
                    }
                }
                if (needNotify) mMissedChallengesAdapter?.setData(getMissedChallengeList())

                // Runs even when the purchase list is empty, so DataManager always gets this list
                // back.
                DataManager.setPuzzlePackList(this)
            }
        }

        // Forward in app product details to the shared view model.
        App.instance?.billingClientLifecycle!!.inAppSkusWithSkuDetails.observe(
            viewLifecycleOwner
        ) { skuDetailsList ->
            if ((skuDetailsList ?: listOf()).isNotEmpty()) {
                // Null or empty detail lists are dropped. postValue hands the list to the
                // updateInAppPurchaseLiveData observer below on the main thread.
                mSharedViewModel.updateInAppPurchaseLiveData.postValue(skuDetailsList)
            }
        }

        // Attach sub product details to the first missed challenge.
        App.instance?.billingClientLifecycle!!.subSkusWithSkuDetails.observe(
            viewLifecycleOwner
        ) { skuDetailsList ->
            if ((skuDetailsList ?: listOf()).isNotEmpty()) {
                // Index 0 holds the subscription entry. Indexing throws if missedChallengeList is
                // empty when details arrive.
                mViewModel.missedChallengeList[0].skuDetails = skuDetailsList?.get(0)

                mMissedChallengesAdapter?.setData(getMissedChallengeList())
            }
        }

        // Attach in app product details to the other missed challenges.
        mSharedViewModel.updateInAppPurchaseLiveData.observe(viewLifecycleOwner) { skuDetailsList ->
            mViewModel.missedChallengeList.forEachIndexed { index, item ->
                if (index != 0)
                    // Index 0 is skipped because it carries the subscription details. Every other
                    // item takes the detail whose productId equals its unlockCode, or null if none
                    // matches.
                    item.skuDetails =
                        skuDetailsList?.find { it?.productId == item.unlockCode }
            }

            mMissedChallengesAdapter?.setData(getMissedChallengeList())
        }

        // The pair carries an unlock code and its puzzles. The second value is asserted non-null.
        mSharedViewModel.updatePaid.observe(viewLifecycleOwner) { item ->
            val entity =
                mViewModel.missedChallengeList.find { it.unlockCode == item.first }
            entity?.puzzles = item.second!!

            // Passes the full list without the title filter, so the positions match the index
            // looked up in the post block below.
            mMissedChallengesAdapter?.setData(mViewModel.missedChallengeList)

            mSharedViewModel.openSnapshot()
            // Posting waits until the RecyclerView has laid out the new data, so a view holder can
            // exist for the row.
            mBinding?.graduationRecyclerView?.post {
                // If no item has the unlock code, indexOf(null) gives -1. No view holder is found
                // at -1, so no click happens.
                val findIndex =
                    mViewModel.missedChallengeList.indexOf(mViewModel.missedChallengeList.find { it.unlockCode == item.first })

                mBinding?.graduationRecyclerView?.findViewHolderForAdapterPosition(findIndex)?.itemView?.findViewById<ConstraintLayout>(
                    R.id.item
                )?.performClick()
            }
        }
    }

    /** init toolbar */
    private fun initToolbar() {
        (requireActivity() as MainActivity).setSupportActionBar(mBinding?.toolbarContainer?.toolbar)
        mBinding?.toolbarContainer?.back?.visibility = View.VISIBLE
        // Back pops the navigation stack rather than finishing the activity.
        mBinding?.toolbarContainer?.back?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /** init recycler views */
    private fun initRecyclerView() {
        // The adapter is created only while the binding exists.
        mBinding?.standardRecyclerView?.let {
            mPreviousChallengeAdapter = PuzzleListAdapter()
            it.adapter = mPreviousChallengeAdapter
        }
        mPreviousChallengeAdapter?.submitList(DataManager.getDailyPreviousChallengeList())

        mBinding?.graduationRecyclerView?.let {
            // The first callback buys one row's product. The second opens the unlock-all dialog.
            // The third downloads a pack by its unlock code.
            mMissedChallengesAdapter = GraduationListAdapter(arrayListOf(), { skuDetails ->
                if (skuDetails.productType == "inapp") {
                    App.instance?.billingClientLifecycle?.launchBillingFlowInApp(
                        requireActivity(),
                        skuDetails.productId,
                        skuDetails.productType
                    )
                } else
                    App.instance?.billingClientLifecycle?.launchBillingFlow(
                        requireActivity(), skuDetails.productId, skuDetails.productType
                    )
            }, {
                // Takes the first pricing phase of the first offer on the subscription details at
                // index 0. It is null while those details are not loaded yet, and the dialog still
                // receives the null values.
                val price =
                    mViewModel.missedChallengeList[0].skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                val priceCurrency =
                    mViewModel.missedChallengeList[0].skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                val args = bundleOf("price" to price, "priceCurrency" to priceCurrency)
                val dialog = UnlockAllPacksDialogFragment.newInstance(args).also { dialog ->
                    dialog.setListener(object : UnlockAllPacksDialogFragment.Listener {
                        // Reads index 0 again when clicked, so details that load after the dialog
                        // opens are still used. If they are still null, nothing is launched.
                        override fun onPurchaseClicked() {
                            mViewModel.missedChallengeList[0].skuDetails?.let { skuDetail ->
                                if (skuDetail.productType == "inapp") {
                                    App.instance?.billingClientLifecycle?.launchBillingFlowInApp(
                                        requireActivity(),
                                        skuDetail.productId,
                                        skuDetail.productType
                                    )
                                } else
                                    App.instance?.billingClientLifecycle?.launchBillingFlow(
                                        requireActivity(),
                                        skuDetail.productId,
                                        skuDetail.productType
                                    )
                            }
                        }
                    })
                }
                // Showing a dialog while the activity is finishing is skipped.
                if (!requireActivity().isFinishing)
                    dialog.show(childFragmentManager, "UnlockAllPacksDialogFragment")
            }, { unlockCode ->
                mSharedViewModel.downloadPuzzlePackWithUnlockCode(unlockCode)
            }, true)
            it.adapter = mMissedChallengesAdapter
        }

        mBinding?.graduationRecyclerView?.disableAnimation()
        mBinding?.standardRecyclerView?.disableAnimation()
        mPreviousChallengeAdapter?.submitList(DataManager.getDailyPreviousChallengeList())
        // The first data comes from DataManager rather than the view model, with the same filter
        // as getMissedChallengeList.
        mMissedChallengesAdapter?.setData(DataManager.getDailyMissedChallengeList().filter { it.isSubScribe && it.title.isNotEmpty() || !it.isSubScribe })
    }

    /**
     * Because && binds tighter than ||, this keeps every item that is not a subscription, plus
     * subscription items with a non-empty title. For example, a subscription item with title "" is
     * dropped. filter builds a new list that holds the same item objects.
     */
    private fun getMissedChallengeList(): MutableList<PuzzlePackEntity> {
        return mViewModel.missedChallengeList.filter { it.isSubScribe && it.title.isNotEmpty() || !it.isSubScribe } as MutableList
    }
}
