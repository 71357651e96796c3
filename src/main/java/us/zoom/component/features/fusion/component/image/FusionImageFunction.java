/*
 * Adapts ErrorMessage to a two-argument composable callback: each call forwards the captured
 * modifier, text, color and onClick plus the supplied Composer and returns Unit.
 */
package us.zoom.component.features.fusion.component.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FusionImageFunction implements Function2 {
   public final Modifier modifier;

   public final String text;

   public final int color;

   public final Function0 onClick;

   public final int width;

   public final int height;

   public FusionImageFunction(int color, int width, int height, Modifier modifier, String text, Function0 onClick) {
      this.modifier = modifier;
      this.text = text;
      this.color = color;
      this.onClick = onClick;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The low bit of width is set before updateChangedFlags, so 6 arrives as 7 and 7 stays 7;
      // height passes through unchanged.
      FusionImageKtKt.ErrorMessage(this.modifier, this.text, this.color, this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), this.height);
      return Unit.INSTANCE;
   }
}
