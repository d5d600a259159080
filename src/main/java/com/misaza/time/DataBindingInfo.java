/*
 * Empty class with no fields or methods.
 */
package com.misaza.time;

public class DataBindingInfo {
}
