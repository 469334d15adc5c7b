/*
 * Package-private class with no members beyond the implicit default constructor.
 */
package com.qualatec.iyaya.utils;

class EmptyHolder {

}
