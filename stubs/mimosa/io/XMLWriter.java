// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.io;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the XML text of saved objects to a character stream.
 */
public class XMLWriter {
  private final Writer out;

  /**
   * Constructor.
   * 
   * @param out the stream to write into.
   */
  public XMLWriter(Writer out) {
    this.out = out;
  }

  /**
   * Writes a string as it is.
   * 
   * @param s the string.
   * @throws IOException when the stream fails.
   */
  public void writeString(String s) throws IOException {
    out.write(s);
  }

  /**
   * Writes a string followed by a line end.
   * 
   * @param s the string.
   * @throws IOException when the stream fails.
   */
  public void writeStringLn(String s) throws IOException {
    out.write(s + '\n');
  }
}
