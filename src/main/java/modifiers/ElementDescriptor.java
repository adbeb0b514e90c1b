/*
 * Describes a named, possibly nullable or inline element whose indexed children each have a name,
 * values, an optional flag and their own descriptor.
 */
package modifiers;

import core.Kind;

import java.util.List;

public interface ElementDescriptor {
    String getName();

    boolean isNullable();

    int getElementIndex(String name);

    Kind getSuperclass();

    int getSize();

    String getElementName(int index);

    List getAnnotations();

    List getValues(int index);

    ElementDescriptor getElement(int index);

    boolean isInline();

    boolean isElementOptional(int index);
}
