/*
 * Checks that Messages looks keys up under Mimosa.locale: under Japanese a key is expected to give
 * its English text, and an unknown key comes back between exclamation marks.
 */
package plot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import mimosa.Mimosa;

import org.junit.jupiter.api.Test;

/**
 * Messages (J13).
 */
class MessagesTest {

  @Test
  void messagesComeFromTheBundleUnderThePlatformLocale() {
    Locale before = Mimosa.locale;
    Mimosa.locale = Locale.JAPANESE;
    try {
      assertEquals("Probe name", Messages.getString("TimeChartEditor.8")); //$NON-NLS-1$ //$NON-NLS-2$
      assertEquals("!TimeChartEditor.9!", Messages.getString("TimeChartEditor.9")); //$NON-NLS-1$ //$NON-NLS-2$
    } finally {
      // Mimosa.locale is shared static state, so it is put back even when an assertion fails.
      Mimosa.locale = before;
    }
  }
}
