/*
 * DiffUtil callback for LogoInfo rows; areContentsTheSame uses Intrinsics.areEqual, which is
 * equals with null handling, so a row's contents count as changed only when its LogoInfo is not
 * equal to the old one.
 */
package app.generate.web;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.scan.state.LogoInfo;

public final class LogoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        LogoInfo oldItem = (LogoInfo) obj;
        LogoInfo newItem = (LogoInfo) obj2;
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        LogoInfo oldItem = (LogoInfo) obj;
        LogoInfo newItem = (LogoInfo) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
