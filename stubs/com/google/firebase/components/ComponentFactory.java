// Stand-in for com.google.firebase.components.ComponentFactory.
package com.google.firebase.components;

/**
 * Not generic, unlike Firebase's ComponentFactory<T>.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
