/*
 * Builds the licence screen under Robolectric and checks that its text is rendered Markdown rather
 * than source. The heading text opens it, a licence name appears, no raw bold or heading markers
 * remain, and the word Retrofit carries a bold span.
 */
package kr.co.fenrelio.joinsauto.presentation.ui.main.other.open_license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;

import android.widget.TextView;

import binding.TextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The licences: res/raw/licenses rendered as Markdown. */
@RunWith(RobolectricTestRunner.class)
public class OpenLicenseActivityTest {

    @Test
    public void theLicencesAreShownAsMarkdown() {
        OpenLicenseActivity activity = Robolectric.buildActivity(OpenLicenseActivity.class).setup().get();
        TextView text = ((TextBinding) activity.getBinding()).text;
        String shown = text.getText().toString();
        assertTrue(shown, shown.startsWith("오픈소스 라이선스"));
        assertTrue(shown.contains("Apache License 2.0"));
        // Raw "**" or "## " left in the text would mean the source was shown unparsed.
        assertFalse(shown.contains("**") || shown.contains("## "));
        Spanned spans = (Spanned) text.getText();
        int at = shown.indexOf("Retrofit");
        // Only the first character of Retrofit is probed; exactly one Markwon StrongEmphasisSpan
        // there shows the word sits inside a bold run.
        assertEquals(1, spans.getSpans(at, at + 1, io.noties.markwon.core.spans.StrongEmphasisSpan.class).length);
    }
}
