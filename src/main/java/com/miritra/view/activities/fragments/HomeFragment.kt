/*
 * Runs the home screen: it shows standard puzzle packs and graduation packs in two RecyclerViews
 * and keeps both in step with billing LiveData and the shared activity view model. onViewCreated
 * sets up the toolbar, the adapters, the observers and then the header text, in that order. The
 * observers write purchase state into shared objects: the pack list from DataManager and
 * mViewModel.graduationList. They then push the filtered graduationList getter into the graduation
 * adapter. On first launch a touch overlay with a bouncing arrow guides the user into the freshman
 * pack.
 */
package com.miritra.view.activities.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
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
import com.miritra.databinding.FragmentHomeBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.enums.PuzzlePackEnum
import com.miritra.shared.extensions.disableAnimation
import com.miritra.shared.extensions.navigateSafe
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.utils.cloneItem
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.dialogFragment.UnlockAllPacksDialogFragment
import com.miritra.view.adapters.GraduationListAdapter
import com.miritra.view.adapters.PackListAdapter
import com.miritra.viewModel.HomeFragmentViewModel
import com.miritra.viewModel.SharedViewModel

class HomeFragment: BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView. Every use goes through ?., so a callback
     * that arrives after the view is gone does nothing.
     */
    private var mBinding: FragmentHomeBinding? = null
    private val mSharedViewModel : SharedViewModel by activityViewModels()
    private var mStandardAdapter : PackListAdapter ?= null
    private var mGraduationAdapter : GraduationListAdapter ?= null
    /**
     * Holds graduationList and the arrow animation flags that the observers, animate() and
     * clearTutorial() read and write.
     */
    private val mViewModel by lazy {
        createViewModel<HomeFragmentViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets binding expressions that read LiveData refresh with this fragment's lifecycle.
        mBinding?.lifecycleOwner = this
        return mBinding?.root

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
        initViewModels()
        initView()
    }

    private fun initViewModels(){

        // The spinner shows only while local loading is on and remote loading is not. For example,
        // local true and remote true gives false.
        mSharedViewModel.mIsLoadingLiveData.observe(viewLifecycleOwner, {
            mBinding?.isLoading = (it && mSharedViewModel.mIsRemoteLoadingLiveData.value != true)
        })
        mSharedViewModel.mIsRemoteLoadingLiveData.observe(viewLifecycleOwner, {
            if(!it){
                // Once remote loading ends, this refreshes the standard packs. It copies each home
                // graduation item into the graduationList entry with the same title; entries with
                // no title match keep their values.
                mStandardAdapter?.setData(DataManager.getHomePackList())
                val homeGraduationList = DataManager.getHomeGraduationList()
                mViewModel.graduationList.forEach {gradItem ->
                    val homePack = homeGraduationList.firstOrNull {item ->
                        item.title == gradItem.title
                    }
                    if (homePack != null) {
                        cloneItem(gradItem,homePack)
                    }
                }
                // The graduationList getter filters mViewModel.graduationList on every read, so
                // the adapter gets the items just mutated above.
                mGraduationAdapter?.setData(graduationList)
            }
            // This mirrors the check at 71 from the other side: while remote loading is on, the
            // spinner shows only if local loading is not on.
            mBinding?.isLoading = (it && mSharedViewModel.mIsLoadingLiveData.value != true)
        })

        // The !! throws if App.instance or its billing lifecycle is null; the same holds for each
        // billing observer below. Only the first purchase is checked. An empty list counts as not
        // subscribed, and the flag is copied to every graduation pack.
        App.instance?.billingClientLifecycle!!.subPurchasesLiveData.observe(viewLifecycleOwner, {purchaseList ->
                val mIsSub = if (purchaseList.isNotEmpty()){
                    purchaseList[0].purchaseState == Purchase.PurchaseState.PURCHASED
                }else {
                    false
                }
                mSharedViewModel.updateSubPacks(mIsSub)
                mViewModel.graduationList.forEach {
                    it.isSubScribe = mIsSub
                }
                mGraduationAdapter?.setData(graduationList)
        })

        App.instance?.billingClientLifecycle!!.purchasesUpdateLiveData.observe(viewLifecycleOwner, {purchases ->
            if (purchases.isNotEmpty()){
                val mStandardList = DataManager.getPuzzlePackList()
                purchases.forEach { purchase ->
                    val mItem = mStandardList.firstOrNull {
                        // Each purchase is matched by its first product id against a pack unlock
                        // code. A purchase with no matching pack is skipped.
                        it.unlockCode == purchase.products[0]
                    }
                    if (mItem != null){
                        mItem.isPaid = true
                        val mGradItem = mViewModel.graduationList.firstOrNull {
                            it.unlockCode == mItem.unlockCode
                        }
                        mGradItem?.isPaid = true
                        // The pack is marked paid in both the DataManager list object and the
                        // graduation item with the same code before its download starts.
                        mSharedViewModel.downloadPuzzlePackWithUnlockCode(mItem.unlockCode)
                    }
                }

            }
        })
        // For each pack whose unlock code equals some purchase's first product id, the pack is
        // marked paid in the standard list and in graduationList.
        App.instance?.billingClientLifecycle!!.purchasesLiveData.observe(viewLifecycleOwner, {unlockAllMap ->
            val mStandardList = DataManager.getPuzzlePackList()
            var mHasChanges = false

            if (unlockAllMap.isNotEmpty()){
                mStandardList.forEach {item ->
                    val map  = unlockAllMap.firstOrNull {unlockMap ->
                        unlockMap.products[0] == item.unlockCode
                    }

                    if (map != null){
                        item.isPaid = true
                        val mGradItem = mViewModel.graduationList.firstOrNull {
                            it.unlockCode == map.products[0]
                        }
                        mGradItem?.isPaid = true
                        // A lone purchase for a pack with no puzzles starts a download. Any other
                        // match only flags a refresh. For example, three matching purchases mark
                        // three packs paid and refresh the adapter once, with no download.
                        if (unlockAllMap.size==1 && item.puzzles.isEmpty()){
                            mSharedViewModel.downloadPuzzlePackWithUnlockCode(item.unlockCode)
                        }else {
                            mHasChanges = true
                        }
                    }
                }
            }

            if (mHasChanges){
                mGraduationAdapter?.setData(graduationList)
            }
            // The list is written back to DataManager even when nothing matched or the map was
            // empty.
            DataManager.setPuzzlePackList(mStandardList)
        })

        App.instance?.billingClientLifecycle!!.inAppSkusWithSkuDetails.observe(viewLifecycleOwner, {skuDetails ->
            if(!skuDetails.isNullOrEmpty()){
                // Non-empty in-app product details go to the shared view model, whose observer
                // below attaches them to graduation packs.
                mSharedViewModel.updateInAppPurchaseLiveData.postValue(skuDetails)
            }
        })


        App.instance?.billingClientLifecycle!!.subSkusWithSkuDetails.observe(viewLifecycleOwner, {purchaseHistory ->
            if(!purchaseHistory.isNullOrEmpty()){
                // Index 0 is read here, so graduationList must be non-empty when subscription
                // details arrive.
                mViewModel.graduationList[0].skuDetails = purchaseHistory[0]
                mGraduationAdapter?.setData(graduationList)
            }


        })


        // The first graduation pack is the subscription, its details come from the subscription skus
        mSharedViewModel.updateInAppPurchaseLiveData.observe(viewLifecycleOwner, {skuDetails ->
            mViewModel.graduationList.forEachIndexed { index, puzzleSku ->
                if (index != 0){
                    // Index 0 is skipped. Other packs take the product whose id equals their
                    // unlock code; with no match their skuDetails becomes null, replacing any
                    // earlier value.
                    puzzleSku.skuDetails = skuDetails?.firstOrNull {
                        it?.productId == puzzleSku.unlockCode
                    }
                }
            }
            mGraduationAdapter?.setData(graduationList)
        })



        mSharedViewModel.updatePaid.observe(viewLifecycleOwner, {item ->
            val gradItem = mViewModel.graduationList.firstOrNull {
                // The pair holds an unlock code first and that pack's puzzles second; the !! on
                // second throws if puzzles are null.
                it.unlockCode == item.first
            }
            if (gradItem != null) {
                // Subscription packs get puzzles but are not marked paid.
                if (!gradItem.isSubScribe){
                    gradItem.isPaid = true
                }
                gradItem.puzzles = item.second!!
                mSharedViewModel.openSnapshot()
            }
            mStandardAdapter?.setData(DataManager.getHomePackList())
            mGraduationAdapter?.setData(graduationList)
            // post defers the lookup until after the adapter update is laid out, so the row's
            // ViewHolder can exist. It then clicks the row's item layout to open the pack.
            mBinding?.graduationRecyclerView?.post{
                val mItem = mViewModel.graduationList.firstOrNull {
                    it.unlockCode == item.first
                }
                // With no match, indexOf(null) gives -1, no ViewHolder is found, and nothing is
                // clicked.
                val index = graduationList.indexOf(mItem)
                mBinding?.graduationRecyclerView?.findViewHolderForAdapterPosition(
                    index)
                    ?.itemView?.findViewById<ConstraintLayout>(R.id.item)
                    ?.performClick()
            }
        })



    }



    override fun onDestroyView() {
        // Dropping the binding and adapters stops them holding views past the view's lifetime; the
        // observers stop with viewLifecycleOwner.
        mBinding = null
        mStandardAdapter = null
        mGraduationAdapter = null
        super.onDestroyView()
    }

    private fun initView(){
        // The tutorial shows until the first touch on the overlay sets isTutorialPassed.
        if (!PreferencesManager.getBoolean("isTutorialPassed")){
            mBinding?.title = getString(R.string.title_new_here)
            mBinding?.description = getString(R.string.desc_freshman_pack)
            initTutorialView()
        }else {
            mBinding?.title = PreferencesManager.getString("homeProfessorQuoteTitle")
            mBinding?.description = PreferencesManager.getString("homeProfessorQuoteDescription")
        }
    }

    private fun initTutorialView(){
        animate()
        mBinding?.transparentView?.visibility = View.VISIBLE
        mBinding?.topAlphaLayout?.visibility = View.VISIBLE

        mBinding?.transparentView?.setOnTouchListener { _, event ->
            PreferencesManager.setBoolean("isTutorialPassed",true)
            // A touch above _39sdp or below _80sdp only dismisses the tutorial and consumes the
            // event. A touch inside that band dismisses it and opens the first home pack at the
            // freshman position, returning false so the event is not consumed. For example, y =
            // 10px above the band only dismisses.
            return@setOnTouchListener if(event.y< resources.getDimension(com.intuit.sdp.R.dimen._39sdp) || event.y> resources.getDimension(com.intuit.sdp.R.dimen._80sdp)){
                clearTutorial()
                true
            }else {
                clearTutorial()
                findNavController().navigateSafe(
                    R.id.action_homeFragment_to_packFragment,
                    bundleOf(
                        "puzzlePackBundle" to DataManager.getHomePackList()[0].puzzlePackID,
                        "selectedPosition" to PuzzlePackEnum.FRESHMAN.value
                    )
                )
                mBinding?.transparentView?.visibility = View.GONE
                mBinding?.topAlphaLayout?.visibility = View.GONE
                return@setOnTouchListener false
            }
        }
    }

    private fun clearTutorial(){
        mBinding?.transparentView?.visibility = View.GONE
        mBinding?.title = PreferencesManager.getString("homeProfessorQuoteTitle")
        mBinding?.description = PreferencesManager.getString("homeProfessorQuoteDescription")
        mBinding?.topAlphaLayout?.visibility = View.GONE
        mBinding?.arrowImg?.visibility = View.GONE
        // cancel() triggers onAnimationCancel and then onAnimationEnd. isCanceled is already true
        // by then, so onAnimationEnd does not start another loop.
        mViewModel.animation?.cancel()
        mViewModel.isCanceled = true
        mBinding?.arrowImg?.clearAnimation()
    }

    /**
     * ofFloat with one value animates from the arrow's current translationY to cord over 1000 ms.
     * Each end flips the direction and starts a new animator unless cancelled. For example,
     * inversion false moves to 0; the flip makes the next run move to -30, giving an up-down
     * bounce.
     */
    private fun animate(){
        val cord: Float = if(mViewModel.inversionAnimation){
            -30.0f
        }else {
            0.0f
        }
        mBinding?.arrowImg?.visibility = View.VISIBLE
        mViewModel.animation = ObjectAnimator.ofFloat(mBinding?.arrowImg,"translationY",cord)
        mViewModel.animation?.duration = 1000
        mViewModel.animation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Resetting here lets a later tutorial run loop again after an earlier cancel.
                mViewModel.isCanceled = false
            }

            override fun onAnimationEnd(p0: Animator) {
                mViewModel.inversionAnimation = !mViewModel.inversionAnimation
                if (!mViewModel.isCanceled){
                    animate()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
                mViewModel.isCanceled = true
                mBinding?.arrowImg?.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        mViewModel.animation?.start()
    }

    private fun initToolbar(){
        (requireActivity() as MainActivity).setSupportActionBar(
            mBinding?.toolbarContainer?.toolbar
        )
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_settings){
            findNavController().navigateSafe(R.id.action_homeFragment_to_settingsFragment)
        }
        // Returns true for every item, so items other than settings are consumed without action.
        return true
    }

    private fun initRecyclerView() {
        mBinding?.standardRecyclerView?.apply {
            mStandardAdapter = PackListAdapter(arrayListOf()) {
                // Tapping a standard pack downloads it by unlock code.
                mSharedViewModel.downloadPuzzlePackWithUnlockCode(it)
            }
            adapter = mStandardAdapter
        }

        mBinding?.graduationRecyclerView?.apply {
            mGraduationAdapter = GraduationListAdapter(arrayListOf(),{ skuData ->
                if(skuData.productType == "inapp"){
                    App.instance?.billingClientLifecycle?.launchBillingFlowInApp(requireActivity(), skuData.productId,skuData.productType)
                }else {
                    App.instance?.billingClientLifecycle?.launchBillingFlow(requireActivity(), skuData.productId,skuData.productType)

                }
            },{
                // The dialog gets the formatted price and currency of the first pricing phase of
                // the first offer on graduationList[0]. Both are null until subscription details
                // load.
                val mPrice = mViewModel.graduationList[0].skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.
                firstOrNull()?.formattedPrice
                val mCurrencyCode =  mViewModel.graduationList[0].skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.
                firstOrNull()?.priceCurrencyCode
                val unlockAllPacksFragment = UnlockAllPacksDialogFragment.newInstance(bundleOf(
                    Pair("price",mPrice),
                    Pair("priceCurrency",mCurrencyCode)
                ))
                unlockAllPacksFragment.setListener(object : UnlockAllPacksDialogFragment.Listener {
                    override fun onPurchaseClicked() {
                        val item = mViewModel.graduationList[0].skuDetails
                        // Nothing launches if subscription details have not arrived.
                        if(item != null){
                            if(item.productType == "inapp"){
                                App.instance?.billingClientLifecycle?.launchBillingFlowInApp(requireActivity(), item.productId,item.productType)
                            }else {
                                App.instance?.billingClientLifecycle?.launchBillingFlow(requireActivity(), item.productId,item.productType)
                            }
                        }
                    }

                })
                // The dialog is not shown while the activity is finishing.
                if (!requireActivity().isFinishing){
                    unlockAllPacksFragment.show(childFragmentManager,"UnlockAllPacksDialogFragment")
                }

            },{
                // The third callback downloads a graduation pack by unlock code.
                mSharedViewModel.downloadPuzzlePackWithUnlockCode(it)
            })
            adapter = mGraduationAdapter
        }

        mBinding?.graduationRecyclerView?.disableAnimation()
        mBinding?.standardRecyclerView?.disableAnimation()


        mStandardAdapter?.setData(DataManager.getHomePackList())
        // This uses the same filter as the graduationList getter, but applies it to DataManager's
        // home graduation list, because the observers have not filled mViewModel yet.
        mGraduationAdapter?.setData(DataManager.getHomeGraduationList().filter { !it.isSubScribe || it.title.isNotEmpty() })
    }


    // Subscription packs are only shown once they have a title
    private val graduationList : List<PuzzlePackEntity>
        get() = mViewModel.graduationList.filter { !it.isSubScribe || it.title.isNotEmpty() }

}
