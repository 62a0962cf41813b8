package unnamed;

/**
 * Marks a type whose element types are non-null unless annotated otherwise.
 */
public @interface ElementTypesAreNonnullByDefault {
}
