package app.intro

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.p_2
import app.lifecycle.LifecycleRepeatHelper
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import dm.h0_2

suspend fun introLaunchTwo(
    activity: AppCompatActivity,
    lifecycleOwner: p_2,
    viewModel: h0_2,
    introActivity: IntroductionActivity
) {
    LifecycleRepeatHelper.repeatOnLifecycle(activity, lifecycleOwner) {
        // Index 1 separates this handler from the one in introLaunchOne, which passes 0.
        viewModel.collect(IntroFlowHandler(introActivity, 1))

    }
}
