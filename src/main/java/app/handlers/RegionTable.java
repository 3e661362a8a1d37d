package app.handlers;

import j4.d_2;
import j4.h;

import k4.r_2;

/**
 * A static lookup table with no instances.
 */
public abstract class RegionTable {
    // Short region name to its full name and two fractional coordinates.
    public static final Object regions;

    static {
        h regionBounds = new h("서울특별시", 0.24f, 0.32f);
        h regionBounds2 = new h("부산광역시", 0.7f, 0.8f);
        h regionBounds3 = new h("대구광역시", 0.56f, 0.7f);
        h regionBounds4 = new h("광주광역시", 0.69f, 0.28f);
        h regionBounds5 = new h("인천광역시", 0.25f, 0.22f);
        // This value is shared by the first coordinate of 경기도 and the second coordinate of
        // 제주특별자치도.
        float f = 0.3f;
        h regionBounds6 = new h("경기도", f, 0.4f);
        h regionBounds7 = new h("강원도", 0.22f, 0.7f);
        h regionBounds8 = new h("대전광역시", 0.49f, 0.42f);
        h regionBounds9 = new h("울산광역시", 0.62f, 0.87f);
        h regionBounds10 = new h("세종특별자치시", 0.41f, 0.37f);
        h regionBounds11 = new h("충청북도", 0.38f, 0.5f);
        h regionBounds12 = new h("충청남도", 0.46f, 0.28f);
        h regionBounds13 = new h("전라북도", 0.6f, 0.38f);
        h regionBounds14 = new h("전라남도", 0.75f, 0.38f);
        h regionBounds15 = new h("경상북도", 0.44f, 0.8f);
        h regionBounds16 = new h("경상남도", 0.67f, 0.6f);
        h regionBounds17 = new h("제주특별자치도", 0.93f, f);
        // Seventeen entries keyed by short name. Keys must stay unique, and every coordinate lies
        // between 0 and 1.
        regions = r_2.Y(new d_2("서울", regionBounds), new d_2("부산", regionBounds2), new d_2("대구", regionBounds3), new d_2("광주", regionBounds4), new d_2("인천", regionBounds5), new d_2("경기", regionBounds6), new d_2("강원", regionBounds7), new d_2("대전", regionBounds8), new d_2("울산", regionBounds9), new d_2("세종", regionBounds10), new d_2("충북", regionBounds11), new d_2("충남", regionBounds12), new d_2("전북", regionBounds13), new d_2("전남", regionBounds14), new d_2("경북", regionBounds15), new d_2("경남", regionBounds16), new d_2("제주", regionBounds17));
    }
}
