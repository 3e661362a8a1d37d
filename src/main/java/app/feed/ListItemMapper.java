package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.fenrelio.joinsauto.app.App;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub1Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0107Dto;

import app.util.CompatHelper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.api.ServerUrls;
import kr.co.fenrelio.joinsauto.R;

/**
 * Static helpers plus an abstract set of hooks whose subclasses supply the atomic and reflective
 * operations. The unsynchronized reflection caches below are each resolved once and then reused.
 */
public abstract class ListItemMapper {
    public static Field sCacheField;
    public static boolean sCacheFieldResolved;
    public static Class sThemedCacheClass;
    public static boolean sThemedCacheClassResolved;
    public static Field sUnthemedEntriesField;
    public static boolean sUnthemedEntriesFieldResolved;
    public static Field sImplField;
    public static boolean sImplFieldResolved;
    public static long sTraceTagApp;
    public static Method sIsTagEnabledMethod;

    /**
     * Splits a "##"-separated list of image paths into IntentExtras pairs. Each pair holds the
     * resolved URL and the second '/' segment, or "" when there is none. Null or blank input
     * returns the shared EMPTY list, which callers must not modify.
     */
    public static List splitImagePaths(String key, String fileNameHeader, String str2) {
        if (str2 == null || StringsKt.isBlank(str2)) {
            return CollectionsKt.emptyList();
        }
        List listSplit = StringsKt.split(str2, new String[]{"##"}, false, 0);
        ArrayList arrayList = new ArrayList(listSplit.size());
        Iterator it = listSplit.iterator();
        while (it.hasNext()) {
            // Any single '#' left over after splitting is stripped before trimming, so "a.jpg##"
            // and "#a.jpg" both give "a.jpg".
            String strTrim = StringsKt.trim((CharSequence) StringsKt.replace((String) it.next(), "#", "", false)).toString();
            arrayList.add(strTrim);
        }
        ArrayList nonEmptyList = new ArrayList();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            // Empty entries, such as those from a trailing "##", are dropped so they never become
            // URLs.
            if (((String) item).length() > 0) {
                nonEmptyList.add(item);
            }
        }
        ArrayList result = new ArrayList(nonEmptyList.size());
        int nonEmptySize = nonEmptyList.size();
        int position = 0;
        while (position < nonEmptySize) {
            Object item = nonEmptyList.get(position);
            position++;
            String path = (String) item;
            List parts = StringsKt.split(path, new String[]{"/"}, false, 0);
            // The header is joined to the path with no separator, so it must already end with any
            // needed "/".
            String url = ServerUrls.imageUrl(key, fileNameHeader + path);
            Object name = 1 < parts.size() ? parts.get(1) : "";
            result.add(new Pair(url, name));
        }
        return result;
    }

    /**
     * Builds a list item from a summary DTO. A null image name becomes "", so no image URLs are
     * added.
     */
    public static ListItem toCarSummary(JoinsCom0103Sub1Dto dto) {
        int mNo = dto.getMNo();
        String areaSido = dto.getAreaSido();
        String areaGugun = dto.getAreaGugun();
        // Blank name parts are skipped, so missing pieces do not leave double spaces.
        String grade = CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{dto.getBmName(), dto.getBoName(), dto.getBsName(), dto.getBdName()}));
        String year = dto.getYear();
        String gearbox = dto.getGearbox();
        String strFormatPath = dto.getMId() + "/";
        String imgName = dto.getImgName();
        if (imgName == null) {
            imgName = "";
        }
        List arrayList = splitImagePaths("user", strFormatPath, imgName);
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        String aucSDate = dto.getAucSDate();
        String aucDate = dto.getAucDate();
        return new ListItem(mNo, areaSido, areaGugun, grade, year, gearbox, arrayList2, bmLogoImage, null, aucSDate, aucDate);
    }

    /**
     * Like toCarSummary, but also builds status labels. Throws ParseException when the auction
     * start date is not "yyyy-MM-dd HH:mm:ss".
     */
    public static ListItem toCarDetail(JoinsCom0103Sub2Dto dto) throws ParseException {
        List labels;
        int mNo = dto.getMNo();
        String areaSido = dto.getAreaSido();
        String areaGugun = dto.getAreaGugun();
        String grade = CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{dto.getBmName(), dto.getBoName(), dto.getBsName(), dto.getBdName()}));
        String year = dto.getYear();
        String gearbox = dto.getGearbox();
        String strFormatPath = dto.getMId() + "/";
        String imgName = dto.getImgName();
        if (imgName == null) {
            imgName = "";
        }
        List arrayList = splitImagePaths("user", strFormatPath, imgName);
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        ArrayList mutableStringList = new ArrayList(10);
        Date date = new Date();
        String aucSDate = dto.getAucSDate();
        // Parsed in the device's default time zone and compared against the current time.
        Date date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(aucSDate);
        // Labels are added in this fixed order, and that order is the display order.
        if (date.before(date2)) {
            mutableStringList.add("경매대기");
        }
        if (Intrinsics.areEqual(dto.getDriveFlag(), "N")) {
            mutableStringList.add("운행불가");
        }
        if (Intrinsics.areEqual(dto.getApFlag(), "Y")) {
            mutableStringList.add("압류·저당");
        }
        if (Intrinsics.areEqual(dto.getEarlyScrapFlag(), "Y")) {
            mutableStringList.add("조기폐차");
        }
        if (Intrinsics.areEqual(dto.getOverAgeFlag(), "Y")) {
            mutableStringList.add("차령초과");
        }
        // Compared with carGubun as a number, unlike the string flags above.
        if (dto.getCarGubun() == 2) {
            mutableStringList.add("손상차량");
        }
        if (Intrinsics.areEqual(dto.getGearbox(), "수동")) {
            mutableStringList.add("수동");
        }
        // Frozen before sharing. An empty list is swapped for the shared EMPTY instance.
        if (mutableStringList.size() <= 0) {
            labels = CollectionsKt.emptyList();
        } else {
            labels = mutableStringList;
        }
        return new ListItem(mNo, areaSido, areaGugun, grade, year, gearbox, arrayList2, bmLogoImage, labels, 1536);
    }

    /**
     * Builds a list item from an order DTO. The image name is passed through as is; a null value
     * yields no URLs.
     */
    public static ListItem toOrderItem(JoinsCus0107Dto dto, Context context) {
        String strS;
        int mNo = dto.getMNo();
        String modelName = dto.getModelName();
        String strFormatPath = dto.getMId() + "/";
        List arrayList = splitImagePaths("user", strFormatPath, dto.getImgName());
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        Number buyPrice = dto.getBuyPrice();
        if (buyPrice != null) {
            // The price is truncated to int before formatting, so fractional amounts are dropped.
            // A null price leaves the text null.
            strS = "거래금액 : " + context.getString(R.string.car_info_price_format, context.getString(R.string.thousands_format, Integer.valueOf(buyPrice.intValue())));
        } else {
            strS = null;
        }
        return new ListItem(mNo, strS, null, modelName, null, null, arrayList2, bmLogoImage, null, 1844);
    }
}
