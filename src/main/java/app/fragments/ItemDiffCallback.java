package app.fragments;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.language.Language;

/**
 * Compares Language items. areItemsTheSame treats every pair as equal, so only areContentsTheSame,
 * which matches on getCode(), can tell items apart.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        final Language language2 = (Language)o;
        final Language language3 = (Language)o2;
        return true;
    }

    @Override
    public final boolean areContentsTheSame(final Object o, final Object o2) {
        final Language language2 = (Language)o;
        final Language language3 = (Language)o2;
        return Intrinsics.areEqual(language2.getCode(), language3.getCode());
    }
}
