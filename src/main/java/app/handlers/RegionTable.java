package app.handlers;

import core.RegionInfo;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A static lookup table with no instances.
 */
public abstract class RegionTable {
    // Short region name to its full name and two fractional coordinates.
    public static final Object regions;

    static {
        RegionInfo regionBounds = new RegionInfo("서울특별시", 0.24f, 0.32f);
        RegionInfo regionBounds2 = new RegionInfo("부산광역시", 0.7f, 0.8f);
        RegionInfo regionBounds3 = new RegionInfo("대구광역시", 0.56f, 0.7f);
        RegionInfo regionBounds4 = new RegionInfo("광주광역시", 0.69f, 0.28f);
        RegionInfo regionBounds5 = new RegionInfo("인천광역시", 0.25f, 0.22f);
        // This value is shared by the first coordinate of 경기도 and the second coordinate of
        // 제주특별자치도.
        float f = 0.3f;
        RegionInfo regionBounds6 = new RegionInfo("경기도", f, 0.4f);
        RegionInfo regionBounds7 = new RegionInfo("강원도", 0.22f, 0.7f);
        RegionInfo regionBounds8 = new RegionInfo("대전광역시", 0.49f, 0.42f);
        RegionInfo regionBounds9 = new RegionInfo("울산광역시", 0.62f, 0.87f);
        RegionInfo regionBounds10 = new RegionInfo("세종특별자치시", 0.41f, 0.37f);
        RegionInfo regionBounds11 = new RegionInfo("충청북도", 0.38f, 0.5f);
        RegionInfo regionBounds12 = new RegionInfo("충청남도", 0.46f, 0.28f);
        RegionInfo regionBounds13 = new RegionInfo("전라북도", 0.6f, 0.38f);
        RegionInfo regionBounds14 = new RegionInfo("전라남도", 0.75f, 0.38f);
        RegionInfo regionBounds15 = new RegionInfo("경상북도", 0.44f, 0.8f);
        RegionInfo regionBounds16 = new RegionInfo("경상남도", 0.67f, 0.6f);
        RegionInfo regionBounds17 = new RegionInfo("제주특별자치도", 0.93f, f);
        // Seventeen entries keyed by short name. Keys must stay unique, and every coordinate lies
        // between 0 and 1.
        regions = MapsKt.mapOf(new Pair("서울", regionBounds), new Pair("부산", regionBounds2), new Pair("대구", regionBounds3), new Pair("광주", regionBounds4), new Pair("인천", regionBounds5), new Pair("경기", regionBounds6), new Pair("강원", regionBounds7), new Pair("대전", regionBounds8), new Pair("울산", regionBounds9), new Pair("세종", regionBounds10), new Pair("충북", regionBounds11), new Pair("충남", regionBounds12), new Pair("전북", regionBounds13), new Pair("전남", regionBounds14), new Pair("경북", regionBounds15), new Pair("경남", regionBounds16), new Pair("제주", regionBounds17));
    }
}
