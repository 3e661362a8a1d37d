/*
 * Builds, once when the class loads, a fixed lookup from seventeen short region names to
 * RegionInfo records. Each record holds the full name and two fractions, all between 0.22 and
 * 0.93.
 */
package app.handlers;

import core.RegionInfo;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Abstract and holding only static members, so callers read regions directly and never create an
 * instance.
 */
public abstract class RegionTable {
    // Short region name to its full name and two fractional coordinates.
    public static final Map<String, RegionInfo> regions;

    static {
        RegionInfo seoul = new RegionInfo("서울특별시", 0.24f, 0.32f);
        RegionInfo busan = new RegionInfo("부산광역시", 0.7f, 0.8f);
        RegionInfo daegu = new RegionInfo("대구광역시", 0.56f, 0.7f);
        RegionInfo gwangju = new RegionInfo("광주광역시", 0.69f, 0.28f);
        RegionInfo incheon = new RegionInfo("인천광역시", 0.25f, 0.22f);
        // Shared by two entries: it is the first value for the 경기 entry and the second value for
        // the 제주 entry.
        float sharedCoordinate = 0.3f;
        RegionInfo gyeonggi = new RegionInfo("경기도", sharedCoordinate, 0.4f);
        RegionInfo gangwon = new RegionInfo("강원도", 0.22f, 0.7f);
        RegionInfo daejeon = new RegionInfo("대전광역시", 0.49f, 0.42f);
        RegionInfo ulsan = new RegionInfo("울산광역시", 0.62f, 0.87f);
        RegionInfo sejong = new RegionInfo("세종특별자치시", 0.41f, 0.37f);
        RegionInfo chungbuk = new RegionInfo("충청북도", 0.38f, 0.5f);
        RegionInfo chungnam = new RegionInfo("충청남도", 0.46f, 0.28f);
        RegionInfo jeonbuk = new RegionInfo("전라북도", 0.6f, 0.38f);
        RegionInfo jeonnam = new RegionInfo("전라남도", 0.75f, 0.38f);
        RegionInfo gyeongbuk = new RegionInfo("경상북도", 0.44f, 0.8f);
        RegionInfo gyeongnam = new RegionInfo("경상남도", 0.67f, 0.6f);
        RegionInfo jeju = new RegionInfo("제주특별자치도", 0.93f, sharedCoordinate);
        // Kotlin's mapOf keeps the pair order when the map is iterated. Lookups must use the short
        // keys, so a full name such as 서울특별시 returns null.
        regions = MapsKt.mapOf(new Pair("서울", seoul), new Pair("부산", busan), new Pair("대구", daegu), new Pair("광주", gwangju), new Pair("인천", incheon), new Pair("경기", gyeonggi), new Pair("강원", gangwon), new Pair("대전", daejeon), new Pair("울산", ulsan), new Pair("세종", sejong), new Pair("충북", chungbuk), new Pair("충남", chungnam), new Pair("전북", jeonbuk), new Pair("전남", jeonnam), new Pair("경북", gyeongbuk), new Pair("경남", gyeongnam), new Pair("제주", jeju));
    }
}
