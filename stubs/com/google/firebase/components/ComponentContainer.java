// Stand-in for com.google.firebase.components.ComponentContainer.
package com.google.firebase.components;

public interface ComponentContainer {}
