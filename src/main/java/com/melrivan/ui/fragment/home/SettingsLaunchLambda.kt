/*
 * Takes an option index and passes f_2.c the fragment's lifecycle scope and a new
 * SettingsLaunchBlock built from the fragment, the options array and that index.
 */
package com.melrivan.ui.fragment.home

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.lifecycleScope

import com.melrivan.ui.viewmodel.SettingsViewModel

import mp.f_2

internal class SettingsLaunchLambda(
    private val `$fragment`: MeFragment,
    private val `$items`: Array<SettingsViewModel.Option>
) : Lambda<Unit>(1), Function1<Int, Unit> {
    public override fun invoke(p1: Int) {
        f_2.c(
            `$fragment`.lifecycleScope,
            null,
            0,
            SettingsLaunchBlock(`$fragment`, `$items`, p1, null),
            3
        )
    }
}
