// Stand-in for the Kawa runtime's gnu.expr.Language: the language code is evaluated in.
package gnu.expr;

public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
