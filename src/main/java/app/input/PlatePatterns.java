/*
 * Builds, once at class load, three full-string regexes for vehicle numbers: two or three digits,
 * a Hangul syllable and four digits, or a listed region name followed by one to three digits, a
 * syllable and four digits.
 */
package app.input;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class PlatePatterns {
   public static final List patterns;

   static {
      List regions = ArraysKt.asList(new String[]{"서울", "부산", "대구", "인천", "광주", "대전", "울산", "세종", "경기", "강원", "충북", "충남", "전북", "전남", "경북", "경남", "제주"});
      patterns = ArraysKt.asList(new Regex[]{new Regex("^\\d{2}[가-힣]\\d{4}$"), new Regex("^\\d{3}[가-힣]\\d{4}$"), new Regex("^(" + CollectionsKt.joinToString((Iterable)regions, "|", "", "", -1, "...", null) + ")\\d{1,3}[가-힣]\\d{4}$")});
   }
}
