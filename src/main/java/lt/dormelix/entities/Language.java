package lt.dormelix.entities;

/**
 * A language entry of a company's managers list. None of its values is read by the app.
 */
public class Language {
}
