package plot;

import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import mimosa.util.ObjectChangeEvent;
import mimosa.util.ObjectEditor;
import mimosa.util.Storage;

/**
 * This class describes an object to edit category chart specifications
 */
public class CategoryChartEditor extends ObjectEditor {
  private CategoryChartSpecification spec;
  private JTextField chartNameField;
  private JTextField xNameField;
  private JTextField yNameField;

  private JRadioButton barChart;
  private JRadioButton barChart3D;
  private JRadioButton lineChart;
  private JRadioButton lineChart3D;
  private JRadioButton areaChart;
  private ButtonGroup bg;

  private JCheckBox hasLegend;
  private JCheckBox hasTooltips;

  /**
   * Constructor
   */
  public CategoryChartEditor() {
    // Three panels sit side by side: the name fields, the chart-type choice and the display flags.
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    // Zero rows with two columns lets the grid grow one row per label and field pair, with each
    // label left of its field.
    JPanel p = new JPanel(new GridLayout(0, 2));
    p.add(new JLabel(Messages.getString("CategoryChartEditor.1"))); //$NON-NLS-1$
    p.add(chartNameField = new JTextField(10));
    p.add(new JLabel(Messages.getString("CategoryChartEditor.2"))); //$NON-NLS-1$
    p.add(xNameField = new JTextField());
    p.add(new JLabel(Messages.getString("CategoryChartEditor.3"))); //$NON-NLS-1$
    p.add(yNameField = new JTextField());
    add(p);
    p = new JPanel();
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

    // The group makes the five chart types mutually exclusive, so at most one radio button is
    // selected at a time.
    bg = new ButtonGroup();
    p.add(barChart = new JRadioButton(Messages.getString("CategoryChartEditor.4"))); //$NON-NLS-1$
    bg.add(barChart);
    p.add(barChart3D = new JRadioButton(Messages.getString("CategoryChartEditor.5"))); //$NON-NLS-1$
    bg.add(barChart3D);
    p.add(lineChart = new JRadioButton(Messages.getString("CategoryChartEditor.6"))); //$NON-NLS-1$
    bg.add(lineChart);
    p.add(lineChart3D = new JRadioButton(Messages.getString("CategoryChartEditor.7"))); //$NON-NLS-1$
    bg.add(lineChart3D);
    p.add(areaChart = new JRadioButton(Messages.getString("CategoryChartEditor.8"))); //$NON-NLS-1$
    bg.add(areaChart);
    add(p);

    p = new JPanel();
    p.setLayout(new GridLayout(0, 1));
    p.add(hasLegend = new JCheckBox(Messages.getString("CategoryChartEditor.9"))); //$NON-NLS-1$
    p.add(hasTooltips = new JCheckBox(Messages.getString("CategoryChartEditor.10"))); //$NON-NLS-1$
    add(p);
  }

  /**
   * This function initializes model.
   * 
   * @param object the object to edit.
   */
  public void setModel(Storage object) {
    // A null storage, an empty one or one holding another type falls back to a fresh specification
    // with default values. This method keeps no reference to the storage.
    if ((object != null) && (object.retrieve() != null)
        && (object.retrieve() instanceof CategoryChartSpecification)) {
      spec = (CategoryChartSpecification) object.retrieve();
    } else {
      spec = new CategoryChartSpecification();
    }

    chartNameField.setText(spec.getChartName());
    xNameField.setText(spec.getXAxeName());
    yNameField.setText(spec.getYAxeName());
    // Plot types without a radio button here, such as StepChart or ScatterChart, leave none
    // selected, so the radio button picked for the previous model is cleared first.
    bg.clearSelection();
    PlotType pt = spec.getType();
    if (pt == PlotType.BarChart) {
      barChart.setSelected(true);
    } else if (pt == PlotType.LineChart) {
      lineChart.setSelected(true);
    } else if (pt == PlotType.AreaChart) {
      areaChart.setSelected(true);
    } else if (pt == PlotType.BarChart3D) {
      barChart3D.setSelected(true);
    } else if (pt == PlotType.LineChart3D) {
      lineChart3D.setSelected(true);
    }
    hasLegend.setSelected(spec.hasLegend());
    hasTooltips.setSelected(spec.hasTooltips());
  }

  /**
   * This function is called when user has finished data input. Data are stored or not, regarding
   * data validation.
   * 
   * @return true if data are stored.
   */
  public boolean validateAndStore() {
    // The specification is changed in place, so a specification taken from the storage is updated
    // directly. No input is rejected, and the method always returns true.
    spec.setChartName(chartNameField.getText());
    spec.setXAxeName(xNameField.getText());
    spec.setYAxeName(yNameField.getText());
    // With no radio button selected, the specification keeps the type it already had.
    if (barChart.isSelected()) {
      spec.setType(PlotType.BarChart);
    } else if (lineChart.isSelected()) {
      spec.setType(PlotType.LineChart);
    } else if (areaChart.isSelected()) {
      spec.setType(PlotType.AreaChart);
    } else if (barChart3D.isSelected()) {
      spec.setType(PlotType.BarChart3D);
    } else if (lineChart3D.isSelected()) {
      spec.setType(PlotType.LineChart3D);
    }
    spec.setHasLegend(hasLegend.isSelected());
    spec.setHasTooltips(hasTooltips.isSelected());

    return true;
  }

  /**
   * This function reacts to object changes.
   * 
   * @param evt the event.
   */
  public void objectChanged(ObjectChangeEvent evt) {
  }
}
