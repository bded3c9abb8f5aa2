// Stand-in for Firebase components' container, which hands out the set of components of a type.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> anInterface);
}
