/*
 * Checks the category chart three ways: a view fed with probes and read back through its chart's
 * dataset and renderer, an editor whose Swing parts are found by type, changed and stored into a
 * shared Storage, and a specification written to XML and read again through its handler. Every
 * test starts from the spec helper, so the expected title, axis names, type and the legend turned
 * off all come from there, while Charts does the component search and the XML round trip.
 */
package plot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import mimosa.probe.Probe;
import mimosa.util.Storage;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.category.AreaRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.LineRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.Test;

/**
 * Category chart: view (J4), editor (J5), XML (J6).
 */
class CategoryChartTest {

  /**
   * Only the legend is set off; tooltips keep the value the specification is built with, which the
   * view and XML tests expect to be on.
   */
  private static CategoryChartSpecification spec(PlotType type) {
    CategoryChartSpecification spec = new CategoryChartSpecification();
    spec.setChartName("T"); //$NON-NLS-1$
    spec.setXAxeName("X"); //$NON-NLS-1$
    spec.setYAxeName("Y"); //$NON-NLS-1$
    spec.setType(type);
    spec.setHasLegend(false);
    return spec;
  }

  @Test
  void viewFillsCellsAndReplacesLaterValues() {
    CategoryChartView view = new CategoryChartView();
    view.setOutputSpecification(spec(PlotType.BarChart));
    view.initialize();
    // A "category" probe carries a category, an optional series name, then the value: the second
    // Mon/cpu probe replaces 3.5 with 4.0 instead of adding a cell, the Tue probe with no series
    // name lands in the "Series" row, and the "series" probe is expected to be ignored, which
    // leaves two columns.
    view.receiveProbe(new Probe("category", 0, 0, "Mon", "cpu", 3.5)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    view.receiveProbe(new Probe("category", 0, 0, "Mon", "cpu", 4.0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    view.receiveProbe(new Probe("category", 0, 0, "Tue", 2.0)); //$NON-NLS-1$ //$NON-NLS-2$
    view.receiveProbe(new Probe("series", 0, 0, "Wed", 1.0)); //$NON-NLS-1$ //$NON-NLS-2$
    CategoryDataset data = Charts.chart(view).getCategoryPlot().getDataset();
    assertEquals(4.0, data.getValue("cpu", "Mon").doubleValue()); //$NON-NLS-1$ //$NON-NLS-2$
    assertEquals(2.0, data.getValue("Series", "Tue").doubleValue()); //$NON-NLS-1$ //$NON-NLS-2$
    assertEquals(2, data.getColumnCount());
    // Initializing again is expected to empty the very dataset held in data, not swap in a new
    // one, so its row count drops to 0.
    view.initialize();
    assertEquals(0, data.getRowCount());
  }

  @Test
  void viewDrawsTheSpecifiedTypeLegendAndTooltips() {
    CategoryChartView view = new CategoryChartView();
    // Each setOutputSpecification is expected to rebuild the chart with the renderer of the new
    // type; the final count of 1 checks that the old chart panel is replaced rather than stacked.
    view.setOutputSpecification(spec(PlotType.BarChart3D));
    JFreeChart chart = Charts.chart(view);
    CategoryItemRenderer renderer = chart.getCategoryPlot().getRenderer();
    assertTrue(renderer instanceof BarRenderer3D);
    // No legend follows from spec's setHasLegend(false); tooltips are left on, so a tooltip
    // generator is expected.
    assertNull(chart.getLegend());
    assertNotNull(renderer.getBaseToolTipGenerator());
    view.setOutputSpecification(spec(PlotType.LineChart3D));
    assertTrue(Charts.chart(view).getCategoryPlot().getRenderer() instanceof LineRenderer3D);
    view.setOutputSpecification(spec(PlotType.AreaChart));
    assertTrue(Charts.chart(view).getCategoryPlot().getRenderer() instanceof AreaRenderer);
    assertEquals(1, view.getComponentCount());
  }

  @Test
  void editorShowsAndStoresTheSpecification() {
    CategoryChartEditor editor = new CategoryChartEditor();
    Storage storage = new Storage();
    CategoryChartSpecification spec = spec(PlotType.LineChart);
    storage.store(spec);
    editor.setModel(storage);
    // Charts.find returns components in tree order, so these indices follow the editor's layout:
    // field 1 is the x axis name, radio button 2 is LineChart, radio button 1 is BarChart3D, check
    // box 0 the legend and check box 1 the tooltips.
    List<JTextField> fields = Charts.find(editor, JTextField.class);
    List<JRadioButton> types = Charts.find(editor, JRadioButton.class);
    List<JCheckBox> flags = Charts.find(editor, JCheckBox.class);
    assertEquals("X", fields.get(1).getText()); //$NON-NLS-1$
    assertTrue(types.get(2).isSelected());
    assertFalse(flags.get(0).isSelected());
    fields.get(0).setText("new"); //$NON-NLS-1$
    types.get(1).setSelected(true);
    flags.get(0).setSelected(true);
    flags.get(1).setSelected(false);
    // The editor writes into the stored object itself: storage still holds the same spec instance,
    // now carrying the edited name, type and flags.
    assertTrue(editor.validateAndStore());
    assertSame(spec, storage.retrieve());
    assertEquals("new", spec.getChartName()); //$NON-NLS-1$
    assertEquals(PlotType.BarChart3D, spec.getType());
    assertTrue(spec.hasLegend());
    assertFalse(spec.hasTooltips());
  }

  @Test
  void xmlReadsBack() throws Exception {
    // A null context makes the handler build a new specification from the AreaChart spec's XML.
    CategoryChartSpecification read = (CategoryChartSpecification) Charts.read(Charts.xml(spec(PlotType.AreaChart)),
        new CategoryChartHandler(), null);
    assertEquals("T", read.getChartName()); //$NON-NLS-1$
    assertEquals("X", read.getXAxeName()); //$NON-NLS-1$
    assertEquals("Y", read.getYAxeName()); //$NON-NLS-1$
    assertEquals(PlotType.AreaChart, read.getType());
    assertFalse(read.hasLegend());
    assertTrue(read.hasTooltips());
  }

  @Test
  void xmlTakesOnlyExactNames() throws Exception {
    // Attribute values must match exactly: "TRUE" reads as false and "true" as true, an unknown
    // type name throws IllegalArgumentException, and a missing type attribute throws
    // NullPointerException.
    String flags = "<flags legend=\"TRUE\" tooltips=\"true\"/></categoryChart>"; //$NON-NLS-1$
    CategoryChartSpecification read = (CategoryChartSpecification) Charts.read(
        "<categoryChart type=\"LineChart\">" + flags, new CategoryChartHandler(), null); //$NON-NLS-1$
    assertFalse(read.hasLegend());
    assertTrue(read.hasTooltips());
    assertThrows(IllegalArgumentException.class,
        () -> Charts.read("<categoryChart type=\"lines\">" + flags, new CategoryChartHandler(), null)); //$NON-NLS-1$
    assertThrows(NullPointerException.class,
        () -> Charts.read("<categoryChart>" + flags, new CategoryChartHandler(), null)); //$NON-NLS-1$
  }
}
