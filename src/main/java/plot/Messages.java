package plot;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import mimosa.Mimosa;

/**
 * This class is in charge of regrouping internationalization messages of the package.
 */
public class Messages {

  private static final String BUNDLE_NAME = "plot.messages"; //$NON-NLS-1$

  private Messages() {
  }

  /**
   * localized messages getter.
   * @param key retrieval key.
   * @return the corresponding message.
   */
  public static String getString(String key) {
    try {
      // The bundle is looked up on every call with the current Mimosa.locale, so a locale change
      // applies to the next message.
      return ResourceBundle.getBundle(BUNDLE_NAME, Mimosa.locale).getString(key);
    } catch (MissingResourceException e) {
      // A missing key or bundle gives the key between exclamation marks, for example
      // "!Chart2DView.1!", instead of throwing.
      return '!' + key + '!';
    }
  }
}
