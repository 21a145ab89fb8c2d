/*
 * Mutable bean holding a label string and an alias string, both null until they are set.
 */
package schedule;

public class LabelPair {

  private String label;

  private String alias;

  public String getLabel() {
    return label;
  }

  public String getAlias() {
    return alias;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

}
