/*
 * Key type with one shared instance used as a context key.
 */
package app.coroutine.context;

public final class ElementKey implements Key {
    public static final ElementKey instance = new ElementKey();
}
