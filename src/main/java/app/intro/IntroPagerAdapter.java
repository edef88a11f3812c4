package app.intro;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class IntroPagerAdapter extends FragmentStateAdapter {

    public final boolean includeIntro;
    public final boolean includeUpgrade;

    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, boolean includeIntro, boolean includeUpgrade) {
        super(fragmentManager, lifecycle);
        this.includeIntro = includeIntro;
        this.includeUpgrade = includeUpgrade;
    }

    @Override
    public final int getItemCount() {
        boolean extraPage = includeUpgrade;
        boolean standardPage = includeIntro;
        // Three base pages, plus one for each flag: both set gives 5, one gives 4, none gives 3.
        return (standardPage && extraPage) ? 5 : (standardPage || extraPage) ? 4 : 3;
    }
}
