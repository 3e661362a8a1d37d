/*
 * Wraps the class-typed Intent and Bundle parcelable getters, the flags-object form of
 * PackageManager.getApplicationInfo, and back-callback registration. All of these APIs were added
 * in Android 13 (API 33), so callers reach them only after an SDK check, as MapIntentSupplier
 * does. Each getter returns null when its key is absent.
 */
package app.joins.intent;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import app.carinfo.CarInfo;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0001Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.CorpInfoDto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0203Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCom0300Dto;

public abstract class IntentExtras {
    /**
     * The key "dealer_info" is also read by getDealerDetail and getDealerSummary with other
     * classes; which one fits depends on the type the sending screen stored under that key.
     */
    public static Object getDealerInfoExtra(Intent intent) {
        return intent.getParcelableExtra("dealer_info", CorpInfoDto.class);
    }
    public static Object getAdInfo(Bundle bundle) {
        return bundle.getParcelable("ad_info", JoinsCus0001Dto.class);
    }
    public static Object getDealerDetail(Intent intent) {
        return intent.getParcelableExtra("dealer_info", JoinsCus0106Dto.class);
    }
    public static Object getBidInfo(Intent intent) {
        return intent.getParcelableExtra("bid_info", CorpInfoDto.class);
    }
    public static Object getCarInfo(Intent intent) {
        return intent.getParcelableExtra("car_info", CarInfo.class);
    }
    public static Object getCarInfoFromBundle(Bundle bundle) {
        return bundle.getParcelable("car_info", String.class);
    }
    /**
     * Returns the area list as an ArrayList of JoinsCom0203Dto, the same element type CallbackTask
     * kind 0 casts its argument to.
     */
    public static ArrayList getAreaList(Intent intent) {
        return intent.getParcelableArrayListExtra("area_list", JoinsCom0203Dto.class);
    }
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", android.os.Messenger.class);
    }
    public static Object getNotiInfo(Intent intent) {
        return intent.getParcelableExtra("noti_info", JoinsCom0300Dto.class);
    }
    public static Object getDealerSummary(Intent intent) {
        return intent.getParcelableExtra("dealer_info", JoinsCom0204Dto.class);
    }

    public static android.content.pm.PackageManager.ApplicationInfoFlags emptyApplicationFlags() {
        // A value of zero asks for no optional flags, so the lookup returns the default
        // ApplicationInfo.
        return android.content.pm.PackageManager.ApplicationInfoFlags.of(0L);
    }
    public static void checkApplicationInfo(android.content.pm.PackageManager pm,
                                            String packageName,
                                            android.content.pm.PackageManager.ApplicationInfoFlags flags) throws android.content.pm.PackageManager.NameNotFoundException {
        // The returned ApplicationInfo is discarded, so the only effect is NameNotFoundException
        // when no package with that name is visible.
        pm.getApplicationInfo(packageName, flags);
    }
    public static void registerBackCallback(android.window.OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY ranks this callback above callbacks registered at default priority, so
        // it receives back events first.
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }
}
