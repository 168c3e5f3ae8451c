// Stand-in for Kawa's gnu.kawa.functions.IsEqual (stubs/, see README): Scheme's equal?.
package gnu.kawa.functions;

public class IsEqual {
  /** Equal values; strings of any kind are equal when their characters are. */
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    // Pairs compare by identity here, unlike Scheme's structural equal?.
    return a == null ? b == null : a.equals(b);
  }
}
