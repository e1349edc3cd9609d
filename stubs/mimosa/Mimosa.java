// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa;

import java.util.Locale;

/**
 * The platform's global settings.
 */
public class Mimosa {

  /**
   * The platform's current locale, used to look up messages.
   */
  public static Locale locale = Locale.getDefault();

  private Mimosa() {
  }
}
