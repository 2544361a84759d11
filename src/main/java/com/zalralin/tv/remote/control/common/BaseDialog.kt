/*
 * Base class for dialogs built on a view binding. Subclasses supply createBinding and setupViews,
 * and the final onCreateView and onViewCreated call them in that order, sizing the window in
 * between. showSafely and dismissSafely wrap show and dismiss in state checks and swallow
 * exceptions. They share the isShown flag with onDestroyView.
 */
package com.zalralin.tv.remote.control.common

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {
    /**
     * Set after a successful show and cleared on dismiss or view destruction, so repeated
     * showSafely calls in between do nothing.
     */
    private var isShown = false

    /**
     * 标记是否为配对弹窗，为true时点击外部或返回键不会取消弹窗
     */
    open val isPairingDialog: Boolean
        get() = false


    var binding: VB? = null

    protected abstract fun createBinding(): VB
    protected abstract fun setupViews()

    /**
     * Uses the view lifecycle, so this must only be called while the view exists;
     * viewLifecycleOwner throws otherwise.
     */
    fun getLifecycleScope(): LifecycleCoroutineScope {
        return this.viewLifecycleOwner.lifecycleScope
    }

    /**
     * 弹窗宽高（以360x640为基准），小于等于0时宽度铺满、高度自适应
     */
    open val dialogSize: Array<Int>
        get() = arrayOf(-2, -2)

    fun showSafely(fragmentManager: FragmentManager) {
        if (!fragmentManager.isDestroyed &&
            !isAdded &&
            !isStateSaved &&
            !isRemoving &&
            !isShown
        ) {

            try {
                // Show registers under the class simple name, so an already-showing instance of
                // the same class blocks this one.
                if (fragmentManager.findFragmentByTag(this.tag ?: this::class.java.simpleName) == null) {
                    show(
                        fragmentManager,
                        this::class.java.simpleName
                    )
                    isShown = true
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun dismissSafely() {
        isShown = false
        // Allowing state loss keeps a dismiss after onSaveInstanceState from throwing.
        if (isAdded && !isRemoving) {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.message
            }
        }
    }


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding?.root!!
    }

    override fun onDestroyView() {
        isShown = false
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairing dialogs ignore outside taps and the back key.
        dialog?.setCanceledOnTouchOutside(!isPairingDialog)
        dialog?.setCancelable(!isPairingDialog)
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.75f)

            val width = dialogSize.first()
            val height = dialogSize.last()
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()

            // Width scales from a 360 baseline: 300 on a 1080-pixel screen gives 300/360*1080 =
            // 900 pixels; the default -2 gives MATCH_PARENT.
            val calculatedWidth = if (width <= 0) WindowManager.LayoutParams.MATCH_PARENT else
                ((width / 360f) * screenWidth).toInt()
            // Height scales from a 640 baseline: 320 on a 1920-pixel screen gives 960; zero or
            // less wraps content.
            val calculatedHeight = if (height <= 0) WindowManager.LayoutParams.WRAP_CONTENT else
                ((height / 640f) * screenHeight).toInt()

            it.setLayout(calculatedWidth, calculatedHeight)
        }


        // Runs last, so subclasses get a sized window and a non-null binding.
        setupViews()
    }
}
