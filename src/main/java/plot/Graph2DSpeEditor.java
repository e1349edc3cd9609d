package plot;

import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import mimosa.util.ObjectChangeEvent;
import mimosa.util.ObjectEditor;
import mimosa.util.Storage;

/**
 * This class describes an object to edit chart specifications
 */
public class Graph2DSpeEditor extends ObjectEditor {
  private Chart2DOutputSpe oPSpe;
  private JTextField chartNameField;
  private JTextField xNameField;
  private JTextField yNameField;
  private JTextField typeField;
  private Storage store;

  /**
   * Constructor
   */
  public Graph2DSpeEditor() {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    JPanel p = new JPanel(new GridLayout(0, 2));
    p.add(new JLabel(Messages.getString("Graph2DSpeEditor.1"))); //$NON-NLS-1$
    p.add(chartNameField = new JTextField(10));
    p.add(new JLabel(Messages.getString("Graph2DSpeEditor.2"))); //$NON-NLS-1$
    p.add(xNameField = new JTextField());
    p.add(new JLabel(Messages.getString("Graph2DSpeEditor.3"))); //$NON-NLS-1$
    p.add(yNameField = new JTextField());
    p.add(new JLabel(Messages.getString("Graph2DSpeEditor.4"))); //$NON-NLS-1$
    p.add(typeField = new JTextField());
    add(p);
  }

  /**
   * This function is called when user has finished data input. Data are stored or not, regarding
   * data validation.
   * 
   * @return true if data are stored.
   */
  public boolean validateAndStore() {
    oPSpe.setChartName(chartNameField.getText());
    oPSpe.setXAxeName(xNameField.getText());
    oPSpe.setYAxeName(yNameField.getText());
    String value = typeField.getText();
    // Only "bars", "lines" and "dots" are accepted, with exact case. The names are set before this
    // check, so a rejected type still leaves the new names in the specification.
    if (value.equals("bars") || value.equals("lines") || value.equals("dots")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      oPSpe.setType(value);
    } else {
      JOptionPane.showMessageDialog(this, Messages.getString("Graph2DSpeEditor.5")); //$NON-NLS-1$
      return false;
    }
    // The edited specification is written back into the storage received by setModel.
    store.store(oPSpe);
    return true;
  }

  /**
   * This function initializes model.
   * 
   * @param object the object to edit.
   */
  public void setModel(Storage object) {
    // A null storage, an empty one or one holding another type falls back to a fresh specification
    // with default values.
    if ((object != null) && (object.retrieve() != null)
        && (object.retrieve() instanceof Chart2DOutputSpe)) {
      oPSpe = (Chart2DOutputSpe) object.retrieve();
    } else {
      oPSpe = new Chart2DOutputSpe();
    }
    // The storage is kept so that validateAndStore can write the result back.
    store = object;
    // The concatenation turns a null chart name into the text "null".
    chartNameField.setText("" + oPSpe.getChartName()); //$NON-NLS-1$
    xNameField.setText(oPSpe.getXAxeName());
    yNameField.setText(oPSpe.getYAxeName());
    typeField.setText(oPSpe.getType());
  }

  /**
   * This function reacts to object changes.
   * 
   * @param evt the event.
   */
  public void objectChanged(ObjectChangeEvent evt) {
  }
}
