/*
 * Combines a Compose layout-node setup step with a codec ranking rule. The static helper writes
 * the measure policy, density, layout direction and view configuration through the node's setter
 * functions, turns on reuse, and wraps the last composer as a SkippableUpdater. The shared
 * singleton ranks codec entries by a name prefix.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import codec.CodecInfo;
import codec.CodecUtil;

import java.util.regex.Pattern;

public final class f_2 implements CodecUtil.PosterPermissions {
   public static final f_2 a = new f_2();

   public static SkippableUpdater b(ComposeUiNode.Companion companion, Composer policyComposer, MeasurePolicy policy, Composer densityComposer, Density density, Composer directionComposer, LayoutDirection direction, Composer configurationComposer, ViewConfiguration configuration, Composer reusingComposer, Composer updaterComposer) {
      // Each value goes to its own composer argument, so one caller can pass the same composer for
      // all of them or different ones.
      Updater.set_impl_2(policyComposer, policy, companion.getSetMeasurePolicy());
      Updater.set_impl_2(densityComposer, density, companion.getSetDensity());
      Updater.set_impl_2(directionComposer, direction, companion.getSetLayoutDirection());
      Updater.set_impl_2(configurationComposer, configuration, companion.getSetViewConfiguration());
      reusingComposer.enableReusing();
      return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
   }

   @Override
   public int rank(final Object o) {
      CodecInfo info = (CodecInfo) o;
      // Reading the pattern makes sure CodecUtil is initialized.
      Pattern pattern = CodecUtil.PATTERN;
      // A name with the checked prefix scores 1 and any other name scores 0, so a ranking sorts
      // those entries apart; a non-CodecInfo argument fails the cast with ClassCastException.
      return info.name.startsWith("OMX.google") ? 1 : 0;
   }
}
