/*
 * Shows the cast screen from its inflated binding and attaches a single ClickHandler, built from
 * this fragment and the code 26, to the message text.
 */
package com.zalralin.tv.remote.control.ui.fragment

import E8.ClickHandler
import com.zalralin.tv.remote.control.common.BaseFragment
import com.zalralin.tv.remote.control.databinding.FragmentCastBinding

class CastFragment : BaseFragment<FragmentCastBinding>() {

    override fun inflateBinding(): FragmentCastBinding =
        FragmentCastBinding.inflate(layoutInflater)

    override fun setupView() {
        binding.messageText.setOnClickListener(ClickHandler(this, 26))
    }
}
