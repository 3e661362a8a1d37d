/*
 * Supplies PartsCarMapActivity's launch extras on demand. Each call to invoke reads the intent
 * again and returns the area list for kind 0, the bo_no string for kind 1, or the count for any
 * other kind.
 */
package app.joins.intent;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kr.co.fenrelio.joinsauto.presentation.ui.main.parts.map.PartsCarMapActivity;

public final class MapIntentSupplier implements Function0 {
  public final int kind;
  public final PartsCarMapActivity activity;

  public MapIntentSupplier(PartsCarMapActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    PartsCarMapActivity activity = this.activity;
    switch (kind) {
      case 0:
        // Android 13 and later use the typed getter; earlier versions fall back to the untyped,
        // deprecated overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          return IntentExtras.getAreaList(activity.getIntent());
        } else {
          return activity.getIntent().getParcelableArrayListExtra("area_list");
        }
      case 1:
        return activity.getIntent().getStringExtra("bo_no");
      default:
        // Yields 0 when no count extra was passed.
        return activity.getIntent().getIntExtra("count", 0);
    }
  }
}
