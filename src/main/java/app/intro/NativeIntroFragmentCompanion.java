/*
 * Creates IntroductionNativeFragment instances: newInstance builds a fresh fragment and stores the
 * given position through setAdPosition before returning it.
 */
package app.intro;

public class NativeIntroFragmentCompanion {
    public NativeIntroFragmentCompanion(int marker) {
        this();
    }

    public static IntroductionNativeFragment newInstance(int adPosition) {
        IntroductionNativeFragment introductionNativeFragment = new IntroductionNativeFragment();
        Integer position = adPosition;
        introductionNativeFragment.setAdPosition(position);
        return introductionNativeFragment;
    }

    private NativeIntroFragmentCompanion() {}
}
