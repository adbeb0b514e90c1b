// Stand-in for com.google.firebase.components.ComponentContainer.
package com.google.firebase.messaging;

public interface p_2 {}
