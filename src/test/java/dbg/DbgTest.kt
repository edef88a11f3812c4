package dbg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvalix.barcodescanner.qrcodereader.AppStart
import com.ralvalix.barcodescanner.qrcodereader.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DbgTest {
    @Test
    fun dbg() {
        val a = AppStart.startMain()
        fun frags(fm: androidx.fragment.app.FragmentManager, d: Int) { fm.fragments.forEach { println("  ".repeat(d) + it.javaClass.name + " view=" + (it.view != null)); frags(it.childFragmentManager, d + 1) } }
        frags(a.supportFragmentManager, 0)
        val v = a.findViewById<View>(R.id.layoutHistory)
        println("layoutHistory=" + v + " hasListener=" + v?.hasOnClickListeners())
        val host = a.supportFragmentManager.fragments.first() as app.navigation.MainHostFragment
        println("active=" + host.getScreenState().isActive + " pending=" + host.getScreenState().hasPendingEvent)
        AppStart.tap(v)
        AppStart.idle(2000)
        println("active=" + host.getScreenState().isActive + " pending=" + host.getScreenState().hasPendingEvent + " vmPending=" + host.getScreenViewModel().pendingEvent)
        frags(a.supportFragmentManager, 0)
        host.getScreenViewModel().dispatchEvent(app.navigation.OpenHistory.INSTANCE)
        AppStart.idle(2000)
        frags(a.supportFragmentManager, 0)
    }
}
