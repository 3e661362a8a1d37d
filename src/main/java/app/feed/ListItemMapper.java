/*
 * Turns server car DTOs into ListItem rows for the lists, and splits a server string of image file
 * names into URL and name pairs. Each mapper copies its DTO fields, builds image URLs through
 * splitImagePaths under the "user" key with the car's "mId/" prefix, and keeps only the URL half
 * of each pair. toCarDetail also builds an ordered list of status labels from DTO flags and the
 * auction start time. toOrderItem formats a price line through string resources, so it needs a
 * Context.
 */
package app.feed;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub1Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCom0103Sub2Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0107Dto;

import app.util.CompatHelper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.api.ServerUrls;
import kr.co.fenrelio.joinsauto.R;

/**
 * The mappers from the server's car DTOs to the lists' ListItem rows, and the image-path splitter
 * they share.
 */
public final class ListItemMapper {

    /**
     * Example: joinedNames "a/b.jpg##c/d.jpg" with prefix "12/" gives two pairs:
     * (ServerUrls.imageUrl("user", "12/a/b.jpg"), "b.jpg") and (ServerUrls.imageUrl("user",
     * "12/c/d.jpg"), "d.jpg"). Null or blank input returns an empty list.
     */
    public static List splitImagePaths(String key, String pathPrefix, String joinedNames) {
        if (joinedNames == null || StringsKt.isBlank(joinedNames)) {
            return CollectionsKt.emptyList();
        }
        List listSplit = StringsKt.split(joinedNames, new String[]{"##"}, false, 0);
        ArrayList trimmedNames = new ArrayList(listSplit.size());
        Iterator it = listSplit.iterator();
        while (it.hasNext()) {
            // Stray single '#' marks left over from splitting, such as in "x###y" giving "#y", are
            // removed before trimming.
            String strTrim = StringsKt.trim((CharSequence) StringsKt.replace((String) it.next(), "#", "", false)).toString();
            trimmedNames.add(strTrim);
        }
        ArrayList nonEmptyList = new ArrayList();
        int size = trimmedNames.size();
        int index = 0;
        while (index < size) {
            Object item = trimmedNames.get(index);
            index++;
            // Empty segments, for example from a trailing "##", are dropped so they never become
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
            String url = ServerUrls.imageUrl(key, pathPrefix + path);
            // The name is the second '/' segment of the path. A path with no '/' gets an empty
            // name.
            Object name = 1 < parts.size() ? parts.get(1) : "";
            result.add(new Pair(url, name));
        }
        return result;
    }

    /**
     * Maps a feed summary row. It passes null labels, and the last two arguments carry the auction
     * start and auction dates unparsed.
     */
    public static ListItem toCarSummary(JoinsCom0103Sub1Dto dto) {
        int mNo = dto.getMNo();
        String areaSido = dto.getAreaSido();
        String areaGugun = dto.getAreaGugun();
        String grade = CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{dto.getBmName(), dto.getBoName(), dto.getBsName(), dto.getBdName()}));
        String year = dto.getYear();
        String gearbox = dto.getGearbox();
        String pathPrefix = dto.getMId() + "/";
        String imgName = dto.getImgName();
        // A null image string is treated as no images.
        if (imgName == null) {
            imgName = "";
        }
        List imagePairs = splitImagePaths("user", pathPrefix, imgName);
        ArrayList imageUrls = new ArrayList(imagePairs.size());
        Iterator it = imagePairs.iterator();
        while (it.hasNext()) {
            imageUrls.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        String aucSDate = dto.getAucSDate();
        String aucDate = dto.getAucDate();
        return new ListItem(mNo, areaSido, areaGugun, grade, year, gearbox, imageUrls, bmLogoImage, null, aucSDate, aucDate);
    }

    /**
     * Throws ParseException when aucSDate does not match "yyyy-MM-dd HH:mm:ss".
     */
    public static ListItem toCarDetail(JoinsCom0103Sub2Dto dto) throws ParseException {
        List labels;
        int mNo = dto.getMNo();
        String areaSido = dto.getAreaSido();
        String areaGugun = dto.getAreaGugun();
        String grade = CompatHelper.joinNonBlank(" ", CollectionsKt.listOf(new String[]{dto.getBmName(), dto.getBoName(), dto.getBsName(), dto.getBdName()}));
        String year = dto.getYear();
        String gearbox = dto.getGearbox();
        String pathPrefix = dto.getMId() + "/";
        String imgName = dto.getImgName();
        if (imgName == null) {
            imgName = "";
        }
        List imagePairs = splitImagePaths("user", pathPrefix, imgName);
        ArrayList imageUrls = new ArrayList(imagePairs.size());
        Iterator it = imagePairs.iterator();
        while (it.hasNext()) {
            imageUrls.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        ArrayList mutableStringList = new ArrayList(10);
        Date date = new Date();
        String aucSDate = dto.getAucSDate();
        Date date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(aucSDate);
        // The first label is added only while the auction start is still later than the current
        // time.
        if (date.before(date2)) {
            // Labels appear in the order these checks run, so reordering them changes the
            // displayed order.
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
        // Only carGubun 2 adds this label. Other values add none.
        if (dto.getCarGubun() == 2) {
            mutableStringList.add("손상차량");
        }
        if (Intrinsics.areEqual(dto.getGearbox(), "수동")) {
            mutableStringList.add("수동");
        }
        // With no label added, an empty list is passed instead of the mutable one.
        if (mutableStringList.size() <= 0) {
            labels = CollectionsKt.emptyList();
        } else {
            labels = mutableStringList;
        }
        return new ListItem(mNo, areaSido, areaGugun, grade, year, gearbox, imageUrls, bmLogoImage, labels, 1536);
    }

    /**
     * The image name is passed without a null guard, and splitImagePaths returns an empty list for
     * null.
     */
    public static ListItem toOrderItem(JoinsCus0107Dto dto, Context context) {
        String priceText;
        int mNo = dto.getMNo();
        String modelName = dto.getModelName();
        String pathPrefix = dto.getMId() + "/";
        List imagePairs = splitImagePaths("user", pathPrefix, dto.getImgName());
        ArrayList imageUrls = new ArrayList(imagePairs.size());
        Iterator it = imagePairs.iterator();
        while (it.hasNext()) {
            imageUrls.add((String) ((Pair) it.next()).getFirst());
        }
        String bmLogoImage = dto.getBmLogoImage();
        Number buyPrice = dto.getBuyPrice();
        if (buyPrice != null) {
            // The price is cut to an int, inserted into the thousands format, and that text goes
            // into the price format. A null buyPrice leaves the price text null.
            priceText = "거래금액 : " + context.getString(R.string.car_info_price_format, context.getString(R.string.thousands_format, Integer.valueOf(buyPrice.intValue())));
        } else {
            priceText = null;
        }
        // The price text goes in the second argument, where the other mappers put the area.
        return new ListItem(mNo, priceText, null, modelName, null, null, imageUrls, bmLogoImage, null, 1844);
    }
}
