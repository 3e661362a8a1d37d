/*
 * Adds no members to i4.a_2; it is the factory type that ScopedProvider.scoped takes and wraps.
 */
package app.joins.scoped;

public interface ScopedFactory extends i4.a_2 {}
