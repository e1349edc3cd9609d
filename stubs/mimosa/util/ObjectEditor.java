// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.util;

import javax.swing.JPanel;

/**
 * A panel to edit the object held by a storage.
 */
public abstract class ObjectEditor extends JPanel {
  private static final long serialVersionUID = 1L;

  /**
   * This function initializes model.
   * 
   * @param object the storage of the object to edit.
   */
  public abstract void setModel(Storage object);

  /**
   * This function is called when user has finished data input. Data are stored or not, regarding
   * data validation.
   * 
   * @return true if data are stored.
   */
  public abstract boolean validateAndStore();
}
