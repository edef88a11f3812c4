package app.intro;

import androidx.fragment.app.Fragment;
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

    /**
     * The three intro pages, with the full-screen native ad pages after the first one (position 1,
     * the first ad) and after the second one (position 3, or 2 without the first ad).
     */
    @Override
    public final Fragment createFragment(int position) {
        int firstAd = includeIntro ? 1 : -1;
        int secondAd = includeUpgrade ? (includeIntro ? 3 : 2) : -1;
        if (position == firstAd || position == secondAd) {
            return NativeIntroFragmentCompanion.newInstance(position);
        }
        return IntroductionItemFragment.Companion.newInstance(position, getItemCount());
    }
}
