package app.intro

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.p_2
import app.lifecycle.LifecycleRepeatHelper
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import dm.x0_2

suspend fun introLaunchOne(
    activity: AppCompatActivity,
    lifecycleOwner: p_2,
    viewModel: x0_2,
    introActivity: IntroductionActivity
) {
    LifecycleRepeatHelper.repeatOnLifecycle(activity, lifecycleOwner) {
        // Index 0 separates this handler from the one in introLaunchTwo, which passes 1.
        viewModel.collect(IntroFlowHandler(introActivity, 0))

    }
}
