// Stand-in for Kawa's gnu.kawa.functions.Format (stubs/, see README): format with ~A.
package gnu.kawa.functions;

public class Format {
  /** Fills each ~A of the format string (args[0]) with the next argument, displayed. */
  public static String formatToString(int start, Object... args) {
    String format = args[start].toString();
    StringBuilder out = new StringBuilder();
    int next = start + 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      // Only ~A is filled; other format directives, ~~ included, stay as text.
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
