package app.fragments;

import androidx.recyclerview.widget.v_2;

import app.lang.Intrinsics;
import app.language.Language;

/**
 * Compares Language items. a treats every pair as equal, so only b, which matches on getCode(),
 * can tell items apart.
 */
public final class ItemDiffCallback extends v_2 {
    @Override
    public final boolean a(final Object o, final Object o2) {
        final Language language2 = (Language)o;
        final Language language3 = (Language)o2;
        return true;
    }

    @Override
    public final boolean b(final Object o, final Object o2) {
        final Language language2 = (Language)o;
        final Language language3 = (Language)o2;
        return Intrinsics.areEqual(language2.getCode(), language3.getCode());
    }
}
