/*
 * Keeps the image pager's "current/total" indicator in step with the selected page, reading the
 * total from the activity's pager adapter.
 */
package app.carinfo;

import android.widget.TextView;

import app.util.CompatHelper;

import binding.CarInfoBinding;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;

import adapter.CarInfoPagerAdapter;

public final class PageIndicatorListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
   public final CarInfoBinding binding;
   public final CarInfoActivity activity;

   public PageIndicatorListener(CarInfoBinding binding, CarInfoActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
      TextView pageIndicator = this.binding.pageIndicator;
      Integer page = position + 1;
      CarInfoPagerAdapter pagerAdapter = this.activity.pagerAdapter;
      if (pagerAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
         throw null;
      }

      pageIndicator.setText(CompatHelper.joinNonBlank("/", kotlin.collections.ArraysKt.asList(new Integer[]{page, Integer.valueOf(pagerAdapter.items.size())})));
   }
}
