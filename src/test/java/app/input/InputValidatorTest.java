/*
 * Calls InputValidator.validateInput directly with the application context, a field label, a
 * minimum length and options 48. It checks the boolean result and, where input is refused, the
 * toast text that names the label. The two helpers fix the label and the minimum: 7 characters for
 * plate numbers and 2 for owner names.
 */
package app.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** InputValidator as the sell and parts searches call it: options 48 (errors shown, empty refused). */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {
    private static final String PLATE = "차량 번호";
    private static final String OWNER = "소유자 명";

    private static boolean plate(String input) {
        // A plate shorter than 7 characters is refused before its format is looked at. For
        // example, "12가345" has 6 characters.
        return InputValidator.validateInput(context(), input, PLATE, 7, 48);
    }

    private static boolean owner(String input) {
        return InputValidator.validateInput(context(), input, OWNER, 2, 48);
    }

    private static Context context() {
        // Robolectric's application context is enough here, because validation only needs a
        // context to show its toasts.
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void plateNumbers() {
        // Accepted forms are two or three digits, one Hangul syllable and four digits, optionally
        // with a space or a "서울" prefix. A 4+2 digit split, five trailing digits and a "부천" prefix
        // are all refused.
        assertTrue(plate("12가3456"));
        assertTrue(plate("123가 3456"));
        assertTrue(plate("서울12가3456"));
        assertFalse(plate("1234가56"));
        assertFalse(plate("12가34567"));
        assertFalse(plate("부천12가3456"));
    }

    @Test
    public void sqlKeywordsAreRefused() {
        // "ORANGE" must pass even though it contains the letters OR; only the standalone word in
        // "홍길동 or 1" is refused.
        assertTrue(owner("ORANGE"));
        assertFalse(owner("홍길동 or 1"));
        assertFalse(owner("drop table"));
        // showedToast matches any toast shown during the test, not just the latest, so this covers
        // both refusals above.
        assertTrue(ShadowToast.showedToast("소유자 명에 허용되지 않는 문자가 포함되어 있습니다."));
    }

    @Test
    public void specialCharactersAreRefused() {
        assertFalse(owner("홍길동;"));
        assertFalse(owner("홍길동--"));
        assertTrue(ShadowToast.showedToast("소유자 명에 허용되지 않는 문자가 포함되어 있습니다."));
    }

    @Test
    public void emptyInputIsRefused() {
        assertFalse(owner(""));
        // Input made only of spaces counts as empty and gets the same "enter a value" toast as "".
        assertFalse(owner("   "));
        assertTrue(ShadowToast.showedToast("소유자 명을 입력해주세요."));
    }
}
