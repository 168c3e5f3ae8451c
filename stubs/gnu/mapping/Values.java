// Stand-in for Kawa's gnu.mapping.Values (stubs/, see README): the empty result and the writing
// of a result to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a result to the consumer; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    // A Values is written whole; Kawa writes each value it holds.
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
