package lt.dormelix.di;

/**
 * Marks a class whose members {@link AppInjector} injects as soon as it is created.
 */
public interface Injectable {
}
