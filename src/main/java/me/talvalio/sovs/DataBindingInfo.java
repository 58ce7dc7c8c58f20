/*
 * Declares an empty public class with no fields, methods or state.
 */
package me.talvalio.sovs;

public class DataBindingInfo {
}
