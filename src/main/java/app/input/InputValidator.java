/*
 * Validates one text field's content and, when error display is requested, explains a rejection in
 * a short Toast. validateInput applies its checks in a fixed order and returns false at the first
 * failure: blank input, raw length, normalized words against sqlKeywords, raw text against
 * injectionPatterns, and finally, for the vehicle number field, PlatePatterns. Normalization
 * strips characters matched by specialCharPattern, upper-cases the text and collapses whitespace,
 * so a keyword only matches as a whole word.
 */
package app.input;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.CompatHelper;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InputValidator {
   /**
    * Matches any character that is not an ASCII letter, an ASCII digit, a Hangul syllable or
    * whitespace; such characters are removed before the keyword check.
    */
   public static final Regex specialCharPattern = new Regex("[^a-zA-Z0-9가-힣\\s]");
   /**
    * Keywords are stored in upper case because words are compared after upper-casing with
    * Locale.ROOT.
    */
   public static final LinkedHashSet sqlKeywords;
   public static final List injectionPatterns;

   static {
      LinkedHashSet keywordSet = new LinkedHashSet(MapsKt.mapCapacity(44));
      String[] keywords = new String[]{"AND", "OR", "NOT", "XOR", "LIKE", "IN", "BETWEEN", "CASE", "WHEN", "THEN", "END", "IF", "ELSE", "WHILE", "BEGIN", "UNION", "ALL", "DISTINCT", "HAVING", "WHERE", "INSERT", "DELETE", "UPDATE", "DROP", "TRUNCATE", "ALTER", "CREATE", "EXEC", "CALL", "MERGE", "REPLACE", "INTO", "VALUES", "SLEEP", "BENCHMARK", "LOAD_FILE", "INFORMATION_SCHEMA", "DATABASE", "SCHEMA", "TABLE", "COLUMN", "SHOW", "DESCRIBE", "EXPLAIN"};

      // The bound 44 equals the array length, so adding a keyword requires changing both.
      for (int i = 0; i < 44; ++i) {
         keywordSet.add(keywords[i]);
      }

      sqlKeywords = keywordSet;
      // Entries are tested with a case-insensitive plain substring search, not as regular
      // expressions.
      injectionPatterns = ArraysKt.asList(new String[]{"'", "\"", ";", "--", "#", "/*", "*/", "@@", "@", "=", "!", "<", ">", "\\.\\./", "\\.\\.\\\\", "\\|\\|", "&&", "\\(", "\\)", "/\\*!.*?\\*/"});
   }

   /**
    * Returns true if input is acceptable. options carries flags: bit 4 replaces fieldName with a
    * fixed label, bit 8 sets minLength to 0, bit 16 enables Toasts, and bit 32 forbids empty
    * input. For example, options 48 shows errors and rejects blank input.
    */
   public static boolean validateInput(Context context, String input, String fieldName, int minLength, int options) {
      // bits in options select the default values of the optional parameters
      if ((options & 4) != 0) {
         fieldName = "검색어";
      }

      if ((options & 8) != 0) {
         minLength = 0;
      }

      boolean showErrors = (options & 16) != 0;
      boolean allowEmpty = (options & 32) == 0;
      if (input != null && !StringsKt.isBlank(input)) {
         // Length is measured on the untrimmed original input, so surrounding spaces count toward
         // minLength.
         if (input.length() < minLength) {
            if (showErrors) {
               Toast.makeText(context,
                     CompatHelper.attachPostposition(fieldName, "\uc740") + " " + minLength
                     + "\uae00\uc790 \uc774\uc0c1 \uc785\ub825\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show();
            }

            return false;
         } else {
            String normalized;
            if (StringsKt.isBlank(input)) {
               normalized = "";
            } else {
               // Example: "a-b  or c" becomes "ab  or c", then "AB  OR C". It splits into AB, OR
               // and C and is rejoined as "AB OR C", so the keyword OR later rejects it.
               String stripped = specialCharPattern.toPattern().matcher(input).replaceAll("");
               String upper = stripped.toUpperCase(Locale.ROOT);
               String trimmed = StringsKt.trim(upper).toString();
               Pattern whitespace = Pattern.compile("\\s+");
               Matcher matcher = whitespace.matcher(trimmed);
               List words;
               // With no whitespace, the whole trimmed string is the single word.
               if (!matcher.find()) {
                  words = CollectionsKt.listOf(trimmed.toString());
               } else {
                  // collect the parts between runs of whitespace
                  ArrayList parts = new ArrayList<>(10);
                  int start = 0;
                  do {
                     parts.add(trimmed.subSequence(start, matcher.start()).toString());
                     start = matcher.end();
                  } while (matcher.find());
                  parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                  words = parts;
               }
               normalized = CollectionsKt.joinToString((Iterable) words, " ", "", "", -1, "...", null);
            }

            // Input made only of removed characters, such as "!!!", normalizes to empty when it
            // meets minLength. It is accepted here when allowEmpty holds, before the injection
            // check could see its "!".
            if (normalized.length() == 0) {
               if (allowEmpty) {
                  return true;
               }

               if (showErrors) {
                  Toast.makeText(context,
                        CompatHelper.attachPostposition(fieldName, "\uc774") + " \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT)
                        .show();
               }

               return false;
            }

            // Splitting on single spaces is exact because the join above put exactly one space
            // between words.
            Iterable splitWords = (Iterable) StringsKt.split(normalized, new String[]{" "}, false, 0);
            if (!(splitWords instanceof Collection) || !((Collection) splitWords).isEmpty()) {
               Iterator wordIterator = splitWords.iterator();
               while (wordIterator.hasNext()) {
                  String word = (String) wordIterator.next();
                  if (sqlKeywords.contains(word)) {
                     if (showErrors) {
                        Toast.makeText(context,
                              CompatHelper.attachPostposition(fieldName, "\uc5d0")
                              + " \ud5c8\uc6a9\ub418\uc9c0 \uc54a\ub294 \ubb38\uc790\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.",
                              Toast.LENGTH_SHORT).show();
                     }

                     return false;
                  }
               }
            }

            Iterable patterns = (Iterable) injectionPatterns;
            if (!(patterns instanceof Collection) || !((Collection) patterns).isEmpty()) {
               Iterator patternIterator = patterns.iterator();
               while (patternIterator.hasNext()) {
                  // The check runs against the original input, so characters stripped during
                  // normalization still count; for example, "a=b" is rejected by "=".
                  if (StringsKt.contains(input, (String) patternIterator.next(), true)) {
                     if (showErrors) {
                        Toast.makeText(context,
                              CompatHelper.attachPostposition(fieldName, "\uc5d0")
                              + " \ud5c8\uc6a9\ub418\uc9c0 \uc54a\ub294 \ubb38\uc790\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.",
                              Toast.LENGTH_SHORT).show();
                     }

                     return false;
                  }
               }
            }

            // the plate number format is checked only for the vehicle number field
            if (allowEmpty || !fieldName.equals("\ucc28\ub7c9 \ubc88\ud638")) {
               // Plate validation applies only when empty input is forbidden and fieldName is the
               // vehicle number label.
               return true;
            }

            if (!StringsKt.isBlank(input)) {
               String trimmedInput = StringsKt.trim(input).toString();
               Pattern whitespace = Pattern.compile("\\s+");
               String compact = whitespace.matcher(trimmedInput).replaceAll("");
               int length = compact.length();
               // After all whitespace is removed, the length must be 7 to 12 before any plate
               // regex is tried.
               if (7 <= length && length < 13) {
                  Iterable plates = (Iterable) PlatePatterns.patterns;
                  if (!(plates instanceof Collection) || !((Collection) plates).isEmpty()) {
                     Iterator plateIterator = plates.iterator();
                     while (plateIterator.hasNext()) {
                        Regex plate = (Regex) plateIterator.next();
                        // matches requires the whole compact string to fit. For example, "12가
                        // 3456" compacts to "12가3456", which has length 7 and fits the first
                        // pattern.
                        if (plate.toPattern().matcher(compact).matches()) {
                           return true;
                        }
                     }
                  }
               }
            }

            if (showErrors) {
               Toast.makeText(context,
                     "\uc62c\ubc14\ub978 \ucc28\ub7c9 \ubc88\ud638 \ud615\uc2dd\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                     Toast.LENGTH_SHORT).show();
            }

            return false;
         }
      } else {
         // Null or blank input passes only when allowEmpty holds, and no other check runs on it.
         if (allowEmpty) {
            return true;
         } else {
            if (showErrors) {
               Toast.makeText(context, CompatHelper.attachPostposition(fieldName, "\uc744") + " \uc785\ub825\ud574\uc8fc\uc138\uc694.", Toast.LENGTH_SHORT).show();
            }

            return false;
         }
      }
   }
}
