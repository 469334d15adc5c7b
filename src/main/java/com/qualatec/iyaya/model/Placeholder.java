/*
 * Declares an empty public class with no fields or methods.
 */
package com.qualatec.iyaya.model;

public class Placeholder {
}
