/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.qualatec.iyaya.support;

class Stub {

}
